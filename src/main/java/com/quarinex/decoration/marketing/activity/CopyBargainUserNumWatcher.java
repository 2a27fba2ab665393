/*
 * Parses each edit as a number of users, puts it on a presenter's request as an int and on a
 * response as a string when that response exists, and shows a toast when parsing fails.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;

import java.math.BigDecimal;

class CopyBargainUserNumWatcher extends CopyBargainActivity.EmptyTextWatcher {
    private final CopyBargainActivity activity;

    public CopyBargainUserNumWatcher(CopyBargainActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            int userNum = 0;
            // Blank input stores 0. "8.6" stores 8, because intValue discards the fraction, and an
            // out-of-range value keeps only its low-order bits instead of reaching the catch.
            if (!TextUtils.isEmpty(editable)) {
                userNum = new BigDecimal(editable.toString()).intValue();
            }
            ((CopyBargainPresenter) CopyBargainActivity.getUserNumRequestPresenter(activity)).getRequest().setUser_num(userNum);
            // The response is optional here: when it is null, only the request changes.
            if (((CopyBargainPresenter) CopyBargainActivity.getUserNumCheckPresenter(activity)).getResponse() != null) {
                ((CopyBargainPresenter) CopyBargainActivity.getUserNumResponsePresenter(activity)).getResponse().setUser_num(userNum + "");
            }
        } catch (Exception e) {
            // Only a failed parse lands here, before either setter runs, so the previous values
            // stay as they were.
            activity.showToast("输入无效");
        }
    }
}
