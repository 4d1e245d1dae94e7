/*
 * Holds one upvoting member's icon and name, both as Strings.
 */
package app.model

data class UpvoteMember(
    val userIcon : String,
    val userName : String
) {
    override fun toString() : String = "UpvoteMember(userIcon=$userIcon, userName=$userName)"
}
