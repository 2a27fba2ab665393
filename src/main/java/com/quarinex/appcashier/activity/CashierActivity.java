/*
 * Runs the checkout screen. It reads the order fields from the launching Intent extras and embeds
 * a CashierFragment that loads and lists the pay options. The confirm button leads to a password
 * dialog, an SMS code dialog, an H5 setup page or a direct pay, and each of these ends in
 * PayActivity. Results come back through onActivityResult and EventBus events, which only set
 * mPaySuccess; the following onResume reports success and finishes. Cancelling, the countdown
 * running out, or being destroyed without success posts CashierFailEvent, and mFailPosted keeps
 * cancel and onDestroy from both posting it.
 */
package com.quarinex.appcashier.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.fastjson.JSON;
import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.adapter.CashierAdapter;
import com.quarinex.appcashier.dialog.AuthCodeDialog;
import com.quarinex.appcashier.dialog.WalletPayDialog;
import com.quarinex.appcashier.eventbus.PayActionEvent;
import com.quarinex.appcashier.eventbus.PayFailEvent;
import com.quarinex.appcashier.eventbus.PaySuccessEvent;
import com.quarinex.appcashier.eventbus.PayTimeCountEvent;
import com.quarinex.appcashier.fragment.CashierFragment;
import com.quarinex.appcashier.lisenner.WalletPayListener;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.JumpUrlModel;
import com.quarinex.appcashier.model.PayModel;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.CashierFailEvent;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.eventbus.H5RefreshEvent;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.monitor.Monitor;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import placeholder.PayRefreshEvent;

import cashier.CashierConfig;

/**
 * Serves as the click listener, the wallet password listener, the SMS code dialog listener and the
 * fragment callback, so every payment path reports back into this activity's fields.
 */
public class CashierActivity extends BaseActivity implements WalletPayListener, View.OnClickListener, AuthCodeDialog.ValidCodeListener, CashierFragment.ICashierFragmentCallBack {

    private String mSkuName;

    private String mOrderCode;

    /**
     * Comes from the "platformid" extra when it is all digits, otherwise from the configured
     * cashier platform id.
     */
    private int mPlatformId;

    private String mPartnerId;

    public TextView mConfirmPayTv;

    /**
     * True from onResume until onPause; onBackPressed does nothing while it is false.
     */
    private boolean mOnResume;

    public CashierFragment mFragment;

    private String mKwOption;

    /**
     * Parsed from the "eventid" extra and sent in CashierFailEvent and CashierSuccessEvent;
     * incoming events are filtered by provideId() instead.
     */
    private int mEventId;

    /**
     * Set by a "success" activity result or a PaySuccessEvent; the next onResume reports the
     * success and finishes, and onDestroy then posts no fail event.
     */
    private boolean mPaySuccess;

    /**
     * Set by canclePay so onDestroy does not post a second CashierFailEvent.
     */
    private boolean mFailPosted;

    /**
     * Taken from PaySuccessEvent and used for $CASH; it stays 0 when success arrived only through
     * onActivityResult.
     */
    private int mPayment;

    /**
     * Taken from PaySuccessEvent and used for $DISCOUNT, with the same 0 default as mPayment.
     */
    private int mDiscount;

    /**
     * SMS code from AuthCodeDialog that goes into the PayModel; useMiMa clears it to "" when the
     * password path is chosen instead.
     */
    private String mAuthCode;

    /**
     * Instalment count read from the adapter when a code is entered or the password path is
     * chosen.
     */
    private int mInstalment;

    private View titleBarView;

    /**
     * Phone number reported by AuthCodeDialog, handed back to the dialog when it is opened again.
     */
    private String phoneNumber;

    /**
     * -1 until the dialog reports a successful send; it is passed into AuthCodeDialog.getInstance
     * so a reopened dialog knows when the last code went out.
     */
    private long sendSuccessTimeStamp = -1L;

