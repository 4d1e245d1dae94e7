/*
 * Binds a list of installed apps into RecyclerView rows and routes taps back to the owning MyApps
 * screen. The ListAdapter diffs each submitted list with PackageItemDiff, inflates one row per
 * holder, and on bind fills the row from the InstalledApp at that position. Both tap targets share
 * one listener type, told apart by an action number.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.my_apps.MyApps;
import com.torrovo.apphunt.ui.my_apps.MyAppsClickListener;

import app.model.InstalledApp;

// My Apps rows (each_my_app): icon, name and APK size; the card extracts the APK, "Share" shares it.
public final class MyAppsAdapter extends ListAdapter<InstalledApp, MyAppsAdapter.MyAppHolder> {
    public static final class MyAppHolder extends RecyclerView.ViewHolder {
        public MyAppHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Handed to every click listener created on bind, so taps act on this screen.
     */
    public final MyApps activity;

    public MyAppsAdapter(MyApps activity) {
        super(new PackageItemDiff());
        this.activity = activity;
    }

    @Override
    public MyAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_my_app, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAppHolder holder, int position) {
        InstalledApp app = getItem(position);
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.my_apps_image)).setImageDrawable(app.getIcon());
        ((TextView) view.findViewById(R.id.my_apps_name)).setText(app.getName());
        ((TextView) view.findViewById(R.id.my_app_size)).setText(app.getSize());
        // Action 0 goes on the card and action 1 on the share text; these numbers are what
        // MyAppsClickListener receives to tell the two apart.
        view.findViewById(R.id.my_app_card).setOnClickListener(new MyAppsClickListener(0, activity, app));
        view.findViewById(R.id.my_apps_text).setOnClickListener(new MyAppsClickListener(1, activity, app));
    }
}
