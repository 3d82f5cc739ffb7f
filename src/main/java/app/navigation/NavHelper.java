/*
 * Static helpers that store a push registration id and open the home page from a JSON target.
 * Opening chooses between a start through WelcomeActivity and routing inside a running
 * MainActivity.
 */
package app.navigation;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.fenredor.ui.WelcomeActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.vo.HomePageTarget;

import app.common.util.UserSession;
import app.home.HomeTargetRouter;

public class NavHelper {

    public static void savePushId(String pushId, int pushType){
        String oldId = "";
        // Types 1, 2 and 3 each read and replace their own UserSession slot; any other type stores
        // nothing.
        switch (pushType){
            case 1:
                oldId = UserSession.getJPushId();
                UserSession.setJPushId(pushId);
                break;
            case 2:
                oldId = UserSession.getMiPushId();
                UserSession.setMiPushId(pushId);
                break;
            case 3:
                oldId = UserSession.getHuaWeiPushId();
                UserSession.setHuaWeiPushId(pushId);
                break;
        }

        // pushId must be non-null because equals is called on it. A changed id clears the
        // saved-push state in UserSession.
        if (!pushId.equals(oldId)){
            UserSession.clearPushSaved();
        }

        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            refreshHome();
        }
    }

    public static void openHomePage(Context context, String targetJson){
        // Gson maps the JSON into a HomePageTarget; malformed JSON makes fromJson throw.
        HomePageTarget target = new Gson().fromJson(targetJson, HomePageTarget.class);

        // Without MainActivity in the stack, the target is handed to WelcomeActivity.launch
        // instead of HomeTargetRouter.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            WelcomeActivity.launch(context, target);
        } else {
            HomeTargetRouter.openTarget(context, target, true);
        }
    }

    public static void refreshHome(){
    }

}
