/*
 * Closes the free-game activity when the attached view is clicked.
 */
package app.freegame.view

import android.view.View
import com.torrovo.freetoplaygame.views.FreeGameActivity

class BackClickListener(private val activity: FreeGameActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
