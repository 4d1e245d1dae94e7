/*
 * Fetches free games for an optional platform and category on the IO dispatcher, then posts the
 * outcome to the view model; only a success also replaces the game list.
 */
package app.freegame.view

import androidx.lifecycle.MutableLiveData
import app.api.FetchFreeGamesCoroutine
import app.freegame.model.PlatformGame
import app.freegame.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlatformGameLoader(
    private val owner: FreeGameViewModel,
    private val platform: String?,
    private val category: String?
) {
    suspend fun load() {
        val result = withContext(
            Dispatchers.IO
        ) { FetchFreeGamesCoroutine(platform, category).fetch() }
        owner.resultLiveData.value = result
        // On failure the previous list stays as it was, and only resultLiveData shows the error.
        if (result is Result.Success) {
            (owner.platformGamesLiveData as MutableLiveData<List<PlatformGame>>).value = result.data
        }
    }
}
