// Stand-in for Google UMP's FormError (invented name consent.ConsentError). The concrete error
// objects are Z2.g_2, which extends this class, so one object serves callers of both names.
// Codes: 1 internal, 2 network, 3 invalid operation.
package consent;

public abstract class ConsentError {
    public final int errorCode;
    public final String message;

    protected ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConsentError(" + errorCode + ", " + message + ")";
    }
}
