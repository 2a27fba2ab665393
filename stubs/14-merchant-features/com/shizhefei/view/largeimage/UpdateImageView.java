// Stand-in for LargeImageView (com.shizhefei:LargeImageView, not served on Maven): UpdateImageView
// shows a picture file that may be far larger than the screen. This one decodes the file scaled
// down (power-of-two sampling) to at most the screen's width.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

public class UpdateImageView extends AppCompatImageView {

    public UpdateImageView(Context context) {
        super(context);
    }

    public UpdateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int maxWidth = Math.max(1, getResources().getDisplayMetrics().widthPixels);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        setImageBitmap(bitmap);
    }
}
