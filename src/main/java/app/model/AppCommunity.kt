/*
 * A community post: poster, shared app details, Date, id, and upvote stored as a String.
 */
package app.model

import java.util.Date

data class AppCommunity(
    val userid: String,
    val username: String,
    val icon: String,
    val title: String,
    val app_icon: String,
    val app_name: String,
    val app_summary: String,
    val app_link: String,
    val date: Date,
    val id: String,
    val upvote: String
)
