package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;

/**
 * Does the same job as UserNumWatcher for a second input field, through separate presenter
 * accessors.
 */
class UserNumAltWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    UserNumAltWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // Empty gives 0; decimals are truncated toward zero; values beyond int range wrap
                // and are not reported.
                value = new BigDecimal(s.toString()).intValue();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess29(activity)).getRequest().setUser_num(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess31(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess33(activity)).getResponse().setUser_num(""+value);
            }
        } catch (Exception e) {
            // Unparseable text skips both writes, so the request and response keep their last
            // values.
            activity.showToast("输入无效");
        }
    }
}
