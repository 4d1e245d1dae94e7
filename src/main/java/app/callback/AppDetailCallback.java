package app.callback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.app.AppDetail;

import app.adapters.ScreenshotAdapter;
import app.core.CenterSnapHelper;
import app.model.GameDetail;
import app.model.Screenshot;
import app.ui.binding.AppListBinding;
import app.ui.ids.ViewIds;

import java.util.ArrayList;

import q.t.d.y;

import u.n.b.f;

import x.g0;

/**
 * Retrofit callback for the AppDetail page.
 * Shows the app details and its screenshots.
 */

public final class AppDetailCallback implements x.f<GameDetail> {

    public final AppDetail appDetail;
    public final View rootView;

    @Override
    public void a(x.d<GameDetail> call, g0<GameDetail> response) {
        f.c(response);
        GameDetail gameDetail2 = response.b;
        if (gameDetail2 != null) {
            GameDetail gameDetail3 = gameDetail2;
            if (!(gameDetail3 == null)) {
                TextView textView = AppDetail.getBinding(appDetail).appContent;
                f.d(textView, "binding.appContent");
                textView.setText(gameDetail3.getDescription());
                final AppDetail appDetail3 = appDetail;
                ArrayList<String> screenshots = gameDetail3.getScreenshots();
                if (appDetail != null) {
                    f.e(screenshots, "<set-?>");
                    appDetail3.screenshots = screenshots;
                    TextView textView2 = AppDetail.getBinding(appDetail).detailAppName;
                    f.d(textView2, "binding.detailAppName");
                    textView2.setText(LoginManager.e.k2(LoginManager.e.k2(gameDetail3.getTitle(), "&amp;", "&", false, 4), "&#39;", "'", false, 4));
                    i.f.a.b.e(appDetail.getApplicationContext()).l(gameDetail3.getIcon()).v(AppDetail.getBinding(appDetail).appIcon);
                } else {
                    throw null;
                }
            }
            final AppDetail appDetail2 = appDetail;
            View view = this.rootView;
            if (appDetail != null) {
                f.e(view, "view");
                ArrayList arrayList = new ArrayList();
                f.c(gameDetail3);
                ArrayList<String> screenshots2 = gameDetail3.getScreenshots();
                if (screenshots2 != null) {
                    for (String str : screenshots2) {
                        f.d(str, "i");
                        arrayList.add(new Screenshot(str));
                    }
                    y adapter = new ScreenshotAdapter();
                    adapter.q(arrayList);
                    CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.app_detail_recycler);
                    f.d(recyclerView, "view.app_detail_recycler");
                    recyclerView.setOnFlingListener(null);
                    centerSnapHelper.a((RecyclerView) view.findViewById(ViewIds.app_detail_recycler));
                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.app_detail_recycler);
                    f.d(recyclerView2, "view.app_detail_recycler");
                    recyclerView2.setLayoutManager(new LinearLayoutManager(0, false));
                    RecyclerView recyclerView3 = (RecyclerView) view.findViewById(ViewIds.app_detail_recycler);
                    f.d(recyclerView3, "view.app_detail_recycler");
                    recyclerView3.setAdapter(adapter);
                    AppListBinding binding = appDetail2.binding;
                    if (binding == null) {
                        f.l("binding");
                        throw null;
                    }
                    ProgressBar progressBar = binding.detailProgress;
                    f.d(progressBar, "binding.detailProgress");
                    progressBar.setVisibility(8);
                    return;
                }
                f.c(null);
                throw null;
            }
            throw null;
        }
        Toast.makeText(appDetail, R.string.app_failed, 1).show();
    }

    @Override
    public void b(x.d<GameDetail> call, Throwable th) {
        Toast.makeText(appDetail, R.string.app_failed, 1).show();
    }

    public AppDetailCallback(AppDetail appDetail2, View view) {
        this.appDetail = appDetail2;
        this.rootView = view;
    }
}
