/*
 * Retrofit description of the game API: suspend calls that return the raw Response, so callers
 * check the HTTP status and body themselves.
 */
package app.api

import app.freegame.model.GameDetail
import app.freegame.model.PlatformGame
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GameService {
    @GET("api/games")
    suspend fun getGames(@Query("platform") platform: String, @Query("sort-by") sortBy: String): Response<List<PlatformGame>>

    @GET("api/game")
    suspend fun getGameDetail(@Query("id") id: String): Response<GameDetail>
}
