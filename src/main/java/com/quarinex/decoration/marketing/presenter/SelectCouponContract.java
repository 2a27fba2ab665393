/*
 * Pairs a coupon presenter, which loads one page into a DataCallback, with a view that is just a
 * refreshable recycler list.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;

import callback.DataCallback;

public interface SelectCouponContract {

    interface CouponListPresenter {
        void loadCoupons(DataCallback<CouponDetailsInfo> callback);
    }

    interface View extends BaseRecyclerRefreshContact.View {

    }

}
