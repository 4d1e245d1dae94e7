/*
 * Keeps a host URL string and a preferences store in static volatile fields, so every thread sees
 * the latest assignment.
 */
package app.core;

public final class HostUrlHolder {
    public static final Companion companion = new Companion();

    public static volatile String hostUrl = "";

    public static volatile PrefsStore prefs;

    public static final class Companion {


        public Companion() {

        }

    }
}
