/*
 * Suspends the caller while the view model's clear action runs on the IO dispatcher.
 */
package app.myapps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearMyappsCoroutine(private val viewModel: MyappsViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.clearAction()
        }
    }
}
