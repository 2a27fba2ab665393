/*
 * An Android screen for creating or editing a bargain (price-cut) marketing activity. The screen
 * fills labelled form rows in showEmpty and copies what the user enters into the presenter's
 * request object. It validates that request in isEditable, which the presenter calls. Results from
 * other screens and dialogs arrive as EventBus events in the onEventMainThread handlers. Shared
 * state is the coupon list, two shop lists (which one applies depends on the presenter's service
 * type, 2 or 3), pickerType (which field a time-picker result writes) and deliveryType. onCreate
 * must build the picker, the network dialog and the rows before any click or event uses them.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.event.LSRichTextEvent;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.dialog.DecorationMenuDialog;
import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;
import com.quarinex.decoration.marketing.dialog.SelectGoodsCategoryDialog;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.model.BargainResponse;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponInRequestInfo;
import com.quarinex.decoration.marketing.model.Duration;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.presenter.BargainContract;
import com.quarinex.decoration.marketing.presenter.BargainPresenter;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.UseCouponView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import marketing.channel.ChannelDialogHandler;

import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;

import listener.ConfirmDialogListener;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.input.MoneyInputFilter;

import app.decoration.model.CategoryDataHolder;
import app.decoration.model.CloseDialogEvent;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.ProductDataHolder;
import app.decoration.model.ReservedModelA;
import app.decoration.model.ReservedModelB;

import marketing.BargainItem;
import marketing.ChoosableItem;

import annotations.Route;

import event.StoreSelectEvent;

/**
 * Activity behind the "create_bargain" route. It also acts as the image-picker host for
 * BatchImageUtils, which calls back into prepareCrop and addSharePic.
 */
