/*
 * Two TextViews, title then value, sit side by side in a horizontal row. Every setDate overload
 * leads to the five-argument one. That one sets both texts, sizes the title, and resets the
 * value's width, background and colour on each call. Because every setting is rewritten, a reused
 * row never keeps the look of its earlier data.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One "title: value" row of a list item. Widths are in dp; 0 leaves the text at its own width.
 */
public class LineView extends LinearLayout {

    private final TextView titleView;
    private final TextView valueView;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = newText(context);
        valueView = newText(context);
        addView(titleView);
        addView(valueView);
    }

    private static TextView newText(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(0xFF666666);
        return view;
    }

    public void setDate(CharSequence title, CharSequence value) {
        setDate(title, value, 0, 0, 0);
    }

    public void setDate(CharSequence title, CharSequence value, int titleWidth) {
        setDate(title, value, titleWidth, 0, 0);
    }

    /** The callers pass the value's background (a button's art, e.g. 核销项目) here, not a width. */
    public void setDate(CharSequence title, CharSequence value, int valueBackgroundRes, int valueColorRes) {
        setDate(title, value, 0, valueBackgroundRes, valueColorRes);
    }

    /**
     * valueBackgroundRes and valueColorRes 0 keep the default look.
     */
    public void setDate(CharSequence title, CharSequence value, int titleWidth, int valueBackgroundRes, int valueColorRes) {
        titleView.setText(title);
        valueView.setText(value);
        // Only the title's width can be fixed; the value always wraps its text, which undoes any
        // width left from before.
        setWidth(titleView, titleWidth);
        setWidth(valueView, 0);
        if (valueBackgroundRes != 0) {
            valueView.setBackgroundResource(valueBackgroundRes);
        } else {
            // Resource 0 clears the background, so a row reused after a button-style value shows
            // plain text again.
            valueView.setBackgroundResource(0);
        }
        if (valueColorRes != 0) {
            valueView.setTextColor(ContextCompat.getColor(getContext(), valueColorRes));
        } else {
            // This is the same grey that newText sets, so the default look is restored exactly.
            valueView.setTextColor(0xFF666666);
        }
    }

    private void setWidth(TextView view, int widthDp) {
        // Both views were added to this LinearLayout without params, so their params are
        // LinearLayout.LayoutParams and the cast holds.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // For example, 80 dp at density 1.5 gives 120 px. Zero or a negative width gives
        // WRAP_CONTENT.
        params.width = widthDp > 0
                ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics())
                : LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }
}
