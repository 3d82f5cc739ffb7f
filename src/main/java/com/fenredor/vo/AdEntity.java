/*
 * Serializable advertisement item made of a content id, a picture link and a HomePageTarget.
 * Serializing an instance also serializes target, so a non-null target whose class is not
 * Serializable makes ObjectOutputStream throw NotSerializableException.
 */
package com.fenredor.vo;

import java.io.Serializable;

public class AdEntity implements Serializable {
    public String adId;//广告内容id
    public String advertPic;//内容图片连接
    public HomePageTarget target;//跳转信息

    public String getAdId() {
        return adId;
    }

    public String getAdvertPic() {
        return advertPic;
    }

    public HomePageTarget getTarget() {
        return target;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdvertPic(String advertPic) {
        this.advertPic = advertPic;
    }

    public void setTarget(HomePageTarget target) {
        this.target = target;
    }
}
