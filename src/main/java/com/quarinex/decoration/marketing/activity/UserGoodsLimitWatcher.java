/*
 * Converts the per-user purchase limit text into an int, with empty text counting as 0 and
 * fractions cut toward zero. It stores the result in the presenter's request and mirrors it as a
 * string into the response when one exists. Parse failures, values outside int range or other
 * exceptions show an invalid-input toast.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 每人限购数量
 */
class UserGoodsLimitWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    public final GroupBuyingActivity activity;

    public UserGoodsLimitWatcher(GroupBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int user_goods_limit = 0;
            if (!TextUtils.isEmpty(s)) {
                user_goods_limit = new BigDecimal(s.toString()).setScale(0, RoundingMode.DOWN).intValueExact();
            }
            ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveCouponList(this.activity)).getRequest().setUser_goods_limit(user_goods_limit);
            // The response is updated only when present, so edits made before it exists change
            // just the request; it receives the truncated value, for example "5.0" is stored as
            // "5".
            if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGetSndList(this.activity)).getResponse() != null) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserGoodsLimitResponse(this.activity)).getResponse().setUser_goods_limit(user_goods_limit + "");
            }
        } catch (Exception e) {
            this.activity.showToast("输入无效");
        }
    }
}
