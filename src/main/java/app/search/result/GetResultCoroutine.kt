package app.search.result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the result loading of the view model on the IO dispatcher.
 */
suspend fun GetResultCoroutine(viewModel: ResultViewModel, countryOverride: String, query: String) {
    // Loading runs off the main thread; this call suspends until it completes.
    withContext(Dispatchers.IO) {
        ResultLoadCoroutine(viewModel, countryOverride, query, null).invoke(this, null)
    }
}
