/*
 * Defines the contract for the sale-order list screen. The view shows orders or an error, and the
 * presenter loads orders for a member and deal code, reloads them, and routes the selected order
 * onward. setQueryParams supplies the context that loading and routing use.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.ViolationOrderListResponse;

import java.util.List;

public interface PosViolationOrderContract {

    interface View extends BaseRecyclerRefreshContact.View {
        /**
         * Given the order list only when a load returns a non-empty result.
         */
        void showOrders(List<ViolationOrderListResponse.ResultBean> orders);
        
        void showError(String errorMessage);
    }

    /**
     * Declares no callbacks.
     */
    interface ViolationOrderListener {

    }

    interface ViolationOrderPresenter extends BaseRecyclerRefreshContact.Presenter<ViolationOrderListResponse.ResultBean> {

        /**
         * The presenter accepts a null list here and then reads the rows from the screen's
         * adapter.
         */
        void navigateToCashier(String orderType, List<ViolationOrderListResponse.ResultBean> orders);

        /**
         * Reloads with no member and no deal code.
         */
        void reloadOrders();
        /**
         * 加载违规单
         * @param memberLoginInfo 会员信息
         * @param dealCode 交易编码
         */
        void loadViolationOrders(MemberLoginInfo memberLoginInfo, String dealCode);
        
        /**
         * 设置查询参数
         * @param posId 收银机ID
         * @param companyId 公司ID
         * @param saleTag 销售标识
         * @param dealType 交易类型
         */
        void setQueryParams(String posId, String companyId, String saleTag, String dealType);
    }
}
