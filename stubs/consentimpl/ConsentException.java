// Stand-in for the UMP SDK's internal exception carrying a FormError (invented name
// consentimpl.ConsentException).
package consentimpl;

import com.google.android.ump.FormError;

public class ConsentException extends Exception {
    private final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }
}
