/*
 * View contract for the red-packet share flow and recommendation paging. getRedInfo and
 * getPayRecommend call it only when the attached view implements it.
 */
package com.quarinex.appcashier.mvp;

import com.quarinex.appcashier.model.RecommendRespModel;
import com.quarinex.component.base.LoadCallback;

import cashier.CashierItem;

public interface IPayViews extends ICashierViews {

    void setRedShareInfo(RecommendRespModel.RedShareInfo info);

    void showRedShareDialog( String link, String rightImage,
                             String title, String desc, String shareImage);

    /**
     * Receives the loader callback, so the view reports success to the caller.
     */
    void onRecommendReceived(int page, int psize, RecommendRespModel data, LoadCallback<CashierItem> callback);
}
