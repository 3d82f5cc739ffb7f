/*
 * Holds four Boolean LiveData flags for loading, refreshing, empty and error states. Subclasses
 * set the public mutable fields, and views observe the read-only getters. onReload does nothing
 * here and is left for subclasses to override.
 */
package app.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public MutableLiveData<Boolean> error = new MutableLiveData<>();

    public final LiveData<Boolean> getEmpty() {
        return empty;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public final LiveData<Boolean> getError() {
        return error;
    }

    public void onReload() {
    }
}
