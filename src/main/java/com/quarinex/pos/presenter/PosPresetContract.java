/*
 * Declares the callbacks that PosPresetGoodsPresenter drives on the preset-goods view and the
 * three actions that presenter implements.
 */
package com.quarinex.pos.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.pos.model.PresetGoodsListModel;

import java.util.List;
import java.util.Map;

public interface PosPresetContract {

    interface View extends BSBaseView {

        /**
         * categoryGoods maps a category code to its goods, categories maps the same code to its
         * name, and goodsList is the flat list in reply order.
         */
        void showPresetGoods(Map<String, List<PresetGoodsListModel>> categoryGoods, List<PresetGoodsListModel> goodsList, Map<String, String> categories);

        void showGoodsError(String errorMessage);

        void showPresetList(List<PresetGoodsListModel> filteredGoods);

        void showPresetError(String errorMessage, List<PresetGoodsListModel> failedGoods);

        void onCartInitialized();

        void showSaveError(String errorMessage);
    }

    interface PresetGoodsActions {
        void getPresentGoodsList();

        void initShopCart(boolean isProductReselect, List<PresetGoodsListModel> goodsList);

        void routeToProductSelect(List<PresetGoodsListModel> goodsList, boolean returnMode);
    }

}
