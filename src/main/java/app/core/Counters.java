/*
 * Holds one shared static counter; volatile makes each write visible across threads, though
 * increments are not atomic.
 */
package app.core;

public final class Counters {

    public static volatile int count;
}
