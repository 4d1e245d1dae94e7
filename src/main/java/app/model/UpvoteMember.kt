package app.model

data class UpvoteMember(
    val userIcon : String,
    val userName : String
) {
    override fun toString() : String = "upvoteMember(userIcon=$userIcon, userName=$userName)"
}
