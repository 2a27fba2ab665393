/*
 * Prompts the user to turn on push notifications and hands every decision and action to a
 * PushNotifyHelper. createWithHelper attaches the helper, and showIfAllowed shows the dialog only
 * when the helper allows it. The close icon and the back key call openSettings, the open button
 * calls openSettingsAndSave, and onDestroy drops the helper. onResume sizes the window to four
 * fifths of the screen width.
 */
package com.quarinex.component.dialog.push;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.R;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.util.DensityUtil;

public class PushNotifyDialog extends KidDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Set only through setHelper, not stored in the arguments bundle.
     */
    private PushNotifyHelper helper;

    public static PushNotifyDialog createWithHelper(PushNotifyHelper helper) {
        PushNotifyDialog dialog = new PushNotifyDialog();
        dialog.setHelper(helper);
        return dialog;
    }

    /**
     * Requires a helper, because isEnabled is called without a null check.
     */
    public void showIfAllowed(Context context, FragmentManager manager, String tag) {
        if (helper.isEnabled(context)) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            // Dismisses first, then runs the helper while getActivity() is still used as the
            // context.
            getDialog().dismiss();
            if (helper != null) {
                helper.openSettings(getActivity());
            }

        } else if (i == R.id.tv_open_notify) {
            getDialog().dismiss();
            if (helper != null) {
                helper.openSettingsAndSave(getActivity());
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_push_notify, container, false);
        // getDialog() already exists when onCreateView runs, so the key listener and the no-title
        // feature can be set here, before the content view is attached.
        getDialog().setOnKeyListener(this);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper = null;
        }
    }

    /**
     * Fires for both key-down and key-up, so openSettings may run twice per press. Both helpers
     * here only set a flag to true. Returning false lets the default back handling still close the
     * dialog.
     */
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (helper != null) {
                helper.openSettings(getActivity());
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a 1080-pixel-wide screen this gives 864 pixels; the height wraps the content.
        final int dialogWidth = DensityUtil.getScreenWidth(getContext()) * 4 / 5;
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_open_notify).setOnClickListener(this);
    }

    public void setHelper(PushNotifyHelper helper) {
        this.helper = helper;
    }

}
