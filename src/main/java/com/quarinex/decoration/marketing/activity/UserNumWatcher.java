package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;

/**
 * Copies the user-number input into the request and, if loaded, the response as a string.
 */
class UserNumWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public UserNumWatcher(BargainActivity activity) {
        // Qualified superclass construction for the inner EmptyTextWatcher.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            // Empty input stores 0.
            int indata = 0;
            if (!TextUtils.isEmpty(editable)) {
                // intValue() drops any fraction, so "3.9" becomes 3. Values too large for an int
                // wrap instead of throwing.
                indata = new BigDecimal(editable.toString()).intValue();
            }
            ((BargainPresenter) BargainActivity.getPresenterForSave(activity)).getRequest().setUser_num(indata);
            // The response is written only once it has been loaded.
            if (null != ((BargainPresenter) BargainActivity.getPresenterForWait(activity)).getResponse()) {
                ((BargainPresenter) BargainActivity.getPresenterForYield(activity)).getResponse().setUser_num(String.valueOf(indata));
            }
        } catch (Exception e) {
            // Only parse failures reach here. In that case nothing is updated.
            activity.showToast("输入无效");
        }
    }
}
