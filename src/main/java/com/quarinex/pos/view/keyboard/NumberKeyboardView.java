/*
 * The characters of KEYS are laid into a three-column grid in reading order. Every key except the
 * blank one is wired to the listener. The listener is looked up at click time, so it may be set
 * after construction.
 */
package com.quarinex.pos.view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Digit pad for the pay password: 1-9, an empty key, 0 and a delete key, in a 3 x 4 grid.
 */
public class NumberKeyboardView extends GridLayout {

    public interface KeyListener {
        void onDigit(char digit);

        void onDelete();
    }

    private static final String KEYS = "123456789 0<";

    private KeyListener keyListener;

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < KEYS.length(); i++) {
            final char key = KEYS.charAt(i);
            TextView keyView = new TextView(context);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(20);
            keyView.setTextColor(Color.parseColor("#333333"));
            // The '<' key shows a delete label instead of its own character.
            keyView.setText(key == '<' ? "删除" : String.valueOf(key));
            // The row is i / 3 and the column is i % 3, each with weight 1. With width 0 the three
            // columns therefore share the width equally. For example, i = 10 ('0') lands at row 3,
            // column 1.
            LayoutParams lp = new LayoutParams(spec(i / 3, 1f), spec(i % 3, 1f));
            lp.width = 0;
            lp.height = height;
            addView(keyView, lp);
            // The blank key at i = 9 keeps its cell in the grid but gets no click listener.
            if (key == ' ') {
                continue;
            }
            keyView.setOnClickListener(v -> {
                if (keyListener == null) {
                    return;
                }
                if (key == '<') {
                    keyListener.onDelete();
                } else {
                    keyListener.onDigit(key);
                }
            });
        }
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }
}
