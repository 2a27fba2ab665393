package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image into a view sized to the given width and height (px).
 */
public class ImageLoader {

    public static void load(ImageView view, String image, int width, int height) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(image).override(width, height).into(view);
    }
}
