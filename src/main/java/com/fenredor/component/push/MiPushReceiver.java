package com.fenredor.component.push;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.navigation.b_2;
import d.n.c.a.i_2;
import d.n.c.a.j_2;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {

    @Override
    public void a(Context context, j_2 message) {
        super.a(context, message);
    }

    @Override
    public void b(Context context, j_2 message) {
        super.b(context, message);
        b_2.a(context, GsonUtils.toJson(message.d()));
    }

    @Override
    public void d(Context context, j_2 message) {
        super.d(context, message);
    }

    @Override
    public void a(Context context, i_2 message) {
        super.a(context, message);

    }

    @Override
    public void b(Context context, i_2 message) {
        super.b(context, message);
        String event = message.b();
        String alias = null;
        List<String> topics = message.c();
        if ("register".equals(event) && message.e() == 0) {
            alias = topics.get(0);
        }
        if (!TextUtils.isEmpty(alias)) {
            b_2.a(alias, 2);
        }
    }
}
