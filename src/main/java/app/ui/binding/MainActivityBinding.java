/*
 * Holds the main screen's root layout, navigation container and content frame as public final
 * fields, built only by passing views to its constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A holder for a ConstraintLayout with a content frame and a bottom navigation view.
 */
public final class MainActivityBinding {
    public final ConstraintLayout root;
    public final LinearLayout nav;
    public final FrameLayout content;

    /**
     * The navigation container and bottom navigation view are accepted here but not kept as
     * fields.
     */
    public MainActivityBinding(
            ConstraintLayout root,
            ConstraintLayout navContainer,
            LinearLayout nav,
            FrameLayout content,
            BottomNavigationView bottomNavigationView
    ) {
        this.root = root;
        this.nav = nav;
        this.content = content;
    }
}
