/*
 * Fills each search result row with its icon, title, rating and summary, and plays a short
 * slide-and-fade entry animation. It also attaches click listeners to the card and the install
 * button. On each bind, the row subscribes a new observer to premiumLive of the activity-scoped
 * ResultViewModel, and the holder keeps that observer between binds.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.search.result.ResultViewModel
import com.bumptech.glide.Glide
import com.torrovo.apphunt.R
import kotlin.jvm.internal.Ref
import app.model.TopApp
import unnamed.AppResultClickListener

class SearchResultAdapter: ListAdapter<TopApp, SearchResultAdapter.SearchResultHolder>(
    AppIdItemDiff()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultHolder = SearchResultHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.each_search_result, parent, false)
    )

    override fun onBindViewHolder(holder: SearchResultHolder, position: Int) {

        val item = getItem(position)

        with (holder.itemView) {

            //Animation to slide down from above while fading in
            AnimationSet(true).apply {
                // Moves the card from 50 pixels above its place down to its final position.
                addAnimation(TranslateAnimation(0F, 0F, -50F, 0F))
                addAnimation(AlphaAnimation(0.5f,1f))
                // Setting the duration on the set gives both child animations the same 500 ms.
                duration = 500
            }.also {  findViewById<CardView>(R.id.search_layout).startAnimation(it) }


            Glide.with(context)
                .load(item.icon)
                .into(findViewById<ImageView>(R.id.result_icon))

            findViewById<TextView>(R.id.result_text).text = item.title
            // The rate is a string, so this appends a space and a symbol to it.
            findViewById<TextView>(R.id.result_rate).text = item.rate + " \u2b51"

            // Starts as true and is handed to the observer; this bind never reads it again.
            val showState = Ref.BooleanRef()
            showState.element = true
            // Removing the previous bind's observer first means a recycled row subscribes only
            // once instead of piling up observers.
            ViewModelProvider(context as AppCompatActivity)
                .get(ResultViewModel::class.java)
                .premiumLive.apply { holder.premiumObserver?.let { removeObserver(it) } } // the row's observer of its last bind
                .observe(context as AppCompatActivity, BooleanStateObserver<Boolean>(showState).also { holder.premiumObserver = it })

            // Replacing &amp; first means "&amp;#39;" becomes "&#39;" and then "'".
            findViewById<TextView>(R.id.result_summary).text = item.summary
                .replace("&amp;","&")
                .replace("&#39;","'")
                .replace("<br>", "\n")

            // The card gets code 0 and the install button gets code 1, each with the same row view
            // and item.
            findViewById<CardView>(R.id.search_layout).setOnClickListener(AppResultClickListener(0, this, item))
            findViewById<Button>(R.id.result_install).setOnClickListener (AppResultClickListener(1, this, item))
        }
    }

    class SearchResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the first bind.
         */
        var premiumObserver: Observer<Any?>? = null
    }
}
