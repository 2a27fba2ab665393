/*
 * Declares the contract for a combination product validity period screen. It has a refreshable
 * list view and a presenter over a product's binding entries with keyword search, select-all,
 * confirm and reload actions. It also declares a listener for taps on a validity period detail
 * item.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SingleValidityPeriodResponse2;

public interface PosCombinationValidityPeriodContract  {

    interface View extends BaseRecyclerRefreshContact.View {

    }

    interface ValidityPeriodPresenter extends BaseRecyclerRefreshContact.Presenter<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean>{

        void searchByKeyword(String sbmContent);

        void showEmptyState();

        //全选
        void selectAllItems();

        //确定
        void confirmSelection();

        void reloadValidityList();

        void addSelectedGoods(QueryGoodsResponse.ProductsBean.RowsBean rowsBean,String barcode,String bulkId,int maxValue,boolean isNeedRemarks,boolean isPackItem);
    }

    interface ValidityPeriodClickListener {

        void setValueOnClickListener(SingleValidityPeriodResponse2.ResultBean.DetailListBean item);

    }
}
