/*
 * Looks up the top game popup's views once from an already inflated root and keeps them as fields.
 */
package app.games.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;

/**
 * The views of the top game popup (layout activity_top_game_detail).
 */
public final class TopGameDetailBinding {
    public final View topGameDetailContainer;
    public final ImageView topGameDetailIcon;
    public final TextView topGameDetailName;
    public final TextView topGameDetailDes;
    public final RecyclerView topGameDetailRecycler;
    public final ProgressBar topGameDetailProgress;

    /**
     * findViewById returns null for an id not under root, so a field can be null if the layout
     * changes; a view of a different type throws ClassCastException here, at construction rather
     * than at use.
     */
    public TopGameDetailBinding(View root) {
        this.topGameDetailContainer = root.findViewById(R.id.top_game_detail_container);
        this.topGameDetailIcon = root.findViewById(R.id.top_game_detail_icon);
        this.topGameDetailName = root.findViewById(R.id.top_game_detail_name);
        this.topGameDetailDes = root.findViewById(R.id.top_game_detail_des);
        this.topGameDetailRecycler = root.findViewById(R.id.top_game_detail_recycler);
        this.topGameDetailProgress = root.findViewById(R.id.top_game_detail_progress);
    }
}
