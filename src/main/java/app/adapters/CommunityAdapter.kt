package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.community.CommunityViewModel
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.torrovo.apphunt.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.internal.Ref
import app.model.AppCommunity
import app.model.Outcome
import unnamed.ResultActionClickListener
import java.text.SimpleDateFormat

/**
 * Rows are diffed by AppCommunityItemDiff, so submitting a new list rebinds only the items it
 * reports as changed.
 */
class CommunityAdapter:ListAdapter<AppCommunity, CommunityAdapter.CommunityHolder>(
    AppCommunityItemDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommunityHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.each_community, parent, false)
    )

    override fun onBindViewHolder(holder: CommunityHolder, position: Int){

        val item = getItem(position)

        with(holder.itemView){

            //Animation to slide down from above while fading in
            AnimationSet(true).apply {
                // Y moves from 50 pixels above the row to its resting position, while alpha rises
                // from 0.4 to 1 over the same 600 ms.
                addAnimation(TranslateAnimation(0F, 0F, -50F, 0F))
                addAnimation(AlphaAnimation(0.4f,1f))
                duration = 600
            }.also {  findViewById<RelativeLayout>(R.id.community_page).startAnimation(it) }

            // An empty app_link hides the linked-app card. Both branches set visibility because a
            // recycled row may still carry the previous item's state.
            if(item.app_link == ""){
                //view will be invisible with no height no width
                findViewById<CardView>(R.id.com_card).visibility = View.GONE
            }else{
                findViewById<CardView>(R.id.com_card).visibility = View.VISIBLE
                //get the app name & description
                findViewById<TextView>(R.id.com_app_name).text = item.app_name
                // Only these two HTML entities are decoded; any other entity is shown as raw text.
                findViewById<TextView>(R.id.com_app_summary).text = item.app_summary
                        .replace("&amp;","&")
                        .replace("&#39;","'")
                //get the image for app icon
                Glide.with(context)
                    .load(item.app_icon)
                    .into(findViewById<ImageView>(R.id.com_app_icon))
            }

            //initial upvote state, updated by the upvote state observer
            val upvoteState = Ref.ObjectRef<Outcome>()
            // This holder is shared by the upvote observer and the click listener, so a click sees
            // the latest state. It stays Empty when no user is logged in, because no observer is
            // attached then.
            upvoteState.element = Outcome.Empty()

            //check if this user is logged in
            val currentUser = FirebaseAuth.getInstance().currentUser

            //get the user icon
            Glide.with(context).load(item.icon).into(findViewById<CircleImageView>(R.id.com_user_icon))
            findViewById<TextView>(R.id.com_title).text = item.title
            findViewById<TextView>(R.id.upvote_count).text = item.upvote
            findViewById<TextView>(R.id.com_user_name).text = item.username

            //put the click listener to get the full topic
            findViewById<RelativeLayout>(R.id.community_page).setOnClickListener(ResultActionClickListener(0, this, item))

            //format the date as MM-dd
            findViewById<TextView>(R.id.com_date).text =
                SimpleDateFormat("MM-dd").format(item.date)


            //Set the click listener for the Share and Comment image
            findViewById<ImageView>(R.id.share_community).setOnClickListener(ResultActionClickListener(1, this, item))
            findViewById<ImageView>(R.id.comment_community).setOnClickListener(ResultActionClickListener(2, this, item))
            findViewById<CardView>(R.id.com_card).setOnClickListener(ResultActionClickListener(3, this, item))

            //get the current upvote state, see Upvote Click Listener below
            (context as AppCompatActivity).run{
                // The context must be an AppCompatActivity or the cast throws. The ViewModel is
                // scoped to the activity, so every row shares one instance.
                val communityViewModel = ViewModelProvider(this)
                    .get(CommunityViewModel::class.java)

                //the row's observers of its last bind go
                holder.upvoteState?.removeObservers(this)
                holder.userState?.removeObservers(this)

                //checks whether the user already voted this topic
                currentUser?.let{

                    //send the id and observe the returned LiveData
                    communityViewModel.checkUpvoteState(item.id).also { holder.upvoteState = it }.observe(this, UpvoteStateObserver<Outcome>(this@with,upvoteState))
                }

                //set the click listener for the Upvote button
                this@with.findViewById<LinearLayout>(R.id.upvote).setOnClickListener(
                    UpvoteClickListener(this@with, currentUser, upvoteState, communityViewModel, item)
                )

                //observe the state of the user who posted this topic
                communityViewModel.getUserState(item.userid).also { holder.userState = it }.observe(this,CommunityPremiumBadgeObserver<Boolean>(this@with))

            }
        }
    }

    class CommunityHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        /**
         * The LiveData from the last bind is kept here so the next bind can detach its observers.
         */
        var upvoteState: LiveData<Outcome>? = null
        var userState: LiveData<Boolean>? = null
    }
}
