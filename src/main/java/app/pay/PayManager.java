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

import d.m.b.a.g.a;
import d.m.b.a.g.d_2;

import java.util.Map;

public class PayManager {


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort("");
                    LiveEventBus.get("KEY_PAY_OTHER_SUCCESS").a(true);
                } else {
                    LiveEventBus.get("KEY_PAY_OTHER_SUCCESS").a(false);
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

    public a wxApi;

    public PayManager(Activity activity) {
        this.activity = activity;
    }

    public void initWxApi(){
        wxApi = d_2.a(activity,"");
    }

    public void pay(PayResult result){
        try {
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
        boolean isPaySupported = wxApi.a() >= 570425345;
        if (!isPaySupported) {
            ToastUtils.showShort("");
            return;
        }
        if (wechat != null) {
            d.m.b.a.f.a req = new d.m.b.a.f.a();
            PayResult.WeChatPaySign sign = wechat.sign;
            req.c = sign.appid;//APPID
            req.d = sign.partnerid;//商家id
            req.e = sign.prepayid;//预支付交易会话ID
            req.f = sign.noncestr;//随机字符串
            req.g = "" + wechat.sign.timestamp;//时间戳
            PayResult.WeChatPaySign signX = wechat.sign;
            req.h = signX.packageX;
            req.i = signX.sign;//签名
            wxApi.a("");
            wxApi.a(req);
        }
    }

    public void payAlipay(PayResult.AliPay aliPay) {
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
