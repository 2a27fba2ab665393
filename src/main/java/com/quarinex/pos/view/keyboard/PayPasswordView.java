/*
 * The typed digits are kept in a StringBuilder capped at six. The keyboard calls onDigit and
 * onDelete once setKeyboardView has registered this view. Each change calls changed, which redraws
 * every box and passes the whole string to the listener. clearPassword also notifies the listener,
 * with an empty string.
 */
package com.quarinex.pos.view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six password boxes filled with dots from a NumberKeyboardView; each change reports the digits
 * typed so far.
 */
public class PayPasswordView extends LinearLayout implements NumberKeyboardView.KeyListener {

    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnPasswordChangedListener listener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            box.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // Width 0 with weight 1 makes the six boxes equal in width. The 4 margins are raw
            // pixels, not dp.
            LayoutParams lp = new LayoutParams(0, size, 1f);
            lp.setMargins(4, 0, 4, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    /** Takes its digits from the given keyboard from now on. */
    public void setKeyboardView(NumberKeyboardView keyboardView) {
        // The keyboard holds a single listener, so this replaces whatever view it was feeding
        // before.
        keyboardView.setKeyListener(this);
    }

    /** Empties the boxes, e.g. after a wrong password. */
    public void clearPassword() {
        password.setLength(0);
        changed();
    }

    @Override
    public void onDigit(char digit) {
        // A seventh digit is dropped without any callback, so the listener never sees more than
        // six characters.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        changed();
    }

    @Override
    public void onDelete() {
        // Delete on an empty password is ignored and sends no callback.
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        changed();
    }

    private void changed() {
        for (int i = 0; i < LENGTH; i++) {
            // Each box shows a dot for a typed digit, never the digit itself. For example, "123"
            // fills the first three boxes.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (listener != null) {
            listener.onPasswordChanged(password.toString());
        }
    }
}
