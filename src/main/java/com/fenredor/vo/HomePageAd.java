/*
 * Holds one home-page advert: picture, type, channel and column numbers, a duration and a jump
 * target, each as a public field with a getter. The target object and the plain targetId string
 * are kept separately, and nothing here keeps them in step. Only target has no setter.
 */
package com.fenredor.vo;

public class HomePageAd {
    public String advertPic;
    public int advertType;
    public int channelId;
    public HomePageTarget target;
    public String targetId;

    public String getAdvertPic() {
        return advertPic;
    }

    public int getAdvertType() {
        return advertType;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getColumnId() {
        return columnId;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * columnId and duration are declared below the getters that read them, which Java allows for
     * fields, so this order has no effect.
     */
    public int columnId;
    public int duration;

    public HomePageTarget getTarget() {
        return target;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAdvertPic(String advertPic) {
        this.advertPic = advertPic;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
