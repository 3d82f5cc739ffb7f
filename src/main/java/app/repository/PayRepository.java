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

import f.w.d.g_2;
import f.w.d.i_2;

import java.util.Map;

public final class PayRepository extends ApiProvider {

    public static PayRepository instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final PayRepository getInstance() {
            if (PayRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                i_2.a(app, "Utils.getApp()");
                PayRepository.setInstance(new PayRepository(app));
            }

            return PayRepository.peekInstance();
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }


    public PayRepository(Context context) {
        super(context);
        i_2.b(context, "context");
    }

    public static final void setInstance(PayRepository instance) {
        PayRepository.instance = instance;
    }

    public static final PayRepository peekInstance() {
        return PayRepository.instance;
    }

    public final void checkPayComplete(String payType,String outTradeNo, RespCallback<PayCompleteResult> callback) {
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("payType", payType);
        params.put("out_trade_no", outTradeNo);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.findOrder(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }

    public final void getOrderPayResult(String payType,String orderSn, RespCallback<PayResult> callback) {
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("payType", payType);
        params.put("orderSn", orderSn);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.payOrder(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }


    public static final PayRepository getInstance() {
        return PayRepository.Companion.getInstance();
    }
}
