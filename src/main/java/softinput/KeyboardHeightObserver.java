package softinput;

/**
 * Told the soft keyboard's height in pixels (0 when it is hidden) and the screen orientation.
 */
public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int orientation);
}
