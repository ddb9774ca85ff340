// Stand-in for Google Play services Tasks' task implementation (shrunk name x2.r_2) behind Task:
// completes once with a result or an exception, then runs its continuations and listeners, each on
// the executor it was given, in the order they were added.
package x2;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public class r_2 extends Task {

    private static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private final ArrayDeque<Runnable> waiting = new ArrayDeque<>();
    private boolean complete;
    private boolean draining;
    private Object result;
    private Exception failure;

    public r_2() {
    }

    /** A task already complete with the given result. */
    public static r_2 done(Object result) {
        r_2 task = new r_2();
        task.complete(result);
        return task;
    }

    /** A task already failed with the given exception. */
    public static r_2 failed(Exception failure) {
        r_2 task = new r_2();
        task.fail(failure);
        return task;
    }

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Exception exception) {
        // A null exception fails the task with a NullPointerException in this stub, unlike Play
        // services' Task, which rejects a null exception by throwing at the call.
        finish(null, exception == null ? new NullPointerException("Task failed without an exception") : exception);
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && failure == null;
        }
    }

    @Override
    public r_2 continueWithTask(Executor executor, Function<Task, Task> continuation) {
        r_2 next = new r_2();
        whenDone(executor, done -> {
            Task produced;
            try {
                produced = continuation.apply(done);
            } catch (RuntimeException e) {
                next.fail(e);
                return;
            }
            next.follow(produced);
        });
        return next;
    }

    @Override
    public r_2 onSuccessTask(Executor executor, Function<Object, Task> continuation) {
        r_2 next = new r_2();
        whenDone(executor, done -> {
            Object value;
            Exception error;
            synchronized (lock) {
                value = result;
                error = failure;
            }
            if (error != null) {
                next.fail(error);
                return;
            }
            Task produced;
            try {
                produced = continuation.apply(value);
            } catch (RuntimeException e) {
                next.fail(e);
                return;
            }
            next.follow(produced);
        });
        return next;
    }

    @Override
    public r_2 addOnCompleteListener(Executor executor, Consumer<Task> listener) {
        whenDone(executor, listener);
        return this;
    }

    private void follow(Task produced) {
        if (produced == null) {
            fail(new NullPointerException("Continuation returned null"));
            return;
        }
        // This stub can only follow a task of its own class and throws a ClassCastException for
        // any other Task, unlike Play services, whose continuations follow any Task.
        r_2 source = (r_2) produced;
        source.whenDone(DIRECT, done -> {
            Object value;
            Exception error;
            synchronized (source.lock) {
                value = source.result;
                error = source.failure;
            }
            if (error != null) {
                fail(error);
            } else {
                complete(value);
            }
        });
    }

    private void finish(Object value, Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = error;
            draining = true;
        }
        drain();
    }

    private void whenDone(Executor executor, Consumer<Task> action) {
        synchronized (lock) {
            waiting.add(() -> executor.execute(() -> action.accept(this)));
            if (!complete || draining) {
                return;
            }
            draining = true;
        }
        drain();
    }

    /** Hands the waiting actions to their executors one by one, in the order they were added. */
    private void drain() {
        RuntimeException firstError = null;
        while (true) {
            Runnable next;
            synchronized (lock) {
                next = waiting.poll();
                if (next == null) {
                    draining = false;
                    break;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        if (firstError != null) {
            throw firstError;
        }
    }
}
