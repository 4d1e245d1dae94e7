/*
 * Gson maps one app's JSON onto this type, with developer nested as a Developer object.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only developer, priceText and free lack defaults, so code that builds one must pass them.
 */
data class DeveloperApp(
    @SerializedName("url") val url: String? = "",
    @SerializedName("appId") val appId: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("summary") val summary: String? = "",
    @SerializedName("developer") val developer: Developer,
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("score") val score: Number? = 0,
    @SerializedName("scoreText") val scoreText: String? = "",
    @SerializedName("priceText") val priceText: String,
    @SerializedName("free") val free: Boolean
)
