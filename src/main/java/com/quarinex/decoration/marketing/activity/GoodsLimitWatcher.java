/*
 * Each edit of a numeric limit field is cut to an int and written to the presenter's request, and
 * as a string to its response when one exists. This keeps both in step with what is typed.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

class GoodsLimitWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsLimitWatcher(CopyBuyingActivity activity) {
        // activity.super() gives the inner EmptyTextWatcher its enclosing CopyBuyingActivity,
        // which a non-static inner superclass requires.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // Truncating conversion: "4.6" gives 4 and empty gives 0; overflow throws and is
                // caught below.
                value = new BigDecimal(s.toString()).setScale(0, RoundingMode.DOWN).intValueExact();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess41(activity)).getRequest().setUser_goods_limit(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess42(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess45(activity)).getResponse().setUser_goods_limit(""+value);
            }
        } catch (Exception e) {
            // Reached for text such as "abc" or " ", which BigDecimal rejects before any setter
            // runs, so the stored limit keeps its last valid value.
            activity.showToast("输入无效");
        }
    }
}
