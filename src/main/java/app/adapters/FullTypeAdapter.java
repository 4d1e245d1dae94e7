/*
 * Binds one app entry of a full category list. Each bind replays an entrance animation on the card
 * and fills in the rate text, title, star rating and round icon. It then attaches two
 * TypeClickListener instances, one for the whole card and one for the install button. When a new
 * list is submitted, entries are diffed with ListItemDiff.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppItem;
import app.ui.ids.ViewIds;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.TypeClickListener;

public final class FullTypeAdapter extends ListAdapter<AppItem, FullTypeAdapter.FullTypeViewHolder> {

    @Override
    public void onBindViewHolder(FullTypeViewHolder viewHolder, int position) {
        AppItem fullType = getItem(position);
        View itemView = viewHolder.itemView;
        // The true argument makes both child animations share one interpolator. With the 500 ms
        // duration set on the whole set, the card fades from half to full opacity while sliding up
        // from 50 pixels below its place into its own position.
        AnimationSet animation = new AnimationSet(true);
        TranslateAnimation translate = new TranslateAnimation(0.0F, 0.0F, 50.0F, 0.0F);
        animation.addAnimation(new AlphaAnimation(0.5F, 1.0F));
        animation.addAnimation(translate);
        animation.setDuration(500L);
        itemView.findViewById(ViewIds.type_layout).startAnimation(animation);
        TextView rateView = itemView.findViewById(ViewIds.type_rate);
        rateView.setText(fullType.getRate());
        TextView titleView = itemView.findViewById(ViewIds.type_title);
        titleView.setText(fullType.getTitle());
        RatingBar starBar = itemView.findViewById(ViewIds.type_star);
        starBar.setRating(fullType.getRateFloat());
        Glide.with(itemView).load(fullType.getIcon()).into((CircleImageView)itemView.findViewById(ViewIds.type_icon));

        // The first argument tells the listener which control was tapped: 0 for the card body and
        // 1 for the install button. Both listeners get the same view and item.
        itemView.findViewById(ViewIds.type_layout).setOnClickListener(new TypeClickListener(0, itemView, fullType));
        itemView.findViewById(ViewIds.type_install).setOnClickListener(new TypeClickListener(1, itemView, fullType));
    }

    @Override
    public FullTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_full_type, parent, false);
        return new FullTypeViewHolder(view);
    }

    public FullTypeAdapter() {
        super(new ListItemDiff());
    }

    public static final class FullTypeViewHolder extends RecyclerView.ViewHolder {

        public FullTypeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
