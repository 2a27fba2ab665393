/*
 * Parses a text field as a whole-number user goods limit and writes it to the presenter's request,
 * and also to its response as text when a response exists. Input that fails to parse only shows a
 * toast.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

class GoodsLimitThirdWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsLimitThirdWatcher(CopyBuyingActivity activity) {
        // EmptyTextWatcher is an inner class of CopyBuyingActivity, so the enclosing activity
        // instance must be passed to its constructor this way.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // A blank field means 0; "9.99" is stored as 9; values beyond int range throw.
                value = new BigDecimal(s.toString()).setScale(0, RoundingMode.DOWN).intValueExact();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess7(activity)).getRequest().setUser_goods_limit(value);
            // When the response is null, only the request gets the new limit.
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess10(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess11(activity)).getResponse().setUser_goods_limit(""+value);
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }
}
