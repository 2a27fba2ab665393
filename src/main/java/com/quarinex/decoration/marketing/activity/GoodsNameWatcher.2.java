package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

/**
 * Copies the goods name text as typed into the request and, when a response is loaded, into the
 * response.
 */
class GoodsNameWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsNameWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unlike the numeric watchers there is no try/catch; an empty field stores an empty
        // string, not null.
        super.afterTextChanged(s);

        ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess27(activity)).getRequest().setGoods_name(s.toString());
        if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess28(activity)).getResponse()!=null){
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess32(activity)).getResponse().setGoods_name(s.toString());
        }

    }
}
