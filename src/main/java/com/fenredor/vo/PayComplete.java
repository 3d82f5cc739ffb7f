/*
 * Holds the fields of a completed payment query: result code and message, trade numbers, buyer
 * identifiers, status, several amount strings and the pay date. Every field has a plain getter and
 * setter except trade_status, whose getter turns the raw status into a display message.
 */
package com.fenredor.vo;

public class PayComplete {
    public String code;
    public String msg;
    public String trade_no;
    public String out_trade_no;
    public String buyer_logon_id;
    public String trade_status;
    /**
     * All amounts are strings, so values keep the format they arrive in and are never parsed or
     * rounded here.
     */
    public String total_amount;
    public String receipt_amount;
    public String point_amount;
    public String invoice_amount;
    public String buyer_pay_amount;
    public String buyer_user_id;
    public String send_pay_date;

    public String getBuyer_logon_id() {
        return buyer_logon_id;
    }

    public String getBuyer_pay_amount() {
        return buyer_pay_amount;
    }

    public String getBuyer_user_id() {
        return buyer_user_id;
    }

    public String getCode() {
        return code;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    public String getMsg() {
        return msg;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPoint_amount() {
        return point_amount;
    }

    public String getReceipt_amount() {
        return receipt_amount;
    }

    public String getSend_pay_date() {
        return send_pay_date;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTrade_no() {
        return trade_no;
    }

    /**
     * Returns 支付成功 (payment succeeded) only when trade_status equals TRADE_SUCCESS exactly. Any
     * other value yields 支付失败 (payment failed), including null, a different case such as
     * trade_success, or any other status. Calling equals on the literal keeps a null field from
     * throwing. The raw status can be read only through the public field.
     */
    public String getTrade_status() {
        if ("TRADE_SUCCESS".equals(trade_status)) {
            return "支付成功";
        }
        return "支付失败";
    }

    public void setBuyer_logon_id(String buyer_logon_id) {
        this.buyer_logon_id = buyer_logon_id;
    }

    public void setBuyer_pay_amount(String buyer_pay_amount) {
        this.buyer_pay_amount = buyer_pay_amount;
    }

    public void setBuyer_user_id(String buyer_user_id) {
        this.buyer_user_id = buyer_user_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInvoice_amount(String invoice_amount) {
        this.invoice_amount = invoice_amount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPoint_amount(String point_amount) {
        this.point_amount = point_amount;
    }

    public void setReceipt_amount(String receipt_amount) {
        this.receipt_amount = receipt_amount;
    }

    public void setSend_pay_date(String send_pay_date) {
        this.send_pay_date = send_pay_date;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }
}
