// Stand-in for Google Play services Tasks' Task (shrunk name x2.h_2), as Firebase Remote Config
// hands it out: the result of an operation that completes once, successfully or with an exception.
// r_2 is its only implementation.
package x2;

import java.util.concurrent.Executor;
import java.util.function.Function;

public abstract class h_2 {

    h_2() {
    }

    /**
     * continueWithTask: once this task is complete, runs the continuation on the executor with
     * this task; the returned task completes like the task the continuation returns.
     */
    public abstract r_2 f(Executor executor, Function<h_2, h_2> continuation);

    /** isSuccessful: complete and without an exception. */
    public abstract boolean j();
}
