/*
 * Form state lives in fields that the listeners wired in onCreate keep up to date: the threshold
 * and sharing flags, the validity mode with its start and end seconds, and the shop list with its
 * ticks. onCreate asks the presenter for the shops and, when a coupon key is present, for that
 * coupon's details; the answers come back through showShopList and showCouponDetails. commit
 * checks the inputs, builds a JSON object of c_ keys and hands it to saveCoupon or updateCoupon,
 * depending on whether a key was given. Results return through showSaveSuccess or the error
 * callbacks.
 */
package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.presenter.CreatCouponContract;
import com.quarinex.decoration.marketing.presenter.CreatCouponPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import annotations.Route;
import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import commonutils.DateUtils;
import pricing.PriceFormatter;

/**
 * Creates a shop coupon (route "createcoupon"), or edits the one named by the extra
 * "resource_batch_md5": name, amount, threshold ("满减") or none ("无门槛"), quantity, per-user
 * limit, validity (fixed dates or days after receipt), description, sharing, and the shops it is
 * valid in (the authorised shops the user ticks, all at first; the first few are listed until 更多).
 * Amounts are typed in yuan and sent in fen; the presenter saves the coupon and the screen closes
 * on success.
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

    /**
     * Chooses 满减 (true) or 无门槛; commit requires a threshold and sends it as c_saleamt only when
     * true, otherwise it sends 0.
     */
    private boolean withThreshold = true;
    /**
     * Flipped by the share icon and sent as c_canshare 1 or 0.
     */
    private boolean canShare;
    /**
     * Empty or null means a new coupon; otherwise it is sent as c_bmd5 and makes commit call
     * updateCoupon instead of saveCoupon.
     */
    private String couponMd5;
    private final ArrayList<ShopInfo> shops = new ArrayList<>();
    /** Rows listed before 更多 shows the rest. */
    private static final int SHOWN_SHOPS = 3;
    /**
     * Set by 更多 and never reset, so refreshShops lists every shop from then on.
     */
    private boolean allShopsShown;
    private XLinearLayoutAdapter<ShopInfo> shopAdapter;
    /**
     * True for fixed dates (startTime/endTime), false for a day count from etDays.
     */
    private boolean fixedTime;
    /** Fixed validity, epoch seconds: start of the first day, end of the last day. */
    private long startTime;
    /**
     * Both stay 0 until a day is picked, and commit treats 0 as not filled.
     */
    private long endTime;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_create_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title tells create from edit by the same extra that is later stored in couponMd5.
        TitleBarUtils.initTitleBar(titleBarLayout, this,
                TextUtils.isEmpty(getIntent().getStringExtra("resource_batch_md5")) ? "新建优惠券" : "编辑优惠券", null, true);
        etPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        etLimitPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        // Each count input gets its own bounds: 1–100000 issued, 1–100 per user, 1–365 days.
        etNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 100000)});
        etCanReceive.setFilters(new InputFilter[]{new IntRangeFilter(1, 100)});
        etDays.setFilters(new InputFilter[]{new IntRangeFilter(1, 365)});
        ivManjian.setOnClickListener(v -> setThreshold(true));
        ivWumenkan.setOnClickListener(v -> setThreshold(false));
        ivToggleWeichat.setOnClickListener(v -> {
            canShare = !canShare;
            ivToggleWeichat.setSelected(canShare);
        });
        tvTypeTime.setOnClickListener(v -> setFixedTime(true));
        tvTypeDays.setOnClickListener(v -> setFixedTime(false));
        // Runs once here so the day-count layout shows and both tabs' selection matches fixedTime
        // from the start.
        setFixedTime(false);
        tvStartTime.setOnClickListener(v -> pickDate(tvStartTime));
        tvEndTime.setOnClickListener(v -> pickDate(tvEndTime));
        etName.addTextChangedListener(counter(tvNameLimit, 20));
        etExplain.addTextChangedListener(counter(tvExplainLimit, 200));
        // The adapter must exist before the first refreshShops, which hands it rows.
        shopAdapter = new XLinearLayoutAdapter<ShopInfo>(this, R.layout.decoration_shop_item) {
            @Override
            public View getView(int position, View row, ViewGroup parent, boolean isNew) {
                ShopInfo shop = getItem(position);
                ((TextView) row.findViewById(R.id.name)).setText(shop.getStorename());
                // The tick follows ShopInfo.isSelect, so every change needs a refreshShops to
                // redraw.
                row.findViewById(R.id.choice).setBackgroundResource(shop.isSelect()
                        ? R.drawable.decoration_garnorex_selected : R.drawable.decoration_garnorex_unselected);
                return row;
            }
        };
        listview.setAdapter(shopAdapter);
        listview.setOnItemClickListener((row, item, position) -> {
            ((ShopInfo) item).setSelect(!((ShopInfo) item).isSelect());
            refreshShops();
        });
        llChooseAll.setOnClickListener(v -> {
            // tvChooseAll is selected only while every shop is ticked, so a click ticks all unless
            // all are already ticked, in which case it clears all. With 2 of 3 ticked, all becomes
            // true.
            boolean all = !tvChooseAll.isSelected();
            for (ShopInfo shop : shops) {
                shop.setSelect(all);
            }
            refreshShops();
        });
        tvMore.setOnClickListener(v -> {
            allShopsShown = true;
            refreshShops();
        });
        // No shops are loaded yet, so this lists nothing and hides 更多.
        refreshShops();
        tvCreat.setOnClickListener(v -> commit());
        couponMd5 = getIntent().getStringExtra("resource_batch_md5");
        // Shops and details are requested independently; whenever the shop list arrives, every
        // shop is ticked again.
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

    private void setFixedTime(boolean fixed) {
        fixedTime = fixed;
        tvTypeTime.setSelected(fixed);
        tvTypeDays.setSelected(!fixed);
        rlLimitTimeLayout.setVisibility(fixed ? View.VISIBLE : View.GONE);
        rlLimitDaysLayout.setVisibility(fixed ? View.GONE : View.VISIBLE);
    }

    /** Picks a day from today on; the start counts from 00:00:00, the end to 23:59:59. */
    private void pickDate(TextView field) {
        Calendar today = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        // Calendar months count from 0, so month 11 is the twelfth month.
        last.set(2100, 11, 31);
        // A one-element array lets the finish-button lambda, built inside the builder chain, reach
        // the picker assigned afterwards.
        TimePickerView[] picker = new TimePickerView[1];
        picker[0] = new TimePickerBuilder(this, (date, v) -> {
            // The day is shown, then parsed again with a fixed time and divided by 1000. For
            // example, 1,700,000,000,123 ms becomes 1,700,000,000 s.
            String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
            field.setText(day);
            if (field == tvStartTime) {
                startTime = DateUtils.parse(day + " 00:00:00").getTime() / 1000L;
            } else {
                endTime = DateUtils.parse(day + " 23:59:59").getTime() / 1000L;
            }
        }).setDate(today).setRangDate(today, last).setLayoutRes(R.layout.pickerview_custom_lunar, v ->
                v.findViewById(R.id.tv_finish).setOnClickListener(f -> {
                    // returnData runs the select callback above with the current wheel values
                    // before the dialog closes.
                    picker[0].returnData();
                    picker[0].dismiss();
                })).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        picker[0].show();
    }

    /** Keeps a "typed/most" counter beside an input. */
    private TextWatcher counter(TextView count, int most) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit and shows length over limit, e.g. 7/20; the limit itself is
                // not enforced here.
                count.setText(s.length() + "/" + most);
            }
        };
    }

    /** Lists the first shops (all after 更多) with their ticks; 全选 shows ticked when every shop is. */
    private void refreshShops() {
        // Starts true, so an empty shop list also shows 全选 as ticked.
        boolean all = true;
        for (ShopInfo shop : shops) {
            all &= shop.isSelect();
        }
        tvChooseAll.setSelected(all);
        // With 5 shops, rows 0–2 are listed before 更多 and all 5 after it. new ArrayList copies the
        // rows, so the adapter gets no subList view tied to shops.
        shopAdapter.setData(new ArrayList<>(allShopsShown ? shops : shops.subList(0, Math.min(SHOWN_SHOPS, shops.size()))));
        // 更多 is hidden once pressed, or when there are SHOWN_SHOPS (3) shops or fewer.
        tvMore.setVisibility(allShopsShown || shops.size() <= SHOWN_SHOPS ? View.GONE : View.VISIBLE);
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String amount = etPrice.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String days = etDays.getText().toString().trim();
        String limit = etLimitPrice.getText().toString().trim();
        // Name, amount and count are always required; in fixed mode both days must be picked,
        // otherwise a day count is needed; a limit is needed under 满减. The per-user limit and the
        // description may be blank.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(number)
                || (fixedTime ? startTime == 0 || endTime == 0 : TextUtils.isEmpty(days))
                || (withThreshold && TextUtils.isEmpty(limit))) {
            showWarning("请填写完整的优惠券信息");
            return;
        }
        // A start and end on the same day pass, because the end is 23:59:59 of that day, 86,399
        // seconds after the start.
        if (fixedTime && endTime < startTime) {
            showWarning("结束时间不能早于开始时间");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(couponMd5)) {
                json.put("c_bmd5", couponMd5);
            }
            json.put("c_name", name);
            // A converted amount that does not parse as an int throws, ending in the 优惠券信息有误 toast
            // with nothing sent.
            json.put("c_amt", Integer.parseInt(PriceFormatter.yuanToFen(amount)));
            json.put("c_saleamt", withThreshold ? Integer.parseInt(PriceFormatter.yuanToFen(limit)) : 0);
            // The issue count is sent as the typed string, unlike the amounts.
            json.put("c_issuenum", number);
            String perUser = etCanReceive.getText().toString().trim();
            // A blank per-user limit is sent as 1.
            json.put("c_limitnum", TextUtils.isEmpty(perUser) ? "1" : perUser);
            if (fixedTime) {
                json.put("c_starttime", startTime);
                json.put("c_endtime", endTime);
            } else {
                // Only one validity form is sent: both second values in fixed mode, otherwise the
                // day count as a number.
                json.put("c_validtime", Long.parseLong(days));
            }
            json.put("c_coupondesc", etExplain.getText().toString().trim());
            json.put("c_canshare", canShare ? 1 : 0);
            JSONArray storeIds = new JSONArray();
            for (ShopInfo shop : shops) {
                if (shop.isSelect()) {
                    storeIds.put(shop.getStoreid());
                }
            }
            // The shop check runs last, after the JSON is built; returning here sends nothing.
            if (storeIds.length() == 0) {
                showWarning("请选择门店");
                return;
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
        // The screen closes only on success, so a failed save leaves the form filled for another
        // try.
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
        // A null list counts as empty.
        shops.clear();
        if (data != null) {
            shops.addAll(data);
        }
        for (ShopInfo shop : shops) {
            // Each load ticks every shop again, replacing any earlier choice.
            shop.setSelect(true);
        }
        // Counts all shops received, not only the ticked ones.
        tvStoreTotal.setText("共" + shops.size() + "家门店");
        refreshShops();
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
        // A threshold of 0 or less selects 无门槛 and hides its input.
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
