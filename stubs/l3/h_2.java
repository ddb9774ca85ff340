// Stand-in for Firebase's direct executor (shrunk name l3.h_2, FirebaseExecutors.directExecutor()):
// runs each command at once on the calling thread.
package l3;

import java.util.concurrent.Executor;

public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
