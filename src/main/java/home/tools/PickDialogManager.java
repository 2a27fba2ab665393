/*
 * Keeps one pick dialog on screen by storing the last shown dialog in a one-slot static array.
 */
package home.tools;

import androidx.fragment.app.FragmentManager;

import com.quarinex.home.tools.PickBaseDialog;

public class PickDialogManager {
    public static PickBaseDialog[] dialogs = new PickBaseDialog[1];

    /**
     * 控制弹窗出现
     */
    public static synchronized void showDialog(PickBaseDialog dialog, FragmentManager fm,
                                                  String tag) {
        // Dismisses the previous dialog only if it is still attached and visible, then replaces
        // it.
        if (dialogs.length == 1 && dialogs[0] != null && dialogs[0].isAdded() && dialogs[0].isVisible()) {
            dialogs[0].dismiss();
        }
        dialogs[0] = dialog;
        dialogs[0].show(fm, tag);
    }
}
