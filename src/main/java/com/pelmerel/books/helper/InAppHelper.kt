/*
 * Keeps one shared helper that runs a billing client for a one-time ad-removal product and a
 * monthly ad-removal subscription, and records ownership in SharedPref flags. A caller binds an
 * Activity and InAppListener through initActivityListeners, which starts setup. When the
 * connection reports result 0, both product lookups and a subscription purchase query run, and
 * each product handler sets its own completion flag and may go on to launch a purchase flow.
 * Purchases from the query callbacks or the update listener go through handlePurchase, which
 * acknowledges and then saves, saves directly, or removes entitlement. sendResults posts listener
 * notifications to the main thread, and endConnection clears the activity, listener and flags so
 * setup can run again.
 */
package com.pelmerel.books.helper

import K1.F_2
import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.measurement.a2_2
import com.pelmerel.books.R
import com.pelmerel.books.listener.DialogClickListener
import com.pelmerel.books.sharedPrefs.SharedPref
import j1.D_2
import j1.b_2
import j1.c_2
import j1.d_2
import j1.e_2
import j1.f_2
import j1.g_2
import j1.h_2
import j1.i_2
import j1.j_2
import j1.l_2
import j1.m_2
import j1.o_2
import j1.q_2
import j1.r_2
import j1.u_2
import j1.v_2
import j1.x_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor is private, so the only instance comes from the companion's instance getter and
 * every caller shares the activity, listener, billing client and flags held below.
 */
class InAppHelper private constructor() {
    /**
     * Set by initActivityListeners and cleared by endConnection; the purchase, toast and dialog
     * steps check it for null and skip their UI work when it is missing.
     */
    private var mActivity: Activity? = null
    private var mMonthlySubProductDetails: r_2? = null
    private var mBillingClient: e_2? = null
    private var mInAppProductDetails: r_2? = null
    private var mInAppListener: InAppListener? = null
    /**
     * Set true in purchaseSetup and cleared on setup failure, on disconnect, and when the
     * purchase-query chain finishes; while true, further purchaseSetup calls return at once.
     */
    private var setupInProgress = false
    /**
     * The two completion flags are set independently by the two product-query handlers, and
     * isSetupCompleted needs both.
     */
    private var mInAppBillingSetupCompleted = false
    private var mSubBillingSetupCompleted = false
    /**
     * Records the kind, INAPP or SUBSCRIPTION, of the flow last launched or acknowledged;
     * onPurchasesUpdated passes it to handlePurchase and onAcknowledgePurchaseResponse uses it to
     * decide whether subscription keys are saved.
     */
    private var mFrom = ""
    /**
     * Taken from the first product id of the last handled purchase; written to "purchase_subsc_id"
     * only when a subscription is saved.
     */
    private var mPurchasedProductId = ""
    /**
     * Created once per helper, so every billing client built by purchaseSetup is given this same
     * update listener.
     */
    private val purchasesUpdatedListener: u_2 = InAppPurchaseCallback(this, 0)
    /**
     * Reused for every acknowledge request made in handlePurchase.
     */
    private val acknowledgePurchaseResponseListener: c_2 = InAppPurchaseCallback(this, 0)

    /**
     * All four callbacks have empty default bodies, so an implementer overrides only what it
     * needs; sendResults invokes them on the main thread.
     */
    interface InAppListener {
        fun inAppSetupCompleted(price: String) {
        }

        fun subscriptionSetupCompleted() {
        }

        fun savePurchase() {
        }

        fun removePurchase() {
        }
    }

    /**
     * True only after both product queries found their product; a failed or empty query on either
     * side, a disconnect or endConnection makes it false.
     */
    val isSetupCompleted: Boolean
        get() {
            return mInAppBillingSetupCompleted && mSubBillingSetupCompleted
        }

    val isSetupInProgress: Boolean
        get() {
            return setupInProgress
        }

