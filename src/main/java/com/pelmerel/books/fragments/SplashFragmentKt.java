package com.pelmerel.books.fragments;

/**
 * Holds only the log tag; it is private to this class.
 */
public final class SplashFragmentKt {
    private static final String TAG = "SplashFragment";
}
