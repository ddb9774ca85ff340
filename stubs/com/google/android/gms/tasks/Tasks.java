// Stand-in for Google Play services Tasks.call(Executor, Callable), as Firebase Remote Config uses
// it: runs the callable on the executor and returns a task that completes with its result or exception.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import x2.r_2;

public final class Tasks {

    private Tasks() {
    }

    public static Task call(Executor executor, Callable<?> callable) {
        r_2 task = new r_2();
        executor.execute(() -> {
            Object value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.fail(e);
                return;
            }
            task.complete(value);
        });
        return task;
    }
}
