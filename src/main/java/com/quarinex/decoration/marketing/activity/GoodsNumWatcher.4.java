package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

// keeps the goods number of the request and the loaded response in sync with the input
class GoodsNumWatcher extends GroupBuyingEditActivity.EmptyTextWatcher {

    public final GroupBuyingEditActivity activity;

    public GoodsNumWatcher(GroupBuyingEditActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Empty input counts as zero and is still written to the request.
        int num = 0;
        try {
            if (!TextUtils.isEmpty(editable)) {
                // intValue drops any fraction, so "3.7" gives 3, and digits too large for an int
                // are not caught.
                num = new BigDecimal(editable.toString()).intValue();
            }

            GroupBuyingPresenter sectionPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getSectionPresenter(activity);
            sectionPresenter.getRequest().setGoods_num(num);

            GroupBuyingPresenter recommendPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getRecommendPresenter(activity);
            if (recommendPresenter.getResponse() != null) {
                GroupBuyingPresenter couponPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getCouponPresenter(activity);
                couponPresenter.getResponse().setGoods_num("" + num);
            }

        } catch (Exception e) {
            // Parse failures and any other exception end up here; depending on where it was
            // thrown, the request may already be updated while the response is not.
            activity.showToast("输入无效");
        }
    }

}
