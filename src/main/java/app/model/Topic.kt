/*
 * Holds one topic parsed by Gson, with name read from the title key and rate from scoreText.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * link has no SerializedName, so Gson matches it by its own name.
 */
data class Topic(
    @SerializedName("icon") val icon : String,
    @SerializedName("title") val name : String,
    @SerializedName("scoreText") val rate : String,
    val link: String
) {
    override fun toString() : String = "Topic(icon=$icon, name=$name, rate=$rate, link=$link)"
}
