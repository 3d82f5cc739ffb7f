package com.fenredor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import c.b.k.d_2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.l.a.a.e.a;
import d.l.a.a.e.b_2;
import d.l.a.a.e.i_2;
import d.l.a.a.e.c_2;
import d.l.a.a.e.e_2;
import d.l.a.a.e.f_2;

public class CustomApp extends Application {


    static {
        d_2.a(true);
        SmartRefreshLayout.setDefaultRefreshInitializer(new c_2() {
            @Override
            public void a(Context context, i_2 layout) {
                layout.f(true);
                layout.c(true);
                layout.d(false);
                layout.b(true);
                layout.a(true);
                layout.e(true);
            }
        });
        //设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2() {
            @Override
            public f_2 a(Context context, i_2 layout) {
                //全局设置主题颜色
                layout.a(R.color.color_f5f5f5, R.color.textColor);
                layout.b(40.0F);
                d.l.a.a.h.b_2 header = new d.l.a.a.h.b_2(context);
                header.b(false);
                header.b(12.0F);
                header.c(10.0F);
                header.a(14.0F);
                return header;
            }
        });
        //设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new a() {
            @Override
            public e_2 a(Context context, i_2 layout) {
                layout.a(40.0F);
                d.l.a.a.g.b_2 footer = new d.l.a.a.g.b_2(context);
                footer.a(14.0F);
                footer.b(12.0F);
                return footer;
            }
        });
    }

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
        c.r.a.c(this);
    }

    public void configureWebViewProcess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!getApplicationContext().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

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
        d.m.a.a.a(getApplicationContext(), "", false);
        configureWebViewProcess(this);
        Utils.init(this);
    }
}
