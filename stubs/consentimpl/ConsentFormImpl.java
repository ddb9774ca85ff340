// Stand-in for Google UMP's ConsentForm implementation (invented name consentimpl.ConsentFormImpl).
// load(..) and show(..) report on the main thread. There is no UI: show takes the answer at once
// (consent given) and the dismissal listener hears a null error.
package consentimpl;

import android.app.Activity;
import android.os.Handler;

import java.util.function.Consumer;

import Z2.a_2;
import adapters.ErrorAdapter;
import consent.ConsentError;

public final class ConsentFormImpl {
    final Handler handler;
    final ConsentInfoImpl info;
    final FormConfig config;
    private final FormViewFactory.FormView view;
    private volatile a_2 dismissListener;

    public ConsentFormImpl(Handler handler, ConsentInfoImpl info, FormConfig config, Object view) {
        this.handler = handler;
        this.info = info;
        this.config = config;
        this.view = (FormViewFactory.FormView) view;
    }

    public void load(FormLoadListener onLoaded, ErrorAdapter onError) {
        loadInternal(() -> onLoaded.onFormLoaded(this), onError::onError);
    }

    /** On success the form becomes the form manager's current form before onLoaded runs. */
    void loadInternal(Runnable onLoaded, Consumer<ConsentError> onError) {
        view.load(() -> {
            info.formManager.currentForm.set(this);
            onLoaded.run();
        }, onError);
    }

    public void show(Activity activity, a_2 listener) {
        MainThread.check();
        dismissListener = listener;
        view.submitConsent();
    }

    void onDismissed() {
        a_2 listener = dismissListener;
        dismissListener = null;
        if (listener != null) {
            handler.post(() -> listener.a(null));
        }
    }
}
