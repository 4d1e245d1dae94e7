/*
 * Holds direct references to the views of a game-list screen: the root layout, exit button,
 * content container, progress bar, recycler list and search field, so callers reach each view
 * without looking it up.
 */
package app.freegame.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GameListBinding {
   public final FrameLayout container;
   public final ProgressBar progress;
   public final RecyclerView recycler;
   public final EditText search;
   public final TextView exitButton;
   public final ConstraintLayout root;

   /**
    * Arguments come in an order that differs from the field order: the exit button is second and
    * the container third, so callers must match this signature exactly.
    */
   public GameListBinding(ConstraintLayout root, TextView exitButton, FrameLayout container, ProgressBar progress, RecyclerView recycler, EditText search, LinearLayout layout, Toolbar toolbar) {
      this.root = root;
      this.exitButton = exitButton;
      this.container = container;
      this.progress = progress;
      this.recycler = recycler;
      this.search = search;
   }
}
