package com.torrovo.freetoplaygame.views;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallery.LayoutResources;
import app.gallery.ResourceIds;
import app.gallery.SaveImageListener;
import app.gallery.SaveImageOptions;
import app.freegame.databinding.DetailHeaderBinding;
import app.freegame.view.ImageClickListener;

import i.f.a.h;
import i.f.a.q.h.g;
import i.f.a.s.e;

import java.io.File;

import q.b.k.i_2;

import u.n.b.f;

public final class ImageDetailActivity extends i_2 {

    public DetailHeaderBinding binding;

    // Downloads the image when storage permission is granted, otherwise asks for it
    public static final void downloadImage(ImageDetailActivity activity, String url) {
        if (activity == null) {
            throw null;
        }
        f.e(activity, "context");
        f.e("android.permission.WRITE_EXTERNAL_STORAGE", "permission");
        if (q.i.f.a.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            SaveImageOptions options = new SaveImageOptions();
            f.e(activity, "context");
            f.e(url, "url");
            i.f.a.i_2 requestManager = i.f.a.b.e(activity);
            if (requestManager == null) {
                throw null;
            }

            h downloadRequest = requestManager.i(File.class).a(i.f.a.i_2.r);
            downloadRequest.K = url;
            downloadRequest.N = true;
            downloadRequest.r(new SaveImageListener(options, activity));
            i.f.a.i_2 targetManager = downloadRequest.G;
            downloadRequest.u(new g<>(targetManager, Integer.MIN_VALUE, Integer.MIN_VALUE), null, downloadRequest,
                    e.a);
        } else {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            f.e(activity, "context");
            f.e(permissions, "permissions");
            q.i.e.a.q(activity, permissions, 1234);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(LayoutResources.activity_image_detail, null, false);
        int missingId = ResourceIds.image_action;
        ImageView actionImage = (ImageView) view.findViewById(missingId);
        if (actionImage != null) {
            missingId = ResourceIds.screenshot_detail;
            ImageView screenshot = (ImageView) view.findViewById(missingId);
            if (screenshot != null) {
                DetailHeaderBinding detailBinding = new DetailHeaderBinding((ConstraintLayout) view, actionImage, screenshot);
                f.d(detailBinding, "ActivityImageDetailBindi\u2026ayoutInflater.from(this))");
                this.binding = detailBinding;
                if (detailBinding == null) {
                    f.l("binding");
                    throw null;
                }

                setContentView(detailBinding.root);
                Intent intent = getIntent();
                f.d(intent, "intent");
                Bundle bundle = intent.getExtras();
                String url;
                if (bundle != null) {
                    url = bundle.getString("url");
                }
                else {
                    url = null;
                }

                h<Drawable> requestBuilder = i.f.a.b.g(this).l(url);
                DetailHeaderBinding current = this.binding;
                if (current == null) {
                    f.l("binding");
                    throw null;
                }

                requestBuilder.v(current.rightImage);
                current = this.binding;
                if (current == null) {
                    f.l("binding");
                    throw null;
                }

                current.leftImage.setOnClickListener(new ImageClickListener(this, url));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
