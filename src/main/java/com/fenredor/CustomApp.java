/*
 * Configures process-wide defaults when the app starts. The static block registers default
 * settings, header and footer for every SmartRefreshLayout. attachBaseContext installs MultiDex
 * before any other setup. onCreate then starts Bugly, gives WebView a separate data directory in
 * secondary processes, and initializes the utility library. getApiBaseUrl reads a stored override
 * through SPUtils, so it only works after Utils.init has run in onCreate.
 */
package com.fenredor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class CustomApp extends Application {


    static {
        // The static initializer runs once, when the class loads and before any layout is built.
        // The creators registered here therefore apply to each SmartRefreshLayout created later.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Called for each new refresh layout. It turns on pull-to-refresh and auto load-more and
        // turns off overscroll bounce.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.setEnableFooterFollowWhenNoMoreData(true);
                layout.setEnableHeaderTranslationContent(true);
                layout.setEnableOverScrollBounce(false);
                layout.setEnableAutoLoadMore(true);
                layout.setEnableRefresh(true);
                layout.setEnableScrollContentWhenLoaded(true);
            }
        });
        //设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.color_f5f5f5, R.color.textColor);
                // Each default header is a 40-high classic header in the global colors, with small
                // title text and icon.
                layout.setHeaderHeight(40.0F);
                com.scwang.smart.refresh.header.ClassicsHeader header = new com.scwang.smart.refresh.header.ClassicsHeader(context);
                // The last-refresh time line is hidden, so the time text size set below has no
                // visible effect unless this is turned back on.
                header.setEnableLastTime(false);
                header.setTextSizeTitle(12.0F);
                header.setTextSizeTime(10.0F);
                header.setDrawableSize(14.0F);
                return header;
            }
        });
        //设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                layout.setFooterHeight(40.0F);
                com.scwang.smart.refresh.footer.ClassicsFooter footer = new com.scwang.smart.refresh.footer.ClassicsFooter(context);
                footer.setDrawableSize(14.0F);
                footer.setTextSizeTitle(12.0F);
                return footer;
            }
        });
    }

    /**
     * Returns the URL stored under SWITCH_API_URL and otherwise the fixed default. For example, if
     * the key is absent or stores "", TextUtils.isEmpty is true and the default is returned.
     */
    public String getApiBaseUrl() {
        String url = null;
        if (SPUtils.getInstance().contains("SWITCH_API_URL")) {
            url = SPUtils.getInstance().getString("SWITCH_API_URL");
        }
        if (TextUtils.isEmpty(url)) {
            url = "https://api.service.example";
        }
        return url;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must come after super.attachBaseContext, because MultiDex needs the base context.
        // It also runs before onCreate, so classes in secondary dex files can be loaded there.
        androidx.multidex.MultiDex.install(this);
    }

    /**
     * From API 28 (P) on, processes of one app may not share a WebView data directory. Each
     * process whose name differs from the package name (the main process) uses its own name as the
     * suffix. This has to run before that process creates any WebView.
     */
    public void configureWebViewProcess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!getApplicationContext().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds the current process name by matching this pid against the running-process list.
     * Returns null if the context or ActivityManager is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs in every process of the app. Bugly is started first, so it is already
        // active while the WebView setup and Utils.init run.
        com.tencent.bugly.Bugly.init(getApplicationContext(), "", false);
        configureWebViewProcess(this);
        // Utils.init must run before SPUtils or Utils.getApp are used, for example by
        // getApiBaseUrl or AppDatabase.getInstance.
        Utils.init(this);
    }
}
