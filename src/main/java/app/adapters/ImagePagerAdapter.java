/*
 * Pages through a list of image URLs. Each page inflates activity_origin_pic, and Glide loads the
 * URL at that position into its picture view. The page count is read straight from the images
 * list, so the list must not be null, and changes to it appear only after the adapter is notified.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import java.util.ArrayList;

public final class ImagePagerAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Public and not final, so other code can replace or edit it. The adapter stores only this
     * reference and reads it on every count and bind.
     */
    public ArrayList<String> images;

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        super();
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
        Glide.with(context).load(images.get(position)).into(imageViewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_origin_pic, parent, false);
        return new ImageViewHolder(view);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.picture);
        }
    }
}
