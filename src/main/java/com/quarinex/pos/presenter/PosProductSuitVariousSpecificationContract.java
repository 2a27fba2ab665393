/*
 * Declares the contract for choosing the specifications of a suit product. The presenter loads,
 * adds, binds, confirms and clears selections, and View reuses the refreshable recycler contract
 * without adding members. SuitSpecificationModel declares nothing.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.QueryGoodsResponse;

public interface PosProductSuitVariousSpecificationContract {

    interface SuitSpecificationPresenter {

        void loadSpecifications();

        void confirmSelection();

        void clearSelection();

        void selectBindPo(QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean data);

        void addSpecification(QueryGoodsResponse.ProductsBean.RowsBean data, String goodsNumber, String theGoodsShareCode, int amount, boolean isMedicine, boolean isDoctor);

    }

    interface View extends BaseRecyclerRefreshContact.View {

    }

    interface SuitSpecificationModel {
    }

}