    /**
     * The active countdown subscription, replaced on each PayTimeCountEvent.
     */
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cashier);
        // init reads the extras and attaches the fragment; initView then binds the views and
        // applies theming.
        init();
        initView();
    }

    /**
     * Finishes with no setup when there are no extras or when Internal or the cashier config is
     * missing. For the platform id, "12" gives 12, while "" or "A1" falls back to the configured
     * id.
     */
    private void init() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle == null || Internal.getInstance() == null || KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            finish();
            return;
        }
        mPartnerId = bundle.getString("partnerid");
        mOrderCode = bundle.getString("dealcode");
        mEventId = Utils.kwGetValidInt(bundle.getString("eventid"));
        mSkuName = bundle.getString("skuname");
        String platformID = bundle.getString("platformid");
        if (TextUtils.isEmpty(platformID) || !TextUtils.isDigitsOnly(platformID)) {
            mPlatformId = KWCashierApi.getInstance().kwGetModuleCashier().getPlatformId();
        } else {
            mPlatformId = Integer.valueOf(platformID);
        }
        mKwOption = bundle.getString("kwoption");

        // Registration enables the onEventMainThread handlers; onDestroy unregisters.
        EventBusHelper.register(this);

        mFragment = new CashierFragment();
        // The fragment gets the same bundle so it can read the order fields itself.
        mFragment.setArguments(bundle);
        mFragment.setCallBack(this);
        // commitAllowingStateLoss commits even after state has been saved, without throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.pay_type_list, mFragment).commitAllowingStateLoss();
    }

    /**
     * Applies optional CashierConfig theming. The confirm background is set only for a resource id
     * above 0, the back icon and theme drawable only on Lollipop or later, and the title tint only
     * for a non-zero colour.
     */
    private void initView() {
        mConfirmPayTv = findViewById(R.id.comfirm_pay);
        mConfirmPayTv.setOnClickListener(this);

        CashierConfig cashierConfig = KWCashierApi.getInstance().kwGetModuleCashier();
        if (cashierConfig != null && cashierConfig.getConfirmBgDrawable() > 0) {
            mConfirmPayTv.setBackgroundResource(cashierConfig.getConfirmBgDrawable());
        }

        final ImageView leftIv = findViewById(R.id.iv_back);
        final View viewStatus = findViewById(R.id.view_status);
        titleBarView = findViewById(R.id.layout_titlebar);
        final TextView titleTv = findViewById(R.id.tv_title);

        leftIv.setOnClickListener(this);
        if (cashierConfig != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (cashierConfig.getBackDrawable() != null) {
                leftIv.setImageDrawable(cashierConfig.getBackDrawable());
            }
            if (cashierConfig.getThemeDrawable() != null) {
                Window window = CashierActivity.this.getWindow();
                window.setStatusBarColor(Color.TRANSPARENT);
                // Content is laid out behind the now transparent status bar, and view_status is
                // shown with the theme drawable to fill that strip.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                viewStatus.setBackground(cashierConfig.getThemeDrawable());
                titleBarView.setBackground(cashierConfig.getThemeDrawable());
                viewStatus.setVisibility(View.VISIBLE);
            }
        }

        if (cashierConfig != null && cashierConfig.getTitleColor() != 0) {
            titleTv.setTextColor(cashierConfig.getTitleColor());
            Drawable compatDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.icon_cashier));
            DrawableCompat.setTint(compatDrawable, cashierConfig.getTitleColor());
            // setCompoundDrawables uses the drawable's current bounds, so they must be set here or
            // the tinted icon is not drawn at its size.
            compatDrawable.setBounds(0, 0, compatDrawable.getMinimumWidth(), compatDrawable.getMinimumHeight());
            titleTv.setCompoundDrawables(compatDrawable, null, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mOnResume = false;
    }

    /**
     * Asks for confirmation before leaving; only the positive button calls canclePay, and the
     * negative button has no listener and just dismisses.
     */
    @Override
    public void onBackPressed() {
        if (!mOnResume) {
            return;
        }
        ConfirmDialog.newMessageResNegDialog(R.string.cashier_pay_giveup, R.string.cashier_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                canclePay();
            }
        }, R.string.cashier_cancel, null).show(getSupportFragmentManager(), null);
    }

    /**
     * Marks the fail event as sent and posts it. For any partner other than "1" it opens the
     * partner's cancel link, then always finishes. With mOrderCode "A9", "order=$ORDER_ID" becomes
     * "order=A9"; $PAYMENT takes the need-pay fee from getTotalPaid.
     */
    private void canclePay() {
        mFailPosted = true;
        EventBusHelper.post(new CashierFailEvent(mEventId, mOrderCode));
        if (!TextUtils.equals(mPartnerId, "1")) {
            if (mLinkDetailInfo != null && !TextUtils.isEmpty(mLinkDetailInfo.getCancel())) {
                String cancel = mLinkDetailInfo.getCancel();
                if (cancel.contains("$ORDER_ID")) {
                    cancel = cancel.replace("$ORDER_ID", mOrderCode);
                }
                if (cancel.contains("$PAYMENT")) {
                    cancel = cancel.replace("$PAYMENT", String.valueOf(getTotalPaid()));
                }
                if (cancel.contains("$PARTNER_ID")) {
                    cancel = cancel.replace("$PARTNER_ID", mPartnerId);
                }
                // Catching here lets finish() run even if the link cannot be opened.
                try {
                    Utils.openCmdOrH5(this, cancel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers leaving by any route other than success or canclePay, so the caller still gets a
        // fail event.
        if (!mPaySuccess && !mFailPosted) {
            EventBusHelper.post(new CashierFailEvent(mEventId, mOrderCode));
        }
        EventBusHelper.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without extras are ignored, so request code 0 also needs extras before it
        // reaches walletAuth.
        if (data == null || data.getExtras() == null) {
            return;
        }
        // Android delivers this before onResume, so the flag set by onPaySuccess is acted on in
        // the onResume that follows. "bind" and "walletOpen" reload the options, and unknown
        // values do nothing.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            try {
                String result = data.getStringExtra("pay_result");
                if (TextUtils.equals("success", result)) {
                    onPaySuccess();
                } else if (TextUtils.equals("cancel", result)) {
                    onPayCancel();
                } else if (TextUtils.equals("bind", result)) {
                    spdCardBind();
                } else if (TextUtils.equals("walletOpen", result)) {
                    walletOpen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            walletAuth();
        }

    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        // Code 48 matches reLogin(provideId(), 48) below, so a login started from this screen
        // reloads the pay options.
        if (event.getCode() == 48) {
            pullData();
        }
    }

    /**
     * A cancelled login for this screen closes the cashier.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        finish();
    }

    private void onPayCancel() {
        StringUtils.showToast(this, R.string.cashier_pay_cancel);
    }

    private void onPaySuccess() {
        mPaySuccess = true;
    }

    private void spdCardBind() {
        pullData();
    }

    private void walletOpen() {
        pullData();
    }

    private void walletAuth() {
        pullData();
    }

    /**
     * Resets the adapter's clicked pay type to 0 and asks the fragment to reload; it does nothing
     * before the fragment is attached.
     */
    private void pullData() {
        if (mFragment != null && mFragment.isAdded()) {
            getAdapter().setClickedPayType(0);
            mFragment.onRefresh();
        }
    }

    /**
     * When mFragment is null, each call builds a new empty adapter from nulls, so nothing set on
     * it is kept between calls.
     */
    private CashierAdapter getAdapter() {
        return mFragment == null ? new CashierAdapter(mContext, null, null, null, null, null) : mFragment.getFragmentAdapter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comfirm_pay) {
            handleComfirmPay();

        } else if (id == R.id.iv_back) {
            onBackPressed();
        }
    }

    private String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Need-pay fee of the current order model, used for $PAYMENT and in success reports.
     */
    private int getTotalPaid() {
        return getAdapter().getOrderPayModel().getNeedPayFee();
    }

    /**
     * Multiplying by 1000L makes the product a long; for example, 1000 becomes 1,000,000.
     */
    private long getOrderTime() {
        return getAdapter().getOrderPayModel().getDealGenTime() * 1000L;
    }

    /**
     * Checks run in order. A non-zero sec flag stops everything and offers the password setup
     * page. Pay type 32 with no chosen card opens the card list or add-card page. Types 66 and 68
     * without auth flag 1 offer activation. Type 60 opens the SMS code dialog. Every other case
     * reaches comFirmPay.
     */
    private void handleComfirmPay() {
        CashierRespModel.OrderPayModel.SecInfo secInfo = getAdapter().getOrderPayModel().getSecInfo();
        if (secInfo != null && secInfo.getFlag() != 0) {
            ConfirmDialog.newMessageDialog(secInfo.getDialogMsg(), mContext.getString(R.string.to_set), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String passwdSetUrl = secInfo.getPasswdSetUrl();
                    if (TextUtils.isEmpty(passwdSetUrl)) {
                        return;
                    }
                    String cmd = "";
                    try {
                        // A "cmd" parameter decides the route: links that carry one go to the
                        // router, and the rest open in WalletAuthH5Activity.
                        cmd = UrlParamUtil.getParam(passwdSetUrl, "cmd");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(cmd)) {
                        Internal.getInstance().getRouter().kwOpenRouter(CashierActivity.this, secInfo.getPasswdSetUrl());

                    } else {
                        WalletAuthH5Activity.startActivity(CashierActivity.this, secInfo.getPasswdSetUrl());
                    }
                }
            }, mContext.getString(R.string.cashier_cancel), null).show(getSupportFragmentManager(), null);
            return;
        }

        if (getAdapter().getSelectOtherPayType().intValue() == 32) {
            CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = Utils.getPayType(getAdapter().getOrderPayModel(), 32);
            if (payTypeModel == null) {
                return;
            }
            // A chosen card, meaning any id other than "-1" or "0", skips the page launch and
            // falls through to comFirmPay.
            if (!TextUtils.equals("-1", getAdapter().getCurrentCardID())
                    && !TextUtils.equals("0", getAdapter().getCurrentCardID())) {

            } else {
                List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> detailModelList = payTypeModel.getDetail();
                if (detailModelList == null) {
                    return;
                }

                String discountidParam = null;
                // 是否使用折扣
                if (payTypeModel.getDiscountId() > 0) {
                    Map<String, String> discounMap = new ArrayMap<>();
                    discounMap.put(String.valueOf(32), String.valueOf(payTypeModel.getDiscountId()));
                    // Discount id 7 gives {"32":"7"}, which is appended below as
                    // "&discountid={"32":"7"}".
                    discountidParam = JSON.toJSONString(discounMap);
                }

                String url = "";
                if (detailModelList.size() > 0) {
                    // The list page is used when saved cards exist, and the add-card page when the
                    // list is empty.
                    url = payTypeModel.getList();
                } else {
                    url = payTypeModel.getAddCard();
                }

                if (discountidParam != null) {
                    url += "&discountid=" + discountidParam;
                }
                CashH5Activity.startActivity(CashierActivity.this, url);
                return;
            }

        } else if (getAdapter().getSelectOtherPayType().intValue() == 66) {
            CashierRespModel.OrderPayModel.PayTypeModel payModel = Utils.getPayType(getAdapter().getOrderPayModel(), 66);
            if (payModel == null) {
                return;
            }
            if (1 != payModel.getAuthFlag()) {
                // The pay type is appended with "&"; for example, "a=1" becomes "a=1&paytype=66".
                final String url = new StringBuilder(payModel.getActivateUrl()).append("&paytype=").append(66).toString();
                ConfirmDialog.newMessageDialog(payModel.getAdDesc(), getResources().getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WalletAuthH5Activity.startActivity(CashierActivity.this, url);
                    }
                }, getResources().getString(R.string.know), null).show(getSupportFragmentManager(), null);

                return;
            }
        } else if (getAdapter().getSelectOtherPayType().intValue() == 60) {
            // Type 60 continues from the dialog: payment goes on in inputAuthCode or, after a
            // switch to the password, in useMiMa.
            AuthCodeDialog authCodeDialog = AuthCodeDialog.getInstance(getSendSuccessTimeStamp(), getPhoneNumber(), getAdapter().getBxhPayAmount(), getAdapter().getSelectedTotalPayBack());
            authCodeDialog.setmListener(this);
            authCodeDialog.show(getSupportFragmentManager(), null);
            return;

        } else if (getAdapter().getSelectOtherPayType().intValue() == 68) {
            CashierRespModel.OrderPayModel.PayTypeModel payModel = Utils.getPayType(getAdapter().getOrderPayModel(), 68);
            if (payModel == null) {
                return;
            }
            if (1 != payModel.getAuthFlag()) {
                final String url = new StringBuilder(payModel.getActivateUrl()).append("&paytype=").append(68).toString();
                ConfirmDialog.newMessageDialog(payModel.getAdDesc(), getResources().getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WalletAuthH5Activity.startActivity(CashierActivity.this, url);
                    }
                }, getResources().getString(R.string.know), null).show(getSupportFragmentManager(), null);

                return;
            }
        }

        comFirmPay();

    }

    @Override
    public void onSearchSuccess() {
        // The confirm button is shown only after the fragment's load succeeds and is hidden again
        // when it fails.
        Utils.kwShowView(mConfirmPayTv, true);
    }

    @Override
    public void onSearchFailed() {
        Utils.kwShowView(mConfirmPayTv, false);
    }

    /**
     * Shows the password dialog when the card or wallet share is above 0. Types 66, 68 and 32 also
     * get the dialog, but with empty card and wallet amounts. Every other case pays at once with
     * an empty password.
     */
    public void comFirmPay() {
        CashierRespModel.OrderPayModel orderPayModel = getAdapter().getOrderPayModel();
        int cardAmount = Utils.getCardAmount(orderPayModel);
        int walletAmount = Utils.getWalletAmount(orderPayModel);
        int otherPayAmount = Utils.kwGetOtherPayAmount(orderPayModel);

        String kwAmount = Utils.getUnitYuanString(orderPayModel.getTotalFee(), mContext);
        String otherAmount = Utils.getUnitYuanString(otherPayAmount, mContext);
        String spdName = Utils.getKwCardName(orderPayModel);
        String walletName = Utils.getKwWalletName(orderPayModel);
        String otherPayName = Utils.getKwGetOtherPayName(orderPayModel, getAdapter().getCurrentCardName());

        // 是否显示输入密码框
        if (cardAmount > 0 || walletAmount > 0) {
            // Any dialog already open is closed first so only one wallet dialog shows.
            WalletPayDialog.closeWalletPayDialog();
            WalletPayDialog dialog = WalletPayDialog.getInstance(this, kwAmount, Utils.kwGetValidAmountString(cardAmount, mContext), Utils.kwGetValidAmountString(walletAmount, mContext), otherAmount, spdName, walletName, otherPayName);
            dialog.setFinish(false);
            dialog.show(getSupportFragmentManager(), null);

        } else {
            if (getAdapter().getSelectOtherPayType().intValue() == 66 || getAdapter().getSelectOtherPayType().intValue() == 68 || getAdapter().getSelectOtherPayType().intValue() == 32) {
                WalletPayDialog.closeWalletPayDialog();
                WalletPayDialog dialog = WalletPayDialog.getInstance(this, kwAmount, "", "", otherAmount, spdName, walletName, otherPayName);
                dialog.setFinish(false);
                dialog.show(getSupportFragmentManager(), null);

            } else {
                pay("");
            }
        }
    }

    /**
     * Builds the full PayModel and opens PayActivity; the outcome returns through onActivityResult
     * or the pay events. The discount JSON is sent only when the map is non-empty, otherwise "".
     * mAuthCode and mInstalment carry whatever the last code entry or useMiMa left.
     */
    private void pay(String pwd) {
        String discountParam = "";
        CashierRespModel.OrderPayModel payModel = getAdapter().getOrderPayModel();
        Map<String, String> discounMap = Utils.getDiscountMap(payModel);
        if (discounMap != null && discounMap.keySet().size() > 0) {
            discountParam = JSON.toJSONString(discounMap);
        }

        // Pay types 10000 and 1000 are looked up only to read their valid amounts and balance.
        CashierRespModel.OrderPayModel.PayTypeModel spdPayModel = Utils.getPayType(payModel, 10000);
        CashierRespModel.OrderPayModel.PayTypeModel otherPayModel = Utils.getPayType(payModel, 1000);

        PayModel model = new PayModel(mOrderCode, Utils.getCurrentSelectedPayType(payModel), mPlatformId,
                payModel.getTotalFee(), mPartnerId, pwd, Utils.kwGetValidAmount(spdPayModel),
                Utils.kwGetValidAmount(otherPayModel),
                Utils.kwGetOtherPayAmount(payModel),
                Utils.getKwCardName(payModel),
                Utils.getKwWalletName(payModel),
                Utils.getKwGetOtherPayName(payModel, getAdapter().getCurrentCardName()),
                Utils.kwGetValidBalanceString(otherPayModel), discountParam, provideId(),
                getTotalPaid(), getAdapter().getCurrentCardID(), mAuthCode, mInstalment, mKwOption, getAdapter().getPromotionCfs(), getAdapter().getXbParam(),getAdapter().getSeType());
        PayActivity.startPayActivity(CashierActivity.this, model);
    }

    @Override
    public void onUserPwdComplete(String pwd) {
        WalletPayDialog.closeWalletPayDialog();
        // The password dialog is closed before paying, so PayActivity is not launched under it.
        pay(pwd);
    }

    private JumpUrlModel.ConfigInfo.DetailInfo mLinkDetailInfo;

    /**
     * Keeps the first entry whose partner id equals mPartnerId; if none matches, the earlier value
     * stays and may be null, which means no cancel or success links.
     */
    @Override
    public void setJumpUrlModel(List<JumpUrlModel.ConfigInfo.DetailInfo> mLinkDetailInfoList) {
        for (JumpUrlModel.ConfigInfo.DetailInfo detailInfo : mLinkDetailInfoList) {
            if (TextUtils.equals(mPartnerId, detailInfo.getPartnerId())) {
                this.mLinkDetailInfo = detailInfo;
                break;
            }
        }

    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void savePhoneNumber(String phoneNumber) {
        setPhoneNumber(phoneNumber);
    }

    private long getSendSuccessTimeStamp() {
        return sendSuccessTimeStamp;
    }

    private void setSendSuccessTimeStamp(long sendSuccessTimeStamp) {
        this.sendSuccessTimeStamp = sendSuccessTimeStamp;
    }

    @Override
    public void saveSuccessTimeStamp(long timeStamp) {
        setSendSuccessTimeStamp(timeStamp);
    }

    @Override
    public void showValidCodeLoadingProgress() {
        showLoadingProgress();
    }

    @Override
    public void hideValidCodeLoadingProgress() {
        hideLoadingProgress();
    }

    /**
     * An empty code is ignored. Otherwise the code and the selected instalment are stored and
     * payment goes ahead with an empty password.
     */
    @Override
    public void inputAuthCode(String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            return;
        }
        this.mAuthCode = authCode;
        this.mInstalment = getAdapter().getSelectedInstalmentTotal();
        pay("");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Success path: it fills the partner's success link, posts CashierSuccessEvent, calls the
        // optional extra pay-type hook and finishes. param stays null when there is no success
        // link.
        if (mPaySuccess) {
            String param = null;
            if (mLinkDetailInfo != null && !TextUtils.isEmpty(mLinkDetailInfo.getSuccess())) {
                param = mLinkDetailInfo.getSuccess();
                if (param.contains("$ORDER_ID")) {
                    param = param.replace("$ORDER_ID", mOrderCode);
                }
                if (param.contains("$PAYMENT")) {
                    param = param.replace("$PAYMENT", String.valueOf(getTotalPaid()));
                }
                if (param.contains("$PARTNER_ID")) {
                    param = param.replace("$PARTNER_ID", mPartnerId);
                }
                if (param.contains("$CASH")) {
                    param = param.replace("$CASH", String.valueOf(mPayment));
                }
                if (param.contains("$DISCOUNT")) {
                    param = param.replace("$DISCOUNT", String.valueOf(mDiscount));
                }

                // With mKwOption "k", "done?x=1" becomes "done?x=1&kwoption=k" and "done" becomes
                // "done?kwoption=k".
                if (!TextUtils.isEmpty(mKwOption)) {
                    if (param.contains("?")) {
                        param = new StringBuffer(param).append("&").append("kwoption=").append(mKwOption).toString();
                    } else {
                        param = new StringBuffer(param).append("?").append("kwoption=").append(mKwOption).toString();
                    }
                }
            }

            EventBusHelper.post(new CashierSuccessEvent(mEventId, mOrderCode, getTotalPaid(), getOrderTime(), mPartnerId, mSkuName, param, mPayment, mDiscount));

            if (KWCashierApi.getInstance().kwGetModuleCashier() != null
                    && KWCashierApi.getInstance().kwGetModuleCashier().getKwExtraCashierPayType() != null) {
                KWCashierApi.getInstance().kwGetModuleCashier().getKwExtraCashierPayType().payWithDetails(mOrderCode, getTotalPaid(), getOrderTime(), mPartnerId, mSkuName, param, mPayment, mDiscount);
            }
            finish();
        }
        // Set even when finish() was just called, so back presses are handled again once the
        // screen is active.
        mOnResume = true;
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        // Records entry to this screen with the monitor, passing the "key_refer_url" extra as the
        // referrer.
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.CashierActivity",
                "com.quarinex.appcashier.activity.CashierActivity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Only stores the outcome; the report is sent from onResume once this screen is in front
     * again.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        mPaySuccess = true;
        mPayment = event.getPayment();
        mDiscount = event.getDiscount();
    }

    public void onEventMainThread(PayFailEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        // Failures of pay type 60 leave the list alone; every other failure reloads the pay
        // options.
        if (60 == event.getPayType()) {
            return;
        }
        pullData();
    }

    /**
     * Counts down from event.timeCount milliseconds, shown in whole seconds. For 3500 ms,
     * timeCount is 3 and take(4) emits 0 to 3 one second apart, which map to 3, 2, 1, 0. When the
     * count completes, open dialogs are cleared, PayActionEvent(provideId(), 1) is posted, the
     * payment is cancelled and H5 pages are told to refresh.
     */
    public void onEventMainThread(PayTimeCountEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }

        if (event.timeCountTextView == null) {
            return;
        }
        final TextView timeCountTextView = event.timeCountTextView;
        final long timeCount = event.timeCount / 1000L;

        // An earlier countdown is stopped so only one writes into the text view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeCount + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return timeCount - aLong;
                    }
                })
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        return Utils.convertTime(aLong);
                    }
                })
                .compose(CashierActivity.this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        timeCountTextView.setText(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Stops the timeout from cancelling a screen that is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        Utils.clearDialogFragment(getSupportFragmentManager());
                        EventBusHelper.post(new PayActionEvent(provideId(), 1));
                        canclePay();

                        // 通知 H5 刷新
                        EventBusHelper.post(new H5RefreshEvent());
                    }
                });
    }

    /**
     * Switches the type 60 flow from the SMS code to the password. A type that is not open goes to
     * its activation page, and auth flag other than 1 goes to the activation page with
     * "&paytype=60". Otherwise the code is cleared, the instalment is read and the wallet dialog
     * shows only the other-pay amount; onUserPwdComplete then pays.
     */
    @Override
    public void useMiMa() {

        CashierRespModel.OrderPayModel payModel = getAdapter().getOrderPayModel();
        CashierRespModel.OrderPayModel.PayTypeModel payModel2 = Utils.getPayType(payModel, 60);

        if (!payModel2.isOpen()) {
            WalletAuthH5Activity.startActivity(this, payModel2.getActivateUrl());
        } else {
            if (1 != payModel2.getAuthFlag()) {
                final String authH5Url = new StringBuilder(payModel2.getActivateUrl()).append("&paytype=").append(60).toString();
                WalletAuthH5Activity.startActivity(this, authH5Url);
            } else {
                mAuthCode = "";
                String methodName = Utils.getKwGetOtherPayName(payModel, getAdapter().getCurrentCardName());
                int otherPayAmount = Utils.kwGetOtherPayAmount(payModel);

                String totalAmount = Utils.getUnitYuanString(payModel.getTotalFee(), mContext);
                String otherAmount = Utils.getUnitYuanString(otherPayAmount, mContext);

                mInstalment = getAdapter().getSelectedInstalmentTotal();

                WalletPayDialog.closeWalletPayDialog();
                WalletPayDialog dialog = WalletPayDialog.getInstance(this, totalAmount, "", "", otherAmount, "", "", methodName);
                dialog.setFinish(false);
                dialog.show(getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    public void sendVoiceAuthCode(HttpClient.Callback2 listener) {
        // Voice code request: the fragment is asked with mode 2, while sendAuthCode below uses
        // mode 1.
        mFragment.sendAuthCode(2, listener);
    }

    @Override
    public void sendAuthCode(HttpClient.Callback2 listener) {
        mFragment.sendAuthCode(1, listener);
    }

    @Override
    public void reLogin() {
        // Code 48 is what the LoginEvent handler checks before reloading.
        reLogin(provideId(), 48);
    }
    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    /**
     * No event id filter here, so any PayRefreshEvent reloads the options.
     */
    public void onEventMainThread(PayRefreshEvent event){
        pullData();
    }

    /**
     * A null bundle gives an Intent with no extras, and init then finishes the new screen at once.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent cashierIntent = new Intent(context, CashierActivity.class);
        if (bundle != null) {
            cashierIntent.putExtras(bundle);
        }
        context.startActivity(cashierIntent);
    }

}
