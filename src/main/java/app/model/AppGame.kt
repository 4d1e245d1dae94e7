/*
 * A game or app entry of four strings: title, des, appid and image.
 */
package app.model

data class AppGame(
    val title:String,
    val des: String,
    val appid: String,
    val image: String
)
