/*
 * Asks the server whether an order's payment finished and turns the answer into list items for the
 * result screen. setOrderNo and setPayType must be called before onReload, because
 * requestPayComplete sends those fields. loading is set while the call runs. On failure refreshing
 * becomes true; on success the order, if any, becomes the only item of resultItems.
 */
package app.pay2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.network.RespCallback;
import app.repository.PayRepository;

import com.fenredor.vo.PayCompleteResult;

import java.util.ArrayList;
import java.util.List;

public class PayCompleteViewModel extends BaseViewModel {

    public String orderNo;
    public String payType;

    public MutableLiveData<List<Object>> resultItems = new MutableLiveData<>();

    @Override
    public void onReload() {
        loading.setValue(true);
        requestPayComplete();
    }

    public void requestPayComplete() {
        // refreshing is cleared before each request, so only a new error sets it true again.
        refreshing.setValue(false);
        PayRepository.getInstance().checkPayComplete(payType, orderNo, new RespCallback<PayCompleteResult>() {
            @Override
            public void onSuccess(PayCompleteResult result) {
                loading.postValue(false);
                refreshing.setValue(false);
                handleResult(result);
            }

            @Override
            public void onError(PayCompleteResult result, int code, String message) {
                loading.postValue(false);
                refreshing.setValue(true);
            }
        });
    }

    public LiveData<List<Object>> getResultItems() {
        return resultItems;
    }

    public void handleResult(PayCompleteResult result) {
        // A null result leaves resultItems unchanged. A result without an order publishes an empty
        // list.
        if (result == null) return;

        final ArrayList<Object> values = new ArrayList<>();
        if (result.order != null) {
            values.add(result.order);
        }

        resultItems.setValue(values);
    }


    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
