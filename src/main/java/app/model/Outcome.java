/*
 * Abstract result base with nested Failed and Empty cases, neither carrying data.
 */
package app.model;

public abstract class Outcome {

    public static final class Failed extends Outcome {
    }

    public static final class Empty extends Outcome {
    }
}
