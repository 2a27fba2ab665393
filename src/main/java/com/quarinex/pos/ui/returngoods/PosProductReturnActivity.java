/*
 * Runs the point-of-sale goods-return screen. One container holds three fragments: order-based
 * return, return without an original order, and a withholding return built from the same order
 * fragment class. Tabs switch between them by hiding and showing, so each keeps its state. On
 * create the screen checks the cashier login and shop settings, then either runs the
 * compulsory-payment check or walks through shop settings, member login and salesman selection,
 * each dialog callback handing off to the next step. The presenter answers through the View
 * methods, while event-bus events and scanner keys go to whichever fragment is current. Shared
 * state lives in currentFragment, memberInfo, inventedId and the salesman preference keys, and
 * public static helpers expose it to listeners and to PaymentReminderCallback.
 */
package com.quarinex.pos.ui.returngoods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.input.CacheUtils;
import app.input.DebouncedClickListener;
import app.input.KeyHandler;

import butterknife.BindView;

import app.shared.PrefsUtil;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.dialog.PosMemberLoginDialog;
import com.quarinex.pos.dialog.PosSaleManDialog;
import com.quarinex.pos.dialog.PosSelectMenuDialog;
import com.quarinex.pos.event.ClearEvent;
import com.quarinex.pos.event.InitShopCarEvent;
import com.quarinex.pos.event.MemberInfoEvent;
import com.quarinex.pos.event.PosCashierPayRefreshEvent;
import com.quarinex.pos.event.ReInitEvent;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.PosSettingModel;
import com.quarinex.pos.model.RegisterDeviceModel;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.presenter.CommonContract;
import com.quarinex.pos.presenter.CommonPresenter;
import com.quarinex.pos.presenter.GoodsQueryHelper;
import com.quarinex.pos.presenter.PosProductReturnContract;
import com.quarinex.pos.presenter.PosProductReturnPresenter;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.pos.view.ToolBarView;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import callback.CountInputCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import utils.DateUtils;
import toast.ToastUtils2;

import listener.ConfirmDialogListener;

import util.DensityUtil;

import guard.ActionGuard;

import annotations.Route;

/**
 * Acts as the return contract's View and as the KeyHandler input callback, so scanned barcodes
 * arrive in onBarcodeScanned.
 */
@Route(path = "posproductreturn")
public class PosProductReturnActivity extends BSBaseActivity<PosProductReturnContract.View, PosProductReturnPresenter> implements PosProductReturnContract.View, KeyHandler.InputCallback {

    @BindView(R2.id.tbl_title)
    public TitleBarLayout tblTitle;
    @BindView(R2.id.tv_level)
    public TextView tvLevel;
    @BindView(R2.id.tv_member_name)
    public TextView tvMemberName;
    @BindView(R2.id.tv_score)
    public TextView tvScore;
    @BindView(R2.id.tv_ues_name)
    public TextView tvUseName;
    @BindView(R2.id.tv_sale_name)
    public TextView tvSaleName;

    @BindView(R2.id.rl_order)
    public RelativeLayout rlOrder;
    @BindView(R2.id.tv_order)
    public TextView tvOrder;
    @BindView(R2.id.v_order)
    public View vOrder;

    @BindView(R2.id.rl_normal)
    public RelativeLayout rlNormal;
    @BindView(R2.id.tv_normal)
    public TextView tvNormal;
    @BindView(R2.id.v_normal)
    public View vNormal;

    @BindView(R2.id.rl_withholding_layout)
    public RelativeLayout rlWithholdingLayout;
    @BindView(R2.id.tv_withholding)
    public TextView tvWithholding;
    @BindView(R2.id.v_withholding)
    public View vWithholding;

    @BindView(R2.id.tv_shop_name)
    public TextView tvShopName;

    @BindView(R2.id.v_tool_bar_view)
    public ToolBarView vToolbar;
    @BindView(R2.id.rl_root_view)
    public RelativeLayout rlRootView;

    /**
     * Tapping this text opens the cashier payment route; layout_payment_hint below is the banner
     * that checkCompulsoryPay shows or hides.
     */
    @BindView(5224)
    public TextView tv_gotoCashier_payment;
    @BindView(4439)
    public RelativeLayout layout_payment_hint;
    /**
     * Written only by setReturnAllowed, from the presenter's result.
     */
    public boolean compulsoryPayFlag;
    /**
     * Used for the two cashier sign-in checks in checkCompulsoryPay.
     */
    public CommonPresenter commonPresenter = new CommonPresenter();
    /**
     * Set through setReloadOnPay. When true, a PosCashierPayRefreshEvent that arrives while the
     * current list is empty reloads shop data.
     */
    private boolean reloadOnPay = false;

    /**
     * Runs the shop check in runWithShopCheck, with ensureShopSettings as its second callback.
     */
    private GoodsQueryHelper confirmHelper = new GoodsQueryHelper();
    /**
     * Filled by showDeviceInfo once device registration answers; until then it is null, and menu
     * routes and presenter calls that pass it carry null.
     */
    private String macCode;
    private String companyCode;
    /**
     * Temporary id for a return without an original order. It is replaced on every reset with a
     * value from 900000000 upward; for example, Math.random() of 0.5 with the 2000 range gives
     * 1000, so the id is "900001000".
     */
    private String inventedId;

