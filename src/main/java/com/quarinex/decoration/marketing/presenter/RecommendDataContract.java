/*
 * Contract for a recommendation screen: the view shows recommendation data and the user's role and
 * department info, and the presenter loads the data and has a commit action.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.marketing.model.DecorationDeptRoleInfoModel;
import com.quarinex.decoration.marketing.model.RecommendData;

public interface RecommendDataContract {

    interface View extends BSBaseView {
        void showRecommendData(RecommendData recommendData);
        void setUserInfo(DecorationDeptRoleInfoModel.DecorationUserRoleDeptResult info);
    }

    interface Presenter {
        void loadRecommendData();
        void commit();
    }
}
