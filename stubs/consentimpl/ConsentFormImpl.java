// Stand-in for Google UMP's ConsentForm implementation (invented name consentimpl.ConsentFormImpl).
// load(..) and show(..) report on the main thread. There is no UI: show takes the answer at once
// (consent given) and the dismissal listener hears a null error.
package consentimpl;

import android.app.Activity;
import android.os.Handler;

import java.util.function.Consumer;

import com.google.android.ump.ConsentForm;
import adapters.ErrorAdapter;
import com.google.android.ump.FormError;

public final class ConsentFormImpl {
    final Handler handler;
    final ConsentInfoImpl info;
    final FormConfig config;
    private final FormViewFactory.FormView view;
    private volatile ConsentForm.OnConsentFormDismissedListener dismissListener;

    public ConsentFormImpl(Handler handler, ConsentInfoImpl info, FormConfig config, Object view) {
        this.handler = handler;
        this.info = info;
        this.config = config;
        this.view = (FormViewFactory.FormView) view;
    }

    public void load(FormLoadListener onLoaded, ErrorAdapter onError) {
        loadInternal(() -> onLoaded.onFormLoaded(this), onError::onConsentInfoUpdateFailure);
    }

    /** On success the form becomes the form manager's current form before onLoaded runs. */
    void loadInternal(Runnable onLoaded, Consumer<FormError> onError) {
        view.load(() -> {
            info.formManager.currentForm.set(this);
            onLoaded.run();
        }, onError);
    }

    public void show(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MainThread.check();
        dismissListener = listener;
        view.submitConsent();
    }

    void onDismissed() {
        ConsentForm.OnConsentFormDismissedListener listener = dismissListener;
        dismissListener = null;
        if (listener != null) {
            handler.post(() -> listener.onConsentFormDismissed(null));
        }
    }
}
