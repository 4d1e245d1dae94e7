/*
 * Holds one observable results value for the developer page, empty until set.
 */
package app.developerpage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.Result;

public final class DeveloperPageViewModel extends ViewModel {
    public final MutableLiveData<Result<?>> results = new MutableLiveData<>();
}
