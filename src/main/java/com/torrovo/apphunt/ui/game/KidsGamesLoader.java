/*
 * Fills the kids-games section as a child coroutine of GameDataLoader. It reads the single
 * document "path" in the "Path" collection and gives the result, with the device locale and a
 * fresh MutableLiveData, to KidsQueryListener. The same live data is observed with
 * TopKidsObserver, so that shared instance carries the data to the screen. TopGamesLoader reads
 * the same document separately, with its own listener and live data.
 */
package com.torrovo.apphunt.ui.game;

import android.widget.ScrollView;

import androidx.lifecycle.MutableLiveData;


import app.core.LocaleInfo;
import app.gamedetail.GameViewModel;
import app.gamedetail.KidsQueryListener;
import app.gamedetail.TopKidsObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.torrovo.apphunt.ui.game.GameFragment$onCreateView$3$4",
        f = "GameFragment.kt",
        l = {}, m = "invokeSuspend"
)
public final class KidsGamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameDataLoader loader;


    @Override
    public Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Runs a new copy made by create, with Unit as a successful result.
        return ((KidsGamesLoader)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public KidsGamesLoader(GameDataLoader loader, Continuation completion) {
        super(2,  completion);
        this.loader = loader;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation) new KidsGamesLoader(this.loader,completion);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        ResultKt.throwOnFailure(value);
        GameFragment fragment = this.loader.fragment;
        ScrollView view = this.loader.view;
        GameViewModel viewModel = fragment.viewModel;
        // Guards against an unset view model; onCreateView assigns it before the loaders start.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameViewModel");
        }

        // Created for each run and passed to the listener alongside the live data.
        LocaleInfo localeInfo = new LocaleInfo();
        MutableLiveData liveData = new MutableLiveData<>();
        viewModel.firestore.collection("Path").document("path").get()
                .addOnSuccessListener(new KidsQueryListener(viewModel, localeInfo, liveData));
        // The observer detaches when the fragment's view is destroyed.
        liveData.observe(fragment.getViewLifecycleOwner(), new TopKidsObserver<>(fragment, view));
        return Unit.INSTANCE;
    }
}
