package image;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Transition for loaded images: they fade in (cross-fade from the placeholder).
 */
public class CacheStrategy {

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }

    public static DrawableTransitionOptions createOptions() {
        return create();
    }
}
