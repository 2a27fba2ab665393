package fingerprint.device;

/**
 * Events of the fingerprint module.
 */
public interface FingerprintListener {

    /** Progress of an enrolment step: index of total. */
    void onEvent(int code, int index, int total);

    void onImageCaptured(int code, byte[] image);

    void onTemplateReady(int code, byte[] template);

    void onFeatureData(int code, byte[] feature);

    /** An operation succeeded for the finger at bufferIndex. */
    void onResult(int bufferIndex, int index);

    /** An operation ended with a non-zero code. */
    void onProgress(int code);
}
