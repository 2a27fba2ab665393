/*
 * Keeps the bargain screen's maximum support count in sync with its text field. The text is parsed
 * to a whole number and written as an int to the presenter's request, and also to the response
 * once the presenter holds one. Empty text stores 0, and invalid text shows a toast instead.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

class MaxSupportTimesWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public MaxSupportTimesWatcher(BargainActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            int indata = 0;
            if (!TextUtils.isEmpty(editable)) {
                // The fraction is truncated, so "2.7" becomes 2. Values too large for an int throw
                // and are treated as invalid input.
                indata = new BigDecimal(editable.toString()).setScale(0, RoundingMode.DOWN).intValueExact();
            }
            ((BargainPresenter) BargainActivity.getPresenterForZone(activity)).getRequest().setMax_support_times(indata);
            // Unlike the quantity and user-count watchers, this one writes the int itself to the
            // response rather than its string form.
            if (null != ((BargainPresenter) BargainActivity.getPresenterForInit(activity)).getResponse()) {
                ((BargainPresenter) BargainActivity.getPresenterForBack(activity)).getResponse().setMax_support_times(indata);
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }
}
