/*
 * Four text watchers copy the goods name typed on the bargain, copy-buying, group-buying and
 * group-buying edit screens into their presenter's request, and into its response when one is
 * loaded. The text is taken as-is with no parsing, so empty input stores an empty string and there
 * is no toast path. An exception from the presenter calls is not caught here. Presenters are
 * reached through static accessors on the owning activity.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;
import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

class GoodsNameWatcher extends BargainActivity.EmptyTextWatcher {
    public final BargainActivity activity;

    public GoodsNameWatcher(BargainActivity activity) {
        // The qualified super call supplies the BargainActivity instance that its inner
        // EmptyTextWatcher requires.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        ((BargainPresenter) BargainActivity.getPresenterForSetup(activity)).getRequest().setGoods_name(editable.toString());
        // The null check and the write use separate accessor calls, and the response is touched
        // only when this check finds one.
        if (null != ((BargainPresenter) BargainActivity.getPresenterForRefresh(activity)).getResponse()) {
            ((BargainPresenter) BargainActivity.getPresenterForFinish(activity)).getResponse().setGoods_name(editable.toString());
        }
    }

    /**
     * Same sync for CopyBuyingActivity, through its numbered presenter accessors.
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

            ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess27(activity)).getRequest().setGoods_name(s.toString());
            if (((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess28(activity)).getResponse()!=null){
                ((CopyBuyingPresenter) CopyBuyingActivity.presenterAccess32(activity)).getResponse().setGoods_name(s.toString());
            }

        }
    }

    /**
     * 商品名称
     */
    static class GroupBuying extends GroupBuyingActivity.NoOpTextWatcher {
        /**
         * Group-buying version, built on GroupBuyingActivity.NoOpTextWatcher.
         */
        public final GroupBuyingActivity activity;

        public GroupBuying(GroupBuyingActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveBizChange(this.activity)).getRequest().setGoods_name(s.toString());
            if (((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForSaveBizSearch(this.activity)).getResponse() != null) {
                ((GroupBuyingPresenter) GroupBuyingActivity.getPresenterForGoodsNameResponse(this.activity)).getResponse().setGoods_name(s.toString());
            }
        }
    }

    // keeps the goods name of the request and the loaded response in sync with the input
    static class GroupBuyingEdit extends GroupBuyingEditActivity.EmptyTextWatcher {

        public final GroupBuyingEditActivity activity;

        public GroupBuyingEdit(GroupBuyingEditActivity activity) {
            activity.super();
            this.activity = activity;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // The request name is written on every change, whether or not a response exists.
            GroupBuyingPresenter cancelPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getCancelPresenter(activity);
            cancelPresenter.getRequest().setGoods_name(editable.toString());

            GroupBuyingPresenter detailPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getDetailPresenter(activity);
            // Only a non-null response from this accessor lets the name reach the response
            // returned through getShopPresenter.
            if (detailPresenter.getResponse() != null) {
                GroupBuyingPresenter shopPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getShopPresenter(activity);
                shopPresenter.getResponse().setGoods_name(editable.toString());
            }
        }

    }
}
