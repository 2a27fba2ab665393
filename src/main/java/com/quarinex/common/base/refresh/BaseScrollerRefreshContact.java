/*
 * Declares the contract between a scroll-view refresh screen and its presenter. View exposes the
 * refresh, scroll, state and title widgets, feature switches and title-overlay hooks.
 * RefreshController is what the presenter implements to choose enabled features and to load a
 * Model through a DataCallback.
 */
package com.quarinex.common.base.refresh;

import androidx.core.widget.NestedScrollView;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.component.view.titlebar.TitleBarLayout;

import callback.DataCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface BaseScrollerRefreshContact {

    interface View extends BSBaseView {

        int getContentLayoutId();

        RefreshLayout getRefreshLayout();

        NestedScrollView getScrollView();

        StateLayout2 getStateLayout();

        TitleBarLayout getTitleBarLayout();

        void setCustomTitleLayout(android.view.View view);

        void setEnableRefresh(boolean enabled);

        void setEnableStateLayout(boolean enabled);

        boolean isHideTitle();

        boolean isOverlayTitle();

        /**
         * Scroll distance, compared against scrollY, over which an overlay title fades in.
         */
        int getScrollHeight();
    }

    interface RefreshController<Model> {

        boolean isEnableRefresh();

        boolean isEnableStateLayout();

        boolean isStateEnable();

        void onRefresh();

        /**
         * Loads data and reports the outcome to callback, which updates the refresh and state
         * views.
         */
        void onRefresh(DataCallback<Model> callback);
    }


}
