// Stand-in for Google Play services Tasks' Task, as Firebase Remote Config hands it out: the result
// of an operation that completes once, successfully or with an exception. x2.r_2 is its only
// implementation.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class Task {

    protected Task() {
    }

    /**
     * Once this task is complete, runs the continuation on the executor with this task; the
     * returned task completes like the task the continuation returns.
     */
    public abstract Task continueWithTask(Executor executor, Function<Task, Task> continuation);

    /**
     * Once this task succeeds, runs the continuation on the executor with its result; the returned
     * task completes like the task the continuation returns. A failure of this task passes on to
     * the returned task without running the continuation.
     */
    public abstract Task onSuccessTask(Executor executor, Function<Object, Task> continuation);

    /** The listener gets this task once it is complete. */
    public abstract Task addOnCompleteListener(Executor executor, Consumer<Task> listener);

    /** Complete and without an exception. */
    public abstract boolean isSuccessful();
}
