/*
 * Shows a frameless tip dialog with a title, a body text and a close button. Callers build it with
 * Builder, which puts title and text into the arguments bundle. onCreate sets the style,
 * onCreateView inflates the layout, and onActivityCreated reads the bundle, fills both text views
 * and wires the close button. Closing dismisses the dialog and then notifies any CloseListener
 * that getDialogListener found on the parent fragment or host activity.
 */
package com.quarinex.cms4.dialog.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarinex.cms4.R;
import com.quarinex.common.dialog.BaseDialogFragment;

public class CmsTipsDialog extends BaseDialogFragment {
    public CloseListener listener;
    public String title;
    public String text;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // The listener is the parent fragment or host activity if either implements
            // CloseListener, otherwise null; the close button below calls it when set.
            listener = getDialogListener(this, CloseListener.class);
            // If the bundle is null, title and text keep their current field values (null unless
            // set directly), and those are still written to the views below.
            title = arguments.getString("title");
            text = arguments.getString("text");
        }
        ((TextView) getView().findViewById(R.id.title)).setText(title);
        ((TextView) getView().findViewById(R.id.tv_rules)).setText(text);
        getView().findViewById(R.id.close).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. The state-loss variant avoids an
            // exception when the host has already saved its state.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built. STYLE_NO_FRAME drops the
        // default frame so the layout draws its own.
        setStyle(DialogFragment.STYLE_NO_FRAME, com.daldenia.component.R.style.DialogNoFrame);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.cms_tips_dialog, container, false);
        //居中显示
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return view;
    }

    public class DialogActions {
        public void onCancel() {

        }

        public void dismissDialog() {
            dismiss();
        }
    }

    public interface CloseListener {
        public void onClose();
    }

    public static final class Builder {
        public Bundle args;

        public Builder() {
            this.args = new Bundle();
        }

        public Builder setTitle(String title) {
            args.putString("title", title);
            return this;
        }

        /**
         * Stores the value under the "text" key, which onActivityCreated reads for the body view.
         */
        public Builder setText3(String text3) {
            args.putString("text", text3);
            return this;
        }

        public CmsTipsDialog build() {
            CmsTipsDialog cmsTipsDialog = new CmsTipsDialog();
            cmsTipsDialog.setArguments(args);
            return cmsTipsDialog;
        }
    }

    /**
     * Checks the parent fragment first and then the activity. If both implement tClass, the parent
     * fragment wins. Null comes back when neither does.
     */
    public static <T> T getDialogListener(DialogFragment dialog, Class<T> tClass) {
        @Nullable Fragment parentFragment = dialog.getParentFragment();
        if (parentFragment != null && tClass.isAssignableFrom(parentFragment.getClass())) {
            return (T) parentFragment;
        }
        FragmentActivity activity = dialog.getActivity();
        if (activity != null && tClass.isAssignableFrom(activity.getClass())) {
            return (T) activity;
        }
        return null;
    }
}
