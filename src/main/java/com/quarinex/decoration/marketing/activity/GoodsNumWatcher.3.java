package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

/**
 * 商品数量
 */
class GoodsNumWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    /**
     * The activity that receives the parsed count.
     */
    public final GroupBuyingActivity activity;

    public GoodsNumWatcher(GroupBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int goods_num = 0;
            if (!TextUtils.isEmpty(s)) {
                // intValue drops any fraction, so "3.9" becomes 3. Values outside the int range
                // keep only their low-order bits. Empty text gives 0.
                goods_num = new BigDecimal(s.toString()).intValue();
            }
            ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForShopDialog(this.activity)).getRequest().setGoods_num(goods_num);
            // The request is set whether or not this check passes. The response gets the same
            // count as text, e.g. "3".
            if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumCheck(this.activity)).getResponse() != null) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumResponse(this.activity)).getResponse().setGoods_num(goods_num + "");
            }
        } catch (Exception e) {
            // Non-numeric input leaves the previously stored count as it was.
            this.activity.showToast("输入无效");
        }
    }
}
