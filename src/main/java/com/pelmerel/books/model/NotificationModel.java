package com.pelmerel.books.model;

import android.os.Parcel;
import android.os.Parcelable;

import x4.f_2;

import z2.b_2;

/**
 * Parcelable holder for a notification's eight string fields; the parcel form is just those eight
 * strings in a fixed order.
 */
public final class NotificationModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<NotificationModel> CREATOR = new Creator();
    private String mBigPicture;
    private String mCallToAction;
    private String mFromLang;
    private String mMessage;
    private String mModule;
    private String mTitle;
    private String mToLang;
    private String mUrl;

    public static final class Creator implements Parcelable.Creator<NotificationModel> {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            b_2.j(in, "in");
            return new NotificationModel(in, null);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    }

    /**
     * The second argument is ignored; this only forwards to the private Parcel constructor, and
     * CREATOR reaches it by passing null.
     */
    public NotificationModel(Parcel parcel, f_2 marker) {
        this(parcel);
    }

    /**
     * The fromLocale and toLocale arguments are stored in mFromLang and mToLang.
     */
    public NotificationModel(String title, String message, String bigPicture, String url, String fromLocale, String toLocale, String callToAction, String module) {
        b_2.j(title, "title");
        b_2.j(message, "message");
        b_2.j(bigPicture, "bigPicture");
        b_2.j(url, "url");
        b_2.j(fromLocale, "fromLang");
        b_2.j(toLocale, "toLang");
        b_2.j(callToAction, "callToAction");
        b_2.j(module, "module");
        this.mTitle = title;
        this.mMessage = message;
        this.mBigPicture = bigPicture;
        this.mUrl = url;
        this.mFromLang = fromLocale;
        this.mToLang = toLocale;
        this.mCallToAction = callToAction;
        this.mModule = module;
    }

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

    public final void setMBigPicture(String str) {
        b_2.j(str, "<set-?>");
        this.mBigPicture = str;
    }

    public final void setMCallToAction(String str) {
        b_2.j(str, "<set-?>");
        this.mCallToAction = str;
    }

    public final void setMFromLang(String str) {
        b_2.j(str, "<set-?>");
        this.mFromLang = str;
    }

    public final void setMMessage(String str) {
        b_2.j(str, "<set-?>");
        this.mMessage = str;
    }

    public final void setMModule(String str) {
        b_2.j(str, "<set-?>");
        this.mModule = str;
    }

    public final void setMTitle(String str) {
        b_2.j(str, "<set-?>");
        this.mTitle = str;
    }

    public final void setMToLang(String str) {
        b_2.j(str, "<set-?>");
        this.mToLang = str;
    }

    public final void setMUrl(String str) {
        b_2.j(str, "<set-?>");
        this.mUrl = str;
    }

    public static final class Companion {
        public Companion(f_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The write order must match the read order in the private Parcel constructor exactly;
     * reordering, adding or dropping a field on one side only shifts every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        b_2.j(out, "out");
        out.writeString(this.mTitle);
        out.writeString(this.mMessage);
        out.writeString(this.mBigPicture);
        out.writeString(this.mUrl);
        out.writeString(this.mFromLang);
        out.writeString(this.mToLang);
        out.writeString(this.mCallToAction);
        out.writeString(this.mModule);
    }

    private NotificationModel(Parcel parcel) {
        // Each field starts as an empty string so it holds a value before the reads below replace
        // it.
        this.mTitle = "";
        this.mMessage = "";
        this.mBigPicture = "";
        this.mUrl = "";
        this.mFromLang = "";
        this.mToLang = "";
        this.mCallToAction = "";
        this.mModule = "";
        // Reads follow writeToParcel's order: title, message, bigPicture, url, fromLang, toLang,
        // callToAction, module.
        String strMTitle = parcel.readString();
        b_2.g(strMTitle);
        this.mTitle = strMTitle;
        String strMMessage = parcel.readString();
        b_2.g(strMMessage);
        this.mMessage = strMMessage;
        String strMBigPicture = parcel.readString();
        b_2.g(strMBigPicture);
        this.mBigPicture = strMBigPicture;
        String strMUrl = parcel.readString();
        b_2.g(strMUrl);
        this.mUrl = strMUrl;
        String strMFromLang = parcel.readString();
        b_2.g(strMFromLang);
        this.mFromLang = strMFromLang;
        String strMToLang = parcel.readString();
        b_2.g(strMToLang);
        this.mToLang = strMToLang;
        String strMCallToAction = parcel.readString();
        b_2.g(strMCallToAction);
        this.mCallToAction = strMCallToAction;
        String strMModule = parcel.readString();
        b_2.g(strMModule);
        this.mModule = strMModule;
    }
}
