/*
 * Adapter for NeedProgress items that inflates each_progress rows and uses ProgressDiffCallback to
 * diff submitted lists. Binding reads and null-checks the item at the position and leaves the
 * row's views as the layout defines them.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NeedProgress;

import com.torrovo.apphunt.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProgressAdapter extends ListAdapter<NeedProgress, RecyclerView.ViewHolder> {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent with attachToRoot false applies the layout's size params
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_progress, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…_progress, parent, false)");
        return new ProgressAdapter.ProgressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry in the submitted list fails the check below with an exception.
        NeedProgress item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    }

    public ProgressAdapter() {
        // ProgressDiffCallback decides which items count as the same when a new list is submitted.
        super(new ProgressDiffCallback());
    }

    /**
     * Holds only the inflated row view.
     */
    public static final class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
