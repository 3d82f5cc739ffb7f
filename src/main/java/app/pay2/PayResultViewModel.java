/*
 * Fetches the payment parameters for an order and passes them to PayManager to start payment.
 * setPayHandler must be called before pay succeeds, because a non-null result calls pay on
 * payHandler. empty is true while the request runs and false after either outcome. On error, the
 * server message is shown as a toast.
 */
package app.pay2;

import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.vo.PayResult;

import app.base.BaseViewModel;
import app.network.RespCallback;
import app.pay.PayManager;
import app.repository.PayRepository;

public class PayResultViewModel extends BaseViewModel {

    public PayManager payHandler;
    public PayResult payResult;

    public void setPayHandler(PayManager payHandler) {
        this.payHandler = payHandler;
    }

    public void pay(String payType, String orderNo) {
        empty.postValue(true);
        PayRepository.getInstance().getOrderPayResult(payType, orderNo, new RespCallback<PayResult>() {
            @Override
            public void onSuccess(PayResult result) {
                empty.postValue(false);
                payResult = result;
                if (result != null) {
                    payHandler.pay(result);
                }
            }

            @Override
            public void onError(PayResult result, int code, String message) {
                super.onError(result, code, message);
                empty.postValue(false);
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Nothing to reload here: payment starts only through pay.
     */
    @Override
    public void onReload() {

    }
}
