/*
 * Loads the category tree on each reload and publishes it in two shapes: sortList is the list as
 * received, contentList a flat list that puts each top category before its children. onReload
 * shows loading and calls loadSortList; success clears loading and posts both lists, while failure
 * clears loading, raises loadFailed and shows the server message in a toast.
 */
package app.home.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.vo.SortEntity;

import app.base.BaseViewModel;
import app.network.RespCallback;
import app.repository.ProductRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tree of the sort tab: the top categories for the left list, and for the right grid
 * each one as a header followed by its child categories.
 */
public final class SortViewModel extends BaseViewModel {
    public final MutableLiveData<List<SortEntity>> sortList = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> contentList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();

    public LiveData<List<SortEntity>> getSortList() {
        return sortList;
    }

    public LiveData<List<Object>> getContentList() {
        return contentList;
    }

    /**
     * True after a failed load; the fail view shows only while no list has arrived yet.
     */
    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    @Override
    public void onReload() {
        loading.setValue(true);
        loadSortList();
    }

    public void loadSortList() {
        // Cleared before each request, so a retry hides the fail view until this request's result
        // arrives.
        loadFailed.setValue(false);
        ProductRepository.Companion.getInstance().getSortList(new RespCallback<List<SortEntity>>() {
            @Override
            public void onSuccess(List<SortEntity> list) {
                loading.setValue(false);
                if (list == null) {
                    // A null body counts as an empty tree: both lists are posted empty rather than
                    // left as they were.
                    list = new ArrayList<>();
                }
                // Each header records its own index in the content list, so a tap on the left
                // row can scroll the grid to it.
                List<Object> content = new ArrayList<>();
                for (SortEntity sort : list) {
                    // Example: A with two children and B with one give [A, a1, a2, B, b1], so A
                    // records 0 and B records 3.
                    sort.setCategoryPosition(content.size());
                    content.add(sort);
                    if (sort.getChild() != null) {
                        content.addAll(sort.getChild());
                    }
                }
                // setValue delivers to active observers at once, so contentList observers run
                // before sortList ones, and the grid already holds the indices the left list
                // scrolls to.
                contentList.setValue(content);
                sortList.setValue(list);
            }

            @Override
            public void onError(List<SortEntity> list, int code, String message) {
                loading.setValue(false);
                // A failure leaves sortList and contentList as they were.
                loadFailed.setValue(true);
                ToastUtils.showShort(message);
            }
        });
    }
}
