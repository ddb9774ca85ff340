// Stand-in for the UMP SDK's internal exception carrying a FormError (invented name
// consentimpl.ConsentException).
package consentimpl;

import consent.ConsentError;

public class ConsentException extends Exception {
    private final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentError toError() {
        return new Z2.g_2(code, getMessage());
    }
}
