package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

/**
 * 商品名称
 */
class GoodsNameWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    /**
     * The activity that receives the goods name.
     */
    public final GroupBuyingActivity activity;

    public GoodsNameWatcher(GroupBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No parsing happens here, so there is no try block. Any text, including an empty one, is
        // stored as typed.
        super.afterTextChanged(s);
        ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveBizChange(this.activity)).getRequest().setGoods_name(s.toString());
        // The request always gets the name. The response copy is updated only when a response
        // exists.
        if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveBizSearch(this.activity)).getResponse() != null) {
            ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNameResponse(this.activity)).getResponse().setGoods_name(s.toString());
        }
    }
}
