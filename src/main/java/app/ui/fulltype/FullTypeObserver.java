/*
 * Displays a type's app list when its LiveData emits a non-null list. It hides the progress bar,
 * submits the list to the activity's adapter and attaches that adapter to fullTypeRecycler. A null
 * value changes nothing.
 */
package app.ui.fulltype;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.full_app_type.FullAppType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FullTypeObserver<T> implements Observer<ArrayList> {
    public final FullAppType activity;

    public FullTypeObserver(FullAppType fullAppType) {
        this.activity = fullAppType;
    }

    @Override
    public final void onChanged(ArrayList apps) {
        if (apps != null) {
            ProgressBar progressBar = this.activity.binding.typeProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.typeProgress");
            progressBar.setVisibility(View.GONE);
            // The whole list is replaced on each emission, not appended.
            this.activity.adapter.submitList(apps);
            RecyclerView recyclerView = this.activity.binding.fullTypeRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fullTypeRecycler");
            // The same adapter is attached again on every emission.
            recyclerView.setAdapter(this.activity.adapter);
        }
    }
}
