/*
 * Defines the recharge-detail screen, which lists the recharge entries of one
 * RechargeableListBean. The view can receive the parent bean back, and the presenter takes the
 * parent through setBundle and recomputes its selection with updateSelectState.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosRechargeModel;

public interface PosRechargeDetailContract {

    interface View extends BaseRecyclerRefreshContact.View {
        /**
         * Receives the parent bean after its select flag has been recomputed.
         */
        void setResultInfo(PosRechargeModel.RechargeableListBean bundle);
    }

    interface RechargeDetailActions extends BaseRecyclerRefreshContact.Presenter<PosRechargeModel.RechargeableListBean.RechargeListBean> {

        void setQuery(String keyword, String type);

        void updateSelectState();

        void setBundle(PosRechargeModel.RechargeableListBean bundle);
    }

    interface RechargeDetailListener {

    }
}
