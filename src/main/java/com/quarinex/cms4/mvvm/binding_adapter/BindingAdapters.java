/*
 * Data-binding adapters for custom attributes. One passes an int progress on to a circular
 * progress view. The other sets a TextView's text and shows a trailing icon only when that text
 * ends up truncated with an ellipsis, which isEllipsized detects from the view's laid-out lines.
 */
package com.quarinex.cms4.mvvm.binding_adapter;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.quarinex.cms4.widget.CircularProgressView;

import kotlin.jvm.JvmStatic;

public class BindingAdapters {

    @JvmStatic
    @BindingAdapter(requireAll = false,
            value = "updateCircularProgressView")
    public static void bindCircularProgress(CircularProgressView view, int percent) {
        view.setProgress(percent);
    }

    @JvmStatic
    @BindingAdapter(requireAll = true,
            value = {"updateText", "updateTextIcon"})
    public static void bindTextWithIcon(TextView textView, String text, Drawable icon) {
        /**
         * 设置textview文本和label文本
         */
        textView.setText(text);
        // The ellipsis check is posted so it runs after the new text has been laid out. Run at
        // once, getLayout could still reflect the old text or be null. When the text is truncated
        // the icon goes in the right slot; otherwise all four compound drawables are cleared.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (isEllipsized(textView)) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });

    }

    public static boolean isEllipsized(TextView textView) {
        if (textView == null) {
            return false;
        }
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        // Marquee scrolling is not counted as truncation. Without an ellipsize mode, nothing is
        // cut off with an ellipsis.
        if (ellipsize != null && !TextUtils.TruncateAt.MARQUEE.equals(ellipsize)) {
            Layout layout = textView.getLayout();
            // A view that has not been laid out yet reports false.
            if (layout == null) {
                return false;
            } else {
                // Returns true as soon as any line has ellipsized characters.
                for (int i = 0; i < layout.getLineCount(); ++i) {
                    if (layout.getEllipsisCount(i) > 0) {
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }
}
