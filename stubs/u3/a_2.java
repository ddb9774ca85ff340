// Stand-in for a Firebase Remote Config on-success continuation (shrunk name u3.a_2) that turns the
// fetch result into a plain completed task, so the activate step follows. The int is the shrunk
// code's selector among merged lambdas; this stand-in has the one body RemoteConfig.java uses.
package u3;

import java.util.function.Function;

import com.google.android.gms.tasks.Task;

import x2.r_2;

public class a_2 implements Function<Object, Task> {

    public a_2(int selector) {
    }

    @Override
    public Task apply(Object fetchResult) {
        return r_2.done(null);
    }
}
