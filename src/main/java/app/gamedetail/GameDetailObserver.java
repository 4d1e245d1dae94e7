/*
 * Applies the premium flag to the game detail activity. A non-null value is stored on the
 * activity, and the banner ad is shown unless the value is true. A null value leaves the
 * activity's premium field unchanged and still shows the banner.
 */
package app.gamedetail;

import androidx.lifecycle.Observer;

import com.torrovo.apphunt.ui.game.GameDetailActivity;

public final class GameDetailObserver<T> implements Observer<Boolean> {
    public final GameDetailActivity activity;

    public GameDetailObserver(GameDetailActivity gameDetailActivity) {
        this.activity = gameDetailActivity;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (it != null) {
            this.activity.premium = it.booleanValue();
            if (it.booleanValue()) {
                // Premium users return here, so no banner is shown.
                return;
            }
        }
        this.activity.showBannerAd();
    }
}
