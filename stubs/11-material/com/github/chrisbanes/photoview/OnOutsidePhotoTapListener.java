// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): a tap beside the shown image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
