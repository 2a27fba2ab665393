/*
 * Shows a member's violation orders. onCreate gives the presenter posid, companyid, saleTag and
 * dealType from the intent. It shows the search bar only when saleTag is "1" and opens the member
 * login dialog straight away. A successful login loads that member's orders, and cancelling the
 * dialog reloads orders without a member. The search button loads orders by the typed keyword with
 * no member, and the ensure button passes the order_type extra to the cashier navigation. Any
 * CancelEvent received while the screen is registered closes it.
 */
package com.quarinex.pos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.adapter.PosViolationOrderAdapter;
import com.quarinex.pos.dialog.PosMemberLoginDialog;
import com.quarinex.pos.event.CancelEvent;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.ViolationOrderListResponse;
import com.quarinex.pos.presenter.PosViolationOrderContract;
import com.quarinex.pos.presenter.PosViolationOrderPresenter;

import java.util.List;

import app.shared.PrefsUtil;

import annotations.Route;

/**
 * The route path lets Router open this screen; list items are violation order ResultBeans.
 */
@Route(path = "violationorder")
public class PosViolationOrderActivity extends BaseRecyclerRefreshActivity<PosViolationOrderContract.View, PosViolationOrderPresenter, ViolationOrderListResponse.ResultBean> implements PosViolationOrderContract.View, PosViolationOrderContract.ViolationOrderListener {
    @BindView(R2.id.search_layout)
    public RelativeLayout searchLayout;
    @BindView(R2.id.search_edit)
    public TextView searchEdit;
    @BindView(R2.id.search)
    public TextView search;
    /**
     * Kept in a field so the dialog callbacks can dismiss it.
     */
    private PosMemberLoginDialog loginDialog;
    /**
     * Holds the latest login result, which is null after a lookup that found no member.
     */
    private MemberLoginInfo loginInfo;

    @Override
    public PosViolationOrderPresenter createPresenter() {
        return new PosViolationOrderPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarBackground(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 0xFF, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "用户违规单", null, true);
        // Query parameters are set before the login dialog opens, so the later loads can use them.
        getPresenter().setQueryParams(
                getIntent().getStringExtra("posid")
                , getIntent().getStringExtra("companyid")
                , getIntent().getStringExtra("saleTag")
                , getIntent().getStringExtra("dealType"));
        // The search bar is visible only when saleTag is exactly "1"; a missing extra hides it.
        searchLayout.setVisibility(TextUtils.equals("1", getIntent().getStringExtra("saleTag")) ? View.VISIBLE : View.GONE);
        // The login dialog opens on every creation of this activity.
        showLoginDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(CancelEvent event) {
        // Every CancelEvent closes the screen, with no check on where it came from.
        finishActivity();
    }


    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PosViolationOrderAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_violation_order;
    }

    @OnClick({R2.id.tv_ensure, R2.id.search})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ensure) {
            PosViolationOrderPresenter presenter = getPresenter();
            // The order_type extra is passed on, with null as the second argument.
            presenter.navigateToCashier(getIntent().getStringExtra("order_type"), null);
        } else if (view.getId() == R.id.search) {
            // A keyword search passes null for the member, so it does not use the logged-in
            // member.
            getPresenter().loadViolationOrders(null, searchEdit.getText().toString());
        }
    }

    public void showLoginDialog() {
        // The hint depends on the "membersmustscancode" preference: only the exact value "1"
        // selects the member-code hint, and an empty or any other value selects the general hint.
        // For example, "0" gives the general hint.
        loginDialog = PosMemberLoginDialog.newInstance(this, "会员登录", TextUtils.isEmpty(PrefsUtil.getString("membersmustscancode"))
                        ? "请刷卡/输入手机号/卡号/会员码/名称"
                        : !TextUtils.equals("1", PrefsUtil.getString("membersmustscancode"))
                        ? "请刷卡/输入手机号/卡号/会员码/名称"
                        : "请会员出示会员码"
                , this
                , this
                , new PosMemberLoginDialog.LoginCallback() {
                    @Override
                    public void onCancel2(DialogFragment dialog) {
                        // Cancelling reloads the orders first and then dismisses the dialog.
                        getPresenter().reloadOrders();
                        loginDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onLoginResult(DialogFragment dialog,
                                              MemberLoginInfo loginInfo,String msg) {
                        // The result is stored before the null check, so a failed lookup replaces
                        // any earlier member with null.
                        PosViolationOrderActivity.this.loginInfo = loginInfo;
                        if (loginInfo == null) {
                            // The dialog stays open when no member is found, so the user can try
                            // again.
                            showToast("会员不存在");
                        } else {
                            getPresenter().loadViolationOrders(loginInfo, null);
                            loginDialog.dismissAllowingStateLoss();
                        }
                    }
                });
        // The dialog is shown without a fragment tag.
        loginDialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosViolationOrderActivity",
                "com.quarinex.pos.activity.PosViolationOrderActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void showOrders(List<ViolationOrderListResponse.ResultBean> listBeans) {

    }

    @Override
    public void showError(String msg) {

    }
}
