/*
 * Supplies one shared MainActivityViewModel to every ViewModelProvider that uses this factory,
 * whatever class is requested. The instance is created on first use from the stored Application
 * and kept in a static field.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ids.MainActivityViewModel;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        MainActivityViewModel instance = MainActivityViewModel.instance;
        if (instance == null) {
            // double-checked creation of the shared view model
            synchronized (MainActivityViewModel.Companion) {
                instance = MainActivityViewModel.instance;
                if (instance == null) {
                    instance = new MainActivityViewModel(application);
                    MainActivityViewModel.instance = instance;
                }
            }
        }

        // Because the cast is unchecked, a request for any other view model class still returns
        // this instance, which then fails with ClassCastException where the caller uses it.
        return (T) instance;
    }

    public ViewModelFactory(Application application) {
        super();
        this.application = application;
    }
}
