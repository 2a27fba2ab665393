package base;

/**
 * Marker of the views and view callbacks of the MVP screens.
 */
public interface BaseView {
}
