/*
 * Declares the premium screen binding: twenty-two view fields from R.layout.activity_premium plus
 * a bindable PremiumActivity.ClickHandler, with static inflate and bind entry points. The
 * constructor receives every view once and stores it in a final field, so callers use the fields
 * instead of looking views up. Setting the handler is abstract and left to an implementing
 * subclass, while getHandler returns mHandler. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.pelmerel.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelmerel.books.R;
import com.pelmerel.books.activities.PremiumActivity;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView cancelLifetime;
    @NonNull
    public final TextView cancelMonthly;
    @NonNull
    public final TextView cancelWeekly;
    @NonNull
    public final LinearLayout cardViewLl;
    @NonNull
    public final TextView featureTv;
    /**
     * The lifetime, monthly and weekly groups each share one shape: a MaterialCardView, a price
     * TextView, an ImageView and a label TextView.
     */
    @NonNull
    public final MaterialCardView lifetimePremiumCard;
    @NonNull
    public final TextView lifetimePriceTv;
    @NonNull
    public final ImageView lifetimeSelected;
    @NonNull
    public final TextView lifetimeTv;
    @NonNull
    public final MaterialCardView monthlyPremiumCard;
    @NonNull
    public final TextView monthlyPriceTv;
    @NonNull
    public final ImageView monthlySelected;
    @NonNull
    public final TextView monthlyTv;
    @NonNull
    public final LinearLayout offlineLl;
    @NonNull
    public final LinearLayout removeAdsLl;
    @NonNull
    public final LinearLayout subscribeNowLl;
    @NonNull
    public final ImageView topBannerIv;
    @NonNull
    public final TextView upgradeToProTv;
    @NonNull
    public final MaterialCardView weeklyPremiumCard;
    @NonNull
    public final TextView weeklyPriceTv;
    @NonNull
    public final ImageView weeklySelected;
    @NonNull
    public final TextView weeklyTv;
    @Bindable
    protected PremiumActivity.ClickHandler mHandler;

    /**
     * Parameters are in alphabetical order of field name. Views must be passed in exactly this
     * order, because many share a type and a swap would still compile.
     */
    public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelLifetime, TextView cancelMonthly, TextView cancelWeekly,
        LinearLayout cardViewLl, TextView featureTv, MaterialCardView lifetimePremiumCard,
        TextView lifetimePriceTv, ImageView lifetimeSelected, TextView lifetimeTv,
        MaterialCardView monthlyPremiumCard, TextView monthlyPriceTv, ImageView monthlySelected,
        TextView monthlyTv, LinearLayout offlineLl, LinearLayout removeAdsLl,
        LinearLayout subscribeNowLl, ImageView topBannerIv, TextView upgradeToProTv,
        MaterialCardView weeklyPremiumCard, TextView weeklyPriceTv, ImageView weeklySelected,
        TextView weeklyTv) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLifetime = cancelLifetime;
        this.cancelMonthly = cancelMonthly;
        this.cancelWeekly = cancelWeekly;
        this.cardViewLl = cardViewLl;
        this.featureTv = featureTv;
        this.lifetimePremiumCard = lifetimePremiumCard;
        this.lifetimePriceTv = lifetimePriceTv;
        this.lifetimeSelected = lifetimeSelected;
        this.lifetimeTv = lifetimeTv;
        this.monthlyPremiumCard = monthlyPremiumCard;
        this.monthlyPriceTv = monthlyPriceTv;
        this.monthlySelected = monthlySelected;
        this.monthlyTv = monthlyTv;
        this.offlineLl = offlineLl;
        this.removeAdsLl = removeAdsLl;
        this.subscribeNowLl = subscribeNowLl;
        this.topBannerIv = topBannerIv;
        this.upgradeToProTv = upgradeToProTv;
        this.weeklyPremiumCard = weeklyPremiumCard;
        this.weeklyPriceTv = weeklyPriceTv;
        this.weeklySelected = weeklySelected;
        this.weeklyTv = weeklyTv;
    }

    /**
     * Abstract: the implementing subclass decides how a new handler reaches the views.
     */
    public abstract void setHandler(@Nullable PremiumActivity.ClickHandler handler);

    @Nullable
    public PremiumActivity.ClickHandler getHandler() {
        // Returns the last stored handler, or null before any is set.
        return mHandler;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View view) {
        // Binds views already inflated from activity_premium instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, but with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built, and the result is cast to this type.
        return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
    }
}
