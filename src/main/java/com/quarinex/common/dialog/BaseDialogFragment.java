package com.quarinex.common.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.dialog.KidDialogFragment;

/**
 * Shared dialog base: view from getLayoutId() (setRootLayout), dismiss never raises a state-loss
 * error, and the window is sized on every start.
 */
public class BaseDialogFragment extends KidDialogFragment {

    /** Layout of the dialog; 0 = the subclass makes its own view. */
    public int getLayoutId() {
        return 0;
    }

    /** Root view from the layout; data-binding dialogs inflate a binding instead. */
    public View setRootLayout(int layoutId, @NonNull LayoutInflater inflater, ViewGroup container) {
        return layoutId > 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setRootLayout(getLayoutId(), inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Called right after show() added the dialog. */
    public void onPostShow() {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        onPostShow();
    }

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
