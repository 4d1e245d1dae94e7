/*
 * Fills the top-games section as a child coroutine of GameDataLoader. It reads the "path" document
 * of the "Path" collection. A success goes to TopGameQueryListener, with the device locale and a
 * fresh MutableLiveData, and a failure goes to TopGameFailureToast. TopGameObserver watches that
 * same live data on the fragment's view lifecycle. Nothing suspends, so the body registers these
 * callbacks and returns.
 */
package com.torrovo.apphunt.ui.game;

import android.widget.ScrollView;

import androidx.lifecycle.MutableLiveData;


import app.core.LocaleInfo;
import app.gamedetail.GameViewModel;
import app.gamedetail.TopGameFailureToast;
import app.gamedetail.TopGameObserver;
import app.gamedetail.TopGameQueryListener;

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
        c = "com.torrovo.apphunt.ui.game.GameFragment$onCreateView$3$1",
        f = "GameFragment.kt",
        l = {}, m = "invokeSuspend"
)
public final class TopGamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameDataLoader loader;


    @Override
    public Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        // Runs a new copy made by create with Unit as a successful result, so throwOnFailure
        // passes.
        return ((TopGamesLoader)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public TopGamesLoader(GameDataLoader loader, Continuation completion) {
        super(2,  completion);
        this.loader = loader;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation) new TopGamesLoader(this.loader,completion);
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

        LocaleInfo localeInfo = new LocaleInfo();
        // Local to this run; it reaches the screen only because the listener and the observer
        // share it.
        MutableLiveData liveData = new MutableLiveData<>();
        viewModel.firestore.collection("Path").document("path").get()
                .addOnSuccessListener(new TopGameQueryListener(viewModel, localeInfo, liveData))
                .addOnFailureListener(new TopGameFailureToast(viewModel));
        liveData.observe(fragment.getViewLifecycleOwner(), new TopGameObserver<>(fragment, view));
        return Unit.INSTANCE;
    }
}
