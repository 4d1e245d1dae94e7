package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder for the full collection list: its title, progress bar and list.
 */
public final class FullTypeBinding {
    public final TextView fullTypeText;
    public final ProgressBar typeProgress;
    public final RecyclerView fullTypeRecycler;

    public FullTypeBinding(TextView fullTypeText, ProgressBar typeProgress, RecyclerView fullTypeRecycler) {
        this.fullTypeText = fullTypeText;
        this.typeProgress = typeProgress;
        this.fullTypeRecycler = fullTypeRecycler;
    }
}
