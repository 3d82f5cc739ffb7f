/*
 * Turns a home-page target into an Intent and starts it. openTarget ignores a null target and may
 * add FLAG_ACTIVITY_NEW_TASK, for contexts that are not activities. buildIntent handles only type
 * 4, which opens WebActivity with the target id.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.fenredor.ui.WebActivity;
import com.fenredor.vo.HomePageTarget;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTargetRouter {
  public static final HomeTargetRouter instance = new HomeTargetRouter();

  public static final void openTarget(Context context, HomePageTarget homePageTarget,
      boolean newTask) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    if (homePageTarget == null) {
      return;
    }
    Intent intent = instance.buildIntent(context, homePageTarget);
    if (intent != null) {
      if (newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);

    }
  }

  public final Intent buildIntent(Context context, HomePageTarget item) {
    Intent result;
    try {
      switch (item.getType()) {

        case 4: {
          result = WebActivity.createIntent(context, item.getTargetId());
          break;
        }
        default:
          result = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

    return result;
  }
}
