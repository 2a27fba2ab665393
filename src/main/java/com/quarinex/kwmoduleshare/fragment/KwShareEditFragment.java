/*
 * Bottom dialog for editing share text that shows a live character count and reports the edited
 * text once. newInstance stores the initial content and the subject. onViewCreated fills the
 * editor, tracks the trimmed text on each change, and on confirm pushes the normalized text to the
 * subject and completes it. Cancel dismisses without emitting.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.R;

import io.reactivex.subjects.PublishSubject;

/**
 * 该弹窗是文字分享弹窗，带编辑功能，输出编辑后的文字内容
 */
public class KwShareEditFragment extends KidDialogFragment {
    /**
     * The text shown first in the editor.
     */
    private String content;
    /**
     * The text that is sent on confirm; it starts as the untrimmed content and becomes the trimmed
     * editor text after the first edit.
     */
    private String currentText;
    /**
     * Receives at most one value followed by completion; null means confirm only dismisses.
     */
    private PublishSubject<String> publishSubject;

    /**
     * Returns early when the dialog or its window is missing.
     */
    private void applySoftInputMode() {
        final Dialog dialog = getDialog();
        if(dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if(window == null) {
            return;
        }
        // Asks for the soft keyboard to be shown when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public static KwShareEditFragment newInstance(String content, PublishSubject<String> publishSubject) {
        KwShareEditFragment editFragment = new KwShareEditFragment();
        editFragment.setContent(content);
        editFragment.setPublishSubject(publishSubject);
        return editFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here because the dialog and its window exist by this point in the lifecycle.
        applySoftInputMode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ShareTheme_Dialog_Bottom);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Anchors the dialog window to the bottom of the screen.
            attr.gravity = Gravity.BOTTOM;
            dialog.onWindowAttributesChanged(attr);
        }
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment_edit, container, true);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView tvTextNum = view.findViewById(R.id.share_tv_edit_num);
        final int textNumFmt = R.string.share_share_edit_num;
        // The counter starts at 0 and is overwritten below when content exists.
        tvTextNum.setText(String.format(getString(textNumFmt), String.valueOf(0)));
        final EditText etContent = view.findViewById(R.id.share_et_edit);
        etContent.setText(content);
        if (!TextUtils.isEmpty(content)) {
            // Moves the cursor to the end of the prefilled text.
            etContent.setSelection(etContent.getText().length());
            tvTextNum.setText(String.format(getString(textNumFmt), String.valueOf(content.length())));
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored text is trimmed, but the counter uses the raw length: for "  hi " the
                // counter shows 5 while "hi" is sent.
                currentText = s.toString().trim();
                tvTextNum.setText(String.format(getString(textNumFmt), String.valueOf(s.length())));
            }
        });
        view.findViewById(R.id.share_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(publishSubject != null){
                    // Sent once and followed by onComplete, so subscribers get a single result.
                    publishSubject.onNext(StringUtils.normalize(currentText));
                    publishSubject.onComplete();
                }
                dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.share_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel neither emits nor completes the subject.
                dismissAllowingStateLoss();
            }
        });
    }

    public void setContent(String content) {
        // Setting both fields means confirming without editing sends the original content.
        this.content = content;
        this.currentText = content;
    }

    public void setPublishSubject(PublishSubject<String> publishSubject) {
        this.publishSubject = publishSubject;
    }
}
