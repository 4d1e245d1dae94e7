/*
 * Hides the loading spinner and shows community posts in the recycler view once a non-null list is
 * observed.
 */
package app.setting.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PostAdapter;
import app.model.AppCommunity;

import java.util.ArrayList;

public final class ListLoadObserver<T> implements Observer<ArrayList<AppCommunity>> {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    @Override
    public void onChanged(ArrayList<AppCommunity> it) {
        // A null emission leaves the spinner visible and the current adapter in place.
        if (it != null) {
            progressBar.setVisibility(View.GONE);
            // A fresh adapter is built on every change, replacing any earlier one.
            PostAdapter adapter = new PostAdapter(it);
            adapter.submitList(it);
            recyclerView.setAdapter(adapter);
        }
    }

    public ListLoadObserver(ProgressBar progressBar, RecyclerView recyclerView) {
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
