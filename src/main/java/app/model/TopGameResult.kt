/*
 * Maps a JSON object whose results array Gson parses into a list of TopApp entries.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TopGameResult(
    @SerializedName("results") val result : ArrayList<TopApp>
) {
    override fun toString() : String = "TopGameResult(result=$result)"
}
