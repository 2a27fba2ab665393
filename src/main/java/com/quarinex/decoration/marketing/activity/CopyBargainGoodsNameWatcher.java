/*
 * Writes the whole edited text as the goods name into a presenter's request on every change, and
 * into a presenter's response when that response is present.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;

class CopyBargainGoodsNameWatcher extends CopyBargainActivity.EmptyTextWatcher {
  private final CopyBargainActivity activity;

  public CopyBargainGoodsNameWatcher(CopyBargainActivity activity) {
    // The qualified super call is required because EmptyTextWatcher is an inner class of
    // CopyBargainActivity.
    activity.super();
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    ((CopyBargainPresenter) CopyBargainActivity.getGoodsNameRequestPresenter(activity)).getRequest().setGoods_name(editable.toString());
    // Only the response copy is skipped when it is null; the request always gets the text.
    if (((CopyBargainPresenter) CopyBargainActivity.getGoodsNameCheckPresenter(activity)).getResponse() != null) {
      ((CopyBargainPresenter) CopyBargainActivity.getGoodsNameResponsePresenter(activity)).getResponse().setGoods_name(editable.toString());
    }
  }
}
