/*
 * Backs the home screen with Firestore data exposed as LiveData. Construction either looks up the
 * current user's Users document and hands the result to PremiumCheckListener, or sets signedIn to
 * false when nobody is signed in. It then launches HomeAppCoroutine and HomeTypeCoroutine.
 * getAppLive fills appList from its query's success listener, so observers see entries only after
 * that task completes.
 */
package app.callback

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.torrovo.apphunt.R
import app.model.AppGame
import app.model.AppType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application): AndroidViewModel(application) {

    @JvmField val appContext = getApplication<Application>().applicationContext
    /**
     * Read once at construction, so this instance does not see a later sign-in or sign-out.
     */
    private val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    private val firestore = FirebaseFirestore.getInstance()
    val appList = MutableLiveData<ArrayList<AppGame>?>()
    @JvmField val items = MutableLiveData<ArrayList<AppType>>()
    @JvmField val signedIn = MutableLiveData<Boolean>()

    init {

        if(currentUser != null) {
            firestore.collection("Users").document(currentUser.uid)
                .get().addOnSuccessListener(PremiumCheckListener(this))
        } else {
            signedIn.value = false
        }

        viewModelScope.launch { HomeAppCoroutine(this@HomeViewModel).invoke() }
        viewModelScope.launch { HomeTypeCoroutine(this@HomeViewModel).invoke() }
    }

    /**
     * Returns the query Task as soon as the query is started; the listeners below run later and
     * are what fill appList or show an error toast.
     */
    suspend fun getAppLive(): Task<QuerySnapshot> {
        return withContext(Dispatchers.IO) {

            val newApp = ArrayList<AppGame>()

            firestore.collection("Apps")
                .orderBy("date", Query.Direction.DESCENDING).limit(1)
                .get().addOnSuccessListener { result: QuerySnapshot ->
                    try {
                        for (document in result) {
                            // Each document must hold title, short des, Link and image lists with
                            // at least three entries each; a shorter list or a non-list field
                            // throws inside the try and shows the generic toast.
                            for (i in 0..2) {
                                val title = document["title"] as List<String>
                                val description = document["short des"] as List<String>
                                // Strips the Play Store prefix, so a link ending in
                                // details?id=com.example.game gives the package id
                                // com.example.game.
                                val packageId = (document["Link"] as List<String>)[i].replace("https://play.google.com/store/apps/details?id=","")
                                val image = document["image"] as List<String>
                                val imageUrl = image[i]
                                val app = AppGame(title[i], description[i], packageId, imageUrl)
                                newApp.add(app)
                            }
                            appList.value = newApp
                        }
                    } catch (e: Exception) {
                        Toast.makeText(appContext, "Something went wrong", Toast.LENGTH_LONG).show()
                    }
                }.addOnFailureListener {
                    Toast.makeText(appContext, R.string.load_fail, Toast.LENGTH_LONG).show()
                }
        }
    }
}
