package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;

/**
 * Copies the goods-number input into the request and, if loaded, the response as a string.
 */
class GoodsNumWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public GoodsNumWatcher(BargainActivity activity) {
        // Qualified superclass construction for the inner EmptyTextWatcher.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            // Empty input stores 0.
            int indata = 0;
            if (!TextUtils.isEmpty(editable)) {
                // The fraction is truncated, so "10.5" becomes 10. Values too large for an int
                // wrap instead of throwing.
                indata = new BigDecimal(editable.toString()).intValue();
            }
            ((BargainPresenter) BargainActivity.getPresenterForJump(activity)).getRequest().setGoods_num(indata);
            // The response is updated only after it has been loaded.
            if (null != ((BargainPresenter) BargainActivity.getPresenterForOpen(activity)).getResponse()) {
                ((BargainPresenter) BargainActivity.getPresenterForPick(activity)).getResponse().setGoods_num(String.valueOf(indata));
            }
        } catch (Exception e) {
            // Unparsable input shows the toast and leaves the stored values unchanged.
            activity.showToast("输入无效");
        }
    }
}
