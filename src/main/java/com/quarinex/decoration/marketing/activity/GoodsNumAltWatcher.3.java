package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

// keeps the goods number of the request and the loaded response in sync with the input
class GoodsNumAltWatcher extends GroupBuyingEditActivity.EmptyTextWatcher {

    public final GroupBuyingEditActivity activity;

    public GoodsNumAltWatcher(GroupBuyingEditActivity activity) {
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
                // intValue drops any fraction, so "2.9" gives 2; text that is not a number throws
                // and is handled below.
                num = new BigDecimal(editable.toString()).intValue();
            }

            GroupBuyingPresenter tagPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getTagPresenter(activity);
            tagPresenter.getRequest().setGoods_num(num);

            GroupBuyingPresenter configPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getConfigPresenter(activity);
            // The response is updated only once it has loaded, and it stores the number as a
            // string.
            if (configPresenter.getResponse() != null) {
                GroupBuyingPresenter invitePresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getInvitePresenter(activity);
                invitePresenter.getResponse().setGoods_num("" + num);
            }

        } catch (Exception e) {
            // The value is not reset here, so the request keeps whatever was last written to it.
            activity.showToast("输入无效");
        }
    }

}
