package s8;

/**
 * Marks a screen that sets its own status bar and window style (full screen camera, video pages),
 * so no default title bar styling is applied to it.
 */
public interface StyleTarget {
}
