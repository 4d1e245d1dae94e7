/*
 * Gson model in which the JSON "results" array fills the result list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppItemList(
    @SerializedName("results")
    val result: ArrayList<AppItem>
)
