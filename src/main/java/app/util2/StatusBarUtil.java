/*
 * Wraps status bar and window adjustments for an activity: it colors the status bar through
 * StatusBarUtils when StatusBarSupport allows it, hides the title and goes full screen, and locks
 * portrait orientation.
 */
package app.util2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quarinex.component.util.statusbar.StatusBarSupport;
import com.quarinex.component.util.statusbar.StatusBarUtils;

public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        if (StatusBarSupport.isSupported(activity)) {
            StatusBarUtils.setColor(activity,color, 0);
        }
    }

    public static void setStatusBarViewColor(Activity activity, int color, int translucentColor, View toolBarView) {
        // On API 23 and above the view color is applied without checking support first; below that
        // it is applied only when support is reported.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setViewColor(activity, color, translucentColor, toolBarView);
            StatusBarSupport.isSupported(activity);
        } else {
            if (StatusBarSupport.isSupported(activity)) {
                StatusBarUtils.setViewColor(activity, color, translucentColor, toolBarView);
            }
        }
    }


    /**
     * requestWindowFeature must run before the activity sets its content view, or Android throws
     * at runtime.
     */
    public static void setFullSreen(Activity activity){
        //没有title
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setScreenPortrait(Activity activity){
        // Requests portrait only when the screen is not already portrait and the API level is not
        // 26; on 26 the orientation is left as it is.
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT&&Build.VERSION.SDK_INT !=26){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
