// Stand-in for Firebase Remote Config's activate step of fetchAndActivate (shrunk name T3.a_2): an
// on-success continuation that activates the fetched values and completes with whether anything
// new became active.
package T3;

import java.util.function.Function;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import x2.r_2;

public class a_2 implements Function<Object, Task> {

    private final FirebaseRemoteConfig remoteConfig;

    public a_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task apply(Object fetchResult) {
        return r_2.done(remoteConfig.activate());
    }
}
