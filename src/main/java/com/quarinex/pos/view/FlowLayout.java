/*
 * setData rebuilds the children from scratch. Each FlowLayoutDate becomes a styled TextView with a
 * fresh copy of the drawable given to setDrawable as its background. Its enabled and selected
 * states come from the data, and a click reports its index and data to the listener. Placing the
 * tags in rows is left to the parent class.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

/**
 * Wrapping row of tag texts (e.g. the promotions of a cart line), each drawn on the given
 * background.
 */
public class FlowLayout extends com.quarinex.component.view.flowlayout.FlowLayout {

    /** One tag: its text, whether it can be clicked, and whether it shows as selected. */
    public static class FlowLayoutDate {
        public final String text;
        public final boolean enabled;
        public final boolean selected;

        public FlowLayoutDate(String text, boolean enabled, boolean selected) {
            this.text = text;
            this.enabled = enabled;
            this.selected = selected;
        }
    }

    public interface OnTagClickListener {
        void onTagClick(int position, FlowLayoutDate date);
    }

    private Drawable drawable;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setData(List<FlowLayoutDate> list, final OnTagClickListener listener) {
        // Old tags are removed first, so a repeat call replaces the list rather than appending to
        // it. A null list leaves the layout empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        // Padding is 6 dp on the sides and half that on top and bottom. At density 2 that is 12 px
        // and 6 px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final FlowLayoutDate date = list.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(date.text);
            tag.setTextSize(12);
            tag.setTextColor(Color.parseColor("#333333"));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(pad, pad / 2, pad, pad / 2);
            // Each tag gets its own mutated copy, so its enabled and selected look does not change
            // the drawable shared with other tags. setDrawable must come before setData, because
            // tags already built keep the background they were given.
            if (drawable != null && drawable.getConstantState() != null) {
                tag.setBackground(drawable.getConstantState().newDrawable().mutate());
            }
            tag.setEnabled(date.enabled);
            tag.setSelected(date.selected);
            if (listener != null) {
                tag.setOnClickListener(v -> listener.onTagClick(position, date));
            }
            addView(tag, new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
        }
    }
}
