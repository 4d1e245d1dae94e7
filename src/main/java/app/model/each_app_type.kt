package app.model

data class each_app_type(
    val title: String,
    val real_title: String,
    val list: ArrayList<AppType2>
)
