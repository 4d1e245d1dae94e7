/*
 * Gathers the game detail screen's views from an inflated root into fields, so the screen sets
 * text, images and lists through one object. Every lookup happens once in the constructor; a
 * missing id leaves that field null, and a view of a different class throws ClassCastException
 * there. The description field is typed to ReadMoreTextView from the readmoretextview library, so
 * the view with that id must be that class or a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.torrovo.apphunt.R;

/**
 * The views of the game detail screen (layout activity_game_detail).
 */
public final class GameDetailBinding {
    public final TextView gameDetailTitle;
    public final ImageView gameDetailIcon;
    public final TextView gameDetailDeveloper;
    public final ProgressBar gameDetailProgress;
    public final ImageView gameDetailImage;
    public final TextView gameDetailSummary;
    public final TextView gameDetailRate;
    public final TextView gameDetailInstallCount;
    public final ReadMoreTextView gameDetailDes;
    public final RecyclerView similar;
    public final FrameLayout gameDetailAdview;
    public final ImageView gameDetailShare;

    public GameDetailBinding(View root) {
        this.gameDetailTitle = root.findViewById(R.id.game_detail_title);
        this.gameDetailIcon = root.findViewById(R.id.game_detail_icon);
        this.gameDetailDeveloper = root.findViewById(R.id.game_detail_developer);
        this.gameDetailProgress = root.findViewById(R.id.game_detail_progress);
        this.gameDetailImage = root.findViewById(R.id.game_detail_image);
        this.gameDetailSummary = root.findViewById(R.id.game_detail_summary);
        this.gameDetailRate = root.findViewById(R.id.game_detail_rate);
        this.gameDetailInstallCount = root.findViewById(R.id.game_detail_install_count);
        this.gameDetailDes = root.findViewById(R.id.game_detail_des);
        this.similar = root.findViewById(R.id.similar);
        this.gameDetailAdview = root.findViewById(R.id.game_detail_adview);
        this.gameDetailShare = root.findViewById(R.id.game_detail_share);
    }
}
