/*
 * Contract for the temai marketing screens. The Presenter creates, edits, loads, submits and
 * deletes marketing items and loads config, shops, categories and goods details. The View receives
 * those results and also hands the presenter the request and response it is building through
 * getRequest and getResponse. Default no-op methods let a screen take part without handling every
 * call.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.model.TemaiEditRequest;
import com.quarinex.decoration.marketing.model.TemaiRequest;
import com.quarinex.decoration.marketing.model.TemaiResponse;
import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;
import java.util.List;

import view.MarketingBaseView;

public interface TemaiContract {
    interface Presenter {
        void loadMarketingItem(SalableMarketingListItem item);

        void createTemai(TemaiRequest request);

        void loadMarketingDetail(String id);

        void editTemai(TemaiEditRequest request);

        void loadConfig();

        void getConfigInfo();

        void getShopList();

        void submitTemai();

        void addCategory(GoodsCategoryTreeModel.ResultBean bean);

        void loadGoodsDetails(String skuid);

        /**
         * Presenters that do not override this ignore delete requests silently.
         */
        default void deleteMarketing(String pkg_id) {
        }

        /** Implemented by the screens that show it; others ignore it. */
        default void loadMarketingActivity(String activityId) { }
    }

    interface View extends BSBaseView, MarketingBaseView {
        void showMarketingDetail(SalableMarketingDetail info);

        void showSaveError(String errorMessage);

        void showSaveSuccess(String message);

        /**
         * Does nothing by default, so only views that override it react to a response.
         */
        default void showResponse(TemaiResponse response) {

        }

        void showShopList(ArrayList<ShopInfo> list);

        void showSharePic(BBSSharePicEntry picEntry);

        void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> list);

        /**
         * Lets the presenter read the request currently filled in on screen instead of keeping its
         * own copy.
         */
        TemaiRequest getRequest();

        TemaiResponse getResponse();

        void showSubmitResult(TemaiResponse response);

        /**
         * Meant to be called in pairs around a request.
         */
        void showLoading();
        void hideLoading();

        void showEmptyState();

        void showConfigInfo(ConfigInfoResponse response);

        void showErrorMessage(String message);

        void showGoodsDetails(GoodsDetails.ResultBean resultBean);

        void showLoadError(String message);

        /** Implemented by the screens that show it; others ignore it. */
        default void bindStoreList(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showTemaiResult(com.quarinex.decoration.marketing.model.TemaiResponse response) { }
    }
}
