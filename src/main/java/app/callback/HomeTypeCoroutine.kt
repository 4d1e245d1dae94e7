/*
 * Runs the type-loading coroutine for the view model on the IO dispatcher and suspends until it
 * completes.
 */
package app.callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTypeCoroutine(private val viewModel: HomeViewModel){

    suspend fun invoke(){
        withContext(Dispatchers.IO){
            //load the types on the IO dispatcher
            (TypeLiveCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
