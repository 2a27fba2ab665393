package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

// keeps the goods name of the request and the loaded response in sync with the input
class GoodsNameWatcher extends GroupBuyingEditActivity.EmptyTextWatcher {

    public final GroupBuyingEditActivity activity;

    public GoodsNameWatcher(GroupBuyingEditActivity activity) {
        // An inner-class instance of the activity's EmptyTextWatcher needs an enclosing instance,
        // so it is tied to this activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Each edit writes straight into the request.
        GroupBuyingPresenter cancelPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getCancelPresenter(activity);
        cancelPresenter.getRequest().setGoods_name(editable.toString());

        GroupBuyingPresenter detailPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getDetailPresenter(activity);
        // The response exists only after details have loaded, so before that the input updates the
        // request alone.
        if (detailPresenter.getResponse() != null) {
            GroupBuyingPresenter shopPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getShopPresenter(activity);
            shopPresenter.getResponse().setGoods_name(editable.toString());
        }
    }

}
