/*
 * Holds one entry of a top-apps list that Gson parses from JSON, reading the same keys as AppItem
 * except the numeric score.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * rate reads the scoreText key, so it holds the score as text.
 */
data class TopApp(
    @SerializedName("title") val title : String,
    @SerializedName("appId") val appId : String,
    @SerializedName("icon") val icon : String,
    @SerializedName("scoreText") val rate : String,
    @SerializedName("summary") val summary : String
) {
    override fun toString() : String =
        "TopApp(title=$title, appId=$appId, icon=$icon, rate=$rate, summary=$summary)"
}
