/*
 * Drives ad consent for the app through one lazily created helper that keeps the consent
 * information, the activity that started the flow and an in-progress flag. initializeGDRP queues
 * an asynchronous consent-info request only when the status is unknown or required, and otherwise
 * completes at once. The static on... methods take the results and load a form when ads cannot yet
 * be requested. After a form result without error they set up mobile ads at most once, clearing
 * the flag and calling onCompleteListener in either case. managePrivacyOptions shows the privacy
 * options form when one is loaded, posts a result code otherwise, and can retry the last consent
 * request once.
 */
package com.pelmerel.books.helper;

import callbacks.IndexedCallback;

import adsconfig.RequestConfig;

import adsclient.AdsConfigs;
import adsclient.AdsSettingManager;
import adsclient.InitCallback;
import adsclient.InitRunnable;
import adsclient.RequestConfigParcel;

import tasks.RequestTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.a9;
import com.pelmerel.books.R;
import com.pelmerel.books.listener.AdConsentListener;

import runnables.IndexedRunnable;

import factories.FormFactory;

import consentimpl.CachedProvider;
import consentimpl.ConsentComponent;
import consentimpl.ConsentException;
import consentimpl.ConsentFormImpl;
import consentimpl.ConsentInfoImpl;
import consentimpl.ConsentRequestManager;
import consentimpl.DelegateProvider;
import consentimpl.FormComponentBuilder;
import consentimpl.FormConfig;
import consentimpl.FormHostFactory;
import consentimpl.FormLoadListener;
import consentimpl.FormManager;
import consentimpl.FormViewFactory;
import consentimpl.MainThread;
import consentimpl.Providers;
import consentimpl.ResultPost;
import consentimpl.RetrySuccessListener;

import com.google.android.ump.UserMessagingPlatform;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import adapters.ErrorAdapter;

import providers.IndexedProvider;

import modules.IndexedModule;

import adsutil.AdExecutors;
import adsutil.AdsLog;

import listeners.IndexedListener;

public final class ConsentHelper {

    public static final Companion Companion = new Companion();
    /**
     * Holds the one instance from Companion.getInstance; since that instance keeps
     * mActivityOfConsent, the activity stays referenced until destroy or onActivityDestroy clears
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    private static ConsentHelper sConsentHelper = null;
    private Activity mActivityOfConsent;
    /**
     * Blocks a second initializeGDRP while a flow runs. It is cleared when no consent is needed,
     * by the failure and form-result handlers, by destroy, and by onActivityDestroy for the
     * starting activity.
     */
    private boolean mIsConsentInProgress;
    /**
     * Fetched lazily by whichever method needs it first and then reused; destroy sets it to null
     * so the next call fetches it again.
     */
    private ConsentInformation mConsentInformation;

