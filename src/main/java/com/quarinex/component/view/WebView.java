/*
 * A WebView that chooses its construction Context through wrapContext and passes scroll and size
 * changes to optional listeners. Scroll events are split by whether the view sits at the very top.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

public class WebView extends android.webkit.WebView {
    /**
     * Static, so it is shared by every instance and must be set before the views are built if they
     * should use it.
     */
    public static AppCompatActivity hostActivity;

    public WebView(Context context) {
        super(wrapContext(context));
    }

    public WebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(wrapContext(context), attrs, defStyle);
    }

    /**
     * Below API 23 it returns a context built from an empty Configuration. Otherwise it returns
     * the host activity only while that activity is neither finishing nor destroyed, and falls
     * back to the given context.
     */
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        if (hostActivity != null && !hostActivity.isFinishing()) {
            if (!hostActivity.isDestroyed()) {
                return hostActivity;
            }
        }
        return context;
    }

    private ScrollChangeListener scrollListener;

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }


    @Override
    public boolean onCheckIsTextEditor() {
        // Any exception from the platform check is printed and reported as "not a text editor"
        // instead of being thrown.
        try {
            return super.onCheckIsTextEditor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Uses the current getScrollY rather than t, so reaching the top calls onTopScrollChanged
        // and any other position calls onScrollChanged.
        if (getScrollY() == 0) {
            if (scrollListener != null) {
                scrollListener.onTopScrollChanged(l, t, oldl, oldt);
            }
        } else {

            if (scrollListener != null) {
                scrollListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        // Called on every size change, including the first sizing, so the listener may run more
        // than once per page.
        if (loadCompleteListener != null) {
            loadCompleteListener.onLoadComplete(this);
        }

    }

    public interface LoadCompleteListener {
        void onLoadComplete(WebView view);
    }

    private LoadCompleteListener loadCompleteListener;

    public void setLoadCompleteListener(LoadCompleteListener loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    public void setOnScrollChangeListener(ScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollChangeListener {
        void onTopScrollChanged(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
