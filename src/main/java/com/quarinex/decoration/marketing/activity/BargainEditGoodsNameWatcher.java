/*
 * Copies every edit as the goods name into a presenter's request, and also into a presenter's
 * response when that response exists.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

class BargainEditGoodsNameWatcher extends BargainEditActivity.NoOpTextWatcher {
  private final BargainEditActivity activity;

  public BargainEditGoodsNameWatcher(BargainEditActivity activity) {
    // activity.super() supplies the enclosing instance that the inner NoOpTextWatcher class needs.
    activity.super();
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    ((BargainPresenter) BargainEditActivity.getGoodsNameRequestPresenter(activity)).getRequest().setGoods_name(editable.toString());
    // The response is written only when it is non-null; the request is always updated.
    if (((BargainPresenter) BargainEditActivity.getGoodsNameCheckPresenter(activity)).getResponse() != null) {
      ((BargainPresenter) BargainEditActivity.getGoodsNameResponsePresenter(activity)).getResponse().setGoods_name(editable.toString());
    }
  }
}
