/*
 * Runs a form that builds a seckill request from picked goods, pictures, times, shops, coupons and
 * switches, pre-filled from a loaded activity, and submits it through SecKillPresenter. onCreate
 * reads the token and activity id from the intent, wires every view, then asks the presenter for
 * config info and the shop list; showShopList stores the shops and starts searchGoods, and
 * showSecKillResponse copies a loaded activity into the fields. The SecKillRequest in the request
 * field is the state everything shares: pickers, dialogs and EventBus handlers write into it as
 * the user edits. The save button then runs fillGoodsRequest, validateRequest and the
 * delivery-time check in that order before the presenter submits. Anonymous classes reach private
 * state through the static accessor methods, which take the activity as an explicit argument.
 */
package com.quarinex.decoration.marketing.activity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialog;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;
import com.quarinex.decoration.marketing.dialog.SelectGoodsCategoryDialog;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponInRequestInfo;
import com.quarinex.decoration.marketing.model.CoverImgBean;
import com.quarinex.decoration.marketing.model.ExtendBean;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.RequestGoodsInfo;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SecKillRequest;
import com.quarinex.decoration.marketing.model.SecKillResponse;
import com.quarinex.decoration.marketing.model.SendCouponTypeInfo;
import com.quarinex.decoration.marketing.model.SpecsGroup;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;
import com.quarinex.decoration.marketing.presenter.SecKillContract;
import com.quarinex.decoration.marketing.presenter.SecKillPresenter;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.SpecsView;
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

import app.decoration.model.CategoryDataHolder;
import app.decoration.model.CouponListHolder;
import marketingevent.CouponRemoveEvent;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.IdDescHolder;
import marketingevent.ProductClearEvent;
import app.decoration.model.ProductDataHolder;
import marketingevent.SecKillReloadEvent;
import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import app.decoration.util.MenuInfoConverter;
import app.decoration.util.TimeUtils;

import decoration.model.GoodsSpecsHolder;
import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;

import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import marketing.channel.ChannelDialogHandler;

import event.StoreSelectEvent;

import eventconstant.EventConstants;

import annotations.Route;

@Route(path = "copyseckill")
public class SecKillCopyActivity extends BSBaseActivity<SecKillContract.View, SecKillPresenter> implements SecKillContract.View, BatchImageUtils.PicPickerHost {

