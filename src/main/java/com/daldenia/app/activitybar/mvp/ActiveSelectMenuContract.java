/*
 * Pairs the menu screen with its presenter; the presenter doubles as the MenuSelectListener, so
 * the view can pass picks straight to it.
 */
package com.daldenia.app.activitybar.mvp;

import com.daldenia.app.activitybar.model.ActiveMenuBean;
import com.quarinex.common.base.BSBaseView;

import java.util.List;

public interface ActiveSelectMenuContract {

    /** Told the link of the menu entry picked. */
    interface MenuSelectListener {
        void onMenuSelected(String link);
    }

    interface View extends BSBaseView {
        void showMenus(List<ActiveMenuBean.ContentBean> menus);

        void showError(String message);
    }

    interface Presenter extends MenuSelectListener {
        void loadMenus();
    }
}
