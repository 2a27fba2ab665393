package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;

/**
 * Parses the goods count and copies it to the request and, if present, to the response as text.
 */
class GoodsNumWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsNumWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // intValue() drops the fraction, so "3.9" stores 3; an out-of-range entry wraps
                // and is not rejected.
                value = new BigDecimal(s.toString()).intValue();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess2(activity)).getRequest().setGoods_num(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess4(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess6(activity)).getResponse().setGoods_num(""+value);
            }
        } catch (Exception e) {
            // Malformed text such as "-" or "." lands here and leaves the stored value unchanged.
            activity.showToast("输入无效");
        }
    }
}
