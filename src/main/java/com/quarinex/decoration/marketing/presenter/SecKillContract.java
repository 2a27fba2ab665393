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
import com.quarinex.decoration.model.BBSSharePicEntry;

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

        void showSharePic(BBSSharePicEntry secKillDetail);

        void showConfigInfo(ConfigInfoResponse configInfo);

        void showMarketingDetail(SalableMarketingDetail detail);

        void showTips(String msg);

        /**
         * remainTime is passed through to the view alongside the text; its unit is set by the
         * caller.
         */
        void showCountdown(String s, long remainTime);

        void showImage(String backpic);

        void showSecKillResponse(SecKillResponse secKillResponse);

        void showGoodsDetails(GoodsDetails.ResultBean goodsDetails);

        /**
         * showEmpty, showError, showLoading, hideLoading and showContent switch between mutually
         * exclusive page states.
         */
        void showEmpty();

        void showError(String content);

        void showLoading();

        void hideLoading();

        void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> data);

        void showSalableDetail(SalableMarketingDetail salableMarketingDetail);

        void showContent();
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
