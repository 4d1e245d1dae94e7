/*
 * Runs the view model's APK extraction for a package and label on the IO dispatcher, suspending
 * the caller.
 */
package app.myapps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtractApkCoroutine(private val viewModel: MyappsViewModel) {
    suspend operator fun invoke(packageName: String, label: String) {
        withContext(Dispatchers.IO) {
            viewModel.extractApkAction(packageName, label)
        }
    }
}
