package com.quarinex.decoration.marketing.presenter;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.BargainRequest;
import com.quarinex.decoration.marketing.model.BargainResponse;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;
import java.util.List;

import view.ViewHost;

/**
 * Contract for the bargain editor. Unlike advance sale, this presenter holds the request and
 * response and exposes them to the view.
 */
public interface BargainContract {

    interface Presenter {

        /*判断商品是否存在*/
        void checkProduct();

        /*添加品类商品*/
        void addCategoryGoods(GoodsCategoryTreeModel.ResultBean resultBean);

        void addSharePic(BBSSharePicEntry bbsSharePicEntry);

        BargainResponse getResponse();

        void loadCategories();

        void getBargainInfo();

        /**
         * When set, the presenter may submit once the required data has loaded.
         */
        void setAutoSubmit(boolean autoSubmit);

        BargainRequest getRequest();
        void setRequest(BargainRequest request);
        void setResponse(BargainResponse response);

        void getMouldInfo();

        void getConfigInfo();
        void getShopList();

        void loadBargainDetail();

        /**
         * Lets callers reach the attached view through the presenter.
         */
        View getView();

    }

    interface View extends BSBaseView, ViewHost {

        /**
         * Exposed so the presenter can switch the page between loading, empty and content states.
         */
        StateLayout2 getStateLayout();

        /*显示品类列表*/
        void showGoodsCategories(List<GoodsCategoryTreeModel.ResultBean> bean);

        /*显示商品产品*/
        void showGoodsAdded();

        /*显示商品未找到提示*/
        void showProductNotFound();

        /*显示商品错误提示*/
        void showProductError();

        /*显示门店错误提示*/
        void showShopError(String message);

        void setPicAdapter(List<BBSSharePicEntry> bbsSharePicEntries);
        /*显示门店列表*/
        void showShopList(ArrayList<ShopInfo> shops);

        default void showSubmitResult() {

        }

        void showAlert(String message);

        /**
         * Takes the bargain amount as a string ready for display.
         */
        void setBargainDetail(String bargin_amount);

        void setTitle(String title);

        /**
         * Tells whether the current bargain may still be modified; it is read when deciding what
         * the view allows.
         */
        boolean isEditable();

        void showConfigInfo(ConfigInfoResponse configInfoResponse);

        void showErrorMessage(String message);

        void showEmpty();


        /** Implemented by the screens that show it; others ignore it. */
        default void hideLoading() { }

        /** Implemented by the screens that show it; others ignore it. */
        default void loadStoreList(com.quarinex.decoration.marketing.model.SalableMarketingDetail salableMarketingDetail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void setUseStoreList(com.quarinex.decoration.marketing.model.SalableMarketingDetail itemData) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showSalableDetail(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void refreshGoods() { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showBargainType(String type) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showSalableMarketingDetail(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void refreshView() { }
    }

}
