// Stand-in for Firebase Remote Config's activate step of fetchAndActivate (shrunk name T3.a_2): an
// on-success continuation that activates the fetched values and completes with whether anything
// new became active.
package T3;

import java.util.function.Function;

import x2.h_2;
import x2.r_2;

public class a_2 implements Function<Object, h_2> {

    private final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public h_2 apply(Object fetchResult) {
        return r_2.done(remoteConfig.activate());
    }
}
