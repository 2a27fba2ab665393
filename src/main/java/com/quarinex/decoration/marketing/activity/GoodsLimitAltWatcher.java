package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One of three watchers that all set user_goods_limit; each goes through its own presenter
 * accessors.
 */
class GoodsLimitAltWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsLimitAltWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // Empty text stores 0 and fractions are cut, so "1.5" gives 1; values beyond int
                // range raise an error.
                value = new BigDecimal(s.toString()).setScale(0, RoundingMode.DOWN).intValueExact();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess54(activity)).getRequest().setUser_goods_limit(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess3(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess5(activity)).getResponse().setUser_goods_limit(""+value);
            }
        } catch (Exception e) {
            // Only a text that fails to parse or exceeds int range gets here; the request and
            // response keep their previous limit.
            activity.showToast("输入无效");
        }
    }
}
