package app.gamedetail;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.game.TopGameDetail;

import app.games.client.binding.TopGameDetailBinding;
import app.core.CenterSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;
import app.adapters.ScreenshotAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

public final class TopGameDetailObserver<T> implements Observer<GameDetail> {
    public final TopGameDetail activity;

    public TopGameDetailObserver(TopGameDetail topGameDetail) {
        this.activity = topGameDetail;
    }

    @Override
    public final void onChanged(GameDetail gameDetail) {
        if (gameDetail != null) {
            TopGameDetail.getBinding(this.activity).topGameDetailContainer.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.dialog_in));
            Glide.with(this.activity.getApplicationContext()).load(gameDetail.getIcon()).into(TopGameDetail.getBinding(this.activity).topGameDetailIcon);
            // Replace HTML entities and breaks before showing the text
            TextView nameView = TopGameDetail.getBinding(this.activity).topGameDetailName;
            Intrinsics.checkNotNullExpressionValue(nameView, "binding.topGameDetailName");
            nameView.setText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(gameDetail.getTitle(), "&amp;",
                    "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false));
            TextView descriptionView = TopGameDetail.getBinding(this.activity).topGameDetailDes;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "binding.topGameDetailDes");
            descriptionView.setText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(gameDetail.getDescription(),
                    "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false));
            this.activity.setScreenshots(gameDetail.getScreenshots());
            ArrayList<String> screenshots = gameDetail.getScreenshots();
            Intrinsics.checkNotNullParameter(screenshots, "eachScreenshot");
            ArrayList arrayList = new ArrayList();
            for (String str : screenshots) {
                Intrinsics.checkNotNullExpressionValue(str, "i");
                arrayList.add(new Screenshot(str));
            }
            ListAdapter screenshotAdapter = new ScreenshotAdapter();
            screenshotAdapter.submitList(arrayList);
            CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
            TopGameDetail topGameDetail = this.activity;
            TopGameDetailBinding binding = topGameDetail.binding;
            if (binding != null) {
                RecyclerView recyclerView = binding.topGameDetailRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.topGameDetailRecycler");
                recyclerView.setOnFlingListener(null);
                TopGameDetailBinding binding2 = topGameDetail.binding;
                if (binding2 != null) {
                    centerSnapHelper.attachToRecyclerView(binding2.topGameDetailRecycler);
                    TopGameDetailBinding binding3 = topGameDetail.binding;
                    if (binding3 != null) {
                        RecyclerView recyclerView2 = binding3.topGameDetailRecycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.topGameDetailRecycler");
                        recyclerView2.setLayoutManager(new LinearLayoutManager(topGameDetail, LinearLayoutManager.HORIZONTAL, false));
                        TopGameDetailBinding binding4 = topGameDetail.binding;
                        if (binding4 != null) {
                            RecyclerView recyclerView3 = binding4.topGameDetailRecycler;
                            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.topGameDetailRecycler");
                            recyclerView3.setAdapter(screenshotAdapter);
                            TopGameDetailBinding binding5 = topGameDetail.binding;
                            if (binding5 != null) {
                                ProgressBar progressBar = binding5.topGameDetailProgress;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.topGameDetailProgress");
                                progressBar.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
