package com.quarinex.decoration.marketing.presenter;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GroupBuyingRequest;
import com.quarinex.decoration.marketing.model.GroupBuyingResponse;
import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;
import java.util.List;

import views.GroupBuyingBaseView;

/**
 * Contract for the group-buying editor: the presenter holds the request and response models, and
 * the view renders them.
 */
public interface GroupBuyingContract {

    interface GroupBuyingOperations {

        //图片排序变化
        void setSharePicEnabled(boolean sort);

        void addSharePic(BBSSharePicEntry entry);

        //新建拼团
        void submitGroupBuying();

        //获取编辑返回的数据
        void getMouldInfo();

        void selectCategory(GoodsCategoryTreeModel.ResultBean category);

        void getGroupBuyInfo();

        void getShopList();

        /**
         * The presenter exposes its attached view so collaborators can reach it.
         */
        View getView();

        void getConfigInfo();

        /**
         * The presenter owns the request being edited; set it before submitting.
         */
        void setRequest(GroupBuyingRequest request);

        void clearPicList();

        GroupBuyingRequest getRequest();

        /**
         * Keeps the server response; getResponse returns whatever was last set.
         */
        void setResponse(GroupBuyingResponse response);

        GroupBuyingResponse getResponse();

    }

    interface View extends BSBaseView, GroupBuyingBaseView{

        boolean isEditable();

        default void showLoading() {

        }

        void showMessage(String message);

        void setTitle(String title);

        void showShopList(ArrayList<ShopInfo> data);

        void selectTab(int tabPos);

        void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> list);

        StateLayout2 getStateLayout();

        void showSaveLoading();

        /**
         * Submit outcome is reported by success and failure callbacks, with no payload.
         */
        void onSubmitSuccess();

        void onSubmitFailed();

        void showConfigInfo(ConfigInfoResponse result);

        default void showErrorMessage(String message) {

        }

        void refreshPicAdapter();

        void setPicAdapter(List<BBSSharePicEntry> items);

        void setGroupBuyingDetail(String detail);

        /** Implemented by the screens that show it; others ignore it. */
        default void showError(String message) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showPicEmpty() { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showSalableDetail(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void onSubmitComplete() { }

        /** Implemented by the screens that show it; others ignore it. */
        default void showSalableMarketingDetail(com.quarinex.decoration.marketing.model.SalableMarketingDetail detail) { }

        /** Implemented by the screens that show it; others ignore it. */
        default void refreshView() { }
    }

}
