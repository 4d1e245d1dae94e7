/*
 * Filters the free-game list as the search text changes.
 */
package app.freegame.view

import android.text.Editable
import android.text.TextWatcher
import com.torrovo.freetoplaygame.views.FreeGameActivity

class SearchTextWatcher(private val activity: FreeGameActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Returns without touching the list while no games are held; otherwise keeps
        // case-insensitive substring matches, so "war" keeps a title like "Tower War" and empty
        // text keeps every game.
        val games = (activity.viewModel.value as FreeGameViewModel).platformGamesLiveData.value ?: return
        activity.adapter.submitList(games.filter { it.title.contains(s.toString(), ignoreCase = true) })
    }
}
