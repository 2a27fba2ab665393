/*
 * Builds one tab view in code: a 36x28 dp box holds a 24 dp icon and a badge pinned to its top-end
 * corner, with the label text below. setSelectedState picks the text colour and icon source from
 * the model. setUnread switches the badge between hidden, dot and number layouts. Colours come
 * from model strings, with fixed defaults used when a string is missing or invalid.
 */
package com.quarinex.basic.view.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One tab of the bottom bar: icon above text, with an unread badge (a dot or a number). Its icon
 * and text colour follow the selected state; icons given as drawables win over icon urls, and the
 * default drawables are used when neither is given.
 */
public class BottomBarItem extends LinearLayout {

    public enum UnreadType {
        POINT, NUMBER
    }

    /**
     * ARGB ints used when the model's colour string is empty or cannot be parsed.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFFA1A2A4;
    private static final int DEFAULT_SELECTED_COLOR = 0xFFFFBA00;

    private final BottomBarModel model;
    private final ImageView iconView;
    private final TextView textView;
    private final TextView badgeView;
    private boolean selectedState;

    public BottomBarItem(Context context, BottomBarModel model) {
        super(context);
        this.model = model;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconBox = new FrameLayout(context);
        iconView = new ImageView(context);
        iconBox.addView(iconView, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badgeView.setGravity(Gravity.CENTER);
        GradientDrawable badgeBg = new GradientDrawable();
        // Rounded red background shared by both the dot and the number badge.
        badgeBg.setColor(0xFFFF3B30);
        badgeBg.setCornerRadius(dp(8));
        badgeView.setBackground(badgeBg);
        // Starts hidden until setUnread is called with a count above zero.
        badgeView.setVisibility(GONE);
        iconBox.addView(badgeView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(dp(36), dp(28)));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setText(model.getContentText());
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the unselected colour and icon straight away, so a new item never shows an empty
        // icon.
        setSelectedState(false);
    }

    public BottomBarModel getModel() {
        return model;
    }

    public boolean isSelectedState() {
        return selectedState;
    }

    public void setSelectedState(boolean selected) {
        selectedState = selected;
        textView.setTextColor(parseColor(selected ? model.getSelectedColor() : model.getTextColor(),
                selected ? DEFAULT_SELECTED_COLOR : DEFAULT_TEXT_COLOR));
        Drawable drawable = selected ? model.getSelectedDrawable() : model.getNormalDrawable();
        String url = selected ? model.getSelectedDrawableUrl() : model.getNormalDrawableUrl();
        Drawable fallback = selected ? model.getSelectedDefaultDrawable() : model.getNormalDefaultDrawable();
        // Icon priority: a model drawable first, then the url loaded through Glide, then the
        // default drawable.
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        } else if (!TextUtils.isEmpty(url)) {
            // The default drawable is shown while the url loads and stays if the load fails.
            Glide.with(getContext()).load(url).placeholder(fallback).error(fallback).into(iconView);
        } else {
            iconView.setImageDrawable(fallback);
        }
    }

    /**
     * A count above zero shows the badge: a dot for POINT, the count ("99+" above 99) for NUMBER;
     * zero or less hides it.
     */
    public void setUnread(int count, UnreadType type) {
        if (count <= 0) {
            badgeView.setVisibility(GONE);
            return;
        }
        badgeView.setVisibility(VISIBLE);
        if (type == UnreadType.POINT) {
            badgeView.setText(null);
            // An 8 dp square with an 8 dp corner radius draws as a small round dot.
            badgeView.setLayoutParams(new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        } else {
            // For example, a count of 5 shows "5" and a count of 120 shows "99+"; the width wraps
            // the text and the height is fixed at 16 dp.
            badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
            badgeView.setPadding(dp(4), 0, dp(4), 0);
            badgeView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        }
    }

    private static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            // Adds a missing '#', so "FFBA00" and "#FFBA00" parse the same; a malformed string
            // falls back to defaultColor.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    private int dp(int value) {
        // Scales by screen density and truncates; for example, 24 dp at density 2.0 gives 48 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
