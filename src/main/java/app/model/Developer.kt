/*
 * Gson maps the JSON keys devId and url onto two non-null strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Developer(
    @SerializedName("devId") val devId: String,
    @SerializedName("url") val url: String
)
