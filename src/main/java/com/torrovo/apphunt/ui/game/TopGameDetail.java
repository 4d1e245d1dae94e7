/*
 * Displays one game's details. onCreate wraps the root view in a TopGameDetailBinding, registers
 * TopGameDetailObserver on the GameDetailViewModel's detail LiveData, and then loads the app named
 * by the "appid" extra.
 */
package com.torrovo.apphunt.ui.game;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrovo.apphunt.R;

import app.gamedetail.GameDetailViewModel;
import app.gamedetail.TopGameDetailObserver;
import app.games.client.binding.TopGameDetailBinding;

import java.util.ArrayList;

/**
 * The top game popup (extras title, appid, image): icon, name, description and screenshots.
 */
public final class TopGameDetail extends AppCompatActivity {
    public TopGameDetailBinding binding;
    public ArrayList<String> screenshots;

    /**
     * Static accessor that lets code outside the class reach the binding; it is null until
     * onCreate has run.
     */
    public static TopGameDetailBinding getBinding(TopGameDetail activity) {
        return activity.binding;
    }

    public void setScreenshots(ArrayList<String> screenshots) {
        this.screenshots = screenshots;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_game_detail);
        binding = new TopGameDetailBinding(findViewById(R.id.top_game_detail_root));
        GameDetailViewModel viewModel = new ViewModelProvider(this).get(GameDetailViewModel.class);
        // The observer is attached before loadApp starts the load; of the extras, only "appid" is
        // read here.
        viewModel.detail.observe(this, new TopGameDetailObserver<>(this));
        viewModel.loadApp(getIntent().getStringExtra("appid"));
    }
}
