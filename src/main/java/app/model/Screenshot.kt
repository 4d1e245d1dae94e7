/*
 * Holds one screenshot reference as a String, which alone sets its equality and hash.
 */
package app.model

data class Screenshot(
    val screenshot : String
) {
    override fun toString() : String = "Screenshot(screenshot=$screenshot)"
}
