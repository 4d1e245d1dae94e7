/*
 * Requests one game's detail from the shared client's service and wraps the response in a Result:
 * the parsed body on success, or the error body's text on failure.
 */
package app.api

import android.accounts.NetworkErrorException
import app.freegame.model.GameDetail
import app.freegame.model.Result

class FetchFreeGameDetailCoroutine(private val gameId: String?) {
    suspend fun fetch(): Result<GameDetail> {
        // A null gameId is sent as the text "null", because Kotlin's toString on null yields that
        // string.
        val response = GameClientHolder.client.service.getGameDetail(gameId.toString())
        return if (response.isSuccessful) {
            Result.Success(response.body() as GameDetail)
        } else {
            Result.Error(NetworkErrorException(response.errorBody()?.string()))
        }
    }
}
