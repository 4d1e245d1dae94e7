/*
 * Wraps a single Boolean flag that defaults to false and may also be set to null.
 */
package app.model

data class NeedProgress(
    var isNeed : Boolean? = false
) {
    override fun toString() : String = "NeedProgress(isNeed=$isNeed)"
}
