/*
 * Shows the community post list. The view is built from a binding, the chat and share buttons get
 * CommunityClickListener instances, and search text and pull-to-refresh are passed to
 * CommunityViewModel. Posts reach the screen from the view model's communityPosts live data
 * through a CommunityObserver. The signed-in user is read once and checked by the share click.
 */
package com.torrovo.apphunt.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ui.ids.ViewIds;
import app.ui.binding.CommunityFragmentBinding;
import app.adapters.CommunityAdapter;
import app.community.CommunityObserver;
import app.community.CommunityViewModel;

public final class CommunityFragment extends Fragment {

    public final CommunityAdapter adapter= new CommunityAdapter();
    public CommunityFragmentBinding binding;
    public CommunityViewModel viewModel;
    /**
     * Read once when the fragment object is created, so a later sign-in or sign-out is not seen by
     * this instance.
     */
    public final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle inst) {
        // Scoped to this fragment, so the same view model is returned when the view is created
        // again.
        viewModel = new ViewModelProvider(this).get(CommunityViewModel.class);
        binding = CommunityFragmentBinding.inflate(inflater, container, false);
        ConstraintLayout view=binding.getRoot();                   
        binding.communityChatRoomEntry.setOnClickListener(new CommunityClickListener(0, this));          
        view.findViewById(ViewIds.share).setOnClickListener(new CommunityClickListener(1, this));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
        @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each text change runs a search with the whole current text, and a null sequence
                // is skipped. An IndexOutOfBoundsException from the search is swallowed so typing
                // cannot crash the screen.
                try {
                    if (charSequence == null) {return;}
                    else
                    {
                        viewModel.searchPosts(charSequence.toString());
                    }
                } catch (IndexOutOfBoundsException e) {return;}
            }

            @Override
            public void afterTextChanged(Editable editable) {}

         });
        ((SwipeRefreshLayout) view.findViewById(ViewIds.refresh_community)).setOnRefreshListener(() -> {
            viewModel.loadPosts();
            SwipeRefreshLayout refreshLayout = view.findViewById(ViewIds.refresh_community);
            // The spinner is cleared as soon as loadPosts is called, not when the posts arrive.
            refreshLayout.setRefreshing(false);
        });
        // Tied to the view lifecycle, so the observer detaches when the view is destroyed.
        viewModel.communityPosts.observe(getViewLifecycleOwner(), new CommunityObserver<>(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the destroyed view tree.
        binding=null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result 1 from the share screen: move the list back to position 0
        if (resultCode==1) {
            viewModel.loadPosts();
            binding.list.scrollToPosition(0);
        }
    }
}
