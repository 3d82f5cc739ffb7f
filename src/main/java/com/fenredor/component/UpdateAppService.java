/*
 * Downloads an update APK in the background and installs it. enqueueDownload starts the service
 * with the URL as an extra. onHandleIntent runs on the service's worker thread, fetches the file
 * synchronously with OkHttp and hands the body to saveResponseBody. saveResponseBody streams it to
 * ApkPath.FILE_PATH and posts progress percentages, a done flag or an error flag on LiveEventBus
 * channels, then asks the system to install the file. A failure in either stage posts to
 * "update_apk_error".
 */
package com.fenredor.component;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.update.ApkPath;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * IntentService handles intents one at a time, so downloads requested back to back run one after
 * another.
 */
public class UpdateAppService extends IntentService {


    public UpdateAppService() {
        super("UpdateAppService");
    }

    /**
     * The same key is used to write the extra in enqueueDownload and to read it in onHandleIntent.
     */
    private static final String EXTRA_KEY_DOWNLOAD_URL = "key_download_url";


    /**
     * The call blocks until response headers arrive. This is allowed here only because it runs on
     * the worker thread.
     */
    public final void downloadApk(String url) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Request request = builder.build();
        ResponseBody responseBody = client.newCall(request).execute().body();
        saveResponseBody(responseBody);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            String url = intent.getStringExtra(EXTRA_KEY_DOWNLOAD_URL);
            downloadApk(url);
        } catch (Exception e) {
            e.printStackTrace();
            LiveEventBus.get("update_apk_error").post(true);
        }
    }

    public void saveResponseBody(ResponseBody responseBody) {
        File file;
        BufferedOutputStream output = null;
        BufferedInputStream input = null;
        try {
            File fileDir = new File(getCacheDir().getPath());
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            file = new File(ApkPath.FILE_PATH);
            output = new BufferedOutputStream(new FileOutputStream(file));
            input = new BufferedInputStream(responseBody.byteStream());
            byte[] buffer = new byte[4096];
            long totalLength = responseBody.contentLength();
            long fileSizeDownloaded = 0;
            int count;
            int lastPercent = 0;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                fileSizeDownloaded += count;
                // The percent is downloaded bytes over the total, times 100, truncated. Example:
                // 8192 of 20480 bytes gives 0.4 × 100 = 40. When the length is unknown,
                // contentLength is -1 and every percent is negative, so no progress is posted.
                int percent = (int) (Double.parseDouble(String.valueOf(fileSizeDownloaded)) / Double.parseDouble(String.valueOf(totalLength)) * 100);
                // Progress is posted only when the whole percent rises, so each value goes out at
                // most once, not once per 4096-byte chunk.
                if (percent > lastPercent) {
                    lastPercent = percent;
                    LiveEventBus.get("update_apk_progress").post(lastPercent);
                }
            }
            output.flush();
            // Listeners hear that the download is done before the install prompt is launched.
            LiveEventBus.get("update_apk_downloaded").post(true);
            AppUtils.installApp(file);
        } catch (Throwable e) {
            e.printStackTrace();
            LiveEventBus.get("update_apk_error").post(true);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each call queues another download behind any download already running.
     */
    public static void enqueueDownload(Context context, String apkUrl) {
        Intent intent = new Intent(context, UpdateAppService.class);
        intent.putExtra(EXTRA_KEY_DOWNLOAD_URL, apkUrl);
        context.startService(intent);
    }
}
