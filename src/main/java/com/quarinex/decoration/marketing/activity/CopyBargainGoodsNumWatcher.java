/*
 * Reads each edit as a goods count, sets it as an int on a presenter's request and as a string on
 * a response if one exists, and falls back to a toast for unparseable text.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;

import java.math.BigDecimal;

class CopyBargainGoodsNumWatcher extends CopyBargainActivity.EmptyTextWatcher {
    private final CopyBargainActivity activity;

    public CopyBargainGoodsNumWatcher(CopyBargainActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            int goodsNum = 0;
            // An empty field counts as 0. "5.9" becomes 5, since intValue truncates, and values
            // beyond int range wrap to their low 32 bits instead of failing.
            if (!TextUtils.isEmpty(editable)) {
                goodsNum = new BigDecimal(editable.toString()).intValue();
            }
            ((CopyBargainPresenter) CopyBargainActivity.getGoodsNumRequestPresenter(activity)).getRequest().setGoods_num(goodsNum);
            if (((CopyBargainPresenter) CopyBargainActivity.getGoodsNumCheckPresenter(activity)).getResponse() != null) {
                ((CopyBargainPresenter) CopyBargainActivity.getGoodsNumResponsePresenter(activity)).getResponse().setGoods_num(goodsNum + "");
            }
        } catch (Exception e) {
            // Reached only when the BigDecimal parse throws, before any setter, so the earlier
            // request and response values survive.
            activity.showToast("输入无效");
        }
    }
}
