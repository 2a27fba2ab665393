package grid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Makes and fills the image cells of a NineGridImageView.
 */
public abstract class NineGridImageViewAdapter<T> {

    /** A new, empty cell. */
    public ImageView createView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Fills the cell at index; by default with that one item. */
    public void onBindList(Context context, ImageView imageView, int index, List<T> list) {
        onBindItem(context, imageView, list.get(index));
    }

    public abstract void onBindItem(Context context, ImageView imageView, T item);
}
