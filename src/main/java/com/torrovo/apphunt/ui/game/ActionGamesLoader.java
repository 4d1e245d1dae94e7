/*
 * Fills the action-games section of the game screen as one child coroutine of GameDataLoader.
 * invokeSuspend queues a "GAME_ACTION" category request on the ApiClient for the current host URL.
 * It observes a fresh MutableLiveData that the response callback also receives, so results reach
 * GameListObserver only through that shared instance. Nothing suspends: the request is queued and
 * the body returns at once.
 */
package com.torrovo.apphunt.ui.game;

import android.widget.ScrollView;

import androidx.lifecycle.MutableLiveData;


import app.core.ApiClient;
import app.core.HostUrlHolder;
import app.core.LocaleInfo;
import app.gamedetail.GameCallback;
import app.gamedetail.GameListObserver;
import app.gamedetail.GameViewModel;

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
        c = "com.torrovo.apphunt.ui.game.GameFragment$onCreateView$3$2",
        f = "GameFragment.kt",
        l = {}, m = "invokeSuspend"
)
public final class ActionGamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameDataLoader loader;


    @Override
    public Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Runs a fresh copy made by create, passing Unit as a successful result so throwOnFailure
        // lets it through.
        return ((ActionGamesLoader)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ActionGamesLoader(GameDataLoader loader, Continuation completion) {
        super(2,  completion);
        this.loader = loader;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation) new ActionGamesLoader(this.loader,completion);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        ResultKt.throwOnFailure(value);
        GameFragment fragment = this.loader.fragment;
        ScrollView view = this.loader.view;
        GameViewModel viewModel = fragment.viewModel;
        // onCreateView sets viewModel before launching the loaders, so this throw only fires if
        // that order changes.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameViewModel");
        }

        LocaleInfo localeInfo = new LocaleInfo();
        MutableLiveData liveData = new MutableLiveData<>();
        ApiClient.Companion companion = ApiClient.companion;
        String url = HostUrlHolder.hostUrl;
        // A null host URL throws here, before any request is built.
        Intrinsics.checkNotNull(url);
        companion.getInstance(url).playService.getCategoryApps("GAME_ACTION", 35, localeInfo.country, localeInfo.language)
                .enqueue(new GameCallback(viewModel, liveData));
        // Tied to the view lifecycle, so the observer detaches when the fragment's view is
        // destroyed.
        liveData.observe(fragment.getViewLifecycleOwner(), new GameListObserver<>(fragment, view));
        return Unit.INSTANCE;
    }
}
