package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;

/**
 * Copies the original-price input, converted to the smallest unit (value × 100), into the
 * presenter's request and, if present, its response.
 */
class OriginalPriceWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public OriginalPriceWatcher(BargainActivity activity) {
        // Qualified superclass construction, because EmptyTextWatcher is an inner class of
        // BargainActivity and needs an enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            // Empty input stores 0 rather than leaving the previous value in place.
            double indataMul = 0;
            if (!TextUtils.isEmpty(editable)) {
                BigDecimal indata = new BigDecimal(editable.toString());
                BigDecimal mul = new BigDecimal("100");
                // BigDecimal keeps the decimal input exact before scaling. For example, "12.34"
                // becomes 1234.0.
                indataMul = indata.multiply(mul).doubleValue();
            }
            // The response receives the double's text form, such as "1234.0", not the integer
            // form.
            String indataMulString = String.valueOf(indataMul);
            // values that do not fit into a long are rejected as invalid input
            if (indataMul < Long.MAX_VALUE) {
                ((BargainPresenter) BargainActivity.getPresenterForWatch(activity)).getRequest().setOriginal_price((int) indataMul);
                // The response only exists once loaded. Until then only the request is updated.
                if (null != ((BargainPresenter) BargainActivity.getPresenterForExpand(activity)).getResponse()) {
                    ((BargainPresenter) BargainActivity.getPresenterForAvailable(activity)).getResponse().setOriginal_price(indataMulString);
                }
            } else {
                // Routed to the catch so out-of-range input gets the same toast as unparsable
                // text.
                throw new Exception("");
            }
        } catch (Exception e) {
            // A parse failure from new BigDecimal, such as "abc" or a lone ".", lands here. The
            // fields keep their earlier values.
            activity.showToast("输入无效");
        }
    }
}
