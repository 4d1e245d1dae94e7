package com.torrovo.apphunt.ui.developer_page;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore>{

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity2) {
        super(0);
        activity=activity2;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store=activity.getViewModelStore();
        return store;
    }

}
