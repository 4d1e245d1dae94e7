/*
 * Represents a call's state: loading, empty, success carrying data, or a caught exception.
 */
package app.model

sealed class ApiResult {
    object Loading: ApiResult()
    object Empty: ApiResult()
    data class Success<out T>(val data: T): ApiResult()
    data class Error(val error: Exception): ApiResult()
}
