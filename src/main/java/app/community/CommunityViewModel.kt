package app.community

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import app.model.AppCommunity
import java.util.Locale

class CommunityViewModel(application: Application): AndroidViewModel(application) {

    private val appContext = getApplication<Application>().applicationContext
    private val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    private val firestore = FirebaseFirestore.getInstance()
    val communityPosts = MutableLiveData<List<AppCommunity>?>()

    init {
        loadPosts()
    }

    fun searchPosts(name: String) {
        try {
            val filtered = communityPosts.value!!.filter {  post->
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
                        communityPosts.value = listPosts
                    }
                }
            }.addOnFailureListener {
                Toast.makeText(appContext, "Connnection is slow...", Toast.LENGTH_LONG).show()
            }
    }
}
