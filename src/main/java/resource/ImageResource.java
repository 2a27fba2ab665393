package resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded image resource; the same contract as Glide's Resource, so values pass to Glide as they are.
 */
public interface ImageResource<T> extends Resource<T> {
}
