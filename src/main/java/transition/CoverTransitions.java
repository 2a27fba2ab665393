package transition;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * The transition of a video cover: a short cross fade over the placeholder.
 */
public final class CoverTransitions {

    private static final int DURATION_MS = 300;

    private CoverTransitions() {
    }

    public static BitmapTransitionOptions create() {
        return BitmapTransitionOptions.withCrossFade(DURATION_MS);
    }
}
