/*
 * Defines the calls between the advance-sale editing screens and AdvanceSalePresenter. The
 * presenter loads activity info, product, category, store and config data, then reports each
 * result or failure through a matching View callback. Several View methods are default no-ops, so
 * a screen implements only the callbacks it displays.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AdvanceSaleEditRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleResponse;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;
import java.util.List;

import view.ViewHost;

public interface AdvanceSaleContract {

    /**
     * Each method starts one asynchronous request; results come back later through View callbacks,
     * not return values.
     */
    interface Presenter {

        /*判断商品是否存在*/
        void checkProductExists();

        /*加载门店列表*/
        void getShopList();

        /*添加品类商品*/
        void addCategoryGoods(GoodsCategoryTreeModel.ResultBean resultBean);

        void loadGoodsCategoryTree();

        /**
         * Besides loading, this records activityId and the activity's product ids, which later
         * presenter calls depend on.
         */
        void loadActivityInfo(String activityId);

        void submitRequest(AdvanceSaleRequest request);

        void loadGoodsDetails(String spuId);

        void getConfigInfo();

        void submitEdit(AdvanceSaleEditRequest request);

        void loadResponse(String activityId);

        void loadMarketingDetail(SalableMarketingListItem item);
    }


    /**
     * Besides the base view, ViewHost supplies the context that the presenter uses for routing.
     */
    interface View extends BSBaseView, ViewHost {

        /*显示门店列表*/
        void showShopList(ArrayList<ShopInfo> shops);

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


        /**
         * The presenter writes fields such as service_type, the related goods name and image, and
         * the activity key straight into this object, so every call must return the same live
         * request.
         */
        AdvanceSaleRequest getRequest();
        /**
         * May return null; the presenter checks for null before reading the goods name or cover
         * images.
         */
        AdvanceSaleResponse getResponse();

        void showGoodsDetails(GoodsDetails.ResultBean resultBean);

        void showConfigInfo(ConfigInfoResponse configInfoResponse);

        void showErrorMessage(String message);

        /**
         * Called only when the loaded activity data holds a non-null activity.
         */
        void showActivity(AdvanceSaleResponse resultBean);

        /**
         * No-op by default; screens that do not show a loaded detail response can ignore it.
         */
        default void showResponse(AdvanceSaleResponse response) {

        }

        void showLoadError(String message);

        void showMarketingDetail(SalableMarketingDetail detail);

        /**
         * No-op by default, like the other optional callbacks here.
         */
        default void showNotice(String message) {

        }

        /**
         * No-op by default; only screens with share pictures need it.
         */
        default void showSharePic(BBSSharePicEntry sharePicEntry) {

        }

        /** Implemented by the screens that show it; others ignore it. */
        default void applyUseStores(com.quarinex.decoration.marketing.model.SalableMarketingDetail salableMarketingDetail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void onPicUploaded(com.quarinex.comment.model.BBSSharePicEntry picEntry) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showDetailLoadFailed(String message) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showSaleDetail(com.quarinex.decoration.marketing.model.AdvanceSaleResponse response) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showServiceShops(com.quarinex.decoration.marketing.model.SalableMarketingDetail data) { }
    }


}
