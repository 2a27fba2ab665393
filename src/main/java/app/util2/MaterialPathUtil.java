/*
 * Builds local file paths for material images and videos by hashing the material id with MD5 and
 * placing the file in a material folder under the shared Pictures or Movies directory. Also reads
 * the status bar height, serializes the logged-in member's id, platform number and name to JSON,
 * and makes an activity's status bar transparent or translucent depending on the Android version.
 * All methods are static and keep no state.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.security.Md5Util;

import app.shared.JsonUtil;
import apputil.StorageUtil;

import com.quarinex.common.function.LoginSessionCache;

import java.io.File;
import java.util.HashMap;

/**
 * 素材存放路径工具类
 */

public class MaterialPathUtil {

    /**
     * Subfolder name passed to StorageUtil for both images and videos.
     */
    private static final String materialFolder = "material";


    /**
     * 根据素材id获取本地存放绝对路径
     */
    public static String getImagePath(Context context, String materilId, boolean forMini) {
        // Hashing gives each id a fixed file name, so repeated calls with the same id yield the
        // same path.
        String imageName = Md5Util.md5(materilId) + ".jpg";

        File sar = StorageUtil.getPublicDirectory(context, Environment.DIRECTORY_PICTURES, materialFolder);
        // An empty string, not null, signals that the directory could not be obtained; callers
        // must check for it before using the path.
        if (sar == null) {
            return "";
        }
        // Example: with hash h, the result is dir/material-h.jpg when forMini is true and
        // dir/h.jpg otherwise, so the two variants never share a file.
        if (forMini) {
            return sar.getAbsolutePath() + File.separator + "material-" + imageName;
        }

        return sar.getAbsolutePath() + File.separator + imageName;
    }

    /**
     * 根据素材id获取本地存放绝对路径
     */
    public static String getVideoPath(Context context, String materilId, boolean forMini) {
        String imageName = Md5Util.md5(materilId) + ".mp4";

        File sar = StorageUtil.getPublicDirectory(context, Environment.DIRECTORY_MOVIES, materialFolder);
        if (sar == null) {
            return "";
        }

        // Same naming as images but with .mp4 under Movies: dir/material-h.mp4 versus dir/h.mp4.
        if (forMini) {
            return sar.getAbsolutePath() + File.separator + "material-" + imageName;
        }

        return sar.getAbsolutePath() + File.separator + imageName;

    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; the id is 0 when that
        // resource is absent, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // Converts the dimension to whole pixels for this device's density.
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 获取登录用户信息的JSON串
     */
    public static String getMemberInfoJsonStr() {

        HashMap<String, String> userInfoHashMap = new HashMap<>(16);
        // Keys member_id, platformId and memberName form the JSON object; HashMap order is
        // unspecified, so key order in the string may vary between runs.
        userInfoHashMap.put("member_id", LoginSessionCache.getInstance().getLsLoginInfoModel().getcUid());
        userInfoHashMap.put("platformId", LoginSessionCache.getInstance().getPlatformNum());
        userInfoHashMap.put("memberName", LoginSessionCache.getInstance().getLsLoginInfoModel().getName());

        String json = JsonUtil.toJson2(userInfoHashMap);

        return json;

    }


    /**
     * On 5.0 and above the translucent flag is cleared first because it would override the custom
     * status bar color, and content is laid out beneath the bar, so layouts may need top padding
     * such as getStatusBarHeight; below 4.4 nothing changes.
     */
    public static void setStatusBarTran(Activity activity) {
        // 5.0 (21) 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //获取window对象
            Window window = activity.getWindow();
            //清除半透明状态栏flag
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //增添flag，绘制状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏背景为透明色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 使用半透明状态栏
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
