/*
 * Fetches a developer's record off the main thread and publishes either the developer's app list
 * or an error message to the view model's results. Calling the outer class starts a detached IO
 * coroutine that runs the nested fetcher. The fetcher builds the service from
 * HostUrlHolder.hostUrl, calls getDeveloper, and then switches to Dispatchers.Main to run one of
 * two small setters that assign results.value. The host URL must be set before the call, because a
 * null one throws inside the try and ends up on the error path.
 */
package app.developerpage

import app.model.DeveloperApp
import app.model.DeveloperInfo
import app.model.Result
import app.core.ApiClient
import app.core.DeveloperService
import app.core.HostUrlHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeveloperAppsCoroutine(
    private val viewModel: DeveloperPageViewModel,
    private val developerId: String
) {
    operator fun invoke() {
        // The scope is created here and the returned job is not kept, so invoke returns at once
        // and no caller can cancel the fetch.
        CoroutineScope(Dispatchers.IO).launch {
            FetchDeveloperAppsCoroutine(viewModel, developerId)()
        }
    }

    private class FetchDeveloperAppsCoroutine(
        private val viewModel: DeveloperPageViewModel, private val developerId: String
    ) {
        suspend operator fun invoke() {
            val apiResponse = try {
                ApiClient.companion.getInstance(HostUrlHolder.hostUrl!!).retrofit.create(DeveloperService::class.java)
                    .getDeveloper(developerId)
            } catch (e: Exception) { // offline or the server out of reach
                // Any thrown exception, including one from the null host URL, becomes the failure
                // message through toString, which gives the class name and its message. The return
                // skips the response handling below.
                withContext(Dispatchers.Main) { FetchDeveloperAppsErrorCoroutine(viewModel, e.toString())() }
                return
            }
            // isSuccessful means a 2xx status. If the error body is null, the safe call plus
            // toString turns the message into the text "null".
            if (apiResponse.isSuccessful) {
                val developer = apiResponse.body()
                withContext(Dispatchers.Main) {
                    FetchDeveloperAppsSuccessCoroutine(
                        viewModel, developer
                    )()
                }
            } else {
                withContext(Dispatchers.Main) {
                    FetchDeveloperAppsErrorCoroutine(
                        viewModel, apiResponse.errorBody()?.string().toString()
                    )()
                }
            }
        }

        private class FetchDeveloperAppsSuccessCoroutine(
            private val viewModel: DeveloperPageViewModel, private val developer: DeveloperInfo?
        ) {

            operator fun invoke() {
                viewModel.results.value = Result.Success(developer?.developerApps as List<DeveloperApp>)
            }
        }

        private class FetchDeveloperAppsErrorCoroutine(
            private val viewModel: DeveloperPageViewModel, private val message: String
        ) {

            operator fun invoke() {
                viewModel.results.value = Result.Failure(message)
            }
        }
    }
}
