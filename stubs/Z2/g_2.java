// Stand-in for Google UMP's FormError (shrunk name Z2.g_2). It is the concrete consent error:
// it extends consent.ConsentError, so a g_2 can be handed wherever a ConsentError is expected.
package Z2;

import consent.ConsentError;

public class g_2 extends ConsentError {
    public g_2(int errorCode, String message) {
        super(errorCode, message);
    }
}
