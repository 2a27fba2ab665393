/*
 * Static view helpers. One checks whether an EditText's laid-out text is taller than its visible
 * text area, one hides the soft keyboard when a touch falls outside a given EditText, and one
 * hides the status bar of a window, choosing the window flag or the system UI call by SDK level.
 */
package app.money;

import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.quarinex.component.util.ScreenUtil;

/**
 * View工具类
 */
public class ViewUtils {
    /**
     * Call only after layout: before that, getLayout() returns null and this throws.
     */
    public static boolean isEditTextScrollable(EditText editText) {
        boolean canVerticalScroll;
        int scrollY = editText.getScrollY();
        // Height of the laid-out text minus the height available for text, which is the view
        // height without its top and bottom compound padding; zero means the text fits exactly.
        int scrollRange =
                editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        if (scrollY <= 0 && scrollY >= scrollRange - 1) {
            canVerticalScroll = false;
        } else {
            canVerticalScroll = true;
        }
        return canVerticalScroll;
    }

    /**
     * 点击输入框以外的区域时隐藏输入法
     *
     * @param ev       触摸事件
     * @param v        要判断的view，只处理EditText
     * @param activity activity
     */
    public static void hideKeyboardOnTouchOutside(MotionEvent ev, View v, Activity activity) {
        // Any exception, for example from a null activity, is printed and ignored.
        try {
            if (v != null && (v instanceof EditText)) {
                // getLocationInWindow fills this array with the view's left and top in window
                // coordinates.
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                // Bottom and right are derived from the view's height and width, which completes
                // the EditText's bounding box.
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bottom) {
                    // 点击位置在输入框之外，隐藏输入法
                    ScreenUtil.hideSoftKeyboard(activity.getWindow().getDecorView());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFullscreen(Window w) {
        int SDK_INT = Build.VERSION.SDK_INT;
        // JELLY_BEAN is API level 16, the first level that has the system UI visibility flag used
        // below.
        if (SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1以下系统使用
            w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //4.1以上系统使用
            View decorView = w.getDecorView();
            // This replaces the decor view's whole system UI visibility value, so any other flags
            // that were set are cleared.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
