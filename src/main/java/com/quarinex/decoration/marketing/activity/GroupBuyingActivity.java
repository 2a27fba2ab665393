package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.model.GroupBuyingResponse;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;
import com.quarinex.router.Router;

import java.util.ArrayList;

import annotations.Route;
import decoration.model.ShopListHolder;

/**
 * Creates a group-buying activity (route "create_group_buying"). The form, its binding and the
 * save flow are those of the edit screen. With no activity id and no token in the extras the
 * products are chosen first (as a new seckill or bargain does) and the form starts from an empty
 * activity, with the group price, group size and pickup days open for input; saving creates a new
 * activity (POST, no token). The static accessors hand the form helpers of this package
 * (watchers, dialogs) the screen's presenter.
 */
@Route(path = "create_group_buying")
public class GroupBuyingActivity extends GroupBuyingEditActivity {

    private boolean createMode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        createMode = extras == null || TextUtils.isEmpty(extras.getString("activity_id")) && TextUtils.isEmpty(extras.getString("token"));
        if (createMode) {//创建
            titleBarLayout.setTitle("发起拼团活动");
            hideLoadingProgress();
            mPresenter.setResponse(newActivity());
            Router.getInstance().build("prechoiceproduct").withBoolean("isshowspecs", false).navigation(mContext);
        }
    }

    /** A new activity as the form reads it: nothing set yet, starting now, one purchase per person, not shown. */
    private GroupBuyingResponse newActivity() {
        GroupBuyingResponse activity = new GroupBuyingResponse();
        activity.setExtend(new GroupBuyingResponse.ExtendBean());
        activity.setOriginal_price("0");
        activity.setFloor_price("0");
        activity.setGoods_num("0");
        activity.setUser_num("0");
        activity.setUser_goods_limit("1");
        activity.setDisplay("2");
        activity.setDuration(mPresenter.getRequest().getDuration());
        activity.setStart_time(System.currentTimeMillis() / 1000);
        return activity;
    }

    @Override
    public void refreshPicAdapter() {
        super.refreshPicAdapter();
        if (!createMode) {
            return;
        }
        // The edit form shows these as fixed values; a new activity takes them from the merchant.
        llLine_ptj.findViewById(R.id.et_input).setVisibility(View.VISIBLE);
        ((EditText) llLine_ptj.findViewById(R.id.et_input)).addTextChangedListener(new FloorPriceWatcher.GroupBuying(this));
        ((TextView) llLine_ptj.findViewById(R.id.tv_right)).setText("元");
        llLine_ctrs.findViewById(R.id.et_input).setVisibility(View.VISIBLE);
        ((EditText) llLine_ctrs.findViewById(R.id.et_input)).addTextChangedListener(new UserNumWatcher.GroupBuying(this));
        ((TextView) llLine_ctrs.findViewById(R.id.tv_right)).setText("人");
        startTime.setOnClickListener(v -> pickDay(0));
        endTime.setOnClickListener(v -> pickDay(1));
        // The pickup stores of a new activity are chosen from the merchant's stores.
        llLine_thmd.setOnClickListener(v -> ShopChoiceDialog.newInstance(shopList).show(getSupportFragmentManager(), "shop_dialog"));
    }

    /** The stores chosen in the store dialog become the pickup stores sent with the new activity. */
    public void onEventMainThread(ShopListHolder holder) {
        if (holder == null || holder.getShopList() == null) {
            return;
        }
        shopList = holder.getShopList();
        ArrayList<String> stores = new ArrayList<>();
        for (ShopInfo shop : shopList) {
            if (shop.isSelect()) {
                stores.add(shop.getStoreid());
            }
        }
        mPresenter.getRequest().getExtend().setStore_list(stores);
        refreshShopSelection();
    }

    /** Pickup start (0) or end (1) day. */
    private void pickDay(int type) {
        pickerType = type;
        timePicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).build();
        timePicker.show();
    }

    /** Saving here creates a new activity (POST without token). */
    @Override
    public void onViewClicked() {
        mPresenter.setSharePicEnabled(false);
    }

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
