/*
 * Holds one app entry that Gson builds from JSON, where each field's SerializedName gives the JSON
 * key it reads.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * rate takes the scoreText string and rateFloat the numeric score, so the same score arrives both
 * as text and as a Float.
 */
data class AppItem(
    @SerializedName("title") val title : String,
    @SerializedName("appId") val appId : String,
    @SerializedName("icon") val icon : String,
    @SerializedName("summary") val summary : String,
    @SerializedName("scoreText") val rate : String,
    @SerializedName("score") val rateFloat : Float
) {
    override fun toString() : String =
        "AppItem(title=$title, appId=$appId, icon=$icon, summary=$summary, rate=$rate, rateFloat=$rateFloat)"
}
