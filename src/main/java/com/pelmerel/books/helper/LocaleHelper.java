/*
 * Wraps AppCompatDelegate's per-app locale list: one method reapplies the current language, the
 * other sets a given language tag.
 */
package com.pelmerel.books.helper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    public static void applyCurrentLocale() {
        String language;
        if (!AppCompatDelegate.getApplicationLocales().isEmpty()) {
            Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
            // Only the language is kept, so an app locale of pt-BR is reapplied as pt and the
            // region is dropped.
            language = locale == null ? null : locale.getLanguage();
        } else {
            language = Locale.getDefault().getLanguage();
        }
        LocaleListCompat locales = LocaleListCompat.forLanguageTags(language);
        AppCompatDelegate.setApplicationLocales(locales);
    }

    public static void changeLocale(String language) {
        LocaleListCompat locale = LocaleListCompat.forLanguageTags(language);
        AppCompatDelegate.setApplicationLocales(locale);
    }
}