@Route(path = "create_bargain")
public class BargainActivity extends BSBaseActivity<BargainContract.View, BargainPresenter>
        implements BargainContract.View, BatchImageUtils.PicPickerHost {
    @BindView(R2.id.ll_content)
    public LinearLayout llContent;
    @BindView(R2.id.titleBarLayout)
    public TitleBarLayout titleBarLayout;
    /**
     * Related-goods block: it switches between the tv_none panel (nothing linked) and the
     * tv_content panel (goods linked) in showEmpty.
     */
    @BindView(R2.id.section_0)
    public View section0;
    @BindView(R2.id.section_1)
    public View section1;
    @BindView(R2.id.section_2)
    public View section2;
    @BindView(R2.id.section_3)
    public View section3;
    //商品信息
    @BindView(R2.id.ll_line_spmc)
    public View llLine_spmc;
    /**
     * Horizontal list of product pictures. It gets a new PicAdapter each time setPicAdapter is
     * called.
     */
    @BindView(R2.id.rv_pic_list)
    public RecyclerView rvPicList;
    /**
     * Each llLine_ view is a reusable row: a tv_left label plus an et_input, tv_middle or tv_right
     * value. isEditable and setItemText reach those children by id.
     */
    @BindView(R2.id.ll_line_sptp)
    public View llLine_sptp;
    @BindView(R2.id.ll_line_kksl)
    public View llLine_kksl;
    @BindView(R2.id.ll_line_sfsyzs)
    public View llLine_sfsyzs;
    @BindView(R2.id.ll_line_spyj)
    public View llLine_spyj;
    @BindView(R2.id.ll_line_kjdj)
    public View llLine_kjdj;
    @BindView(R2.id.ll_line_twxq)
    public View llLine_twxq;
    //活动信息
    @BindView(R2.id.ll_line_kssj)
    public View llLine_kssj;
    /**
     * Activity end-time row. Its tv_middle text is the only activity-time check in isEditable.
     */
    @BindView(R2.id.ll_line_jssj)
    public View llLine_jssj;
    /**
     * Bargain-duration row. A click opens a menu built from every Duration value.
     */
    @BindView(R2.id.ll_line_kjyxq)
    public View llLine_kjyxq;
    @BindView(R2.id.ll_line_kjrs)
    public View llLine_kjrs;
    @BindView(R2.id.ll_line_kkcs)
    public View llLine_kkcs;
    @BindView(R2.id.ll_line_hdsm)
    public View llLine_hdsm;
    //提货信息
    @BindView(R2.id.ll_line_thmd)
    public View llLine_thmd;
    /**
     * Pickup-date row. Its tv_right1 and tv_right2 open the date-only pickers.
     */
    @BindView(R2.id.ll_line_thsj)
    public View llLine_thsj;
    /**
     * The three toggle views below are read in isEditable through isOpen() and turned into request
     * flags. showConfigInfo sets their rule texts.
     */
    @BindView(R2.id.useCouponView)
    public UseCouponView useCouponView;
    @BindView(R2.id.shareEarnView)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.cancelOrderView)
    public CancelOrderView cancelOrderView;
    /**
     * Shows the chosen delivery mode. Clicks on it are throttled and open a two-item menu (see
     * setupDeliveryType).
     */
    @BindView(R2.id.tv_tihuo_type)
    public TextView tvTihuoType;
    /**
     * Pickup start and end dates written by the picker for pickerType 0 and 1. isEditable rejects
     * the form while either is empty.
     */
    @BindView(R2.id.startTime)
    public TextView startTime;
    @BindView(R2.id.endTime)
    public TextView endTime;
    /**
     * Save button. Its click only switches the presenter's auto-submit off.
     */
    @BindView(R2.id.tv_save)
    public TextView tvSave;

    /**
     * tvShouqi (collapse), settingLayout and tvZhankai (expand) are toggled together, so exactly
     * one of the two buttons is visible at a time.
     */
    @BindView(R2.id.tv_shouqi)
    public TextView tvShouqi;
    @BindView(R2.id.settingLayout)
    public LinearLayout settingLayout;
    @BindView(R2.id.tv_zhankai)
    public TextView tvZhankai;

    /**
     * Created by showNetworkError during onCreate and shown later by showProductError. Because of
     * that order, it is non-null once onCreate has run.
     */
    private BaseConfirmDialog confirmDialog;
    /**
     * Set by showProductNotFound and dismissed by showGoodsAdded when still attached.
     */
    private SelectChannelDialog channelDialog;
    public LinearLayoutManager picLayoutManager;
    public PicAdapter picAdapter;
    /**
     * Created in onCreate. It receives every onActivityResult and is released in onDestroy.
     */
    private BatchImageUtils imageUtils;

    /**
     * Configured once in setupTimePicker. Each click handler changes its column types and builds a
     * fresh timePickerView from it.
     */
    private TimePickerBuilder timePickerBuilder;
    private TimePickerView timePickerView;
    private String activityId;
    //优惠券列表
    @BindView(R2.id.sendCouponView)
    public SendCouponView sendCouponView;
    /**
     * Coupons chosen for the activity, at most 10 and unique by getC_bmd5(). The ticket list in
     * the request's extend is rebuilt from this list.
     */
    private ArrayList<CouponDetailsInfo> coupons = new ArrayList<>();
    /**
     * Shops from the presenter or ShopListHolder events, used when the service type is 2. Their
     * isSelect flags decide the store list sent.
     */
    private ArrayList<ShopInfo> channelShops = new ArrayList<>();
    /**
     * Stores from loadStoreList, used when the service type is 3. Every entry starts selected.
     */
    private ArrayList<ShopInfo> storeShops = new ArrayList<>();

    //活动日期。开始时间。结束时间
    public long startTimeMillis, endTimeMillis;
    /**
     * Epoch milliseconds of the last activity start or end time picked. Its seconds value goes
     * into the request.
     */
    public long selectedTime;
    /**
     * Picker target: 0 is the pickup start date, 1 the pickup end date, 2 the activity end time, 3
     * the activity start time. onTimeSelect branches on it.
     */
    private int pickerType;

    /**
     * Only read in initView, so this initial value decides whether the settings block starts
     * collapsed.
     */
    private int foldState = 2;//1：展开。2：收起
    /**
     * Written into the request by isEditable. In edit mode showEmpty overwrites it from the
     * response.
     */
    private int deliveryType = 1;//1：自提。3：自提+配送
    /**
     * Menu entries with ids "1" and "3", filled by setupDeliveryType.
     */
    private ArrayList<BaseMenuInfo> deliveryTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_bargain;
    }

    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder options) {
        int x = 1;
        int y = 1;
        if (Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI")) {
            x = 9998;
            y = 9999;
        }
        options.setAspectRatio(x, y);
        return options;
    }

    @Override
    public void showShopError(String msg) {
        ToastUtils2.show(mContext, msg);
        finishActivity();
    }

    @Override
    public void showShopList(ArrayList<ShopInfo> shopInfos) {
        channelShops = shopInfos;
        sendCouponView.setSecondShopInfo(shopInfos.get(0));
        updateStoreHint(channelShops);
    }

    @Override
    public void loadStoreList(SalableMarketingDetail salableMarketingDetail) {
        List<SalableMarketingDetail.UseStoreListBean> useStoreListBeans = salableMarketingDetail.getUseStoreList();
        storeShops = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean useStoreListBean : useStoreListBeans) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setStoreid(useStoreListBean.getUseStoreCode());
            shopInfo.setStorename(useStoreListBean.getUseStoreName());
            shopInfo.setSelect(true);
            storeShops.add(shopInfo);
        }
    }

    @Override
    public void showGoodsCategories(List<GoodsCategoryTreeModel.ResultBean> list) {
        SelectGoodsCategoryDialog selectGoodsCategoryDialog = SelectGoodsCategoryDialog.newInstance(list);
        selectGoodsCategoryDialog.show(getSupportFragmentManager(), "edit_dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 5) {
            String richText = data.getStringExtra("data");
            mPresenter.setRichText(richText);
        }
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null: the id, token and type extras are all read from it.
        activityId = getIntent().getExtras().getString("activity_id");
        // With neither an activity id nor a token the screen is in create mode. It immediately
        // routes to the product pre-selection screen with spec display off.
        if (TextUtils.isEmpty(activityId) && TextUtils.isEmpty(getIntent().getExtras().getString("token"))) {//创建
            Router.getInstance().build("prechoiceproduct")
                    .withBoolean("isshowspecs", false)
                    .navigation(mContext);
        }
        imageUtils = new BatchImageUtils(this, this, this);
        imageUtils.initUploader();
        // Makes the onEventMainThread handlers receive events. onDestroy unregisters.
        EventBusHelper.register(this);

        initView();
        mPresenter.getConfigInfo();
        mPresenter.getShopList();
        mPresenter.setBundle(getIntent().getExtras());
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "创建砍价活动", null, true);

        // Must run before any time row is clicked: the click handlers call setType on
        // timePickerBuilder.
        setupTimePicker();

        // Only builds confirmDialog; nothing is shown here.
        showNetworkError();
        showEmpty();

        // For request type 1, shows an information dialog with an empty cancel label and no-op
        // callbacks. Dismissing it leaves the screen unchanged.
        if (mPresenter.getRequest().getType() == 1) {
            BaseConfirmDialog.newInstance("在线付活动的用户参与及到店使用率远高于到店付，在线支付更便捷。当前到店付工具将在近期下线，推荐使用在线付工具",
                    false, false,
                    "", "我知道了", new ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                        }
                    }).show(getSupportFragmentManager(), null);
        }
        // A "type" extra of "1" hides the coupon section (see showAlert).
        showAlert(getIntent().getExtras().getString("type"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        imageUtils.destroy();
    }

    /**
     * A chosen marketing item becomes the related goods. Its package name and SKU picture are
     * stored as the related name and image before the presenter processes the item.
     */
    public void onEventMainThread(MarketingItemHolder event) {
        mPresenter.getRequest().setRel_goods_name(event.getInfo().getPkgName());
        mPresenter.getRequest().setRel_goods_img(event.getInfo().getSkuPic());

        mPresenter.chooseSalableMarketing(event.getInfo());
    }

    /**
     * Null or empty shop lists are ignored and the previous list is kept. Otherwise the first
     * selected shop goes to the coupon view and the store hint is recounted.
     */
    public void onEventMainThread(ShopListHolder event) {
        if (event == null || event.getShopList() == null || event.getShopList().isEmpty()) {
            return;
        }
        channelShops = event.getShopList();
        for (ShopInfo shopInfo : channelShops) {
            if (shopInfo.isSelect()) {
                sendCouponView.setSecondShopInfo(shopInfo);
                break;
            }
        }
        updateStoreHint(channelShops);
    }

    /**
     * Builds a ShopInfo from the event's name and code and hands it to the coupon view as its
     * first shop.
     */
    public void onEventMainThread(StoreSelectEvent event) {
        if (event == null) {
            return;
        }
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setStorename(event.getName());
        shopInfo.setStoreid(event.getCode());

        sendCouponView.setFirstShopInfo(shopInfo);
    }

    /**
     * Removes one coupon, matched by getC_bmd5(), from both the local list and the request's
     * ticket list. Each loop stops right after its removal, because continuing the for-each over a
     * modified ArrayList would throw ConcurrentModificationException.
     */
    public void onEventMainThread(CouponInfoHolder event) {
        if (event == null || event.getInfo() == null) {
            return;
        }

        if (coupons != null) {
            for (CouponDetailsInfo coupon : coupons) {
                if (TextUtils.equals(coupon.getC_bmd5(), event.getInfo().getC_bmd5())) {
                    coupons.remove(coupon);
                    break;
                }
            }
        }
        if (mPresenter.getRequest().getExtend() != null
                && mPresenter.getRequest().getExtend().getTicket_list() != null) {
            for (CouponInRequestInfo couponInfo : mPresenter.getRequest().getExtend().getTicket_list()) {
                if (TextUtils.equals(couponInfo.getCoupon_code(), event.getInfo().getC_bmd5())) {
                    mPresenter.getRequest().getExtend().getTicket_list().remove(couponInfo);
                    break;
                }
            }
        }
    }

    /**
     * Type 1 clears both coupon lists. Type 0 and any other type change nothing.
     */
    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            coupons.clear();//清空优惠券
            if (mPresenter.getRequest().getExtend() != null
                    && mPresenter.getRequest().getExtend().getTicket_list() != null) {
                mPresenter.getRequest().getExtend().getTicket_list().clear();
            }
        } else if (event.getType() == 0) {
        }
    }


    /**
     * A selected product is passed to the presenter to load its goods detail.
     */
    public void onEventMainThread(ProductSelectionHolder event) {
        mPresenter.loadGoodsDetail(event.getInfo());
    }

    /**
     * Events without data are ignored. Otherwise the chosen product goes to the presenter.
     */
    public void onEventMainThread(ProductDataHolder event) {
        if (event == null || event.getData() == null) {
            return;
        }
        mPresenter.onProductChosen(event.getData());
    }

    /**
     * Any non-null event of this type reloads the goods categories.
     */
    public void onEventMainThread(ReservedModelA event) {
        if (event == null) return;
        mPresenter.loadCategories();
    }

    /**
     * Hides the whole related-goods block.
     */
    public void onEventMainThread(ReservedModelB event) {
        section0.setVisibility(View.GONE);
    }

    /**
     * Rich text from the editor is stored through the presenter, the same path as request code 5
     * in onActivityResult.
     */
    public void onEventMainThread(LSRichTextEvent event) {
        mPresenter.setRichText(event.getRichString());
    }

    /**
     * Closes the screen whatever the event holds.
     */
    public void onEventMainThread(CloseDialogEvent event) {
        finishActivity();
    }

    /**
     * Merges newly chosen coupons into the list, skipping any whose getC_bmd5() is already
     * present, then keeps only the first 10. Example: 8 held, 5 incoming with 1 duplicate gives 4
     * new and 12 total. The list is cut to the first 10 with a toast, so the last two new ones are
     * dropped.
     */
    public void onEventMainThread(CouponListHolder couponList) {
        ArrayList<CouponDetailsInfo> newCoupons = new ArrayList<>();
        if (couponList != null && couponList.getList() != null && !couponList.getList().isEmpty()) {
            for (int i = 0; i < couponList.getList().size(); i++) {
                boolean isExist = false;
                for (int j = 0; j < coupons.size(); j++) {
                    if (TextUtils.equals(couponList.getList().get(i).getC_bmd5(), coupons.get(j).getC_bmd5())) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    newCoupons.add(couponList.getList().get(i));
                }
            }

            // New coupons are appended after existing ones, so the cut to 10 below always drops
            // the newest.
            coupons.addAll(newCoupons);

            if (coupons.size() > 10) {
                ArrayList<CouponDetailsInfo> validCoupons = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    validCoupons.add(coupons.get(i));
                }
                coupons = validCoupons;
                showToast("最多可选择10张优惠券");
            }
            // The coupon view is only refreshed when the event carried a non-empty list.
            sendCouponView.setData(2, coupons);
        }

        // The ticket list is rebuilt from coupons even for an empty event, so it always mirrors
        // the local list when extend and its list exist.
        if (mPresenter.getRequest().getExtend() != null
                && mPresenter.getRequest().getExtend().getTicket_list() != null) {
            mPresenter.getRequest().getExtend().getTicket_list().clear();
            for (CouponDetailsInfo info : coupons) {
                CouponInRequestInfo couponInfo = new CouponInRequestInfo();
                couponInfo.setCoupon_code(info.getC_bmd5());
                mPresenter.getRequest().getExtend().getTicket_list().add(couponInfo);
            }
        }
    }

    @OnClick({R2.id.tv_save})
    public void onViewClicked() {
        mPresenter.setAutoSubmit(false);
    }

    @Override
    public BargainPresenter createPresenter() {
        return new BargainPresenter();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setBargainDetail(String text) {
        if (TextUtils.isEmpty(text) || "[]".equals(text)) {
            setItemText(llLine_twxq, R.id.tv_right, "");
        } else {
            setItemText(llLine_twxq, R.id.tv_right, "已编辑内容");//图文详情
        }
    }

    @Override
    public void setPicAdapter(List<BBSSharePicEntry> data) {
        picAdapter = new PicAdapter(this);
        picAdapter.setData(data);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
    }

    @Override
    public StateLayout2 getStateLayout() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.BargainActivity",
                "com.quarinex.decoration.marketing.activity.BargainActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public boolean isEditable() {
        if (TextUtils.isEmpty(((EditText) llLine_spmc.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品名称");
            return false;
        }
        // A null adapter means no picture was ever added, which counts like an empty list.
        if (picAdapter == null || picAdapter.getItemCount() == 0) {
            showToast("请上传商品图片");
            return false;
        }

        if (TextUtils.isEmpty(((EditText) llLine_spyj.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品原价");
            return false;
        }

        if (TextUtils.isEmpty(((EditText) llLine_kjdj.findViewById(R.id.et_input)).getText())) {
            showToast("请输入砍价底价");
            return false;
        }

        if (TextUtils.isEmpty(((EditText) llLine_kksl.findViewById(R.id.et_input)).getText())) {
            showToast("请输入可砍数量");
            return false;
        }
        if (TextUtils.isEmpty(((TextView) llLine_jssj.findViewById(R.id.tv_middle)).getText())) {
            showToast("请选择活动时间");
            return false;
        }
        if (TextUtils.isEmpty(((EditText) llLine_kjrs.findViewById(R.id.et_input)).getText())) {
            showToast("请输入砍价人数");
            return false;
        }
        // The row has TYPE_CLASS_NUMBER input, so the text is digits only. A value of 0 or 1 is
        // rejected.
        if (Integer.valueOf(((EditText) llLine_kjrs.findViewById(R.id.et_input)).getText().toString()) < 2) {
            showToast("砍价人数不能小于2");
            return false;
        }

        EditText tvMaxTimes = llLine_kkcs.findViewById(R.id.et_input);
        if (TextUtils.isEmpty(tvMaxTimes.getText())) {
            showToast("请输入可砍次数");
            return false;
        }
        // Zero fails with the same prompt as an empty field.
        if (Integer.valueOf(tvMaxTimes.getText().toString()) < 1) {
            showToast("请输入可砍次数");
            return false;
        }

        //正常入参信息
        ArrayList<String> storeIds = new ArrayList<>();

        // Service type 2 uses the channel shops and 3 uses the use-store list. Any other type
        // leaves the list empty and fails with the store prompt.
        ArrayList<ShopInfo> shopInfos = new ArrayList<>();
        if (mPresenter.getServiceType() == 2) {
            shopInfos = channelShops;
        } else if (mPresenter.getServiceType() == 3) {
            shopInfos = storeShops;
        }

        for (ShopInfo shopInfo : shopInfos) {
            if (shopInfo.isSelect()) {
                storeIds.add(shopInfo.getStoreid());
            }
        }
        if (storeIds.isEmpty()) {
            showToast("请选择门店");
            return false;
        }
        // The selected store ids are written here, before the pickup-date checks below.
        mPresenter.getRequest().getExtend().setStore_list(storeIds);

        if (TextUtils.isEmpty(startTime.getText())) {
            showToast("请选择提货开始时间");
            return false;
        }
        if (TextUtils.isEmpty(endTime.getText())) {
            showToast("请选择提货结束时间");
            return false;
        }

        // The coupon flag is 2 when coupon use is on and 1 when it is off.
        if (useCouponView.isOpen()) {
            mPresenter.getRequest().setUse_coupon_flag(2);
        } else {
            mPresenter.getRequest().setUse_coupon_flag(1);
        }

        if (shareEarnView.isOpen()) {
            // A money value of 0 counts as no commission entered.
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            } else {
                // The commission must be below the floor price text times 100. Example: a floor
                // price of "9.90" gives 990, so a commission of 990 or more is rejected.
                if (new BigDecimal(shareEarnView.getMoney()).compareTo(new BigDecimal(((EditText) llLine_kjdj.findViewById(R.id.et_input)).getText().toString()).multiply(new BigDecimal(100))) >= 0) {
                    showToast("佣金金额不能大于商品价格");
                    return false;
                }
                mPresenter.getRequest().getExtend().setShare_key_enable(true);
                // The share type string is parsed as an int. Type "5" fills three separate
                // amounts, while other types store the single money value as com.
                mPresenter.getRequest().getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
                if (TextUtils.equals(shareEarnView.getType(), "5")) {
                    //一级佣金、报名奖、招募奖
                    mPresenter.getRequest().getExtend().setCom(shareEarnView.getFirstEarn());
                    mPresenter.getRequest().getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                    mPresenter.getRequest().getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
                } else {
                    mPresenter.getRequest().getExtend().setCom(shareEarnView.getMoney());
                }
            }
        } else {
            mPresenter.getRequest().getExtend().setShare_key_enable(false);
        }

        // Refund flag is 1 when order cancelling is on and 0 when it is off.
        if (cancelOrderView.isOpen()) {
            mPresenter.getRequest().setRefund_flag(1);
        } else {
            mPresenter.getRequest().setRefund_flag(0);
        }

        //提货方式
        mPresenter.getRequest().setDelivery_type(deliveryType);

        return true;
    }

    @Override
    public void showProductError() {
        if (confirmDialog != null) {
            confirmDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void showGoodsAdded() {
        if (channelDialog != null && channelDialog.isAdded()) {
            channelDialog.dismiss();
        }
    }

    @Override
    public void addSharePic(BBSSharePicEntry data) {
        mPresenter.addSharePic(data);
    }

    @Override
    public void showProductNotFound() {
        channelDialog = SelectChannelDialog.newInstance(mPresenter.getRequest().getDialog_goods_name(), new ChannelDialogHandler() {
            @Override
            public void onCancel() {
                mPresenter.loadCategories();
                channelDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                mPresenter.openProductSearch();
                channelDialog.dismiss();
            }

            @Override
            public void showChannelDialog(SelectChannelDialog dialog) {
                dialog.dismiss();
                finishActivity();
            }
        });
        channelDialog.show(getSupportFragmentManager(), null);
    }

    private void onRelatedGoodsAdd(View view) {
        // Both the add button and showSubmitResult lead to checkProduct.
        mPresenter.checkProduct();
    }

    public void onEventMainThread(CategoryDataHolder event) {
        if (event == null || event.getData() == null) {
            return;
        }
        mPresenter.addCategoryGoods(event.getData());
    }

    @Override
    public void showSubmitResult() {
        mPresenter.checkProduct();
    }


    private void onRelatedGoodsChange(View view) {
        mPresenter.openProductSearch();
    }

    private void onPicAdd(View view) {
        mPresenter.pickImage();
    }

    //小程序公开展示开关
    private void onDisplayToggle(CompoundButton buttonView, boolean isChecked) {
        mPresenter.getRequest().setDisplay(isChecked ? 1 : 2);
        if (mPresenter.getResponse() != null) {
            mPresenter.getResponse().setDisplay(isChecked ? "1" : "2");
        }
    }

    //图文详情
    private void onDetailEdit(Object aVoid) throws Exception {
        // Opens the rich-text editor through the presenter; its text returns via request code 5 or
        // LSRichTextEvent.
        mPresenter.openDetailEditor();
    }

    //开始时间
    private void onStartTimeClick(View view) {
        // Activity start time: year through minute columns. pickerType 3 sends the result to the
        // start row and start_time.
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 3;
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    //结束时间
    private void onEndTimeClick(View view) {
        // Activity end time: same columns as the start, but pickerType 2 sends the result to the
        // end row and end_time.
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 2;
        timePickerBuilder
                .setType(new boolean[]{true, true, true, true, true, false});
        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    //提货起始日期
    private void onStartDateClick(View view) {
        // Pickup start date: date columns only. The result is stored as the day's 00:00:00.
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 0;
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    //提货结束日期
    private void onEndDateClick(View view) {
        // Pickup end date: date columns only. The result is stored as the day's 23:59:59.
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 1;
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Collapsing sets foldState to 2, hides the settings and shows the expand button.
        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldState = 2;
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });


        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldState = 1;

                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });

        // Applies the initial foldState so the screen opens in the same state the buttons would
        // set.
        if (foldState == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
        // Called once from initView. Each call appends the two menu entries again.
        setupDeliveryType();
    }

    /**
     * 初始化时间选择器
     */
    private void setupTimePicker() {
        // Both the default selection and the lower bound of the range are today. Combined with the
        // 2100-12-31 upper bound, dates before today can't be picked.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DATE));//控制当前时间

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);//控制结束时间

        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Clears the seconds so activity times stored as epoch seconds fall on the chosen
                // minute.
                date.setSeconds(0);
                if (pickerType == 0) {
                    startTime.setText(formatDate(date));
                    // The pickup start is the chosen day's midnight, parsed back from the
                    // formatted date and stored in seconds.
                    startTimeMillis = DateUtils.parseDateTime(formatDate(date) + " 00:00:00").getTime();
                    mPresenter.getRequest().getExtend().setBuy_start_time(startTimeMillis / 1000);
                } else if (pickerType == 1) {
                    endTime.setText(formatDate(date));
                    // The pickup end is the last second of the chosen day, so a single-day range
                    // covers the whole day.
                    endTimeMillis = DateUtils.parseDateTime(formatDate(date) + " 23:59:59").getTime();
                    mPresenter.getRequest().getExtend().setBuy_end_time(endTimeMillis / 1000);
                } else if (pickerType == 2) {
                    setItemText(llLine_jssj, R.id.tv_middle, formatActivityTime(date));

                    selectedTime = date.getTime();
                    // The request stores seconds. The response, when present, gets the same
                    // seconds as a string.
                    mPresenter.getRequest().setEnd_time(selectedTime / 1000);
                    if (mPresenter.getResponse() != null) {
                        mPresenter.getResponse().setEnd_time(selectedTime / 1000 + "");
                    }
                } else if (pickerType == 3) {
                    setItemText(llLine_kssj, R.id.tv_middle, formatActivityTime(date));

                    selectedTime = date.getTime();
                    mPresenter.getRequest().setStart_time(selectedTime / 1000);
                    if (mPresenter.getResponse() != null) {
                        mPresenter.getResponse().setStart_time(selectedTime / 1000 + "");
                    }
                }

            }

        }).setDate(selectedDate).setRangDate(selectedDate, endDate).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {

                // The custom layout's finish button pushes the current wheel values to
                // onTimeSelect through returnData, then closes. timePickerView is the most
                // recently built view.
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    }
                });
            }
        });
        boolean[] types = new boolean[6];
        //types[0]-types[5]分别表示：年月日时分秒
        types[0] = true;
        types[1] = true;
        types[2] = true;
        // pickerType is still 0 when this runs in onCreate, so the initial types show date columns
        // only. Every click handler then sets its own types before building.
        types[3] = pickerType == 2 || pickerType == 3 ? true : false;
        types[4] = pickerType == 2 || pickerType == 3 ? true : false;
        types[5] = false;

        // Shown inline rather than as a dialog, attached to the activity's content view.
        timePickerBuilder = timePickerBuilder.setType(types)
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private void setupDeliveryType() {
        BaseMenuInfo baseMenuInfo = new BaseMenuInfo();
        baseMenuInfo.setName("到店自提");
        baseMenuInfo.setId("1");
        BaseMenuInfo baseMenuInfo1 = new BaseMenuInfo();
        baseMenuInfo1.setName("自提+配送");
        baseMenuInfo1.setId("3");
        deliveryTypes.add(baseMenuInfo);
        deliveryTypes.add(baseMenuInfo1);
        tvTihuoType.setText("到店自提");
        // throttleFirst keeps only the first click in each 1500 ms window, so a double tap opens
        // one menu. The chosen menu id, "1" or "3", is parsed into deliveryType.
        RxView.clicks(tvTihuoType).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2 newInstance = BaseMenuDialogV2.newInstance(deliveryTypes, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        tvTihuoType.setText(info.getName());
                        deliveryType = Integer.valueOf(info.getId());
                    }
                });
                newInstance.show(BargainActivity.this.getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * 设置文字并显示控件
     *
     * @param itemView
     * @param id
     * @param content
     */
    private void setItemText(View itemView, int id, String content) {
        TextView textView = (TextView) itemView.findViewById(id);
        if (textView != null) {
            textView.setText(content);//更新文字
        }
        if (textView != null && textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置控件可见性
     *
     * @param itemView
     * @param id
     * @param visibility
     */
    private void setItemVisibility(View itemView, int id, int visibility) {
        View textView = itemView.findViewById(id);
        if (textView != null) {
            textView.setVisibility(visibility);
        }
    }

    /**
     * 设置占位符
     *
     * @param itemView
     * @param id
     * @param hint
     */
    private void setItemHint(View itemView, int id, String hint) {
        TextView editText = (TextView) itemView.findViewById(id);
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    //更新适用门店文案
    private void updateStoreHint(ArrayList<ShopInfo> shopInfos) {
        String name = "";
        int count = 0;
        for (int i = shopInfos.size() - 1; i >= 0; i--) {
            if (shopInfos.get(i).isSelect()) {
                name = shopInfos.get(i).getStorename();
                count++;
            }
        }

        if (count == 1) {
            setItemText(llLine_thmd, R.id.tv_right, name);
        } else if (count > 1) {
            setItemText(llLine_thmd, R.id.tv_right, "已选择" + count + "家门店");
        } else {
            setItemText(llLine_thmd, R.id.tv_right, "请选择门店");
        }
    }

    /**
     * A TextWatcher whose three callbacks do nothing.
     */
    public class EmptyTextWatcher implements TextWatcher {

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

    @Override
    public void showAlert(String content) {
        if (TextUtils.equals(content, "1")) {
            sendCouponView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConfigInfo(ConfigInfoResponse configInfoResponse) {
        String couponRules = "";
        for (String rule : configInfoResponse.getUseCoupon()) {
            couponRules += (rule + "\r\n");
        }
        useCouponView.setRules(couponRules);

        String shareRules = "";
        for (String rule : configInfoResponse.getSharedes()) {
            shareRules += (rule + "\r\n");
        }
        shareEarnView.setRules(shareRules);

        String cancelRules = "";
        for (String rule : configInfoResponse.getCanceldes()) {
            cancelRules += (rule + "\r\n");
        }
        cancelOrderView.setRules(cancelRules);
    }

    /**
     * 无网络
     */
    private void showNetworkError() {//网络错误
        // Built but not shown here. showProductError shows it later, and confirming finishes the
        // screen.
        confirmDialog = BaseConfirmDialog.newInstance("网络错误", false, false, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 设置数据
     */
    @Override
    public void showEmpty() {
        // One filter array is shared by the original-price and floor-price inputs.
        InputFilter[] filters = new InputFilter[]{new MoneyInputFilter()};//金额输入过滤器
        boolean isEdit = false;
        // A non-null response means an existing activity is being edited. Its values then fill the
        // rows and are copied back into the request.
        BargainResponse info = mPresenter.getResponse();
        if (info != null) {
            isEdit = true;
        }
        //商品信息
        updateBindHint();
        // With no related goods name, the empty panel is shown and its add button starts
        // checkProduct.
        if (TextUtils.isEmpty(mPresenter.getRequest().getRel_goods_name())) {//关联商品名称为空
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            //关联商品点击
            section0.findViewById(R.id.tv_add).setOnClickListener(v -> onRelatedGoodsAdd(v));
        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);

            setItemText(section0, R.id.tv_goods_title, mPresenter.getRequest().getRel_goods_name());
            Glide.with(mContext)
                    .load(mPresenter.getRequest().getRel_goods_img())
                    .error(R.drawable.ls_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) section0.findViewById(R.id.iv_goods));//关联商品图片
            //更新商品信息
            if (mPresenter.getServiceType() == 3) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
            } else if (mPresenter.getServiceType() == 2) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
            }
            section0.findViewById(R.id.tv_change).setOnClickListener(v -> onRelatedGoodsChange(v));//更换商品

            // The cancel button stays hidden. Its listener is only attached in create mode (no
            // activity id), where it clears the linked goods, resets the service type to 2 and
            // recounts the channel shops.
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            if (TextUtils.isEmpty(mPresenter.getActivity_id())) {//创建时
                section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重置input
                        mPresenter.getRequest().setRel_goods_name(null);
                        mPresenter.getRequest().setDialog_goods_name(null);
                        mPresenter.getRequest().getExtend().setSkuId("");

                        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
                        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
                        mPresenter.setServiceType(2);
                        updateStoreHint(channelShops);
                    }
                });
            }
        }

        setItemText(section1, R.id.tv_left, "商品信息");
        setItemVisibility(section1, R.id.tv_right, View.GONE);

        // The name row is single-line and limited to 30 characters.
        setItemText(llLine_spmc, R.id.tv_left, "活动名称");//商品名称
        setItemHint(llLine_spmc, R.id.et_input, "不超过30个字");
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setSingleLine(true);//商品名称设置为单行
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).addTextChangedListener(new GoodsNameWatcher(this));

        setItemText(llLine_sptp, R.id.tv_left, "商品图片");//商品图片
        llLine_sptp.findViewById(R.id.ll_add_pic).setOnClickListener(v -> onPicAdd(v));
        // Refreshes pictures already set by setPicAdapter. There is no adapter before the first
        // call.
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }

        setItemText(llLine_kksl, R.id.tv_left, "可砍数量");//可砍数量
        setItemHint(llLine_kksl, R.id.et_input, "参与砍价活动的库存数量");
        ((EditText) llLine_kksl.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_kksl.findViewById(R.id.et_input)).addTextChangedListener(new GoodsNumWatcher(this));
        setItemText(llLine_kksl, R.id.tv_right, "件");

        setItemText(llLine_sfsyzs, R.id.tv_left, "小程序公开展示");
        // The CheckBox drives onDisplayToggle. Setting it in edit mode below also fires that
        // listener.
        llLine_sfsyzs.findViewById(R.id.tv_bottom).setVisibility(View.GONE);
        ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setOnCheckedChangeListener((buttonView, isChecked) -> onDisplayToggle(buttonView, isChecked));//小程序公开展示

        setItemText(llLine_spyj, R.id.tv_left, "商品原价");//商品原价
        setItemHint(llLine_spyj, R.id.et_input, "单独售卖价格");
        ((EditText) llLine_spyj.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText) llLine_spyj.findViewById(R.id.et_input)).setFilters(filters);
        ((EditText) llLine_spyj.findViewById(R.id.et_input)).addTextChangedListener(new OriginalPriceWatcher(this));
        setItemText(llLine_spyj, R.id.tv_right, "元");//商品价格

        setItemText(llLine_kjdj, R.id.tv_left, "砍价底价");//砍价底价
        setItemHint(llLine_kjdj, R.id.et_input, "单独售卖价格");
        ((EditText) llLine_kjdj.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText) llLine_kjdj.findViewById(R.id.et_input)).setFilters(filters);
        ((EditText) llLine_kjdj.findViewById(R.id.et_input)).addTextChangedListener(new FloorPriceWatcher(this));

        setItemText(llLine_kjdj, R.id.tv_right, "元");//商品价格

        setItemText(llLine_twxq, R.id.tv_left, "图文详情");//图文详情
        setItemHint(llLine_twxq, R.id.tv_right, "添加商品介绍，提货须知等");//图文详情
        // Detail clicks are throttled to one per 1500 ms before the editor opens.
        RxView.clicks(llLine_twxq).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(obj -> onDetailEdit(obj));

        setItemText(section2, R.id.tv_left, "活动信息");
        setItemVisibility(section2, R.id.tv_right, View.GONE);

        setItemText(llLine_kssj, R.id.tv_left, "开始时间");//开始时间
        setItemText(llLine_kssj, R.id.tv_right, "可参与砍价");//可参与砍价
        // A missing or non-positive start time defaults to now, in epoch seconds.
        if (mPresenter.getRequest().getStart_time() <= 0) {
            mPresenter.getRequest().setStart_time(System.currentTimeMillis() / 1000);//如果没有开始时间，取当前时间
        }
        llLine_kssj.setOnClickListener(v -> onStartTimeClick(v));

        setItemText(llLine_jssj, R.id.tv_left, "结束时间");//结束时间
        setItemText(llLine_jssj, R.id.tv_right, "截止发起砍价");//截止发起砍价
        llLine_jssj.setOnClickListener(v -> onEndTimeClick(v));

        setItemText(llLine_kjyxq, R.id.tv_left, "砍价有效期");//砍价有效期

        // Builds one BargainItem per Duration value and marks the one equal to the request's
        // duration as chosen before showing the menu.
        llLine_kjyxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ChoosableItem> itemList = new ArrayList<>();
                for (Duration duration : Duration.values()) {
                    ChoosableItem item = new BargainItem(mPresenter, duration.getDuration(), duration.getTitle());
                    if (duration.getDuration() == mPresenter.getRequest().getDuration()) {
                        item.setChoose(true);
                    }
                    itemList.add(item);
                }

                DecorationMenuDialog sortDialog = DecorationMenuDialog.newInstance(itemList);
                sortDialog.show(getSupportFragmentManager(), "edit_dialog");
            }
        });

        setItemText(llLine_kjrs, R.id.tv_left, "砍价人数");//目标砍价人数
        setItemHint(llLine_kjrs, R.id.et_input, "达到该人数(含本人)砍至底价");
        ((EditText) llLine_kjrs.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_kjrs.findViewById(R.id.et_input)).addTextChangedListener(new UserNumWatcher(this));
        setItemText(llLine_kjrs, R.id.tv_right, "人");//砍价人数

        setItemText(llLine_kkcs, R.id.tv_left, "可砍次数");//可砍次数
        setItemHint(llLine_kkcs, R.id.et_input, "同一活动每人最多帮砍次数");//同一活动每人最多帮砍次数
        ((EditText) llLine_kkcs.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_kkcs.findViewById(R.id.et_input)).addTextChangedListener(new MaxSupportTimesWatcher(this));
        setItemText(llLine_kkcs, R.id.tv_right, "次");//次数

        llLine_hdsm.setVisibility(View.GONE);

        setItemText(section3, R.id.tv_left, "提货信息");
        setItemVisibility(section3, R.id.tv_right, View.GONE);

        setItemText(llLine_thmd, R.id.tv_left, "适用门店");
        // The hint counts whichever shop list matches the service type; other types leave it
        // unchanged.
        if (mPresenter.getServiceType() == 2) {
            updateStoreHint(channelShops);
        } else if (mPresenter.getServiceType() == 3) {
            updateStoreHint(storeShops);
        }

        llLine_thmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 opens an editable shop choice. Type 3 opens the use-store list read-only,
                // so its all-selected state stays.
                if (mPresenter.getServiceType() == 2) {
                    ShopChoiceDialog mBuyResultDialog = ShopChoiceDialog.newInstance(channelShops);
                    mBuyResultDialog.show(getSupportFragmentManager(), "shop_dialog");
                } else if (mPresenter.getServiceType() == 3) {
                    ShopChoiceDialog mBuyResultDialog = ShopChoiceDialog.newInstance(storeShops);
                    mBuyResultDialog.withEditable(false).show(getSupportFragmentManager(), "shop_dialog");
                }
            }
        });

        setItemText(llLine_thsj, R.id.tv_left, "提货日期");
        setItemHint(llLine_thsj, R.id.tv_right1, "选择开始日期");
        llLine_thsj.findViewById(R.id.tv_right1).setOnClickListener(v -> onStartDateClick(v));
        setItemHint(llLine_thsj, R.id.tv_right2, "选择结束时间");
        llLine_thsj.findViewById(R.id.tv_right2).setOnClickListener(v -> onEndDateClick(v));

        // Edit mode: each field is shown and written back into the request. Prices that convert to
        // int 0 leave their rows blank and are not copied.
        if (isEdit) {
            //更新商品信息
            setItemText(llLine_spmc, R.id.et_input, info.getGoods_name());
            mPresenter.getRequest().setGoods_name(info.getGoods_name());
            if (new BigDecimal(info.getOriginal_price()).intValue() != 0) {
                setItemText(llLine_spyj, R.id.et_input, PriceFormatter.formatPrice(info.getOriginal_price()));
                mPresenter.getRequest().setOriginal_price(new BigDecimal(info.getOriginal_price()).intValue());
            }

            if (new BigDecimal(info.getFloor_price()).intValue() != 0) {
                setItemText(llLine_kjdj, R.id.et_input, PriceFormatter.formatPrice(info.getFloor_price()));
                mPresenter.getRequest().setFloor_price(new BigDecimal(info.getFloor_price()).intValue());
            }

            if (info.getExtend() != null) {
                setBargainDetail(info.getExtend().getGoods_detail());
                mPresenter.getRequest().getExtend().setGoods_detail(info.getExtend().getGoods_detail());
            }

            // The response times are epoch seconds as strings; they are multiplied by 1000 for
            // display and stored unchanged as seconds.
            setItemText(llLine_kssj, R.id.tv_middle, DateUtils.formatTime(Long.valueOf(info.getStart_time()) * 1000));//开始时间
            mPresenter.getRequest().setStart_time(new BigDecimal(info.getStart_time()).longValue());

            setItemText(llLine_jssj, R.id.tv_middle, DateUtils.formatTime(Long.valueOf(info.getEnd_time()) * 1000));//结束时间
            mPresenter.getRequest().setEnd_time(new BigDecimal(info.getEnd_time()).longValue());

            setItemText(llLine_kjyxq, R.id.tv_right, Duration.getDuration(info.getDuration()).getTitle());//砍价有效期
            mPresenter.getRequest().setDuration(info.getDuration());

            setItemText(llLine_kjrs, R.id.et_input, info.getUser_num());//砍价人数
            mPresenter.getRequest().setUser_num(new BigDecimal(info.getUser_num()).intValue());

            setItemText(llLine_kkcs, R.id.et_input, String.valueOf(info.getMax_support_times()));//可砍次数
            mPresenter.getRequest().setMax_support_times(new BigDecimal(info.getMax_support_times()).intValue());

            ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setChecked(TextUtils.equals(info.getDisplay(), "1"));
            mPresenter.getRequest().setDisplay(new BigDecimal(info.getDisplay()).intValue());//是否小程序公开展示

            setItemText(llLine_hdsm, R.id.tv_bottom, info.getDesc());//活动说明
            mPresenter.getRequest().setDesc(info.getDesc());
            //配送方式
            deliveryType = info.getDelivery_type();
            // Any delivery type other than 1 is shown as self-pickup plus delivery.
            tvTihuoType.setText(deliveryType == 1 ? "到店自提" : "自提+配送");
        } else {
            //更新商品信息
            if (mPresenter.getRequest().getExtend() != null) {
                setBargainDetail(mPresenter.getRequest().getExtend().getGoods_detail());
            }

            setItemText(llLine_spmc, R.id.et_input, mPresenter.getRequest().getGoods_name());
            if (mPresenter.getRequest().getOriginal_price() != 0) {
                setItemText(llLine_spyj, R.id.et_input, PriceFormatter.formatPrice(mPresenter.getRequest().getOriginal_price()));
            }

            setItemHint(llLine_kssj, R.id.tv_middle, DateUtils.formatTime(new Date().getTime()));//更新开始时间
            setItemHint(llLine_jssj, R.id.tv_middle, "选择时间");//只更新时间

            //砍价有效期
            setItemText(llLine_kjyxq, R.id.tv_right, Duration.getDuration(mPresenter.getRequest().getDuration()).getTitle());
        }

        // Always refreshes the coupon section with the current list, in both modes.
        sendCouponView.setData(2, coupons);
    }

    /**
     * 根据业务类型设置关联商品提示
     */
    private void updateBindHint() {
        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setItemText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_2));
            setItemText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_2));
        }


        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setItemText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setItemText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    /**
     * 格式化活动开始时间
     */
    private String formatActivityTime(Date selectedDate) {
        // Minute-precision activity time. A new SimpleDateFormat is made per call because the
        // class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(selectedDate);
    }

    private String formatDate(Date date) {
        // Date only, used for the pickup rows and as the prefix parsed back in onTimeSelect.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private String formatCompactDate(Date date) {
        // Eight-digit date with no separators.
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    /**
     * setData must be called before the list is measured, because getItemCount reads pics
     * directly.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<BBSSharePicEntry> pics;
        private LayoutInflater inflater;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PicViewHolder fileViewHolder = (PicViewHolder) holder;
            BBSSharePicEntry entry = pics.get(position);
            // Prefers the local URI and falls back to the web URL when it is absent or empty.
            String picUrl = entry.rawUri != null ? entry.rawUri.toString() : "";
            picUrl = !TextUtils.isEmpty(picUrl) ? picUrl : entry.picWebUrl;
            Glide.with(mContext)
                    .load(picUrl)
                    .placeholder(R.drawable.ls_default_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into((fileViewHolder).picView);
            fileViewHolder.deleteView.setVisibility(View.VISIBLE);

            // Removes the picture at the bound position, asks the presenter to reload the bargain
            // detail, then redraws the whole list so every row binds its new position.
            fileViewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pics.remove(position);
                    mPresenter.loadBargainDetail();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, parent, false));
        }

        public void setData(List<BBSSharePicEntry> data) {
            // Keeps the caller's list itself, so removals here also change that list.
            pics = data;
            notifyDataSetChanged();
        }

    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView statusText;
        public ImageView deleteView;

        /**
         * Looks up the picture, upload-status and delete views once per row.
         */
        public PicViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.share_pic);
            statusText = (TextView) itemView.findViewById(R.id.tv_upload_status);
            deleteView = (ImageView) itemView.findViewById(R.id.share_pic_del);
        }
    }

    /**
     * Each of these static helpers returns the same presenter. They give code in the same package
     * that holds the activity access to its presenter.
     */
    static BargainPresenter getPresenterForAvailable(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForBack(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForDetail(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForExpand(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForFinish(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForHold(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForInit(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForJump(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForLoad(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForOpen(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForPick(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForRefresh(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForSave(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForSetup(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForWait(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForWatch(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForYield(BargainActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getPresenterForZone(BargainActivity activity) {
        return activity.mPresenter;
    }
}