    /**
     * Built in onCreate with this activity as its host, which is why the class implements
     * PicPickerHost (addPicEntry and prepareCrop). Every onActivityResult is forwarded to it, and
     * onDestroy releases it.
     */
    private BatchImageUtils batchImageUtils;
    @BindView(R2.id.title_bar_layout)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.iv_show_mini)
    public ImageView ivShowMini;

    @BindView(R2.id.add_pic_area)
    public LinearLayout addPic;
    @BindView(R2.id.rv_pic_list)
    public RecyclerView rvPicList;
    /**
     * The adapter holds the same list object as picList through setData, so code that changes
     * picList only needs to notify the adapter for the strip to redraw.
     */
    public PicAdapter picAdapter;
    public LinearLayoutManager picLayoutManager;
    @BindView(R2.id.xll_batch)
    public XLinearLayout batchList;
    @BindView(R2.id.cancelOrder)
    public CancelOrderView cancelOrderView;
    @BindView(R2.id.send_coupon)
    public SendCouponView sendCouponView;

    @BindView(R2.id.productLayout)
    public LinearLayout productLayout;
    @BindView(R2.id.standardSpecs)
    public SpecsView specsView;
    @BindView(R2.id.shareEarn)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.useCoupon)
    public UseCouponView useCouponView;
    @BindView(R2.id.section_0)
    public View section0;
    @BindView(R2.id.add)
    public TextView add;
    @BindView(R2.id.tv_save)
    public TextView tvSave;

    /**
     * Cap on cover pictures. openPicAlbum refuses to open once the cap is reached, and addPicEntry
     * drops any picture beyond it, so picList never grows past six.
     */
    public final int maxPicCount = 6;

    //店铺选择器
    private ArrayList<ShopInfo> productShops = new ArrayList<>();
    /**
     * Shop list used when the request's service_type is 3, as opposed to productShops, which is
     * used for service_type 2. applyMarketingShops replaces it with a new list in which every
     * store is already selected.
     */
    private ArrayList<ShopInfo> serviceShops = new ArrayList<>();

    private ArrayList<ShopInfo> allShops = new ArrayList<>();
    //优惠券列表
    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();

    /**
     * Backing list read by ProductAdapter through getProductList; its close button removes entries
     * from this list directly.
     */
    private ArrayList<ProductInfo> productList = new ArrayList<>();
    //图片列表
    private ArrayList<CoverImgBean> picList = new ArrayList<>();

    //显示方式
    private int displayMode = 1;

    /**
     * One builder serves all four time fields. Each click handler sets the picker type (and
     * sometimes the range), builds a new TimePickerView into timePicker and shows it. The shared
     * onTimeSelect callback reads timeType to decide which label and request field receive the
     * picked date.
     */
    private TimePickerBuilder timePickerBuilder;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    /**
     * Seckill start in milliseconds; the request holds the same instant in seconds. Zero means not
     * picked yet, and validateRequest rejects any value at or below zero.
     */
    private long startTimeMillis;
    //提货开始时间
    private long buyStartMillis;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    /**
     * Seckill end in milliseconds, kept in step with request end_time in seconds in the same way
     * as startTimeMillis.
     */
    private long endTimeMillis;
    //提货结束时间
    private long buyEndMillis;
    @BindView(R2.id.choice_start_time)
    public TextView choiceStartTime;
    @BindView(R2.id.tv_shouqi)
    public TextView tvShouqi;
    @BindView(R2.id.tv_zhankai)
    public TextView tvZhankai;
    @BindView(R2.id.ll_setting)
    public LinearLayout settingLayout;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.tv_send_coupon_type)
    public TextView tvSendCouponType;
    private int timeType; //0 提货开始时间 1 提货结束时间 2 秒杀开始时间 3 秒杀结束时间
    /**
     * Set either by findCouponTypeTag when a loaded activity's type matches a tag, or by the theme
     * menu dialog. validateRequest refuses to submit while it is null and copies its tagnum into
     * request type.
     */
    private SendCouponTypeInfo selectedCouponType;

    //1 到店自提 3 自提+配送
    private int deliveryType = 1;

    /**
     * Seckill price typed in yuan under MoneyInputFilter. fillGoodsRequest converts it to fen, and
     * validateRequest multiplies it by 100 to compare it with the commission.
     */
    @BindView(R2.id.ed_product_active_price)
    public EditText edProductActivePrice;
    @BindView(R2.id.ed_product_price)
    public EditText edProductPrice;
    @BindView(R2.id.ed_product_promotion)
    public EditText edProductPromotion;
    @BindView(R2.id.ed_buy_max)
    public EditText edBuyMax;
    /**
     * A TextView, not an editor. Clicking it opens the desc_edit page with the current desc, and
     * the edited text comes back through the IdDescHolder event handler.
     */
    @BindView(R2.id.tv_goods_desc)
    public TextView edProductDesc;
    /**
     * Shows a fixed "edited" marker whenever the goods detail is neither empty nor the literal
     * "[]", and is blank otherwise; the detail text itself lives in product and request extend.
     */
    @BindView(R2.id.tv_rich_text)
    public TextView tvRichText;
    @BindView(R2.id.ed_product_name)
    public EditText edProductName;
    //处理过的商品信息
    private ProductInfo product;
    @BindView(R2.id.ed_product_number)
    public EditText edProductNumber;

    /**
     * The request that gets submitted. It is created in onCreate, filled incrementally by pickers
     * and event handlers, and finalised by fillGoodsRequest and validateRequest.
     */
    private SecKillRequest request;
    /**
     * Returned to the presenter through getResponse.
     */
    private SecKillResponse response;

    @BindView(R2.id.tv_shop)
    public TextView tvShop;
    /**
     * Filled once by initDeliveryType with ids "1" and "3"; the chosen id is parsed into
     * deliveryType.
     */
    private ArrayList<BaseMenuInfo> deliveryMenus = new ArrayList<>();
    @BindView(R2.id.tv_tihuo_type)
    public TextView tvTihuoType;

    @BindView(R2.id.active_layout)
    public LinearLayout activeLayout;
    @BindView(R2.id.single_layout)
    public LinearLayout singleLayout;
    @BindView(R2.id.batch_layout)
    public LinearLayout batchLayout;
    @BindView(R2.id.choice_end_time)
    public TextView choiceEndTime;
    @BindView(R2.id.tv_buy_time)
    public TextView tvBuyTime;
    @BindView(R2.id.tv_buy_end_time)
    public TextView tvBuyEndTime;
    /**
     * Read from the intent extras in onCreate and passed to searchGoods once the shop list has
     * arrived.
     */
    private String token;
    /**
     * Read from the intent extras. When it is empty the product card hides its cancel link, and
     * picking a new product first clears the pictures and goods detail.
     */
    private String activityId;

    /**
     * The static accessors that follow let the anonymous listeners and inner classes read and
     * write this activity's private fields; each takes the activity explicitly and does nothing
     * beyond the single get or set.
     */
    public static ArrayList getCouponTypes(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.couponTypes;
    }

    public static SendCouponTypeInfo getSelectedCouponType(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.selectedCouponType;
    }

    public static ExBasePresenter getPresenterForChannel(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mPresenter;
    }

    /**
     * Returns the assigned value, like the other static setters here, so a caller can chain the
     * result.
     */
    public static SendCouponTypeInfo setSelectedCouponType(SecKillCopyActivity secKillCopyActivity, SendCouponTypeInfo sendCouponTypeInfo) {
        secKillCopyActivity.selectedCouponType = sendCouponTypeInfo;
        return sendCouponTypeInfo;
    }

    public static SelectChannelDialog getChannelDialog(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.channelDialog;
    }

    public static int getDisplayMode(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.displayMode;
    }

    public static int setDisplayMode(SecKillCopyActivity secKillCopyActivity, int mode) {
        secKillCopyActivity.displayMode = mode;
        return mode;
    }

    public static ArrayList getDeliveryMenus(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.deliveryMenus;
    }

    public static ArrayList getProductShops(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.productShops;
    }

    public static ArrayList getServiceShops(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.serviceShops;
    }

    /**
     * Exposes the private delivery-time check to the save button's listener; it returns the same
     * boolean.
     */
    public static boolean isDeliveryTimeValid(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.validateDeliveryTime();
    }

    public static int setDeliveryType(SecKillCopyActivity secKillCopyActivity, int type) {
        secKillCopyActivity.deliveryType = type;
        return type;
    }

    /**
     * Returns the same mPresenter as the other presenter accessors; callers cast it to
     * SecKillPresenter before calling submitSecKill.
     */
    public static ExBasePresenter getPresenterForSubmit(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mPresenter;
    }

    public static ArrayList getProductList(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.productList;
    }

    /**
     * Returns mContext typed as Activity, which Router.navigation takes as the starting point.
     */
    public static Activity getActivity(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mContext;
    }

    public static void refreshProductCard(SecKillCopyActivity secKillCopyActivity, ProductInfo productInfo, boolean editable) {
        secKillCopyActivity.refreshProductView(productInfo, editable);
    }

    public static Activity getContextForEdit(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mContext;
    }

    public static Activity getContextForBatch(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mContext;
    }

    public static ExBasePresenter getPresenterForAdd(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mPresenter;
    }

    public static ExBasePresenter getPresenterForConfirm(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mPresenter;
    }

    public static Activity getContextForPicAdapter(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.mContext;
    }

    /**
     * Compares the pickup window in milliseconds, where zero means unset. The order check runs
     * only when both ends are set, and fails when the start is after the end. A start of day D at
     * 00:00:00 and an end of the same day at 23:59:59 therefore passes.
     */
    private boolean validateDeliveryTime() {
        if (buyStartMillis != 0 && buyEndMillis != 0 && buyStartMillis > buyEndMillis) {
            showToast("提货开始时间不能早于提货结束时间");
            return false;
        }
        // The end time is converted to seconds before TimeUtils.isExpired, so a pickup end already
        // in the past stops the submit with a toast.
        if (TimeUtils.isExpired(buyEndMillis / 1000)) {
            showToast("提货结束时间不能早于当前时间");
            return false;
        }
        return true;
    }

    /**
     * Creates the shared time-picker builder. Its listener handles all four time fields, switching
     * on timeType.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar.set(year, month, day) only touches those three fields, so startDate keeps the
        // current time of day and the picker opens at now.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December and the picker's upper bound is the
        // last day of 2100.
        endDate.set(2100, 11, 31);
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                // Seconds are zeroed because the picker shows no seconds column, so a picked 10:30
                // is stored as exactly 10:30:00.
                date.setSeconds(0);
                // Type 2 is the seckill start. The label shows yyyy-MM-dd HH:mm, the millisecond
                // field is stored, and the request receives the value divided by 1000 as seconds.
                if (getTimeType(SecKillCopyActivity.this) == 2) {
                    date.setSeconds(0);
                    tvBuyTime.setText(formatPickedDateTime(SecKillCopyActivity.this, date));
                    setStartTimeMillis(SecKillCopyActivity.this, date.getTime());
                    getRequestData(SecKillCopyActivity.this).setStart_time(getStartTimeMillis(SecKillCopyActivity.this) / 1000);
                } else if (getTimeType(SecKillCopyActivity.this) == 3) {
                    date.setSeconds(0);
                    tvBuyEndTime.setText(formatPickedDateTime(SecKillCopyActivity.this, date));
                    setEndTimeMillis(SecKillCopyActivity.this, date.getTime());
                    getRequestData(SecKillCopyActivity.this).setEnd_time(getEndTimeMillis(SecKillCopyActivity.this) / 1000);
                } else if (getTimeType(SecKillCopyActivity.this) == 0) {
                    tvStartTime.setText(formatDateOnly(SecKillCopyActivity.this, date));
                    choiceStartTime.setVisibility(View.GONE);
                    setBuyStartMillis(SecKillCopyActivity.this, DateUtils.parseDate(formatDateOnly(SecKillCopyActivity.this, date) + " 00:00:00").getTime());
                    getRequestData(SecKillCopyActivity.this).getExtend().setBuy_start_time((int) (getBuyStartMillis(SecKillCopyActivity.this) / 1000));
                } else if (getTimeType(SecKillCopyActivity.this) == 1) {
                    tvEndTime.setText(formatDateOnly(SecKillCopyActivity.this, date));
                    choiceEndTime.setVisibility(View.GONE);
                    setBuyEndMillis(SecKillCopyActivity.this, DateUtils.parseDate(formatDateOnly(SecKillCopyActivity.this, date) + " 23:59:59").getTime());
                    getRequestData(SecKillCopyActivity.this).getExtend().setBuy_end_time((int) (getBuyEndMillis(SecKillCopyActivity.this) / 1000));
                }
            }
        })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView btnCancel = (TextView) v.findViewById(R.id.tv_finish);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getTimePicker(SecKillCopyActivity.this).returnData();
                                getTimePicker(SecKillCopyActivity.this).dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Builds the two delivery options. The default label matches deliveryType's initial value of
     * 1.
     */
    private void initDeliveryType() {
        BaseMenuInfo m1 = new BaseMenuInfo();
        m1.setName("到店自提");
        m1.setId("1");
        BaseMenuInfo m2 = new BaseMenuInfo();
        m2.setName("自提+配送");
        m2.setId("3");
        deliveryMenus.add(m1);
        deliveryMenus.add(m2);

        tvTihuoType.setText("到店自提");
        // throttleFirst ignores further taps for 1.5 seconds after the first, so a double tap
        // opens only one menu; the other click streams here use the same throttle.
        RxView.clicks(tvTihuoType).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseMenuDialogV2 menuDialog = BaseMenuDialogV2.newInstance(getDeliveryMenus(SecKillCopyActivity.this), new BaseMenuDialogV2.ItemSelectListener() {
                            @Override
                            public void onItemSelected(BaseMenuInfo menuInfo) {
                                tvTihuoType.setText(menuInfo.getName());
                                // The menu id is parsed as an integer, so the two entries give
                                // deliveryType 1 or 3.
                                setDeliveryType(SecKillCopyActivity.this, Integer.valueOf(menuInfo.getId()));
                            }
                        });
                        menuDialog.show(getSupportFragmentManager(), null);
                    }
                });
    }

    /**
     * Wires every view of the single-goods form. It must run after initTimePicker, because the
     * time click handlers use the builder that method creates.
     */
    private void initView() {
        singleLayout.setVisibility(View.VISIBLE);
        activeLayout.setVisibility(View.VISIBLE);
        batchLayout.setVisibility(View.GONE);

        // product is still null here, so the card renders its empty state with the add link.
        refreshProductView(product, true);

        picAdapter = new PicAdapter(this);
        picAdapter.setData(picList);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
        addPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPicAlbum();
            }
        });
        // Price fields accept money-formatted input only; both are converted from yuan to fen when
        // the form is submitted.
        edProductPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edProductActivePrice.setFilters(new InputFilter[]{new MoneyInputFilter()});

        // Quantity input is limited by IntRangeFilter to the range 1 to 10000, the same limit used
        // for the purchase cap below.
        edProductNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});

        RxView.clicks(edProductDesc)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the description editor with the current desc. Its result does not
                        // come back through onActivityResult; the IdDescHolder event handler
                        // receives it.
                        Router.getInstance()
                                .build("desc_edit")
                                .withString("desc", getDesc2(SecKillCopyActivity.this))
                                .navigation(getContextForEdit(SecKillCopyActivity.this));
                    }
                });

        RxView.clicks(tvRichText)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Bundle bundle = new Bundle();
                        // The editor is seeded with the product's goods detail when there is one,
                        // otherwise with the request extend's goods detail, otherwise with an
                        // empty string.
                        bundle.putString("data", getProduct(SecKillCopyActivity.this) != null && !TextUtils.isEmpty(getProduct(SecKillCopyActivity.this).getGoods_detail()) ? getProduct(SecKillCopyActivity.this).getGoods_detail() : getRequestData(SecKillCopyActivity.this) != null && getRequestData(SecKillCopyActivity.this).getExtend() != null ? getRequestData(SecKillCopyActivity.this).getExtend().getGoods_detail() : "");
                        bundle.putString("title", "活动详情描述");
                        // Started with request code 5, which onActivityResult uses to store the
                        // returned rich text.
                        Router.getInstance()
                                .build("decoration_rich_text_editor")
                                .with(bundle)
                                .navigation(SecKillCopyActivity.this, 5);
                    }
                });

        // Seckill start uses the full date-and-minute picker. A new picker is built on every click
        // so the type set here takes effect.
        tvBuyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                setTimeType(SecKillCopyActivity.this, 2);
                getTimePickerBuilder(SecKillCopyActivity.this).setType(new boolean[]{true, true, true, true, true, false});
                setTimePicker(SecKillCopyActivity.this, getTimePickerBuilder(SecKillCopyActivity.this).build());
                getTimePicker(SecKillCopyActivity.this).show();
            }
        });

        tvBuyEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                // Before the seckill-end picker is built, the range is reset to the current moment
                // through the end of 2100, the same bounds initTimePicker uses.
                Calendar startDate = Calendar.getInstance();
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
                Calendar endDate = Calendar.getInstance();
                endDate.set(2100, 11, 31);
                setTimeType(SecKillCopyActivity.this, 3);
                getTimePickerBuilder(SecKillCopyActivity.this).setType(new boolean[]{true, true, true, true, true, false});
                getTimePickerBuilder(SecKillCopyActivity.this).setRangDate(startDate, endDate);
                setTimePicker(SecKillCopyActivity.this, getTimePickerBuilder(SecKillCopyActivity.this).build());
                getTimePicker(SecKillCopyActivity.this).show();
            }
        });
        edBuyMax.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        // Toggles displayMode between 1 (checked icon) and 2 (unchecked icon) and writes it to the
        // request at once; validateRequest writes it again at submit.
        ivShowMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDisplayMode(SecKillCopyActivity.this) == 1) {
                    setDisplayMode(SecKillCopyActivity.this, 2);
                    ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    setDisplayMode(SecKillCopyActivity.this, 1);
                    ivShowMini.setImageResource(R.drawable.decoration_icon_check);
                }
                getRequestData(SecKillCopyActivity.this).setDisplay(getDisplayMode(SecKillCopyActivity.this));
            }
        });

        // The shop dialog depends on service_type: 2 opens an editable dialog over productShops, 3
        // opens a read-only dialog over serviceShops, and any other value opens nothing.
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRequestData(SecKillCopyActivity.this).getService_type() == 2) {
                    ShopChoiceDialog dialog = ShopChoiceDialog.newInstance(getProductShops(SecKillCopyActivity.this));
                    dialog.show(getSupportFragmentManager(), "shop_dialog");
                } else if (getRequestData(SecKillCopyActivity.this).getService_type() == 3) {
                    ShopChoiceDialog dialog = ShopChoiceDialog.newInstance(getServiceShops(SecKillCopyActivity.this)).withEditable(false);
                    dialog.show(getSupportFragmentManager(), "shop_dialog");
                }
            }
        });

        // The pickup-date label and the "choose" prompt next to it open the same date-only picker
        // with type 0, so either can be tapped.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                setTimeType(SecKillCopyActivity.this, 0);
                getTimePickerBuilder(SecKillCopyActivity.this).setType(new boolean[]{true, true, true, false, false, false});
                setTimePicker(SecKillCopyActivity.this, getTimePickerBuilder(SecKillCopyActivity.this).build());
                getTimePicker(SecKillCopyActivity.this).show();
            }
        });

        choiceStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                setTimeType(SecKillCopyActivity.this, 0);
                getTimePickerBuilder(SecKillCopyActivity.this).setType(new boolean[]{true, true, true, false, false, false});
                setTimePicker(SecKillCopyActivity.this, getTimePickerBuilder(SecKillCopyActivity.this).build());
                getTimePicker(SecKillCopyActivity.this).show();
            }
        });

        // Same as the start pair above, but with type 1 for the pickup end date.
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                setTimeType(SecKillCopyActivity.this, 1);
                getTimePickerBuilder(SecKillCopyActivity.this).setType(new boolean[]{true, true, true, false, false, false});
                setTimePicker(SecKillCopyActivity.this, getTimePickerBuilder(SecKillCopyActivity.this).build());
                getTimePicker(SecKillCopyActivity.this).show();
            }
        });

        choiceEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                setTimeType(SecKillCopyActivity.this, 1);
                getTimePickerBuilder(SecKillCopyActivity.this).setType(new boolean[]{true, true, true, false, false, false});
                setTimePicker(SecKillCopyActivity.this, getTimePickerBuilder(SecKillCopyActivity.this).build());
                getTimePicker(SecKillCopyActivity.this).show();
            }
        });

        // Collapse and expand links swap visibility with the settings block; exactly one of the
        // two links is visible at any time.
        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });

        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });
        // The form opens with the settings block expanded.
        tvShouqi.setVisibility(View.VISIBLE);
        settingLayout.setVisibility(View.VISIBLE);
        tvZhankai.setVisibility(View.GONE);

        initDeliveryType();
        // Starts the coupon view with the empty couponList; later coupon events and loaded
        // activities replace its data.
        sendCouponView.setData(0, couponList, true);
        shareEarnView.setEditable(true);

        tvSave.setText("提交秒杀活动");
        // Submit handler. Each helper shows its own toast when it fails, so the handler just
        // returns on false.
        RxView.clicks(tvSave).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A fresh goods list is installed on every tap, because the single-goods
                        // branch of fillGoodsRequest appends one entry and then addresses index 0.
                        ArrayList<RequestGoodsInfo> infos = new ArrayList<>();
                        getRequestData(SecKillCopyActivity.this).setGoods(infos);
                        // The goods are filled before validateRequest, so the request already
                        // holds goods, specs and cover images even when a later check stops the
                        // submit; the next tap rebuilds the goods list.
                        if (!fillGoodsRequest()) {
                            return;
                        }
                        if (!validateRequest()) {
                            return;
                        }
                        if (!isDeliveryTimeValid(SecKillCopyActivity.this)) {
                            return;
                        }
                        ((SecKillPresenter) getPresenterForSubmit(SecKillCopyActivity.this)).submitSecKill(getRequestData(SecKillCopyActivity.this));
                    }
                });
    }

    /**
     * Linear search of couponTypes by tagnum. A match also becomes selectedCouponType, so a loaded
     * activity arrives with its theme preselected. When there is no match, or the list is null or
     * empty, it returns "" and leaves the selection as it was.
     */
    private String findCouponTypeTag(int type) {
        if (couponTypes == null || couponTypes.isEmpty()) {
            return "";
        }
        for (SendCouponTypeInfo info : couponTypes) {
            if (type == info.getTagnum()) {
                selectedCouponType = info;
                return info.getTag();
            }
        }
        return "";
    }

    /**
     * A new SimpleDateFormat on each call, using the default locale and time zone; the result is a
     * date such as "yyyy-MM-dd" without a time.
     */
    private String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same as formatDate but down to minutes, matching the picker's minute precision for the
     * seckill start and end labels.
     */
    private String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_seckill;
    }

    /**
     * Fills the form from a goods detail result. It builds a new product, copies name, price,
     * detail and first picture, and replaces the cover pictures with the result's pictures.
     */
    private void fillProductFromGoods(GoodsDetails.ResultBean result) {
        product = new ProductInfo();

        product.setSkuId(result.getSkuId());
        product.setSkuName(result.getSkuName());
        product.setSkuReferPrice(result.getReferPrice());

        String desc = result.getSkuHyperTextDesc();
        product.setGoods_detail(desc);
        // The detail goes into both the product and the request extend, because the rich-text
        // editor and the submit read from different places.
        request.getExtend().setGoods_detail(desc);

        edProductName.setText(result.getSkuName());
        edProductPrice.setText(PriceFormatter.formatPrice(result.getReferPrice(), true));
        // The literal "[]" counts as empty here, so an empty JSON array shows no "edited" marker.
        if (!TextUtils.isEmpty(desc) && !"[]".equals(desc)) {
            tvRichText.setText("已编辑内容");
        } else {
            tvRichText.setText("");
        }
        List<GoodsDetails.ResultBean.PicListBean> picList = result.getPicList();
        if (picList != null && !picList.isEmpty()) {
            product.setSkuPicUrl(picList.get(0).getUrl());
        }

        // picList is cleared before the goods pictures are added. addPicEntry still discards any
        // picture past maxPicCount, so at most six survive.
        this.picList.clear();
        if (picList != null) {
            for (GoodsDetails.ResultBean.PicListBean bean : picList) {
                BBSSharePicEntry shareEntry = new BBSSharePicEntry();
                shareEntry.picWebUrl = bean.getUrl();
                if (this.picList.size() <= 6) {
                    addPicEntry(shareEntry);
                }
            }
        }
        refreshProductView(product, true);
    }

    /**
     * Redraws the product card. It first refreshes the shop summary for the current service type
     * and the bind title, then shows either the empty state or the product.
     */
    private void refreshProductView(ProductInfo product, boolean editable) {
        if (request != null && request.getService_type() == 2) {
            updateShopSummary(productShops);
        }
        if (request != null && request.getService_type() == 3) {
            updateShopSummary(serviceShops);
        }

        updateBindTitle();

        // With no product or no name, the card shows its "none" state, the add link asks the
        // presenter to refresh, and the method returns before any product field is read.
        if (product == null || TextUtils.isEmpty(product.getSkuName())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SecKillPresenter) getPresenterForAdd(SecKillCopyActivity.this)).refresh();
                }
            });
            return;
        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_type_tip).setVisibility(View.GONE);
        }

        // The product image is loaded through Glide with every disk-cache strategy; a failed load
        // falls back to the default icon.
        setTextAndShow(section0, R.id.tv_goods_title, product.getSkuName());
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(product.getSkuPicUrl())
                .error(R.drawable.ls_default_icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) section0.findViewById(R.id.iv_goods));

        // The type tip text depends on service_type: 3 links a service and 2 links a goods item.
        if (request.getService_type() == 3) {
            ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
        } else if (request.getService_type() == 2) {
            ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
        }

        // Without an activity id the cancel link stays hidden.
        if (TextUtils.isEmpty(activityId)) {
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }

        if (editable) {

            // The change link opens product search with showService set to true; the new choice
            // comes back through the selection event handlers.
            section0.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showService", true);
                    Router.getInstance().
                            build("decoration_search_product_v2")
                            .with(bundle)
                            .navigation(SecKillCopyActivity.getActivity(SecKillCopyActivity.this));
                }
            });

            // Cancel drops the product, resets service_type to 2 and redraws, so the card falls
            // back to its empty state.
            section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    setProduct(SecKillCopyActivity.this, null);
                    getRequestData(SecKillCopyActivity.this).setService_type(2);
                    refreshProductCard(SecKillCopyActivity.this, getProduct(SecKillCopyActivity.this), true);

                }
            });
        }
    }

    public static TimePickerBuilder getTimePickerBuilder(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.timePickerBuilder;
    }

    public static com.bigkoo.pickerview.view.TimePickerView getTimePicker(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.timePicker;
    }

    public static long getBuyStartMillis(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.buyStartMillis;
    }

    public static int setTimeType(SecKillCopyActivity secKillCopyActivity, int type) {
        secKillCopyActivity.timeType = type;
        return type;
    }

    public static int getTimeType(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.timeType;
    }

    public static com.bigkoo.pickerview.view.TimePickerView setTimePicker(SecKillCopyActivity secKillCopyActivity, com.bigkoo.pickerview.view.TimePickerView picker) {
        secKillCopyActivity.timePicker = picker;
        return picker;
    }

    public static String formatPickedDateTime(SecKillCopyActivity secKillCopyActivity, Date date) {
        return secKillCopyActivity.formatDateTime(date);
    }

    public static long setBuyStartMillis(SecKillCopyActivity secKillCopyActivity, long millis) {
        secKillCopyActivity.buyStartMillis = millis;
        return millis;
    }

    public static long getStartTimeMillis(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.startTimeMillis;
    }

    public static long setStartTimeMillis(SecKillCopyActivity secKillCopyActivity, long millis) {
        secKillCopyActivity.startTimeMillis = millis;
        return millis;
    }

    public static SecKillRequest getRequestData(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.request;
    }

    public static ProductInfo getProduct(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.product;
    }

    public static ProductInfo setProduct(SecKillCopyActivity secKillCopyActivity, ProductInfo productInfo) {
        secKillCopyActivity.product = productInfo;
        return productInfo;
    }

    public static long getEndTimeMillis(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.endTimeMillis;
    }

    public static long setEndTimeMillis(SecKillCopyActivity secKillCopyActivity, long millis) {
        secKillCopyActivity.endTimeMillis = millis;
        return millis;
    }

    public static String formatDateOnly(SecKillCopyActivity secKillCopyActivity, Date date) {
        return secKillCopyActivity.formatDate(date);
    }

    public static long getBuyEndMillis(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.buyEndMillis;
    }

    public static long setBuyEndMillis(SecKillCopyActivity secKillCopyActivity, long millis) {
        secKillCopyActivity.buyEndMillis = millis;
        return millis;
    }

    /**
     * Returns the plain description text kept in the desc field.
     */
    public static String getDesc2(SecKillCopyActivity secKillCopyActivity) {
        return secKillCopyActivity.desc;
    }

    /**
     * Sets text and reveals a GONE view, with both steps skipped when the id is not found. A view
     * that is INVISIBLE is left as it is.
     */
    private void setTextAndShow(View v, int resId, String text) {
        TextView textView = v.findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        if (textView != null && textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs the theme options. A null or empty list falls back to two default tags numbered 1
     * and 2; otherwise the field is replaced by the given list itself rather than a copy.
     */
    private void setupCouponTypes(ArrayList<SendCouponTypeInfo> couponTypes) {
        this.couponTypes.clear();
        if (couponTypes == null || couponTypes.isEmpty()) {
            SendCouponTypeInfo info1 = new SendCouponTypeInfo();
            info1.setTagnum(1);
            info1.setTag("限量秒杀");

            this.couponTypes.add(info1);

            SendCouponTypeInfo info2 = new SendCouponTypeInfo();
            info2.setTagnum(2);
            info2.setTag("限时抢购");

            this.couponTypes.add(info2);
        } else {
            this.couponTypes = couponTypes;
        }

        tvSendCouponType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are converted to menu items for the dialog, and the picked item is
                // converted back to a SendCouponTypeInfo before it becomes the selection.
                BaseMenuDialog dialog = BaseMenuDialog.newInstance(MenuInfoConverter.couponTypesToMenus(getCouponTypes(SecKillCopyActivity.this)), new BaseMenuDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo menu) {
                        setSelectedCouponType(SecKillCopyActivity.this, MenuInfoConverter.menuToCouponType(menu));
                        tvSendCouponType.setText(getSelectedCouponType(SecKillCopyActivity.this).getTag());
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * Created in showContent and dismissed from its own callbacks or from showEmpty.
     */
    private SelectChannelDialog channelDialog;

    private BaseConfirmDialog confirmDialog;
    /**
     * Theme options shown in the theme menu and searched by findCouponTypeTag. Empty until
     * setConfigInfo or showMessage fills it.
     */
    private ArrayList<SendCouponTypeInfo> couponTypes = new ArrayList<>();
    /**
     * Plain description text written by the IdDescHolder handler or by a loaded activity, and sent
     * as desc on the request extend or on the goods entry.
     */
    private String desc;

    @Override
    public void showSecKillResult(SecKillResponse result) {

    }

    /**
     * Shows the confirm dialog only when one has been assigned.
     */
    @Override
    public void showLoading() {
        if (confirmDialog != null) {
            confirmDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Pictures delivered by the presenter go through addPicEntry, so they obey the same cap as
     * album picks.
     */
    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        addPicEntry(entry);
    }

    /**
     * Used as the success callback: it shows a success toast, posts a marketing page-refresh event
     * so listening screens reload, and closes this screen.
     */
    @Override
    public void hideLoading() {
        showToast("提交成功");
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.REFRESH_MARKETING));
        finishActivity();
    }

    /**
     * An empty or null error message is replaced by a generic failure text before the toast.
     */
    @Override
    public void showError(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "提交失败";
        }
        showToast(errorMsg);
    }

    /**
     * Opens the album for photos only, with camera and cropping enabled.
     */
    public void openPicAlbum() {
        if (picList.size() >= maxPicCount) {
            showToast(String.format("最多支持%d图片", maxPicCount));
            return;
        }
        AlbumMediaOptions.Builder optionsBuilder = new AlbumMediaOptions.Builder();
        boolean isHuawei = Build.BRAND.contains("HUAWEI")
                || Build.MODEL.contains("HUAWEI")
                || Build.MANUFACTURER.contains("HUAWEI");

        AlbumMediaOptions options = optionsBuilder
                .selectPhotoOnly()
                .enableCamera()
                .setCrop(true)
                .setMaxCount(maxPicCount - picList.size())
                .build();
        AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult(this, 2);
    }

    /**
     * Fills the form from a marketing item. It builds the product from stock id, name and member
     * price, and adds at most one picture from skuPic.
     */
    @Override
    public void showMarketingDetail(SalableMarketingDetail detail) {
        hideLoadingProgress();
        product = new ProductInfo();

        product.setSkuId(detail.getStkId());
        product.setSkuName(detail.getStkName());
        product.setSkuReferPrice(detail.getMemPrice());

        String desc = detail.getSkuDetail();
        product.setGoods_detail(desc);

        edProductName.setText(detail.getStkName());
        edProductPrice.setText(PriceFormatter.formatPrice(detail.getMemPrice(), true));

        // The request extend's goods detail is cleared when the item carries no usable detail, so
        // no detail from an earlier product remains.
        if (!TextUtils.isEmpty(desc) && !"[]".equals(desc)) {
            tvRichText.setText("已编辑内容");
            request.getExtend().setGoods_detail(desc);
        } else {
            tvRichText.setText("");
            request.getExtend().setGoods_detail("");
        }

        List<GoodsDetails.ResultBean.PicListBean> picList = new ArrayList<>();

        if (!TextUtils.isEmpty(detail.getSkuPic())) {
            GoodsDetails.ResultBean.PicListBean bean = new GoodsDetails.ResultBean.PicListBean();
            bean.setUrl(detail.getSkuPic());
            picList.add(bean);
        }

        if (!picList.isEmpty()) {
            product.setSkuPicUrl(picList.get(0).getUrl());
        }

        // picList is not cleared here. The MarketingItemHolder handler clears it beforehand only
        // when there is no activity id.
        for (GoodsDetails.ResultBean.PicListBean bean : picList) {
            BBSSharePicEntry shareEntry = new BBSSharePicEntry();
            shareEntry.picWebUrl = bean.getUrl();
            if (this.picList.size() <= 6) {
                addPicEntry(shareEntry);
            }
        }
        refreshProductView(product, true);
        // The item's use-store list then replaces serviceShops.
        applyMarketingShops(detail);

    }

    @Override
    public void showMarketingStores(SalableMarketingDetail detail) {
        hideLoadingProgress();
        applyMarketingShops(detail);
    }

    /**
     * Rebuilds serviceShops from the store list, marking every store as selected, and refreshes
     * the shop label.
     */
    @Override
    public void applyMarketingShops(SalableMarketingDetail marketing) {
        List<SalableMarketingDetail.UseStoreListBean> stores = marketing.getUseStoreList();
        serviceShops = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean bean : stores) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setStoreid(bean.getUseStoreCode());
            shopInfo.setStorename(bean.getUseStoreName());
            shopInfo.setSelect(true);
            serviceShops.add(shopInfo);
        }
        updateShopSummary(serviceShops);
    }

    /**
     * Copies a loaded activity into the form. An activity with no spec group shows the
     * single-product card built from its extend data; one with spec groups hands them to specsView
     * and hides the single-product layout.
     */
    @Override
    public void showSecKillResponse(SecKillResponse response) {
        if (response.getSpec_group() == null || response.getSpec_group().isEmpty()) {
            productLayout.setVisibility(View.VISIBLE);

            product = new ProductInfo();
            product.setSkuId(response.getExtend().getSkuId());
            product.setSkuName(response.getExtend().getSku_name());
            product.setSkuReferPrice(String.valueOf(response.getOriginal_price()));
            product.setGoods_detail(response.getExtend().getGoods_detail());
            if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
                product.setSkuPicUrl(response.getCover_img().get(0).getUrl());
            }
            refreshProductView(product, true);

            // For service_type 2 loading ends here; any other type first loads the category for
            // the sku, and the progress stays up while that runs.
            if (response.getService_type() == 2){
                hideLoadingProgress();
            }else {
                mPresenter.loadCategory(response.getExtend().getSkuId());
            }
        } else {
            specsView.setDataNeedTrans(response.getSpec_group());
            productLayout.setVisibility(View.GONE);
            hideLoadingProgress();
        }

        edProductPrice.setText(PriceFormatter.formatPrice(response.getOriginal_price(), true));
        edProductActivePrice.setText(PriceFormatter.formatPrice(response.getFloor_price(), true));
        edProductNumber.setText(""+response.getGoods_num());

        // Cover pictures are replaced only when the response has some; otherwise pictures already
        // shown are kept. Notifying is enough because the adapter holds picList itself.
        if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
            picList.clear();
            picList.addAll(response.getCover_img());
            picAdapter.notifyDataSetChanged();
        }

        edProductName.setText(response.getGoods_name());
        // findCouponTypeTag also selects the matching theme, so an unchanged activity passes the
        // theme check in validateRequest.
        tvSendCouponType.setText(findCouponTypeTag(response.getType()));
        request.setType(response.getType());
        // Response times are in seconds: the labels and millisecond fields use the value times
        // 1000, and the request keeps the raw seconds.
        tvBuyTime.setText(DateUtils.formatDateTime(response.getStart_time() * 1000L));
        startTimeMillis = response.getStart_time() * 1000L;
        request.setStart_time(response.getStart_time());
        tvBuyEndTime.setText(DateUtils.formatDateTime(response.getEnd_time() * 1000L));
        endTimeMillis = response.getEnd_time() * 1000L;
        request.setEnd_time(response.getEnd_time());

        edBuyMax.setText(""+response.getUser_goods_limit());
        displayMode = response.getDisplay();
        if (displayMode == 1) {
            ivShowMini.setImageResource(R.drawable.decoration_icon_check);
        } else {
            ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
        }
        deliveryType = response.getDelivery_type();
        // Any delivery type other than 1 is labelled as pickup plus delivery.
        tvTihuoType.setText(deliveryType == 1 ? "到店自提" : "自提+配送");
        // A use_coupon_flag of 2 means open, which is the same value validateRequest writes back
        // when the switch is on.
        useCouponView.setOpen(response.getUse_coupon_flag() == 2);

        if (response.getExtend() != null){

            edProductPromotion.setText(response.getExtend().getAd_desc());
            desc = response.getExtend().getDesc();
            edProductDesc.setText(desc);

            if (!TextUtils.isEmpty(response.getExtend().getGoods_detail()) && !"[]".equals(response.getExtend().getGoods_detail())) {
                tvRichText.setText("已编辑内容");
                request.getExtend().setGoods_detail(response.getExtend().getGoods_detail());
            } else {
                tvRichText.setText("");
                request.getExtend().setGoods_detail("");
            }

            // Marks a shop in productShops as selected when its id appears in the activity's store
            // list. Codes with no matching shop are ignored, so shops must already be loaded for
            // this to select anything.
            if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                    for (int j = 0; j < productShops.size(); j++) {
                        if (TextUtils.equals(response.getExtend().getStore_list().get(i), productShops.get(j).getStoreid())) {
                            productShops.get(j).setSelect(true);
                        }
                    }
                }
            }

            // The first selected shop, in list order, is passed to the coupon view as its second
            // shop.
            for (ShopInfo shopInfo : productShops) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }

            updateShopSummary(productShops);
            request.getExtend().setStore_list(response.getExtend().getStore_list());
            tvStartTime.setText(DateUtils.formatDate(response.getExtend().getBuy_start_time() * 1000L));
            choiceStartTime.setVisibility(View.GONE);
            request.getExtend().setBuy_start_time(response.getExtend().getBuy_start_time());
            buyStartMillis = response.getExtend().getBuy_start_time() * 1000L;
            tvEndTime.setText(DateUtils.formatDate(response.getExtend().getBuy_end_time() * 1000L));
            choiceEndTime.setVisibility(View.GONE);
            request.getExtend().setBuy_end_time(response.getExtend().getBuy_end_time());
            buyEndMillis = response.getExtend().getBuy_end_time() * 1000L;
            // Each ticket becomes a display coupon (code, name, amount, type) and is also added to
            // the request's ticket list as a code-only entry, then the coupon view is refreshed
            // and expanded.
            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                couponList.clear();
                for (CouponInRequestInfo requestInfo : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo info = new CouponDetailsInfo();
                    info.setC_bmd5(requestInfo.getCoupon_code());
                    info.setC_name(requestInfo.getCoupon_name());
                    info.setC_amt(requestInfo.getCoupon_amt());
                    info.setC_iscash(requestInfo.getCoupon_type());
                    couponList.add(info);

                    CouponInRequestInfo couponInfo =new CouponInRequestInfo();
                    couponInfo.setCoupon_code(requestInfo.getCoupon_code());
                    request.getExtend().getTicket_list().add(couponInfo);
                }
                sendCouponView.setData(0, couponList, true);
                sendCouponView.expand();
            }

            if (response.getExtend().isShare_key_enable()){
                shareEarnView.setCurrentInfo(response.getExtend().getShare_key_type());
                // Share type 5 carries three amounts (commission, enrol and recruit); every other
                // type carries only the commission.
                if (5 == response.getExtend().getShare_key_type()){
                    shareEarnView.setMoney(""+response.getExtend().getCom(),""+response.getExtend().getEnrol_amount(),""+response.getExtend().getRecruit_amount());
                }else {
                    shareEarnView.setMoney(""+response.getExtend().getCom());
                }
            }

            // refund_flag 1 turns the cancel-order switch on; any other value turns it off.
            boolean ifOpen = response.getRefund_flag() == 1;
            cancelOrderView.setOpen(ifOpen);
        }
    }

    /**
     * Writes goods data into the request and returns false, after a toast, on the first missing or
     * bad value. With specs open each spec row becomes an entry in request specs; otherwise one
     * goods entry is built from the single-product fields.
     */
    public boolean fillGoodsRequest() {
        if (specsView.isOpen()) {
            // Specs are cleared first, so a repeated submit does not duplicate rows.
            request.getSpecs().clear();

            for (SpecsProductInfo productInfo : specsView.getData()) {
                RequestGoodsInfo info = new RequestGoodsInfo();
                info.setSku_id(productInfo.getSkuId());
                info.setGoods_name(productInfo.getSkuName());
                // Prices and stock come from the specs view as strings and are parsed with
                // Long.valueOf and Integer.valueOf. A non-numeric or empty value stops the submit
                // with a toast.
                try {
                    info.setOriginal_price(Long.valueOf(productInfo.getSkuReferPrice()));
                    info.setFloor_price(Long.valueOf(productInfo.getPrice()));
                    info.setGoods_num(Integer.valueOf(productInfo.getStock()));
                } catch (NumberFormatException e) {
                    showToast("请输入正确的规格价格和库存");
                    return false;
                }

                // Each spec entry gets a single cover image, the spec's own picture.
                ArrayList<CoverImgBean> coverImgBeans = new ArrayList<>();
                CoverImgBean bean = new CoverImgBean();
                bean.setUrl(productInfo.getPic());
                coverImgBeans.add(bean);
                info.setCover_img(coverImgBeans);

                // Each attribute and option pair of the spec becomes a name and value SpecsGroup;
                // a spec without attributes is sent with no group.
                if (productInfo.getSpecs() != null && !productInfo.getSpecs().isEmpty()) {
                    ArrayList<SpecsGroup> group = new ArrayList<>();

                    for (SpecsProductInfo.Specs specs : productInfo.getSpecs()) {
                        SpecsGroup group1 = new SpecsGroup();
                        group1.setName(specs.getAttrName());
                        group1.setValue(specs.getOptionName());
                        group.add(group1);
                    }

                    info.setSpec_group(group);
                }

                request.getSpecs().add(info);

            }

            // In spec mode the cover pictures and activity name go on the request itself rather
            // than on a goods entry.
            if (picList == null || picList.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            request.setCover_img(picList);
            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            }
            request.setGoods_name(edProductName.getText().toString());

            if (request.getExtend() != null) {
                request.getExtend().setAd_desc(edProductPromotion.getText().toString().trim());
                request.getExtend().setDesc(desc);
            }
        } else {
            // The single-goods branch appends one entry and then addresses it as index 0, so it
            // needs the empty goods list the submit handler installs.
            RequestGoodsInfo requestGoodsInfo = new RequestGoodsInfo();
            request.getGoods().add(requestGoodsInfo);

            if (product != null) {
                request.getGoods().get(0).setSku_id(product.getSkuId());
                request.getGoods().get(0).setGoods_detail(product.getGoods_detail());
            }

            if (picList == null || picList.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            request.getGoods().get(0).setCover_img(picList);

            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入商品名称");
                return false;
            }
            request.getGoods().get(0).setGoods_name(edProductName.getText().toString());

            if (TextUtils.isEmpty(edProductPrice.getText().toString())) {
                showToast("请输入商品原价");
                return false;
            }
            // The yuan text is converted to a fen string and then to a long. If the conversion
            // gives "1250", the stored price is 1250. A result of zero is rejected, and
            // BigDecimal.longValue drops any fraction, so anything under one fen counts as zero.
            String priceStr = PriceFormatter.yuanToFen(edProductPrice.getText().toString());
            BigDecimal originalPrice = new BigDecimal(priceStr);
            long originalPriceValue = originalPrice.longValue();
            if (originalPriceValue <= 0) {
                showToast("商品原价不能为0");
                return false;
            }
            request.getGoods().get(0).setOriginal_price(originalPriceValue);

            if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                showToast("请输入秒杀价");
                return false;
            }
            // The seckill price goes through the same yuan-to-fen conversion and zero check as the
            // original price.
            String floorPriceStr = PriceFormatter.yuanToFen(edProductActivePrice.getText().toString());
            BigDecimal floorPrice = new BigDecimal(floorPriceStr);
            long floorPriceValue = floorPrice.longValue();
            if (floorPriceValue <= 0) {
                showToast("商品秒杀价不能为0");
                return false;
            }
            request.getGoods().get(0).setFloor_price(floorPriceValue);

            if (TextUtils.isEmpty(edProductNumber.getText().toString())) {
                showToast("请输入活动商品数量");
                return false;
            }
            request.getGoods().get(0).setGoods_num(Integer.parseInt(edProductNumber.getText().toString().trim()));
            request.getGoods().get(0).setAd_desc(edProductPromotion.getText().toString().trim());
            request.getGoods().get(0).setDesc(desc);
        }
        return true;
    }

    @Override
    public SecKillPresenter createPresenter() {
        return new SecKillPresenter();
    }

    @Override
    public void showToast2(String message) {
        ToastUtils2.show(mContext, message);
        finishActivity();
    }

    /**
     * The message argument is ignored: a fixed "failed to load activity" toast is shown and the
     * screen closes.
     */
    @Override
    public void showDialog(String message) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    /**
     * The message is ignored and only the default theme options are installed.
     */
    @Override
    public void showMessage(String message) {
        setupCouponTypes(null);
    }

    @Override
    public void showContent() {
        // The channel dialog shows the request's dialog goods name. Cancel reloads the data and
        // confirm opens search without a barcode; both dismiss the dialog afterwards.
        channelDialog = SelectChannelDialog
                .newInstance(getRequest().getDialog_goods_name(), new ChannelDialogHandler() {
                    @Override
                    public void onCancel() {
                        ((SecKillPresenter) getPresenterForConfirm(SecKillCopyActivity.this)).loadData();
                        getChannelDialog(SecKillCopyActivity.this).dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        ((SecKillPresenter) getPresenterForChannel(SecKillCopyActivity.this)).openSearchWithoutBarcode();
                        getChannelDialog(SecKillCopyActivity.this).dismiss();
                    }

                    @Override
                    public void showChannelDialog(SelectChannelDialog channelDialog) {
                        channelDialog.dismiss();
                    }
                });
        channelDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showEmpty() {
        if (channelDialog != null && channelDialog.isAdded()) {
            channelDialog.dismiss();
        }
    }

    /**
     * Walks the list from the end, so shopName ends up as the first selected shop in list order.
     * One selected shop shows its name, several show a count (two of three selected gives
     * "已选择2家门店"), and none shows the prompt.
     */
    private void updateShopSummary(ArrayList<ShopInfo> shops) {
        int selectCount = 0;
        String shopName = "";
        for (int i = (shops.size() - 1); i >= 0; i--) {
            if (shops.get(i).isSelect()) {
                selectCount++;
                shopName = shops.get(i).getStorename();
            }
        }
        if (selectCount == 1) {
            tvShop.setText(shopName);
        } else if (selectCount > 1) {
            tvShop.setText("已选择" + selectCount + "家门店");
        } else {
            tvShop.setText("请选择门店");
        }
    }

    /**
     * Stores the shops first and only then starts the goods search, so later handlers that mark
     * selections find a populated productShops.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> shopApplyResult) {
        productShops = shopApplyResult;
        mPresenter.searchGoods(token);
    }

    /**
     * Checks the remaining fields in a fixed order (theme, the four times, purchase limit, shops,
     * commission) and writes each value into the request as it passes. A failed check leaves the
     * values already written in place.
     */
    public boolean validateRequest() {
        if (selectedCouponType == null) {
            showToast("请选择活动主题");
            return false;
        }
        request.setType(selectedCouponType.getTagnum());
        if (startTimeMillis <= 0) {
            showToast("请选择秒杀开始时间");
            return false;
        }
        if (endTimeMillis <= 0) {
            showToast("请选择抢秒杀結束时间");
            return false;
        }
        if (buyStartMillis <= 0) {
            showToast("请输入提货开始时间");
            return false;
        }
        if (buyEndMillis <= 0) {
            showToast("请输入提货结束时间");
            return false;
        }
        if (TextUtils.isEmpty(edBuyMax.getText().toString())) {
            showToast("请输入最大购买数量");
            return false;
        }
        // The limit text has passed IntRangeFilter(1, 10000) and is parsed with Integer.valueOf.
        request.setUser_goods_limit(Integer.valueOf(edBuyMax.getText().toString()));
        request.setDisplay(displayMode);

        if (request.getExtend() == null) {
            request.setExtend(new ExtendBean());
        }

        ArrayList<String> codes = new ArrayList<>();
        ArrayList<ShopInfo> tmp2 = new ArrayList<>();

        // Store codes come from productShops for service_type 2 and serviceShops for 3; any other
        // type leaves the list empty, which fails the shop check.
        if (request.getService_type() == 2) {
            tmp2 = productShops;
        } else if (request.getService_type() == 3) {
            tmp2 = serviceShops;
        }

        for (ShopInfo shopInfo : tmp2) {
            if (shopInfo.isSelect()) {
                codes.add(shopInfo.getStoreid());
            }
        }
        if (codes.isEmpty()) {
            showToast("请选择门店");
            return false;
        }
        request.getExtend().setStore_list(codes);

        if (useCouponView.isOpen()) {
            request.setUse_coupon_flag(2);
        } else {
            request.setUse_coupon_flag(1);
        }

        if (shareEarnView.isOpen()) {
            if (shareEarnView.getMoney() == 0){
                showToast("请输入佣金金额");
                return false;
            }
            // The commission is compared with the lowest spec price in spec mode, or else with the
            // seckill price times 100. With a price of "9.9" the bound is 990, so 990 or more is
            // rejected and 989 passes.
            BigDecimal floor = new BigDecimal(shareEarnView.getMoney());
            BigDecimal floorStandard = specsView.isOpen() ? new BigDecimal(specsView.getZuidijia()) : new BigDecimal(edProductActivePrice.getText().toString()).multiply(new BigDecimal(100));
            if (floor.compareTo(floorStandard) >= 0){
                showToast("佣金金额不能大于秒杀价");
                return false;
            }
            request.getExtend().setShare_key_enable(true);
            request.getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            // Share type "5" sends three amounts from the view; every other type sends getMoney as
            // the single commission.
            if (TextUtils.equals(shareEarnView.getType(),"5")){
                request.getExtend().setCom(shareEarnView.getFirstEarn());
                request.getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                request.getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            }else {
                request.getExtend().setCom(shareEarnView.getMoney());
            }

        } else {
            request.getExtend().setShare_key_enable(false);
        }
        // refund_flag is 1 when the cancel-order switch is on and 0 when it is off.
        if (cancelOrderView.isOpen()) {
            request.setRefund_flag(1);
        } else {
            request.setRefund_flag(0);
        }
        request.setDelivery_type(deliveryType);
        return true;
    }

    /**
     * Reports the page entry to Monitor with the refer URL from the intent, or null when it has
     * none.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.SecKillCopyActivity",
                "com.quarinex.decoration.marketing.activity.SecKillCopyActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 5 is the rich-text editor. A product is created if none exists, so the
        // returned detail always has a holder, and the text is also copied to the request extend.
        if (intent != null && requestCode == 5) {
            String desc = intent.getStringExtra("data");

            if (product == null) {
                product = new ProductInfo();
            }
            product.setGoods_detail(desc);
            request.getExtend().setGoods_detail(desc);
            if (!TextUtils.isEmpty(desc) && !"[]".equals(desc)) {
                tvRichText.setText("已编辑内容");
            } else {
                tvRichText.setText("");
            }
        } else if (intent != null && requestCode == 100) {
            final ArrayList<SpecsProductInfo> specsProductInfos = (ArrayList) intent.getSerializableExtra("list");
            if (specsProductInfos != null && !specsProductInfos.isEmpty()) {
                specsView.setData(specsProductInfos);
            }
            final GoodsDetails.ResultBean result = (GoodsDetails.ResultBean) intent.getSerializableExtra("goods");
            if (result != null) {
                fillProductFromGoods(result);
            }
        }

        // Forwarded for every request code and even when the intent is null, so the picture helper
        // can handle album results under its own codes.
        batchImageUtils.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Renders productList rows in an XLinearLayout. Each row edits its ProductInfo in place
     * through text watchers.
     */
    public class ProductAdapter extends XLinearLayoutAdapter<ProductInfo> {

        private int maxCount;

        public ProductAdapter(Context context) {
            super(context, R.layout.decoration_batch_add_product_view);
        }

        @Override
        public int getCount() {
            // Caps the row count only when maxCount is positive: with 5 items and a cap of 3 it
            // shows 3, and with a cap of 0 it shows all 5.
            if (getDataSize() > maxCount && maxCount > 0) {
                return maxCount;
            } else {
                return getDataSize();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent, boolean checkin) {
            ProductViewHolder holder = new ProductViewHolder(convertView);
            final ProductInfo product = (ProductInfo) getProductList(SecKillCopyActivity.this).get(position);


            ProductViewHolder.getNameView(holder).setText("商品" + (position + 1) + ":" + product.getSkuName());


            ProductViewHolder.getPriceView(holder).setText(PriceFormatter.formatPrice(product.getSkuReferPrice(), true));
            ProductViewHolder.getActivePriceView(holder).setText(PriceFormatter.formatPrice(product.getFloorPrice(), true));
            ProductViewHolder.getNumberView(holder).setText(product.getNumber());
            ProductViewHolder.getDescView(holder).setText(product.getDesc());

            // Converts typed yuan to a fen string with BigDecimal: "12.5" times 100 gives
            // "1250.0". Clearing the field stores "".
            ProductViewHolder.getPriceView(holder).addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        BigDecimal b = new BigDecimal(s.toString());
                        product.setSkuReferPrice(b.multiply(new BigDecimal(100)).toString());
                    } else {
                        product.setSkuReferPrice("");
                    }
                }
            });
            ProductViewHolder.getActivePriceView(holder).addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        BigDecimal b = new BigDecimal(s.toString());
                        product.setFloorPrice(b.multiply(new BigDecimal(100)).toString());
                    } else {
                        product.setFloorPrice("");
                    }
                }
            });
            ProductViewHolder.getNumberView(holder).addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    product.setNumber(s.toString());
                }
            });
            ProductViewHolder.getDescView(holder).addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    product.setDesc(s.toString());
                }
            });



            // Removes the row's product object from the shared list and redraws the rows.
            ProductViewHolder.getCloseButton(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProductList(SecKillCopyActivity.this).remove(product);
                    ProductAdapter.this.notifyDataSetChanged();
                }
            });

            // Opens desc_edit with this row's description and sku id.
            RxView.clicks(ProductViewHolder.getDescView(holder))
                    .throttleFirst(1500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Router.getInstance()
                                    .build("desc_edit")
                                    .withString("desc", product.getDesc())
                                    .withString("id", product.getSkuId())
                                    .navigation(getContextForBatch(SecKillCopyActivity.this));
                        }
                    });

            return convertView;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    /**
     * Holds one row's views. The input filters are installed in the constructor, so every row gets
     * the same money and 1 to 10000 limits as the single-goods form.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        //名称
        private TextView nameView;
        //关闭
        private ImageView closeButton;

        private EditText priceEdit;
        private EditText activePriceEdit;
        private EditText numberEdit;
        private TextView descView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            closeButton = itemView.findViewById(R.id.close);
            priceEdit = itemView.findViewById(R.id.et_product_price);
            priceEdit.setFilters(new InputFilter[]{new MoneyInputFilter()});
            activePriceEdit = itemView.findViewById(R.id.et_product_active_price);
            activePriceEdit.setFilters(new InputFilter[]{new MoneyInputFilter()});
            numberEdit = itemView.findViewById(R.id.et_product_number);
            numberEdit.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
            descView = itemView.findViewById(R.id.et_product_desc);
        }

        public static TextView getNameView(ProductViewHolder productViewHolder) {
            return productViewHolder.nameView;
        }

        public static EditText getPriceView(ProductViewHolder productViewHolder) {
            return productViewHolder.priceEdit;
        }

        public static EditText getActivePriceView(ProductViewHolder productViewHolder) {
            return productViewHolder.activePriceEdit;
        }

        public static EditText getNumberView(ProductViewHolder productViewHolder) {
            return productViewHolder.numberEdit;
        }

        public static TextView getDescView(ProductViewHolder productViewHolder) {
            return productViewHolder.descView;
        }

        public static ImageView getCloseButton(ProductViewHolder productViewHolder) {
            return productViewHolder.closeButton;
        }
    }

    /**
     * Drops the picture once the cap is reached. Width and height are copied only when positive,
     * and setData renotifies the adapter.
     */
    @Override
    public void addPicEntry(BBSSharePicEntry picEntry) {
        if (picList.size() >= maxPicCount) {
            return;
        } else {
            CoverImgBean bean = new CoverImgBean();
            if (picEntry.width > 0) {
                bean.setWidth(picEntry.width);
            }
            if (picEntry.height > 0) {
                bean.setHeight(picEntry.height);
            }
            bean.setUrl(picEntry.picWebUrl);
            picList.add(bean);
            picAdapter.setData(picList);
        }
    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> items) {
        SelectGoodsCategoryDialog dialog = SelectGoodsCategoryDialog.newInstance(items);
        dialog.show(getSupportFragmentManager(), "edit_dialog");
    }

    /**
     * Adapter for the horizontal cover-picture strip. setData must be called before the
     * RecyclerView asks for the item count, because getItemCount reads pics directly.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public List<CoverImgBean> pics;
        private LayoutInflater inflater;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            PicViewHolder holder = (PicViewHolder) viewHolder;
            // Loads with a placeholder, a cross-fade and fitCenter, caching the decoded resource
            // on disk.
            final CoverImgBean bean = this.pics.get(i);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContextForPicAdapter(SecKillCopyActivity.this))
                    .load(bean.getUrl())
                    .placeholder(R.drawable.ls_default_icon))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .fitCenter())
                    .into(holder.picImage);
            holder.picDeleteButton.setVisibility(View.VISIBLE);
            // Delete removes the picture at the bound position from the shared list and redraws
            // the strip.
            holder.picDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pics.remove(i);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, viewGroup, false));
        }

        public void setData(List<CoverImgBean> pics) {
            this.pics = pics;
            notifyDataSetChanged();
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        public ImageView picImage;
        public TextView uploadStatus;
        public ImageView picDeleteButton;

        public PicViewHolder(View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.share_pic);
            uploadStatus = itemView.findViewById(R.id.tv_upload_status);
            picDeleteButton = itemView.findViewById(R.id.share_pic_del);
        }
    }

    /**
     * Sets the crop aspect ratio from a brand check on BRAND, MODEL and MANUFACTURER; other
     * devices get a square 1:1 crop.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder options) {
        boolean isHuawei = Build.BRAND.contains("HUAWEI")
                || Build.MODEL.contains("HUAWEI")
                || Build.MANUFACTURER.contains("HUAWEI");
        options.setAspectRatio(isHuawei ? 9998 : 1, isHuawei ? 9999 : 1);
        return options;
    }

    /**
     * Receives the text from the description editor and shows it.
     */
    public void onEventMainThread(IdDescHolder holder) {
        if (holder == null) {
            return;
        }
        desc = holder.getDesc();
        edProductDesc.setText(desc);
    }

    /**
     * A new product selection starts a category load for its sku. When no activity is being
     * edited, pictures and goods detail are cleared first, so the previous product's pictures are
     * not kept.
     */
    public void onEventMainThread(ProductSelectionHolder holder) {
        if (holder == null || holder.getInfo() == null) {
            return;
        }

        if (TextUtils.isEmpty(activityId)) {
            picList.clear();
            picAdapter.setData(picList);

            if (product != null) {
                product.setGoods_detail("");
            }
        }

        showLoadingProgress();
        mPresenter.loadCategory(holder.getInfo().getSkuId());

    }

    /**
     * Same clearing as the product selection handler, after which the presenter loads the
     * marketing item.
     */
    public void onEventMainThread(MarketingItemHolder holder) {
        if (TextUtils.isEmpty(activityId)) {
            picList.clear();
            picAdapter.setData(picList);

            if (product != null) {
                product.setGoods_detail("");
            }
        }
        showLoadingProgress();
        mPresenter.loadMarketingItem(holder.getInfo());
    }

    /**
     * The same handling as request code 100 in onActivityResult, delivered through the event bus
     * instead.
     */
    public void onEventMainThread(GoodsSpecsHolder holder) {
        if (holder.getList() != null) {
            ArrayList<SpecsProductInfo> specsProductInfos = holder.getList();
            if (specsProductInfos != null && !specsProductInfos.isEmpty()) {
                specsView.setData(specsProductInfos);
            }
        }
        if (holder.getGoods() != null) {
            GoodsDetails.ResultBean result = holder.getGoods();
            if (result != null) {
                fillProductFromGoods(result);
            }
        }
    }

    /**
     * A picked store becomes the coupon view's first shop.
     */
    public void onEventMainThread(StoreSelectEvent event) {
        if (event == null) {
            return;
        }

        ShopInfo shop = new ShopInfo();
        shop.setStorename(event.getName());
        shop.setStoreid(event.getCode());

        sendCouponView.setFirstShopInfo(shop);
    }

    /**
     * Replaces the contents of productShops in place, so anything holding the same list sees the
     * new shops. An empty list is ignored, which keeps the previous selection.
     */
    public void onEventMainThread(ShopListHolder holder) {
        if (holder == null || holder.getShopList() == null || holder.getShopList().isEmpty()) {
            return;
        }
        productShops.clear();
        productShops.addAll(holder.getShopList());


        for (ShopInfo shopInfo : productShops) {
            if (shopInfo.isSelect()) {
                sendCouponView.setSecondShopInfo(shopInfo);
                break;
            }
        }

        updateShopSummary(productShops);

    }

    public void onEventMainThread(ProductDataHolder holder) {
        if (holder == null || holder.getData() == null) {
            return;
        }
        showLoadingProgress();
        mPresenter.loadCategory(holder.getData().getSkuid());
    }

    public void onEventMainThread(CategoryDataHolder holder) {
        if (holder == null || holder.getData() == null) {
            return;
        }
        mPresenter.selectCategory(holder.getData());
    }

    public void onEventMainThread(SecKillReloadEvent holder) {
        if (holder == null) {
            return;
        }

        mPresenter.loadData();
    }

    /**
     * Removes the first coupon with the event's code from the display list and from the request
     * ticket list.
     */
    public void onEventMainThread(CouponRemoveEvent event) {
        if (event == null || event.getInfo() == null) {
            return;
        }
        if (couponList != null) {
            CouponDetailsInfo remove = null;
            for (CouponDetailsInfo couponDetailsInfo : couponList) {
                if (TextUtils.equals(couponDetailsInfo.getC_bmd5(), event.getInfo().getC_bmd5())) {
                    remove = couponDetailsInfo;
                    break;
                }
            }
            if (remove != null) {
                couponList.remove(remove);
            }
        }
        if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
            CouponInRequestInfo remove = null;
            for (CouponInRequestInfo requestInfo : request.getExtend().getTicket_list()) {
                if (TextUtils.equals(requestInfo.getCoupon_code(), event.getInfo().getC_bmd5())) {
                    remove = requestInfo;
                    break;
                }
            }
            if (remove != null) {
                request.getExtend().getTicket_list().remove(remove);
            }
        }
    }

    /**
     * Merges new coupons, skipping codes already in the list, and keeps only the first ten. With 8
     * held and 4 new ones, the 8 old ones and the first 2 new ones remain, and a toast reports the
     * limit.
     */
    public void onEventMainThread(CouponListHolder holder) {
        ArrayList<CouponDetailsInfo> newTicketList = new ArrayList<>();
        if (holder != null && holder.getList() != null && !holder.getList().isEmpty()) {
            for (int i = 0; i < holder.getList().size(); i++) {
                boolean contain = false;
                for (int j = 0; j < couponList.size(); j++) {
                    if (TextUtils.equals(((CouponDetailsInfo) holder.getList().get(i)).getC_bmd5(), couponList.get(j).getC_bmd5())) {
                        contain = true;
                    }
                }
                if (!contain) {
                    newTicketList.add((CouponDetailsInfo) holder.getList().get(i));
                }
            }
            couponList.addAll(newTicketList);
            if (couponList.size() > 10) {
                ArrayList<CouponDetailsInfo> tmp = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    tmp.add(couponList.get(i));
                }
                couponList = tmp;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(0, couponList, true);
        }
        // The request ticket list is rebuilt from couponList, even when the event brought no
        // coupons.
        if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
            request.getExtend().getTicket_list().clear();
            for (CouponDetailsInfo detailsInfo : couponList) {
                CouponInRequestInfo info = new CouponInRequestInfo();
                info.setCoupon_code(detailsInfo.getC_bmd5());
                request.getExtend().getTicket_list().add(info);
            }
        }
    }

    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 clears both coupon lists, type 2 changes nothing, and type 3 hides the product
        // layout when toggled on and shows it when toggled off.
        if (event.getType() == 1) {
            couponList.clear();
            if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
                request.getExtend().getTicket_list().clear();
            }
        } else if (event.getType() == 2) {
        } else if (event.getType() == 3) {
            if (event.isToggle()) {
                productLayout.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Resets the product, name, price, detail marker, pictures and shop label, and puts the card
     * back in its empty state.
     */
    public void onEventMainThread(ProductClearEvent c) {
        if (c == null) {
            return;
        }
        product = null;
        edProductName.setText("");
        edProductPrice.setText("");
        tvRichText.setText("");

        picList.clear();
        picAdapter.setData(picList);
        tvShop.setText("请选择门店");
        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
    }

    /**
     * Installs the server theme tags, or the defaults when there are none, and joins each rule
     * list into one text in which every line ends with "\r\n".
     */
    @Override
    public void setConfigInfo(ConfigInfoResponse response) {
        if (response.getSeckilltags() != null) {
            setupCouponTypes(response.getSeckilltags());
        } else {
            setupCouponTypes(null);
        }

        String useCoupon = "";
        for (String str : response.getUseCoupon()) {
            useCoupon = useCoupon + str + "\r\n";
        }
        useCouponView.setRules(useCoupon);


        String shareEarn = "";
        for (String str : response.getSharedes()) {
            shareEarn = shareEarn + str + "\r\n";
        }
        shareEarnView.setRules(shareEarn);

        String cancelOrder = "";
        for (String str : response.getCanceldes()) {
            cancelOrder = cancelOrder + str + "\r\n";
        }
        cancelOrderView.setRules(cancelOrder);
    }

    /**
     * Picks the bind title and tips for business types "1" and "2"; any other type keeps the
     * layout's own text.
     */
    private void updateBindTitle() {

        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setTextAndShow(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_2));
            setTextAndShow(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_2));
        }

        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setTextAndShow(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setTextAndShow(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public SecKillRequest getRequest() {
        return request;
    }

    @Override
    public SecKillResponse getResponse() {
        return response;
    }

    @Override
    public void showImage(String message) {
        hideLoadingProgress();
        showToast(message);
    }

    /**
     * Fills the form from goods detail like fillProductFromGoods but without clearing picList
     * first, so the goods pictures are appended up to the cap.
     */
    @Override
    public void showGoodsDetail(GoodsDetails.ResultBean result) {
        hideLoadingProgress();
        product = new ProductInfo();

        product.setSkuId(result.getSkuId());
        product.setSkuName(result.getSkuName());
        product.setSkuReferPrice(result.getReferPrice());

        String desc = result.getSkuHyperTextDesc();
        product.setGoods_detail(desc);

        edProductName.setText(result.getSkuName());
        edProductPrice.setText(PriceFormatter.formatPrice(result.getReferPrice(), true));
        if (!TextUtils.isEmpty(desc) && !"[]".equals(desc)) {
            tvRichText.setText("已编辑内容");
            request.getExtend().setGoods_detail(desc);
        } else {
            tvRichText.setText("");
            request.getExtend().setGoods_detail("");
        }
        List<GoodsDetails.ResultBean.PicListBean> picList = result.getPicList();
        if (picList != null && !picList.isEmpty()) {
            product.setSkuPicUrl(picList.get(0).getUrl());
        }

        if (picList != null) {
            for (GoodsDetails.ResultBean.PicListBean bean : picList) {
                BBSSharePicEntry shareEntry = new BBSSharePicEntry();
                shareEntry.picWebUrl = bean.getUrl();
                if (this.picList.size() <= 6) {
                    addPicEntry(shareEntry);
                }
            }
        }
        refreshProductView(product, true);
    }

    @Override
    public void showResult(String message, long time) {

    }

    @Override
    public void finishPage() {

    }

    /**
     * The order matters. The picture helper and event bus come first, then the intent extras,
     * which must be present because bundle is used without a null check. The picker is created
     * before initView, which wires handlers that use it. The request's store list starts empty.
     * Finally the config and the shop list are requested under a progress indicator.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();

        EventBusHelper.register(this);

        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255,
                true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "发起秒杀活动", null, true);

        request = new SecKillRequest();
        Bundle bundle = getIntent().getExtras();

        token = bundle.getString("token");
        activityId = bundle.getString("activity_id");

        request = new SecKillRequest();

        initTimePicker();

        request.getExtend().setStore_list(new ArrayList<String>());
        initView();
        showLoadingProgress();
        mPresenter.getConfigInfo();
        mPresenter.getShopList();

    }

    /**
     * Unregisters from the event bus and releases the picture helper; both were set up in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);

        batchImageUtils.destroy();
    }

    /**
     * No-op base watcher, so the row watchers only need to override afterTextChanged.
     */
    public class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