    /**
     * The fragment on screen. initViews sets it before bindClickListeners, and handlers that do
     * not see a PosOrderReturnFragment cast it to PosNormalReturnFragment.
     */
    private PosReturnBaseFragment currentFragment;
    private FragmentManager fragmentManager;
    private PosOrderReturnFragment orderFragment;
    private PosNormalReturnFragment normalFragment;
    /**
     * Same class as orderFragment, built with "1" instead of "0".
     */
    private PosOrderReturnFragment withholdingFragment;

    /**
     * Kept in fields so the dialog callbacks, and showUpdatedMember, can dismiss the dialog that
     * is open.
     */
    private PosMemberLoginDialog memberLoginDialog;
    private PosSaleManDialog saleManDialog;

    /**
     * Suspended-list JSON from the launching intent; when present the screen opens on the
     * no-original-order tab.
     */
    private String suspendListJson;

    /**
     * Member attached to the current return, or null when none has logged in or the member was
     * cleared.
     */
    private MemberLoginInfo memberInfo;
    private KeyHandler keyHandler;

    private String lastBillNo = "0";
    private String lastSaleNo = "0";

    // Static helpers used by the listeners below and by PaymentReminderCallback
    public static Activity getCashierPaymentContext(PosProductReturnActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the same mContext as the other context getters.
     */
    public static Activity getViolationOrderContext(PosProductReturnActivity activity) {
        return activity.mContext;
    }

    public static Activity getBillSalemanContext(PosProductReturnActivity activity) {
        return activity.mContext;
    }

    public static Activity getSalesmanContext(PosProductReturnActivity activity) {
        return activity.mContext;
    }

    public static Activity getPaymentReminderContext(PosProductReturnActivity activity) {
        return activity.mContext;
    }

    /**
     * These static wrappers let callbacks outside the activity reach its private methods and
     * fields.
     */
    public static void requestFinish(PosProductReturnActivity activity) {
        activity.exitReturnPage();
    }

    public static void requestReloadShopData(PosProductReturnActivity activity) {
        activity.reloadShopData();
    }

    public static void requestConfirmOrder(PosProductReturnActivity activity) {
        activity.confirmCurrentOrder();
    }

    public static void checkCompulsoryPayFromTool(PosProductReturnActivity activity, boolean reLoad) {
        activity.checkCompulsoryPay(reLoad);
    }

    /**
     * Stores the flag on the activity and returns the value it was given.
     */
    public static boolean setReloadOnPay(PosProductReturnActivity activity, boolean reloadOnPay) {
        activity.reloadOnPay = reloadOnPay;
        return reloadOnPay;
    }

    public static PosNormalReturnFragment getNormalFragment(PosProductReturnActivity activity) {
        return activity.normalFragment;
    }

    public static PosOrderReturnFragment getOrderFragment(PosProductReturnActivity activity) {
        return activity.orderFragment;
    }

    public static PosOrderReturnFragment getWithholdingFragment(PosProductReturnActivity activity) {
        return activity.withholdingFragment;
    }

    /**
     * Changes only the field; the caller must also switch tabs and fragments to match.
     */
    public static PosReturnBaseFragment setCurrentFragment(PosProductReturnActivity activity, PosReturnBaseFragment fragment) {
        activity.currentFragment = fragment;
        return fragment;
    }

    public static String getInventedId(PosProductReturnActivity activity) {
        return activity.inventedId;
    }

    public static MemberLoginInfo getMemberInfo(PosProductReturnActivity activity) {
        return activity.memberInfo;
    }

    public static PosMemberLoginDialog getMemberLoginDialog(PosProductReturnActivity activity) {
        return activity.memberLoginDialog;
    }

    public static PosSaleManDialog getSaleManDialog(PosProductReturnActivity activity) {
        return activity.saleManDialog;
    }

    /**
     * Writes the salesman name and id into the shared PosSettingModel through saveSaleManSetting.
     */
    public static void updateSaleManSetting(PosProductReturnActivity activity, String name, String id) {
        activity.saveSaleManSetting(name, id);
    }

    @Override
    public PosProductReturnPresenter createPresenter() {
        return new PosProductReturnPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_service_return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cashier login without a code ends the screen before any registration or view setup
        // happens.
        if (TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode())) {
            showToast("收银员工号为空请重新登陆");
            finish();
            return;
        }
        // Registered here and unregistered in onDestroy. The early return above skips both.
        EventBusHelper.register(this);
        // Clears the salesman kept from an earlier session, so each visit starts with no salesman
        // selected.
        PrefsUtil.putString("sale_code_1", "");
        PrefsUtil.putString("sale_man_1", "");
        keyHandler = new KeyHandler(this);
        tblTitle.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFinish(PosProductReturnActivity.this);
            }
        });
        // initViews must run before bindClickListeners, because the listeners read currentFragment
        // and the fragments that initViews creates.
        initViews();
        // With a shop code and a template code already stored, only the payment check is needed.
        // Otherwise the user is sent through the shop settings flow first.
        if (PrintUtil.getPosSettingModel() != null && !TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode()) && !TextUtils.isEmpty(PrintUtil.getPosSettingModel().getTemplateCode("0"))) {
            checkCompulsoryPay(true);
        } else {
            ensureShopSettings();
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        tv_gotoCashier_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens cashier payment with both flags false.
                bundle.putBoolean("gotoPayment", false);
                bundle.putBoolean("canFix", false);
                Router.getInstance().build("poscashierpayment").with(bundle).navigation(getCashierPaymentContext(PosProductReturnActivity.this));
            }
        });

        rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing.
                if (tvOrder.isSelected()) {
                    return;
                }
                // Switching is refused while the visible fragment holds items, so items from one
                // return mode cannot carry into another.
                if (currentFragment.getList() != null && !currentFragment.getList().isEmpty()) {
                    showToast("界面有数据，无法切换");
                    return;
                }
                selectTab(PosProductReturnActivity.this, 0);
                switchVisibleFragment(PosProductReturnActivity.this, getNormalFragment(PosProductReturnActivity.this), getWithholdingFragment(PosProductReturnActivity.this), getOrderFragment(PosProductReturnActivity.this));
                setCurrentFragment(PosProductReturnActivity.this,getOrderFragment(PosProductReturnActivity.this));
            }
        });

        rlNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-original-order tab opens only when the presenter's isOpen allows it.
                if(getPresenter().isOpen()) {
                    if (tvNormal.isSelected()) {
                        return;
                    }
                    if (currentFragment.getList() != null && !currentFragment.getList().isEmpty()) {
                        showToast("界面有数据，无法切换");
                        return;
                    }
                    selectTab(PosProductReturnActivity.this, 1);
                    switchVisibleFragment(PosProductReturnActivity.this, getOrderFragment(PosProductReturnActivity.this), getWithholdingFragment(PosProductReturnActivity.this), getNormalFragment(PosProductReturnActivity.this));
                    setCurrentFragment(PosProductReturnActivity.this,getNormalFragment(PosProductReturnActivity.this));
                    // When settings are absent or is_member is nonzero, the flow goes straight to
                    // the salesman step. Otherwise a member login comes first, and its callbacks
                    // continue to the salesman step.
                    if (PrintUtil.getPosSettingModel() == null || PrintUtil.getPosSettingModel().getIs_member() != 0) {
                        ensureSalesman();
                    } else {
                        showMemberLoginDialog(true, false);
                    }
                }else {
                    showToast("当前设置不支持无原单退货");
                }
            }
        });

        rlWithholdingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvWithholding.isSelected()) {
                    return;
                }
                if (currentFragment.getList() != null && !currentFragment.getList().isEmpty()) {
                    showToast("界面有数据，无法切换");
                    return;
                }
                // The withholding tab needs the "ytsh" preference set to true; without it a
                // message dialog is shown and the tab stays as it was.
                if (PrefsUtil.getBoolean("ytsh", false)) {
                    selectTab(PosProductReturnActivity.this, 2);
                    switchVisibleFragment(PosProductReturnActivity.this, getOrderFragment(PosProductReturnActivity.this), getNormalFragment(PosProductReturnActivity.this), getWithholdingFragment(PosProductReturnActivity.this));
                    setCurrentFragment(PosProductReturnActivity.this,getWithholdingFragment(PosProductReturnActivity.this));
                } else {
                    ConfirmDialog.newMessagePosDialog("您当前没有预提冲抵权限，请配置权限", "完成", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show(getSupportFragmentManager(), null);
                }
            }
        });

        vToolbar.setOneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The function menu does nothing while an order-based fragment is current, which
                // includes the withholding tab.
                if(currentFragment  instanceof PosOrderReturnFragment) {
                    return;
                }
                PosSelectMenuDialog dialog = new PosSelectMenuDialog(new PosSelectMenuDialog.MenuActionListener() {
                    @Override
                    public void selectWgd() {
                        Bundle bundle = new Bundle();
                        // Passes the device and company codes from showDeviceInfo, with saleTag
                        // "1".
                        bundle.putString("posid", macCode);
                        bundle.putString("companyid", companyCode);
                        bundle.putString("saleTag", "1");

                        Router.getInstance().build("violationorder").with(bundle).navigation(getViolationOrderContext(PosProductReturnActivity.this));
                    }

                    @Override
                    public void selectGd() {
                        // On the no-original-order fragment an empty list is refused. Otherwise
                        // the presenter confirms the return with the current member and
                        // inventedId.
                        if (currentFragment instanceof PosNormalReturnFragment) {
                            if (((PosNormalReturnFragment) currentFragment).getList() == null || ((PosNormalReturnFragment) currentFragment).getList().isEmpty()) {
                                showToast("当前没有可挂单数据！");
                                return;
                            }
                        }
                        getPresenter().confirmReturn(macCode, memberInfo, inventedId);
                    }

                    @Override
                    public void selectDd() {
                        // Loads the suspended list only when the current list is empty; the
                        // presenter's answer arrives in showSuspendList.
                        if (((PosNormalReturnFragment) currentFragment).getList() == null || ((PosNormalReturnFragment) currentFragment).getList().isEmpty()) {
                            getPresenter().loadSuspendList(macCode);
                        } else {
                            showToast("当前存在数据不允许调单！");
                        }
                    }

                    @Override
                    public void selectMemberRelogin() {
                        showMemberLoginDialog(false, true);
                    }

                    @Override
                    public void selectTicketPrint() {
                        // Pre-fills the reprint dialog with the bill number saved under
                        // "return_last_billno", or an empty string.
                        String lastsaleno = PrefsUtil.getStringWithDefault("return_last_billno", "");
                        PosInputDialog posInputDialog = PosInputDialog.newInstanceWithContentAndType("重打小票", "请输入订单号", lastsaleno, "number", new CountInputCallback() {
                            @Override
                            public void onConfirm(String mDisplayString) {
                                // The entered order number goes to the presenter's loadPrintText.
                                getPresenter().loadPrintText(mDisplayString);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        posInputDialog.show(getSupportFragmentManager(), "");
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
            }
        });
        vToolbar.setTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Salesman selection is ignored on order-based fragments.
                if(currentFragment  instanceof PosOrderReturnFragment) {
                    return;
                }
                String billSalesNum = CacheUtils.loadString(getBillSalemanContext(PosProductReturnActivity.this), "ISENABLEBILLSALEMAN");
                // When bill-level salesman is enabled ("1") and the no-original-order list has
                // items, changing the salesman is blocked.
                if (!TextUtils.isEmpty(billSalesNum)&&billSalesNum.equals("1")&&currentFragment  instanceof PosNormalReturnFragment) {
                    if(!((PosNormalReturnFragment) currentFragment).getList().isEmpty()){
                        ToastUtils2.show(getSalesmanContext(PosProductReturnActivity.this), "启用整单营业员，有商品时不可切换营业员");
                        return;
                    }
                }
                showSaleManDialog(false);
            }
        });
        vToolbar.setThreeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift issuing works only on the no-original-order fragment and needs the "yjfzp"
                // preference.
                if (currentFragment instanceof PosNormalReturnFragment) {
                    if (PrefsUtil.getBoolean("yjfzp", false)) {
                        ((PosNormalReturnFragment) currentFragment).showSearchDialog();
                    } else {
                        showToast("您当前没有赠品发放权限，请先配置权限");
                    }
                }
            }
        });
        vToolbar.setFourCarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogListener dialogListener = new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming a cancel clears an order-based fragment. For a return without
                        // an original order it also drops the member and starts over with a new
                        // inventedId.
                        if (currentFragment instanceof PosOrderReturnFragment) {
                            ((PosOrderReturnFragment) currentFragment).clearProducts();
                        } else {
                            memberInfo = null;
                            refreshHeaderInfo();
                            inventedId = ("" + ((int) (Math.random() * 2000) + 900000000));
                            ((PosNormalReturnFragment) currentFragment).resetFragment(true, inventedId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                showErrorDialog(BaseConfirmDialog.newInstance("确认取消交易", "取消交易将清空所有数据", false, dialogListener));
            }
        });

        // Debounced so that rapid taps do not confirm the same order twice. Passing false means
        // the non-compulsory path confirms the current order.
        vToolbar.setFiveClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                checkCompulsoryPayFromTool(PosProductReturnActivity.this, false);
            }
        });
    }

    private void checkCompulsoryPay(final boolean reLoad) {
        // The compulsory-payment flag is cached configuration; only the value "1" turns the check
        // on.
        String controlcompulsorypay = CacheUtils.loadString(mContext, "POSCONTROLCOMPULSORYPAY");
        if ("1".equals(controlcompulsorypay)) {//是否强制收银缴款
            // Checks sign-in for the date returned by getOffsetDate(-1, 0), and hands reLoad to
            // PaymentReminderCallback.
            commonPresenter.checkCashierSignIn(DateUtils.getOffsetDate(-1, 0), new PaymentReminderCallback(PosProductReturnActivity.this, reLoad));
            String time = PrefsUtil.getString("POSCASHIERPAYREMINDTIME");
            if (!TextUtils.isEmpty(time)) {
                // Both values are hours parsed as integers; a stored value that is not a number
                // makes parseInt throw. For example, a reminder hour of 18 at 19:xx runs today's
                // check, while at 17:xx nothing runs and the banner keeps its last state.
                int payTime = Integer.parseInt(time);
                int currTime = Integer.parseInt(DateUtils.getHour(System.currentTimeMillis()));
                if (currTime >= payTime) {
                    commonPresenter.checkCashierSignIn(DateUtils.formatDate(System.currentTimeMillis()), new CommonContract.StubCallback() {
                        @Override
                        public void onResult(boolean hasSignIn) {
                            super.onResult(hasSignIn);
                            // The payment banner is shown when today's check reports a sign-in and
                            // is hidden otherwise.
                            if (hasSignIn) {
                                layout_payment_hint.setVisibility(View.VISIBLE);
                            } else {
                                layout_payment_hint.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                layout_payment_hint.setVisibility(View.GONE);
            }
        } else {
            // Without compulsory payment, reLoad picks between reloading shop data (from onCreate)
            // and confirming the current order (from the settle button).
            if (reLoad) {
                reloadShopData();
            } else {
                confirmCurrentOrder();
            }
        }
    }

    private void reloadShopData() {
        // Triggers device registration through getShopListSuccess, then runs the shop check with
        // an action that does nothing; the check's other callback reopens ensureShopSettings.
        getShopListSuccess();
        runWithShopCheck(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }

    private void confirmCurrentOrder() {
        // Confirms only when the current list has items; an empty list returns silently.
        if (currentFragment instanceof PosOrderReturnFragment) {
            if (((PosOrderReturnFragment) currentFragment).getList() == null || ((PosOrderReturnFragment) currentFragment).getList().isEmpty()) {
                return;
            }
            ((PosOrderReturnFragment) currentFragment).getConfirmOrder();
        } else {
            if (((PosNormalReturnFragment) currentFragment).getList() == null || ((PosNormalReturnFragment) currentFragment).getList().isEmpty()) {
                return;
            }
            ((PosNormalReturnFragment) currentFragment).getConfirmOrder();
        }
    }

    private void exitReturnPage() {
        finishActivity();
    }

    /**
     * Position 0 is the order tab, 1 the no-original-order tab and 2 the withholding tab. Exactly
     * one label is selected and only its underline is visible.
     */
    private void selectTab(PosProductReturnActivity activity, int position) {
        activity.tvOrder.setSelected(position == 0);
        activity.vOrder.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        activity.tvNormal.setSelected(position == 1);
        activity.vNormal.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        activity.tvWithholding.setSelected(position == 2);
        activity.vWithholding.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Works only because initViews added all three fragments to the container. The commit is
     * asynchronous, so the swap shows on a later frame.
     */
    private void switchVisibleFragment(PosProductReturnActivity activity, Fragment hide1, Fragment hide2, Fragment show) {
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.hide(hide1).hide(hide2).show(show)
                .commit();
    }

    public void onEventMainThread(PosCashierPayRefreshEvent event) {
        // A payment refresh reloads shop data only when the current list is empty and reloadOnPay
        // was set.
        List list = currentFragment.getList();
        if ((list == null || list.isEmpty()) && reloadOnPay) {
            reloadShopData();
        }
    }

    public void onEventMainThread(ReInitEvent event) {
        // Resets only a return without an original order, passing false to resetFragment, with a
        // new inventedId.
        if (currentFragment instanceof PosNormalReturnFragment){
            inventedId = ("" + ((int) (Math.random() * 2000) + 900000000));
            ((PosNormalReturnFragment) currentFragment).resetFragment(false, inventedId);
        }
    }


    public void onEventMainThread(ClearEvent event) {
        // Clears whichever fragment is current, then clears the saved salesman and refreshes the
        // header to match.
        if (currentFragment instanceof PosOrderReturnFragment) {
            ((PosOrderReturnFragment) currentFragment).clearProducts();
        } else if (currentFragment instanceof PosNormalReturnFragment) {
            inventedId = ("" + ((int) (Math.random() * 2000) + 900000000));
            ((PosNormalReturnFragment) currentFragment).resetFragment(true, inventedId);
        }
        PrefsUtil.putString("sale_code_1", "");
        PrefsUtil.putString("sale_man_1", "");
        refreshHeaderInfo();
    }
    public void onEventMainThread(InitShopCarEvent event) {
        // Only a source of "0" refreshes, and only on the no-original-order fragment.
        if (TextUtils.equals("0", event.source) && currentFragment instanceof PosNormalReturnFragment) {
            ((PosNormalReturnFragment) currentFragment).refreshDataIfNeeded();
        }
    }

    private void initViews() {
        // This first id uses a 16384 range, so it falls between 900000000 and 900016383; later
        // resets use a 2000 range.
        inventedId = ("" + ((int) (Math.random() * 16384) + 900000000));
        refreshHeaderInfo();
        StatusBarUtils.setStatusBar(this, tblTitle, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setTitleBar(tblTitle, this, "商品退货", new ImageTitleAction(R.drawable.ls_sz) {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // Shop settings can be opened only while the current fragment's list is null or
                // empty.
                if (currentFragment instanceof PosOrderReturnFragment) {
                    if (((PosOrderReturnFragment) currentFragment).getList() != null && !((PosOrderReturnFragment) currentFragment).getList().isEmpty()) {
                        showToast("界面存在退货数据不能选择设置");
                    } else {
                        ensureShopSettings();
                    }
                } else {
                    if (((PosNormalReturnFragment) currentFragment).getList() != null && !((PosNormalReturnFragment) currentFragment).getList().isEmpty()) {
                        showToast("界面存在退货数据不能选择设置");
                    } else {
                        ensureShopSettings();
                    }
                }
            }
        }, true);
        vToolbar.setTabStyle(R.drawable.pos_icon_gn, vToolbar.getTvOne(), R.color.text_color_999999, "功能");
        vToolbar.setTabStyle(R.drawable.pos_icon_yyy, vToolbar.getTvTwo(), R.color.text_color_999999, "营业员");
        vToolbar.setTabStyle(R.drawable.pos_icon_zpff, vToolbar.getTvThree(), R.color.text_color_999999, "赠品发放");
        vToolbar.setTabStyle(R.drawable.pos_icon_zpff, vToolbar.getTvFour(), R.color.text_color_999999, "取消交易");
        vToolbar.setTabStyle(R.drawable.pos_icon_zpff, vToolbar.getTvFive(), R.color.text_color_999999, "结算");

        suspendListJson = getIntent().getStringExtra("suspendListBean");
        // The order and withholding fragments differ only in the "0" or "1" passed to newInstance.
        orderFragment = PosOrderReturnFragment.newInstance("0");
        normalFragment = new PosNormalReturnFragment();
        withholdingFragment = PosOrderReturnFragment.newInstance("1");
        fragmentManager = getSupportFragmentManager();
        // When a suspended list was passed in, the no-original-order fragment receives it with the
        // posid and opens first. Otherwise the order tab opens first.
        if (suspendListJson != null) {
            Bundle bundle = new Bundle();
            bundle.putString("suspendListBean", suspendListJson);
            bundle.putString("posid", getIntent().getStringExtra("posid"));
            normalFragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // All three fragments are added now and later only hidden or shown, so switching tabs
            // never recreates them or loses their state.
            transaction.add(R.id.fragment, orderFragment)
                    .add(R.id.fragment, normalFragment).add(R.id.fragment, withholdingFragment).hide(orderFragment).hide(withholdingFragment)
                    .show(normalFragment).commit();
            currentFragment = normalFragment;
            selectTab(PosProductReturnActivity.this, 1);
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment, orderFragment).add(R.id.fragment, normalFragment).add(R.id.fragment, withholdingFragment)
                    .hide(normalFragment).hide(withholdingFragment).show(orderFragment).commit();
            currentFragment = orderFragment;
            selectTab(PosProductReturnActivity.this, 0);
        }
    }

    public void refreshHeaderInfo() {
        // Shop name is the code followed by the name, with "(店外)" appended when is_outside is 1.
        if (PrintUtil.getPosSettingModel().getIs_outside() == 1) {
            tvShopName.setText(PrintUtil.getPosSettingModel().getDeptCode() + PrintUtil.getPosSettingModel().getDeptName() + "(店外)");
        } else {
            tvShopName.setText(PrintUtil.getPosSettingModel().getDeptCode() + PrintUtil.getPosSettingModel().getDeptName());
        }
        // A member counts only with a non-empty uid. The real name is preferred over the nickname;
        // if both are empty the name view keeps its previous text.
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.getUid())) {
            tvLevel.setText(memberInfo.getTier_level());
            if (!TextUtils.isEmpty(memberInfo.getReal_name())) {
                tvMemberName.setText(memberInfo.getReal_name());
            } else if (!TextUtils.isEmpty(memberInfo.getNick_name())) {
                tvMemberName.setText(memberInfo.getNick_name());
            }
            tvScore.setText(memberInfo.getPt_balance());
        } else {
            tvLevel.setText("");
            tvMemberName.setText("");
            tvScore.setText("");
        }
        tvUseName.setText("收银员:" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        // The salesman line reads the "sale_man_1" preference, so callers must write that key
        // before calling this if they want the new name shown.
        String uname = PrefsUtil.getStringWithDefault("sale_man_1", "");
        if (!TextUtils.isEmpty(uname)) {
            tvSaleName.setText("营业员:" + uname);
        } else {
            tvSaleName.setText("营业员:");
        }
    }

    @Override
    public void showPrintText(String text) {
        // Print text from the presenter is printed asynchronously with the activity context.
        PrintUtil.printAsync(provideContext(), text);
    }

    @Override
    public void showBillError(String msg) {
        showToast(msg);
    }

    @Override
    public void getShopListSuccess() {
        // A successful shop list leads to device registration, whose result arrives in
        // showDeviceInfo.
        getPresenter().registerDevice();
    }

    @Override
    public void showMessage(String msg) {
        // Besides the toast, it erases the stored shop code and name. The ensureShopSettings call
        // that follows then finds an empty code and shows the settings dialog.
        showToast(msg);
        PosSettingModel info = PrintUtil.getPosSettingModel();
        info.setDeptCode("");
        info.setDeptName("");
        PrintUtil.setPosSettingModel(info);
        ensureShopSettings();
    }

    @Override
    public void showDeviceInfo(RegisterDeviceModel info) {
        // The codes are kept for menu actions and pushed into all three fragments, each of which
        // needs them for its own requests.
        macCode = info.getMacCode();
        companyCode = info.getCompanyCode();
        orderFragment.setPosInfo(info.getMacCode(), info.getCompanyCode());
        normalFragment.setPosAndCompany(info.getMacCode(), info.getCompanyCode());
        withholdingFragment.setPosInfo(info.getMacCode(), info.getCompanyCode());
    }

    @Override
    public void showSuspendList(ArrayList<DiaoDanResponse.SuspendListBean> suspendList) {
        // An empty answer shows a toast. Several entries open the picker with request code 1, and
        // its result comes back through onActivityResult. A single entry is loaded directly by its
        // uid.
        if (suspendList == null || suspendList.isEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort("未获取到调单列表");
        } else {
            if (suspendList.size() > 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("diaoDanResponse", suspendList);
                bundle.putSerializable("source", "1");
                bundle.putSerializable("posid", macCode);
                Router.getInstance().build("scheduleorder").with(bundle).navigation(this, 1);
            } else {
                normalFragment.onMemberCardSelected(suspendList.get(0).getUid() + "", macCode);
            }
        }
    }

    @Override
    public void showUpdatedMember(MemberLoginInfo memberInfo) {
        // Called after updateUid succeeds. It replaces the member, updates the header and
        // fragment, and closes the login dialog still left open in showMemberLoginDialog.
        this.memberInfo = memberInfo;
        refreshHeaderInfo();
        normalFragment.onMemberSelected(this.memberInfo);
        memberLoginDialog.dismissAllowingStateLoss();
    }

    @Override
    public void setReturnAllowed(boolean allow) {
        compulsoryPayFlag = allow;
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }


    @Override
    public void onBarcodeScanned(String keyword) {
        // Empty scans are ignored; order-based fragments search orders, while the
        // no-original-order fragment searches goods.
        if (!TextUtils.isEmpty(keyword)) {
            if (currentFragment instanceof PosOrderReturnFragment) {
                ((PosOrderReturnFragment) currentFragment).onSearch(keyword);
            } else if (currentFragment instanceof PosNormalReturnFragment) {
                ((PosNormalReturnFragment) currentFragment).searchGoods(keyword, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onBackPressed() {
        exitReturnPage();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up events are fed to KeyHandler, which collects scanner input and calls
        // onBarcodeScanned; the event still goes on to the default handling.
        keyHandler.handleKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onReturnSuccess() {
        // After a successful return the member is cleared and the no-original-order fragment
        // starts over with a new inventedId.
        memberInfo = null;
        refreshHeaderInfo();
        inventedId = ("" + ((int) (Math.random() * 2000) + 900000000));
        ((PosNormalReturnFragment) currentFragment).resetFragment(false, inventedId);
    }

    public void setInventedId(String inventedId) {
        this.inventedId = inventedId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the picker opened with request code 1 is handled. A valid choice is wrapped in a
        // one-item list, so showSuspendList takes its single-entry branch.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null) {
            DiaoDanResponse.SuspendListBean suspend_model = (DiaoDanResponse.SuspendListBean) intent.getSerializableExtra("suspend_model");
            if (suspend_model != null && !TextUtils.isEmpty(suspend_model.getUid())) {
                ArrayList<DiaoDanResponse.SuspendListBean> list = new ArrayList<>();
                list.add(suspend_model);
                showSuspendList(list);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void runWithShopCheck(Function0<Unit> action) {
        // The action runs or the fallback reopens shop settings, as decided by
        // GoodsQueryHelper.check.
        confirmHelper.check(getPresenter(), true, action, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ensureShopSettings();
                return null;
            }
        });
    }

    public void ensureShopSettings() {
        // The block runs through ActionGuard's check with this activity and "0".
        ActionGuard.Companion.of(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A missing shop code or product template code shows a dialog. "设置" re-runs this
                // method, so it loops until the values are present, and "取消" closes the screen.
                if (TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode()) ||
                        TextUtils.isEmpty(PrintUtil.getPosSettingModel().getProductTemplateCode())) {
                    ConfirmDialog.newMessageDialog("缺少门店信息和小票模版信息", "设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ensureShopSettings();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishActivity();
                        }
                    }).show(getSupportFragmentManager(), null);

                } else {
                    if (PrintUtil.getPosSettingModel().getIs_outside() == 1) {
                        tvShopName.setText(PrintUtil.getPosSettingModel().getDeptCode() + PrintUtil.getPosSettingModel().getDeptName() + "(店外)");
                    } else {
                        tvShopName.setText(PrintUtil.getPosSettingModel().getDeptCode() + PrintUtil.getPosSettingModel().getDeptName());
                    }
                    // With settings in place the device is registered. On the no-original-order
                    // fragment the member step (is_member 0) or the salesman step follows.
                    getPresenter().registerDevice();
                    if (currentFragment instanceof PosNormalReturnFragment) {
                        if (PrintUtil.getPosSettingModel().getIs_member() == 0) {
                            showMemberLoginDialog(true, false);
                        } else {
                            ensureSalesman();
                        }
                    }
                }
                return null;
            }
        }).check(PosProductReturnActivity.this, "0");
    }

    public void ensureSalesman() {
        // When isUse allows it and a salesman is already saved, the member is attached right away.
        // In every other case ensureSalesmanSelected decides whether the dialog is needed.
        if( getPresenter().isUse()) {
            String sale_man = PrefsUtil.getStringWithDefault("sale_man_1", "");
            if (!TextUtils.isEmpty(sale_man)) {
                normalFragment.setMember(memberInfo, inventedId);
                tvSaleName.setText("营业员：" + PrefsUtil.getStringWithDefault("sale_man_1", ""));
            } else {
                ensureSalesmanSelected();
            }
        }else{
            ensureSalesmanSelected();
        }
    }

    private void ensureSalesmanSelected() {
        // The salesman dialog is forced when "mustInput" is "1" or settings have is_sales 0.
        // Otherwise the member is attached without a salesman.
        if(!TextUtils.isEmpty(PrefsUtil.getString("mustInput"))&& TextUtils.equals("1",PrefsUtil.getString("mustInput"))){
            showSaleManDialog(true);
        }else{
            if(PrintUtil.getPosSettingModel()!=null&&PrintUtil.getPosSettingModel().getIs_sales()==0){
                showSaleManDialog(true);
            }else{
                normalFragment.setMember(memberInfo, inventedId);
            }
        }
    }

    public void showMemberLoginDialog(boolean ensureSalesman, boolean updateMember) {
        // The hint asks only for the member code when "membersmustscancode" is "1", and offers all
        // lookup ways otherwise.
        String tips = TextUtils.isEmpty(PrefsUtil.getString("membersmustscancode")) || !TextUtils.equals("1", PrefsUtil.getString("membersmustscancode")) ?
                "请刷卡/输入手机号/卡号/会员码/名称" : "请会员出示会员码";
        memberLoginDialog = PosMemberLoginDialog.newInstance(this, "会员登录", tips, this, this, new PosMemberLoginDialog.LoginCallback() {
            @Override
            public void onCancel2(DialogFragment fragment) {
                // Cancelling a first login clears any member and continues the flow. Cancelling a
                // member change leaves the current member as it was.
                if (!updateMember) {
                    memberInfo = null;
                    refreshHeaderInfo();
                    if (ensureSalesman) {
                        ensureSalesman();
                    } else {
                        getNormalFragment(PosProductReturnActivity.this).setMember(getMemberInfo(PosProductReturnActivity.this), getInventedId(PosProductReturnActivity.this));
                    }
                }
                getMemberLoginDialog(PosProductReturnActivity.this).dismissAllowingStateLoss();
            }

            @Override
            public void onLoginResult(DialogFragment fragment, MemberLoginInfo data, String msg) {
                // A null result shows the message and keeps the dialog open for another try.
                if (data != null) {
                    if (updateMember) {
                        // The record is moved from the current member's uid when there is one, and
                        // otherwise from inventedId. The dialog stays open until showUpdatedMember
                        // closes it.
                        String old_invented = getInventedId(PosProductReturnActivity.this);
                        if (getMemberInfo(PosProductReturnActivity.this) != null && !getMemberInfo(PosProductReturnActivity.this).getUid().isEmpty()) {
                            old_invented = getMemberInfo(PosProductReturnActivity.this).getUid();
                        }
                        getPresenter().updateUid(macCode, old_invented, data);
                    } else {
                        memberInfo = data;
                        refreshHeaderInfo();
                        if (ensureSalesman) {
                            ensureSalesman();
                        } else {
                            getNormalFragment(PosProductReturnActivity.this).setMember(getMemberInfo(PosProductReturnActivity.this), getInventedId(PosProductReturnActivity.this));
                        }
                        getMemberLoginDialog(PosProductReturnActivity.this).dismissAllowingStateLoss();
                    }
                } else {
                    showToast(msg);
                }
            }
        });
        memberLoginDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * ensureMember true means the dialog is part of the setup flow, so closing it, by cancel or by
     * result, must still attach the member and run checkViolation.
     */
    public void showSaleManDialog(final boolean ensureMember) {
        saleManDialog = PosSaleManDialog.create("营业员", "请输入营业员工号/手机号", "text", this, this, new PosSaleManDialog.ResultCallback() {
            @Override
            public void onCancel(DialogFragment fragment) {
                if (ensureMember && currentFragment instanceof PosNormalReturnFragment) {
                    getNormalFragment(PosProductReturnActivity.this).setMember(getMemberInfo(PosProductReturnActivity.this), getInventedId(PosProductReturnActivity.this));
                    getNormalFragment(PosProductReturnActivity.this).checkViolation();
                }
                getSaleManDialog(PosProductReturnActivity.this).dismissAllowingStateLoss();
            }

            @Override
            public void onResult(DialogFragment fragment, SalesInfo info, String msg) {
                if (info != null) {
                    // The name and id go to PosSettingModel, while the code and name go to the
                    // preference keys the header reads.
                    updateSaleManSetting(PosProductReturnActivity.this, info.getName(), info.getId());
                    // refreshHeaderInfo runs before "sale_man_1" is written, so the explicit
                    // setText below is what shows the new name.
                    refreshHeaderInfo();
                    if (ensureMember && currentFragment instanceof PosNormalReturnFragment) {
                        getNormalFragment(PosProductReturnActivity.this).setMember(getMemberInfo(PosProductReturnActivity.this), getInventedId(PosProductReturnActivity.this));
                        getNormalFragment(PosProductReturnActivity.this).checkViolation();
                    }
                    PrefsUtil.putString("sale_code_1", info.getCode());
                    PrefsUtil.putString("sale_man_1", info.getName());
                    tvSaleName.setText("营业员：" + info.getName());
                    getSaleManDialog(PosProductReturnActivity.this).dismissAllowingStateLoss();
                } else {
                    showToast(msg);
                }
            }
        });
        saleManDialog.show(getSupportFragmentManager(), null);
    }

    private void saveSaleManSetting(String name, String id) {
        // Writes into the shared settings object and stores it back so other screens reading
        // PrintUtil see the salesman.
        PosSettingModel posSettingModel = PrintUtil.getPosSettingModel();
        posSettingModel.setSalesName(name);
        posSettingModel.setSalesId(id);
        PrintUtil.setPosSettingModel(posSettingModel);
    }

    public void onEventMainThread(LSScanToH5Event event) {
        if (event != null && event.getScanResult() != null) {
            // Only the "zpQuery" and "query" callbacks are handled; "zpQuery" marks the input as a
            // gift search for the no-original-order fragment.
            if (TextUtils.equals("zpQuery", event.getH5CallBack()) || TextUtils.equals("query", event.getH5CallBack())) {
                // A scan result that is present but empty shows a toast instead of searching.
                if (TextUtils.isEmpty(event.getScanResult())) {
                    showToast("扫码结果失败");
                    return;
                }
                if (currentFragment instanceof PosOrderReturnFragment) {
                    orderFragment.setScanResult(event.getScanResult());
                } else {
                    normalFragment.handleSearchInput(event.getScanResult(), TextUtils.equals("zpQuery", event.getH5CallBack()));
                }
            }
        }
    }

    public void onEventMainThread(MemberInfoEvent event) {
        // Events without member info are ignored; otherwise the member is replaced and the header
        // redrawn.
        if (event != null && event.getInfo() != null) {
            memberInfo = event.getInfo();
            refreshHeaderInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL comes from the launching intent's "key_refer_url" extra, or is null, and
        // is passed to Monitor with this class and method name.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.returngoods.PosProductReturnActivity",
                "com.quarinex.pos.ui.returngoods.PosProductReturnActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }


}
