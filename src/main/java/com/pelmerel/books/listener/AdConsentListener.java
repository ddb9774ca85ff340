/*
 * Optional consent callbacks that default to no-ops; DefaultImpls holds matching static no-ops
 * that take the listener explicitly.
 */
package com.pelmerel.books.listener;

public interface AdConsentListener {
    default void onCompleteListener() {}

    default void onLoadConsentListener() {}

    public static final class DefaultImpls {
        public static void onCompleteListener(AdConsentListener adConsentListener) {
        }

        public static void onLoadConsentListener(AdConsentListener adConsentListener) {
        }
    }
}
