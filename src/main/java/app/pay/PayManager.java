/*
 * Starts a payment described by a PayResult through either Alipay or WeChat. For Alipay, the
 * blocking PayTask runs on a new thread and its result map comes back as message 1 to the handler,
 * which posts true or false on the "KEY_PAY_OTHER_SUCCESS" bus key and shows a toast. For WeChat,
 * the installed app's API level is checked, then a PayReq is built from the sign fields and sent
 * through the wxApi the constructor creates. The handler is made without a Looper argument, so it
 * runs on the thread that built the PayManager, and that thread needs a Looper.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.vo.AliPayResult;
import com.fenredor.vo.PayResult;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayManager {


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1, the code payAlipay sends, is handled; any other message is ignored.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort("");
                    LiveEventBus.get("KEY_PAY_OTHER_SUCCESS").post(true);
                } else {
                    // False is posted before the toast is chosen, so observers get false for
                    // status 8000 as well as for every other non-9000 status.
                    LiveEventBus.get("KEY_PAY_OTHER_SUCCESS").post(false);
                    // 判断resultStatus 为非9000则代表可能支付失败
                    // 8000代表正在处理结果
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showShort("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort("");
                    } else {
                        ToastUtils.showShort("");
                    }
                }
            }
        }
    };
    public Activity activity;

    public IWXAPI wxApi;

    public PayManager(Activity activity) {
        this.activity = activity;
        initWxApi();
    }

    public void initWxApi(){
        wxApi = WXAPIFactory.createWXAPI(activity,"");
    }

    public void pay(PayResult result){
        try {
            // Any payType other than "alipay" goes to WeChat; a null result or payType throws and
            // is caught below, which shows a toast.
            if (result.getPayType().equals("alipay")) {
                payAlipay(result.getAlipay());
            } else {
                payWechat(result.getWechat());
            }
        } catch (Exception e) {
            ToastUtils.showShort("");
        }

    }


    public void payWechat(PayResult.WeChatPay wechat) {
        // Below this level the method shows a toast and returns without sending anything.
        boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            ToastUtils.showShort("");
            return;
        }
        // A null wechat block does nothing and shows no toast.
        if (wechat != null) {
            PayReq req = new PayReq();
            PayResult.WeChatPaySign sign = wechat.sign;
            req.appId = sign.appid;//APPID
            req.partnerId = sign.partnerid;//商家id
            req.prepayId = sign.prepayid;//预支付交易会话ID
            req.nonceStr = sign.noncestr;//随机字符串
            req.timeStamp = "" + wechat.sign.timestamp;//时间戳
            PayResult.WeChatPaySign signX = wechat.sign;
            req.packageValue = signX.packageX;
            req.sign = signX.sign;//签名
            wxApi.registerApp("");
            wxApi.sendReq(req);
        }
    }

    public void payAlipay(PayResult.AliPay aliPay) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
        // result back through the handler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(aliPay.sign, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
