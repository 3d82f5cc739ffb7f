package app.base;

import androidx.lifecycle.LiveData;

import c.p.a0;
import c.p.s;

/**
 * Subclasses post to these holders. They start without a value, so observers receive nothing until
 * the first post.
 */
public class BaseViewModel extends a0 {
    public s<Boolean> loading = new s<>();
    public s<Boolean> refreshing = new s<>();
    public s<Boolean> empty = new s<>();
    public s<Boolean> error = new s<>();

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
