/*
 * Updates the game list screen when a load result arrives.
 */
package app.freegame.view

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.freegame.databinding.GameListBinding
import app.freegame.model.PlatformGame
import app.freegame.model.Result
import com.torrovo.freetoplaygame.views.FreeGameActivity

class FreeGameObserver<T>(private val activity: FreeGameActivity, private val binding: GameListBinding) : Observer<T> {
    override fun onChanged(result: T) {
        // The spinner is hidden first, for success and failure alike.
        binding.progress.visibility = View.GONE
        // Any result that is not a Success, including null, ends in the short toast instead.
        if (result is Result.Success<*>) {
            activity.adapter.submitList(result.data as List<PlatformGame>)
            binding.recycler.adapter = activity.adapter
        } else {
            Toast.makeText(activity, "Could not fetch games' data for now", Toast.LENGTH_SHORT).show()
        }
    }
}
