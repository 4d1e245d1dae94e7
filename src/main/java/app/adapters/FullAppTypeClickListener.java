/*
 * Click handler that opens the FullAppType screen for one AppType, passing its title and real
 * title as intent extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.AppType;

import com.torrovo.apphunt.ui.full_app_type.FullAppType;

public final class FullAppTypeClickListener implements View.OnClickListener {

    public final View view;
    public final AppType item;

    public FullAppTypeClickListener(View view, AppType item, int position) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The stored view supplies the context, not the clicked view v.
        view.getContext().startActivity((new Intent(view.getContext(), FullAppType.class)).putExtra("title", item.getTitle()).putExtra("real title", item.getReal_title()));
    }
}
