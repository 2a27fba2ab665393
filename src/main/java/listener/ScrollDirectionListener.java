package listener;

/**
 * Told which way a list is being scrolled.
 */
public interface ScrollDirectionListener {

    void onScrolledUp();

    void onScrolledDown();
}
