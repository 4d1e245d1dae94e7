/*
 * Reads the device's primary locale once, from the system rather than the app configuration, and
 * keeps its language and country codes.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleInfo {
    public Locale locale;

    public String language;

    public String country;

    public LocaleInfo() {
        final Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        final Configuration configuration = system.getConfiguration();
        final LocaleListCompat localeList;
        // From Android N (API 24) the configuration holds a ranked locale list; before that it has
        // a single locale, wrapped here as a one-item list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeList = LocaleListCompat.wrap(configuration.getLocales());
        } else {
            localeList = LocaleListCompat.create(configuration.locale);
        }

        this.locale = localeList.get(0);

        Locale current = this.locale;
        Intrinsics.checkNotNullExpressionValue(current, "locale");
        // Example: for en-US, language is "en" and country "US"; a locale without a region gives
        // an empty country.
        this.language = current.getLanguage();

        current = this.locale;
        Intrinsics.checkNotNullExpressionValue(current, "locale");
        this.country = current.getCountry();
    }

}
