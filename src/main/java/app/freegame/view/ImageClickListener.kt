/*
 * Starts a download of the given image URL, which may be null, when clicked.
 */
package app.freegame.view

import android.view.View
import com.torrovo.freetoplaygame.views.ImageDetailActivity

class ImageClickListener(private val activity: ImageDetailActivity, private val url: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        ImageDetailActivity.downloadImage(activity, url)
    }
}
