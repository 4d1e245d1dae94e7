package app.model

import java.util.Date

data class each_comment (
    val userid: String,
    val name: String,
    val icon: String,
    val content: String,
    val date: Date,

    )
