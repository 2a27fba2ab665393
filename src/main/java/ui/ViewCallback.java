package ui;

/**
 * Marker of the screens a presenter reports to.
 */
public interface ViewCallback {
}
