/*
 * Contract for the material home screen. The presenter loads the CMS home data and the privilege
 * list, and the view receives the home items, any error and the privileges; loadPrivileges also
 * takes a click listener that it uses as a completion callback.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.material.model.privilege.Privilege;

import java.util.List;

public interface MaterialMainCMSContract {

    interface View extends BSBaseView {

        void showHomeData(List<? extends Object> data);

        void error(Throwable throwable);

        void setPrivilegeList(List<Privilege> list);
    }

    interface Presenter extends BSBasePresenter<View> {

        void loadHomeData(final boolean showLoading);

        void loadPrivileges(final boolean showLoading, android.view.View.OnClickListener callback);
    }

}
