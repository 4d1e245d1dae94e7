package app.model

data class NeedProgress(
    var isNeed : Boolean? = false
) {
    override fun toString() : String = "need_progress(isNeed=$isNeed)"
}
