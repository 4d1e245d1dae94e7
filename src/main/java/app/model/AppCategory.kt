/*
 * A category record of five strings; data class equality compares all five.
 */
package app.model

data class AppCategory(
    val name: String,
    val title: String,
    val textcolor: String,
    val background: String,
    val image: String
)
