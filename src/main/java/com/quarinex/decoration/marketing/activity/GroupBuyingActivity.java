package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

import annotations.Route;

/**
 * Creates a group-buying activity (route "create_group_buying"). The form, its binding and the
 * save flow are those of the edit screen; with no activity id in the extras nothing is loaded and
 * every field starts empty, so saving creates a new activity. The static accessors hand the form
 * helpers of this package (watchers, dialogs) the screen's presenter.
 */
@Route(path = "create_group_buying")
public class GroupBuyingActivity extends GroupBuyingEditActivity {

    /** Base of this screen's input watchers: does nothing until a subclass overrides a callback. */
    public class NoOpTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    static GroupBuyingPresenter getPresenterForGetDep(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGetDetectList(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGetSndList(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGoodsNameResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGoodsNumAltCheck(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGoodsNumAltResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGoodsNumCheck(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForGoodsNumResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForMoudle(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForOriginalPriceResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveBiz(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveBizChange(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveBizSearch(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveCouponList(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveDetect(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveShopInfo(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveSndList(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveSpu(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForSaveSpuList(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForShop(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForShopDialog(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForShopSearch(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForTagList(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserGoodsLimitAltResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserGoodsLimitResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserGoodsLimitThirdResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserNumAltCheck(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserNumAltResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserNumCheck(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPresenterForUserNumResponse(GroupBuyingActivity activity) {
        return activity.mPresenter;
    }
}
