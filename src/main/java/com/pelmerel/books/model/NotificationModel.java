/*
 * Holds the eight text fields of a notification and moves them across Android Parcels. Public
 * construction and every setter reject null, so all fields stay non-null strings. writeToParcel
 * writes the eight strings in a fixed order, and CREATOR rebuilds an instance through the private
 * Parcel constructor, which reads them back in that same order; the two sequences must stay
 * aligned.
 */
package com.pelmerel.books.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static field to unparcel instances, so it must keep the name CREATOR
     * and stay public static.
     */
    public static final Parcelable.Creator<NotificationModel> CREATOR = new Creator();
    private String mBigPicture;
    private String mCallToAction;
    private String mFromLang;
    private String mMessage;
    private String mModule;
    private String mTitle;
    private String mToLang;
    private String mUrl;

    /**
     * createFromParcel rejects a null parcel and delegates to the marker constructor; newArray
     * only allocates, so a size of 3 gives three null slots.
     */
    public static final class Creator implements Parcelable.Creator<NotificationModel> {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new NotificationModel(in, null);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    }

    /**
     * The marker argument is unused; the call simply forwards to the private Parcel constructor.
     */
    public NotificationModel(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    /**
     * All eight arguments are null-checked before any field is set, so a failure returns no
     * object; the locale checks report the names fromLang and toLang in their errors.
     */
    public NotificationModel(String title, String message, String bigPicture, String url, String fromLocale, String toLocale, String callToAction, String module) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(bigPicture, "bigPicture");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fromLocale, "fromLang");
        Intrinsics.checkNotNullParameter(toLocale, "toLang");
        Intrinsics.checkNotNullParameter(callToAction, "callToAction");
        Intrinsics.checkNotNullParameter(module, "module");
        this.mTitle = title;
        this.mMessage = message;
        this.mBigPicture = bigPicture;
        this.mUrl = url;
        this.mFromLang = fromLocale;
        this.mToLang = toLocale;
        this.mCallToAction = callToAction;
        this.mModule = module;
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors that would need
     * the special flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getMBigPicture() {
        return this.mBigPicture;
    }

    public final String getMCallToAction() {
        return this.mCallToAction;
    }

    public final String getMFromLang() {
        return this.mFromLang;
    }

    public final String getMMessage() {
        return this.mMessage;
    }

    public final String getMModule() {
        return this.mModule;
    }

    public final String getMTitle() {
        return this.mTitle;
    }

    public final String getMToLang() {
        return this.mToLang;
    }

    public final String getMUrl() {
        return this.mUrl;
    }

    /**
     * Like the constructor, each setter throws on null, keeping the non-null rule for every field.
     */
    public final void setMBigPicture(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mBigPicture = str;
    }

    public final void setMCallToAction(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mCallToAction = str;
    }

    public final void setMFromLang(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mFromLang = str;
    }

    public final void setMMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mMessage = str;
    }

    public final void setMModule(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mModule = str;
    }

    public final void setMTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mTitle = str;
    }

    public final void setMToLang(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mToLang = str;
    }

    public final void setMUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mUrl = str;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The flags argument is unused. Order matters because the reader has no keys: swapping the
     * title and message writes would put the message text into mTitle when read back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mTitle);
        out.writeString(this.mMessage);
        out.writeString(this.mBigPicture);
        out.writeString(this.mUrl);
        out.writeString(this.mFromLang);
        out.writeString(this.mToLang);
        out.writeString(this.mCallToAction);
        out.writeString(this.mModule);
    }

    /**
     * Each field is first set to an empty string, then overwritten by the next readString in write
     * order; checkNotNull makes a null string in the parcel throw instead of being stored.
     */
    private NotificationModel(Parcel parcel) {
        this.mTitle = "";
        this.mMessage = "";
        this.mBigPicture = "";
        this.mUrl = "";
        this.mFromLang = "";
        this.mToLang = "";
        this.mCallToAction = "";
        this.mModule = "";
        String strMTitle = parcel.readString();
        Intrinsics.checkNotNull(strMTitle);
        this.mTitle = strMTitle;
        String strMMessage = parcel.readString();
        Intrinsics.checkNotNull(strMMessage);
        this.mMessage = strMMessage;
        String strMBigPicture = parcel.readString();
        Intrinsics.checkNotNull(strMBigPicture);
        this.mBigPicture = strMBigPicture;
        String strMUrl = parcel.readString();
        Intrinsics.checkNotNull(strMUrl);
        this.mUrl = strMUrl;
        String strMFromLang = parcel.readString();
        Intrinsics.checkNotNull(strMFromLang);
        this.mFromLang = strMFromLang;
        String strMToLang = parcel.readString();
        Intrinsics.checkNotNull(strMToLang);
        this.mToLang = strMToLang;
        String strMCallToAction = parcel.readString();
        Intrinsics.checkNotNull(strMCallToAction);
        this.mCallToAction = strMCallToAction;
        String strMModule = parcel.readString();
        Intrinsics.checkNotNull(strMModule);
        this.mModule = strMModule;
    }
}
