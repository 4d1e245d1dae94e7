package app.search.result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the result loading of the view model on the IO dispatcher.
 * The loader receives the two strings in swapped order.
 */
suspend fun GetResultCoroutine(viewModel: ResultViewModel, category: String, query: String) {
    withContext(Dispatchers.IO) {
        ResultLoadCoroutine(viewModel, query, category)
    }
}
