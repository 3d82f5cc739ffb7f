/*
 * Holds a payment start response: a WeChat block, an Alipay block, an out trade number and a pay
 * type string, each behind a getter.
 */
package com.fenredor.vo;

import com.google.gson.annotations.SerializedName;

public class PayResult {
    public WeChatPay wechat;
    public AliPay alipay;
    public String out_trade_no;
    public String payType;

    public AliPay getAlipay() {
        return alipay;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPayType() {
        return payType;
    }

    public WeChatPay getWechat() {
        return wechat;
    }

    public static class WeChatPaySign {
        /**
         * timestamp is a long, while the other WeChat sign fields are strings.
         */
        public long timestamp;
        public String sign;
        public String partnerid;
        public String prepayid;

        /**
         * Gson's SerializedName maps the JSON key package to packageX, because package is a
         * reserved word and cannot name a Java field.
         */
        @SerializedName("package")
        public String packageX;

        public String noncestr;
        public String appid;
    }

    public static class WeChatPay {
        public WeChatPaySign sign;
    }

    public static class AliPay {
        public String sign;
    }

}
