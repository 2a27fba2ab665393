/*
 * Declares the contract between a view and its presenter. The presenter fetches tab configuration
 * and handles pop-up requests for a command or page. The view supplies default tabs and receives
 * tabs, a pop-up task, a mark-count refresh and a department name.
 */
package com.quarinex.main.main.presenter;

import com.quarinex.basic.view.tabbar.BottomBarModel;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.main.main.model.MainPopScreenTask;

import java.util.List;

public class MainContract {

    public interface View extends BSBaseView {
        List<BottomBarModel> getDefaultNav();
        void showPopScreen(MainPopScreenTask task);
        void setBottomTabs(List<BottomBarModel> list);
        void showSystemMarkCount();
        void showDeptName(String str);
    }

    public interface Presenter {
        List<BottomBarModel> getCacheTabs();
        void getConfig();
        void showPopForCmd(String cmd);
        void onPageStart(String url);
    }
}
