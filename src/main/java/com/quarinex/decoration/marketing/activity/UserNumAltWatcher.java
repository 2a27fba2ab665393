/*
 * Keeps a user count typed into a field in step with presenter data. There is one watcher for
 * CopyBuyingActivity and a nested one for GroupBuyingActivity. Each edit is parsed to an int and
 * set on a request, then on a response as text when that response is not null.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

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
                // Fractions are dropped, so "10.5" gives 10, and a signed entry such as "-3"
                // parses and is stored as -3.
                value = new BigDecimal(s.toString()).intValue();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess29(activity)).getRequest().setUser_num(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess31(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess33(activity)).getResponse().setUser_num(""+value);
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }

    /**
     * 成团人数
     */
    static class GroupBuying extends GroupBuyingActivity.NoOpTextWatcher {
        public final GroupBuyingActivity activity;

        public GroupBuying(GroupBuyingActivity activity) {
            // activity.super() binds the inner NoOpTextWatcher to this GroupBuyingActivity.
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                int user_num = 0;
                if (!TextUtils.isEmpty(s)) {
                    user_num = new BigDecimal(s.toString()).intValue();
                }
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForShop(this.activity)).getRequest().setUser_num(user_num);
                // A null response skips only the response write; the request keeps the new count.
                if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserNumAltCheck(this.activity)).getResponse() != null) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserNumAltResponse(this.activity)).getResponse().setUser_num(user_num + "");
                }
            } catch (Exception e) {
                this.activity.showToast("输入无效");
            }
        }
    }
}
