/*
 * Handles Xiaomi push callbacks. A tapped notification opens the home page with the message extras
 * serialized as JSON. A successful registration saves the registration ID through NavHelper with
 * type 2. All other callbacks only call the superclass.
 */
package com.fenredor.component.push;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.navigation.NavHelper;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        // The extras map is turned into a JSON string, so this path reaches the same openHomePage
        // entry point as the HMS activity's plain string extra.
        NavHelper.openHomePage(context, GsonUtils.toJson(message.getExtra()));
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String event = message.getCommand();
        String regId = null;
        List<String> arguments = message.getCommandArguments();
        // Only a "register" command with result code 0 takes the first argument as the ID. Any
        // other command, or a failure, leaves regId null, so nothing is saved.
        if ("register".equals(event) && message.getResultCode() == 0) {
            regId = arguments.get(0);
        }
        if (!TextUtils.isEmpty(regId)) {
            NavHelper.savePushId(regId, 2);
        }
    }
}
