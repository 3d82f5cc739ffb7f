/*
 * Loads one product column from the shop repository and publishes it through productColumn. The id
 * passed to loadColumn is kept in columnId, so onReload can repeat the same request after
 * startLoading resets the flags; until loadColumn has run, columnId is 0.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.network.RespCallback;
import app.repository.ShopRepository;

import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.vo.ProductColumnResult;

import org.jetbrains.annotations.NotNull;

public class ProductColumnViewModel extends BaseViewModel {
    public MutableLiveData<ProductColumnResult> productColumn = new MutableLiveData<>();
    public int columnId;

    public ProductColumnViewModel() {
        new MutableLiveData<>();
    }

    @Override
    public void onReload() {
        startLoading();
        loadColumn(columnId);
    }


    public void startLoading() {
        loading.setValue(true);
        refreshing.setValue(false);
    }

    @NotNull
    public LiveData<ProductColumnResult> observeProductColumn() {
        return productColumn;
    }

    /**
     * Loads the column whose id (KEY_COLUMN_ID) is given; the loading flag ends on either answer,
     * and a failed load shows the failure view, whose retry loads the same column again.
     */
    public void loadColumn(int columnId) {
        // Stored before the request, so a later onReload asks for this same id even when this call
        // fails.
        this.columnId = columnId;
        ShopRepository.getInstance().getProductColumn(columnId, new RespCallback<ProductColumnResult>() {
            @Override
            public void onSuccess(ProductColumnResult data) {
                loading.setValue(false);
                productColumn.setValue(data);
            }

            @Override
            public void onError(ProductColumnResult data, int status, String msg) {
                loading.setValue(false);
                // refreshing goes true only on error; startLoading is what lowers it again before
                // the next attempt.
                refreshing.setValue(true);
                ToastUtils.showShort(msg);
            }
        });
    }

}
