/*
 * Turns each edit into an original price in hundredths. The price is stored as an int on a
 * presenter's request and as text on a response when one exists. Text that does not parse, or
 * whose scaled value passes Integer.MAX_VALUE, shows a toast instead.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;

import java.math.BigDecimal;

class CopyBargainOriginalPriceWatcher extends CopyBargainActivity.EmptyTextWatcher {
    private final CopyBargainActivity activity;

    public CopyBargainOriginalPriceWatcher(CopyBargainActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            double originalPrice = 0;
            if (!TextUtils.isEmpty(editable)) {
                // Multiplying by 100 before the double conversion turns "19.99" into 1999.0; the
                // int cast below drops any remaining fraction, so "0.125" stores 12.
                originalPrice = new BigDecimal(editable.toString()).multiply(new BigDecimal("100")).doubleValue();
            }
            // Values above Integer.MAX_VALUE are routed into the catch so they produce the
            // toast.
            if (originalPrice > Integer.MAX_VALUE) {
                throw new Exception("");
            }
            ((CopyBargainPresenter) CopyBargainActivity.getOriginalPriceRequestPresenter(activity)).getRequest().setOriginal_price((int) originalPrice);
            if (((CopyBargainPresenter) CopyBargainActivity.getOriginalPriceCheckPresenter(activity)).getResponse() != null) {
                ((CopyBargainPresenter) CopyBargainActivity.getOriginalPriceResponsePresenter(activity)).getResponse().setOriginal_price(originalPrice + "");
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }
}
