/*
 * Three text watchers keep the user count typed on the bargain, copy-buying and group-buying
 * screens in step with their presenter. The text is parsed as a decimal and cut to an int. That
 * int goes to the request as a number, and to the response as text when one is loaded. Empty text
 * counts as 0, and unparsable text shows a toast and writes nothing.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;
import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

class UserNumWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public UserNumWatcher(BargainActivity activity) {
        // The qualified super call supplies the enclosing BargainActivity that the inner
        // EmptyTextWatcher needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            int indata = 0;
            if (!TextUtils.isEmpty(editable)) {
                // intValue keeps the int part and does not throw on overflow, so "5.8" stores 5
                // and only non-numeric text lands in the catch.
                indata = new BigDecimal(editable.toString()).intValue();
            }
            ((BargainPresenter) BargainActivity.getPresenterForSave(activity)).getRequest().setUser_num(indata);
            // The response is written only when the presenter already holds one, as "5" for the
            // example above.
            if (null != ((BargainPresenter) BargainActivity.getPresenterForWait(activity)).getResponse()) {
                ((BargainPresenter) BargainActivity.getPresenterForYield(activity)).getResponse().setUser_num(String.valueOf(indata));
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }

    /**
     * Copy-buying counterpart, with identical parsing and writes.
     */
    static class CopyBuying extends CopyBuyingActivity.EmptyTextWatcher {

        private final CopyBuyingActivity activity;

        CopyBuying(CopyBuyingActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                int value = 0;
                if (!TextUtils.isEmpty(s)) {
                    value = new BigDecimal(s.toString()).intValue();
                }
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess20(activity)).getRequest().setUser_num(value);
                if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess23(activity)).getResponse()!=null){
                    ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess26(activity)).getResponse().setUser_num(""+value);
                }
            } catch (Exception e) {
                activity.showToast("输入无效");
            }
        }
    }

    /**
     * 成团人数
     */
    static class GroupBuying extends GroupBuyingActivity.NoOpTextWatcher {
        public final GroupBuyingActivity activity;

        public GroupBuying(GroupBuyingActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                int user_num = 0;
                if (!TextUtils.isEmpty(s)) {
                    // Same int-part rule here: empty text gives 0 and "12" gives 12.
                    user_num = new BigDecimal(s.toString()).intValue();
                }
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveSpu(this.activity)).getRequest().setUser_num(user_num);
                if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserNumCheck(this.activity)).getResponse() != null) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForUserNumResponse(this.activity)).getResponse().setUser_num(user_num + "");
                }
            } catch (Exception e) {
                this.activity.showToast("输入无效");
            }
        }
    }
}
