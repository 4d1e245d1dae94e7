/*
 * Holds the free-game list state and starts loading it once, when the view model is created.
 */
package app.freegame.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.freegame.model.PlatformGame
import app.freegame.model.Result
import kotlinx.coroutines.launch

class FreeGameViewModel : ViewModel() {
    @JvmField
    val resultLiveData = MutableLiveData<Result<List<PlatformGame>>>()
    @JvmField
    val platformGamesLiveData: LiveData<List<PlatformGame>> = MutableLiveData()
    @JvmField
    val games: LiveData<Result<List<PlatformGame>>> = resultLiveData

    init {
        // viewModelScope cancels this load if the view model is cleared first.
        viewModelScope.launch { PlatformGameLoader(this@FreeGameViewModel, "all", "popularity").load() }
    }
}
