package app.callback

import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.torrovo.apphunt.ui.app.AppDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.AppLinks

class AppLinkListener<TResult>(val app: AppDetail, val view: View):
    OnSuccessListener<TResult> {

    override fun onSuccess(documentSnapshot: TResult){

        //get the Link arrayList from document
        val linkList = (documentSnapshot as DocumentSnapshot).get("Link") as ArrayList<String>
        // The document's "Link" field is read as a list of strings. app.index must be within its
        // bounds.
        val appLinks = AppLinks(linkList)

        //pick the link at the app's index
        app.link = appLinks.link[app.index]

        //crop the link get the id (remove the first part)
        //get the identification code of the app
        val cropText = "https://play.google.com/store/apps/details?id="
        app.identification = app.link.replace(cropText,"")

        //load the similar apps and the app details
        CoroutineScope(Dispatchers.Main).launch{ AppContentCoroutine(this@AppLinkListener).invoke(this) }
        Glide.with(app).load(app.imageUrl).into(app.binding.appReview)
    }
}
