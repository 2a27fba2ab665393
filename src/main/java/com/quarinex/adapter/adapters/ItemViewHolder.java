/*
 * Supports ListView-style view recycling. obtain either inflates a new row view and stores the
 * holder in its tag, or takes the holder back out of a recycled view's tag and updates its
 * position. findView looks up each child view once per id and caches it. The chainable setters all
 * go through that cache to fill TextViews, ImageViews, layouts and EditTexts.
 */
package com.quarinex.adapter.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Viewholder
 */

public class ItemViewHolder {

    /**
     * Cache from view id to child view, filled lazily by findView.
     */
    private SparseArray<View> views;
    private int position;
    private View convertView;
    private Context context;

    /**
     * Stores itself as the inflated view's tag, which obtain relies on when the view comes back
     * for reuse.
     */
    private ItemViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.position = position;
        // Keeps the application context rather than the caller's.
        this.context = context.getApplicationContext();
        convertView.setTag(this);
    }

    public static ItemViewHolder obtain(Context context, ViewGroup parent, int layoutId, int position,
                                        View view) {
        if (view == null) {
            return new ItemViewHolder(context, parent, layoutId, position);
        } else {
            // A non-null view must be one created by this class, since its tag is cast to
            // ItemViewHolder.
            ItemViewHolder holder = (ItemViewHolder) view.getTag();
            holder.position = position;
            return holder;
        }
    }

    public ItemViewHolder setText4(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public ItemViewHolder setTextResource(int viewId, int res) {
        TextView view = findView(viewId);
        view.setText(res);
        return this;
    }

    public ItemViewHolder setViewBackground(int viewId, int clr) {
        View view = findView(viewId);
        view.setBackgroundColor(clr);
        return this;
    }

    public ItemViewHolder setImageResource2(int viewId, int res) {
        ImageView view = findView(viewId);
        view.setImageResource(res);
        return this;
    }

    public ImageView getImageView(int viewId) {
        ImageView view = findView(viewId);
        return view;
    }

    public ItemViewHolder setRelativeLayoutBackground(int viewId, int bgColor) {
        RelativeLayout view = findView(viewId);
        view.setBackgroundColor(bgColor);
        return this;
    }

    public ItemViewHolder setGradientColor(int viewId, int color) {
        TextView v = findView(viewId);
        // The view's background must be a GradientDrawable, otherwise the cast throws
        // ClassCastException.
        GradientDrawable myGrad = (GradientDrawable) v.getBackground();
        myGrad.setColor(color);
        return this;
    }

    public ItemViewHolder setLinearLayoutBackground(int viewId, int bgColor) {
        LinearLayout view = findView(viewId);
        view.setBackgroundColor(bgColor);
        return this;
    }

    public ItemViewHolder setTextWithColor(int viewId, String value) {
        TextView view = findView(viewId);
        // Any value containing a minus sign is shown in red and everything else in dark grey:
        // "-3.5" gets #ff0000, while "3.5" gets #333333.
        if (value.contains("-")) {
            int color = Color.parseColor("#ff0000");
            view.setTextColor(color);
        } else {
            int color = Color.parseColor("#333333");
            view.setTextColor(color);
        }
        view.setText(value);
        return this;
    }

    public ItemViewHolder setSpannableText(int viewId, SpannableString value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public ItemViewHolder setSpannedText(int viewId, Spanned value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public ItemViewHolder setEditTextContent(int viewId, String content) {
        EditText edt = findView(viewId);
        edt.setText(content);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // A cache miss, including an id not found in the layout, triggers findViewById; the result
        // is stored even when it is null.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment.
        return (T) view;
    }
}
