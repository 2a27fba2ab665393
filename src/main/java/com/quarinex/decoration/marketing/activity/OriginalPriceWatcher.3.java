package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

/**
 * 商品原价，按分写入请求
 */
class OriginalPriceWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    /**
     * The activity that receives the original price in cents.
     */
    public final GroupBuyingActivity activity;

    public OriginalPriceWatcher(GroupBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            double originalPrice = 0.0d;
            if (!TextUtils.isEmpty(s)) {
                // The typed yuan amount becomes cents, e.g. "99.99" becomes 9999.0. Empty text
                // stays 0. Non-numeric text throws and ends in the toast.
                originalPrice = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
            }
            // This bound is Long.MAX_VALUE as a double. Anything at or above it would saturate
            // when cast to long, so it is rejected.
            if (originalPrice < 9.223372036854776E18d) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGetDep(this.activity)).getRequest().setOriginal_price((long) originalPrice);
                // The response receives the double as text, e.g. "9999.0", while the request
                // receives the long 9999.
                if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForMoudle(this.activity)).getResponse() != null) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForOriginalPriceResponse(this.activity)).getResponse().setOriginal_price(originalPrice + "");
                    return;
                }
                return;
            }
            // Reached only for out-of-range amounts. It reuses the catch to show the invalid-input
            // toast.
            throw new Exception("");
        } catch (Exception e) {
            this.activity.showToast("输入无效");
        }
    }
}
