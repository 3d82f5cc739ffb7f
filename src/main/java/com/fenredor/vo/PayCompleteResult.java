/*
 * Wraps one PayComplete under the field name order.
 */
package com.fenredor.vo;

public class PayCompleteResult {
    public PayComplete order;
}
