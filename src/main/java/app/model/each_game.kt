package app.model

data class each_game(
    val title:String,
    val des: String,
    val appid: String,
    val image: String
)
