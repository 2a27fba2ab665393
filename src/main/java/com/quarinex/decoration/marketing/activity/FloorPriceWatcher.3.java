package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

/**
 * 拼团底价，按分写入请求
 */
class FloorPriceWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    /**
     * The activity these parsed values are written to.
     */
    public final GroupBuyingActivity activity;

    /**
     * The watcher is an inner class of the activity, so it must be built with "activity.super()"
     * on that same activity.
     */
    public FloorPriceWatcher(GroupBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            double floor_price = 0.0d;
            if (!TextUtils.isEmpty(s)) {
                // The typed yuan amount becomes cents, e.g. "12.5" becomes 1250.0. Empty text
                // stays 0. Non-numeric text throws and ends in the toast.
                floor_price = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
            }
            // This bound is Long.MAX_VALUE as a double. Values at or above it would saturate when
            // cast to long, so they are sent to the toast instead.
            if (floor_price < 9.223372036854776E18d) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveBiz(this.activity)).getRequest().setFloor_price((long) floor_price);
                // The request always gets the value. The response copy is updated only when a
                // response exists.
                if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveShopInfo(this.activity)).getResponse() != null) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveSpuList(this.activity)).getResponse().setFloor_price(floor_price + "");
                    return;
                }
                return;
            }
            // Reached only for out-of-range amounts. It reuses the catch below to show the
            // invalid-input toast.
            throw new Exception("");
        } catch (Exception e) {
            this.activity.showToast("输入无效");
        }
    }
}
