/*
 * Binds each category row of a vertical list. It shows the category title, wires the row's show
 * button to a FullAppTypeClickListener, and fills the row's nested horizontal RecyclerView with
 * the category's items. The row position picks the nested layout: position 2 gets an
 * AppItemAdapter in a two-row grid, position 3 gets an AppItemAdapter in a scrolling linear row
 * that is told to scroll toward its end, and every other position gets an AppGridAdapter in a
 * three-row grid. A new adapter and layout manager are built on every bind, so a recycled row
 * never keeps the previous category's nested list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppType;
import app.model.AppItem;
import app.ui.ids.ViewIds;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.uilt.ScrollingLinearLayoutManager;

public final class AppRecyclerAdapter extends ListAdapter<AppType, AppRecyclerAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppType item = getItem(position);
        View itemView = holder.itemView;
        TextView titleView = itemView.findViewById(ViewIds.each_app_recycler_text);
        titleView.setText(item.getTitle());
        itemView.findViewById(ViewIds.each_app_recycler_show).setOnClickListener(new FullAppTypeClickListener(itemView, item, position));
        ListAdapter recyclerViewAdapter;
        GridLayoutManager gridLayoutManager;
        // Position 3 returns early because it sets up its nested list itself. The other two
        // branches only choose an adapter and a grid, then share the setup after the if. For
        // example, position 5 falls through to the AppGridAdapter with three rows, while position
        // 2 gets two rows.
        if (position != 2) {
            if (position == 3) {
                // slowly auto-scrolling row
                ListAdapter<AppItem, AppItemAdapter.AppItemViewHolder> scrollingAdapter = new AppItemAdapter();
                ScrollingLinearLayoutManager scrollingManager = new ScrollingLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false, 30000);
                scrollingAdapter.submitList(item.getList());
                RecyclerView appItems = itemView.findViewById(ViewIds.app_items);
                appItems.setLayoutManager(scrollingManager);
                appItems.setAdapter(scrollingAdapter);
                ((RecyclerView)itemView.findViewById(ViewIds.app_items)).smoothScrollToPosition(scrollingAdapter.getItemCount());
                return;
            }

            recyclerViewAdapter = new AppGridAdapter();
            gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3, RecyclerView.HORIZONTAL, false);
        } else {
            recyclerViewAdapter = new AppItemAdapter();
            gridLayoutManager = new GridLayoutManager(itemView.getContext(), 2, RecyclerView.HORIZONTAL, false);
        }

        recyclerViewAdapter.submitList(item.getList());
        RecyclerView appItems = itemView.findViewById(ViewIds.app_items);
        appItems.setLayoutManager(gridLayoutManager);
        appItems.setAdapter(recyclerViewAdapter);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_app_recycler, parent, false);
        return new AppViewHolder(view);
    }

    public AppRecyclerAdapter() {
        // When a new category list is submitted, categories are diffed with AppItemDiffCallback.
        super(new AppItemDiffCallback());
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {

        public AppViewHolder(View itemView) {
            super(itemView);
        }
    }
}
