package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

/**
 * 商品数量
 */
class GoodsNumAltWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    /**
     * The activity that receives the parsed goods count.
     */
    public final GroupBuyingActivity activity;

    public GoodsNumAltWatcher(GroupBuyingActivity activity) {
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
            ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForShopSearch(this.activity)).getRequest().setGoods_num(goods_num);
            // The request is set before this check. The response gets the count as text only when
            // a response exists.
            if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumAltCheck(this.activity)).getResponse() != null) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumAltResponse(this.activity)).getResponse().setGoods_num(goods_num + "");
            }
        } catch (Exception e) {
            // On non-numeric input, the earlier stored count is left as it was.
            this.activity.showToast("输入无效");
        }
    }
}
