/*
 * Shows one screenshot at full size and lets the user save it. onCreate inflates the layout and
 * checks for its two views. It loads the URL from the launching intent into the large image with
 * Glide and gives the action image a click listener carrying that URL. The static downloadImage is
 * the saving step: it starts a Glide download when storage write permission is held, and otherwise
 * asks for that permission.
 */
package com.torrovo.freetoplaygame.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.gallery.LayoutResources;
import app.gallery.ResourceIds;
import app.gallery.SaveImageListener;
import app.gallery.SaveImageOptions;
import app.freegame.databinding.ImageDetailBinding;
import app.freegame.view.ImageClickListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate once both views are found; every later read checks it and throws if it
     * is still unset.
     */
    public ImageDetailBinding binding;

    // Downloads the image when storage permission is granted, otherwise asks for it
    public static final void downloadImage(ImageDetailActivity activity, String url) {
        // throw null raises a NullPointerException, so a null activity fails before any permission
        // check.
        if (activity == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter("android.permission.WRITE_EXTERNAL_STORAGE", "permission");
        // Only the granted branch downloads; the request branch returns without saving, so saving
        // needs another call once permission is held.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            SaveImageOptions options = new SaveImageOptions();
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            RequestManager requestManager = Glide.with(activity);
            if (requestManager == null) {
                throw null;
            }

            // downloadOnly fetches the file into Glide's disk cache and reports it as a File;
            // preload starts the request without any view target, and the attached listener
            // receives the outcome.
            RequestBuilder<File> downloadRequest = requestManager.downloadOnly();
            downloadRequest.load(url);
            downloadRequest.listener(new SaveImageListener(options, activity));
            downloadRequest.preload();
        } else {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            // 1234 is the request code that is returned, together with the user's answer, to the
            // activity's permission result callback.
            ActivityCompat.requestPermissions(activity, permissions, 1234);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout for the binding, so the
        // layout's root element must be one.
        View view = LayoutInflater.from(this).inflate(LayoutResources.activity_image_detail, null, false);
        int missingId = ResourceIds.image_action;
        ImageView actionImage = view.findViewById(missingId);
        if (actionImage != null) {
            missingId = ResourceIds.screenshot_detail;
            ImageView screenshot = view.findViewById(missingId);
            if (screenshot != null) {
                ImageDetailBinding detailBinding = new ImageDetailBinding((ConstraintLayout) view, actionImage, screenshot);
                Intrinsics.checkNotNullExpressionValue(detailBinding, "ActivityImageDetailBindi\u2026ayoutInflater.from(this))");
                this.binding = detailBinding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                setContentView(detailBinding.root);
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Bundle bundle = intent.getExtras();
                String url;
                if (bundle != null) {
                    // A missing extras bundle or a missing url key leaves url null; the same value
                    // goes to both Glide and the click listener.
                    url = bundle.getString("url");
                }
                else {
                    url = null;
                }

                // Glide.with(this) ties the request to this activity's lifecycle, so the load is
                // cleared when the activity is destroyed.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(url);
                ImageDetailBinding current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The image loads asynchronously; this call only starts the request and returns
                // before the picture appears.
                requestBuilder.into(current.screenshotDetail);
                current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The listener gets the URL read from the intent, so the action acts on the same
                // image that is displayed.
                current.imageAction.setOnClickListener(new ImageClickListener(this, url));
                return;
            }
        }
        // Reached only when a lookup returned null; missingId then names image_action or
        // screenshot_detail, whichever was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
