/*
 * Runs the view model's loadApp on Dispatchers.IO and suspends the caller until it finishes.
 */
package app.gamedetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGameAppCoroutine(
    private val viewModel: GameDetailViewModel,
    private val appId: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.loadApp(appId)
        }
    }
}
