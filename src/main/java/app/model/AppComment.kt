/*
 * One comment record: user id, name, icon, content and a Date.
 */
package app.model

import java.util.Date

data class AppComment (
    val userid: String,
    val name: String,
    val icon: String,
    val content: String,
    val date: Date,

    )
