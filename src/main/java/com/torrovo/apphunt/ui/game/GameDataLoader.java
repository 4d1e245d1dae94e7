/*
 * Root coroutine of the game screen's loading: GameFragment launches it on the main dispatcher,
 * and invokeSuspend starts four async children, one per section loader. Each child reads the
 * fragment and view back from this instance. create copies the fragment and view and stores the
 * coroutine's scope in the copy, and that scope is the one the children join. Under structured
 * concurrency, this coroutine completes only after all four children finish.
 */
package com.torrovo.apphunt.ui.game;

import android.widget.ScrollView;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.torrovo.apphunt.ui.game.GameFragment$onCreateView$3",
        f = "GameFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GameDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only by create; the instance built in GameFragment leaves it null, so invokeSuspend
    // relies on running on a copy made by create.
    public CoroutineScope scope;
    public final ScrollView view;
    public final GameFragment fragment;

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((GameDataLoader)(Object)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public GameDataLoader(GameFragment fragment,ScrollView view, Continuation completion) {
        super(2,  completion);
        this.fragment = fragment;
        this.view = view;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        GameDataLoader task = new GameDataLoader(this.fragment,this.view,completion);
        task.scope = (CoroutineScope) value;
        return (Continuation)task;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = this.scope;

        // Each section is loaded in its own child coroutine
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopGamesLoader(this,null));
        // Passing this as the parent loader is how each child reaches the fragment and ScrollView;
        // the empty context adds nothing, so every child inherits the main dispatcher from scope.
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionGamesLoader(this,null));
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GamesListLoader(this,null));
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KidsGamesLoader(this,null));

        return Unit.INSTANCE;
    }
}
