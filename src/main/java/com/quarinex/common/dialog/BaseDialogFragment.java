package com.quarinex.common.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quarinex.component.dialog.KidDialogFragment;

/**
 * Shared dialog base: dismiss never raises a state-loss error, and the window is sized on every
 * start.
 */
public class BaseDialogFragment extends KidDialogFragment {

    // 按750设计宽度适配资源
    public void setFullWidthSpacing() {
        com.blankj.utilcode.util.AdaptScreenUtils.adaptWidth(super.getResources(), 750);
    }

    @Override
    public void dismiss() {
        // Allows dismissal after onSaveInstanceState without throwing; the dismissal may be lost
        // if the state is restored.
        super.dismissAllowingStateLoss();
    }

    public void setDialogWindowSize() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Does nothing until the dialog and its window exist.
        applyWindowLayout(dialog, window);
    }

    public void applyWindowLayout(@NonNull Dialog dialog, @NonNull Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 86% of the physical screen width with no upper limit; BaseConfirmDialog overrides this
        // and caps it at 900 px.
        layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100;
        window.setLayout(layoutParams.width, layoutParams.height);
    }

    @Override
    public void onStart() {
        // Resource adaptation runs before super.onStart shows the dialog, and sizing after it,
        // once the window exists.
        setFullWidthSpacing();
        super.onStart();
        setDialogWindowSize();
    }
}
