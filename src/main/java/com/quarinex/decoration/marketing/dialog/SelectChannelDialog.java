/*
 * Shows a bottom dialog with a content text, two action buttons and a tappable title, and hands
 * each tap to a ChannelDialogHandler. The use button maps to onConfirm, the include button to
 * onCancel, and the title to showChannelDialog, which receives this dialog. Content and handler
 * are set through newInstance before the view exists, and onCreateView reads them once.
 */
package com.quarinex.decoration.marketing.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.decoration.R;

import marketing.channel.ChannelDialogHandler;

public class SelectChannelDialog extends KidDialogFragment {

    /**
     * Optional handler. When it is null, every tap falls back to dismissing the dialog.
     */
    private ChannelDialogHandler listener;

    private TextView contentView;
    private TextView titleView;
    private TextView useButton;
    private TextView includeButton;


    /**
     * Copied into the content view only in onCreateView, so setContent after the view exists does
     * not change the visible text.
     */
    private String content;

    public static SelectChannelDialog newInstance(String content, ChannelDialogHandler listener) {
        SelectChannelDialog fragment = new SelectChannelDialog();
        fragment.setContent(content);
        fragment.setiSelectChannelDialogListener(listener);
        // Non-cancelable, so the user has to pick an action; this dialog only dismisses itself
        // when it has no handler, which otherwise leaves closing to the handler.
        fragment.setCancelable(false);
        return fragment;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setiSelectChannelDialogListener(ChannelDialogHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_select_channel_dialog, container, false);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        useButton = view.findViewById(R.id.btn_use);
        includeButton = view.findViewById(R.id.btn_include);
        // The text is set before the click handlers are attached; a null content leaves the view
        // empty.
        contentView.setText(content);

        useButton.setOnClickListener(v->{
            onUseClicked(v);
        });

        includeButton.setOnClickListener(v->{
            onIncludeClicked(v);
        });

        titleView.setOnClickListener(v->{
            onTitleClicked(v);
        });

        return view;
    }


    /**
     * Each action calls the handler directly; without a handler the dialog dismisses itself.
     */
    private void onUseClicked(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        // Confirm and cancel are left entirely to the handler, and the dialog does not dismiss
        // itself on this path.
        listener.onConfirm();
    }

     private void onIncludeClicked(View v) {
         if (listener == null) {
             dismiss();
             return;
         }
         // The include button reports onCancel, not a separate include callback.
         listener.onCancel();
     }

     private void onTitleClicked(View v){
        if (listener == null) {
            dismiss();
            return;
        }
        // Passes the dialog itself, so the handler can act on this instance, for example by
        // dismissing it or showing another dialog over it.
        listener.showChannelDialog(this);
     }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
