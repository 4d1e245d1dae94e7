/*
 * Opens the search results screen for a tapped category, passing its title and a "category" extra
 * of "yes".
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.torrovo.apphunt.ui.search_result.SearchResult;

import app.model.AppCategory;

public final class CategoryClickListener implements View.OnClickListener {
    public final View view;
    public final AppCategory category;


    public CategoryClickListener(View view, AppCategory category) {
        this.view = view;
        this.category = category;
    }


    @Override
    public final void onClick(View view) {
        // Any exception while building or starting the intent is caught and dropped, so a failed
        // launch leaves the current screen in place.
        try {
            Intent intent;
            intent = new Intent(this.view.getContext(), SearchResult.class);
            intent.putExtra("title", this.category.getTitle());
            intent.putExtra("category", "yes");

            this.view.getContext().startActivity(intent);
        } catch (Exception exception) {
        }
    }
}
