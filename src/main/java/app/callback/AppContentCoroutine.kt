package app.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.core.ApiClient
import network.ApiConstants
import app.core.LocaleInfo

class AppContentCoroutine(private val parent: AppLinkListener<*>) {

    suspend fun invoke(scope: CoroutineScope){

        //load the similar app
        scope.async{
            val locale = LocaleInfo()
            ApiClient.getInstance(ApiConstants.baseUrl!!).apiService.getApp(
                parent.app.identification,15 , locale.country, locale.language)
                .enqueue(SimilarAppsCallback(parent.app))
        }

        scope.async{
            val locale = LocaleInfo()
            ApiClient.getInstance(ApiConstants.baseUrl!!).apiService.getAppView(
                parent.app.identification, locale.country, locale.language)
                .enqueue(AppDetailCallback(parent.app, parent.view))
        }
    }
}
