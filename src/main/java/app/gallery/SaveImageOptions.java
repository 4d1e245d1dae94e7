/*
 * Declares an empty final class with no fields or methods.
 */
package app.gallery;

public final class SaveImageOptions {}
