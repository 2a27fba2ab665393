/*
 * Defines the gradient gift-selection screen, a variant of the gift picker whose list items are
 * the stages of a gift-sale rule instead of SKUs. The presenter keeps the same bind, apply-rule,
 * SKU update, keyword, clear and reload actions and adds a stage click addressed by group and
 * child index. Its listener reports SKU events by stage or group index, stage clicks and a
 * clearing of stages.
 */
package com.quarinex.pos.presenter;

import android.os.Bundle;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosGiftSaleResponse;
import com.quarinex.pos.model.QueryGoodsResponse;

public interface PosSelectGiftGradientContract {

    interface View extends BaseRecyclerRefreshContact.View {

        void setPrice(String price);

        void navigate(String path, Bundle bundle, int request);
    }

    /**
     * List items here are StagesBean; SKUs are reached through the stage that holds them.
     */
    interface SelectGiftGradientActions extends BaseRecyclerRefreshContact.Presenter<PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean> {

        /**
         * A stage is located by two indexes: the group and the child position within it.
         */
        void onStageClicked(PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean item, int groupIndex, int childIndex);

        void bindGoods(QueryGoodsResponse.ProductsBean.RowsBean product, String uid);

        void applyRule(PosGiftSaleResponse.ResultBean.RuleListBean ruleModel, int purchaseNum, String skuId,String callBack);

        void updateSku(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int position);

        void setKeyword(String keyword);

        void clearSelection();

        void reload();
    }

    interface SelectGiftGradientListener {

        /**
         * Changed and added SKUs are reported by stage index, clicked SKUs by group index.
         */
        void onSkuChanged(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int stageIndex);

        void onSkuAdded(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int stageIndex);

        void onSkuClicked(PosGiftSaleResponse.ResultBean.RuleListBean.SkuListBean sku, int groupIndex);

        void onStageClicked(PosGiftSaleResponse.ResultBean.RuleListBean.StagesBean item, int groupIndex, int position);

        /**
         * Signals that the stages were cleared, with no arguments.
         */
        void onClearStages();
    }
}
