/*
 * An edit text that reports confirmation presses to an OnEnterClickedListener and can cap how many
 * digits follow a decimal point. Every constructor resets the debounce state, reads the dot length
 * attribute, and installs a key listener and an editor-action listener. Both listeners lead to
 * dispatchEnterClick. When the attribute is positive and the input type is one of two specific
 * values, an extra InputFilter is appended to the existing filters. setFilter lets callers append
 * more filters without dropping those already set. The static accessors give the anonymous
 * listeners and the filter access to private state.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.pos.R;

public class WeightEditText extends AppCompatEditText {
    public static final String DECIMAL_PATTERN = "^\\d+.$";
    /**
     * Maximum number of digits allowed after the point. The default of 0 installs no filter.
     */
    private int dotLength;
    private OnEnterClickedListener enterClickListener;
    /**
     * Time of the last dispatched callback in epoch milliseconds. It is used with clickInterval to
     * drop repeats.
     */
    private long lastClickTime;
    private long clickInterval;

    public interface OnEnterClickedListener {
        void onEnterClicked(View view);
    }

    public WeightEditText(Context context) {
        super(context);
        this.enterClickListener = null;
        this.lastClickTime = 0;
        this.clickInterval = 500;
        initAttrs(context, null);
        setupListeners();
    }

    private void dispatchEnterClick() {
        // A callback is dropped unless at least clickInterval ms have passed since the last
        // dispatched one. With 500 ms, calls at 1000, 1300 and 1500 fire only at 1000 and 1500.
        if (this.enterClickListener != null && System.currentTimeMillis() - this.lastClickTime >= this.clickInterval) {
            this.enterClickListener.onEnterClicked(this);
            // The timestamp is taken after the callback returns, so a slow callback pushes the
            // next allowed time later.
            this.lastClickTime = System.currentTimeMillis();
        }
    }


    public static void triggerEnterClick(WeightEditText weightEditText) {
        weightEditText.dispatchEnterClick();
    }

    public static OnEnterClickedListener getEnterClickListener(WeightEditText weightEditText) {
        return weightEditText.enterClickListener;
    }

    public static int getDotLength(WeightEditText weightEditText) {
        return weightEditText.dotLength;
    }

    public WeightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enterClickListener = null;
        this.lastClickTime = 0;
        this.clickInterval = 500;
        initAttrs(context, attrs);
        setupListeners();
    }

    public WeightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.enterClickListener = null;
        this.lastClickTime = 0;
        this.clickInterval = 500;
        initAttrs(context, attrs);
        setupListeners();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        int padding = DensityUtil.dpToPx(context, 4.0f);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        TypedArray currentAttrs = context.obtainStyledAttributes(attrs, R.styleable.edit_input_style);
        // Read from the edit_input_style styleable. Without a matching attribute the default 0 is
        // used.
        this.dotLength = currentAttrs.getInt(R.styleable.edit_input_style_edit_input_dot_length, 0);
        currentAttrs.recycle();
        // The filter is chosen once, from the input type at construction. Later input type changes
        // neither add nor remove it.
        if (this.dotLength > 0) {
            int inputType = getInputType();
            if (inputType == 12290 || inputType == 8194) {
                addDecimalFilter();
            }
        }
    }

    private void setupListeners() {
        // The IME option set here is the same value 6 that onEditorAction accepts.
        setImeOptions(6);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key code 66 events whose action is not 0 trigger the callback and are
                // consumed. Events with action 0 return false and keep their default handling.
                if (getEnterClickListener(WeightEditText.this) != null && keyCode == 66 && event.getAction() != 0) {
                    WeightEditText.triggerEnterClick(WeightEditText.this);
                    return true;
                }
                return false;
            }
        });
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // With no listener, or for any other action id, the event is left to the default
                // handling.
                if (getEnterClickListener(WeightEditText.this) == null || actionId != 6) {
                    return false;
                }
                WeightEditText.triggerEnterClick(WeightEditText.this);
                return true;
            }
        });
    }

    private void addDecimalFilter() {
        InputFilter[] originalFilters = getFilters();
        InputFilter decimalFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // dest is the text before the edit, so the check below counts the point and the
                // digits already after it.
                String curText = dest.toString();
                if (curText.contains(".")) {
                    int index = curText.indexOf(".");
                    // Edits at or before the point are always accepted, so the part before the
                    // point has no limit.
                    if (dstart <= index) {
                        return source;
                    }
                    // The substring includes the point. With dotLength 2, the text 1.2 gives
                    // length 2 and accepts another digit, while 1.23 gives 3 and rejects more
                    // input after the point. Deletions still go through, because their source is
                    // already empty.
                    if (curText.substring(index).length() > getDotLength(WeightEditText.this)) {
                        return "";
                    }
                }
                return source;
            }
        };
        // The new filter is placed last, after all existing ones.
        InputFilter[] newFilters = new InputFilter[(originalFilters.length + 1)];
        for (int index = 0; index < originalFilters.length; index++) {
            newFilters[index] = originalFilters[index];
        }
        newFilters[newFilters.length - 1] = decimalFilter;
        setFilters(newFilters);
    }

    /**
     * Appends to the current filters instead of replacing them, so a decimal filter set up at
     * construction stays in place. Null or empty input changes nothing.
     */
    public void setFilter(InputFilter... filters) {
        if (filters != null && filters.length != 0) {
            InputFilter[] currentFilters = getFilters();
            InputFilter[] newFilters = new InputFilter[(currentFilters.length + filters.length)];
            if (currentFilters.length > 0) {
                System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
            }
            // Both branches of the condition give the same offset: the end of the copied current
            // filters.
            System.arraycopy(filters, 0, newFilters, currentFilters.length > 0 ? currentFilters.length : 0, filters.length);
            setFilters(newFilters);
        }
    }

    public void setOnEnterClickedListener(OnEnterClickedListener listener) {
        this.enterClickListener = listener;
    }
}
