package actions;

import jd.MenuItem;

/**
 * An entry of a bottom action menu: its title, and what a tap on it runs.
 */
public interface Action extends MenuItem {

    void execute();

    String getTitle();

    @Override
    default void onClick() {
        execute();
    }
}
