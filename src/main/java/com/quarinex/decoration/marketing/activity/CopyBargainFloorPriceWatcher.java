/*
 * Turns each edit into a floor price in hundredths. The price is stored as a long in a presenter's
 * request and as text in a response when one exists. Non-numeric or oversized input shows a toast
 * and stores nothing.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;

import java.math.BigDecimal;

class CopyBargainFloorPriceWatcher extends CopyBargainActivity.EmptyTextWatcher {
    private final CopyBargainActivity activity;

    public CopyBargainFloorPriceWatcher(CopyBargainActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            double floorPrice = 0;
            if (!TextUtils.isEmpty(editable)) {
                // Scaling by 100 in BigDecimal before converting: "12.34" gives 1234.0, and
                // "1.005" gives 100.5, which the long cast below truncates to 100.
                floorPrice = new BigDecimal(editable.toString()).multiply(new BigDecimal("100")).doubleValue();
            }
            // The comparison routes too-large input into the catch block; without it, the long
            // cast would clamp the value to Long.MAX_VALUE and store that.
            if (floorPrice >= Long.MAX_VALUE) {
                throw new Exception("");
            }
            ((CopyBargainPresenter) CopyBargainActivity.getFloorPriceRequestPresenter(activity)).getRequest().setFloor_price((long) floorPrice);
            // The response receives the double's text, so 1234.0 is stored as "1234.0" while the
            // request holds 1234.
            if (((CopyBargainPresenter) CopyBargainActivity.getFloorPriceCheckPresenter(activity)).getResponse() != null) {
                ((CopyBargainPresenter) CopyBargainActivity.getFloorPriceResponsePresenter(activity)).getResponse().setFloor_price(floorPrice + "");
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }
}
