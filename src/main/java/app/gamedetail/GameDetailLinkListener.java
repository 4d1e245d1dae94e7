/*
 * Click handler that starts DeveloperPageActivity from the binder's activity for the developer of
 * one GameDetail. It passes the developer id under "developer" and the developer URL under "url".
 * The developer must be non-null at click time.
 */
package app.gamedetail;

import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.ui.developer_page.DeveloperPageActivity;

import app.model.GameDetail;

public final class GameDetailLinkListener implements View.OnClickListener {
    public final GameDetailBinder binder;
    public final GameDetail detail;

    public GameDetailLinkListener(GameDetailBinder binder, GameDetail gameDetail) {
        this.binder = binder;
        this.detail = gameDetail;
    }

    @Override
    public final void onClick(View view) {
        this.binder.activity.startActivity(new Intent(this.binder.activity, DeveloperPageActivity.class).putExtra("developer", this.detail.getDeveloper().getDevId()).putExtra("url", this.detail.getDeveloper().getUrl()));
    }
}
