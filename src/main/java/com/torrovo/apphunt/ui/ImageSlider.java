/*
 * Shows the images passed in the intent in a swipeable pager and saves the current one on demand.
 */
package com.torrovo.apphunt.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;

import app.adapters.ImagePagerAdapter;
import app.core.ImageSaveListener;
import app.core.ImageSaver;
import app.login.ImageSliderClickListener;

import java.util.ArrayList;

/**
 * Full-screen pager of screenshots (extras images, position); its menu saves the shown image.
 */
public final class ImageSlider extends AppCompatActivity {
    public ArrayList<String> images;
    public ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);
        // Left null if the extra is absent, and the pager adapter receives it as given.
        images = getIntent().getStringArrayListExtra("images");
        pager = findViewById(R.id.image_slider_pager);
        pager.setAdapter(new ImagePagerAdapter(this, images));
        // Jumps without animation to the requested page, defaulting to the first.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        findViewById(R.id.image_action).setOnClickListener(new ImageSliderClickListener(this));
    }

    // downloads the shown image and copies it to the pictures folder
    public static void saveImage(ImageSlider slider) {
        // Reads the image at the pager's current page, so images and pager must already be set, as
        // onCreate does; Glide fetches the file into its cache and hands the outcome to
        // ImageSaveListener.
        Glide.with(slider).downloadOnly().load(slider.images.get(slider.pager.getCurrentItem())).listener(new ImageSaveListener(new ImageSaver(), slider)).preload();
    }
}
