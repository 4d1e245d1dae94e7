/*
 * Holds a single compile-time integer constant named image_action.
 */
package app.gallery;

public final class ImageResources {
    public static final int image_action = 2131623939;
}
