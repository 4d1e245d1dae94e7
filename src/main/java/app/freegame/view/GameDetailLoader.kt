/*
 * Fetches one game's detail on the IO dispatcher and publishes the result to the view model's
 * detail LiveData, whatever it holds.
 */
package app.freegame.view

import app.api.FetchFreeGameDetailCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GameDetailLoader(
    private val viewModel: FreeGameDetailViewModel,
    private val gameId: String
) {
    suspend fun load() {
        val liveData = viewModel.gameDetailLiveData
        val result = withContext(
            Dispatchers.IO
        ) { FetchFreeGameDetailCoroutine(gameId).fetch() }
        // setValue runs on the caller's dispatcher, because withContext resumes there after the IO
        // block.
        liveData.setValue(result)
    }
}
