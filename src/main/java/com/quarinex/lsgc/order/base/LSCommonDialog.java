/*
 * A two-button dialog fragment. The factories put the title, button labels and an optional title
 * gravity into the arguments bundle and keep the click listeners in plain fields. onCreate reads
 * the arguments back, and onViewCreated sets the texts and routes taps to the listeners. The
 * listeners are not in the bundle, so a fragment the system recreates has none, and its taps do
 * nothing because each handler checks for null.
 */
package com.quarinex.lsgc.order.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.lsgc.order.R;

public class LSCommonDialog extends BaseDialogFragment {

    private TypeFaceTextView titleView;
    private TypeFaceTextView leftButton;

    private TypeFaceTextView rightButton;

    private String title;
    private String leftText;
    private String rightText;
    /**
     * Used when the arguments carry no gravity, as with newInstance, or when there are no
     * arguments at all.
     */
    private int gravity = Gravity.CENTER_HORIZONTAL;


    /**
     * The listeners are set through private setters right after construction and live only in
     * fields.
     */
    public static LSCommonDialog newInstance(String title, String left, DialogInterface.OnClickListener leftLis, String right,
                                             DialogInterface.OnClickListener rightLis) {

        LSCommonDialog dialog = new LSCommonDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("left", left);
        args.putString("right", right);
        dialog.setArguments(args);
        dialog.setLeftListener(leftLis);
        dialog.setRightListener(rightLis);
        return dialog;
    }

    /**
     * Same as newInstance, but also stores the gravity for the title text, for example
     * Gravity.START to align it left.
     */
    public static LSCommonDialog newInstanceWithGravity(String title,int gravity, String left, DialogInterface.OnClickListener leftLis, String right,
                                             DialogInterface.OnClickListener rightLis){
        LSCommonDialog dialog = new LSCommonDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("left", left);
        args.putString("right", right);
        args.putInt("gravity",gravity);
        dialog.setArguments(args);
        dialog.setLeftListener(leftLis);
        dialog.setRightListener(rightLis);
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns the default for a missing key or a stored null, so
            // newInstance(null, ...) shows an empty title.
            title = arguments.getString("title", "");
            leftText = arguments.getString("left", "");
            rightText = arguments.getString("right", "");
            gravity = arguments.getInt("gravity",Gravity.CENTER_HORIZONTAL);
        }
        // Not cancelable, so back presses and outside taps cannot close it; one of the buttons
        // must handle closing. When recreated without listeners, it is cancelable instead.
        this.setCancelable(savedInstanceState != null && leftListener == null && rightListener == null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.quarinex.lsgc.order.R.layout.dialog_common_ls, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TypeFaceTextView) view.findViewById(com.quarinex.lsgc.order.R.id.tv_title);
        // The gravity affects the title only; the buttons keep their layout alignment.
        titleView.setGravity(gravity);
        leftButton = (TypeFaceTextView) view.findViewById(com.quarinex.lsgc.order.R.id.tv_left_button);
        rightButton = (TypeFaceTextView) view.findViewById(com.quarinex.lsgc.order.R.id.tv_right_button);
        titleView.setText(title);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getLeftListener(LSCommonDialog.this) != null) {
                    // The left button passes 1 as which, and the right button passes
                    // DialogInterface.BUTTON_POSITIVE (-1), so one listener shared by both can
                    // tell them apart.
                    getLeftListener(LSCommonDialog.this).onClick(getDialog(), 1);
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRightListener(LSCommonDialog.this) != null) {
                    getRightListener(LSCommonDialog.this).onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    /**
     * Set only by the factories and null after the system recreates the fragment; the cancelable
     * rule in onCreate depends on this.
     */
    private DialogInterface.OnClickListener leftListener;
    private DialogInterface.OnClickListener rightListener;

    private void setLeftListener(DialogInterface.OnClickListener listener) {
        leftListener = listener;
    }

    private void setRightListener(DialogInterface.OnClickListener listener) {
        rightListener = listener;
    }

    /**
     * Static accessors that take the dialog; the click handlers use them to read the listeners at
     * tap time.
     */
    public static DialogInterface.OnClickListener getLeftListener(LSCommonDialog dialog) {
        return dialog.leftListener;
    }

    public static DialogInterface.OnClickListener getRightListener(LSCommonDialog dialog) {
        return dialog.rightListener;
    }
}
