/*
 * Shows the free-game list and opens a game's detail screen on tap. Submitted lists are diffed by
 * game id for identity and by equals for content, so a game whose fields change is rebound in
 * place rather than removed and re-added. Each bind loads the thumbnail with Glide and wires a
 * click that carries title, short description and id as extras.
 */
package app.freegame.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.freegame.model.PlatformGame
import com.bumptech.glide.Glide
import com.torrovo.apphunt.R
import com.torrovo.freetoplaygame.views.FreeGameDetailActivity

class FreeGameAdapter : ListAdapter<PlatformGame, FreeGameAdapter.GameHolder>(object : DiffUtil.ItemCallback<PlatformGame>() {
    override fun areItemsTheSame(oldItem: PlatformGame, newItem: PlatformGame) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PlatformGame, newItem: PlatformGame) = oldItem == newItem
}) {
    class GameHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GameHolder(LayoutInflater.from(parent.context).inflate(R.layout.each_free_game, parent, false))

    override fun onBindViewHolder(holder: GameHolder, position: Int) {
        val game = getItem(position)
        val view = holder.itemView
        /**
         * Glide.with(view) ties the request to the view, and loading into a recycled row's
         * ImageView replaces any earlier pending load for it.
         */
        Glide.with(view).load(game.thumbnail).into(view.findViewById<ImageView>(R.id.free_game_photo)!!)
        view.findViewById<TextView>(R.id.free_game_title)!!.text = game.title
        view.findViewById<TextView>(R.id.free_game_des)!!.text = game.shortDescription
        view.setOnClickListener {
            view.context.startActivity(Intent(view.context, FreeGameDetailActivity::class.java)
                .putExtra("title", game.title).putExtra("description", game.shortDescription).putExtra("id", game.id))
        }
    }
}
