/*
 * Base fragment for a point-of-sale goods screen. It holds the cart list, the search field, and
 * the cashier, salesman and member labels, and it decides what must happen before goods can be
 * queried. On creation it loads system parameters into fields and a string cache;
 * checkPaymentHint, checkSaleManAndQuery and isShowSaleManDialog later read those values to place
 * cashier sign-in checks, a violation-order lookup, a member login and a salesman choice ahead of
 * any query. Cart row actions (quantity, price, discount, salesman, delete, select) check their
 * input here and then hand the row to the presenter. The hosting PosProductSaleActivity is stored
 * in onAttach and owns most of the dialogs opened from here, and subclasses are told apart by
 * their simple class name when an order type is chosen.
 */
package com.quarinex.pos.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.input.CacheUtils;

import butterknife.BindView;
import butterknife.OnClick;

import app.shared.PrefsUtil;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.activity.PosProductSaleActivity;
import com.quarinex.pos.adapter.PosGoodsListAdapter;
import com.quarinex.pos.dialog.PosDiscountDialog;
import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.dialog.PosInputJeDialog;
import com.quarinex.pos.dialog.PosSaleManDialog;
import com.quarinex.pos.event.PosCashierPayRefreshEvent;
import com.quarinex.pos.event.QueryShopEvent;
import com.quarinex.pos.model.MemberLoginInfo;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.model.SalesInfo;
import com.quarinex.pos.model.SystemParamsInfo;
import com.quarinex.pos.model.ViolationOrderListResponse;
import com.quarinex.pos.presenter.BasePosGoodsListPresenter;
import com.quarinex.pos.presenter.CommonContract;
import com.quarinex.pos.presenter.CommonPresenter;
import com.quarinex.pos.presenter.GoodsQueryHelper;
import com.quarinex.pos.presenter.PosGoodsListContract;
import com.quarinex.pos.presenter.PosGoodsSaleContract;
import com.quarinex.pos.presenter.PosViolationOrderContract;
import com.quarinex.pos.presenter.PosViolationOrderPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.pos.view.DelView;
import com.quarinex.pos.view.FlowLayout;
import com.quarinex.router.Router;

import app.state.AppStatus;

import callback.CountInputCallback;

import utils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

import listener.ConfirmDialogListener;

import account.PosAccountInfo;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * V and P tie the view contract to a presenter built on the same model type M. The presenter from
 * getPresenter() carries out cart changes, while violationPresenter handles violation orders and
 * commonPresenter handles system-level calls such as parameters, sign-in and sequence status.
 */
