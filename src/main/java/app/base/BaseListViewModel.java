/*
 * Paged list loading: loadData sets refresh or load-more mode and calls the subclass's loadPage,
 * which reports back through onLoadSuccess or onLoadFailed. notifyFinished then posts the outcome
 * to whichever finished LiveData was pending. appendPage keeps listResult as the running list,
 * cleared when a refresh result arrives, and pageResult as the latest page alone.
 */
package app.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewModel<T> extends BaseViewModel {

    public int currentPage;
    public int lastPage;
    public MutableLiveData<List<T>> pageResult = new MutableLiveData<>();
    public MutableLiveData<List<T>> listResult = new MutableLiveData<>();
    public int pageSize = 30;

    public boolean loadPending, refreshPending, loadMorePending;
    public MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadMoreFinished = new MutableLiveData<>();
    public boolean refresh = true;

    public void appendPage(List<T> result) {
        pageResult.setValue(result);
        List<T> list = listResult.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (refresh) {
            list.clear();
        }
        if (result != null && !result.isEmpty()) {
            list.addAll(result);
        }
        listResult.setValue(list);
    }


    /**
     * A refresh resets paging so the next request is page 1. The pending flags mark which finished
     * LiveData notifyFinished will post to.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
        if (refresh) {
            lastPage = 0;
            setCurrentPage(1);
        }
        refreshPending = refresh;
        loadMorePending = !refresh;
    }

    /**
     * Clearing each flag before posting means a second call posts nothing; postValue allows calls
     * from any thread.
     */
    public final void notifyFinished(boolean success) {
        if (loadPending) {
            loadPending = false;
            loadFinished.postValue(success);
        }
        if (refreshPending) {
            refreshPending = false;
            refreshFinished.postValue(success);
        }
        if (loadMorePending) {
            loadMorePending = false;
            loadMoreFinished.postValue(success);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public LiveData<List<T>> getPageResult() {
        return pageResult;
    }

    public LiveData<Boolean> getLoadMoreFinished() {
        return loadMoreFinished;
    }

    public int getPageSize() {
        return pageSize;
    }

    public LiveData<Boolean> getRefreshFinished() {
        return refreshFinished;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    public abstract void loadPage(boolean refresh, int page);

    /**
     * loadPage runs only while currentPage is 1, which a refresh always sets; otherwise it depends
     * on the nextPage last passed to onLoadSuccess. The request is lastPage + 1, so page 1 right
     * after a refresh.
     */
    public void loadData(boolean refresh) {
        setRefresh(refresh);
        if (currentPage == 1) {
            loadPage(refresh, lastPage + 1);
        }
    }

    public void onLoadSuccess(List<T> result, int page, int nextPage) {
        appendPage(result);
        lastPage = page;
        setCurrentPage(nextPage);
        notifyFinished(true);
    }

    /**
     * msg is shown as a short toast and the current list is left as it was.
     */
    public void onLoadFailed(int code, String msg) {
        ToastUtils.showShort(msg);
        notifyFinished(false);
    }
}
