/*
 * Static wrappers around framework calls added in API 30: SDK extension versions, window contexts,
 * historical process exit reasons and system bar behavior.
 */
package app.shortcut;

import android.app.ActivityManager;
import android.content.Context;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class PlatformApi {

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static Context createWindowContext(Context context) {
        return context.createWindowContext(2005, null);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 request every recorded exit of the calling app's
        // processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getProcessExitReasonsByName(ActivityManager activityManager, String str) {
        // Limit 1 returns at most one record for the named package.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
