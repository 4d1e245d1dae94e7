package com.torrovo.apphunt.ui.share_app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrovo.apphunt.R;

import app.community.share.ShareAppObserver;
import app.community.share.ShareViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shares an app to the community: a post title and the app's Play link become a Community post.
 */
public final class ShareAppActivity extends AppCompatActivity {
    public ShareAppBinding binding;
    public ShareViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        binding = new ShareAppBinding(findViewById(R.id.share_app_title), findViewById(R.id.share_app_link), findViewById(R.id.addblog));
        viewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        // only signed-in users can post, as the Community tab's share button checks
        if (viewModel.user == null) {
            // Finishing and returning here skips the observer and click listener, so nothing can
            // be posted.
            Toast.makeText(this, R.string.only_user, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        viewModel.state.observe(this, new ShareAppObserver(this));
        // The text shared into this activity. When it is absent, the link field keeps its layout
        // content.
        String link = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (link != null) {
            binding.link.setText(link);
        }
        binding.addblog.setOnClickListener(new ShareAppClickListener(this));
    }

    public void share() {
        String link = binding.link.getText().toString().trim();
        // the id of a store link, which may come inside a message or with more parameters
        Matcher matcher = Pattern.compile("details\\?id=([^&\\s]+)").matcher(link);
        // For example, "see details?id=a.b&hl=en" gives a.b. Without a match, the whole trimmed
        // text is used as the id.
        String appId = matcher.find() ? matcher.group(1) : link;
        viewModel.shareApp(binding.title.getText().toString(), appId);
    }
}
