/*
 * Imitates Alipay's payment task; payV2 ignores its order string and loading flag.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. The served SDK, when no Alipay app is installed, falls
 * back to Alipay's web cashier and its gateways on outside hosts; payment is not rebuilt here, so
 * payV2 reaches nothing and answers as a cancelled payment (resultStatus "6001"), never as paid.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
