package image.transform;

/**
 * A transformation of image resources that also contributes to the disk cache key.
 */
public interface ImageTransformation<T> extends Transformation<T> {
}
