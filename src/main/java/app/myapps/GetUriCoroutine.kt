/*
 * Starts the view model's URI action for a package and file name fixed at construction; invoke
 * returns at once after launching, and the inner class runs the action on the IO dispatcher.
 */
package app.myapps

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetUriCoroutine(private val viewModel: MyappsViewModel,
                      private val packageName: String, private val fileName: String) {

    operator fun invoke() {
        // The job belongs to viewModelScope, so clearing the view model cancels it.
        viewModel.viewModelScope.launch {
            GetUriInnerCoroutine(viewModel, packageName, fileName)()
        }
    }


    private class GetUriInnerCoroutine(private val viewModel: MyappsViewModel,
                                       private val packageName: String, private val fileName: String) {

        suspend operator fun invoke() {
            withContext(Dispatchers.IO) {
                viewModel.apkUriAction(packageName, fileName)
            }
        }
    }
}
