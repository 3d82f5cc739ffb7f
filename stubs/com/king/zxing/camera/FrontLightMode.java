package com.king.zxing.camera;

/**
 * Stand-in for the torch modes of the library zxing-lite 1.x (com.king.zxing), which no registry
 * serves. There is no camera here, so the mode is only stored.
 */
public enum FrontLightMode {
    /**
     * The library also has ON and OFF.
     */
    AUTO
}
