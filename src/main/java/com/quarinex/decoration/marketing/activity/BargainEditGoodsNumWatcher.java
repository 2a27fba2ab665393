/*
 * Parses each edit as a goods count, stores it as an int in a presenter's request and as text in a
 * response when one exists, and shows a toast when the text is not a number.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;

class BargainEditGoodsNumWatcher extends BargainEditActivity.NoOpTextWatcher {
  private final BargainEditActivity activity;

  public BargainEditGoodsNumWatcher(BargainEditActivity activity) {
    activity.super();
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    try {
      int goodsNum = 0;
      // Empty text stores 0. Otherwise "12.7" becomes 12, because intValue drops the fraction, and
      // a value outside int range keeps only its low-order bits.
      if (!TextUtils.isEmpty(editable)) {
        goodsNum = new BigDecimal(editable.toString()).intValue();
      }
      ((BargainPresenter) BargainEditActivity.getGoodsNumRequestPresenter(activity)).getRequest().setGoods_num(goodsNum);
      if (((BargainPresenter) BargainEditActivity.getGoodsNumCheckPresenter(activity)).getResponse() != null) {
        ((BargainPresenter) BargainEditActivity.getGoodsNumResponsePresenter(activity)).getResponse().setGoods_num(goodsNum + "");
      }
    } catch (Exception e) {
      // Parsing fails before either setter runs, so text like "abc" leaves the earlier values in
      // place and only shows the toast.
      activity.showToast("输入无效");
    }
  }
}
