/*
 * Updates the community fragment's views each time the observed list changes. A non-null list
 * hides the progress animation and is shown in the recycler; null hides the progress animation and
 * shows the empty layout. Views are looked up on the fragment's view on every change.
 */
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
        // An empty but non-null list takes this branch, so the empty layout stays hidden and the
        // recycler simply shows no rows.
        if (list != null) {
            final LottieAnimationView community_progress = this.view.findViewById(ViewIds.community_progress);
            Intrinsics.checkNotNullExpressionValue(community_progress, "view.community_progress");
            community_progress.setVisibility(View.GONE);
            this.fragment.adapter.submitList(list);
            final RecyclerView community_recycler = this.view.findViewById(ViewIds.community_recycler);
            Intrinsics.checkNotNullExpressionValue(community_recycler, "view.community_recycler");
            // The layout manager and adapter are set again on every emission, each time pointing
            // at the same fragment adapter.
            community_recycler.setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), RecyclerView.VERTICAL, false));
            final RecyclerView recyclerView = this.view.findViewById(ViewIds.community_recycler);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.community_recycler");
            recyclerView.setAdapter(this.fragment.adapter);
        }
        else {
            // communty_empty is only ever made visible here; a later non-null list does not hide
            // it again.
            final RelativeLayout communty_empty = this.view.findViewById(ViewIds.communty_empty);
            Intrinsics.checkNotNullExpressionValue(communty_empty, "view.communty_empty");
            communty_empty.setVisibility(View.VISIBLE);
            final LottieAnimationView community_progress = this.view.findViewById(ViewIds.community_progress);
            Intrinsics.checkNotNullExpressionValue(community_progress, "view.community_progress");
            community_progress.setVisibility(View.GONE);
        }
    }
}
