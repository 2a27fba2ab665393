/*
 * Holds three watchers that turn a goods-count text field into an int and push it into marketing
 * presenters. The outer one serves CopyBuyingActivity, and nested ones serve GroupBuyingActivity
 * and GroupBuyingEditActivity. Each reaches its presenters through static accessors on its
 * activity. It writes the count to a request first, then as text to a response once a non-null
 * response check passes. Empty text stores 0, and text BigDecimal cannot parse shows a toast
 * without changing anything.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;

import java.math.BigDecimal;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

class GoodsNumAltWatcher extends CopyBuyingActivity.EmptyTextWatcher {

    private final CopyBuyingActivity activity;

    GoodsNumAltWatcher(CopyBuyingActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        try {
            int value = 0;
            if (!TextUtils.isEmpty(s)) {
                // intValue drops the fraction instead of rejecting it, so "2.9" becomes 2. Values
                // past int range are not rejected; only their low 32 bits are kept.
                value = new BigDecimal(s.toString()).intValue();
            }
            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess36(activity)).getRequest().setGoods_num(value);
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess38(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess40(activity)).getResponse().setGoods_num(""+value);
            }
        } catch (Exception e) {
            activity.showToast("输入无效");
        }
    }

    /**
     * 商品数量
     */
    static class GroupBuying extends GroupBuyingActivity.NoOpTextWatcher {
        public final GroupBuyingActivity activity;

        public GroupBuying(GroupBuyingActivity activity) {
            // Supplies the enclosing GroupBuyingActivity that the inner NoOpTextWatcher superclass
            // needs.
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            try {
                int goods_num = 0;
                if (!TextUtils.isEmpty(s)) {
                    goods_num = new BigDecimal(s.toString()).intValue();
                }
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForShopSearch(this.activity)).getRequest().setGoods_num(goods_num);
                // The request, the null check and the response write each go through a different
                // accessor on the activity.
                if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumAltCheck(this.activity)).getResponse() != null) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumAltResponse(this.activity)).getResponse().setGoods_num(goods_num + "");
                }
            } catch (Exception e) {
                this.activity.showToast("输入无效");
            }
        }
    }

    // keeps the goods number of the request and the loaded response in sync with the input
    static class GroupBuyingEdit extends GroupBuyingEditActivity.EmptyTextWatcher {

        public final GroupBuyingEditActivity activity;

        public GroupBuyingEdit(GroupBuyingEditActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // Starts at 0 so empty text stores a count of 0.
            int num = 0;
            try {
                if (!TextUtils.isEmpty(editable)) {
                    num = new BigDecimal(editable.toString()).intValue();
                }

                GroupBuyingPresenter tagPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getTagPresenter(activity);
                // The request is updated before any response check, so it already holds the new
                // count if a later step throws.
                tagPresenter.getRequest().setGoods_num(num);

                GroupBuyingPresenter configPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getConfigPresenter(activity);
                if (configPresenter.getResponse() != null) {
                    GroupBuyingPresenter invitePresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getInvitePresenter(activity);
                    invitePresenter.getResponse().setGoods_num("" + num);
                }

            } catch (Exception e) {
                // Any exception from parsing or from the presenter calls ends here and only shows
                // a toast.
                activity.showToast("输入无效");
            }
        }

    }
}
