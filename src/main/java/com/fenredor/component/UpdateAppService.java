package com.fenredor.component;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import h.d0;
import h.g0;
import h.j0;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UpdateAppService extends IntentService {


    public UpdateAppService() {
        super("UpdateAppService");
    }

    private static final String EXTRA_KEY_DOWNLOAD_URL = "key_download_url";


    public final void downloadApk(String url) throws IOException {
        d0 client = new d0();
        g0.a builder = new g0.a();
        builder.b(url);
        builder.b();
        g0 request = builder.a();
        j0 responseBody = client.a(request).f().a();
        saveResponseBody(responseBody);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            String url = intent.getStringExtra(EXTRA_KEY_DOWNLOAD_URL);
            downloadApk(url);
        } catch (Exception e) {
            e.printStackTrace();
            LiveEventBus.get("update_apk_error").a(true);
        }
    }

    public void saveResponseBody(j0 responseBody) {
        File file;
        BufferedOutputStream output = null;
        BufferedInputStream input = null;
        try {
            File fileDir = new File(getCacheDir().getPath());
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            file = new File(fileDir, "");
            output = new BufferedOutputStream(new FileOutputStream(file));
            input = new BufferedInputStream(responseBody.a());
            byte[] buffer = new byte[4096];
            long totalLength = responseBody.k();
            long fileSizeDownloaded = 0;
            int count;
            int lastPercent = 0;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                fileSizeDownloaded += count;
                int percent = (int) (Double.parseDouble(String.valueOf(fileSizeDownloaded)) / Double.parseDouble(String.valueOf(totalLength)) * 100);
                if (percent > lastPercent) {
                    lastPercent = percent;
                    LiveEventBus.get("update_apk_progress").a(lastPercent);
                }
            }
            output.flush();
            LiveEventBus.get("update_apk_downloaded").a(true);
            AppUtils.installApp(file);
        } catch (Throwable e) {
            e.printStackTrace();
            LiveEventBus.get("update_apk_error").a(true);
        } finally {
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

    public static void enqueueDownload(Context context, String apkUrl) {
        Intent intent = new Intent(context, UpdateAppService.class);
        intent.putExtra(EXTRA_KEY_DOWNLOAD_URL, apkUrl);
        context.startService(intent);
    }
}
