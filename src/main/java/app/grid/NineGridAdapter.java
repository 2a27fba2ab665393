/*
 * Base adapter for a nine-image grid. Subclasses must supply displayImage, while creating image
 * views and handling taps and long presses have defaults they may override.
 */
package app.grid;

import android.content.Context;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.GridImageView;

import java.util.List;

public abstract class NineGridAdapter<T> {

  public abstract void displayImage(Context context, ImageView imageView, T t);

  public ImageView createImageView(Context context) {
    ImageView iv = new GridImageView(context);
    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return iv;
  }

  public void onImageClick(Context context, ImageView imageView, int index, List<T> urlList) {
  }

  /**
   * Returning false leaves the long press unconsumed.
   */
  public boolean onImageLongClick(Context context, ImageView imageView, int index, List<T> urlList) {
    return false;
  }
}
