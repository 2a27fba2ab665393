/*
 * Contract for a coupon create or edit screen: the View receives save outcomes, coupon details,
 * the authorized shop list and messages, while CouponOperations lists the save, detail, update and
 * shop-list requests whose results feed those callbacks.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;

import java.util.ArrayList;

public interface CreatCouponContract {
    interface View extends BSBaseView {

        void showSaveSuccess();

        void showSaveError(String errMessage);

        void showEmptyState();

        void showMessage(String errMessage);

        /**
         * Receives the flattened store list built by the presenter.
         */
        void showShopList(ArrayList<ShopInfo> data);

        void showDetailError(String errMessage);

        void showWarning(String errMessage);

        void showCouponDetails(CouponDetailsInfo info);
    }

    interface  CouponOperations{

        //新建优惠券模版
        void saveCoupon(String jsonStr);

        //获取优惠券详情
        void loadCouponDetails(String resource_batch_md5);

        //更新优惠券
        void updateCoupon(String jsonStr);

        //获取授权门店
        void getShopList();
    }
}
