/*
 * Callback telling listeners which ImageView's image is ready.
 */
package app.photo;

import android.widget.ImageView;

public interface ImageReadyListener {
  void onImageReady(ImageView imageView);
}
