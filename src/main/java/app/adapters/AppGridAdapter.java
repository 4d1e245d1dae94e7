/*
 * Shows AppItem entries as rated cards in a RecyclerView. The diff callback given to ListAdapter
 * compares each list passed to submitList. Each bind fills an inflated each_app_item2 row with the
 * item's rate text, title, star rating and icon. It then wires the card layout to an
 * AppCardClickListener that carries the same view and item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.AppItem;
import app.ui.ids.ViewIds;

public final class AppGridAdapter extends ListAdapter<AppItem, AppGridAdapter.RatedViewHolder> {
    public AppGridAdapter() {
        super(new AppItemDiff());
    }

    @Override
    public AppGridAdapter.RatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_app_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(AppGridAdapter.RatedViewHolder holder, int position) {
        AppItem item = getItem(position);
        View view = holder.itemView;
        TextView rateView = view.findViewById(ViewIds.each_item_rate1);
        rateView.setText(item.getRate());
        TextView titleView = view.findViewById(ViewIds.each_item_title1);
        titleView.setText(item.getTitle());
        // A NumberFormatException from getRateFloat skips only setRating, so the bar keeps the
        // rating it already had, and the icon and click handler below are still bound.
        try {
            RatingBar ratingBar = view.findViewById(ViewIds.each_item_star1);
            ratingBar.setRating( item.getRateFloat());
        } catch (NumberFormatException e) {
        }

        Glide.with(view).load(item.getIcon()).into((CircleImageView) view.findViewById(ViewIds.each_item_icon1));
        // A new listener is set on each bind and replaces the one from the holder's previous item,
        // so a recycled row opens the item it now shows.
        view.findViewById(ViewIds.each_item_layout1).setOnClickListener(new AppCardClickListener(view, item));

    }

    public static final class RatedViewHolder extends RecyclerView.ViewHolder {
        public RatedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
