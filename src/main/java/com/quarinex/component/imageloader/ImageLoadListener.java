/*
 * Callbacks for one image load, mirroring the library listener's four events except that a failure
 * carries no reason.
 */
package com.quarinex.component.imageloader;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadListener {
    void onLoadingCancelled(String imageUri, View view);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingFailed(String imageUri, View view);

    void onLoadingStarted(String imageUri, View view);
}
