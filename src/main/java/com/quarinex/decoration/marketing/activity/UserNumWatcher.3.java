package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import java.math.BigDecimal;

/**
 * 成团人数
 */
class UserNumWatcher extends GroupBuyingActivity.NoOpTextWatcher {
    /**
     * The activity that receives the parsed group size.
     */
    public final GroupBuyingActivity activity;

    public UserNumWatcher(GroupBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int user_num = 0;
            if (!TextUtils.isEmpty(s)) {
                // Any fraction is truncated, so "5.5" gives 5. Empty text gives 0. Non-numeric
                // text throws and ends in the toast.
                user_num = new BigDecimal(s.toString()).intValue();
            }
            ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveSpu(this.activity)).getRequest().setUser_num(user_num);
            // The request always gets the value. The response mirrors it as text only when a
            // response is loaded.
            if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserNumCheck(this.activity)).getResponse() != null) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserNumResponse(this.activity)).getResponse().setUser_num(user_num + "");
            }
        } catch (Exception e) {
            // A failed parse keeps the last valid value in both request and response.
            this.activity.showToast("输入无效");
        }
    }
}
