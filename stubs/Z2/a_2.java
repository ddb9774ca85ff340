// Stand-in for Google UMP's ConsentForm.OnConsentFormDismissedListener (shrunk name Z2.a_2):
// told on the main thread when a consent or privacy-options form is done; null means no error.
// onFormDismissed is the listener's real method name, kept as a default that runs a(..).
package Z2;

public interface a_2 {
    void a(g_2 error);

    default void onFormDismissed(g_2 error) {
        a(error);
    }
}
