/*
 * Holds a user's avatar, user name, unionid and two phone strings, mobile and hiddenMobile, each
 * with a plain getter and setter.
 */
package com.fenredor.vo;

/**
 * 与接口层做映射的JavaBean
 */
public class LoginUserDto {
    public String avatar;
    /**
     * hiddenMobile and mobile are independent fields. Nothing here derives one from the other, so
     * setting mobile leaves hiddenMobile as it was.
     */
    public String hiddenMobile;
    public String mobile;
    public String unionid;
    public String userName;

    public String getAvatar() {
        return avatar;
    }

    public String getHiddenMobile() {
        return hiddenMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHiddenMobile(String hiddenMobile) {
        this.hiddenMobile = hiddenMobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
