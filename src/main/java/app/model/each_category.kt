package app.model

data class each_category(
    val name: String,
    val title: String,
    val textcolor: String,
    val background: String,
    val image: String
)