    /**
     * Clearing all three setup flags keeps the next purchaseSetup from being skipped by its early
     * return; b() is then called on the current client, and any exception is only printed.
     */
    fun endConnection() {
        try {
            mActivity = null
            mInAppListener = null
            setupInProgress = false
            mSubBillingSetupCompleted = false
            mInAppBillingSetupCompleted = mSubBillingSetupCompleted
            mBillingClient?.b()
        } catch (_ae: Exception) {
            _ae.printStackTrace()
        }
    }

    /**
     * The listener is replaced only together with a different activity, so calling again with the
     * same activity keeps the old listener even if a new one is passed. Setup is then attempted
     * without a purchase, and purchaseSetup returns early if setup is done or already running.
     */
    fun initActivityListeners(activity: Activity, listener: InAppListener?) {
        if (mActivity == null || mActivity != activity) {
            mActivity = activity
            mInAppListener = listener
        }
        purchaseSetup(false, "")
    }

    /**
     * With purchase false this only triggers setup when needed. If in-app setup is incomplete, the
     * request rides through purchaseSetup and the product handler launches the flow once the
     * product is found; a request made while setup is already running is dropped. Without network
     * only a toast is shown.
     */
    fun startInAppPurchase(purchase: Boolean) {
        if (mActivity == null) {
            return
        }
        if (Utility.getInstance().isNetworkConnected(mActivity)) {
            if (!mInAppBillingSetupCompleted) {
                purchaseSetup(purchase, INAPP)
            } else if (purchase) startPurchase(mInAppProductDetails, INAPP)
        } else {
            Utility.getInstance().showToast(
                mActivity,
                mActivity!!.resources.getString(R.string.internet_required)
            )
        }
    }

    /**
     * Same path as startInAppPurchase, but keyed on the subscription flag; the setup is tagged
     * SUBSC_MONTHLY while the launched flow is tagged SUBSCRIPTION.
     */
    fun startSubMonthlyPurchase(purchase: Boolean) {
        if (mActivity == null) {
            return
        }
        if (Utility.getInstance().isNetworkConnected(mActivity)) {
            if (!mSubBillingSetupCompleted) {
                purchaseSetup(purchase, SUBSC_MONTHLY)
            } else if (purchase) startPurchase(mMonthlySubProductDetails, SUBSCRIPTION)
        } else {
            Utility.getInstance().showToast(
                mActivity,
                mActivity!!.resources.getString(R.string.internet_required)
            )
        }
    }

