/*
 * Holds contact details as three public Strings (phone, WeChat id and a QR code image URL) with
 * plain getters and setters and no validation.
 */
package com.fenredor.vo;

public class ContactResult {
    public String phone;
    public String wechat;
    public String qrCodeUrl;

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
