/*
 * Holds a process-wide switch in a static volatile field that starts out true.
 */
package app.core;

public final class Flags {
    public static final Flags instance = null;

    public static volatile Boolean enabled = true;
}
