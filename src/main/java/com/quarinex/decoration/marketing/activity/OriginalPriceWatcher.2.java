package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;

/**
 * Converts the original price from yuan text to cents for the request; the response gets the same
 * figure as a double string.
 */
class OriginalPriceWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    OriginalPriceWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            double value = 0.00;
            if (!TextUtils.isEmpty(s)) {
                // "9.9" times 100 gives 990.0 exactly, because the scaling is done as a
                // BigDecimal; an empty field gives 0.
                value = new BigDecimal(s.toString()).multiply(new BigDecimal("100")).doubleValue();
            }
            // Stops an overflowing value reaching the long cast below by sending it to the
            // invalid-input toast.
            if (value >= Long.MAX_VALUE) {
                throw new Exception("");
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess35(activity)).getRequest().setOriginal_price((long) value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess44(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess47(activity)).getResponse().setOriginal_price(value+"");
            }

        } catch (Exception e) {
            // On bad input neither price is updated; only the toast is shown.
            activity.showToast("输入无效");
        }
    }
}
