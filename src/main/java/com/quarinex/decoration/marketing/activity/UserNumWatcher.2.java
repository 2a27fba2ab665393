package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;

/**
 * Parses the user count and writes it to the request and, when the response is not null, to the
 * response.
 */
class UserNumWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    UserNumWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // Empty input stores 0; "2.5" truncates to 2, and very large numbers wrap in
                // intValue() rather than throwing.
                value = new BigDecimal(s.toString()).intValue();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess20(activity)).getRequest().setUser_num(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess23(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess26(activity)).getResponse().setUser_num(""+value);
            }
        } catch (Exception e) {
            // A number that cannot be parsed shows the toast and keeps the earlier stored value.
            activity.showToast("输入无效");
        }
    }
}
