/*
 * Four text watchers keep the goods quantity typed on the bargain, copy-buying, group-buying and
 * group-buying edit screens in step with their presenter. Each parses the text as a decimal and
 * keeps its int part. It stores that as an int in the request, and as text in the response when
 * one is loaded. Empty text counts as 0, and text that is not a number shows a toast and leaves
 * both untouched.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import java.math.BigDecimal;
import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

class GoodsNumWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public GoodsNumWatcher(BargainActivity activity) {
        // The qualified super call gives the inner EmptyTextWatcher its enclosing BargainActivity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        try {
            int indata = 0;
            if (!TextUtils.isEmpty(editable)) {
                // BigDecimal.intValue drops the fraction, so "3.9" stores 3 and "-2" stores -2. It
                // does not throw for values beyond the int range; it keeps only the low 32 bits.
                // Only unparsable text reaches the catch.
                indata = new BigDecimal(editable.toString()).intValue();
            }
            ((BargainPresenter) BargainActivity.getPresenterForJump(activity)).getRequest().setGoods_num(indata);
            // The response takes the same number as a string, e.g. "3", and only when the
            // presenter holds a response.
            if (null != ((BargainPresenter) BargainActivity.getPresenterForOpen(activity)).getResponse()) {
                ((BargainPresenter) BargainActivity.getPresenterForPick(activity)).getResponse().setGoods_num(String.valueOf(indata));
            }
        } catch (Exception e) {
            // Parsing is the first step in the try, so a failed parse shows the toast before
            // either write happens.
            activity.showToast("输入无效");
        }
    }

    /**
     * Copy-buying counterpart, with the same parsing and the same int-then-string writes.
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
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess2(activity)).getRequest().setGoods_num(value);
                if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess4(activity)).getResponse()!=null){
                    ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess6(activity)).getResponse().setGoods_num(""+value);
                }
            } catch (Exception e) {
                activity.showToast("输入无效");
            }
        }
    }

    /**
     * 商品数量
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
                int goods_num = 0;
                if (!TextUtils.isEmpty(s)) {
                    goods_num = new BigDecimal(s.toString()).intValue();
                }
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForShopDialog(this.activity)).getRequest().setGoods_num(goods_num);
                if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumCheck(this.activity)).getResponse() != null) {
                    ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNumResponse(this.activity)).getResponse().setGoods_num(goods_num + "");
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
            // num is declared outside the try but read only inside it, so a parse failure skips
            // both presenter writes.
            int num = 0;
            try {
                if (!TextUtils.isEmpty(editable)) {
                    num = new BigDecimal(editable.toString()).intValue();
                }

                // On a valid change the request gets the parsed count, e.g. "12" stores 12.
                GroupBuyingPresenter sectionPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getSectionPresenter(activity);
                sectionPresenter.getRequest().setGoods_num(num);

                GroupBuyingPresenter recommendPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getRecommendPresenter(activity);
                // The response checked here comes from getRecommendPresenter, while the write goes
                // through getCouponPresenter.
                if (recommendPresenter.getResponse() != null) {
                    GroupBuyingPresenter couponPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getCouponPresenter(activity);
                    couponPresenter.getResponse().setGoods_num("" + num);
                }

            } catch (Exception e) {
                activity.showToast("输入无效");
            }
        }

    }
}
