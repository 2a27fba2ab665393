package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.presenter.CreatCouponContract;
import com.quarinex.decoration.marketing.presenter.CreatCouponPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import annotations.Route;
import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import pricing.PriceFormatter;

/**
 * Creates a shop coupon (route "createcoupon"), or edits the one named by the extra
 * "resource_batch_md5": name, amount, threshold ("满减") or none ("无门槛"), quantity, per-user
 * limit, validity in days, description, sharing, and the shops it is valid in (all authorised
 * shops). Amounts are typed in yuan and sent in fen; the presenter saves the coupon and the screen
 * closes on success.
 */
@Route(path = "createcoupon")
public class CreatCouponActivity extends BSBaseActivity<CreatCouponContract.View, CreatCouponPresenter>
        implements CreatCouponContract.View {

    public TitleBarLayout titleBarLayout;
    public ImageView ivManjian;
    public ImageView ivWumenkan;
    public EditText etName;
    public TextView tvNameLimit;
    public EditText etPrice;
    public RelativeLayout rlManjian;
    public EditText etLimitPrice;
    public EditText etNumber;
    public EditText etCanReceive;
    public TextView tvTypeTime;
    public TextView tvTypeDays;
    public RelativeLayout rlLimitTimeLayout;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public LinearLayout rlLimitDaysLayout;
    public EditText etDays;
    public TextView tvLastDay;
    public ImageView ivToggleWeichat;
    public EditText etExplain;
    public TextView tvExplainLimit;
    public TextView tvStoreTotal;
    public TextView tvStoreChoice;
    public XLinearLayout listview;
    public TextView tvMore;
    public TextView tvCreat;
    public View llChooseAll;
    public View tvChooseAll;

    private boolean withThreshold = true;
    private boolean canShare;
    private String couponMd5;
    private final ArrayList<ShopInfo> shops = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_create_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "新建优惠券", null, true);
        etPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        etLimitPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        etNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 100000)});
        etCanReceive.setFilters(new InputFilter[]{new IntRangeFilter(1, 100)});
        etDays.setFilters(new InputFilter[]{new IntRangeFilter(1, 365)});
        ivManjian.setOnClickListener(v -> setThreshold(true));
        ivWumenkan.setOnClickListener(v -> setThreshold(false));
        ivToggleWeichat.setOnClickListener(v -> {
            canShare = !canShare;
            ivToggleWeichat.setSelected(canShare);
        });
        rlLimitTimeLayout.setVisibility(View.GONE);
        rlLimitDaysLayout.setVisibility(View.VISIBLE);
        tvCreat.setOnClickListener(v -> commit());
        couponMd5 = getIntent().getStringExtra("resource_batch_md5");
        mPresenter.getShopList();
        if (!TextUtils.isEmpty(couponMd5)) {
            mPresenter.loadCouponDetails(couponMd5);
        }
    }

    private void setThreshold(boolean threshold) {
        withThreshold = threshold;
        ivManjian.setSelected(threshold);
        ivWumenkan.setSelected(!threshold);
        rlManjian.setVisibility(threshold ? View.VISIBLE : View.GONE);
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String amount = etPrice.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String days = etDays.getText().toString().trim();
        String limit = etLimitPrice.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(number) || TextUtils.isEmpty(days)
                || (withThreshold && TextUtils.isEmpty(limit))) {
            showWarning("请填写完整的优惠券信息");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(couponMd5)) {
                json.put("c_bmd5", couponMd5);
            }
            json.put("c_name", name);
            json.put("c_amt", Integer.parseInt(PriceFormatter.yuanToFen(amount)));
            json.put("c_saleamt", withThreshold ? Integer.parseInt(PriceFormatter.yuanToFen(limit)) : 0);
            json.put("c_issuenum", number);
            String perUser = etCanReceive.getText().toString().trim();
            json.put("c_limitnum", TextUtils.isEmpty(perUser) ? "1" : perUser);
            json.put("c_validtime", Long.parseLong(days));
            json.put("c_coupondesc", etExplain.getText().toString().trim());
            json.put("c_canshare", canShare ? 1 : 0);
            JSONArray storeIds = new JSONArray();
            for (ShopInfo shop : shops) {
                storeIds.put(shop.getStoreid());
            }
            json.put("c_storeid", storeIds);
            if (TextUtils.isEmpty(couponMd5)) {
                mPresenter.saveCoupon(json.toString());
            } else {
                mPresenter.updateCoupon(json.toString());
            }
        } catch (Exception e) {
            showWarning("优惠券信息有误");
        }
    }

    @Override
    public void showSaveSuccess() {
        showToast("保存成功");
        finishActivity();
    }

    @Override
    public void showSaveError(String errMessage) {
        showToast(errMessage);
    }

    @Override
    public void showEmptyState() {
        showToast("暂无数据");
    }

    @Override
    public void showMessage(String errMessage) {
        showToast(errMessage);
    }

    @Override
    public void showShopList(ArrayList<ShopInfo> data) {
        shops.clear();
        if (data != null) {
            shops.addAll(data);
        }
        tvStoreTotal.setText("共" + shops.size() + "家门店");
    }

    @Override
    public void showDetailError(String errMessage) {
        showToast(errMessage);
    }

    @Override
    public void showWarning(String errMessage) {
        showToast(errMessage);
    }

    @Override
    public void showCouponDetails(CouponDetailsInfo info) {
        etName.setText(info.getC_name());
        etPrice.setText(PriceFormatter.formatPrice(info.getC_amt(), true));
        setThreshold(info.getC_saleamt() > 0);
        etLimitPrice.setText(PriceFormatter.formatPrice(info.getC_saleamt(), true));
        etNumber.setText(info.getC_issuenum());
        etDays.setText(String.valueOf(info.getC_validtime()));
        etExplain.setText(info.getC_coupondesc());
    }

    @Override
    public CreatCouponPresenter createPresenter() {
        return new CreatCouponPresenter();
    }
}
