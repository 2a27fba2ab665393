package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;

/**
 * Copies the floor-price input, scaled ×100, into the presenter's request and, if present, its
 * response.
 */
class FloorPriceWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public FloorPriceWatcher(BargainActivity activity) {
        // Qualified superclass construction, because EmptyTextWatcher is an inner class of
        // BargainActivity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            // Empty input stores 0.
            double indataMul = 0;
            if (!TextUtils.isEmpty(editable)) {
                BigDecimal indata = new BigDecimal(editable.toString());
                BigDecimal mul = new BigDecimal("100");
                // Exact decimal scaling. For example, "5.5" becomes 550.0, which is stored as 550
                // in the request and as "550.0" in the response.
                indataMul = indata.multiply(mul).doubleValue();
            }
            String indataMulString = String.valueOf(indataMul);
            // values that do not fit into a long are rejected as invalid input
            if (indataMul < Long.MAX_VALUE) {
                ((BargainPresenter) BargainActivity.getPresenterForDetail(activity)).getRequest().setFloor_price((long) indataMul);
                // The response is updated only after it has been loaded.
                if (null != ((BargainPresenter) BargainActivity.getPresenterForHold(activity)).getResponse()) {
                    ((BargainPresenter) BargainActivity.getPresenterForLoad(activity)).getResponse().setFloor_price(indataMulString);
                }
            } else {
                // Sends out-of-range values to the same invalid-input toast.
                throw new Exception("");
            }
        } catch (Exception e) {
            // Unparsable text ends here, and the stored values stay as they were.
            activity.showToast("输入无效");
        }
    }
}
