package torberio.params;

/**
 * Handed along with a received deep link to whoever handles it; declares nothing itself.
 */
public interface DeepLinkCallback {
}
