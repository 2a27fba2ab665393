package target;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Glide target for a loaded resource handed to code rather than to a view (subclasses take the
 * resource in onResourceReady and drop it in onLoadCleared).
 */
public abstract class DrawableTarget<T> extends CustomTarget<T> {
}
