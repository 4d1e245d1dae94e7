/*
 * Hosts the game screen. onCreateView gets the GameViewModel, inflates the binding, wires three
 * buttons to NavClickListener by index and launches GameDataLoader on the main dispatcher. The
 * section loaders read viewModel and the returned ScrollView from this fragment. The view model
 * must be set before that launch, since every loader throws if it is missing. onDestroyView drops
 * the binding and clears savedViews.
 */
package com.torrovo.apphunt.ui.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.GameFragmentBinding;
import app.adapters.GameListAdapter;
import app.adapters.TopGameAdapter;
import app.gamedetail.GameViewModel;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GameFragment extends Fragment {

    /**
     * Has no default; getAdapter throws until setAdapter has been called.
     */
    public TopGameAdapter adapter;
    public GameViewModel viewModel;
    public GameListAdapter recommendAdapter;
    public GameFragmentBinding binding;
    public HashMap savedViews;

    public GameFragment(){
        recommendAdapter = new GameListAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        binding = GameFragmentBinding.inflate(inflater, container, false);
        ScrollView view = binding.getRoot();
        // Indexes select the action in NavClickListener: 0 opens the chat intro, 1 the free game
        // screen, 2 the full Top Free list.
        binding.gameChatRoomEntry.setOnClickListener(new NavClickListener(0,this));
        binding.freePcGamePort.setOnClickListener(new NavClickListener(1,this));
        // Loads all game sections in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameDataLoader(this,view,null));
        binding.topFreeShowMore.setOnClickListener(new NavClickListener(2,this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Releases the inflated views so the fragment does not hold them after its view is
            // destroyed.
            binding = null;
        }
        HashMap views = this.savedViews;
        if(views!=null) {
            views.clear();
        }
    }

    public final TopGameAdapter getAdapter() {
        TopGameAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("Adapter");
        }
        return adapter;
    }

    public final void setAdapter(@NonNull TopGameAdapter adapter) {
        this.adapter = adapter;
    }
}
