// Stand-in for the UMP SDK's internal form-view factory (invented name consentimpl.FormViewFactory).
// The real view is a web page; this one shows nothing: loading needs an active network, and when
// shown the user's choice is taken at once as consent given, stored in the SharedPreferences, and
// the form (reached through the delegate provider) is dismissed.
package consentimpl;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.android.ump.FormError;

public final class FormViewFactory implements Supplier<Object> {
    private final CachedProvider applicationProvider;
    private final CachedProvider infoProvider;
    private final CachedProvider storeProvider;
    private final CachedProvider clientProvider;
    private final DelegateProvider formProvider;
    private final CachedProvider executorProvider;

    public FormViewFactory(CachedProvider applicationProvider, CachedProvider infoProvider, CachedProvider storeProvider,
                           CachedProvider clientProvider, DelegateProvider formProvider, CachedProvider executorProvider) {
        this.applicationProvider = applicationProvider;
        this.infoProvider = infoProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.formProvider = formProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return new FormView();
    }

    final class FormView {
        /** Loads the page off the main thread; the outcome is posted to the main thread. */
        void load(Runnable onLoaded, Consumer<FormError> onError) {
            ((Executor) executorProvider.get()).execute(() -> {
                if (ConsentComponent.isOnline(clientProvider.get())) {
                    MainThread.handler.post(onLoaded);
                } else {
                    FormError error = new ConsentException(2, "No network connection: the consent form could not be loaded.").toError();
                    MainThread.handler.post(() -> onError.accept(error));
                }
            });
        }

        /** The user's answer: consent given. Stored, then the form is dismissed. */
        void submitConsent() {
            ((SharedPreferences) storeProvider.get()).edit()
                    .putInt(ConsentInfoImpl.KEY_STATUS, ConsentInfoImpl.STATUS_OBTAINED)
                    .putBoolean(ConsentInfoImpl.KEY_PRIVACY_OPTIONS_REQUIRED, true)
                    .apply();
            ((ConsentFormImpl) formProvider.get()).onDismissed();
        }
    }
}
