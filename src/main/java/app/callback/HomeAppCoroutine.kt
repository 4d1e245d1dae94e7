/*
 * Gives callers a suspend entry point that simply calls the view model's getAppLive.
 */
package app.callback

class HomeAppCoroutine(private val viewModel: HomeViewModel){

    suspend fun invoke(){
        viewModel.getAppLive()
    }
}