    /**
     * Returns early when there is no activity, when both products are already set up, or when a
     * setup is running, so repeated calls do not create extra clients. startPurchase and from are
     * only carried into the product-query callbacks.
     */
    private fun purchaseSetup(startPurchase: Boolean, from: String) {
        if (mActivity == null || ((mInAppBillingSetupCompleted && mSubBillingSetupCompleted) || setupInProgress)) {
            return
        }
        setupInProgress = true
        val activity = mActivity!!
        val billingClientbuilder = d_2(activity)
        // pending purchases are enabled for one-time products only
        val pendingPurchasesParams = m_2()
        pendingPurchasesParams.a = true
        pendingPurchasesParams.b = false
        billingClientbuilder.a = pendingPurchasesParams
        // To get notified about purchase state changes
        billingClientbuilder.c = purchasesUpdatedListener
        if (billingClientbuilder.c == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (billingClientbuilder.a == null || !billingClientbuilder.a.a) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val billingClient: f_2
        if (billingClientbuilder.c != null) {
            if (billingClientbuilder.a()) {
                billingClient = D_2(billingClientbuilder.a, activity, billingClientbuilder.c)
            } else {
                billingClient = f_2(billingClientbuilder.a, activity, billingClientbuilder.c)
            }
        } else {
            if (billingClientbuilder.a()) {
                billingClient = D_2(billingClientbuilder.a, activity)
            } else {
                billingClient = f_2(billingClientbuilder.a, activity)
            }
        }
        // Stored before connecting, so the callbacks below and the later query, acknowledge and
        // launch calls all use this client.
        mBillingClient = billingClient
        billingClient.g(object : g_2 {
            override fun onBillingSetupFinished(billingResult: l_2) {
                // Both product lookups start together and their handlers set the two completion
                // flags independently; setupInProgress stays true until the purchase-query chain
                // begun here reports back in the companion handlers.
                if (billingResult.a == 0) {
                    queryInAppProductItems(startPurchase, from)
                    querySubProductItems(startPurchase, from)

                    // check if already purchased
                    querySubPurchases()
                } else {
                    // Any other result clears only setupInProgress, so a later call can retry
                    // setup with a new client.
                    setupInProgress = false
                }
            }

            // Clearing both completion flags makes the next start call or initActivityListeners
            // run purchaseSetup again and build a new client.
            override fun onBillingServiceDisconnected() {
                setupInProgress = false
                mInAppBillingSetupCompleted = false
                mSubBillingSetupCompleted = mInAppBillingSetupCompleted
            }
        })
    }

    /**
     * Builds a one-item query for PRODUCT_AD_REMOVAL with type "inapp"; the dispatcher is given
     * this helper, startPurchase, from and tag 0, while the subscription query passes 1.
     */
    private fun queryInAppProductItems(startPurchase: Boolean, from: String) {
        val product = v_2()
        product.a = PRODUCT_AD_REMOVAL
        product.b = "inapp"
        val prodList = arrayListOf(product.a())
        val paramsBuilder = R0.f_2()
        paramsBuilder.t(prodList)
        if (paramsBuilder.z == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = x_2(paramsBuilder)
        mBillingClient?.d(params, InAppHelperDispatcher(this, startPurchase, from, 0))
    }

    /**
     * Same as the in-app query, for PRODUCT_SUB_AD_REMOVAL_MONTHLY with type "subs".
     */
    private fun querySubProductItems(startPurchase: Boolean, from: String) {
        val subProduct = v_2()
        subProduct.a = PRODUCT_SUB_AD_REMOVAL_MONTHLY
        subProduct.b = "subs"
        val subProdList = arrayListOf(subProduct.a())
        val subParamsBuilder = R0.f_2()
        subParamsBuilder.t(subProdList)
        if (subParamsBuilder.z == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val subParams = x_2(subParamsBuilder)
        mBillingClient?.d(subParams, InAppHelperDispatcher(this, startPurchase, from, 1))
    }

    /**
     * Returns the a field of the one-time details followed by the &raquo; entity, turned into text
     * by fromHtml; before product details arrive it returns the placeholder "$--/-".
     */
    val inAppPrice: String
        get() {
            if (mInAppProductDetails != null) {
                val pricing = mInAppProductDetails!!.a()
                val price = "${pricing!!.a}  &raquo;"
                return Utility.getInstance().fromHtml(price).toString()
            }
            return "$--/-"
        }
    /**
     * Reads the first pricing phase of the first offer, so it needs at least one offer with at
     * least one phase once details are stored.
     */
    val monthlySubPrice: String
        get() {
            if (mMonthlySubProductDetails != null) {
                val offer = mMonthlySubProductDetails!!.h!![0] as q_2
                val pricingPhase = offer.b.a[0]
                // Get the price formatted
                val price = "${pricingPhase.a}  &raquo;"
                return Utility.getInstance().fromHtml(price).toString()
            }
            return "$--/-"
        }

    /**
     * With exactly two phases the second is used, otherwise the first: phases [p0, p1] give p1,
     * while [p0] or [p0, p1, p2] give p0. Unlike the other price getters, no &raquo; is appended.
     */
    val monthlySubPriceForHint: String
        get() {
            if (mMonthlySubProductDetails != null) {
                // with two pricing phases the second one is shown
                val finalPricingPhase: o_2
                val firstOffer = mMonthlySubProductDetails!!.h!![0] as q_2
                val pricingPhaseList = firstOffer.b
                if (pricingPhaseList.a.size == 2) {
                    // take the second pricing phase
                    finalPricingPhase = mMonthlySubProductDetails!!.h!![0].b.a[1]
                } else {
                    // take the first pricing phase
                    finalPricingPhase = mMonthlySubProductDetails!!.h!![0].b.a[0]
                }
                return Utility.getInstance().fromHtml(finalPricingPhase.a).toString()
            }
            return "$--/-"
        }

    /**
     * The flag is reset first and set true only when the result is 0 and details are stored;
     * previously stored details are not cleared, so details from an earlier query still count when
     * the new list lacks the product.
     */
    private fun onInAppProductItemsQueried(
        billingResult: l_2,
        productDetailsList: List<r_2>,
        purchase: Boolean,
        from: String
    ) {
        mInAppBillingSetupCompleted = false
        if (billingResult.a == 0) {
            if (productDetailsList.isNotEmpty()) {
                for (productDetails in productDetailsList) {
                    val productId = productDetails.c
                    if (PRODUCT_AD_REMOVAL == productId) {
                        mInAppProductDetails = productDetails
                    }
                }
                if (mInAppProductDetails != null) {
                    mInAppBillingSetupCompleted = true
                }
            }
        } else {
            mInAppBillingSetupCompleted = false
        }

        // if setup completed
        if (mInAppBillingSetupCompleted) {
            sendResults(INAPP)
            if (purchase && from == INAPP) {
                startPurchase(mInAppProductDetails, INAPP)
            }
        }
    }

    /**
     * Mirrors onInAppProductItemsQueried for the monthly subscription, and a -2 result adds a
     * toast shown only when the bound activity's class is named PurchaseActivity.
     */
    private fun onSubProductItemsQueried(
        billingResult: l_2,
        productDetailsList: List<r_2>,
        purchase: Boolean,
        from: String
    ) {
        mSubBillingSetupCompleted = false
        if (billingResult.a == 0) {
            if (productDetailsList.isNotEmpty()) {
                for (productDetails in productDetailsList) {
                    val productId = productDetails.c
                    if (PRODUCT_SUB_AD_REMOVAL_MONTHLY == productId) {
                        mMonthlySubProductDetails = productDetails
                    }
                }
                if (mMonthlySubProductDetails != null) {
                    mSubBillingSetupCompleted = true
                }
            }
        } else {
            mSubBillingSetupCompleted = false
        }

        // subscriptions not supported: ask the user to update the Play Store app
        if (billingResult.a == -2) {
            Log.e("TAG", "Feature not supported ")
            if (mActivity != null) {
                if (mActivity!!.javaClass.simpleName == "PurchaseActivity") {
                    mActivity?.runOnUiThread {
                        Utility.getInstance().showToast(mActivity, "Please update PlayStore app")
                    }
                }
            }
        }
        // if setup completed
        if (mSubBillingSetupCompleted) {
            sendResults(SUBSCRIPTION)
            // Launches only for a setup begun by startSubMonthlyPurchase(true); the flow is tagged
            // SUBSCRIPTION so the save path writes subscription keys.
            if (purchase && from == SUBSC_MONTHLY) {
                startPurchase(mMonthlySubProductDetails, SUBSCRIPTION)
            }
        }
    }

    /**
     * The listener is read when the coroutine runs, not when it is launched, so a listener cleared
     * by endConnection in between is skipped by the null checks; for INAPP the price is also
     * computed on the main thread.
     */
    private fun sendResults(caseValue: String) {
        try {
            // listeners are notified on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                when (caseValue) {
                    SUBSCRIPTION -> {
                        if (mInAppListener != null) {
                            mInAppListener!!.subscriptionSetupCompleted()
                        }
                    }

                    INAPP -> {
                        if (mInAppListener != null) {
                            mInAppListener!!.inAppSetupCompleted(inAppPrice)
                        }
                    }

                    SAVE -> {
                        if (mInAppListener != null) {
                            mInAppListener!!.savePurchase()
                        }
                    }

                    REMOVE -> {
                        if (mInAppListener != null) {
                            mInAppListener!!.removePurchase()
                        }
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns silently without details or activity. The offer token comes from the b field of the
     * details' a() for a one-time product; for any other kind it is replaced by the first offer's
     * token, which must not be empty. Any exception while building or launching is printed and
     * shown as the general error toast.
     */
    private fun startPurchase(productDetails: r_2?, from: String) {
        if (productDetails == null || mActivity == null) {
            return
        }
        try {
            mFrom = from
            val productDetailsParamsList: MutableList<i_2> = ArrayList()

            val product = a2_2()
            product.A = productDetails
            val oneTimeOffer = productDetails.a()
            if (oneTimeOffer != null) {
                val offer = oneTimeOffer.b
                if (offer != null) {
                    product.B = offer
                }
            }
            if (from != INAPP) {
                val offers = productDetails.h!!
                val offer = offers[0]
                val offerToken = (offer as q_2).a
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                product.B = offerToken
            }
            if (product.A == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            if ((product.A as r_2).h != null && product.B == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
            productDetailsParamsList.add(i_2(product))

            val billingFlowParamsBuilder = h_2()
            val flowOptions = j_2()
            flowOptions.b = true
            billingFlowParamsBuilder.E = flowOptions
            billingFlowParamsBuilder.C = ArrayList(productDetailsParamsList)
            val billingFlowParams = billingFlowParamsBuilder.a()
            // Launch the billing flow
            mBillingClient?.c(mActivity!!, billingFlowParams)
        } catch (e: Exception) {
            e.printStackTrace()
            if (mActivity != null) {
                Utility.getInstance().showToast(mActivity, mActivity!!.resources.getString(R.string.error_occurred_general_msg))
            }
        }
    }

    /**
     * Asks for owned "inapp" purchases with callback flag 1; it is reached only from
     * onSubPurchasesQueried when no subscription purchase came back.
     */
    private fun queryInAppPurchases() {
        val queryPurchasesParams = F_2(0)
        queryPurchasesParams.a = "inapp"
        mBillingClient?.e(queryPurchasesParams, InAppPurchaseCallback(this, 1))
    }

    /**
     * Runs after setup and after an update result of 7; subscriptions are checked first and in-app
     * purchases only when none are found.
     */
    private fun querySubPurchases() {
        val queryPurchasesParams = F_2(0)
        queryPurchasesParams.a = "subs"
        mBillingClient?.e(queryPurchasesParams, InAppPurchaseCallback(this, 0))
    }

    /**
     * Result 0 saves entitlement using mFrom, so the kind recorded when acknowledgement was
     * requested decides whether subscription keys are written; the progress dialog is dismissed on
     * both outcomes.
     */
    private fun onAcknowledgePurchaseResponse(result: l_2) {
        try {
            if (result.a == 0) {
                savePurchase(mFrom)
            } else {
                if (mActivity != null) {
                    Utility.getInstance()
                        .showToast(
                            mActivity,
                            mActivity!!.resources.getString(R.string.error_occurred_general_msg)
                        )
                }
            }
            DialogHelper.getInstance().dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears all three entitlement keys, then notifies the listener; reached on cancellation,
     * other update errors, pending purchases and an empty in-app ownership query.
     */
    private fun removePurchase() {
        try {
            SharedPref.getInstance().savePref("is_subscribed", false)
            SharedPref.getInstance().savePref("is_ad_removed", false)
            SharedPref.getInstance().savePref("purchase_subsc_id", "")
            sendResults(REMOVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the SUBSCRIPTION kind writes is_subscribed and the product id; every kind sets
     * is_ad_removed before the listener is told.
     */
    private fun savePurchase(from: String) {
        try {
            if (from == SUBSCRIPTION) {
                SharedPref.getInstance().savePref("is_subscribed", true)
                SharedPref.getInstance().savePref("purchase_subsc_id", mPurchasedProductId)
            }
            // every ad gate reads this key
            SharedPref.getInstance().savePref("is_ad_removed", true)
            sendResults(SAVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Result 0 with a list hands each purchase to handlePurchase tagged with mFrom, the kind set
     * when the flow was launched. 7 reruns the ownership queries; 1 and every other code clear
     * entitlement, and only the last branch toasts. A 0 result with a null list also lands in the
     * last branch.
     */
    private fun onPurchasesUpdated(billingResult: l_2, list: List<Purchase>?) {
        if (billingResult.a == 0 && list != null) {
            for (purchase in list) {
                handlePurchase(purchase, mFrom)
            }
        } else if (billingResult.a == 7) {
            querySubPurchases()
        } else if (billingResult.a == 1) {
            removePurchase()
            Log.d(TAG, "User Canceled" + billingResult.a)
        } else {
            Log.d(TAG, "Other code" + billingResult.a)
            // Handle any other error codes.
            removePurchase()
            if (mActivity != null) {
                Utility.getInstance().showToast(
                    mActivity,
                    mActivity!!.resources.getString(R.string.error_occurred_general_msg)
                )
            }
        }
    }

    /**
     * If reading element 0 of a() throws, the whole purchase is skipped.
     */
    private fun handlePurchase(purchase: Purchase, from: String) {
        try {
            // remember the id of the purchased product
            if (purchase.a()[0] != null) {
                mPurchasedProductId = purchase.a()[0] as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val purchaseJson = purchase.c
        try {
            // Only two cases come out here: a JSON purchaseState of 4 maps to 2, which shows the
            // pending dialog, and any other value or a missing key maps to 1; for example 0 gives
            // 1.
            val purchaseState = if (purchaseJson.optInt("purchaseState", 1) == 4) 2 else 1
            when (purchaseState) {
                1 -> {
                    // Acknowledge purchase and grant the entitlement to the user.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        mFrom = from
                        val purchaseToken = purchaseJson.optString(
                            "token",
                            purchaseJson.optString("purchaseToken")
                        ) ?: throw IllegalArgumentException("Purchase token must be set")
                        val acknowledgePurchaseParams = b_2(0)
                        acknowledgePurchaseParams.A = purchaseToken
                        mBillingClient?.a(
                            acknowledgePurchaseParams,
                            acknowledgePurchaseResponseListener
                        )
                        // The progress dialog is dismissed in onAcknowledgePurchaseResponse.
                        showUpgradeProgressDialog()
                    } else {
                        savePurchase(from)
                    }
                }

                2 -> {
                    // Entitlement is cleared as soon as the dialog is shown, and pressing OK
                    // clears it again.
                    if (purchaseJson.optInt("purchaseState", 1) == 4) {
                        showPendingPurchaseDialog()
                        removePurchase()
                    }
                }

                0 -> {
                    purchaseJson.optInt("purchaseState", 1)
                }

                else -> {
                    purchaseJson.optInt("purchaseState", 1)
                }
            }
        } catch (_se: Exception) {
            _se.printStackTrace()
        }
    }

    /**
     * Skipped when the bound activity's class is named StartActivity.
     */
    private fun showUpgradeProgressDialog() {
        if (mActivity == null) {
            return
        }
        if (mActivity!!.javaClass.simpleName != "StartActivity") {
            val formattedMessage = mActivity!!.resources.getString(R.string.complete_purchase)
            DialogHelper.getInstance().showCustomProgressDialog(mActivity!!, formattedMessage)
        }
    }

    /**
     * OK calls removePurchase, cancel does nothing, and the second button label is passed as empty
     * text.
     */
    private fun showPendingPurchaseDialog() {
        if (mActivity == null) {
            return
        }
        val okButton = mActivity!!.resources.getString(R.string.ok)
        val dialogTitle = mActivity!!.resources.getString(R.string.upgrade_title)
        val dialogMsg = mActivity!!.resources.getString(R.string.upgrade_pending_message)
        val dialogInfo = DialogHelper.getInstance()
            .setDialogInfo(okButton, "", dialogTitle, dialogMsg)
        DialogHelper.getInstance().showDialog(mActivity!!,
            false,
            dialogInfo,
            object : DialogClickListener {
                override fun okClick() {
                    removePurchase()
                }

                override fun cancelClick() {
                }
            })
    }

    companion object {
        private const val TAG = "InAppHelper"
        const val PRODUCT_SUB_AD_REMOVAL_MONTHLY = "sku_monthlysub_evb_removeads"
        private const val PRODUCT_AD_REMOVAL = "sku_lifetime_evb_removeads"
        /**
         * INAPP and SUBSCRIPTION tag both a purchase kind and a sendResults case, SUBSC_MONTHLY
         * only marks a setup begun by startSubMonthlyPurchase, and SAVE and REMOVE are sendResults
         * cases only.
         */
        private const val INAPP = "inapp"
        private const val SUBSCRIPTION = "subscription"
        private const val SAVE = "case_save"
        private const val REMOVE = "remove"
        private const val SUBSC_MONTHLY = "subsc_monthly"

        /**
         * Holds the helper, and through it mActivity, in a static field until endConnection clears
         * the activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var sInAppHelper: InAppHelper? = null

        // get instance
        fun getInstance(): InAppHelper = instance

        /**
         * Ends the ownership check: each owned in-app purchase is handled as INAPP, an empty list
         * clears entitlement, and setupInProgress is released either way.
         */
        @JvmStatic
        fun onInAppPurchasesQueried(helper: InAppHelper, result: l_2, purchases: List<Purchase>) = with(helper) {
            if (purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    // Process the purchase in list, e.g. grant entitlement to the user
                    handlePurchase(purchase, INAPP)
                }
            } else {
                removePurchase()
            }
            setupInProgress = false
        }

        /**
         * A non-empty subscription list ends the check here; an empty one falls through to the
         * in-app query, whose handler releases setupInProgress, so a user owning neither kind ends
         * with removePurchase.
         */
        @JvmStatic
        fun onSubPurchasesQueried(helper: InAppHelper, result: l_2, purchases: List<Purchase>) = with(helper) {
            if (purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    // Process the purchase in list, e.g. grant entitlement to the user
                    handlePurchase(purchase, SUBSCRIPTION)
                }
                setupInProgress = false
            } else {
                queryInAppPurchases()
            }
        }

        /**
         * These entry points take the helper explicitly so callback objects outside the class can
         * reach its private handlers; the product-query ones reorder arguments to the private
         * signature.
         */
        @JvmStatic
        fun onAcknowledgePurchaseResponse(helper: InAppHelper, result: l_2) =
            helper.onAcknowledgePurchaseResponse(result)

        @JvmStatic
        fun onPurchasesUpdated(helper: InAppHelper, billingResult: l_2, list: List<Purchase>?) =
            helper.onPurchasesUpdated(billingResult, list)

        @JvmStatic
        fun onInAppProductItemsQueried(helper: InAppHelper, purchase: Boolean, from: String, billingResult: l_2, list: List<r_2>) =
            helper.onInAppProductItemsQueried(billingResult, list, purchase, from)

        @JvmStatic
        fun onSubProductItemsQueried(helper: InAppHelper, purchase: Boolean, from: String, billingResult: l_2, list: List<r_2>) =
            helper.onSubProductItemsQueried(billingResult, list, purchase, from)

        /**
         * Created on first read and returned on every later read, the same object getInstance()
         * gives; the JvmName keeps this getter's JVM name from clashing with getInstance().
         */
        @get:JvmName("getInstanceValue")
        val instance: InAppHelper
            get() {
                if (sInAppHelper == null) {
                    sInAppHelper = InAppHelper()
                }
                return sInAppHelper!!
            }
    }
}
