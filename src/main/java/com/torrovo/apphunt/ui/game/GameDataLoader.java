package com.torrovo.apphunt.ui.game;

import android.widget.ScrollView;

import com.facebook.login.LoginManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.torrovo.apphunt.ui.game.GameFragment$onCreateView$3",
        f = "GameFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GameDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final ScrollView view;
    public final GameFragment fragment;

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
        return ((GameDataLoader)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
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
        LoginManager.e.y2(value);
        CoroutineScope scope = this.scope;

        // Each section is loaded in its own child coroutine
        LoginManager.e.l(scope, null, null, new PathDataLoader(this,null),3, null);
        LoginManager.e.l(scope, null, null, new GameActionLogger(this,null),3, null);
        LoginManager.e.l(scope, null, null, new GamesListLoader(this,null),3, null);
        LoginManager.e.l(scope, null, null, new PathSuccessLoader(this,null),3, null);

        return Unit.INSTANCE;
    }
}
