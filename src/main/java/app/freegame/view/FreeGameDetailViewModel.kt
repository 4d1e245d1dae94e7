/*
 * Keeps the last game-detail Result in LiveData so it survives configuration changes.
 */
package app.freegame.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.freegame.model.GameDetail
import app.freegame.model.Result

class FreeGameDetailViewModel : ViewModel() {
    @JvmField
    val gameDetailLiveData = MutableLiveData<Result<GameDetail>>()
}
