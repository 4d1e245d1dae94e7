package app.model

data class AppDetail2(
    val link: ArrayList<String>
)
