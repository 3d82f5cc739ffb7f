package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.fenredor.vo.ProductColumnResult;

import org.jetbrains.annotations.NotNull;

public class ProductColumnViewModel extends BaseViewModel {
    public MutableLiveData<ProductColumnResult> productColumn = new MutableLiveData<>();

    public ProductColumnViewModel() {
        new MutableLiveData<>();
    }

    @Override
    public void onReload() {
        startLoading();
    }


    /**
     * Only raises the loading flag and hides the empty hint. productColumn is not set here.
     */
    public void startLoading() {
        loading.setValue(true);
        refreshing.setValue(false);
    }

    @NotNull
    public LiveData<ProductColumnResult> observeProductColumn() {
        return productColumn;
    }

    public void selectTab(int position) {

    }

}
