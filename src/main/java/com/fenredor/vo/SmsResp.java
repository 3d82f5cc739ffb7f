/*
 * Holds a mobile number, an int source and two boolean flags, captcha and deleteFlag, as public
 * fields with plain accessors. The boolean getters use the is-prefix form, isCaptcha and
 * isDeleteFlag, rather than get.
 */
package com.fenredor.vo;

public class SmsResp {
    public boolean captcha;

    public boolean deleteFlag;

    public String mobile;

    public int source;

    public String getMobile() {
        return this.mobile;
    }

    public int getSource() {
        return this.source;
    }

    public boolean isCaptcha() {
        return this.captcha;
    }

    public boolean isDeleteFlag() {
        return this.deleteFlag;
    }

    public void setCaptcha(boolean captcha) {
        this.captcha = captcha;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
