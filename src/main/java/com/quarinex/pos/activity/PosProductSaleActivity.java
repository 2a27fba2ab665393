package com.quarinex.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.dialog.PosMemberLoginDialog;
import com.quarinex.pos.dialog.PosSaleManDialog;
import com.quarinex.pos.dialog.PosSelectMenuDialog;
import com.quarinex.pos.fragment.BasePosSaleFragment;
import com.quarinex.pos.fragment.PosGoodsSaleFragment;
import com.quarinex.pos.model.DiaoDanResponse;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.presenter.BasePosGoodsListPresenter;
import com.quarinex.pos.presenter.PosGoodsSaleContract;
import com.quarinex.pos.presenter.PosGoodsSalePresenter;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.pos.view.ToolBarView;
import com.quarinex.router.Router;

import java.util.ArrayList;

import account.PosAccountInfo;
import api.ApiPaths;
import app.shared.PrefsUtil;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import callback.CountInputCallback;
import guard.ActionGuard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 商品销售 (route posproductsale): the host of the sale fragments. It checks the POS settings and
 * registers the device, then leads through member login and salesman choice into the cart the
 * fragment shows. The toolbar opens the menu (resume order, violation orders, member re-login,
 * ticket reprint), the salesman dialog, and the cashier. The virtual-service sale and recharge
 * screens reuse it with their own fragment and menu.
 */
