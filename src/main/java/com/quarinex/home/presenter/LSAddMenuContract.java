/*
 * Defines the add-menu screen contract. The presenter loads the user's menu and the menu
 * catalogue, handles adding, removing and reverting entries during editing, and submits the
 * result. The view only renders what the presenter passes in, for example list contents, icons, a
 * title and tips, and reports when to leave the screen.
 */
package com.quarinex.home.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.home.model.LSCmsModel;
import com.quarinex.home.model.MenuChildModel;
import com.quarinex.home.model.MenuParentModel;

import java.util.List;

public interface LSAddMenuContract {
    interface Presenter {

        /**
         * 加载菜单内容，通过接口请求获取数据
         */
        void loadCmsData();

        /**
         * 加载所有菜单
         */
        void loadParentMenus();


        /**
         * 判断我的菜单是否溢出
         */
        void checkMenuOverflow();

        /**
         * 移除我的菜单中的一项
         */
        void removeMenu(int position);

        /**
         * 以我的菜单为准，同步菜单列表的选中状态
         */
        void syncCheckState();

        /**
         * 确认编辑：备份当前菜单并提交
         */
        void resetMenus();

        /**
         * 刷新菜单图标显示
         */
        void refreshIcons();

        /**
         * 提交我的菜单ID到编辑菜单接口
         */
        void getAddIconInfo();

        /**
         * 计算我的菜单数量
         */
        void getCountMenuNum();

        /**
         * 点击菜单项的回调
         */
        void onMenuItemClick(int parentPosition, int childPosition, boolean isAdd);

        /**
         * 开始编辑菜单
         */
        void startEditing();

        /**
         * 取消编辑
         */
        void cancelEdit();

        /**
         * 截取原始菜单数据，保证不超过8个
         */
        void trimMenus();

        /**
         * 获取菜单列表数据
         */
        List<MenuParentModel> getAdapterList();
    }

    interface View extends BSBaseView {

        /**
         * Receives the whole model after loadCmsData has stored it and prepared its menu list.
         */
        void showCmsData(LSCmsModel data);

        void clearMenuIcons();

        void showMenuIcon(String iconUrl);

        void notifyParentMenusChanged();

        void notifyMenuChanged();

        void openMenuLink(String link);

        /**
         * The presenter passes its own working list, so later edits change the same object the
         * view holds.
         */
        void showEditMenus(List<MenuChildModel> menus);

        void hideEditState();

        /**
         * The presenter passes View.GONE or View.VISIBLE as vis, showing the widget only when the
         * user's list has no real entries.
         */
        void setMenuTitle(String title, int vis);

        void setMenuContent(List<MenuChildModel> menus);

        /**
         * Called when the user's list holds more than five entries.
         */
        void showOverflowTip();

        /**
         * Called by cancelEdit when no edit is in progress.
         */
        void onBackRequested();
    }
}
