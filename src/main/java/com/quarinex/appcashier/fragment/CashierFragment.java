/*
 * Shows the payment options for one order as a list and rebuilds that list whenever the user
 * changes a selection. Each load first asks UPPayAssistEx for the device's SE pay types. It then
 * passes them, with the current pay type, the clicked pay type and the promotion string, to
 * CashierPresenter. convertDataToModels, an ICashierResultViews callback, turns the returned order
 * payment model into rows (normal rows, card rows, and two-per-row instalment and Xb grids) and
 * hands them to the list callback. Click listeners record the user's choice on the CashierAdapter,
 * which holds the shared state between loads (order model, clicked pay type, card id, promotion
 * and Xb params), and most of them then call onRefresh so the next load sends that state back.
 */
package com.quarinex.appcashier.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.adapter.CashierAdapter;
import com.quarinex.appcashier.dialog.BxhPromotionDialog;
import com.quarinex.appcashier.dialog.CardListDialog;
import com.quarinex.appcashier.model.BxhDisableMsgModel;
import com.quarinex.appcashier.model.BxhPayModel;
import com.quarinex.appcashier.model.BxhPayTitleModel;
import com.quarinex.appcashier.model.BxhPromotionTypeModel;
import com.quarinex.appcashier.model.CashierMorePayModel;
import com.quarinex.appcashier.model.CashierOtherPayTitleModel;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.CashierSpaceModel;
import com.quarinex.appcashier.model.CashierXbInfo;
import com.quarinex.appcashier.model.ICashierResultViews;
import com.quarinex.appcashier.model.JumpUrlModel;
import com.quarinex.appcashier.model.NormalPayModel;
import com.quarinex.appcashier.model.OrderAmountModel;
import com.quarinex.appcashier.model.PromotionInfo;
import com.quarinex.appcashier.model.TopTipModel;
import com.quarinex.appcashier.model.XbAmountModel;
import com.quarinex.appcashier.mvp.CashierPresenter;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemListFragment;
import com.quarinex.component.base.PageDataSource;
import com.quarinex.component.base.LoadCallback;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import cashier.CashierItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as list host, presenter result view, promotion dialog callback and adapter click
 * listener, so the adapter, dialog and presenter all report back into this one instance.
 */
