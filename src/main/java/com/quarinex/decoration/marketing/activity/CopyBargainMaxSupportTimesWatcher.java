/*
 * Reads each edit as a maximum support count, truncated to a whole number, and stores it as an int
 * on a presenter's request and on a response if one exists. Text that does not parse or does not
 * fit in an int shows a toast.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

class CopyBargainMaxSupportTimesWatcher extends CopyBargainActivity.EmptyTextWatcher {
    private final CopyBargainActivity activity;

    public CopyBargainMaxSupportTimesWatcher(CopyBargainActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            int maxCount = 0;
            if (!TextUtils.isEmpty(editable)) {
                // setScale with RoundingMode.DOWN cuts toward zero, so "3.9" gives 3 and "-2.5"
                // gives -2. intValueExact then throws an ArithmeticException for values outside
                // int range, so those values reach the toast instead of wrapping.
                maxCount = new BigDecimal(editable.toString()).setScale(0, RoundingMode.DOWN).intValueExact();
            }
            ((CopyBargainPresenter) CopyBargainActivity.getMaxSupportTimesRequestPresenter(activity)).getRequest().setMax_support_times(maxCount);
            if (((CopyBargainPresenter) CopyBargainActivity.getMaxSupportTimesCheckPresenter(activity)).getResponse() != null) {
                ((CopyBargainPresenter) CopyBargainActivity.getMaxSupportTimesResponsePresenter(activity)).getResponse().setMax_support_times(maxCount);
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }
}
