package app.gamedetail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import com.torrovo.apphunt.ui.game.GameDetailActivity;

import app.ui.ids.ViewIds;
import app.core.CenterSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GameDetailBinder<T> implements Observer<GameDetail> {
    public final GameDetailActivity activity;
    public final View view;

    public GameDetailBinder(GameDetailActivity gameDetailActivity, View view) {
        this.activity = gameDetailActivity;
        this.view = view;
    }

    @Override
    public final void onChanged(GameDetail it) {
        if (it != null) {
            TextView textView = this.activity.binding.gameDetailTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.gameDetailTitle");
            textView.setText(it.getTitle());
            Glide.with(this.activity).load(it.getIcon()).into(this.activity.binding.gameDetailIcon);
            TextView textView2 = this.activity.binding.gameDetailDeveloper;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.gameDetailDeveloper");
            textView2.setText("Create by " + it.getDeveloper().getDevId());
            this.activity.binding.gameDetailDeveloper.setOnClickListener(new GameDetailLinkListener(this, it));
            ProgressBar progressBar = this.activity.binding.gameDetailProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.gameDetailProgress");
            progressBar.setVisibility(View.GONE);
            Glide.with(this.activity).load(it.getImage()).into(this.activity.binding.gameDetailImage);
            String textFormat =
                    StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(it.getSummary(), "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false);
            TextView textView3 = this.activity.binding.gameDetailSummary;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.gameDetailSummary");
            textView3.setText(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(textFormat, "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false));
            TextView textView4 = this.activity.binding.gameDetailRate;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.gameDetailRate");
            textView4.setText(it.getRate());
            TextView textView5 = this.activity.binding.gameDetailInstallCount;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.gameDetailInstallCount");
            long installCount = it.getInstall();
            textView5.setText((10 > installCount || 49 < installCount)
                    ? (50 > installCount || 99 < installCount)
                    ? (100 > installCount || 499 < installCount)
                    ? (500 > installCount || 999 < installCount)
                    ? (1000 > installCount || 9999 < installCount)
                    ? (10000 > installCount || 49999 < installCount)
                    ? (50000 > installCount || 99999 < installCount)
                    ? (100000 > installCount || 499999 < installCount)
                    ? (499999 > installCount || 999999 < installCount)
                    ? (1000000 > installCount || 4999999 < installCount)
                    ? (5000000 > installCount || 9999999 < installCount)
                    ? (10000000 > installCount || 49999999 < installCount)
                    ? (50000000 > installCount || 99999999 < installCount)
                    ? (100000000 > installCount || 499999999 < installCount)
                    ? (500000000 > installCount || 999999999 < installCount)
                    ? (1000000000 > installCount || 4999999999L < installCount)
                    ? (5000000000L > installCount || 9999999999L < installCount)
                    ? (10000000000L > installCount || 49999999999L < installCount)
                    ? (50000000000L > installCount || 99999999999L < installCount)
                    ? (100000000000L > installCount || 499999999999L < installCount)
                    ? (500000000000L > installCount || 999999999999L < installCount)
                    ? String.valueOf(installCount)
                    : "500B+" : "100B+" : "50B+" : "10B+" : "5B+" : "1B+" : "500M+" : "100M+" : "50M+" : "10M+" : "5M+" : "1M+" : "500k+" : "100k+" : "50k+" : "10k+" : "1k+" : "500+" : "100+" : "50+" : "10+");
            String textFormat2 = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(it.getDescription(), "&amp;", "&", false), "&#39;", "'", false), ";", "\n", false), "<br>", "\n", false);
            TextView textView6 = this.activity.binding.gameDetailDes;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.gameDetailDes");
            textView6.setText(textFormat2);
            this.activity.binding.gameDetailDes.setTrimCollapsedText("show more");
            this.activity.binding.gameDetailDes.setTrimExpandedText("show less");
            GameDetailActivity gameDetailActivity = this.activity;
            gameDetailActivity.screenshots = it.getScreenshots();
            ArrayList<Screenshot> playlist = new ArrayList<>();
            for (String i : it.getScreenshots()) {
                Intrinsics.checkNotNullExpressionValue(i, "i");
                playlist.add(new Screenshot(i));
            }

            this.activity.screenshotAdapter.submitList(playlist);
            CenterSnapHelper gravity = new CenterSnapHelper();
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(ViewIds.game_detail_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.game_detail_recycler");
            recyclerView.setOnFlingListener(null);
            gravity.attachToRecyclerView((RecyclerView) this.view.findViewById(ViewIds.game_detail_recycler));
            RecyclerView recyclerView2 = (RecyclerView) this.view.findViewById(ViewIds.game_detail_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.game_detail_recycler");
            recyclerView2.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
            RecyclerView recyclerView3 = (RecyclerView) this.view.findViewById(ViewIds.game_detail_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.game_detail_recycler");
            recyclerView3.setAdapter(this.activity.screenshotAdapter);
        }
    }
}
