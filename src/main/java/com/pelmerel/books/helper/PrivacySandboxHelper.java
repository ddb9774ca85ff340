/*
 * Wraps platform calls in static methods: constructing ad-services request builders and overriding
 * an activity's open or close transition animations.
 */
package com.pelmerel.books.helper;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;

public abstract class PrivacySandboxHelper {

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    /**
     * Returns a fresh builder on each call.
     */
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Activity.overrideActivityTransition exists only from API level 34, so this and
     * overrideOpenTransition must be reached only on such devices.
     */
    public static void overrideCloseTransition(Activity activity, final int enterAnim, final int exitAnim) {
        activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim);
    }

    public static void overrideOpenTransition(Activity activity, final int enterAnim, final int exitAnim) {
        activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim);
    }

    public static void emptyStub() {
    }

    public static void otherEmptyStub() {
    }

}
