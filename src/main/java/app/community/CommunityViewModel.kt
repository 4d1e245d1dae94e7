/*
 * Loads the 35 newest Community posts from Firestore into communityPosts and keeps a copy in
 * allPosts, so searches can filter locally without another query. Upvote state and premium status
 * are fetched on request into fresh LiveData that the caller observes. upvoteCommunity writes the
 * new count and the voter's record. loadPosts runs once at construction and can be called again to
 * refresh.
 */
package app.community

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import app.model.AppCommunity
import app.model.Outcome
import kotlinx.coroutines.launch
import java.util.Locale

class CommunityViewModel(application: Application): AndroidViewModel(application) {

    private val appContext = getApplication<Application>().applicationContext
    private val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    @JvmField val firestore = FirebaseFirestore.getInstance()
    @JvmField val communityPosts = MutableLiveData<List<AppCommunity>?>()
    /**
     * Holds the unfiltered result of the last successful load; searchPosts always filters this
     * list, not the one currently shown.
     */
    private var allPosts: List<AppCommunity> = listOf()

    init {
        loadPosts()
    }

    /**
     * Matches against app name or app link, ignoring case under the default locale; an empty query
     * matches every post, which restores the full list.
     */
    fun searchPosts(name: String) {
        try {
            val filtered = allPosts.filter {  post->
                post.app_name.lowercase(Locale.getDefault()).contains(name.lowercase(Locale.getDefault())) ||
                        post.app_link.lowercase(Locale.getDefault()).contains(name.lowercase(Locale.getDefault()))}

            communityPosts.value = filtered
        } catch (e: Exception) { }
    }

    fun loadPosts() {
        val listPosts = ArrayList<AppCommunity>()

        firestore.collection("Community").orderBy("date", Query.Direction.DESCENDING).limit(35)
            .get().addOnSuccessListener{ result: QuerySnapshot? ->
                if(result!!.isEmpty) {
                    communityPosts.value = null
                } else {
                    for (querySnapshot in result) {
                        // userid, username, icon, title, date and upvote are required fields,
                        // while the app fields default to an empty string when absent.
                        val userUUID = querySnapshot.getString("userid")!!
                        val name = querySnapshot.getString("username")!!
                        val icon = querySnapshot.getString("icon")!!
                        val title = querySnapshot.getString("title")!!
                        val appIcon = querySnapshot.getString("app icon") ?: ""
                        val appName = querySnapshot.getString("app name") ?: ""
                        val appSummary = querySnapshot.getString("app summary") ?: ""
                        val appLink = querySnapshot.getString("app id") ?: ""
                        val date = querySnapshot.getDate("date")!!
                        val postId = querySnapshot.id
                        val upvote = querySnapshot.getString("upvote")!!
                        listPosts.add(AppCommunity(userUUID,name,icon,title,appIcon,appName,
                            appSummary,appLink,date,postId,upvote))
                        // Both properties point to the same growing list and are reassigned after
                        // each document, so once the loop ends they hold every post in query
                        // order, newest first.
                        communityPosts.value = listPosts
                        allPosts = listPosts
                    }
                }
            }.addOnFailureListener {
                Toast.makeText(appContext, "Connnection is slow...", Toast.LENGTH_LONG).show()
            }
    }

    /**
     * Needs a signed-in user; the returned LiveData receives an Outcome from UpvoteStateListener
     * once the read of this user's document under the post's Upvote subcollection succeeds.
     */
    fun checkUpvoteState(postId: String): LiveData<Outcome> {
        val state = MutableLiveData<Outcome>()
        firestore.collection("Community").document(postId).collection("Upvote")
            .document(FirebaseAuth.getInstance().currentUser!!.uid).get().addOnSuccessListener(UpvoteStateListener<Any>(state))
        return state
    }

    fun getUserState(userId: String): LiveData<Boolean> {
        val premium = MutableLiveData<Boolean>()
        viewModelScope.launch { GetPremium(this@CommunityViewModel, userId, premium, null).invokeSuspend(Unit) }
        return premium
    }

    /**
     * Stores the count exactly as given, as a string. The voter's record is keyed by uid, so a
     * repeat upvote by the same user rewrites the same document.
     */
    fun upvoteCommunity(id: String, count: String) {
        val user = FirebaseAuth.getInstance().currentUser!!
        val post = firestore.collection("Community").document(id)
        post.update("upvote", count)
        post.collection("Upvote").document(user.uid)
            .set(hashMapOf("userimage" to (user.photoUrl?.toString() ?: ""), "username" to user.displayName))
    }
}
