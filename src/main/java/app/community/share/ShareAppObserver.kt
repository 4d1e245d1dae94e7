/*
 * Turns each share outcome into screen changes: success records the data's string form in
 * SharedAppIds, shows a toast, returns result code 1 and finishes the activity; Empty hides
 * addblog; Error shows it with a failure toast; any other result just shows it. Null emissions are
 * ignored.
 */
package app.community.share

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.core.SharedAppIds
import app.model.ApiResult
import com.torrovo.apphunt.ui.share_app.ShareAppActivity

/**
 * Observes the result of sharing an app and updates the share screen.
 */
class ShareAppObserver(private val activity: ShareAppActivity) : Observer<ApiResult> {


    override fun onChanged(shareResult: ApiResult?) {
        shareResult?.let {
            if (it is ApiResult.Success<*>) {
                // Shared successfully: remember the app id and close the screen
                activity.binding.addblog.visibility = View.VISIBLE
                SharedAppIds.entries.add(it.data.toString())
                Toast.makeText(activity, "Share App Success !", Toast.LENGTH_LONG).show()
                
                // The result must be set before finish() so that it goes back with the closing
                // activity.
                activity.setResult(1)
                activity.finish()
            } else if (it is ApiResult.Empty) {
                activity.binding.addblog.visibility = View.GONE
            } else if (it is ApiResult.Error) {
                activity.binding.addblog.visibility = View.VISIBLE
                Toast.makeText(activity, "Share Failed, please check your network and reshare again", Toast.LENGTH_LONG).show()
            } else {
                activity.binding.addblog.visibility = View.VISIBLE
            }
        }
    }
}
