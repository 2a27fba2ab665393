/*
 * Renders the current content of the library's WebView into an RGB_565 bitmap. Below API 19 it
 * draws a captured Picture. From API 19 it draws the view onto a canvas sized from the width and
 * the scaled content height. captureBitmap picks the path and returns null when the capture fails
 * or yields nothing.
 */
package com.quarinex.component.h5;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;

import com.quarinex.component.view.WebView;

public class WebViewCapture {
    /**
     * Public mutable value shared by every caller; it starts at 0.
     */
    public static float scale = 0.0f;

    @SuppressLint("NewApi")
    private static Bitmap captureFromPicture(com.quarinex.component.view.WebView webView) {
        Bitmap bitmap = null;
        Picture snapShot = webView.capturePicture();
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        // A picture with zero width or height produces no bitmap, and the method returns null.
        if (width > 0 && height > 0) {
            // RGB_565 uses 2 bytes per pixel and has no alpha channel, so transparent areas are
            // not kept as transparency.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            snapShot.draw(canvas);
        }
        return bitmap;
    }

    @SuppressLint("NewApi")
    private static Bitmap captureScaled(com.quarinex.component.view.WebView webView, float scale) {
        float curScale = 0;
        // Both branches end with the view's current scale. A nonzero argument is kept only when it
        // already equals getScale().
        if (scale != 0 && scale == webView.getScale()) {
            curScale = scale;
        } else {
            curScale = webView.getScale();
        }
        //获取webView最上方的width及height
        int width = webView.getWidth();
        //webView  HTML内容的高度
        int height = (int) (webView.getContentHeight() * curScale + 0.5);
        //建一个空的bitmap，并获取样式为sRGB565
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //绘制bitmap图片
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * 捕获 {@link com.quarinex.component.view.WebView} 中的内容为图片
     *
     * @param webView {@link com.quarinex.component.view.WebView}
     * @param scale   {@link com.quarinex.component.view.WebView}中内容的缩放比例
     * @return {@link Bitmap} x-内容的截图
     */
    public static Bitmap captureBitmap(com.quarinex.component.view.WebView webView, float scale) {
        Bitmap bitmap = null;
        try {
            // The Picture path is taken only below API 19. Every other level uses the direct draw.
            if (Build.VERSION.SDK_INT < 19) {
                bitmap = captureFromPicture(webView);
            } else {
                bitmap = captureScaled(webView, scale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}
