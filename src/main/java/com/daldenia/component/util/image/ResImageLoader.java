package com.daldenia.component.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a drawable resource through Glide, so it is decoded off the main thread and cached.
 */
public class ResImageLoader {

    public static void loadRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
