/*
 * Shows a centered dialog with a title and one text field, lets the user type or edit a value, and
 * hands the text to a registered callback on commit. newInstance packs the title, the content
 * string and two flags into the arguments, onCreate reads them back into fields, and onViewCreated
 * binds the views and wires the two buttons. haveEdit decides whether the content string is
 * prefilled text or only a hint. isPrice adds a money input filter and a "¥" prefix on the result.
 * setCallBack must be called before commit is pressed, or commit does nothing and leaves the
 * dialog open.
 */
package com.quarinex.decoration.poster.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.decoration.R;

import app.input.MoneyInputFilter;
import callback.ViewCallback;

public class PosterEditDialog extends BaseDialogFragment {
    private String titleText = "";
    private String contentText = "";
    private boolean isPrice = false;
    private TextView titleView;
    private EditText contentView;
    private TextView cancelView;
    private TextView commitView;
    private boolean haveEdit = false;


    /**
     * The second argument becomes the field's text when haveEdit is true and only its hint
     * otherwise; the keys written here must match the ones read in onCreate.
     */
    public static PosterEditDialog newInstance(String text, String hint, boolean isPrice, boolean haveEdit) {
        PosterEditDialog posterEditDialog = new PosterEditDialog();
        Bundle args = new Bundle();
        args.putString("title", text);
        args.putString("content", hint);
        args.putBoolean("isprice", isPrice);
        args.putBoolean("haveEdit", haveEdit);
        posterEditDialog.setArguments(args);
        return posterEditDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.PosterDialogTheme);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives null here and replaces the empty default; the TextUtils.isEmpty
            // check below guards the selection call against that.
            titleText = arguments.getString("title");
            contentText = arguments.getString("content");
            isPrice = arguments.getBoolean("isprice", false);
            haveEdit = arguments.getBoolean("haveEdit", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_poster_edit_dialog, container, false);
        // Assumes the fragment is shown as a dialog, so getDialog() has a window to center.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        cancelView = view.findViewById(R.id.cancel);
        commitView = view.findViewById(R.id.commit);
        titleView.setText(titleText);
        if (haveEdit) {
            contentView.setText(contentText);
            // Puts the cursor after the prefilled text, e.g. "12.50" places it at index 5; skipped
            // for null or empty text.
            if (!TextUtils.isEmpty(contentText))
                contentView.setSelection(contentText.length());
        } else {
            // The field starts empty here, so committing without typing delivers an empty string.
            contentView.setHint(contentText);
        }
        if (isPrice) {
            InputFilter inputFilter = new MoneyInputFilter();
            // setFilters replaces any filters already on the field with the money filter alone.
            contentView.setFilters(new InputFilter[]{inputFilter});
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();

            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, the typed value is dropped and the dialog is not dismissed.
                if (callBack == null)
                    return;
                // Typing 12.5 in price mode delivers "¥12.5"; other text passes unchanged,
                // including an empty string.
                if (isPrice)
                    callBack.showMessage("¥" + contentView.getText().toString());
                else
                    callBack.showMessage(contentView.getText().toString());
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Held only in memory and not in the arguments bundle.
     */
    private ViewCallback callBack;

    public void setCallBack(ViewCallback callBack) {
        this.callBack = callBack;
    }

}
