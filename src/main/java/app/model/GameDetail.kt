/*
 * Gson maps one game's detail JSON here, renaming headerImage, scoreText and minInstalls to image,
 * rate and install.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * screenshots is a reassignable ArrayList, and install is a Long so install counts beyond Int
 * range fit.
 */
data class GameDetail(
    @SerializedName("title") val title: String,
    @SerializedName("summary") val summary: String,
    @SerializedName("description") val description: String,
    @SerializedName("headerImage") val image: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("scoreText") val rate: String,
    @SerializedName("minInstalls") val install: Long,
    @SerializedName("screenshots") var screenshots: ArrayList<String>,
    @SerializedName("developer") val developer: Developer
)
