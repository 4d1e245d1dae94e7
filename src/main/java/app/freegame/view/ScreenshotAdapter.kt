/*
 * Lists a game's screenshots and opens one full-screen on tap. Lists are diffed by screenshot id
 * for identity and by equals for content. Each row is a single ImageView filled by Glide, and a
 * tap starts ImageDetailActivity with the image URL in the url extra.
 */
package app.freegame.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.freegame.model.ScreenShot
import com.bumptech.glide.Glide
import com.torrovo.apphunt.R
import com.torrovo.freetoplaygame.views.ImageDetailActivity

class ScreenshotAdapter : ListAdapter<ScreenShot, ScreenshotAdapter.ScreenshotHolder>(object : DiffUtil.ItemCallback<ScreenShot>() {
    override fun areItemsTheSame(oldItem: ScreenShot, newItem: ScreenShot) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ScreenShot, newItem: ScreenShot) = oldItem == newItem
}) {
    class ScreenshotHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ScreenshotHolder(LayoutInflater.from(parent.context).inflate(R.layout.free_game_screenshot, parent, false))

    override fun onBindViewHolder(holder: ScreenshotHolder, position: Int) {
        val screenshot = getItem(position)
        /**
         * The cast requires free_game_screenshot's root view to be an ImageView; any other root
         * throws ClassCastException on the first bind.
         */
        val view = holder.itemView as ImageView
        Glide.with(view).load(screenshot.image).into(view)
        view.setOnClickListener {
            view.context.startActivity(Intent(view.context, ImageDetailActivity::class.java).putExtra("url", screenshot.image))
        }
    }
}
