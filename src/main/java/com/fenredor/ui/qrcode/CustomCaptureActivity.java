/*
 * QR code scanner built on the library's CaptureActivity, with its own layout and scan settings.
 * start asks for camera permission first and opens the screen only if it is granted; otherwise it
 * shows a toast. Each scan result is shown as a toast, then handed to the base class.
 */
package com.fenredor.ui.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureHelper;
import com.king.zxing.camera.FrontLightMode;
import com.fenredor.R;

import app.common.util.PermissionHelper;
import app.common.util.ResourceUtils;
import app.common.util.StatusBarHelper;

/**
 * 自定义二维码扫描界面
 */
public class CustomCaptureActivity extends CaptureActivity {
    public static void start(Context ctx) {
        // The intent is only started inside onGranted, so this path never opens the scanner
        // without camera permission.
        PermissionHelper.requestCameraPermission(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(ctx, CustomCaptureActivity.class);
                ctx.startActivity(intent);
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.permission_camera);
            }
        });

    }

    public void onClick(View v) {
        // Only the ivLeft view triggers back; clicks on any other view do nothing here.
        if (v.getId() == R.id.ivLeft) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setStatusBarColor(this, ResourceUtils.getColor(R.color.transparent), 0.2f);

        // 扫码配置
        CaptureHelper config = getCaptureHelper();
        config.playBeep(false);
        config.vibrate(true);
        config.supportVerticalCode(true);
        config.frontLightMode(FrontLightMode.AUTO);
        // In AUTO mode, readings below 45 lux count as too dark and readings of 100 lux or more as
        // bright enough. The gap between the two keeps the light from switching on and off around
        // a single value.
        config.tooDarkLux(45.0f);
        config.brightEnoughLux(100.0f);
        // Scanning does not carry on for further codes after a result.
        config.continuousScan(false);
        config.supportLuminanceInvert(true);
    }

    @Override
    public boolean onResultCallback(String result) {
        // The decoded text is shown as is, and the base class's return value is passed back
        // unchanged.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

        return super.onResultCallback(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_capture;
    }
}
