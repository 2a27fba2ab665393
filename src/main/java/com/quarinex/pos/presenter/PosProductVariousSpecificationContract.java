/*
 * Declares contracts for a specification screen: a View that shows a filtered SKU list, an empty
 * Presenter type, and actions that bind a bundled product with its context and report messages at
 * four levels.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SpuDetailBean;

import java.util.List;

public interface PosProductVariousSpecificationContract {

    interface View extends BSBaseView {
        void showSkuList(List<SpuDetailBean.SpuSkulistBean> skuListEntities);
    }

    interface Presenter {

    }

    interface SuitPresenterActions {
        /**
         * Takes the same context as addSpecification, plus a "first" flag.
         */
        void bindProduct(QueryGoodsResponse.ProductsBean.RowsBean rowsBean,
                         String posId,
                         String userId, int index,
                         boolean giftMode,
                         boolean normalReturn,
                         boolean first);

        void showNotice(String message);

        void showWarning(String message);

        void showError(String message);

        void showMessage(String message);
    }
}
