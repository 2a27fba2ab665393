package listener;

/**
 * Progress of a download: onProgress with the progress value (200 when finished) and an optional
 * payload; onUpdate reports the same.
 */
public interface UpdateProgressListener {

    void onProgress(int progress, Object payload);

    default void onUpdate(int progress, Object payload) {
        onProgress(progress, payload);
    }
}
