package share;

import androidx.fragment.app.FragmentManager;

import com.quarinex.common.dialog.BaseConfirmDialog;

import listener.ConfirmDialogListener;

/**
 * Asks how to share something that also opens in the mini program: confirm shares it directly,
 * cancel goes to the mini program.
 */
public final class ShareDialogs {

    private ShareDialogs() {
    }

    public static void show(FragmentManager fragmentManager, ConfirmDialogListener listener) {
        BaseConfirmDialog.newInstance("请选择分享方式", true, true, "去小程序", "直接分享", listener)
                .show(fragmentManager, "share_dialogs");
    }
}
