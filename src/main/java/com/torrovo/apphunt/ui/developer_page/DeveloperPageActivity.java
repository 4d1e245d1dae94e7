/*
 * Shows a developer's page: inflates the binding, reads the developer name from the launching
 * intent's "developer" extra, displays it and wires the back button to a close listener. A
 * non-empty name starts loading that developer's apps through the view model, whose results are
 * observed with the activity and binding.
 */
package com.torrovo.apphunt.ui.developer_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.DeveloperPageBinding;
import app.adapters.GameAdapter;
import app.developerpage.DeveloperAppsCoroutine;
import app.developerpage.DeveloperPageCloseListener;
import app.developerpage.DeveloperPageObserver;
import app.developerpage.DeveloperPageViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class DeveloperPageActivity extends AppCompatActivity{

    public DeveloperPageBinding binding;
    public GameAdapter adapter;
    public final Lazy viewModel;

    public DeveloperPageActivity() {
        // The view model is created lazily on first getValue, scoped to this activity's view model
        // store and built by the default factory.
        viewModel=new ViewModelLazy<DeveloperPageViewModel>(Reflection.getOrCreateKotlinClass(DeveloperPageViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        binding=DeveloperPageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Intent intent=getIntent();
        // A missing intent or missing extras yields null, which skips loading below.
        String developerName=intent!=null && intent.getExtras()!=null ? intent.getExtras().getString("developer") : null;
        binding.developerBack.setOnClickListener(new DeveloperPageCloseListener(this));
        binding.developerName.setText(developerName);
        // Null and empty names both skip loading, though the name text is still set.
        if (developerName!=null && !(developerName.length()==0)) {
            DeveloperPageViewModel model=(DeveloperPageViewModel)viewModel.getValue();
            // load the developer's apps in the view model's scope
            new DeveloperAppsCoroutine(model, developerName).invoke();
            ((DeveloperPageViewModel)viewModel.getValue()).results.observe(this, new DeveloperPageObserver<>(this, binding));
        }                   
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference so its views are not held after destruction.
        binding=null;
    }
}
