/*
 * Bottom-anchored input dialog base: a subclass supplies the layout and bindData, and may override
 * initData and onConfirm. onCreateView inflates the layout, onViewCreated runs the three setup
 * steps, and onStart places the window at the bottom at full width. getDialogListener lets a
 * subclass find a host implementing a given callback type.
 */
package com.quarinex.common.dialog.simple;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarinex.component.R;
import com.quarinex.component.dialog.KidDialogFragment;

/**
 * Input dialog shown at the bottom of the screen: one text field (oldBillNumber) with cancel and
 * confirm. Once the view exists the steps run in this order: initData (the arguments bundle),
 * initView, bindData.
 */
public abstract class AppBaseInputDialog extends KidDialogFragment {

    public EditText oldBillNumber;

    public abstract int getLayoutId();

    public abstract void bindData(Bundle savedInstanceState);

    /**
     * The parent fragment, else the activity, when it implements tClass; otherwise null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDialogListener(DialogFragment dialog, Class<T> tClass) {
        // The parent fragment is checked first, so a dialog shown from a fragment inside an
        // activity that both implement tClass reports to the fragment.
        Fragment parentFragment = dialog.getParentFragment();
        if (parentFragment != null && tClass.isInstance(parentFragment)) {
            return (T) parentFragment;
        }
        FragmentActivity activity = dialog.getActivity();
        if (activity != null && tClass.isInstance(activity)) {
            return (T) activity;
        }
        return null;
    }

    public void initData(@Nullable Bundle bundle, Bundle savedInstanceState) {
    }

    public void initView(View view) {
        // Stays null if the layout has no et_input; it is set before bindData runs, so subclasses
        // can fill it there.
        oldBillNumber = view.findViewById(R.id.et_input);
        // The layout must contain tv_cancel and tv_confirm, as findViewById returns null otherwise
        // and this call throws. Cancel only closes the dialog and calls no hook.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    /**
     * Closes the dialog; subclasses hand the input on first.
     */
    public void onConfirm() {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment puts the returned view into its dialog
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments(), savedInstanceState);
        initView(view);
        bindData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only once the dialog has been created, so gravity and
        // size are set here, and again on every later start.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
