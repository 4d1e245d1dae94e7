/*
 * Observes a game-detail Result and fills the detail screen from it. Any non-null result first
 * hides the progress view. On success the observer loads the thumbnail with Glide, writes each
 * detail field into the activity's binding, stores the game URL in activity.gameId and shows the
 * screenshots if there are any. Any other result shows a short toast instead.
 */
package app.freegame.view

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.freegame.databinding.FreeGameDetailBinding
import app.freegame.model.GameDetail
import app.freegame.model.Result
import com.bumptech.glide.Glide
import com.torrovo.freetoplaygame.views.FreeGameDetailActivity

class FreeGameDetailObserver internal constructor(
    private val activity: FreeGameDetailActivity,
    private val binding: FreeGameDetailBinding
) : Observer<Result<GameDetail?>?> {
    override fun onChanged(result: Result<GameDetail?>?) {
        // Null emissions return before anything is touched, so the progress indicator stays
        // visible.
        if (result == null) return
        // The progress view is reached through the constructor's binding, while the fields below
        // go through activity.binding, which must be non-null here or the !! throws.
        binding.freeGameDetailProgress.visibility = View.GONE
        if (result is Result.Success) {
            val gameDetail: GameDetail = result.data as GameDetail
            Log.i("FreeGameDetailActivity: ", gameDetail.toString())
            Glide.with(activity)
                .load(gameDetail.thumbnail)
                .into(activity.binding!!.freeGameDetailThumbnail)
            activity.binding!!.freeGameDetailDate.setText(gameDetail.releaseDate)
            activity.binding!!.freeGameDetailLongDes.setText(gameDetail.description)
            // This overwrites the plain date set earlier, so the view ends up showing "release on
            // " followed by the release date.
            activity.binding!!.freeGameDetailDate.setText("release on " + gameDetail.releaseDate)
            activity.binding!!.freeGameDetailDeveloper.setText(gameDetail.developer)
            activity.binding!!.freeGameDetailPublisher.setText(gameDetail.publisher)
            activity.binding!!.freeGameDetailPlatform.setText(gameDetail.platform)
            activity.binding!!.freeGameDetailGenre.setText(gameDetail.genre)
            activity.binding!!.freeGameDetailLink.setText(gameDetail.gameUrl)
            // activity.gameId receives the game URL text, or "null" when gameUrl is null.
            activity.gameId = gameDetail.gameUrl.toString()
            activity.binding!!.freeGameDetailRequireGraphics
                .setText(gameDetail.minimumSystemRequirements?.graphics)
            activity.binding!!.freeGameDetailRequireOs
                .setText(gameDetail.minimumSystemRequirements?.os)
            activity.binding!!.freeGameDetailRequireStorage
                .setText(gameDetail.minimumSystemRequirements?.storage)
            activity.binding!!.freeGameDetailRequireProcessor
                .setText(gameDetail.minimumSystemRequirements?.processor)
            activity.binding!!.freeGameDetailRequireMemory
                .setText(gameDetail.minimumSystemRequirements?.memory)
            val screenShotList = gameDetail.screenshots
            // A null or empty screenshot list skips this block, leaving the list view's visibility
            // as it was.
            if (!screenShotList.isNullOrEmpty()) {
                val screenShotAdapter = ScreenshotAdapter()
                screenShotAdapter.submitList(screenShotList)
                activity.binding!!.screenshotListview.adapter = screenShotAdapter
                activity.binding!!.screenshotListview.visibility = View.VISIBLE
            }
        } else {
            Toast.makeText(
                activity,
                "Could not fetch games' data for now",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
