/*
 * A search box in a dialog: a title, a single-line input, a search button and a cancel row, built
 * with PosSelectPassDialog.ChoiceViews helpers. The keyboard's action key and the button both go
 * through submit, which clears the field and passes the trimmed text to the callback. Nothing
 * there dismisses the dialog. The title and hint travel in the fragment arguments, while the
 * callback is a field set by the factory.
 */
package com.quarinex.pos.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import callback.CountInputCallback;

/**
 * A search box in a dialog: the entered text (also from a scanner's Enter) goes to onConfirm, and
 * the dialog stays open for the next search until cancelled.
 */
public class PosSearchDialog extends DialogFragment {

    /**
     * Set only by createWithTitleListener and shared by submit and the cancel row.
     */
    private CountInputCallback callback;

    /**
     * Arguments hold only strings, and the callback is attached directly to the instance.
     */
    public static PosSearchDialog createWithTitleListener(String title, String hint, CountInputCallback callback) {
        PosSearchDialog dialog = new PosSearchDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("hint", hint);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so title and hint are null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LinearLayout layout = PosSelectPassDialog.ChoiceViews.column(inflater, args.getString("title"), null);
        final EditText input = new EditText(inflater.getContext());
        input.setHint(args.getString("hint"));
        input.setSingleLine(true);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // For key events, only ACTION_DOWN submits, and the matching ACTION_UP is consumed
                // without a second submit, so one Enter gives one search. A null event, as from
                // the soft keyboard's action, submits.
                if (event != null && event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                    return true;
                }
                submit(input);
                // Returning true stops the default editor action from running as well.
                return true;
            }
        });
        layout.addView(input);
        TextView search = new TextView(inflater.getContext());
        search.setText("搜索");
        // An opaque ARGB color value.
        search.setTextColor(0xFFDE302E);
        search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        search.setPadding(40, 30, 40, 30);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(input);
            }
        });
        layout.addView(search);
        // The cancel row is given the same callback as the search.
        PosSelectPassDialog.ChoiceViews.cancel(layout, this, callback);
        return layout;
    }

    private void submit(EditText input) {
        // The field is cleared before the callback runs, so the next entry starts empty. Blank
        // input still reaches onConfirm as an empty string.
        String text = input.getText().toString().trim();
        input.setText("");
        if (callback != null) {
            callback.onConfirm(text);
        }
    }
}
