/*
 * Holds four views of an ad screen: the root layout, the ad progress bar, an image and an action
 * button.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public final class AdBinding {
    public final ConstraintLayout root;
    public final ProgressBar adProgressBar;
    public final ImageView image;
    public final Button actionButton;

    /**
     * Callers must pass the nine views in this order. appBar, title, progressBar, actionSuccess
     * and adSubtitle are accepted but not stored, so they can't be reached through this object.
     */
    public AdBinding(
            ConstraintLayout root,
            ProgressBar adProgressBar,
            AppBarLayout appBar,
            ImageView image,
            TextView title,
            ProgressBar progressBar,
            Button actionButton,
            LottieAnimationView actionSuccess,
            TextView adSubtitle
    ) {
        this.root = root;
        this.adProgressBar = adProgressBar;
        this.image = image;
        this.actionButton = actionButton;
    }
}