public abstract class BasePosSaleFragment<V extends PosGoodsListContract.View, P extends BasePosGoodsListPresenter<V, M>, M>
        extends BaseRecyclerRefreshFragment<V, P, M>
        implements PosGoodsListContract.View, PosGoodsListContract.SkuActionListener, PosViolationOrderContract.View {
    @BindView(4871)
    public TextView searchEdit;
    @BindView(R2.id.tbl_title)
    public TitleBarLayout tblTitle;
    @BindView(R2.id.saleName)
    public TextView saleName;
    @BindView(R2.id.userName)
    public TextView userName;
    @BindView(R2.id.nickName)
    public TextView nickName;
    @BindView(R2.id.tvLevel)
    public TextView tvLevel;
    //待支付单据Layout
    @BindView(R2.id.layout_payment_hint)
    public RelativeLayout layout_payment_hint;
    @BindView(R2.id.tv_gotoCashier_payment)
    public TextView tv_gotoCashier_payment;

    /**
     * Last member applied through applyMemberInfo. refreshCart passes it to the violation-order
     * load, so it is null until a member has been applied.
     */
    private MemberLoginInfo memberInfo;
    /**
     * Set by setCallBack's sibling setCashierInfo. When true, refreshSaleInfo and
     * checkSaleManAndQuery keep the stored salesman instead of clearing it.
     */
    public boolean cashierMode;
    /**
     * Records whether the latest updateCount call came from a scanned code rather than typed text.
     */
    public boolean searchByCode;
    private PosViolationOrderPresenter violationPresenter;
    private GoodsQueryHelper goodsQueryHelper = new GoodsQueryHelper();
    public CommonPresenter commonPresenter = new CommonPresenter();

    /**
     * These defaults hold until querySystemParams answers. On error they are written to the cache
     * as they stand, so the cache gets an entry on either path.
     */
    public String goodsAgioShowMode = "0";
    private String enableBillSaleMan = "0";//默认不开启
    private String maxBillMoney = "1000000";//默认最大单据值
    private String compulsoryPay = "0";//默认不开启
    private String cashierPayRemindTime = "";//默认不设置待支付提醒
    private PosSaleManDialog saleManDialog;
    public PosProductSaleActivity productSaleActivity;
    public PosGoodsListAdapter goodsListAdapter;

    // 供同包的回调类访问
    public static Context getFragmentContext(BasePosSaleFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Lets callback classes in this package set pendingRefresh and returns the value it stored, so
     * the caller can set and test the flag in one expression.
     */
    public static boolean setPendingRefresh(BasePosSaleFragment fragment, boolean pendingRefresh) {
        fragment.pendingRefresh = pendingRefresh;
        return pendingRefresh;
    }

    /**
     * Builds the title from the department code and name, adds the out-of-store suffix when
     * is_outside is 1, and adds a settings action 50 dp wide that fills the bar's height.
     */
    private void setupTitleBar() {
        StatusBarUtils.setTitleBarBackground(getActivity(), tblTitle, R.drawable.bzui_titlebar_background,
                255, true);
        String title = PrintUtil.getPosSettingModel().getDeptCode() + PrintUtil.getPosSettingModel().getDeptName();
        if (PrintUtil.getPosSettingModel().getIs_outside() == 1) {
            title = PrintUtil.getPosSettingModel().getDeptCode() + PrintUtil.getPosSettingModel().getDeptName() + "(店外)";
        }
        TitleBarUtils.initTitleBar(tblTitle, getActivity(), title, new ImageTitleAction(R.drawable.ls_sz) {

            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // Settings may only be opened while isSetting reports an empty cart; otherwise a
                // toast says sale data already exists.
                if (isSetting()) {
                    if (getActivity() instanceof PosProductSaleActivity)
                        ((PosProductSaleActivity) getActivity()).loadPosSettings();
                } else {
                    showToast("当前已存在销售数据不能选择设置");
                }
            }
        }, true);
    }

    public void setTitle(String s) {
        tblTitle.setTitle(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_fragment_goods_list;
    }

    public void onInitViews() {

    }

    public String getSearchHint() {
        return "请扫描/输入商品代码/名称";
    }

    /**
     * Order matters here. The event bus is registered so that both onEventMainThread handlers
     * receive events. violationPresenter is created before anything can reach refreshCart or
     * refreshViolationOrders. callBack.onComplete runs only after the title bar and search field
     * are ready.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        getPresenter().getSysParams();
        setEnableRefresh(false);
        setEnableLoadMore(false);
        violationPresenter = new PosViolationOrderPresenter(this);
        setupTitleBar();
        onInitViews();
        searchEdit.setHint(getSearchHint());
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only an ENTER key-down starts a search. A null event or any other key returns
                // false so the default editor handling applies.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
        if (callBack != null)
            callBack.onComplete();
        // Requests every listed parameter code in one call. The result is a list of
        // SystemParamsInfo whose codes are matched one by one below; entries whose code matches no
        // branch are skipped.
        commonPresenter.querySystemParams("GOODSAGIOSHOWMODE,ISENABLEBILLSALEMAN,MAXBILLMONEY,POSCONTROLCOMPULSORYPAY,POSCASHIERPAYREMINDTIME,LASTSALEMAN,BILLMUSTINPUTSALEMAN,POSSALEMANSTORECONTROL,IDENTITYCHECKOFINTEGRAL,IDENTITYCHECKOFCOUPONS", new CommonContract.StubResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ArrayList systemParamsInfo = (ArrayList) result;
                // A null or empty answer leaves both the fields and the cache untouched.
                if (systemParamsInfo == null || systemParamsInfo.isEmpty())
                    return;
                for (SystemParamsInfo infos : (ArrayList<SystemParamsInfo>) systemParamsInfo) {
                    if (TextUtils.equals("GOODSAGIOSHOWMODE", infos.getParamCode())) {
                        goodsAgioShowMode = infos.getParamValue();
                        // The adapter may not exist yet. In that case only the field and the cache
                        // receive the new display mode.
                        if (goodsListAdapter != null)
                            goodsListAdapter.setGOODSAGIOSHOWMODE(goodsAgioShowMode);
                        CacheUtils.saveString(mContext, "GOODSAGIOSHOWMODE", goodsAgioShowMode);
                    } else if (TextUtils.equals("ISENABLEBILLSALEMAN", infos.getParamCode())) {
                        enableBillSaleMan = infos.getParamValue();
                        CacheUtils.saveString(mContext, "ISENABLEBILLSALEMAN", enableBillSaleMan);
                    } else if (TextUtils.equals("MAXBILLMONEY", infos.getParamCode())) {
                        maxBillMoney = infos.getParamValue();
                        CacheUtils.saveString(mContext, "MAXBILLMONEY", maxBillMoney);
                    } else if (TextUtils.equals("POSCONTROLCOMPULSORYPAY", infos.getParamCode())) {
                        compulsoryPay = infos.getParamValue();
                        CacheUtils.saveString(mContext, "POSCONTROLCOMPULSORYPAY", compulsoryPay);
                    } else if (TextUtils.equals("POSCASHIERPAYREMINDTIME", infos.getParamCode())) {
                        cashierPayRemindTime = infos.getParamValue();
                        CacheUtils.saveString(mContext, "POSCASHIERPAYREMINDTIME", cashierPayRemindTime);
                    } else if (TextUtils.equals("IDENTITYCHECKOFINTEGRAL", infos.getParamCode())) {
                        // These two flags go to PrefsUtil rather than CacheUtils and have no field
                        // of their own.
                        PrefsUtil.putString("identitycheckofintegral", infos.getParamValue());
                    } else if (TextUtils.equals("IDENTITYCHECKOFCOUPONS", infos.getParamCode())) {
                        PrefsUtil.putString("identitycheckofcoupons", infos.getParamValue());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On failure the current field values are cached. These are the defaults unless an
                // earlier answer changed them, so checkPaymentHint and other cache readers still
                // find an entry.
                CacheUtils.saveString(mContext, "GOODSAGIOSHOWMODE", goodsAgioShowMode);
                CacheUtils.saveString(mContext, "ISENABLEBILLSALEMAN", enableBillSaleMan);
                CacheUtils.saveString(mContext, "MAXBILLMONEY", maxBillMoney);
                CacheUtils.saveString(mContext, "POSCONTROLCOMPULSORYPAY", compulsoryPay);
                CacheUtils.saveString(mContext, "POSCASHIERPAYREMINDTIME", cashierPayRemindTime);
            }
        });
    }

    /**
     * Stores the mode and uid before the check so the pay-refresh event handler can later rerun
     * refreshViolationOrders with the same uid.
     */
    public void setCashierInfo(String uid, boolean isCashier) {
        this.cashierMode = isCashier;
        this.pendingUid = uid;
        checkPaymentHint(uid);
    }

    public void reloadSettings() {
        // Rebuilds the cart session only when AppStatus.status is non-zero.
        if (AppStatus.status != 0) {
            getPresenter().initCartSession();
        }
    }

    /**
     * Decides whether to ask for a salesman before querying. With mustInput "1" in cashier mode, a
     * stored salesman goes straight to showMessage; otherwise the dialog opens only when is_sales
     * is 0. With any other mustInput, cashier mode opens the dialog when no salesman is stored,
     * and non-cashier mode always opens it. For example, mustInput "1", non-cashier mode and
     * is_sales 1 clears the salesman and queries at once.
     */
    public void checkSaleManAndQuery(String uid) {
        if (TextUtils.equals("1", PrefsUtil.getValue("mustInput"))) {
            if (cashierMode) {
                if (TextUtils.isEmpty(PrefsUtil.getString("sale_man_1", ""))) {
                    if (PrintUtil.getPosSettingModel() != null && PrintUtil.getPosSettingModel().getIs_sales() == 0) {
                        productSaleActivity.showSaleManDialog(uid, true);
                    } else {
                        showMessage(uid);
                    }
                } else {
                    userName.setText("收银员：" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
                    saleName.setText("营业员：" + PrefsUtil.getString("sale_man_1", ""));
                    showMessage(uid);
                }
            } else {
                // Outside cashier mode, a salesman left from an earlier sale is dropped first, so
                // the prefs and the label start blank.
                PrefsUtil.putString("sale_man_1", "");
                PrefsUtil.putString("sale_code_1", "");
                userName.setText("收银员：" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
                saleName.setText("营业员：");

                if (PrintUtil.getPosSettingModel() != null && PrintUtil.getPosSettingModel().getIs_sales() == 0) {
                    productSaleActivity.showSaleManDialog(uid, true);
                } else {
                    showMessage(uid);
                }
            }
        } else {
            if (cashierMode) {
                if (TextUtils.isEmpty(PrefsUtil.getString("sale_man_1", ""))) {
                    productSaleActivity.showSaleManDialog(uid, true);
                } else {
                    userName.setText("收银员：" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
                    saleName.setText("营业员：" + PrefsUtil.getString("sale_man_1", ""));
                    showMessage(uid);
                }
            } else {
                // Without mustInput "1", non-cashier mode asks for the salesman every time,
                // whatever is stored.
                productSaleActivity.showSaleManDialog(uid, true);
            }
        }
    }

    /**
     * Passes the uid to the presenter as the current cashier uid.
     */
    @Override
    public void showStatus(String uid) {
        getPresenter().updateCashierUid(uid);
    }

    /**
     * Reads the compulsory-pay switch from the cache rather than the field, so it reflects the
     * last value stored by the parameter callback.
     */
    public void checkPaymentHint(String uid) {
        if ("1".equals(CacheUtils.loadString(mContext, "POSCONTROLCOMPULSORYPAY"))) {
            // Checks sign-in for the date from DateUtils.getOffsetDate(-1, 0).
            // PaymentCheckCallback receives this fragment and the uid for what follows.
            commonPresenter.checkCashierSignIn(DateUtils.getOffsetDate(-1, 0), new PaymentCheckCallback(this, uid));
            // The reminder hour is compared with the current hour. With a remind time of "18", a
            // call at hour 19 checks today's sign-in and shows the pending-payment bar when the
            // result is true, while a call at hour 17 leaves the bar as it is. A non-numeric value
            // makes Integer.parseInt throw.
            if (!TextUtils.isEmpty(cashierPayRemindTime)) {
                int hour = Integer.parseInt(cashierPayRemindTime);
                int currHour = Integer.parseInt(DateUtils.getHour(System.currentTimeMillis()));
                if (currHour >= hour) {
                    commonPresenter.checkCashierSignIn(DateUtils.formatDate(System.currentTimeMillis()), new CommonContract.StubCallback() {
                        @Override
                        public void onResult(boolean success) {
                            super.onResult(success);
                            if (success) {
                                layout_payment_hint.setVisibility(View.VISIBLE);
                            } else {
                                layout_payment_hint.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                // With no reminder time configured, the pending-payment bar is hidden.
                layout_payment_hint.setVisibility(View.GONE);
            }
        } else {
            // When compulsory pay is not "1", the violation lookup runs directly.
            refreshViolationOrders(uid);
        }
    }

    /**
     * With a uid, the activity shows prices for that uid; without one, refreshSaleInfo resets the
     * sale. The violation query then uses deal type "1" for PosVSSaleFragment, "2" for
     * PosVSRechargeFragment and empty for all others. The match is on the simple class name, so
     * renaming a subclass changes its type.
     */
    public void refreshViolationOrders(String uid) {
        if (uid != null) {
            productSaleActivity.showPrice(null, uid);
        } else {
            refreshSaleInfo();
        }
        if (getClass().getSimpleName().equals("PosVSSaleFragment")) {
            violationPresenter.setQueryParams(PosAccountInfo.current.getPosId(), PosAccountInfo.current.getCompanyId(), "0", "1");
        } else if (getClass().getSimpleName().equals("PosVSRechargeFragment")) {
            violationPresenter.setQueryParams(PosAccountInfo.current.getPosId(), PosAccountInfo.current.getCompanyId(), "0", "2");
        } else {
            violationPresenter.setQueryParams(PosAccountInfo.current.getPosId(), PosAccountInfo.current.getCompanyId(), "0", "");
        }
    }

    /**
     * Clears the member labels and, outside cashier mode, the stored salesman, then empties the
     * list. When is_member is 0 the member login dialog opens; otherwise a walk-in number is
     * generated, which in turn runs checkSaleManAndQuery.
     */
    public void refreshSaleInfo() {
        nickName.setText("");
        tvLevel.setText("");
        if (cashierMode) {
            userName.setText("收银员：" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
            saleName.setText("营业员：" + PrefsUtil.getString("sale_man_1", ""));
        } else {
            PrefsUtil.putString("sale_man_1", "");
            PrefsUtil.putString("sale_code_1", "");
            userName.setText("收银员：" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
            saleName.setText("营业员：");
        }

        clearInput();
        if (PrintUtil.getPosSettingModel() != null && PrintUtil.getPosSettingModel().getIs_member() == 0) {
            productSaleActivity.showMemberLoginDialog(false);
        } else {
            generateNoMember();
        }
    }

    @Override
    public void refreshCart() {
        // Loads violation orders for the stored member; the results arrive in showOrders or
        // showError.
        violationPresenter.loadViolationOrders(memberInfo, null);
    }

    @Override
    public void clearInput() {
        // Empties the list through the presenter.
        getPresenter().completeWithEmptyList();
    }

    public void generateNoMember() {
        //No 随机900000000开始的9位数
        String noMember = "" + ((int) (Math.random() * 16384.0) + 900000000);
        // The number becomes the current uid before the salesman check, so applySaleMan's later
        // query reads it back.
        PosAccountInfo.current.setUid(noMember);
        productSaleActivity.setNoMember(noMember);
        checkSaleManAndQuery(noMember);
    }

    @Override
    public void showMessage(String tip) {
        // Refreshes the list with the code flag true, whatever tip holds.
        getPresenter().refreshList(true);
    }

    @Override
    public void hideDialog() {
        searchEdit.setText("");
    }

    @Override
    public void showEmpty() {
        // Asks the presenter to reload order status.
        getPresenter().loadOrderStatus(true);
    }

    @Override
    public void showTags(View view, List<String> tags) {
        // Each tag becomes a FlowLayout item. The popup is measured against the screen bounds
        // first because a WRAP_CONTENT popup has no measured width before it is shown, and that
        // width is needed to right-align it.
        final List<FlowLayout.FlowLayoutDate> list = new ArrayList<>();
        for (String str : tags) {
            FlowLayout.FlowLayoutDate date = new FlowLayout.FlowLayoutDate(str, true, false);
            list.add(date);
        }
        View popView = getLayoutInflater().inflate(R.layout.pos_pop_goods_cx, null);
        FlowLayout flowLayout = popView.findViewById(R.id.fl);
        flowLayout.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.pos_icon_pop));
        flowLayout.setData(list, null);
        DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 创建PopupWindow实例
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(outMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(outMetrics.heightPixels, View.MeasureSpec.AT_MOST)); // 控制PopupWindow的大小
        popupWindow.setOutsideTouchable(true);//点击空白处 关闭 popwindow
        int[] location = new int[2];
        view.getLocationOnScreen(location); //location[0] 获取X坐标信息   location[1] 获取Y坐标信息
        //popupWindow的背景图片一定要设置
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Right-aligns the popup with the anchor and places it 10 px below. An anchor at x 100
        // with width 200 and a popup 150 wide gives x 150.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() - popupWindow.getContentView().getMeasuredWidth(), location[1] + view.getHeight() + 10);
    }

    @Override
    public void onDeleteClick(DelView delView, final QueryShopCarResponse.SkuListBean data) {
        // Cancel closes the swiped DelView again; only confirm deletes the row.
        showErrorDialog(BaseConfirmDialog.newInstance("删除商品", "确认删除商品", false, new ConfirmDialogListener() {
            @Override
            public void onCancel() {
                delView.close();
            }

            @Override
            public void onConfirm() {
                getPresenter().deleteSkuItem(data);
            }
        }));
    }

    /**
     * Code searches set the promo flag "1" and leave the search text alone, while text searches
     * copy the keyword into the field. With an empty cart, the helper receives two actions (the
     * query, and a settings reload through the activity) and chooses between them. With items
     * present, the query runs at once. In both cases the salesman check can stop it.
     */
    @Override
    public void updateCount(String keyWord, boolean isCode) {
        searchByCode = isCode;
        String isPromoSearch = "";
        if (isCode) {
            isPromoSearch = "1";
        } else {
            searchEdit.setText(keyWord);
        }
        if (getRecyclerAdapter().getItemCount() == 0) {//无缓存商品的时候
            String finalIsPromoSearch = isPromoSearch;
            goodsQueryHelper.runWithSettingCheck(getPresenter(), true, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!isShowSaleManDialog())
                        getPresenter().onWithholdingChanged(keyWord, isCode, finalIsPromoSearch);
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    productSaleActivity.loadPosSettings();
                    return null;
                }
            });
        } else {
            if (!isShowSaleManDialog())
                getPresenter().onWithholdingChanged(keyWord, isCode, isPromoSearch);
        }
    }

    public void refreshGoodsList(String keyword, boolean code) {
        // Only the code flag reaches the presenter.
        getPresenter().refreshList(code);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the parent teardown, pairing the register call in onActivityCreated.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    public void queryByBarcode(String goodsCode) {
        // Selects a single item by code, with flag "1" and no extra data.
        getPresenter().onSingleGoodsSelected(goodsCode, "1", null);
    }

    public void searchWithKeyword(String keyword) {
        updateCount(keyword, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter reference is kept so the GOODSAGIOSHOWMODE callback can update it.
        goodsListAdapter = new PosGoodsListAdapter(mContext, this);
        return goodsListAdapter;
    }

    public void applyMemberInfo(MemberLoginInfo model, boolean isShowDialog) {
        // memberInfo is kept for refreshCart. The display name prefers the real name and falls
        // back to the nickname when the real name is empty.
        memberInfo = model;
        model.getUid();
        PrefsUtil.putString("is_member", "0");
        tvLevel.setText(model.getTier_level());
        nickName.setText(TextUtils.isEmpty(model.getReal_name()) ? model.getNick_name() : model.getReal_name());
        // With isShowDialog, applying the member continues into updating the cashier uid.
        if (isShowDialog)
            showStatus(model.getUid());
    }

    public void showMemberInfo(MemberLoginInfo info) {
        // A null member clears both labels.
        if (info != null) {
            tvLevel.setText(info.getTier_level());
            nickName.setText(info.getName());
        } else {
            tvLevel.setText("");
            nickName.setText("");
        }
    }

    public void applySaleMan(SalesInfo salesInfo, boolean isShowDialog) {
        //营业员码 营业员
        PrefsUtil.putString("sale_man_1", salesInfo.getName());
        // The code is turned into text with + "". Both values go to prefs, where
        // isShowSaleManDialog and checkSaleManAndQuery look for sale_man_1.
        PrefsUtil.putString("sale_code_1", salesInfo.getCode() + "");

        userName.setText("收银员：" + LoginSessionCache.getInstance().getLsLoginInfoModel().getName());
        saleName.setText("营业员：" + PrefsUtil.getString("sale_man_1", ""));
        // When asked, continues to the list refresh for the current uid.
        if (isShowDialog)
            showMessage(PosAccountInfo.current.getUid());
    }

    /**
     * pendingUid is saved by setCashierInfo; pendingRefresh is set from outside through
     * setPendingRefresh.
     */
    private String pendingUid;
    private boolean pendingRefresh;

    public void onEventMainThread(PosCashierPayRefreshEvent event) {
        // Reruns the lookup only while the cart is empty and a refresh is pending.
        if (isSetting() && pendingRefresh) {
            refreshViolationOrders(pendingUid);
        }
    }

    @Override
    public void showError(String errorMessage) {
        // A failed violation-order lookup is silent, as on the violation order screen.
    }

    @Override
    public void showOrders(List<ViolationOrderListResponse.ResultBean> data) {
        // Exactly one order is marked selected and sent straight to the cashier, with an order
        // type chosen by subclass name. Any other count, zero included, asks first and then opens
        // the violation order screen.
        if (data.size() == 1) {
            for (ViolationOrderListResponse.ResultBean order : data) {
                order.setSelect(true);
            }
            if (getClass().getSimpleName().equals("PosVSSaleFragment")) {
                violationPresenter.navigateToCashier("posvirtualservicesale", data);
            } else if (getClass().getSimpleName().equals("PosVSRechargeFragment")) {
                violationPresenter.navigateToCashier("posvirtualservicerecharge", data);
            } else {
                violationPresenter.navigateToCashier("", data);
            }
        } else {
            BaseConfirmDialog.newInstance("存在违规单据，是否调入违规单据？", true, true, "取消", "确定", new ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    bundle.putString("posid", PosAccountInfo.current.getPosId());
                    bundle.putString("companyid", PosAccountInfo.current.getCompanyId());
                    bundle.putString("saleTag", "0");
                    // Subclasses other than the two named ones leave dealType and order_type out
                    // of the bundle.
                    if (BasePosSaleFragment.this.getClass().getSimpleName().equals("PosVSSaleFragment")) {
                        bundle.putString("dealType", "1");
                        bundle.putString("order_type", "posvirtualservicesale");
                    } else if (BasePosSaleFragment.this.getClass().getSimpleName().equals("PosVSRechargeFragment")) {
                        bundle.putString("dealType", "2");
                        bundle.putString("order_type", "posvirtualservicerecharge");
                    }
                    Router.getInstance().build("violationorder").with(bundle).navigation(mContext);
                }
            }).show(getFragmentManager(), null);
        }
    }

    @Override
    public void showDiscount(String orderNo) {
        // Cancel deletes and confirm recalls, so both buttons act on orderNo.
        BaseConfirmDialog.newInstance("有违规单据需要调入或删除？", false,
                true, "删除", "调入", new ConfirmDialogListener() {
            @Override
            public void onCancel() {
                getPresenter().deleteOrder(orderNo);
            }

            @Override
            public void onConfirm() {
                getPresenter().recallOrder(orderNo);
            }
        }).show(getFragmentManager(), null);
    }

    @Override
    public void setAddClickListener(QueryShopCarResponse.SkuListBean data) {
        // Rows with reviseNum 0 are locked. The limit compares the row amount with maxAmount from
        // prefs (default 1000000000) converted to int. With maxAmount 500, an amount of 501 is
        // refused and 500 passes.
        if (data.getReviseNum() == 0) {
            showToast("此商品不允许修改数量");
            return;
        }
        if (data.getSaleAmount2() > new NotNullBigDecimal(PrefsUtil.getString("maxAmount", "1000000000")).intValue()) {
            showToast("超过数量异常阀值");
            return;
        }
        getPresenter().editSkuItem(data);
    }

    @Override
    public void setSubtractClickListener(QueryShopCarResponse.SkuListBean data) {
        if (data.getReviseNum() == 0) {
            showToast("此商品不允许修改数量");
            return;
        }
        // A row whose amount is already 0 or less is refused before editSkuItem.
        if (data.getSaleAmount2() <= 0) {
            showToast("数量不可为0");
            return;
        }
        getPresenter().editSkuItem(data);
    }

    @Override
    public void setValueOnClickListener(QueryShopCarResponse.SkuListBean data) {
        if (data.getReviseNum() == 0) {
            showToast("此商品不允许修改数量");
            return;
        }
        PosInputDialog.newInstanceWithContentAndType("提示", "请输入数量", "", "number",
                new CountInputCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String count) {
                        // Bounds are checked on the decimal value: anything above maxAmount, or 0
                        // or less, is refused. With the default limit, an input of "0" or "-2"
                        // shows a toast. Only after both checks is the value stored through
                        // intValue.
                        if (new NotNullBigDecimal(count).compareTo(
                                new NotNullBigDecimal(PrefsUtil.getString("maxAmount", "1000000000"))) > 0) {
                            showToast("超过数量异常阀值");
                            return;
                        }
                        if (new NotNullBigDecimal(count).compareTo(new NotNullBigDecimal(
                                "0")) <= 0) {
                            showToast("数量不可小于或等于0");
                            return;
                        }
                        data.setSaleAmount2(new NotNullBigDecimal(count).intValue());
                        getPresenter().editSkuItem(data);
                    }
                }).show(getFragmentManager(), null);
    }

    @Override
    public void setDpzkClickListener(QueryShopCarResponse.SkuListBean data) {
        // Gift rows (goodsType 1) are refused. Rows with revisePrice 1 are refused here but
        // allowed by setPriceClickListener, and rows with 0 the reverse.
        if (data.getGoodsType() == 1) {
            showToast("赠品不可以调整折扣");
            return;
        }
        if (data.getRevisePrice() == 1) {
            showToast("类别码商品不支持单品折扣");
            return;
        }
        String discount = PrefsUtil.getValue("ispoints");
        // The ispoints value is parsed as an int below, so an empty or non-digit value becomes "0"
        // first.
        if (TextUtils.isEmpty(discount) || !TextUtils.isDigitsOnly(discount)) {
            discount = "0";
        }
        // The rate mode is 1 when handRebateType is 3, else 0. The base amount is shouldPay for
        // meterageType 2, otherwise salePrice times saleAmount.
        PosDiscountDialog.newInstance(mContext, data.getHandRebateType() == 3 ? 1 : 0, "" + data.getHandRebate(), 0, data.getMeterageType() == 2 ? data.getShouldPay() + "" : data.getSalePrice() * data.getSaleAmount() + "", Integer.parseInt(discount), 0, new PosDiscountDialog.SubmitListener() {
            @Override
            public void submit(int status, String discountValue, boolean isRate, String causeCode, String caseName, String inputMode) {
                // The chosen value is written into the row before the presenter checks the hand
                // discount.
                data.setKoulv(discountValue);
                getPresenter().checkHandDiscount(status, isRate, data, causeCode, caseName);
            }
        }).show(getFragmentManager(), null);
    }

    public void setCallBack(PosGoodsSaleContract.Callback2 callBack) {
        this.callBack = callBack;
    }

    /**
     * setCallBack must run before onActivityCreated for onComplete to fire, because that is the
     * only place it is called.
     */
    public PosGoodsSaleContract.Callback2 callBack;

    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {
        // Loading is hidden through the host activity.
        productSaleActivity.hideLoading();
    }

    @Override
    public void clearCart() {
        // Emptying the cart starts a new sale the same way refreshSaleInfo does.
        refreshSaleInfo();
    }

    @Override
    public void setPriceClickListener(QueryShopCarResponse.SkuListBean data) {
        // Price edits need revisePrice other than 0. The input must be above 0 and at most
        // maxMoney (default 1000000000); it is then formatted with PriceFormatter before the
        // presenter updates the price.
        if (data.getRevisePrice() == 0) {
            showToast("此商品不允许修改单价");
            return;
        }
        PosInputJeDialog.newInstanceWithListener("请输入价格", "请输入商品单价", new CountInputCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String str) {
                if (new NotNullBigDecimal(str).compareTo(new NotNullBigDecimal(PrefsUtil.getString("maxMoney", "1000000000"))) > 0) {
                    showToast("超过金额异常阀值");
                    return;
                }
                if (new NotNullBigDecimal(str).compareTo(new NotNullBigDecimal(0)) <= 0) {
                    showToast("金额不可小于或等于0");
                    return;
                }
                data.setYijia(PriceFormatter.format(str));
                getPresenter().updateSkuPrice(data);
            }
        }).show(getFragmentManager(), null);
    }

    @Override
    public void setSaleManClickListener(QueryShopCarResponse.SkuListBean data) {
        String title = "营业员";
        String hint = "请输入营业员工号/手机号";//提示
        // The dialog is kept in saleManDialog so its callbacks can dismiss it with
        // dismissAllowingStateLoss.
        saleManDialog = PosSaleManDialog.create(title, hint, "text", this, this,
                new PosSaleManDialog.ResultCallback() {
                    @Override
                    public void onCancel(DialogFragment dialogFragment) {
                        saleManDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onResult(DialogFragment dialogFragment, SalesInfo sales, String saleMan) {
                        // A null sales result keeps the dialog open and shows saleMan as the
                        // message.
                        if (sales != null) {
                            data.setTrademanId(sales.getCode());
                            data.setTrademanName(sales.getName());
                            getPresenter().assignSalesman(data);
                            saleManDialog.dismissAllowingStateLoss();
                        } else {
                            showToast(saleMan);
                        }
                    }
                });
        saleManDialog.show(getFragmentManager(), null);
    }

    /**
     * Scan opens the scanner with type "3" and callback name "query". The payment link opens the
     * cashier payment screen with gotoPayment and canFix both false.
     */
    @OnClick({R2.id.search, R2.id.iv_scan, R2.id.tv_gotoCashier_payment})
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            searchGoods();
        } else if (v.getId() == R.id.iv_scan) {
            Router.getInstance().build("lsscan").withString("type", "3").withString("callbackName", "query").navigation(mContext);
        } else if (v.getId() == R.id.tv_gotoCashier_payment) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("gotoPayment", false);
            bundle.putBoolean("canFix", false);
            Router.getInstance().build("poscashierpayment").with(bundle).navigation(mContext);
        }
    }

    @Override
    public boolean isShowSaleManDialog() {
        //判断营业员 不能为空
        String mustInput = PrefsUtil.getValue("mustInput");
        // Returns true, after opening the dialog, only when mustInput is "1" and no salesman name
        // is stored. Callers treat true as a stop.
        if (TextUtils.isEmpty(PrefsUtil.getString("sale_man_1", ""))
                && TextUtils.equals("1", mustInput)) {
            productSaleActivity.showSaleManDialog(null, false);
            return true;
        }
        return false;
    }

    private void searchGoods() {
        // An empty query shows the search hint as a toast instead of searching.
        String queryKey = searchEdit.getText().toString();
        if (TextUtils.isEmpty(queryKey)) {
            showToast(getSearchHint());
            return;
        }
        if (!isShowSaleManDialog())
            searchWithKeyword(queryKey);
    }

    public void onEventMainThread(QueryShopEvent event) {
        // Any QueryShopEvent reloads the list with the code flag false.
        getPresenter().refreshList(false);
    }

    public boolean isSetting() {
        // True when there is no adapter or it holds no rows. It serves as the empty-cart test for
        // settings and for the pay-refresh event.
        return getRecyclerAdapter() == null || getRecyclerAdapter().getItemCount() == 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract String getTicketTemplateType();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host is not a PosProductSaleActivity. Every
        // use of productSaleActivity depends on this having run.
        productSaleActivity = (PosProductSaleActivity) activity;
    }

    @Override
    public void onCheckChanged(QueryShopCarResponse.SkuListBean data, boolean isSelect) {
        // Selecting sets the sequence status to "2" and deselecting sets it to "9". On success
        // both paths call setSkuWithholding(false, data), and errors are shown as a toast.
        if (isSelect) {
            commonPresenter.updateSeqStatus(PosAccountInfo.current.getPosId(), PosAccountInfo.current.getUid(), "2", data.getSequence() + "", new CommonContract.StubCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtils2.show(mContext, msg);
                }

                @Override
                public void onResult(boolean success) {
                    super.onResult(success);
                    if (success) {
                        getPresenter().setSkuWithholding(false, data);
                    }
                }
            });
        } else {
            commonPresenter.updateSeqStatus(PosAccountInfo.current.getPosId(), PosAccountInfo.current.getUid(), "9", data.getSequence() + "", new CommonContract.StubCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ToastUtils2.show(mContext, msg);
                }

                @Override
                public void onResult(boolean success) {
                    super.onResult(success);
                    if (success) {
                        getPresenter().setSkuWithholding(false, data);
                    }
                }
            });
        }
    }

    public abstract void applyPosCode(String str);
}
