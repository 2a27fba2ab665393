/*
 * Callback that decides whether a click on the image at index is intercepted.
 */
package app.grid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ClickInterceptor<T> {
  boolean shouldIntercept(Context context1, ImageView imageView, int index, List<T> urlList);
}
