package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;

/**
 * Converts the floor price text, in yuan, to cents and writes it to the presenter's request and,
 * when one exists, to its response.
 */
class FloorPriceWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    FloorPriceWatcher(CopyBuyingActivity activity) {
        // Qualified super call, because the base watcher is an inner class of the activity and
        // needs an enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            double value = 0.00;
            if (!TextUtils.isEmpty(s)) {
                // Scaled by 100 as a BigDecimal first, so "12.34" gives exactly 1234.0; an empty
                // field gives 0.
                value = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
            }
            // Values at or above the long range are rejected so the cast below cannot clamp them;
            // they end up at the invalid-input toast.
            if (value >= Long.MAX_VALUE) {
                throw new Exception("");
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess50(activity)).getRequest().setFloor_price((long) value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess52(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess53(activity)).getResponse().setFloor_price(value+"");
            }


        } catch (Exception e) {
            // Any parse failure leaves the request and response as they were and only shows a
            // toast.
            activity.showToast("输入无效");
        }
    }
}
