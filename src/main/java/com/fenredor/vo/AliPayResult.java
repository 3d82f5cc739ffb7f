/*
 * Keeps only resultStatus from the pay result map; a null map, or a map without that key, leaves
 * the status null.
 */
package com.fenredor.vo;

import java.util.Map;

/**
 * The map that the Alipay PayTask returns: resultStatus "9000" paid, "8000" being confirmed,
 * "6001" cancelled, anything else failed.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
