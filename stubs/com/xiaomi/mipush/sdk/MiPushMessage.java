package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for a push message of the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), a vendor jar that
 * no registry serves. Only what the app and the routing in PushMessageReceiver read.
 */
public class MiPushMessage implements Serializable {

    private Map<String, String> extra;
    private int passThrough;
    private boolean arrivedMessage;

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    /**
     * 1 for a pass-through message, 0 for a notification.
     */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    /**
     * True when a notification arrived, false when it was clicked.
     */
    public boolean isArrivedMessage() {
        return arrivedMessage;
    }

    public void setArrivedMessage(boolean arrivedMessage) {
        this.arrivedMessage = arrivedMessage;
    }
}
