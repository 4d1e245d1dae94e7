/*
 * Starts two separate requests for the parent listener's app, one for similar apps and one for its
 * details, each in its own async block of the caller's scope; invoke does not await either, and
 * results reach the enqueued callbacks.
 */
package app.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.core.ApiClient
import app.core.HostUrlHolder
import app.core.LocaleInfo

class AppContentCoroutine(private val parent: AppLinkListener<*>) {

    suspend fun invoke(scope: CoroutineScope){

        //load the similar app
        scope.async{
            val locale = LocaleInfo()
            // hostUrl must be set before invoke, or the !! throws inside this async block.
            ApiClient.companion.getInstance(HostUrlHolder.hostUrl!!).playService.getSimilarApps(
                parent.app.identification,15 , locale.country, locale.language)
                .enqueue(SimilarAppsCallback(parent.app))
        }

        scope.async{
            val locale = LocaleInfo()
            ApiClient.companion.getInstance(HostUrlHolder.hostUrl!!).playService.getApp(
                parent.app.identification, locale.country, locale.language)
                .enqueue(AppDetailCallback(parent.app, parent.view))
        }
    }
}
