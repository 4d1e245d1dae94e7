/*
 * Requests the game list for a platform and category and returns the body as Result.Success, or
 * the error body's text inside Result.Error.
 */
package app.api

import android.accounts.NetworkErrorException
import app.freegame.model.PlatformGame
import app.freegame.model.Result

class FetchFreeGamesCoroutine(private val platform: String?, private val category: String?) {
    suspend fun fetch(): Result<List<PlatformGame>> {
        // Either filter, when null, is sent as the text "null" through toString.
        val response = GameClientHolder.client.service.getGames(platform.toString(), category.toString())
        return if (response.isSuccessful) {
            Result.Success(response.body() as List<PlatformGame>)
        } else {
            Result.Error(NetworkErrorException(response.errorBody()?.string()))
        }
    }
}
