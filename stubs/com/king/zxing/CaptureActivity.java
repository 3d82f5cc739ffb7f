package com.king.zxing;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the scan screen of the library zxing-lite 1.x (com.king.zxing), which no registry
 * serves. The camera is a device, so nothing is previewed: a frame is handed to decodeFrame as ARGB
 * pixels and decoded with the served com.google.zxing core. The text goes to onResultCallback; when
 * that does not take it, it becomes the activity result (extra "SCAN_RESULT") and, unless the scan
 * is continuous, the screen closes.
 */
public abstract class CaptureActivity extends AppCompatActivity {

    private CaptureHelper mCaptureHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mCaptureHelper = new CaptureHelper();
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    public abstract int getLayoutId();

    /**
     * Returns true when the result is handled here.
     */
    public boolean onResultCallback(String result) {
        return false;
    }

    /**
     * Decodes one frame of width x height ARGB pixels; returns the text, or null when the frame
     * holds no code.
     */
    public String decodeFrame(int[] argb, int width, int height) {
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        LuminanceSource source = new RGBLuminanceSource(width, height, argb);
        Result result = decode(reader, source);
        if (result == null && mCaptureHelper.supportLuminanceInvert) {
            result = decode(reader, source.invert());
        }
        if (result == null) {
            return null;
        }
        String text = result.getText();
        if (!onResultCallback(text)) {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
            if (!mCaptureHelper.continuousScan) {
                finish();
            }
        }
        return text;
    }

    private static Result decode(MultiFormatReader reader, LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
