/*
 * Displays AppCategory entries as image cards. Each bind slides and fades the card in, sets the
 * category name and loads the image string through Uri.parse into Glide. It then makes the card
 * open a category search through CategoryClickListener. AppCategoryItemDiff decides which rows
 * change when a new list is submitted.
 */
package app.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import app.model.AppCategory;
import app.ui.ids.ViewIds;

public final class CategoryAdapter extends ListAdapter<AppCategory, CategoryAdapter.CategoryViewHolder> {
    public CategoryAdapter() {
        super(new AppCategoryItemDiff());
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        AppCategory item = getItem(position);
        View view = holder.itemView;
        //animate background
        AnimationSet animationSet = new AnimationSet(true);

        // Offsets are absolute pixels: the card starts 130 px to the right of its place and ends
        // at 0, with no vertical movement.
        Animation mov_right = new TranslateAnimation(130.0f, 0.0f,0.0f,0.0f);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);

        // The 800 ms duration is set on the slide alone, not on the set or the fade.
        mov_right.setDuration(800);

        animationSet.addAnimation(mov_right);
        animationSet.addAnimation(fadeIn);

        view.findViewById(ViewIds.category_card).startAnimation(animationSet);

        TextView category_name = view.findViewById(ViewIds.category_name);
        category_name.setText(item.getName());
        // Glide is tied to the view's context, so the load follows that context's lifecycle.
        Glide.with(view.getContext()).load(Uri.parse(item.getImage())).into((ImageView) view.findViewById(ViewIds.category_image));
        view.findViewById(ViewIds.category_card).setOnClickListener(new CategoryClickListener(view, item));


    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
