/*
 * Keeps three of the six views passed to its constructor: the root layout, a progress bar and an
 * action button.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A holder for a ConstraintLayout, a ProgressBar and a Button.
 */
public final class LoadingBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final Button actionButton;

    /**
     * The imageView, linearLayout and textView arguments are not stored, so code that needs them
     * must get them some other way.
     */
    public LoadingBinding(
            ConstraintLayout root,
            LottieAnimationView imageView,
            LinearLayout linearLayout,
            ProgressBar progressBar,
            TextView textView,
            Button actionButton
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }
}
