package app.search.result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the result loading of the view model on the IO dispatcher.
 * The loader's category slot is the country override that its body uses.
 */
suspend fun GetResultCoroutine(viewModel: ResultViewModel, category: String, query: String) {
    withContext(Dispatchers.IO) {
        ResultLoadCoroutine(viewModel, category, query, null).invoke(this, null)
    }
}
