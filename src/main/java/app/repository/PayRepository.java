/*
 * Sends payment requests: getOrderPayResult gets a PayResult for an order from payOrder, and
 * checkPayComplete asks findOrder about a trade number. Both start from ApiSigner's common
 * parameters, add payType and their own key, sign the map, and enqueue it as a JSON body with the
 * callback. A shared instance is created lazily by Companion.getInstance, which the static
 * getInstance also calls.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenredor.vo.PayCompleteResult;
import com.fenredor.vo.PayResult;

import app.base.ApiProvider;
import app.common.util.ApiSigner;
import app.network.ApiService;
import app.network.JsonUtils;
import app.network.RespCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PayRepository extends ApiProvider {

    public static PayRepository instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final PayRepository getInstance() {
            // Built from the application context the first time the field is null; later calls
            // return that same instance.
            if (PayRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "Utils.getApp()");
                PayRepository.setInstance(new PayRepository(app));
            }

            return PayRepository.peekInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public PayRepository(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public static final void setInstance(PayRepository instance) {
        PayRepository.instance = instance;
    }

    /**
     * Returns null until an instance has been created or set.
     */
    public static final PayRepository peekInstance() {
        return PayRepository.instance;
    }

    public final void checkPayComplete(String payType,String outTradeNo, RespCallback<PayCompleteResult> callback) {
        // Only the callback is null-checked; payType and outTradeNo go into the map as given.
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("payType", payType);
        params.put("out_trade_no", outTradeNo);
        ApiService api = this.getApi();
        // Signing follows both puts so the signature is computed over them.
        ApiSigner.INSTANCE.addSign(params);
        api.findOrder(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }

    public final void getOrderPayResult(String payType,String orderSn, RespCallback<PayResult> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("payType", payType);
        // The order number is sent under the key orderSn, while checkPayComplete uses
        // out_trade_no.
        params.put("orderSn", orderSn);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.payOrder(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }


    public static final PayRepository getInstance() {
        return PayRepository.Companion.getInstance();
    }
}
