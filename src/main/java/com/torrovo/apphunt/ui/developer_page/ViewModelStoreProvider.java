/*
 * Adapts a ComponentActivity to Kotlin's zero-argument function type. The store is fetched on each
 * invoke rather than captured at construction.
 */
package com.torrovo.apphunt.ui.developer_page;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore>{

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity=activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }

}
