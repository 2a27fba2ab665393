package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.model.SecKillEditRequest;
import com.quarinex.decoration.marketing.model.SecKillRequest;
import com.quarinex.decoration.marketing.model.SecKillResponse;
import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;
import java.util.List;

import ui.ViewCallback;

/**
 * Contract between the seckill screens and their presenter; one View serves the create, edit, list
 * and detail flows.
 */
public interface SecKillContract {

    interface View extends BSBaseView, ViewCallback {

        void showDialog(String msg);

        void showMessage(String msg);

        void finishPage();

        SecKillRequest getRequest();

        SecKillResponse getResponse();

        /**
         * The presenter reads the mode from the view to choose between flows instead of storing it
         * itself.
         */
        int getMode();

        void showSecKillResult(SecKillResponse response);

        void showShopList(ArrayList<ShopInfo> mSelectShopList);

        default void showSharePic(BBSSharePicEntry secKillDetail) {

        }

        default void showConfigInfo(ConfigInfoResponse configInfo) {

        }

        void showMarketingDetail(SalableMarketingDetail detail);

        default void showTips(String msg) {

        }

        /**
         * remainTime is passed through to the view alongside the text; its unit is set by the
         * caller.
         */
        default void showCountdown(String s, long remainTime) {
        }

        void showImage(String backpic);

        void showSecKillResponse(SecKillResponse secKillResponse);

        default void showGoodsDetails(GoodsDetails.ResultBean goodsDetails) {

        }

        /**
         * showEmpty, showError, showLoading, hideLoading and showContent switch between mutually
         * exclusive page states.
         */
        void showEmpty();

        void showError(String content);

        void showLoading();

        default void hideLoading() {

        }

        void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> data);

        default void showSalableDetail(SalableMarketingDetail salableMarketingDetail) {

        }

        void showContent();

        /** Implemented by the screens that show it; others ignore it. */
        default void setConfigInfo(com.quarinex.decoration.marketing.model.ConfigInfoResponse info) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showToast2(String message) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showUseStores(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void submitSuccess() { }

        /** Implemented by the screens that show it; others ignore it. */
        default void addPicEntry(com.quarinex.comment.model.BBSSharePicEntry picEntry) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void applyMarketingShops(com.quarinex.decoration.marketing.model.SalableMarketingDetail marketing) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showGoodsDetail(com.quarinex.decoration.marketing.model.GoodsDetails.ResultBean result) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showMarketingStores(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showResult(String message, long time) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void onDurationSelected(String title, long duration) { }
    }


    interface Presenter {
        /**
         * submitSecKill creates a new activity; editSecKill changes an existing one identified
         * inside its request.
         */
        void submitSecKill(SecKillRequest request);

        void getConfigInfo();

        void refresh();

        void getShopList();

        void loadSecKillDetail(String marketingId);

        /**
         * loadCategory takes a category id; selectCategory takes a node already loaded into the
         * tree.
         */
        void loadCategory(String categoryId);

        void selectCategory(GoodsCategoryTreeModel.ResultBean bean);

        void searchGoods(String key);

        void loadMarketingItem(SalableMarketingListItem listItem);

        void deleteSecKill(String marketingId);

        void editSecKill(SecKillEditRequest request);

        void loadData();

        /**
         * Loads the seckill activities that include the given goods id.
         */
        void loadSecKillList(String goodsId);
    }

}
