/*
 * Wraps an Android SharedPreferences file opened by name and mode, and keeps the context, name and
 * mode it was built from.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * This Class is helpful when we need to create a key value store
 */
public final class PrefsStore {
    public static final Companion companion = new Companion();

    public SharedPreferences prefs;

    public static volatile Context appContext;

    public Context context;

    public String name;

    public int mode;

    public static volatile String storedValue;

    public static volatile int storedMode;

    public PrefsStore(Context context, String name, int mode) {
        this.context = context;
        this.name = name;
        this.mode = mode;
        // Opens the preferences file during construction, so the context must be non-null and
        // usable at this point.
        this.prefs = context.getSharedPreferences(name, mode);
    }

    public static final class Companion {
        public Companion() {
        }

    }

}
