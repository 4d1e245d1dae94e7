/*
 * Reads the index and image extras and builds the detail binding. It then fetches the newest
 * document of the Firestore Apps collection by date and hands it, with the root view, to
 * AppLinkListener, which also receives this activity.
 */
package com.torrovo.apphunt.ui.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.torrovo.apphunt.R;

import app.adapters.TopGameAdapter;
import app.callback.AppLinkListener;
import app.ui.binding.AppDetailBinding;

import java.util.ArrayList;

/**
 * A featured app (extras index, image): its Play link comes from the newest `Apps` document's `Link` list.
 */
public final class AppDetail extends AppCompatActivity {
    public AppDetailBinding binding;
    public String link;
    public int index;
    public String identification;
    public String imageUrl;
    public ArrayList<String> screenshots;
    public TopGameAdapter similarAdapter;

    /**
     * Static accessor to the binding; it returns null before onCreate builds it.
     */
    public static AppDetailBinding getBinding(AppDetail appDetail) {
        return appDetail.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        View view = findViewById(R.id.app_detail_root);
        // Only the first nine views are looked up. The remaining slots are null, so code reading
        // them from this binding gets null.
        binding = new AppDetailBinding(findViewById(R.id.app_detail_root), findViewById(R.id.app_content), findViewById(R.id.app_detail_recycler),
                findViewById(R.id.app_icon), findViewById(R.id.app_similar), findViewById(R.id.app_review), findViewById(R.id.app_detail_bar),
                findViewById(R.id.detail_app_name), findViewById(R.id.detail_progress), null, null, null, null, null, null, null, null, null);
        // A missing index extra defaults to 0, and a missing image extra leaves imageUrl null.
        index = getIntent().getIntExtra("index", 0);
        imageUrl = getIntent().getStringExtra("image");
        similarAdapter = new TopGameAdapter();
        // Descending date with limit(1) yields at most one document, the newest.
        FirebaseFirestore.getInstance().collection("Apps").orderBy("date", Query.Direction.DESCENDING).limit(1).get()
                .addOnSuccessListener(apps -> new AppLinkListener<DocumentSnapshot>(this, view).onSuccess(apps.iterator().next()));
    }
}
