package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A holder for a ScrollView, summary and details containers,
 * four TextViews, four RecyclerViews and an animation.
 */
public final class ProfileBinding {
    public final ScrollView scroll;
    public final LinearLayout summary;
    public final LinearLayout details;
    public final TextView title;

    public ProfileBinding(
            ScrollView scroll,
            TextView name,
            TextView aboutTitle,
            TextView about,
            LinearLayout summary,
            LinearLayout details,
            LottieAnimationView action,
            RecyclerView actionButton,
            RecyclerView listVariant,
            TextView title,
            RecyclerView listTags,
            RecyclerView key
    ) {
        this.scroll = scroll;
        this.summary = summary;
        this.details = details;
        this.title = title;
    }
}
