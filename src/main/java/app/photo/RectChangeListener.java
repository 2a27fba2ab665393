/*
 * Callback that receives a rectangle each time it changes.
 */
package app.photo;

import android.graphics.RectF;

public interface RectChangeListener {
  void onRectChanged(RectF rect);
}
