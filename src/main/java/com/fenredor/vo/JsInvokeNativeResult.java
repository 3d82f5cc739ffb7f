/*
 * Pairs an action string with a nested Params object holding base64 text, an order number, an int
 * current, a URL list and a pay type.
 */
package com.fenredor.vo;

import java.util.List;

public class JsInvokeNativeResult {

    public String action;
    public Params params;

    public static class Params {
        public String base64;
        public String orderSn;
        public int current;
        public List<String> urls;
        public String payType;
    }
}
