/*
 * Callback that loads the image at index of urlList into an ImageView.
 */
package app.grid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ImageLoader2<T> {
  void loadImage(Context context, ImageView imageView, int index, List<T> urlList);
}