    public static ConsentHelper getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ConsentHelper getInstance() {
            ConsentHelper consentHelper = sConsentHelper;
            if (consentHelper == null) {
                consentHelper = new ConsentHelper();
                sConsentHelper = consentHelper;
            }

            return consentHelper;
        }
    }

    private ConsentHelper() {
    }

    /**
     * These static entry points forward to the private handlers below and take the helper and
     * listener as arguments instead of reading them from an instance.
     */
    public static void onGdrpInfoUpdated(Activity activity, ConsentHelper helper, AdConsentListener adConsentListener) {
        gdrpInfoUpdated(activity, helper, adConsentListener);
    }

    public static void onPrivacyOptionsResult(Activity activity, AdConsentListener listener, FormError error) {
        privacyOptionsResult(activity, listener, error);
    }

    public static void onGdrpInitFailed(ConsentHelper helper, AdConsentListener adConsentListener, FormError error) {
        gdrpInfoFailed(helper, adConsentListener, error);
    }

    public static void onConsentFormResult(Activity activity, ConsentHelper helper, AdConsentListener adConsentListener, FormError error) {
        gdrpFormResult(activity, helper, adConsentListener, error);
    }

    public final void initConsent(Context context) {
        // Only the first context is used; later calls keep the information already held.
        if (mConsentInformation == null) {
            mConsentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
    }

    public final void destroy() {
        mIsConsentInProgress = false;
        mActivityOfConsent = null;
        mConsentInformation = null;
    }

    public final void initializeGDRP(Activity activity, AdConsentListener adConsentListener) {
        // A call during a running flow returns without notifying its listener at all.
        if (!mIsConsentInProgress) {
            mIsConsentInProgress = true;
            mActivityOfConsent = activity;
            ConsentRequestParameters params = new ConsentRequestParameters();
            params.tagForUnderAgeOfConsent = false;
            params.appId = null;
            params.debugSettings = null;

            if (mConsentInformation == null) {
                mConsentInformation = UserMessagingPlatform.getConsentInformation(activity);
            }

            ConsentInformation consentInformation = mConsentInformation;
            // consent status 0 is unknown, 2 is required
            if (((ConsentInfoImpl) consentInformation).getConsentStatus() == 0 || ((ConsentInfoImpl) consentInformation).getConsentStatus() == 2) {
                // The listener hears that loading began before the request is queued.
                adConsentListener.onLoadConsentListener();
                IndexedCallback successListener = new IndexedCallback(10, activity, this, adConsentListener);
                IndexedListener errorListener = new IndexedListener(this, 8, adConsentListener);
                ConsentInfoImpl consentInfoImpl = (ConsentInfoImpl) consentInformation;
                // Recording the request and its parameters lets managePrivacyOptions decide on a
                // retry and reuse the same parameters.
                synchronized (consentInfoImpl.updateLock) {
                    consentInfoImpl.updateRequested = true;
                }
                consentInfoImpl.lastParams = params;
                ConsentRequestManager requestManager = consentInfoImpl.requestManager;
                RequestTask requestTask = new RequestTask(requestManager, activity, params, successListener, errorListener, 3, 0);
                // The request runs on the manager's executor, so this returns before any result,
                // and the in-progress flag stays set until a handler clears it.
                requestManager.executor.execute(requestTask);
            } else {
                // Any other status, obtained included, needs no request, so the flow ends here and
                // the listener completes synchronously.
                mIsConsentInProgress = false;
                adConsentListener.onCompleteListener();
            }
        }
    }

    private static final void gdrpInfoUpdated(Activity activity, ConsentHelper helper, AdConsentListener listener) {
        ConsentHelperCallback consentHelperCallback = new ConsentHelperCallback(activity, helper, listener);
        // When ads can already be requested no form is loaded, and the callback's dismissal method
        // is called directly with a null error.
        if (((ConsentInfoImpl) ((CachedProvider) ConsentComponent.from(activity).consentInfoProvider).get()).canRequestAds()) {
            consentHelperCallback.onConsentFormDismissed(null);
        } else {
            FormManager formManager = (FormManager) ((CachedProvider) ConsentComponent.from(activity).formManagerProvider).get();
            MainThread.check();
            FormLoadListener formCallback = new FormLoadListener(activity, consentHelperCallback);
            ErrorAdapter errorCallback = new ErrorAdapter(consentHelperCallback);

            MainThread.check();
            FormConfig consentForm = (FormConfig) formManager.formConfig.get();
            // Without a form config nothing is built, and the failure goes to the callback through
            // the error adapter instead of a load.
            if (consentForm == null) {
                errorCallback.onConsentInfoUpdateFailure(new ConsentException(3, "No available form can be built.").toError());
            } else {
                FormComponentBuilder formComponentBuilder = (FormComponentBuilder) formManager.builderProvider.get();
                ConsentComponent builderData = formComponentBuilder.component;
                CachedProvider vector1 = Providers.cached(new IndexedProvider(29, ((CachedProvider) builderData.applicationProvider)));
                IndexedModule bindConsentFormProviderModuleToActivity = new IndexedModule(2, consentForm);
                // The delegate provider is created empty and handed to the view factory before the
                // cached supplier exists. Assigning the supplier below closes that loop, and get()
                // then resolves through it to the form that is loaded.
                DelegateProvider delegateProvider = new DelegateProvider();
                CachedProvider supplier = Providers.cached(new FormFactory(((CachedProvider) builderData.applicationProvider), (CachedProvider) builderData.handlerProvider, vector1,
                        (CachedProvider) builderData.executorProvider, bindConsentFormProviderModuleToActivity,
                        new FormHostFactory(vector1, new FormViewFactory(((CachedProvider) builderData.applicationProvider), vector1,
                                (CachedProvider) builderData.storeProvider, (CachedProvider) builderData.clientProvider, delegateProvider, (CachedProvider) builderData.executorProvider))));
                if (delegateProvider.delegate != null) {
                    throw new IllegalStateException();
                } else {
                    delegateProvider.delegate = supplier;
                    ((ConsentFormImpl) delegateProvider.get()).load(formCallback, errorCallback);
                }
            }
        }
    }

    private static final void gdrpInfoFailed(ConsentHelper helper, AdConsentListener listener, FormError error) {
        // A failed request is logged and ends the flow as if complete, so the caller goes on
        // without a form.
        Log.e("Consent Failed", error.getErrorCode() + ", " + error.getMessage());
        helper.mIsConsentInProgress = false;
        listener.onCompleteListener();
    }

    private static final void gdrpFormResult(Activity activity, ConsentHelper helper, AdConsentListener listener, FormError formError) {
        // A form error is only logged: ads setup is skipped, but the flag is still cleared and the
        // listener still completes below.
        if (formError != null) {
            Log.e("Consent Failed", formError.getErrorCode() + ", " + formError.getMessage());
        } else {
            // The ads setup receives the application context, not the activity.
            Context context = activity.getApplicationContext();
            AdsSettingManager settingManager = AdsSettingManager.getInstance();

            // mobile ads are set up only once
            boolean initStarted;
            // Check and claim in one locked step: the first caller marks initializing and goes on,
            // while later form results see initializing or initialized and skip the setup.
            synchronized (settingManager.lock) {
                initStarted = settingManager.initializing || settingManager.initialized;
                if (!initStarted) {
                    settingManager.initializing = true;
                }
            }
            if (!initStarted) {
                // A null application context throws here, so the flag reset and listener call at
                // the end are not reached.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                } else {
                    synchronized (settingManager.managerLock) {
                        try {
                            if (false) {
                                throw new RemoteException();
                            }

                            settingManager.ensureClient(context);
                            settingManager.client.setInitCallback(new InitCallback(settingManager));
                            settingManager.client.setAdapterCreator(new Pb());
                            RequestConfig requestConfiguration = settingManager.requestConfig;
                            // The configuration parcel is sent only when either tag differs from
                            // -1; a RemoteException from it is logged and setup goes on.
                            if (requestConfiguration.childDirectedTag != -1 || requestConfiguration.underAgeTag != -1) {
                                try {
                                    if (false) {
                                        throw new RemoteException();
                                    }

                                    settingManager.client.setRequestConfig(new RequestConfigParcel(requestConfiguration));
                                } catch (RemoteException e) {
                                    AdsLog.error("Unable to set request configuration parcel.", e);
                                }
                            }
                        } catch (RemoteException e) {
                            AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                        }

                        B8.a(context);

                        // Two flag pairs pick where initialization runs: the background executor,
                        // the lightweight executor, or, when neither pair holds, synchronously on
                        // this thread while managerLock is held.
                        if (((Boolean) a9.a.l()).booleanValue() && ((Boolean) AdsConfigs.instance.flags.get(B8.ya)).booleanValue()) {
                            AdsLog.debug("Initializing on bg thread");
                            AdExecutors.background.execute(new InitRunnable(settingManager, context, 0));
                        } else if (((Boolean) a9.b.l()).booleanValue() && ((Boolean) AdsConfigs.instance.flags.get(B8.ya)).booleanValue()) {
                            AdExecutors.lightweight.execute(new InitRunnable(settingManager, context, 1));
                        } else {
                            AdsLog.debug("Initializing on calling thread");
                            settingManager.initializeNow(context);
                        }
                    }
                }
            }
        }

        // Reached after both an error and a successful setup, so the next initializeGDRP can start
        // a new flow.
        helper.mIsConsentInProgress = false;
        listener.onCompleteListener();
    }

    /**
     * Returns true when no consent information is held even after the lookup.
     */
    public final boolean canRequestAds(Context context) {

        if (mConsentInformation == null) {
            mConsentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        if (mConsentInformation != null) {
            return ((ConsentInfoImpl) mConsentInformation).canRequestAds();
        } else return true;
    }

    public final boolean isConsentRequired(Context context) {

        if (mConsentInformation == null) {
            mConsentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        ConsentInformation consentInformation = mConsentInformation;
        // Status 0 or 2 counts as required, the same test initializeGDRP uses to decide whether to
        // send a request.
        if (((ConsentInfoImpl) consentInformation).getConsentStatus() == 0) {
            return true;
        } else
            return ((ConsentInfoImpl) consentInformation).getConsentStatus() == 2;
    }

    public final boolean isConsentTaken(Context context) {
        if (mConsentInformation == null) {
            mConsentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        ConsentInformation consentInformation = mConsentInformation;
        // consent status 3 is obtained
        return ((ConsentInfoImpl) consentInformation).getConsentStatus() == 3;
    }

    public final boolean isPrivacyOptionRequired(Context context) {

        if (mConsentInformation == null) {
            mConsentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        ConsentInformation consentInformation = mConsentInformation;
        // True only for REQUIRED; NOT_REQUIRED and an unknown requirement both give false.
        return ((ConsentInfoImpl) consentInformation).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public final void onActivityDestroy(Activity activity) {
        // Only the activity that started the flow resets it. Destroying another activity leaves
        // the flow marked in progress, and the consent information is kept.
        if (mActivityOfConsent != null &&
                mActivityOfConsent.equals(activity)) {
            mIsConsentInProgress = false;
            mActivityOfConsent = null;
        }
    }

    /**
     * Each outcome except a shown form is posted as a ResultPost with its own code on
     * MainThread.handler, so the callback runs after this method returns. With no consent
     * information the code is 0. When options are not required it is 2. Otherwise, with a form
     * config but no loaded form, it is 3. Without a form config it is 1, followed by a retry when
     * one is allowed.
     */
    public final void managePrivacyOptions(Activity activity, AdConsentListener listener) {
        ConsentCallback consentCallback = new ConsentCallback(activity, listener);
        FormManager formManager = (FormManager) ((CachedProvider) ConsentComponent.from(activity).formManagerProvider).get();

        MainThread.check();

        ConsentInfoImpl consentInformation = (ConsentInfoImpl) ((CachedProvider) ConsentComponent.from(activity).consentInfoProvider).get();
        if (consentInformation == null) {
            MainThread.handler.post(new ResultPost(consentCallback, 0));
        } else if (consentInformation.formManager.formConfig.get() != null || consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
            if (consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                MainThread.handler.post(new ResultPost(consentCallback, 2));
            } else {
                ConsentFormImpl form = (ConsentFormImpl) formManager.currentForm.get();
                if (form != null) {
                    // The loaded form is shown, a task is queued on the form manager's executor,
                    // and no result is posted here.
                    form.show(activity, consentCallback);
                    IndexedRunnable runnable = new IndexedRunnable(24, formManager);
                    formManager.executor.execute(runnable);
                    return;
                } else {
                    MainThread.handler.post(new ResultPost(consentCallback, 3));
                }
            }
        } else {
            MainThread.handler.post(new ResultPost(consentCallback, 1));

            // retry the consent info request once if an earlier one was made
            if (consentInformation.isUpdateRequested()) {
                boolean retryInProgress;
                synchronized (consentInformation.retryLock) {
                    retryInProgress = consentInformation.retryInProgress;
                }
                if (!retryInProgress) {
                    synchronized (consentInformation.retryLock) {
                        consentInformation.retryInProgress = true;
                    }
                    // Reuses the parameters recorded by the last consent-info request.
                    ConsentRequestParameters params = consentInformation.lastParams;
                    RetrySuccessListener successListener = new RetrySuccessListener(consentInformation);
                    ErrorAdapter errorListener = new ErrorAdapter(consentInformation);
                    ConsentRequestManager requestManager = consentInformation.requestManager;
                    RequestTask requestTask = new RequestTask(requestManager, activity, params, successListener, errorListener, 3, 0);
                    requestManager.executor.execute(requestTask);
                    return;
                }
            }
            // Reached when no update was requested or a retry is already running; both flags are
            // logged.
            boolean updateRequested = consentInformation.isUpdateRequested();
            boolean retryInProgress;
            synchronized (consentInformation.retryLock) {
                retryInProgress = consentInformation.retryInProgress;
            }
            Log.w("UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateRequested
                    + ", retryRequestIsInProgress=" + retryInProgress);
        }
    }

    private static final void privacyOptionsResult(Activity activity, AdConsentListener listener, FormError error) {
        // An error is logged and a general message is shown as a toast; the listener completes
        // either way.
        if (error != null) {
            Log.e("Privacy Options Error", error.getErrorCode() + ", " + error.getMessage());
            Utility.Companion.getInstance().showToast(activity,
                    activity.getString(R.string.error_occurred_general_msg));
        }

        listener.onCompleteListener();
    }

}
