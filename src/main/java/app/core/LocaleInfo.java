package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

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
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = configuration.getLocales();
            localeList = LocaleListCompat.wrap(locales);
        } else {
            localeList = LocaleListCompat.create(configuration.locale);
        }

        final Locale first = localeList.get(0);
        this.locale = first;

        Locale current = this.locale;
        Intrinsics.checkNotNullExpressionValue(current, "locale");
        this.language = current.getLanguage();

        current = this.locale;
        Intrinsics.checkNotNullExpressionValue(current, "locale");
        this.country = current.getCountry();
    }

}
