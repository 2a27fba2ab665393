/*
 * Declares the tools screen. The view shows menus as CashierItem rows together with the full item
 * list and search keywords, plus error, message and save callbacks. The presenter loads menus,
 * loads by tag, and saves menus and keywords.
 */
package com.quarinex.tool.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.component.function.bririrex.model.DailyToolMenu;

import cashier.CashierItem;

import java.util.List;

public class LSToolsContract {

    public interface View extends BSBaseView {

        void showMenus(List<CashierItem> cashierItems, List<DailyToolMenu.DailyToolItem> allItems, List<String> keywords);

        void showError(String errorMsg);

        void showKeywords(List<String> keywords);

        void showMessage(String message);

        void onMenuSaved();
        void onMenuSaveError(String msg);
    }

    public interface ToolsPresenter {

        void loadMenu();

        void saveMenus(List<DailyToolMenu> menus);
        void saveKeywords(List<String> keywords);

        void loadMenuByTag(String events);
    }
}
