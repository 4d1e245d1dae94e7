/*
 * Every field defaults to empty, so it can be built with no arguments.
 */
package app.model

data class ChatMessage(
    val message: String? = "",
    var userId: String? = "",
    val userName: String? = "",
    var userIcon: String? = "",
    var date: String? = ""
)
