package app.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovo.apphunt.ui.community.CommunityFragment;

import app.ui.ids.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityObserver<T> implements Observer {
    public final CommunityFragment fragment;
    
    public final View view;
    
    public CommunityObserver(final CommunityFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final List list = (List)o;
        if (list != null) {
            final LottieAnimationView community_progress = (LottieAnimationView)this.view.findViewById(ViewIds.community_progress);
            Intrinsics.checkNotNullExpressionValue((Object)community_progress, "view.community_progress");
            community_progress.setVisibility(8);
            this.fragment.adapter.submitList(list);
            final RecyclerView community_recycler = (RecyclerView)this.view.findViewById(ViewIds.community_recycler);
            Intrinsics.checkNotNullExpressionValue((Object)community_recycler, "view.community_recycler");
            community_recycler.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.fragment.getContext(), 1, false));
            final RecyclerView community_recycler2 = (RecyclerView)this.view.findViewById(ViewIds.community_recycler);
            Intrinsics.checkNotNullExpressionValue((Object)community_recycler2, "view.community_recycler");
            community_recycler2.setAdapter(this.fragment.adapter);
        }
        else {
            final RelativeLayout communty_empty = (RelativeLayout)this.view.findViewById(ViewIds.communty_empty);
            Intrinsics.checkNotNullExpressionValue((Object)communty_empty, "view.communty_empty");
            communty_empty.setVisibility(0);
            final LottieAnimationView community_progress2 = (LottieAnimationView)this.view.findViewById(ViewIds.community_progress);
            Intrinsics.checkNotNullExpressionValue((Object)community_progress2, "view.community_progress");
            community_progress2.setVisibility(8);
        }
    }
}
