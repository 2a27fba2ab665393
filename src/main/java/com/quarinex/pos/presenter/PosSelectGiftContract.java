/*
 * Defines the gift-selection screen. The presenter is a refreshable list of SkuListBean items from
 * a gift-sale rule. It binds the product and a uid, applies a rule for a purchase count and SKU,
 * updates one SKU by position, filters by keyword, clears the selection and reloads.
 */
package com.quarinex.pos.presenter;

import android.os.Bundle;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.QueryGoodsResponse;

public interface PosSelectGiftContract {

    interface View extends BaseRecyclerRefreshContact.View {

        void setPrice(String price);

        /**
         * Takes a path, a Bundle of arguments and an int request value.
         */
        void navigate(String path, Bundle bundle, int request);
    }

    interface SelectGiftActions extends BaseRecyclerRefreshContact.Presenter<PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean> {

        void bindGoods(QueryGoodsResponse.ProductsBean.RowsBean product, String uid);

        /**
         * Takes the rule, the purchase quantity, the chosen SKU id and a callBack string.
         */
        void applyRule(PosGiftSaleResponse.ResultBean.RuleListBean ruleModel, int purchaseNum, String skuId,String callBack);

        void updateSku(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int position);

        void setKeyword(String keyword);

        void clearSelection();

        void reload();
    }

    /**
     * Reports changed, added or clicked SKUs together with their list index.
     */
    interface SelectGiftListener {

        void onSkuChanged(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int index);

        void onSkuAdded(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int index);

        void onSkuClicked(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int index);
    }
}
