/*
 * Shows a popup menu at the clicked view and saves the ImageSlider's image when the save entry is
 * picked.
 */
package app.login;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.ImageSlider;

public final class ImageSliderClickListener implements View.OnClickListener {


    public final ImageSlider slider;

    public ImageSliderClickListener(ImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onClick(View v) {
        // The slider serves as the popup's context, and the clicked view is its anchor.
        PopupMenu popup = new PopupMenu(this.slider, v);
        popup.inflate(R.menu.image_action);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menu) {
                if (menu.getItemId() == R.id.save_image) {
                    ImageSlider.saveImage(slider);
                }

                // Returning true marks every item click as handled, even ones other than save.
                return true;
            }
        });
        popup.show();
    }
}
