package jd;

/**
 * A menu entry drawn with the cancel layout; tapping it only closes the menu.
 */
public interface CancelMenuItem extends MenuItem {
}
