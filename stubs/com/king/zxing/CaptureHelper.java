package com.king.zxing;

import com.king.zxing.camera.FrontLightMode;

/**
 * Stand-in for the scan settings of the library zxing-lite 1.x (com.king.zxing), which no registry
 * serves. The setters only store their values; CaptureActivity.decodeFrame reads
 * supportLuminanceInvert and continuousScan, the rest belong to the camera, beeper and torch.
 */
public class CaptureHelper {

    boolean playBeep;
    boolean vibrate;
    boolean supportVerticalCode;
    FrontLightMode frontLightMode;
    float tooDarkLux;
    float brightEnoughLux;
    boolean continuousScan;
    boolean supportLuminanceInvert;

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    public CaptureHelper tooDarkLux(float tooDarkLux) {
        this.tooDarkLux = tooDarkLux;
        return this;
    }

    public CaptureHelper brightEnoughLux(float brightEnoughLux) {
        this.brightEnoughLux = brightEnoughLux;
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
