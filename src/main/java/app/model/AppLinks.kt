/*
 * Kotlin data class holding a list of link strings, with generated equality.
 */
package app.model

data class AppLinks(
    val link: ArrayList<String>
)
