/*
 * Callback reporting an image view's new horizontal and vertical translation.
 */
package app.photo;

import android.widget.ImageView;

public interface PanListener {
  void onPanChanged(ImageView imageView, float transX, float transY);
}
