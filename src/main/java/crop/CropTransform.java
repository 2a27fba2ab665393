package crop;

/**
 * Centre-crops the image to the target size before the other transformations.
 */
public class CropTransform extends transform.ImageTransform {
}
