package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleInfo {
    public Locale locale;

    public String language;

    public String country;

    public LocaleInfo() {
        final Resources system = Resources.getSystem();
        u.n.b.f.d(system, "Resources.getSystem()");
        final Configuration configuration = system.getConfiguration();
        final q.i.i.b localeList;
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = configuration.getLocales();
            localeList = new q.i.i.b(new q.i.i.e(locales));
        } else {
            localeList = q.i.i.b.a(configuration.locale);
        }

        final Locale first = localeList.a_4.get(0);
        this.locale = first;

        Locale current = this.locale;
        u.n.b.f.d(current, "locale");
        this.language = current.getLanguage();

        current = this.locale;
        u.n.b.f.d(current, "locale");
        this.country = current.getCountry();
    }

}