public class PosProductSaleActivity extends BSBaseActivity<PosGoodsSaleContract.View, PosGoodsSalePresenter>
        implements PosGoodsSaleContract.View {

    public ToolBarView vToolbar;
    protected BasePosSaleFragment<?, ? extends BasePosGoodsListPresenter<?, ?>, ?> saleFragment;
    private Unbinder unbinder;
    private PosMemberLoginDialog memberLoginDialog;
    private PosSaleManDialog saleManDialog;

    @Override
    public PosGoodsSalePresenter createPresenter() {
        return new PosGoodsSalePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_product_sale;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every sale is signed by the cashier, so without a cashier code the screen closes.
        if (LoginSessionCache.getInstance().getLsLoginInfoModel() == null
                || TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getCode())) {
            showToast("收银员工号为空请重新登陆");
            finish();
            return;
        }
        EventBusHelper.register(this);
        unbinder = ButterKnife.bind(this);
        // A held sale handed over by the return screen's 调单 (its customer number): init loads its cart.
        getPresenter().setSuspendListBean(getIntent().getStringExtra("suspendListBean"));
        // A fragment restored after recreation is kept, so no second one is added over it.
        saleFragment = (BasePosSaleFragment<?, ? extends BasePosGoodsListPresenter<?, ?>, ?>) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (saleFragment == null) {
            saleFragment = createSaleFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, saleFragment).commitAllowingStateLoss();
        }
        bindToolbar();
        loadPosSettings();
    }

    private void bindToolbar() {
        vToolbar.setOneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUseMenu()) {
                    return;
                }
                new PosSelectMenuDialog(new PosSelectMenuDialog.MenuActionListener() {
                    @Override
                    public void selectGd() {
                        showToast("当前页面不支持挂单");
                    }

                    @Override
                    public void selectDd() {
                        getPresenter().loadSuspendList();
                    }

                    @Override
                    public void selectWgd() {
                        openViolationOrder();
                    }

                    @Override
                    public void selectMemberRelogin() {
                        showMemberLoginDialog(false);
                    }

                    @Override
                    public void selectTicketPrint() {
                        showReprintDialog();
                    }
                }, getMenuFuncs()).show(getSupportFragmentManager(), null);
            }
        });
        vToolbar.setTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaleManDialog(null, false);
            }
        });
        vToolbar.setFourCarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGiftInfo();
            }
        });
    }

    protected BasePosSaleFragment<?, ? extends BasePosGoodsListPresenter<?, ?>, ?> createSaleFragment() {
        return new PosGoodsSaleFragment();
    }

    /** The menu of the goods sale; GD (suspend) is done from the cashier. */
    protected PosSelectMenuDialog.PosFuncShow[] getMenuFuncs() {
        return new PosSelectMenuDialog.PosFuncShow[]{PosSelectMenuDialog.PosFuncShow.MemberRelogin,
                PosSelectMenuDialog.PosFuncShow.DD, PosSelectMenuDialog.PosFuncShow.WGD,
                PosSelectMenuDialog.PosFuncShow.TicketPrint};
    }

    protected boolean canUseMenu() {
        return true;
    }

    /**
     * Once the store and this sale's ticket template are set the system params and permissions are
     * loaded and the device registered (PosGoodsSalePresenter.getSystemParams, getOperation,
     * clearSale), which calls init; without a store the screen closes.
     */
    public void loadPosSettings() {
        ActionGuard.Companion.of(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (TextUtils.isEmpty(PrintUtil.getPosSettingModel().getDeptCode())) {
                    finishActivity();
                } else {
                    getPresenter().getSystemParams();
                }
                return null;
            }
        }).start(this, saleFragment.getTicketTemplateType());
    }

    /** Gift rules first; without any the cart goes on to the cashier. */
    public void loadGiftInfo() {
        getPresenter().getGiftInfo();
    }

    public void showReprintDialog() {
        PosInputDialog.newInstanceWithContentAndType("重打小票", "请输入订单号", PrefsUtil.getString("sale_last_billno", ""),
                "number", new CountInputCallback() {
                    @Override
                    public void onConfirm(String content) {
                        getPresenter().submitSale(content, null, PrintUtil.getPosSettingModel().getProductTemplateCode(), ApiPaths.REPRINT_PATH);
                    }
                }).show(getSupportFragmentManager(), null);
    }

    public void openViolationOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("posid", PosAccountInfo.current.getPosId());
        bundle.putString("companyid", PosAccountInfo.current.getCompanyId());
        bundle.putString("saleTag", "0");
        Router.getInstance().build("violationorder").with(bundle).navigation(mContext);
    }

    public void onBarcodeInput(String barcode) {
        if (!TextUtils.isEmpty(barcode)) {
            saleFragment.searchWithKeyword(barcode);
        }
    }

    public void onEventMainThread(LSScanToH5Event event) {
        if (event != null && TextUtils.equals("query", event.getH5CallBack())) {
            onBarcodeInput(event.getScanResult());
        }
    }

    /**
     * Member login. Cancelling goes on as a walk-in customer unless forceLogin is set.
     */
    public void showMemberLoginDialog(final boolean forceLogin) {
        String tips = TextUtils.equals("1", PrefsUtil.getString("membersmustscancode"))
                ? "请会员出示会员码" : "请刷卡/输入手机号/卡号/会员码/名称";
        memberLoginDialog = PosMemberLoginDialog.newInstance(this, "会员登录", tips, this, this, new PosMemberLoginDialog.LoginCallback() {
            @Override
            public void onLoginResult(DialogFragment dialog, MemberLoginInfo memberInfo, String msg) {
                if (memberInfo == null) {
                    showToast(msg);
                    return;
                }
                memberLoginDialog.dismissAllowingStateLoss();
                // The cart is moved to the member's uid; showMemberState follows.
                getPresenter().loadMember(memberInfo);
            }

            @Override
            public void onCancel2(DialogFragment dialog) {
                memberLoginDialog.dismissAllowingStateLoss();
                if (!forceLogin) {
                    saleFragment.generateNoMember();
                }
            }
        });
        memberLoginDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Salesman choice. With a uid the sale goes on for that customer whether or not one is chosen.
     */
    public void showSaleManDialog(final String uid, final boolean continueSale) {
        saleManDialog = PosSaleManDialog.create("营业员", "请输入营业员工号/手机号", "text", this, this, new PosSaleManDialog.ResultCallback() {
            @Override
            public void onResult(DialogFragment dialog, SalesInfo result, String message) {
                if (result == null) {
                    showToast(message);
                    return;
                }
                saleManDialog.dismissAllowingStateLoss();
                saleFragment.applySaleMan(result, continueSale);
            }

            @Override
            public void onCancel(DialogFragment dialog) {
                saleManDialog.dismissAllowingStateLoss();
                if (continueSale && uid != null) {
                    saleFragment.showMessage(uid);
                }
            }
        });
        saleManDialog.show(getSupportFragmentManager(), null);
    }

    /** A walk-in customer number stands for the member. */
    public void setNoMember(String uid) {
        getPresenter().setResultResponse(null);
        getPresenter().setCellPhone(uid);
    }

    // ---------------- PosGoodsSaleContract.View ---------------- //

    @Override
    public void init() {
        hideLoadingProgress();
        String held = getPresenter().getSuspendListBean();
        if (TextUtils.isEmpty(held)) {
            saleFragment.refreshSaleInfo();
            return;
        }
        // The held sale comes back once, under its own customer number, as a walk-in customer's does.
        getPresenter().setSuspendListBean(null);
        PosAccountInfo.current.setUid(held);
        setNoMember(held);
        saleFragment.checkSaleManAndQuery(held);
    }

    @Override
    public void showTitle(String msg) {
        setTitle(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    /** With a uid the customer's sale goes on (salesman, then the cart). */
    @Override
    public void showPrice(String price, String uid) {
        if (!TextUtils.isEmpty(price)) {
            setTitle(price);
        }
        if (uid != null) {
            saleFragment.checkSaleManAndQuery(uid);
        }
    }

    @Override
    public void showSuspendList(ArrayList<DiaoDanResponse.SuspendListBean> suspendList) {
        // More than one held order opens the chooser (request 1); its pick comes back through
        // onActivityResult as a one-item list. A single held order is loaded by its uid.
        if (suspendList.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("diaoDanResponse", suspendList);
            bundle.putSerializable("source", "0");
            bundle.putSerializable("posid", PosAccountInfo.current.getPosId());
            Router.getInstance().build("scheduleorder").with(bundle).navigation(this, 1);
        } else {
            getPresenter().setSuspendListBean(suspendList.get(0).getUid() + "");
            init();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            DiaoDanResponse.SuspendListBean suspend_model = (DiaoDanResponse.SuspendListBean) intent.getSerializableExtra("suspend_model");
            if (suspend_model != null && !TextUtils.isEmpty(suspend_model.getUid())) {
                ArrayList<DiaoDanResponse.SuspendListBean> list = new ArrayList<>();
                list.add(suspend_model);
                showSuspendList(list);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void getShopListSuccess() {
        loadPosSettings();
    }

    @Override
    public void showMember(MemberLoginInfo member, String carNo) {
        showMemberState(member, false);
    }

    @Override
    public void showMemberState(MemberLoginInfo member, boolean isToken) {
        getPresenter().setResultResponse(member);
        saleFragment.applyMemberInfo(member, true);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
