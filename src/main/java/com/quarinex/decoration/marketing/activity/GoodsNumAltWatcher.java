package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;

/**
 * Counterpart of GoodsNumWatcher for another field; it writes goods_num to the request and, if
 * present, to the response.
 */
class GoodsNumAltWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsNumAltWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // "7.8" becomes 7 and empty becomes 0; intValue() wraps large inputs, so those
                // reach no toast.
                value = new BigDecimal(s.toString()).intValue();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess36(activity)).getRequest().setGoods_num(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess38(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess40(activity)).getResponse().setGoods_num(""+value);
            }
        } catch (Exception e) {
            // A parse error leaves both objects as they were and shows the invalid-input toast.
            activity.showToast("输入无效");
        }
    }
}
