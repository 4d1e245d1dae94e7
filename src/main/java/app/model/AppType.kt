/*
 * Groups a list of AppItem under a display title and a real_title.
 */
package app.model

data class AppType(
    val title: String,
    val real_title: String,
    val list: ArrayList<AppItem>
)
