/*
 * Binds AppItem entries into each_app_item rows that show only an icon. Each bind replays two
 * entry animations: a fade on the row layout and the dialog_in resource on the icon. It then loads
 * the icon with Glide and attaches a GameItemClickListener built from the row view and the item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import app.model.AppItem;
import app.ui.ids.ViewIds;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AppItemAdapter extends ListAdapter<AppItem, AppItemAdapter.AppItemViewHolder> {
    public AppItemAdapter() {
        super(new AppItemAdapterDiff());
    }

    @Override
    public AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppItemAdapter.AppItemViewHolder holder, int position) {
        AppItem item = getItem(position);
        View view = holder.itemView;
        // The set shares one interpolator across its children. Its 600 ms duration is set on the
        // set itself, and AnimationSet pushes that duration down to the alpha child.
        AnimationSet animationSet = new AnimationSet(true);

        // Fades from half opacity to full, so the row never starts fully hidden.
        Animation animation = new AlphaAnimation(
                0.5f,1.0f
        );


        animationSet.setDuration(600);

        animationSet.addAnimation(animation);


        view.findViewById(ViewIds.each_item_layout).startAnimation(animationSet);
        view.findViewById(ViewIds.each_item_icon).startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.dialog_in));
        CircleImageView circleImageView = view.findViewById(ViewIds.each_item_icon);
        // The icon is made visible on each bind, so a reused holder shows it whatever visibility
        // it had before.
        circleImageView.setVisibility(View.VISIBLE);


        Glide.with(view).load(item.getIcon()).into((CircleImageView) view.findViewById(ViewIds.each_item_icon));
        view.findViewById(ViewIds.each_item_layout).setOnClickListener(new GameItemClickListener(view, item));
    }

    public static final class AppItemViewHolder extends RecyclerView.ViewHolder {
        public AppItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
