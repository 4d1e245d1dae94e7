package app.model

import com.google.gson.annotations.SerializedName

data class each_app_item(
    @SerializedName("results")
    val result: ArrayList<AppType2>
)
