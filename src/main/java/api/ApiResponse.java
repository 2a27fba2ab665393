package api;

/**
 * Marker for response models parsed from an API or handed back to callers.
 */
public interface ApiResponse {
}
