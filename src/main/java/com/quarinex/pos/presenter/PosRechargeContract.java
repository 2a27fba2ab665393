/*
 * Defines the recharge-list screen. The view is the base refreshable list view with nothing added.
 * The presenter adds a keyword-and-type query, the loader that fills the list, and in-place
 * replacement of a row by index. The listener reports a changed row with its position.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosRechargeModel;

import callback.DataCallback;

public interface PosRechargeContract {

    interface View extends BaseRecyclerRefreshContact.View {

    }

    /**
     * The list element type is RechargeableListBean, and rows are addressed by index.
     */
    interface RechargeActions extends BaseRecyclerRefreshContact.Presenter<PosRechargeModel.RechargeableListBean> {

        void setQuery(String keyword, String type);

        void loadRecharges(DataCallback<PosRechargeModel.RechargeableListBean> callback);

        void updateItem(PosRechargeModel.RechargeableListBean rechargeableListBean, int index);
    }

    interface RechargeItemListener {

        void onItemChanged(PosRechargeModel.RechargeableListBean bean, int position);

    }
}
