package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for the Bugly crash-report SDK's entry point: crash reporting is an outside service that
 * is not rebuilt here, so init registers nothing and sends nothing.
 */
public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
