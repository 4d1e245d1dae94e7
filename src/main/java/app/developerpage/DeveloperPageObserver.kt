/*
 * Reacts to each new developer-page result. A non-null Result hides the progress indicator. A
 * Success fills a fresh GameAdapter with the app list and attaches it to the recycler view, while
 * any other Result shows a short failure toast. A null value changes nothing, so the progress
 * indicator stays visible.
 */
package app.developerpage

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.GameAdapter
import app.model.DeveloperApp
import app.model.Result
import app.ui.binding.DeveloperPageBinding
import com.torrovo.apphunt.R
import com.torrovo.apphunt.ui.developer_page.DeveloperPageActivity

class DeveloperPageObserver<T>(
    private val activity: DeveloperPageActivity, private val binding: DeveloperPageBinding,
) :
    Observer<T> {
    override fun onChanged(value: T) {
        val result = value as Result<*>?
        result?.let {
            binding.developerProgress.visibility = View.GONE
            if (result is Result.Success) {
                // A new adapter is made for every success and stored on the activity, replacing
                // any earlier one.
                activity.adapter = GameAdapter()
                activity.adapter.submitList(result.data as List<DeveloperApp>)
                binding.developerAppsRecyclerview.adapter = activity.adapter
            } else {
                Toast.makeText(activity, R.string.app_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
