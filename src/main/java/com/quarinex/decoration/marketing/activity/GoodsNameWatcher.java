package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

/**
 * Mirrors the goods-name text into the request and, if loaded, the response. There is no parsing,
 * so no input is rejected.
 */
class GoodsNameWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public GoodsNameWatcher(BargainActivity activity) {
        // Qualified superclass construction for the inner EmptyTextWatcher.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        ((BargainPresenter) BargainActivity.getPresenterForSetup(activity)).getRequest().setGoods_name(editable.toString());
        // The response is written only once it exists. Empty text is stored as an empty string.
        if (null != ((BargainPresenter) BargainActivity.getPresenterForRefresh(activity)).getResponse()) {
            ((BargainPresenter) BargainActivity.getPresenterForFinish(activity)).getResponse().setGoods_name(editable.toString());
        }
    }
}
