/*
 * Declares the contract for the CMS-driven mine page: the view shows and returns the current
 * CmsData, takes store user info and a config list, and reports errors, while the presenter
 * exposes loadContent.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.mine.model.StoreDetailNewResult;
import com.quarinex.template.CmsData;

import java.util.List;

public interface CMSMineContract {
    interface View extends BSBaseView {
        void showCmsData(CmsData cmsData);
        CmsData getCmsData();
        void setUserInfo(StoreDetailNewResult result);
        void setMineConfig(List<Object> list);
        void error(Throwable throwable);
    }
    interface Presenter extends BSBasePresenter<View> {
        void loadContent();
    }
}
