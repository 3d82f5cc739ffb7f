package com.king.zxing;

import com.king.zxing.camera.FrontLightMode;

/**
 * Stand-in for the scan settings of the library zxing-lite 1.x (com.king.zxing), which no registry
 * serves. CaptureActivity.decodeFrame reads supportLuminanceInvert and continuousScan; the other
 * settings belong to the camera, beeper and torch, which there are none of here, so they are taken
 * and dropped.
 */
public class CaptureHelper {

    boolean continuousScan;
    boolean supportLuminanceInvert;

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        return this;
    }

    public CaptureHelper tooDarkLux(float tooDarkLux) {
        return this;
    }

    public CaptureHelper brightEnoughLux(float brightEnoughLux) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }
}