public class CashierFragment extends ItemListFragment<CashierItem> implements ICashierResultViews, BxhPromotionDialog.IBxhPromotionDialogCallBack,
        CashierAdapter.CashierOnClickListener {

    /**
     * Filled from the "dealcode" and "partnerid" arguments in init and sent with each presenter
     * request.
     */
    private String mOrderCode;
    private String mPartnerId;
    /**
     * Taken from the "platformid" argument when it is all digits, otherwise from the cashier
     * module's default platform id.
     */
    private int mPlatformId;

    /**
     * Created and attached in init; pullData and sendAuthCode check isAttach first, so they send
     * nothing after onDestroy detaches it.
     */
    private CashierPresenter mCashierPresenter;
    private Context mContext;
    /**
     * Created in createAdapter and used as the store for the current order model and the user's
     * selections between reloads.
     */
    private CashierAdapter mCashierAdapter;

    /**
     * Stays null until setCallBack is called; every forward to the host is skipped while it is
     * null.
     */
    private ICashierFragmentCallBack mCallBack;

    /**
     * Handles a tap on one instalment cell without a server reload: it marks the matching detail
     * selected in the order model, then updates the title total and each grid cell's select flag
     * in place.
     */
    private View.OnClickListener mBxhDetailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag(R.id.tag_instalment_total) == null || mCashierAdapter == null) {
                return;
            }
            // For example, a tag of 6 selects the detail whose getInstalmentTotal is 6 and clears
            // every other detail, and the title total is then recomputed from that detail.
            int instalmentTotal = (int) view.getTag(R.id.tag_instalment_total);
            refreshBeixhSelectedItem(instalmentTotal, mCashierAdapter.getOrderPayModel());
            List<CashierItem> models = mCashierAdapter.getItems();
            for (CashierItem model : models) {
                if (model == null) {
                    continue;
                }
                if (model instanceof BxhPayTitleModel) {
                    // 更新分期总额
                    BxhPayTitleModel payTitleModel = (BxhPayTitleModel) model;
                    // Must run after refreshBeixhSelectedItem so getBxhTotalAmount finds the newly
                    // selected detail; it also updates the adapter's selected instalment count and
                    // payback text.
                    payTitleModel.setAmount(getBxhTotalAmount(Utils.getDetails(mCashierAdapter.getOrderPayModel(), 60)));
                } else if (model instanceof BxhPayModel) {
                    // 更新单个期数状态
                    BxhPayModel itemModel = (BxhPayModel) model;
                    // Both halves of a grid row are updated; the last row of an odd-length list
                    // has no right model, which setBxhDetailModelSelected skips.
                    setBxhDetailModelSelected(instalmentTotal, itemModel.getLeftModel());
                    setBxhDetailModelSelected(instalmentTotal, itemModel.getRightModel());
                }
            }
            // Copying before clear keeps the rows even if getItems returns the adapter's backing
            // list, which clear would empty.
            ArrayList<CashierItem> copy = new ArrayList<>(models); // 重新new一个List重置内存引用
            mCashierAdapter.clear();
            mCashierAdapter.addItems(copy);
            mCashierAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Handles taps on pay type rows: it decides whether the tap changes anything, stores the
     * clicked pay type and card on the adapter, and reloads so the server recomputes the order.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag(R.id.tag_pay_type) == null || mCashierAdapter == null) {
                return;
            }
            int payType = (int) view.getTag(R.id.tag_pay_type);
            // 点击的是普发卡
            if (payType == 32) {
                // 当前选中的是otherPay
                if (mCashierAdapter.getSelectOtherPayType() == 32) {
                    // Tapping the card that is already current does nothing; a different card id
                    // updates the adapter's card id and name and goes to
                    // Utils.kwRefreshByPuFaCardId, and the method returns without calling
                    // onRefresh.
                    Object cardId = view.getTag(R.id.tag_card_id);
                    Object cardNo = view.getTag(R.id.tag_card_name);
                    if (cardId != null) {
                        String cid = cardId.toString();
                        if (!TextUtils.equals(cid, mCashierAdapter.getCurrentCardID())) {
                            mCashierAdapter.setCurrentCardID(cid);
                            if (cardNo != null) {
                                mCashierAdapter.setCurrentCardName(cardNo.toString());
                            }
                            Utils.kwRefreshByPuFaCardId(cid, mCashierAdapter);
                        }
                    }
                    return;
                }
            } else {
                // 判断是否可以点击
                if (payType == mCashierAdapter.getSelectOtherPayType()) {
                    // Tapping the pay type that is already the selected other pay type changes
                    // nothing, so no reload is made.
                    return;
                } else if (payType == 1000 || payType == 10000) {
                    // 基础支付方式可以选择不选中
                    CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = Utils.getPayType(mCashierAdapter.getOrderPayModel(), payType);
                    // Types 1000 and 10000 accept the tap when their check box flag is 1 or they
                    // are not yet selected; a selected one with any other flag cannot be
                    // unselected, so the tap is dropped.
                    if (1 == payTypeModel.getCheckBox() || !payTypeModel.isSelected()) {
                        // 可以点击
                    } else {
                        // 已经选择了，并且是基础支付方式，并且不能取消基础支付方式。那么点击无效。
                        return;
                    }
                }
            }
            // Reached for type 32 only when it was not the selected type, so the tapped card
            // becomes current before the reload.
            if (payType == 32) {
                CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = Utils.getPayType(mCashierAdapter.getOrderPayModel(), 32);
                if (payTypeModel == null) {
                    return;
                }
                if (view.getTag(R.id.tag_card_id) != null) {
                    mCashierAdapter.setCurrentCardID(view.getTag(R.id.tag_card_id).toString());
                }
                if (view.getTag(R.id.tag_card_name) != null) {
                    mCashierAdapter.setCurrentCardName(view.getTag(R.id.tag_card_name).toString());
                }
            }
            // commonGetData reads the clicked type back and sends it as clickPayType on the reload
            // that onRefresh starts.
            mCashierAdapter.setClickedPayType(payType);
            onRefresh();
        }
    };

    /**
     * Opens a CardListDialog filled from the detail list of pay type 10000; when
     * getFragmentManager is null the dialog is not shown.
     */
    private View.OnClickListener mCardListIvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getFragmentManager() == null) {
                return;
            }
            CardListDialog dialog = new CardListDialog();
            dialog.setCardList(getCardList());
            dialog.show(getFragmentManager(), null);
        }
    };

    /**
     * Opens the promotion dialog with the pay type 60 promotion and this fragment as its callback.
     */
    private View.OnClickListener mBxhPromotionIvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getFragmentManager() == null) {
                return;
            }
            BxhPromotionDialog dialog = new BxhPromotionDialog();
            dialog.setBxhPromotion(getBxhPromotion());
            dialog.setCallBack(CashierFragment.this);
            dialog.show(getFragmentManager(), null);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for string and toast lookups; the model builders call mContext.getString, so they
        // need the fragment to be attached.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Asks the presenter for a verification code for the selected other pay type and the order's
     * total fee, with the result going to callback2. It needs an order model from an earlier load,
     * because getTotalFee is read from it. Nothing is sent when the fragment is not added or the
     * presenter is detached.
     */
    public void sendAuthCode(final int seType, final HttpClient.Callback2 callback2) {
        if (!isAdded()) {
            return;
        }
        if (mCashierPresenter != null && mCashierPresenter.isAttach()) {
            mCashierPresenter.getValidCode(mOrderCode, mCashierAdapter.getSelectOtherPayType(), mPartnerId
                    , mCashierAdapter.getOrderPayModel().getTotalFee(), seType, callback2);
        }
    }

    /**
     * Reads the order arguments and starts the presenter. When the arguments or the cashier module
     * are missing it returns early and leaves the presenter null, so pullData later returns
     * without requesting.
     */
    private void init() {
        Bundle args = getArguments();
        if (args == null || Internal.getInstance() == null || KWCashierApi.getInstance().kwGetModuleCashier() == null) {
            return;
        }
        mPartnerId = args.getString("partnerid");
        mOrderCode = args.getString("dealcode");
        String pid = args.getString("platformid");
        // isDigitsOnly guards Integer.valueOf; for example "12" becomes 12, while "" or "a1" falls
        // back to the module's platform id.
        if (TextUtils.isEmpty(pid) || !TextUtils.isDigitsOnly(pid)) {
            mPlatformId = KWCashierApi.getInstance().kwGetModuleCashier().getPlatformId();
        } else {
            mPlatformId = Integer.valueOf(pid);
        }
        mCashierPresenter = new CashierPresenter();
        // Attached before getJumpLinks, so the presenter has this view in place when the request
        // is made.
        mCashierPresenter.attach(this);
        getJumpLinks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCashierPresenter != null) {
            // Detaching stops later requests, because pullData and sendAuthCode check isAttach.
            mCashierPresenter.detach();
        }
    }

    /**
     * Only called from init, after the presenter has been created and attached.
     */
    private void getJumpLinks() {
        mCashierPresenter.getJumpLinks();
    }

    @Override
    public void reLogin() {
        if (mCallBack != null) {
            mCallBack.reLogin();
        }
    }

    /**
     * Passes the four row click listeners, plus this fragment as the adapter's click listener,
     * into one adapter. The field keeps it so the listeners and builders share its state.
     */
    @Override
    public ItemAdapter<CashierItem> createAdapter() {
        mCashierAdapter = new CashierAdapter(mContext, mOnClickListener, mBxhDetailClickListener, mCardListIvClickListener
                , mBxhPromotionIvClickListener, this);
        return mCashierAdapter;
    }

    /**
     * Each page load first asks UPPayAssistEx for SE pay info and then always goes on to
     * commonGetData. It passes the returned seTypes on success, or an empty string on error or
     * exception, so a load never stops at this step.
     */
    @Override
    public PageDataSource<CashierItem> createService() {
        return new PageDataSource<CashierItem>() {
            @Override
            public void getPageData(int page, int size, final LoadCallback<CashierItem> callback) {
                UPQuerySEPayInfoCallback listener = new UPQuerySEPayInfoCallback() {
                    @Override
                    public void onResult(String tsmName, String seTypes, int isPayAppInstalled, Bundle data) {
                        commonGetData(seTypes, callback);
                    }

                    @Override
                    public void onError(String tsmName, String tn, String errCde, String errDesc) {
                        commonGetData("", callback);
                    }
                };
                try {
                    // Wrapped in try so that a thrown exception still loads the cashier, only
                    // without SE types.
                    UPPayAssistEx.getSEPayInfo(mContext, listener);
                } catch (Exception e) {
                    commonGetData("", callback);
                }
            }
        };
    }

    /**
     * @param seType 刷新seTypes
     */
    private void commonGetData(String seType, final LoadCallback<CashierItem> callback) {
        // Does nothing before createAdapter has run, since every request parameter is read from
        // the adapter.
        if (mCashierAdapter == null) {
            return;
        }
        // Stored first and then read back, so the adapter always holds the last SE types used.
        mCashierAdapter.setSeType(seType);
        // The current type is derived from the previous load's order model, the clicked type comes
        // from the last row tap, and the promotion string comes from the last promotion choice or
        // response.
        pullData(mContext, Utils.getCurrentSelectedPayType(mCashierAdapter.getOrderPayModel()),
                mCashierAdapter.getClickedPayType(), mCashierAdapter.getPromotionCfs(), mCashierAdapter.getSeType(), callback);
    }

    /**
     * After each load, a more-pay row that is not expanded goes to onMorePayClick, which removes
     * that row's pay types from the list, so folded types stay hidden after every reload.
     */
    @Override
    public void loadDone() {
        super.loadDone();
        if (mCashierAdapter == null) {
            return;
        }
        CashierMorePayModel model = Utils.kwGetMorePayModel(mCashierAdapter.getItems());
        if (model != null && !model.isExpand()) {
            onMorePayClick(model);
        }
    }

    /**
     * Returns without calling the callback when the presenter is missing or detached.
     */
    private void pullData(Context context, int currentPayType, int clickPayType
            , String promotions, String seTypes, final LoadCallback<CashierItem> callback) {
        if (mCashierPresenter == null || !mCashierPresenter.isAttach()) {
            return;
        }
        mCashierPresenter.getCashierInfo(context, mOrderCode
                , mPartnerId, currentPayType, clickPayType, mPlatformId, promotions, seTypes, callback);
    }

    /**
     * Rebuilds the whole row list from the server's order model: top notice, order amount, a
     * spacer, then each pay type in the order set by Utils.kwSortPayType. A null model or pay type
     * list, or a missing adapter, produces no rows and does not call the callback.
     */
    @Override
    public void convertDataToModels(CashierRespModel.OrderPayModel orderPayModel, LoadCallback<CashierItem> callback) {
        List<CashierItem> models = new ArrayList<>();
        if (orderPayModel != null && orderPayModel.getPayTypeList() != null && mCashierAdapter != null) {
            // Stored first so the click handlers, and the next load's current pay type, work from
            // this response's pay types and selections.
            mCashierAdapter.setOrderPayModel(orderPayModel);
            createTopTipModel(orderPayModel, models);
            // 订单金额信息
            createOrderAmountModel(orderPayModel, models);
            // 空白占位符
            CashierSpaceModel spaceModel = new CashierSpaceModel();
            models.add(spaceModel);

            // Ensures only one title is added, before the first pay type that is not level one,
            // even when several such types follow.
            boolean added = false;
            Utils.kwSortPayType(orderPayModel);
            for (CashierRespModel.OrderPayModel.PayTypeModel payTypeModel : orderPayModel.getPayTypeList()) {
                if (payTypeModel == null) {
                    continue;
                }
                if (!added && !payTypeModel.isLevelOne()) {
                    // 加入一级支付方式和二级支付方式中间的title
                    CashierOtherPayTitleModel titleModel = new CashierOtherPayTitleModel();
                    models.add(titleModel);
                    added = true;
                }
                int payType = payTypeModel.getId();
                // Ids not listed here get no row at all; the grouped cases differ only in the
                // extra rows and adapter state they add after the normal row.
                switch (payType) {
                    case 1:
                    case 2:
                    case 3:
                    case 9:
                    case 15:
                    case 41:
                        createNormalModel(payType, payTypeModel, models);
                        break;
                    // Type 60 adds its extra rows only while it is selected: a promotion type row
                    // when the promotion has any enabled or unusable entries, the total title, an
                    // alert row when the alert text is not empty, then the instalment grid.
                    case 60:
                        createNormalModel(payType, payTypeModel, models);
                        List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> bxhDetailList = Utils.getDetails(orderPayModel, 60);
                        if (bxhDetailList == null) {
                            break;
                        }
                        if (payTypeModel.isSelected()) {
                            if (payTypeModel.getPromotion() != null) {
                                boolean enable = payTypeModel.getPromotion().getEnableList() != null && payTypeModel.getPromotion().getEnableList().size() > 0;
                                boolean unable = payTypeModel.getPromotion().getUnableList() != null && payTypeModel.getPromotion().getUnableList().size() > 0;
                                if (enable || unable) {
                                    //可用优惠券类型描述
                                    BxhPromotionTypeModel promotionTypeModel = new BxhPromotionTypeModel();
                                    promotionTypeModel.setPromotionType(Utils.kwGetBxhPromotionTypeStr(mContext, payTypeModel));
                                    models.add(promotionTypeModel);
                                }
                                //判断优惠券是否带入
                                if (mCashierAdapter != null) {
                                    // The promotion param is set from Utils.kwGetBxhPromotionInfo
                                    // for this pay type, and commonGetData sends it on the next
                                    // load.
                                    mCashierAdapter.setPromotionCfs(JSON.toJSONString(Utils.kwGetBxhPromotionInfo(payTypeModel)));
                                }
                            }
                            BxhPayTitleModel bxhPayTitleModel = new BxhPayTitleModel();
                            String amount = getBxhTotalAmount(bxhDetailList);
                            bxhPayTitleModel.setAmount(amount);
                            models.add(bxhPayTitleModel);
                            if (!TextUtils.isEmpty(payTypeModel.getAlertMsg())) {
                                BxhDisableMsgModel disableMsgModel = new BxhDisableMsgModel();
                                disableMsgModel.setDisableMsg(payTypeModel.getAlertMsg());
                                models.add(disableMsgModel);
                            }
                            createGridModel(payType, bxhDetailList, models);
                        }
                        break;
                    // Type 32 gets its own row, followed by one row per card in its detail list.
                    case 32:
                        createNormalModel(payType, payTypeModel, models);
                        createPuFaModel(payTypeModel, models);
                        break;
                    // When type 68 has details, the Xb param is refreshed from this response on
                    // every load, but the amount grid appears only while the type is selected.
                    case 68:
                        createNormalModel(payType, payTypeModel, models);
                        List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> xbDetailList = Utils.getDetails(orderPayModel, 68);
                        if (xbDetailList == null) {
                            break;
                        }
                        if (mCashierAdapter != null) {
                            mCashierAdapter.setXbParam(JSON.toJSONString(Utils.kwGetBbWalletInfo(payTypeModel)));
                        }
                        if (payTypeModel.isSelected()) {
                            createXbAmountModel(xbDetailList, models);
                        }
                        break;
                    case 1000:
                    case 10000:
                        createNormalModel(payType, payTypeModel, models);
                        break;
                    case 103:
                        createNormalModel(payType, payTypeModel, models);
                        break;
                    case 30:
                    case 31:
                    case 33:
                    case 34:
                    case 35:
                    case 44:
                    case 45:
                    case 63:
                    case 66:
                        createNormalModel(payType, payTypeModel, models);
                        break;
                }
            }
            // The more-pay row is added with the adapter's current expand state, which
            // onMorePayClick keeps up to date.
            Utils.kwAddMorePayType(models, mCashierAdapter.isExpand());

            // Clearing first drops the previous load's rows before the new ones are delivered.
            mCashierAdapter.clear();
            callback.onSuccess(0, 0, models);
            if (mCallBack != null) {
                mCallBack.onSearchSuccess();
            }
        }
    }

    /**
     * Adds the notice row only when the order has non-empty notice text.
     */
    private void createTopTipModel(CashierRespModel.OrderPayModel orderPayModel, List<CashierItem> models) {
        if (orderPayModel == null || models == null) {
            return;
        }
        String desc = orderPayModel.getOrderNoticeDesc();
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        TopTipModel topTipModel = new TopTipModel();
        topTipModel.setTips(desc);
        models.add(topTipModel);
    }

    /**
     * Formats the total fee with Utils.getUnitYuanString and carries the remaining time; without a
     * context, no amount row is added.
     */
    private void createOrderAmountModel(CashierRespModel.OrderPayModel orderPayModel, List<CashierItem> models) {
        if (orderPayModel == null || models == null || mContext == null) {
            return;
        }
        OrderAmountModel orderAmountModel = new OrderAmountModel();
        orderAmountModel.setAmount(Utils.getUnitYuanString(orderPayModel.getTotalFee(), mContext));
        orderAmountModel.setTimeLeft(orderPayModel.getTimeLeft());
        models.add(orderAmountModel);
    }

    /**
     * Packs the instalment details two per grid row: even indices start a new row as its left
     * cell, and odd indices fill the right cell and add the row. For 5 details the rows are (0,1),
     * (2,3) and (4 alone), the last one added by the final-index check; an empty list adds
     * nothing.
     */
    private void createGridModel(int payType, List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> detailModels, List<CashierItem> models) {
        BxhPayModel beixhPayModel = new BxhPayModel();
        for (int i = 0; i < detailModels.size(); i++) {
            CashierRespModel.OrderPayModel.PayTypeModel.DetailModel detailModel = detailModels.get(i);
            if (i % 2 == 0) {
                // 偶数个
                beixhPayModel = new BxhPayModel();
                beixhPayModel.setPayType(payType);
                BxhPayModel.BxhModel bxhModel = new BxhPayModel.BxhModel();
                bxhModel.setSelect(detailModel.isBxhDetailSelected());
                bxhModel.setInstalmentTotal(detailModel.getInstalmentTotal());
                bxhModel.setTotalAmount(detailModel.getTotalAmount());
                bxhModel.setInstalment(detailModel.getPieceLine1());
                bxhModel.setServiceCharge(detailModel.getPieceLine2());
                bxhModel.setEnable(detailModel.isBxhDetailEnable());
                beixhPayModel.setLeftModel(bxhModel);
                // 最后一条是偶数个,需要添加
                if (i == detailModels.size() - 1) {
                    models.add(beixhPayModel);
                }

            } else if (i % 2 == 1) {
                // 奇数个
                BxhPayModel.BxhModel bxhModel = new BxhPayModel.BxhModel();
                bxhModel.setSelect(detailModel.isBxhDetailSelected());
                bxhModel.setInstalmentTotal(detailModel.getInstalmentTotal());
                bxhModel.setTotalAmount(detailModel.getTotalAmount());
                bxhModel.setInstalment(detailModel.getPieceLine1());
                bxhModel.setServiceCharge(detailModel.getPieceLine2());
                bxhModel.setEnable(detailModel.isBxhDetailEnable());
                beixhPayModel.setRightModel(bxhModel);
                models.add(beixhPayModel);
            }
        }
    }

    /**
     * Builds one row per saved card of type 32, each carrying its card id and number. While the
     * type is selected, a current id that Utils.isDeFaultPuFaCard accepts lets each card's server
     * flag decide selection. Otherwise only the card matching the current id is selected, and a
     * selected card's id and name become current.
     */
    private void createPuFaModel(CashierRespModel.OrderPayModel.PayTypeModel payTypeModel, List<CashierItem> models) {
        if (payTypeModel == null || models == null) {
            return;
        }
        List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> cardList = payTypeModel.getDetail();
        if (cardList == null) {
            return;
        }
        for (CashierRespModel.OrderPayModel.PayTypeModel.DetailModel card : cardList) {
            NormalPayModel model = new NormalPayModel();
            model.setPayType(32);
            if (payTypeModel.isSelected()) {
                if (this.mCashierAdapter != null) {
                    //判断初始选中
                    boolean isSelected;
                    if (Utils.isDeFaultPuFaCard(mCashierAdapter.getCurrentCardID())) {
                        isSelected = card.isSelected();
                    } else {
                        isSelected = TextUtils.equals(card.getCardId(), mCashierAdapter.getCurrentCardID());
                    }
                    model.setSelected(isSelected);
                    if (isSelected) {
                        mCashierAdapter.setCurrentCardID(card.getCardId());
                        mCashierAdapter.setCurrentCardName(card.getCardNo());
                    }
                }
            } else {
                model.setSelected(false);
            }
            model.setEnable(payTypeModel.isEnable());
            model.setIconResource(Utils.getIconDrawable(32, ""));
            model.setIcon(payTypeModel.getIcon());
            model.setIconUnable(payTypeModel.getIconUnable());
            model.setDiscount(payTypeModel.getDiscountInfo());
            model.setName(card.getCardNo());
            // The amount label is set only for a positive amount, converted with Utils.getUnitYuan
            // into the cashier_pay_amount format.
            if (payTypeModel.getAmount() > 0) {
                model.setAmount(String.format(mContext.getString(R.string.cashier_pay_amount), Utils.getUnitYuan(payTypeModel.getAmount())));
            }
            model.setCardId(card.getCardId());
            model.setCardNo(card.getCardNo());
            models.add(model);
        }
    }

    /**
     * Builds the standard row for any pay type from the server fields, then applies per-type
     * extras: 1000 and 10000 show the paid value, 32 becomes the card-id "0" entry of its card
     * group, 66 and 60 set their open flag in their own ways, and 60 also stores its amount on the
     * adapter.
     */
    private void createNormalModel(int payType, CashierRespModel.OrderPayModel.PayTypeModel payTypeModel, List<CashierItem> models) {
        if (payTypeModel == null || models == null) {
            return;
        }
        NormalPayModel model = new NormalPayModel();
        model.setPayType(payType);
        model.setSelected(payTypeModel.isSelected());
        model.setEnable(payTypeModel.isEnable());
        model.setIconResource(Utils.getIconDrawable(payType, payTypeModel.getSeType()));
        model.setIcon(payTypeModel.getIcon());
        model.setIconUnable(payTypeModel.getIconUnable());
        model.setDiscount(payTypeModel.getDiscountInfo());
        model.setName(payTypeModel.getName());
        model.setLeft(payTypeModel.getAccountInfo());
        if (payTypeModel.getAmount() > 0) {
            model.setAmount(String.format(mContext.getString(R.string.cashier_pay_amount), Utils.getUnitYuan(payTypeModel.getAmount())));
        }
        model.setAdDesc(payTypeModel.getAdDesc());
        model.setActivateUrl(payTypeModel.getActivateUrl());
        model.setOpen(payTypeModel.isOpen());
        model.setPaid(payTypeModel.getPaid());
        model.setBalance(payTypeModel.getBalance());
        model.setAuthFlag(payTypeModel.getAuthFlag());
        model.setCheckBox(payTypeModel.getCheckBox());

        // True only for a non-null, non-empty detail list.
        boolean hasDetail = payTypeModel.getDetail() != null && payTypeModel.getDetail().size() > 0;
        model.setHasDetail(hasDetail);
        if (1000 == payType || 10000 == payType) {
            if (payTypeModel.getPaid() > 0) {
                // Replaces the amount label set above with the paid value, in the
                // cashier_pay_money format, when the paid value is positive.
                model.setAmount(String.format(mContext.getString(R.string.cashier_pay_money), Utils.getUnitYuan(payTypeModel.getPaid())));
            }
        } else if (32 == payType) {
            // Card id "0" marks this type's main row in the same id space as its card rows, so
            // mOnClickListener and createPuFaModel can compare it with the current card id.
            model.setCardId("0");
            model.setCardNo(payTypeModel.getName());
            if (payTypeModel.isSelected()) {
                if (mCashierAdapter != null) {
                    //判断初始选中
                    boolean isSelected;
                    // When Utils.isDeFaultPuFaCard accepts the current id, the main row is
                    // selected only if no detail is flagged selected; otherwise it is selected
                    // only when the current id is "0".
                    if (Utils.isDeFaultPuFaCard(mCashierAdapter.getCurrentCardID())) {
                        //判断0能否选中
                        isSelected = !Utils.kwDetailHasSelected(payTypeModel);
                    } else {
                        isSelected = TextUtils.equals("0", mCashierAdapter.getCurrentCardID());
                    }
                    model.setSelected(isSelected);
                    if (isSelected) {
                        mCashierAdapter.setCurrentCardID("0");
                        mCashierAdapter.setCurrentCardName(payTypeModel.getName());
                    }
                }
            } else {
                model.setSelected(false);
            }

            model.setListUrl(payTypeModel.getList());
            model.setAddUrl(payTypeModel.getAddCard());
        } else if (66 == payType) {
            model.setOpen(payTypeModel.isOpen());
        } else if (60 == payType) {
            // Type 60 sets open from getIsOpen being 1, unlike the boolean isOpen used for the
            // other types.
            model.setOpen(1 == payTypeModel.getIsOpen());
            model.setButtonName(payTypeModel.getButtonName());
            model.setButtonUrl(payTypeModel.getButtonUrl());
            // Uses the adapter without a check; convertDataToModels only calls the builders after
            // confirming the adapter exists.
            mCashierAdapter.setBxhPayAmount(Utils.getUnitYuanString(payTypeModel.getAmount(), mContext));
        }
        models.add(model);
    }

    /**
     * Same two-per-row pairing as createGridModel, with each cell built by kwGetCommonXBModel; 3
     * details give rows (0,1) and (2 alone).
     */
    private void createXbAmountModel(List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> detailModels, List<CashierItem> models) {
        XbAmountModel xbPayModel = new XbAmountModel();
        for (int i = 0; i < detailModels.size(); i++) {
            CashierRespModel.OrderPayModel.PayTypeModel.DetailModel detailModel = detailModels.get(i);
            if (i % 2 == 0) {
                // 偶数个
                xbPayModel = new XbAmountModel();
                XbAmountModel.AmountModel leftModel = kwGetCommonXBModel(detailModel);
                xbPayModel.setLeftModel(leftModel);

                // 最后一条是偶数个,需要添加
                if (i == detailModels.size() - 1) {
                    models.add(xbPayModel);
                }
            } else if (i % 2 == 1) {
                // 奇数个
                XbAmountModel.AmountModel rightModel = kwGetCommonXBModel(detailModel);
                xbPayModel.setRightModel(rightModel);
                models.add(xbPayModel);
            }
        }
    }

    /**
     * A null detail gives an empty cell model rather than null; otherwise the label is the name, a
     * colon, then the money formatted by Utils.getUnitYuanString.
     */
    private XbAmountModel.AmountModel kwGetCommonXBModel(CashierRespModel.OrderPayModel.PayTypeModel.DetailModel detailModel) {
        XbAmountModel.AmountModel model = new XbAmountModel.AmountModel();
        if (detailModel == null) {
            return model;
        }
        model.setSelected(detailModel.getSelected());
        model.setEnable(detailModel.getStatus());
        model.setAmount(detailModel.getName() + ":" + Utils.getUnitYuanString(detailModel.getMoney(), mContext));
        model.setPromotion(detailModel.getActivity());
        model.setKey(detailModel.getKey());
        return model;
    }

    /**
     * Sets the select flag to true only when the cell's instalment count equals the tapped one,
     * and to false for every other cell.
     */
    private void setBxhDetailModelSelected(int instalmentTotal, BxhPayModel.BxhModel bxhModel) {
        if (bxhModel == null) {
            return;
        }
        if (instalmentTotal == bxhModel.getInstalmentTotal()) {
            bxhModel.setSelect(true);
        } else {
            bxhModel.setSelect(false);
        }
    }

    /**
     * Writes the tapped choice into the type 60 details as selected 1 or 0 and stores the model
     * back on the adapter, so later reads see the new choice; a count of -1 is ignored.
     */
    private void refreshBeixhSelectedItem(int instalmentTotal, CashierRespModel.OrderPayModel orderPayModel) {
        if (orderPayModel == null || -1 == instalmentTotal) {
            return;
        }
        List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> detailList = Utils.getDetails(orderPayModel, 60);
        if (detailList == null) {
            return;
        }
        for (CashierRespModel.OrderPayModel.PayTypeModel.DetailModel detail : detailList) {
            if (instalmentTotal == detail.getInstalmentTotal()) {
                detail.setSelected(1);
            } else {
                detail.setSelected(0);
            }
        }
        mCashierAdapter.setOrderPayModel(orderPayModel);
    }

    /**
     * Takes the total amount and total interest from the first detail flagged selected, then
     * records its instalment count and a payback text from cashier_bxh_auth_total_amount on the
     * adapter. It returns the title text built from the same two values. With no selected detail
     * both values stay 0 and the instalment count is not changed; a null list returns an empty
     * string and changes nothing.
     */
    private String getBxhTotalAmount(List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> bxhDetailList) {
        if (bxhDetailList == null) {
            return "";
        }
        int totalAmount = 0, allAmount = 0;
        for (CashierRespModel.OrderPayModel.PayTypeModel.DetailModel bxhDetailItem : bxhDetailList) {
            if (bxhDetailItem.isBxhDetailSelected()) {
                totalAmount = bxhDetailItem.getTotalAmount();
                allAmount = bxhDetailItem.getTotalInterest();
                mCashierAdapter.setSelectedInstalmentTotal(bxhDetailItem.getInstalmentTotal());
                break;
            }
        }
        mCashierAdapter.setSelectedTotalPayBack(String.format(mContext.getString(R.string.cashier_bxh_auth_total_amount), Utils.getUnitYuanString(totalAmount, mContext), Utils.getUnitYuanString(allAmount, mContext)));
        return String.format(mContext.getString(R.string.cashier_bxh_total_amount), Utils.getUnitYuanString(totalAmount, mContext), Utils.getUnitYuanString(allAmount, mContext));
    }

    /**
     * Returns an empty list when the fragment is not attached or type 10000 is absent; otherwise
     * returns the detail list of type 10000.
     */
    private List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> getCardList() {
        if (mCashierAdapter == null || !isAdded() || mContext == null) {
            return new ArrayList<>();
        }
        CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = Utils.getPayType(mCashierAdapter.getOrderPayModel(), 10000);
        if (payTypeModel == null) {
            return new ArrayList<>();
        }
        return payTypeModel.getDetail();
    }

    /**
     * Uses the same guards as getCardList and falls back to a new promotion object; otherwise
     * returns the promotion of type 60.
     */
    private CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion getBxhPromotion() {
        if (mCashierAdapter == null || !isAdded() || mContext == null) {
            return new CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion();
        }
        CashierRespModel.OrderPayModel.PayTypeModel payTypeModel = Utils.getPayType(mCashierAdapter.getOrderPayModel(), 60);
        if (payTypeModel == null) {
            return new CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion();
        }
        return payTypeModel.getPromotion();
    }

    @Override
    public void hideLoading() {
        if (mCallBack != null) {
            mCallBack.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (mCallBack != null) {
            mCallBack.showLoading();
        }
    }

    /**
     * Shows any non-empty message as a toast. It reports onSearchFailed only when the list has no
     * rows, so a failed reload after a successful one does not raise that event.
     */
    @Override
    public void showErrorInfo(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            StringUtils.showToast(mContext, msg);
        }
        if (mCashierAdapter == null) {
            return;
        }
        if (mCashierAdapter.getItemCount() < 1) {
            if (mCallBack != null) {
                mCallBack.onSearchFailed();
            }
        }
    }

    /**
     * Expanding inserts the model's pay types at its index and folding removes them, with the same
     * range notified either way. Storing the expand flag on the adapter lets the next
     * convertDataToModels rebuild the more-pay row in this state. A null model or an empty type
     * list does nothing.
     */
    @Override
    public void onMorePayClick(CashierMorePayModel model) {
        if (mCashierAdapter == null || model == null) {
            return;
        }
        List<CashierItem> payTypes = model.getPayTypes();
        if (payTypes == null || payTypes.isEmpty()) {
            return;
        }
        int index = model.getIndex();
        boolean isExpand = model.isExpand();
        mCashierAdapter.setExpand(isExpand);
        if (isExpand) {
            mCashierAdapter.addItemAll(payTypes, index);
            mCashierAdapter.notifyItemRangeInserted(index, payTypes.size());
        } else {
            mCashierAdapter.removeItemAll(payTypes);
            mCashierAdapter.notifyItemRangeRemoved(index, payTypes.size());
        }
    }

    @Override
    public void getJumpUrlModel(List<JumpUrlModel.ConfigInfo.DetailInfo> details) {
        if (mCallBack != null) {
            mCallBack.setJumpUrlModel(details);
        }
    }

    /**
     * Stores the chosen promotion as JSON for the next request and reloads; with null info, the
     * reload still runs with the previous promotion param.
     */
    @Override
    public void refreshCashierFragment(PromotionInfo info) {
        if (mCashierAdapter != null && info != null) {
            mCashierAdapter.setPromotionCfs(JSON.toJSONString(info));
        }
        onRefresh();
    }

    /**
     * Only records the key as JSON on the adapter and starts no reload; a later
     * convertDataToModels with type 68 details overwrites it from the response.
     */
    @Override
    public void onXbWalletClick(int key) {
        if (mCashierAdapter != null) {
            CashierXbInfo info = new CashierXbInfo();
            info.setKey(String.valueOf(key));
            mCashierAdapter.setXbParam(JSON.toJSONString(info));
        }
    }

    /**
     * Events the host handles; this fragment forwards each one only while a callback is set.
     */
    public interface ICashierFragmentCallBack {

        void showLoading();

        void hideLoading();

        void setJumpUrlModel(List<JumpUrlModel.ConfigInfo.DetailInfo> linKDetail);

        /**
         * Called after each delivered row list in convertDataToModels.
         */
        void onSearchSuccess();

        /**
         * Called only from showErrorInfo, and only when the list has no rows.
         */
        void onSearchFailed();

        void reLogin();

    }

    /**
     * Null until createAdapter has run.
     */
    public CashierAdapter getFragmentAdapter() {
        return mCashierAdapter;
    }

    public void setCallBack(ICashierFragmentCallBack callBack) {
        mCallBack = callBack;
    }
}
