package menu;

import jd.CancelMenuItem;

/**
 * The "取消" entry at the bottom of an action menu.
 */
public class CancelAction implements CancelMenuItem {

    @Override
    public void onClick() {
    }

    @Override
    public String getTitle() {
        return "取消";
    }
}
