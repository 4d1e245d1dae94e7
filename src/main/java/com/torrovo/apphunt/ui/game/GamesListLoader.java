/*
 * Fills the games-list section as a child coroutine of GameDataLoader. It reads the whole "Games"
 * Firestore collection, handing success to GameListLoader with an empty ArrayList and failure to
 * ToastOnFailure. It then observes the view model's gamesLiveData with
 * GameFragmentRecommendObserver. Unlike the other section loaders, it observes a view-model field
 * rather than a local MutableLiveData, so whatever updates that field drives this section.
 */
package com.torrovo.apphunt.ui.game;

import android.widget.ScrollView;


import app.gamedetail.GameFragmentRecommendObserver;
import app.gamedetail.GameListLoader;
import app.gamedetail.GameViewModel;
import app.gamedetail.ToastOnFailure;

import java.util.ArrayList;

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
        c = "com.torrovo.apphunt.ui.game.GameFragment$onCreateView$3$3",
        f = "GameFragment.kt",
        l = {}, m = "invokeSuspend"
)
public final class GamesListLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameDataLoader loader;


    @Override
    public Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Runs a new copy made by create, with Unit as a successful result.
        return ((GamesListLoader)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public GamesListLoader(GameDataLoader loader, Continuation completion) {
        super(2,  completion);
        this.loader = loader;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation) new GamesListLoader(this.loader,completion);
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

        // Fresh for each run and passed only to the success listener.
        ArrayList list = new ArrayList<>();
        viewModel.firestore.collection("Games").get()
                .addOnSuccessListener(new GameListLoader(viewModel, list))
                .addOnFailureListener(new ToastOnFailure(viewModel));
        // Observer is scoped to the fragment's view lifecycle and is removed when that view is
        // destroyed.
        viewModel.gamesLiveData.observe(fragment.getViewLifecycleOwner(), new GameFragmentRecommendObserver<>(fragment, view));
        return Unit.INSTANCE;
    }
}
