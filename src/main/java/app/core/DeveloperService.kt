/*
 * Retrofit endpoint that fetches one developer by id; the Response wrapper lets callers inspect
 * the HTTP status.
 */
package app.core

import app.model.DeveloperInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DeveloperService {
    @GET("/api/developers/{devId}")
    suspend fun getDeveloper(
            @Path("devId") devId: String
    ): Response<DeveloperInfo>

}
