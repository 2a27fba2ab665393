package jd;

/**
 * An entry of MaterialMenuDialog: the title shown and what a tap runs.
 */
public interface MenuItem {

    void onClick();

    String getTitle();
}
