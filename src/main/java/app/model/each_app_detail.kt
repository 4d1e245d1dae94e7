package app.model

data class each_app_detail(
    val link: ArrayList<String>
)
