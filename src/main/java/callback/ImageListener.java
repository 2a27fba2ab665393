package callback;

/**
 * Told when an image has been added, with its address.
 */
public interface ImageListener {
    void onImageAdded(String url);
}
