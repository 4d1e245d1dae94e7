package app.ui.fulltype;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.ui.full_app_type.FullAppType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FullTypeObserver<T> implements Observer<ArrayList> {
    public final FullAppType type;

    public FullTypeObserver(FullAppType fullAppType) {
        this.type = fullAppType;
    }

    @Override
    public final void onChanged(ArrayList it) {
        if (it != null) {
            ProgressBar progressBar = this.type.binding.typeProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.typeProgress");
            progressBar.setVisibility(View.GONE);
            this.type.adapter.submitList(it);
            RecyclerView recyclerView = this.type.binding.fullTypeRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fullTypeRecycler");
            recyclerView.setAdapter(this.type.adapter);
        }
    }
}
