/*
 * Runs the screen that creates a flash-sale activity or edits an existing one. The mode is chosen
 * once in onCreate: with no token the form fills submitRequest, and with a token it fills
 * editRequest. When loading starts, the presenter fetches config and the shop list, and
 * showShopList then chains to loading an activity or its goods. Results come back through the view
 * callbacks and fill the form. Selections made on other screens (product, shops, coupons, specs,
 * description) arrive as event-bus handlers that update the shared fields product, coverImages,
 * coupons and selfShops. The save button runs validators that copy form values into the request
 * and stop at the first failing check before the presenter submits.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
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
import com.quarinex.decoration.marketing.model.SecKillEditRequest;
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

import marketing.channel.ChannelDialogHandler;
import listener.ConfirmDialogListener;
import constant.EventConstants;
import app.decoration.model.CategoryDataHolder;
import event.ClearProductEvent;
import app.decoration.model.CloseDialogEvent;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import event.HideSectionEvent;
import app.decoration.model.IdDescHolder;
import app.decoration.model.ProductDataHolder;
import event.ReloadDataEvent;
import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import app.decoration.util.MenuInfoConverter;
import app.decoration.util.TimeUtils;
import annotations.Route;
import decoration.model.GoodsSpecsHolder;
import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;
import event.StoreSelectEvent;
import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

/**
 * Registered under the router path "createseckill". Callers pass "token" and/or "activity_id"
 * extras, which onCreate reads.
 */
@Route(path = "createseckill")
public class SecKillActivity extends BSBaseActivity<SecKillContract.View, SecKillPresenter> implements SecKillContract.View, BatchImageUtils.PicPickerHost {


    /**
     * Views bound by ButterKnife through R2 ids. Several of them are locked or hidden per mode by
     * initView, showSecKillResponse and showSecKillResult.
     */
    @BindView(R2.id.add_pic)
    public LinearLayout addPic;
    @BindView(R2.id.rv_pic_list)
    public RecyclerView rvPicList;
    @BindView(R2.id.ed_product_name)
    public EditText edProductName;
    @BindView(R2.id.ed_product_price)
    public EditText edProductPrice;
    @BindView(R2.id.ed_product_activePrice)
    public EditText edProductActivePrice;
    @BindView(R2.id.send_coupon_view)
    public SendCouponView sendCouponView;
    @BindView(R2.id.use_coupon_view)
    public UseCouponView useCouponView;
    @BindView(R2.id.share_earn_view)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.cancel_order_view)
    public CancelOrderView cancelOrderView;
    @BindView(R2.id.ed_product_number)
    public EditText edProductNumber;
    @BindView(R2.id.section_0)
    public View section0;
    @BindView(R2.id.ed_product_promotion)
    public EditText edProductPromotion;
    @BindView(R2.id.tv_send_coupon_type)
    public TextView tvSendCouponType;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.choice_start_time)
    public TextView choiceStartTime;
    @BindView(R2.id.choice_end_time)
    public TextView choiceEndTime;
    @BindView(R2.id.tv_shop)
    public TextView tvShop;
    @BindView(R2.id.add)
    public TextView add;
    @BindView(R2.id.titleBarLayout)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.tv_shouqi)
    public TextView tvShouqi;
    @BindView(R2.id.tv_zhankai)
    public TextView tvZhankai;
    @BindView(R2.id.setting_layout)
    public LinearLayout settingLayout;
    @BindView(R2.id.ed_product_desc)
    public TextView edProductDesc;
    @BindView(R2.id.tv_tihuo_type)
    public TextView tvTihuoType;
    @BindView(R2.id.ed_buy_max)
    public EditText edBuyMax;
    @BindView(R2.id.tv_buy_time)
    public TextView tvBuyTime;
    @BindView(R2.id.tv_buy_end_time)
    public TextView tvBuyEndTime;
    @BindView(R2.id.iv_show_mini)
    public ImageView ivShowMini;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    @BindView(R2.id.tv_rich_text)
    public TextView tvRichText;
    @BindView(R2.id.product_layout)
    public LinearLayout productLayout;
    @BindView(R2.id.single_layout)
    public LinearLayout singleLayout;
    @BindView(R2.id.batch_layout)
    public LinearLayout batchLayout;
    @BindView(R2.id.active_layout)
    public LinearLayout activeLayout;
    @BindView(R2.id.batch_list)
    public XLinearLayout batchList;
    @BindView(R2.id.spces_view)
    public SpecsView specsView;


    /**
     * True when onCreate received an empty token. It decides whether handlers write into
     * submitRequest (new activity) or editRequest (existing activity), and whether most fields
     * stay editable.
     */
    private boolean createMode;
    public PicAdapter picAdapter;
    private String activityId;
    private String token;
    public LinearLayoutManager picLayoutManager;
    /**
     * Chooses which field the single shared time picker writes to: 0 is the pickup start date, 1
     * the pickup end date, 2 the sale start date-time and 3 the sale end date-time. Each click
     * handler sets it just before building and showing the picker, and onTimeSelect branches on
     * it.
     */
    private int pickerType;
    private TimePickerBuilder timePickerBuilder;
    private TimePickerView timePicker;
    private ProductInfo product;
    /**
     * Created in onCreate in both modes, so it is never null after that. getRequest returns it,
     * and the shop click handler, refreshProductSection and the time picker read its service type
     * and extend even in edit mode.
     */
    private SecKillRequest submitRequest;
    /**
     * Only created when a token was passed, so it stays null in create mode. Code that touches it
     * is guarded by createMode or a null check.
     */
    private SecKillEditRequest editRequest;
    /**
     * Sale window in local milliseconds, sent to the server divided by 1000. A value of zero means
     * not chosen yet, and validateSingleSubmit rejects that in create mode.
     */
    private long startTime;
    private long endTime;
    /**
     * Pickup end in milliseconds, snapped to 23:59:59 of the chosen day. Zero means unset.
     */
    private long deliverEndTime;
    /**
     * Holds the id of the chosen pickup option, 1 or 3 as built in initDeliveryMenu. The default
     * of 1 matches the label initDeliveryMenu shows first.
     */
    private int deliveryType = 1;
    private ArrayList<ProductInfo> productList = new ArrayList<>();
    /**
     * Chosen activity theme. It is set from the menu dialog or as a side effect of
     * selectCouponTypeTag, and a null value blocks create-mode submission.
     */
    private SendCouponTypeInfo selectedCouponType;
    /**
     * Set to 1 while the show-mini checkbox is checked and 2 while it is unchecked. The ivShowMini
     * handler toggles it, and loaded responses overwrite it.
     */
    private int display = 1;
    /**
     * One list shared with picAdapter: after setData the adapter holds this same reference, so
     * clearing or adding here changes what it shows once notified. showSharePic and pickImages cap
     * it at maxPicCount.
     */
    private ArrayList<CoverImgBean> coverImages = new ArrayList<>();
    /**
     * Pickup start in milliseconds, snapped to 00:00:00 of the chosen day. Zero means unset.
     */
    private long deliverStartTime;
    public final int maxPicCount = 6;
    /**
     * Lowest goods quantity allowed when editing, taken from the loaded response's user count. It
     * stays 0 in create mode, so the check in validateEditSubmit only bites when editing.
     */
    private int minGoodsCount;
    /**
     * Plain-text description, set by the description editor's IdDescHolder event or by a loaded
     * response. It is copied into the request's desc on save.
     */
    private String description;
    /**
     * The merchant's own shops, each carrying its selection flag. They are used when service type
     * is 2, and replaced by showShopList or refilled in place by ShopListHolder events.
     */
    private ArrayList<ShopInfo> selfShops = new ArrayList<>();
    /**
     * Shops built from a marketing item's use-store list, all preselected. They are used when
     * service type is 3 and shown read-only in the shop dialog.
     */
    private ArrayList<ShopInfo> deliveryShops = new ArrayList<>();
    private ArrayList<ShopInfo> allShops = new ArrayList<>();
    /**
     * Coupons currently attached, capped at 10 by the CouponListHolder handler. The request's
     * ticket_list mirrors them by coupon code.
     */
    private ArrayList<CouponDetailsInfo> coupons = new ArrayList<>();
    /**
     * Activity loaded by showSecKillResult, handed back to the presenter through getResponse.
     */
    private SecKillResponse response;
    private ArrayList<BaseMenuInfo> deliveryMenus = new ArrayList<>();
    private SelectChannelDialog channelDialog;
    /**
     * Theme options shown in the theme menu. setCouponTypes either fills it with two built-in
     * entries or replaces it with the server list.
     */
    private ArrayList<SendCouponTypeInfo> couponTypes = new ArrayList<>();
    private BaseConfirmDialog confirmDialog;
    private BatchImageUtils batchImageUtils;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_seckill;
    }

    /**
     * Builds one TimePickerBuilder whose listener serves all four time fields, routed by
     * pickerType. Click handlers set the column type, call build() and show, so a fresh picker is
     * built on every click. Selectable dates run from today to 31 December 2100.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2100, Calendar.DECEMBER, 31);

        timePickerBuilder = new TimePickerBuilder(SecKillActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Seconds are zeroed so stored times fall on whole minutes. For example, 10:30:47
                // becomes 10:30:00 before the millisecond value is taken.
                date.setSeconds(0);
                if (pickerType == 2) {
                    date.setSeconds(0);
                    tvBuyTime.setText(formatDateTime(date));
                    startTime = date.getTime();
                    // The request stores seconds, so milliseconds are divided by 1000:
                    // 1,700,000,040,000 ms becomes 1,700,000,040. Only submitRequest receives the
                    // start time; in edit mode the start field is disabled by showSecKillResponse.
                    submitRequest.setStart_time(startTime / 1000);
                } else if (pickerType == 3) {
                    date.setSeconds(0);
                    tvBuyEndTime.setText(formatDateTime(date));
                    endTime = date.getTime();
                    // The end time goes to whichever request the current mode submits.
                    if (createMode) {
                        submitRequest.setEnd_time(endTime / 1000);
                    } else {
                        editRequest.setEnd_time(endTime / 1000);
                    }
                } else if (pickerType == 0) {
                    tvStartTime.setText(formatDate(date));
                    choiceStartTime.setVisibility(View.GONE);
                    // The pickup picker shows only date columns, so the date is formatted and
                    // re-parsed with 00:00:00 to pin the start of that day. It is then stored as
                    // int seconds in the request extend.
                    deliverStartTime = DateUtils.parse(formatDate(date) + " 00:00:00").getTime();
                    submitRequest.getExtend().setBuy_start_time((int) (deliverStartTime / 1000));
                } else if (pickerType == 1) {
                    tvEndTime.setText(formatDate(date));
                    choiceEndTime.setVisibility(View.GONE);
                    // The end of the pickup window is the last second, 23:59:59, of the chosen
                    // day, so that day counts as fully included.
                    deliverEndTime = DateUtils.parse(formatDate(date) + " 23:59:59").getTime();
                    submitRequest.getExtend().setBuy_end_time((int) (deliverEndTime / 1000));
                }
            }
        })
                .setDate(startDate)
                .setRangDate(startDate, endCalendar).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button hands the wheels' current value to the
                        // select listener through returnData, then dismisses the picker.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).isDialog(false).setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Builds the two pickup options with ids "1" and "3" and shows the first one as the default
     * label. Clicks are throttled to one per 1500 ms, so a double tap opens only one menu dialog.
     */
    private void initDeliveryMenu() {
        BaseMenuInfo info = new BaseMenuInfo();
        info.setName("到店自提");
        info.setId("1");
        BaseMenuInfo deliveryInfo = new BaseMenuInfo();
        deliveryInfo.setName("自提+配送");
        deliveryInfo.setId("3");
        deliveryMenus.add(info);
        deliveryMenus.add(deliveryInfo);
        tvTihuoType.setText("到店自提");
        RxView.clicks(tvTihuoType).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(deliveryMenus, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo baseMenuInfo) {
                        tvTihuoType.setText(baseMenuInfo.getName());
                        // The id string is parsed into deliveryType; only "1" and "3" are offered
                        // here.
                        deliveryType = Integer.valueOf(baseMenuInfo.getId());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * Clears all three focus and enable flags so the field cannot take keyboard input, while code
     * can still set its text.
     */
    private void disableEditing(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Called once from onCreate after the requests and the time-picker builder exist, because the
     * listeners wired here read them. It sets the initial layout, input filters, pickers, toggles
     * and the save action.
     */
    private void initView() {
        // In edit mode the spec rows cannot be changed.
        if (!createMode) {
            specsView.setCanEdit(false);
        }
        singleLayout.setVisibility(View.VISIBLE);
        activeLayout.setVisibility(View.VISIBLE);
        batchLayout.setVisibility(View.GONE);
        // product is still null here, so this shows the empty product state and wires its add
        // button.
        refreshProductSection(product, true);
        picAdapter = new PicAdapter(this);
        picAdapter.setData(coverImages);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
        addPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImages();
            }
        });
        // The price fields take money-formatted input, and the quantity field and, later, the
        // per-user limit are limited to the range 1–10000.
        edProductPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edProductActivePrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edProductNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        RxView.clicks(edProductDesc).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the description editor with the current text. The edited text comes back
                // as an IdDescHolder event, not as an activity result.
                Router.getInstance().build("desc_edit").withString("desc", description).navigation(mContext);
            }
        });
        RxView.clicks(tvRichText).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // The rich-text editor is seeded from the product's detail first, falling back to
                // the edit request's saved detail. The result comes back under request code 5 in
                // onActivityResult.
                String detail = "";
                if (product != null && !TextUtils.isEmpty(product.getGoods_detail())) {
                    detail = product.getGoods_detail();
                }
                if (TextUtils.isEmpty(detail) && editRequest != null && editRequest.getExtend() != null &&
                        !TextUtils.isEmpty(editRequest.getExtend().getGoods_detail())) {
                    detail = editRequest.getExtend().getGoods_detail();
                }
                Bundle bundle = new Bundle();
                bundle.putString("data", detail);
                bundle.putString("title", "活动详情描述");
                Router.getInstance().build("decoration_rich_text_editor").with(bundle).navigation(SecKillActivity.this, 5);
            }
        });
        tvBuyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first so it does not cover the picker.
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 2;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvBuyEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(2100, Calendar.DECEMBER, 31);
                // The range starts today. In edit mode with a saved end time, it starts at that
                // saved end instead, so the end can only move later. setRangDate changes the
                // shared builder, and no other handler resets it, so pickers opened afterwards
                // keep this range.
                startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
                if (editRequest != null && editRequest.getEnd_time() != 0) {
                    // The saved end time is in seconds; multiplying by 1000L makes the product a
                    // long before it becomes milliseconds.
                    Date nowDate = new Date(editRequest.getEnd_time() * 1000L);
                    startCalendar.setTime(nowDate);
                }
                pickerType = 3;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePickerBuilder.setRangDate(startCalendar, endCalendar);
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        edBuyMax.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        ivShowMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips display between 1 and 2 and swaps the check icon. Only submitRequest is
                // written here; validateEditSubmit copies display into editRequest on save.
                if (display == 1) {
                    display = 2;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    display = 1;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_check);
                }
                submitRequest.setDisplay(display);
            }
        });
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Service type 2 opens the own-shop list for selection, and type 3 shows the
                // delivery shops read-only. Any other type opens nothing.
                if (submitRequest.getService_type() == 2) {
                    ShopChoiceDialog.newInstance(selfShops).show(getSupportFragmentManager(), "shop_dialog");
                } else if (submitRequest.getService_type() == 3) {
                    ShopChoiceDialog.newInstance(deliveryShops).withEditable(false).show(getSupportFragmentManager(), "shop_dialog");
                }
            }
        });
        // tvStartTime and choiceStartTime open the same date-only picker for pickup start.
        // onTimeSelect hides the choice view once a date is set.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 0;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        choiceStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 0;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 1;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        choiceEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 1;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        // Collapse and expand swap the settings block and the two toggle labels.
        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });
        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });
        // A new activity starts with the settings collapsed; an existing one shows them expanded.
        if (createMode) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
        initDeliveryMenu();
        // The coupon view starts from the still-empty coupon list.
        sendCouponView.setData(0, coupons, createMode);
        shareEarnView.setEditable(createMode);
        if (createMode) {
            tvSave.setText("提交秒杀活动");
        } else {
            tvSave.setText("修改秒杀活动");
        }
        // The save label and action depend on the mode. In create mode the goods list is replaced
        // with a fresh empty list on each press, so the single-product branch of
        // validateCreateSubmit adds exactly one entry instead of piling up entries across retries.
        // The checks run in order — create, single, pickup times — and each one that fails has
        // already shown a toast and stops before the presenter is called.
        RxView.clicks(tvSave).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (createMode) {
                    ArrayList<RequestGoodsInfo> skuInfos = new ArrayList<>();
                    submitRequest.setGoods(skuInfos);
                    if (!validateCreateSubmit()) {
                        return;
                    }
                    if (!validateSingleSubmit()) {
                        return;
                    }
                    if (!checkDeliveryTime()) return;
                    mPresenter.submitSecKill(submitRequest);
                } else {
                    if (!validateEditSubmit()) {
                        return;
                    }
                    mPresenter.editSecKill(editRequest);
                }
            }
        });
    }

    /**
     * A new formatter per call, using the default locale and time zone, giving a date-only string.
     * onTimeSelect also re-parses this string to snap times to day boundaries.
     */
    private String formatDate(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        return fmt.format(date);
    }

    /**
     * Minute-precision date-time used for the sale start and end labels.
     */
    private String formatDateTime(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return fmt.format(date);
    }


    /**
     * Fills the form from a product picked on the specs screen. In create mode it replaces
     * product, sets name, list price and rich-text flag, and rebuilds the cover images from the
     * goods pictures. In edit mode it only redraws the product card without its change action.
     */
    private void fillProductFromGoods(GoodsDetails.ResultBean result) {
        if (createMode) {
            product = new ProductInfo();
            product.setSkuId(result.getSkuId());
            product.setSkuName(result.getSkuName());
            product.setSkuReferPrice(result.getReferPrice());
            String skuHyperTextDesc = result.getSkuHyperTextDesc();
            product.setGoods_detail(skuHyperTextDesc);
            submitRequest.getExtend().setGoods_detail(skuHyperTextDesc);
            edProductName.setText(result.getSkuName());
            edProductPrice.setText(PriceFormatter.formatPrice(result.getReferPrice(), true));
            // A null, empty or literal "[]" detail counts as no rich content and leaves the label
            // blank.
            if (TextUtils.isEmpty(skuHyperTextDesc) || "[]".equals(skuHyperTextDesc)) {
                tvRichText.setText("");
            } else {
                tvRichText.setText("已编辑内容");
            }
            List<GoodsDetails.ResultBean.PicListBean> picList = result.getPicList();
            if (picList != null && !picList.isEmpty()) {
                product.setSkuPicUrl(picList.get(0).getUrl());
            }
            coverImages.clear();
            if (picList != null) {
                for (GoodsDetails.ResultBean.PicListBean picBean : picList) {
                    BBSSharePicEntry entry = new BBSSharePicEntry();
                    entry.picWebUrl = picBean.getUrl();
                    // This check still lets an entry through at size 6, but showSharePic returns
                    // once the list holds maxPicCount items. With 8 pictures, for example, only
                    // the first 6 are kept.
                    if (coverImages.size() <= maxPicCount) {
                        showSharePic(entry);
                    }
                }
            }
            refreshProductSection(product, true);
        } else {
            refreshProductSection(product, false);
        }
    }

    /**
     * Redraws the shop label for the current service type, the business-type prompts and the
     * product card. allowClickAction is false in edit mode so the card cannot be changed.
     */
    private void refreshProductSection(final ProductInfo info, final boolean allowClickAction) {
        if (submitRequest != null && submitRequest.getService_type() == 2) {
            refreshShopText(selfShops);
        }
        if (submitRequest != null && submitRequest.getService_type() == 3) {
            refreshShopText(deliveryShops);
        }
        refreshBusinessTexts();
        // A product with a non-empty sku name shows the filled card; otherwise the empty state
        // with its add button is shown.
        if (info != null && !TextUtils.isEmpty(info.getSkuName())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_type_tip).setVisibility(View.GONE);
            setTextIfVisible(section0, R.id.tv_goods_title, info.getSkuName());
            Glide.with(mContext).load(info.getSkuPicUrl()).error(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) section0.findViewById(R.id.iv_goods));
            // The tip text follows the service type (3 for a service, 2 for goods), though the tip
            // view was hidden just before.
            if (submitRequest.getService_type() == 3) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
            } else if (submitRequest.getService_type() == 2) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
            }
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            if (allowClickAction) {
                section0.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The product search offers services only when there is no activity id,
                        // that is, when not copying an existing activity.
                        bundle.putBoolean("showService", TextUtils.isEmpty(activityId));
                        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(mContext);
                    }
                });
                section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the product falls back to service type 2 and redraws the empty
                        // state.
                        product = null;
                        submitRequest.setService_type(2);
                        refreshProductSection(product, true);
                    }
                });
            }
        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            // In the empty state the add button asks the presenter to refresh.
            section0.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.refresh();
                }
            });
        }
    }

    /**
     * A null or empty list gets two built-in themes with tagnums 1 and 2. Otherwise the passed
     * list itself becomes couponTypes. The click listener reads the field at click time, so a
     * later replacement is used without rewiring.
     */
    private void setCouponTypes(ArrayList<SendCouponTypeInfo> types) {
        couponTypes.clear();
        if (types == null || types.isEmpty()) {
            SendCouponTypeInfo myGoodsCoupon = new SendCouponTypeInfo();
            myGoodsCoupon.setTagnum(1);
            myGoodsCoupon.setTag("限量秒杀");
            couponTypes.add(myGoodsCoupon);
            SendCouponTypeInfo myServiceCoupon = new SendCouponTypeInfo();
            myServiceCoupon.setTagnum(2);
            myServiceCoupon.setTag("限时抢购");
            couponTypes.add(myServiceCoupon);
        } else {
            couponTypes = types;
        }
        tvSendCouponType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseMenuDialog.newInstance(MenuInfoConverter.couponTypesToMenus(couponTypes), new BaseMenuDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo baseMenuInfo) {
                        selectedCouponType = MenuInfoConverter.menuToCouponType(baseMenuInfo);
                        tvSendCouponType.setText(selectedCouponType.getTag());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
    }


    /**
     * Returns the tag whose tagnum matches and, as a side effect, makes that entry the selected
     * theme so a loaded activity counts as chosen. If nothing matches, it returns "" and leaves
     * selectedCouponType unchanged.
     */
    private String selectCouponTypeTag(int type) {
        if (couponTypes != null && !couponTypes.isEmpty()) {
            for (SendCouponTypeInfo typeInfo : couponTypes) {
                if (type == typeInfo.getTagnum()) {
                    selectedCouponType = typeInfo;
                    return typeInfo.getTag();
                }
            }
        }
        return "";
    }

    /**
     * Counts the selected shops. With one selected, the label is that shop's name; with three, for
     * example, it reads "已选择3家门店"; with none, it shows the select prompt.
     */
    private void refreshShopText(ArrayList<ShopInfo> list) {
        String shopName = "";
        int selectCount = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isSelect()) {
                selectCount++;
                shopName = list.get(i).getStorename();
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
     * Sets the text and makes a GONE view visible again. A view that does not exist under that id
     * is skipped.
     */
    private void setTextIfVisible(View view, int textId, String text) {
        TextView textView = view.findViewById(textId);
        if (textView != null) {
            textView.setText(text);
        }
        if (textView != null && textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The session's business type "1" or "2" picks the prompt strings for the empty product state;
     * any other value leaves them untouched.
     */
    private void refreshBusinessTexts() {
        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setTextIfVisible(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_2));
            setTextIfVisible(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_2));
        }
        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setTextIfVisible(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setTextIfVisible(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    /**
     * Create mode only. The order check applies only when both pickup ends are set, then the end
     * must not be in the past. This runs after validateSingleSubmit, which has already rejected a
     * zero pickup end, so it never sees an unset end.
     */
    private boolean checkDeliveryTime() {
        if (createMode) {
            if (deliverStartTime != 0 && deliverEndTime != 0 && deliverStartTime > deliverEndTime) {
                showToast("提货开始时间不能早于提货结束时间");
                return false;
            }
            if (TimeUtils.isBeforeNow(deliverEndTime / 1000)) {
                showToast("提货结束时间不能早于当前时间");
                return false;
            }
        }
        return true;
    }

    /**
     * Runs in create mode for both the spec and the single-product paths. It checks and copies the
     * theme, time window, per-user limit, shops, pickup option, coupon flag, commission and refund
     * flag into submitRequest. It returns false at the first failure after showing a toast.
     */
    public boolean validateSingleSubmit() {
        if (selectedCouponType == null) {
            showToast("请选择活动主题");
            return false;
        }
        submitRequest.setType(selectedCouponType.getTagnum());
        if (createMode && startTime <= 0) {
            showToast("请选择秒杀开始时间");
            return false;
        }
        if (createMode && endTime <= 0) {
            showToast("请选择抢秒杀結束时间");
            return false;
        }
        // The sale window may be at most 24 × 60 × 60 × 1000 = 86,400,000 ms. From 10:00 to 10:00
        // the next day passes; 10:01 the next day is rejected.
        if (createMode && (endTime - startTime > 24 * 60 * 60 * 1000)) {
            showToast("秒杀时间不超过24小时");
            return false;
        }
        if (createMode && deliverStartTime <= 0) {
            showToast("请输入提货开始时间");
            return false;
        }
        if (createMode && deliverEndTime <= 0) {
            showToast("请输入提货结束时间");
            return false;
        }
        if (TextUtils.isEmpty(edBuyMax.getText().toString())) {
            showToast("请输入最大购买数量");
            return false;
        }
        submitRequest.setUser_goods_limit(Integer.valueOf(edBuyMax.getText().toString()));
        submitRequest.setDisplay(display);
        if (submitRequest.getExtend() == null) {
            submitRequest.setExtend(new ExtendBean());
        }
        ArrayList<String> selectedIds = new ArrayList<>();
        ArrayList<ShopInfo> list = new ArrayList<>();
        // The shop list follows the service type. Any other type leaves the list empty, which is
        // then rejected as no shop selected.
        if (submitRequest.getService_type() == 2) {
            list = selfShops;
        } else if (submitRequest.getService_type() == 3) {
            list = deliveryShops;
        }
        for (ShopInfo item : list) {
            if (item.isSelect()) {
                selectedIds.add(item.getStoreid());
            }
        }
        if (selectedIds.isEmpty()) {
            showToast("请选择门店");
            return false;
        }
        submitRequest.setDelivery_type(deliveryType);
        submitRequest.getExtend().setStore_list(selectedIds);

        //use_coupon_flag    1  / 2
        if (useCouponView.isOpen()) {
            // An open toggle maps to 2 and a closed one to 1.
            submitRequest.setUse_coupon_flag(2);
        } else {
            submitRequest.setUse_coupon_flag(1);
        }
        if (shareEarnView.isOpen()) {
            // The commission must be non-zero and below the sale price. With specs open, it is
            // compared with specsView's getZuidijia; otherwise with the active-price text times
            // 100, so "9.90" gives 990 and a commission of 990 or more is rejected.
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            } else if (new BigDecimal(shareEarnView.getMoney()).compareTo(specsView.isOpen() ? new BigDecimal(specsView.getZuidijia()) : new BigDecimal(edProductActivePrice.getText().toString()).multiply(new BigDecimal(100))) >= 0) {
                showToast("佣金金额不能大于秒杀价");
                return false;
            }
            submitRequest.getExtend().setShare_key_enable(true);
            submitRequest.getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            // Share type "5" carries three separate amounts; every other type sends the single
            // commission amount.
            if (TextUtils.equals(shareEarnView.getType(), "5")) {
                submitRequest.getExtend().setCom(shareEarnView.getFirstEarn());
                submitRequest.getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                submitRequest.getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            } else {
                submitRequest.getExtend().setCom(shareEarnView.getMoney());
            }
        } else {
            submitRequest.getExtend().setShare_key_enable(false);
        }
        // The refund flag, 1 when the toggle is open and 0 when closed, is only set for a new
        // activity.
        if (createMode) {
            if (cancelOrderView.isOpen()) {
                submitRequest.setRefund_flag(1);
            } else {
                submitRequest.setRefund_flag(0);
            }
        }
        return true;
    }

    /**
     * Posts the refresh event so listening list pages reload, then closes this screen.
     */
    @Override
    public void submitSuccess() {
        showToast("提交成功");
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.SECKILL_REFRESH));
        finishActivity();
    }

    /**
     * Edit-mode counterpart of the create checks. It writes only fields that stay editable: spec
     * stocks or goods quantity, name, images, pickup option, texts, coupon flag and commission.
     * Locked fields keep the values showSecKillResponse copied into editRequest.
     */
    public boolean validateEditSubmit() {
        if (specsView.isOpen()) {
            // The spec list is rebuilt from scratch on each save, sending only sku id and stock
            // per row.
            editRequest.getSpecs().clear();
            List<SpecsProductInfo> specsData = specsView.getData();
            for (SpecsProductInfo info : specsData) {
                RequestGoodsInfo goodsInfo = new RequestGoodsInfo();
                goodsInfo.setSku_id(info.getSkuId());
                goodsInfo.setGoods_num(Integer.valueOf(info.getStock()));
                editRequest.getSpecs().add(goodsInfo);
            }
        } else {
            if (TextUtils.isEmpty(edProductNumber.getText().toString())) {
                showToast("请输入活动商品数量");
                return false;
            }
            // The quantity must reach minGoodsCount. With minGoodsCount 5, an entry of 4 is
            // rejected and the message names 4 as the bound.
            if (Integer.valueOf(edProductNumber.getText().toString()).intValue() < minGoodsCount) {
                showToast("商品数量需大于" + (minGoodsCount - 1));
                return false;
            }
            editRequest.setGoods_num(Integer.parseInt(edProductNumber.getText().toString().trim()));
        }
        editRequest.setToken(token);
        editRequest.setDisplay(display);
        if (TextUtils.isEmpty(edProductName.getText().toString())) {
            showToast("请输入商品名称");
            return false;
        }
        editRequest.setGoods_name(edProductName.getText().toString());
        if (coverImages == null || coverImages.isEmpty()) {
            showToast("请上传商品图片");
            return false;
        }
        editRequest.setCover_img(coverImages);
        editRequest.setDelivery_type(deliveryType);
        editRequest.getExtend().setDesc(description);
        editRequest.getExtend().setAd_desc(edProductPromotion.getText().toString().trim());

        //use_coupon_flag    1  / 2
        if (useCouponView.isOpen()) {
            editRequest.setUse_coupon_flag(2);
        } else {
            editRequest.setUse_coupon_flag(1);
        }
        if (shareEarnView.isOpen()) {
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            } else if (new BigDecimal(shareEarnView.getMoney()).compareTo(new BigDecimal(edProductActivePrice.getText().toString()).multiply(new BigDecimal(100))) >= 0) {
                showToast("佣金金额不能大于秒杀价");
                return false;
            }
            editRequest.getExtend().setShare_key_enable(true);
            editRequest.getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            if (TextUtils.equals(shareEarnView.getType(), "5")) {
                editRequest.getExtend().setCom(shareEarnView.getFirstEarn());
                editRequest.getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                editRequest.getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            } else {
                editRequest.getExtend().setCom(shareEarnView.getMoney());
            }
        } else {
            editRequest.getExtend().setShare_key_enable(false);
        }
        return true;
    }

    /**
     * With specs open, one goods entry is built per spec row in the specs list, and images and
     * name go on the activity itself. Otherwise a single entry is added to goods, which the save
     * handler has just emptied. It returns false at the first failure after a toast.
     */
    public boolean validateCreateSubmit() {
        if (specsView.isOpen()) {
            // The spec list is cleared first so repeated presses do not duplicate rows.
            submitRequest.getSpecs().clear();
            List<SpecsProductInfo> specsData = specsView.getData();
            for (SpecsProductInfo info : specsData) {
                RequestGoodsInfo goodsInfo = new RequestGoodsInfo();
                goodsInfo.setSku_id(info.getSkuId());
                goodsInfo.setGoods_name(info.getSkuName());
                try {
                    // Prices and stock must parse as whole numbers; any non-numeric value stops
                    // submission with a toast.
                    goodsInfo.setOriginal_price(Long.valueOf(info.getSkuReferPrice()));
                    goodsInfo.setFloor_price(Long.valueOf(info.getPrice()));
                    goodsInfo.setGoods_num(Integer.valueOf(info.getStock()));
                } catch (NumberFormatException e) {
                    showToast("请输入正确的规格价格和库存");
                    return false;
                }
                ArrayList<CoverImgBean> covers = new ArrayList<>();
                CoverImgBean cover = new CoverImgBean();
                // Each spec row gets one cover image made from its own picture.
                cover.setUrl(info.getPic());
                covers.add(cover);
                goodsInfo.setCover_img(covers);
                // Spec attributes become name/value pairs; rows without attributes send no spec
                // group.
                if (info.getSpecs() != null && !info.getSpecs().isEmpty()) {
                    ArrayList<SpecsGroup> specsGroups = new ArrayList<>();
                    for (SpecsProductInfo.Specs specs : info.getSpecs()) {
                        SpecsGroup group = new SpecsGroup();
                        group.setName(specs.getAttrName());
                        group.setValue(specs.getOptionName());
                        specsGroups.add(group);
                    }
                    goodsInfo.setSpec_group(specsGroups);
                }
                submitRequest.getSpecs().add(goodsInfo);
            }

            if (coverImages == null || coverImages.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            submitRequest.setCover_img(coverImages);

            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            }
            submitRequest.setGoods_name(edProductName.getText().toString());
            // With no extend object, the promotion text and description are skipped on this path.
            if (submitRequest.getExtend() != null) {
                submitRequest.getExtend().setAd_desc(edProductPromotion.getText().toString().trim());
                submitRequest.getExtend().setDesc(description);
            }
            //使用规格
        } else {
            RequestGoodsInfo sku = new RequestGoodsInfo();
            submitRequest.getGoods().add(sku);
            // Without a selected product, the entry goes out without sku id or rich detail.
            if (product != null) {
                submitRequest.getGoods().get(0).setSku_id(product.getSkuId());
                submitRequest.getGoods().get(0).setGoods_detail(product.getGoods_detail());
            }
            if (coverImages == null || coverImages.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            submitRequest.getGoods().get(0).setCover_img(coverImages);

            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入商品名称");
                return false;
            }
            submitRequest.getGoods().get(0).setGoods_name(edProductName.getText().toString());
            if (TextUtils.isEmpty(edProductPrice.getText().toString())) {
                showToast("请输入商品原价");
                return false;
            }
            // The price text is converted by PriceFormatter.yuanToFen and read with
            // BigDecimal.longValue, which drops any fraction. A result of zero or less is
            // rejected.
            String replaceAll = PriceFormatter.yuanToFen(edProductPrice.getText().toString());
            long value = new BigDecimal(replaceAll).longValue();
            if (value <= 0) {
                showToast("商品原价不能为0");
                return false;
            }
            submitRequest.getGoods().get(0).setOriginal_price(value);
            if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                showToast("请输入秒杀价");
                return false;
            }
            String priceStr = PriceFormatter.yuanToFen(edProductActivePrice.getText().toString());
            long sale_price = new BigDecimal(priceStr).longValue();
            if (sale_price <= 0) {
                showToast("商品秒杀价不能为0");
                return false;
            }
            submitRequest.getGoods().get(0).setFloor_price(sale_price);
            if (TextUtils.isEmpty(edProductNumber.getText().toString())) {
                showToast("请输入活动商品数量");
                return false;
            }
            submitRequest.getGoods().get(0).setGoods_num(Integer.parseInt(edProductNumber.getText().toString().trim()));
            submitRequest.getGoods().get(0).setAd_desc(edProductPromotion.getText().toString().trim());
            submitRequest.getGoods().get(0).setDesc(description);
        }


        return true;
    }

    /**
     * The album may return at most 6 minus the images already present: with 4 images, at most 2
     * more. At 6 a toast is shown instead. The gallery result (request code 2) reaches
     * batchImageUtils through onActivityResult.
     */
    public void pickImages() {
        int remainingCount = maxPicCount - coverImages.size();
        if (remainingCount <= 0) {
            showToast(String.format("最多支持%d图片", maxPicCount));
            return;
        }
        AlbumMediaOptions.Builder builder = new AlbumMediaOptions.Builder();
        // the brand check does not change the options
        if (!Build.BRAND.contains("HUAWEI") && !Build.MODEL.contains("HUAWEI")) {
            Build.MANUFACTURER.contains("HUAWEI");
        }
        AlbumMediaOptions options = builder.selectPhotoOnly().setMultiPhoto(true).enableCamera().setMaxCount(remainingCount).build();
        AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult(this, 2);
    }

    @Override
    public SecKillPresenter createPresenter() {
        return new SecKillPresenter();
    }

    /**
     * Reads the mode from the extras, starts the uploader and event bus, builds the requests, then
     * the time picker and views, and finally starts loading the config and the shop list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        token = bundle.getString("token");
        activityId = bundle.getString("activity_id");
        // With neither an activity id nor a token, the product pre-choice screen opens straight
        // away, with specs shown.
        if (TextUtils.isEmpty(activityId) && TextUtils.isEmpty(token)) {
            Router.getInstance().build("prechoiceproduct").withBoolean("isshowspecs", true).navigation(mContext);
        }
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "发起秒杀活动", null, true);
        submitRequest = new SecKillRequest();
        // The mode depends only on the token: an activity id with no token is still create mode,
        // which copies that activity into a new one.
        createMode = TextUtils.isEmpty(token);
        if (createMode) {
            submitRequest = new SecKillRequest();
        } else {
            editRequest = new SecKillEditRequest();
        }
        initTimePicker();
        // The store list starts empty so validation and shop handlers have a list to work with.
        submitRequest.getExtend().setStore_list(new ArrayList<String>());
        initView();
        showLoadingProgress();
        mPresenter.getConfigInfo();
        mPresenter.getShopList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page entry to the monitor along with any referrer URL passed in the intent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.SecKillActivity", "com.quarinex.decoration.marketing.activity.SecKillActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and releases the uploader created in onCreate.
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }

    /**
     * Receives the text returned by the description editor.
     */
    public void onEventMainThread(IdDescHolder data) {
        if (data == null) {
            return;
        }
        description = data.getDesc();
        edProductDesc.setText(description);
    }

    /**
     * Expects a non-empty list, since its first shop is handed to the coupon view. It then
     * continues the load chain: in create mode with an activity id it loads that activity, in
     * create mode without one it simply stops the spinner, and in edit mode it searches goods by
     * token.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> list) {
        selfShops = list;
        refreshShopText(selfShops);
        sendCouponView.setSecondShopInfo(selfShops.get(0));
        if (createMode) {
            if (!TextUtils.isEmpty(activityId)) {
                mPresenter.loadSecKillList(activityId);
            } else {
                hideLoadingProgress();
            }
        } else {
            mPresenter.searchGoods(token);
        }
    }

    /**
     * Rebuilds deliveryShops from the item's use-store list, each preselected, and shows their
     * count or name.
     */
    @Override
    public void showUseStores(SalableMarketingDetail detail) {
        List<SalableMarketingDetail.UseStoreListBean> stores = detail.getUseStoreList();
        deliveryShops = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean store : stores) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setStoreid(store.getUseStoreCode());
            shopInfo.setStorename(store.getUseStoreName());
            shopInfo.setSelect(true);
            deliveryShops.add(shopInfo);
        }
        refreshShopText(deliveryShops);
    }

    /**
     * The dialog's cancel reloads data, confirm opens search without a barcode, and its own
     * callback dismisses it and closes this screen.
     */
    @Override
    public void showContent() {
        channelDialog = SelectChannelDialog.newInstance(getRequest().getDialog_goods_name(), new ChannelDialogHandler() {
            @Override
            public void onCancel() {
                mPresenter.loadData();
            }

            @Override
            public void onConfirm() {
                mPresenter.openSearchWithoutBarcode();
            }

            @Override
            public void showChannelDialog(SelectChannelDialog channelDialog) {
                channelDialog.dismiss();
                finishActivity();
            }
        });
        channelDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Returns submitRequest in both modes, since it is never null after onCreate.
     */
    @Override
    public SecKillRequest getRequest() {
        return submitRequest;
    }

    @Override
    public SecKillResponse getResponse() {
        return response;
    }

    /**
     * Fills the edit form from the loaded activity, copying each locked value into editRequest so
     * it goes back unchanged. Prices, theme, start time, limit, pickup option, shops, pickup
     * dates, coupon flag and refund flag are locked. Name, quantity, images, texts, end time and
     * commission stay editable.
     */
    @Override
    public void showSecKillResponse(SecKillResponse response) {
        hideLoadingProgress();
        // A spec group shows the spec rows and hides the single-product block. Otherwise the
        // product block is shown while the product card stays hidden.
        if (response.getSpec_group() != null && !response.getSpec_group().isEmpty()) {
            specsView.setDataNeedTrans(response.getSpec_group());
            productLayout.setVisibility(View.GONE);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            section0.setVisibility(View.GONE);
        }
        if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
            coverImages.clear();
            coverImages.addAll(response.getCover_img());
            picAdapter.notifyDataSetChanged();
        }
        edProductName.setText(response.getGoods_name());
        minGoodsCount = response.getUser_count();
        edProductNumber.setText(response.getGoods_num() + "");
        display = response.getDisplay();
        if (display == 1) {
            ivShowMini.setImageResource(R.drawable.decoration_icon_check);
        } else {
            ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
        }
        if (response.getExtend() != null) {
            edProductPromotion.setText(response.getExtend().getAd_desc());
            description = response.getExtend().getDesc();
            edProductDesc.setText(description);
            if (TextUtils.isEmpty(response.getExtend().getGoods_detail()) || "[]".equals(response.getExtend().getGoods_detail())) {
                tvRichText.setText("");
                editRequest.getExtend().setGoods_detail("");
            } else {
                tvRichText.setText("已编辑内容");
                editRequest.getExtend().setGoods_detail(response.getExtend().getGoods_detail());
            }
            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                coupons.clear();
                for (CouponInRequestInfo item : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo couponDetailsInfo = new CouponDetailsInfo();
                    couponDetailsInfo.setC_bmd5(item.getCoupon_code());
                    couponDetailsInfo.setC_name(item.getCoupon_name());
                    couponDetailsInfo.setC_amt(item.getCoupon_amt());
                    couponDetailsInfo.setC_iscash(item.getCoupon_type());
                    coupons.add(couponDetailsInfo);
                    CouponInRequestInfo info = new CouponInRequestInfo();
                    info.setCoupon_code(item.getCoupon_code());
                    // Saved coupons are appended to editRequest's ticket list by code; the list is
                    // not cleared first.
                    editRequest.getExtend().getTicket_list().add(info);
                }
                sendCouponView.setData(0, coupons, createMode);
                sendCouponView.expand();
            }
            useCouponView.setOpen(response.getUse_coupon_flag() == 2);
            useCouponView.setToggleClickable(false);
            if (response.getExtend().isShare_key_enable()) {
                shareEarnView.setCurrentInfo(response.getExtend().getShare_key_type());
                if (5 == response.getExtend().getShare_key_type()) {
                    shareEarnView.setMoney(response.getExtend().getCom() + "", response.getExtend().getEnrol_amount() + "", response.getExtend().getRecruit_amount() + "");
                } else
                    shareEarnView.setMoney(response.getExtend().getCom() + "");
            }
        }
        edProductPrice.setText(PriceFormatter.formatPrice(response.getOriginal_price(), true));
        disableEditing(edProductPrice);
        editRequest.setOriginal_price(response.getOriginal_price());
        edProductActivePrice.setText(PriceFormatter.formatPrice(response.getFloor_price(), true));
        disableEditing(edProductActivePrice);
        editRequest.setFloor_price(response.getFloor_price());

        // The theme lookup also sets selectedCouponType and yields an empty label if the loaded
        // type is not among the current couponTypes.
        tvSendCouponType.setText(selectCouponTypeTag(response.getType()));
        tvSendCouponType.setEnabled(false);
        editRequest.setType(response.getType());
        tvBuyTime.setText(DateUtils.formatTime(response.getStart_time() * 1000L));
        tvBuyTime.setEnabled(false);
        editRequest.setStart_time(response.getStart_time());
        tvBuyEndTime.setText(DateUtils.formatTime(response.getEnd_time() * 1000L));
        editRequest.setEnd_time(response.getEnd_time());
        edBuyMax.setText(response.getUser_goods_limit() + "");
        editRequest.setUser_goods_limit(response.getUser_goods_limit());
        disableEditing(edBuyMax);
        deliveryType = response.getDelivery_type();
        tvTihuoType.setText((deliveryType == 1) ? "到店自提" : "自提+配送");
        tvTihuoType.setEnabled(false);
        if (response.getExtend() != null) {
            if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                // Marks every own shop whose id appears in the saved store list. Earlier
                // selections are not cleared.
                for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                    for (int j = 0; j < selfShops.size(); j++) {
                        if (TextUtils.equals(response.getExtend().getStore_list().get(i), selfShops.get(j).getStoreid())) {
                            selfShops.get(j).setSelect(true);
                        }
                    }
                }
            }
            // The first selected shop is shown as the second shop on the coupon view.
            for (ShopInfo info : selfShops) {
                if (info.isSelect()) {
                    sendCouponView.setSecondShopInfo(info);
                    break;
                }
            }
            refreshShopText(selfShops);
            tvShop.setEnabled(false);
            editRequest.getExtend().setStore_list(response.getExtend().getStore_list());
            // The saved pickup times are in seconds and are turned into milliseconds with a long
            // multiply before formatting.
            tvStartTime.setText(DateUtils.formatTime(response.getExtend().getBuy_start_time() * 1000L));
            tvStartTime.setClickable(false);
            choiceStartTime.setVisibility(View.GONE);
            editRequest.getExtend().setBuy_start_time(response.getExtend().getBuy_start_time());
            tvEndTime.setText(DateUtils.formatTime(response.getExtend().getBuy_end_time() * 1000L));
            tvEndTime.setClickable(false);
            choiceEndTime.setVisibility(View.GONE);
            editRequest.getExtend().setBuy_end_time(response.getExtend().getBuy_end_time());
            cancelOrderView.setOpen(response.getRefund_flag() == 1);
            cancelOrderView.setToggleClickable(false);
        }
    }

    /**
     * In create mode with an activity id, the card shows the goods, but only its sku id goes into
     * product, so the copied activity's name, price and images stay. Without an activity id,
     * product, name, price and rich-text flag are filled and the pictures are appended to images
     * the selection handler cleared beforehand. In edit mode only the card is redrawn.
     */
    @Override
    public void showGoodsDetails(GoodsDetails.ResultBean details) {
        hideLoadingProgress();
        if (createMode) {
            if (!TextUtils.isEmpty(activityId)) {
                ProductInfo info = new ProductInfo();
                info.setSkuId(details.getSkuId());
                info.setSkuName(details.getSkuName());
                info.setSkuReferPrice(details.getReferPrice());
                List<GoodsDetails.ResultBean.PicListBean> picList = details.getPicList();
                if (picList != null && !picList.isEmpty()) {
                    info.setSkuPicUrl(picList.get(0).getUrl());
                }
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setSkuId(details.getSkuId());
                refreshProductSection(info, true);
            } else {
                product = new ProductInfo();
                product.setSkuId(details.getSkuId());
                product.setSkuName(details.getSkuName());
                product.setSkuReferPrice(details.getReferPrice());
                String skuHyperTextDesc = details.getSkuHyperTextDesc();
                product.setGoods_detail(skuHyperTextDesc);
                edProductName.setText(details.getSkuName());
                edProductPrice.setText(PriceFormatter.formatPrice(details.getReferPrice(), true));
                if (TextUtils.isEmpty(skuHyperTextDesc) || "[]".equals(skuHyperTextDesc)) {
                    tvRichText.setText("");
                } else {
                    tvRichText.setText("已编辑内容");
                }
                List<GoodsDetails.ResultBean.PicListBean> picList = details.getPicList();
                if (picList != null && !picList.isEmpty()) {
                    product.setSkuPicUrl(picList.get(0).getUrl());
                }
                if (picList != null) {
                    for (GoodsDetails.ResultBean.PicListBean picBean : picList) {
                        BBSSharePicEntry entry = new BBSSharePicEntry();
                        entry.picWebUrl = picBean.getUrl();
                        if (coverImages.size() <= maxPicCount) {
                            showSharePic(entry);
                        }
                    }
                }
                refreshProductSection(product, true);
            }
        } else {
            refreshProductSection(product, false);
        }
    }

    /**
     * Same flow as showGoodsDetails, fed by a marketing item: at most one picture comes from its
     * sku picture, and on a fresh create its use stores become deliveryShops.
     */
    @Override
    public void showMarketingDetail(SalableMarketingDetail detail) {
        hideLoadingProgress();
        if (createMode) {
            if (!TextUtils.isEmpty(activityId)) {
                ProductInfo info = new ProductInfo();
                info.setSkuId(detail.getStkId());
                info.setSkuName(detail.getStkName());
                info.setSkuReferPrice(detail.getMemPrice());
                String skuPic = detail.getSkuPic();
                if (!TextUtils.isEmpty(skuPic)) {
                    info.setSkuPicUrl(detail.getSkuPic());
                }
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setSkuId(detail.getStkId());
                refreshProductSection(info, true);
            } else {
                product = new ProductInfo();
                product.setSkuId(detail.getStkId());
                product.setSkuName(detail.getStkName());
                product.setSkuReferPrice(detail.getMemPrice());
                String skuHyperTextDesc = detail.getSkuDetail();
                product.setGoods_detail(skuHyperTextDesc);
                edProductName.setText(detail.getStkName());
                edProductPrice.setText(PriceFormatter.formatPrice(detail.getMemPrice(), true));
                if (TextUtils.isEmpty(skuHyperTextDesc) || "[]".equals(skuHyperTextDesc)) {
                    tvRichText.setText("");
                } else {
                    tvRichText.setText("已编辑内容");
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

                for (GoodsDetails.ResultBean.PicListBean picBean : picList) {
                    BBSSharePicEntry entry = new BBSSharePicEntry();
                    entry.picWebUrl = picBean.getUrl();
                    if (coverImages.size() <= maxPicCount) {
                        showSharePic(entry);
                    }
                }
                refreshProductSection(product, true);
                showUseStores(detail);
            }
        } else {
            refreshProductSection(product, false);
        }
    }

    /**
     * A shop chosen elsewhere becomes the first shop on the coupon view.
     */
    public void onEventMainThread(StoreSelectEvent event) {
        if (event == null) {
            return;
        }
        ShopInfo info = new ShopInfo();
        info.setStorename(event.getName());
        info.setStoreid(event.getCode());
        sendCouponView.setFirstShopInfo(info);
    }

    /**
     * An empty or missing list is ignored. Otherwise selfShops is refilled in place, keeping the
     * same list object, and the first selected shop goes to the coupon view.
     */
    public void onEventMainThread(ShopListHolder holder) {
        if (holder == null || holder.getShopList() == null || holder.getShopList().isEmpty()) {
            return;
        }
        selfShops.clear();
        selfShops.addAll(holder.getShopList());
        for (ShopInfo info : selfShops) {
            if (info.isSelect()) {
                sendCouponView.setSecondShopInfo(info);
                break;
            }
        }
        refreshShopText(selfShops);
    }

    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        showSharePic(entry);
    }

    /**
     * Stops the spinner and shows the given URL as a toast.
     */
    @Override
    public void showImage(String imgUrl) {
        hideLoadingProgress();
        showToast(imgUrl);
    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> list) {
        SelectGoodsCategoryDialog.newInstance(list).show(getSupportFragmentManager(), "edit_dialog");
    }

    /**
     * Ignores new images once maxPicCount is reached. Width and height are copied only when
     * positive, and setData on the same list refreshes the strip.
     */
    @Override
    public void showSharePic(BBSSharePicEntry entry) {
        if (coverImages.size() >= maxPicCount) {
            return;
        }
        CoverImgBean bean = new CoverImgBean();
        if (entry.width > 0) {
            bean.setWidth(entry.width);
        }
        if (entry.height > 0) {
            bean.setHeight(entry.height);
        }
        bean.setUrl(entry.picWebUrl);
        coverImages.add(bean);
        picAdapter.setData(coverImages);
    }

    /**
     * A product chosen elsewhere starts a category load for its sku.
     */
    public void onEventMainThread(ProductDataHolder data) {
        if (data != null && data.getData() != null) {
            showLoadingProgress();
            mPresenter.loadCategory(data.getData().getSkuid());
        }
    }

    public void onEventMainThread(CategoryDataHolder data) {
        if (data != null && data.getData() != null) {
            mPresenter.selectCategory(data.getData());
        }
    }

    public void onEventMainThread(ReloadDataEvent data) {
        if (data == null) {
            return;
        }
        mPresenter.loadData();
    }

    /**
     * Type 1 clears the coupons and the active request's ticket list, type 3 hides or shows the
     * product block by the toggle, and type 2 or any other type does nothing. The coupon view
     * itself is not redrawn here.
     */
    public void onEventMainThread(CouponResetEvent data) {
        if (data == null) {
            return;
        }
        switch (data.getType()) {
            case 1:
                coupons.clear();
                if (createMode) {
                    if (submitRequest.getExtend() != null && submitRequest.getExtend().getTicket_list() != null) {
                        submitRequest.getExtend().getTicket_list().clear();
                    }
                } else {
                    if (editRequest.getExtend() != null && editRequest.getExtend().getTicket_list() != null) {
                        editRequest.getExtend().getTicket_list().clear();
                    }
                }
                break;
            case 2:
                break;
            case 3:
                if (data.isToggle()) {
                    productLayout.setVisibility(View.GONE);
                } else {
                    productLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void onEventMainThread(HideSectionEvent data) {
        section0.setVisibility(View.GONE);
    }

    /**
     * Removes the coupon with the same code from the shown list and from the active request's
     * ticket list. The loops break right after removing, which avoids iterating a list that has
     * just changed.
     */
    public void onEventMainThread(CouponInfoHolder data) {
        if (data == null) return;
        if (data.getInfo() == null) return;
        if (coupons != null) {
            for (CouponDetailsInfo info : coupons) {
                if (TextUtils.equals(info.getC_bmd5(), data.getInfo().getC_bmd5())) {
                    coupons.remove(info);
                    break;
                }
            }
        }
        if (createMode) {
            if (submitRequest.getExtend() == null) return;
            if (submitRequest.getExtend().getTicket_list() == null) return;
            for (CouponInRequestInfo info : submitRequest.getExtend().getTicket_list()) {
                if (TextUtils.equals(info.getCoupon_code(), data.getInfo().getC_bmd5())) {
                    submitRequest.getExtend().getTicket_list().remove(info);
                    break;
                }
            }
        } else {
            if (editRequest.getExtend() == null) return;
            if (editRequest.getExtend().getTicket_list() == null) return;
            for (CouponInRequestInfo info : editRequest.getExtend().getTicket_list()) {
                if (TextUtils.equals(info.getCoupon_code(), data.getInfo().getC_bmd5())) {
                    editRequest.getExtend().getTicket_list().remove(info);
                    break;
                }
            }
        }


    }

    /**
     * Merges incoming coupons not already present by code, keeps at most 10 (existing first, then
     * new), and redraws the coupon view. For example, 8 held plus 5 new gives 13, so the first 10
     * are kept and a toast is shown. The request's ticket list is then rebuilt from coupons, even
     * when the event brought nothing.
     */
    public void onEventMainThread(CouponListHolder data) {
        ArrayList<CouponDetailsInfo> selects = new ArrayList<>();
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            for (int i = 0; i < data.getList().size(); i++) {
                boolean isRep = false;
                for (int j = 0; j < coupons.size(); j++) {
                    if (TextUtils.equals(data.getList().get(i).getC_bmd5(), coupons.get(j).getC_bmd5())) {
                        isRep = true;
                    }
                }
                if (!isRep) {
                    selects.add(data.getList().get(i));
                }
            }
            coupons.addAll(selects);
            if (coupons.size() > 10) {
                ArrayList<CouponDetailsInfo> selects2 = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    selects2.add(coupons.get(i));
                }
                coupons = selects2;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(0, coupons, createMode);
        }
        if (createMode) {
            if (submitRequest.getExtend() == null) return;
            if (submitRequest.getExtend().getTicket_list() == null) return;
            submitRequest.getExtend().getTicket_list().clear();
            for (CouponDetailsInfo info : coupons) {
                CouponInRequestInfo des = new CouponInRequestInfo();
                des.setCoupon_code(info.getC_bmd5());
                submitRequest.getExtend().getTicket_list().add(des);
            }
        } else {
            if (editRequest.getExtend() == null) return;
            if (editRequest.getExtend().getTicket_list() == null) return;
            editRequest.getExtend().getTicket_list().clear();
            for (CouponDetailsInfo info : coupons) {
                CouponInRequestInfo des = new CouponInRequestInfo();
                des.setCoupon_code(info.getC_bmd5());
                editRequest.getExtend().getTicket_list().add(des);
            }
        }
    }

    /**
     * Clears product, name, list price, rich-text flag and images, and shows the empty product
     * state. Shop selections inside selfShops keep their flags; only the label is reset.
     */
    public void onEventMainThread(ClearProductEvent data) {
        if (data == null) return;
        product = null;
        edProductName.setText("");
        edProductPrice.setText("");
        tvRichText.setText("");
        coverImages.clear();
        picAdapter.setData(coverImages);
        tvShop.setText("请选择门店");
        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
    }

    /**
     * On a fresh create, the previous product's images and rich detail are cleared before the new
     * product loads, so the two products' pictures do not mix.
     */
    public void onEventMainThread(ProductSelectionHolder holder) {
        if (holder == null || holder.getInfo() == null) {
            return;
        }
        if (TextUtils.isEmpty(activityId)) {
            coverImages.clear();
            picAdapter.setData(coverImages);
            if (product != null) {
                product.setGoods_detail("");
            }
        }
        showLoadingProgress();
        mPresenter.loadCategory(holder.getInfo().getSkuId());
    }

    /**
     * Same reset as the product selection handler, then loads the chosen marketing item.
     */
    public void onEventMainThread(MarketingItemHolder holder) {
        if (TextUtils.isEmpty(activityId)) {
            coverImages.clear();
            picAdapter.setData(coverImages);
            if (product != null) {
                product.setGoods_detail("");
            }
        }
        showLoadingProgress();
        mPresenter.loadMarketingItem(holder.getInfo());
    }


    public void onEventMainThread(CloseDialogEvent event) {
        finishActivity();
    }

    /**
     * A non-empty spec list replaces the spec rows, and an attached goods result fills the product
     * fields.
     */
    public void onEventMainThread(GoodsSpecsHolder holder) {
        if (holder.getList() != null) {
            ArrayList<SpecsProductInfo> list = holder.getList();
            if (list != null && !list.isEmpty()) {
                specsView.setData(list);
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
     * The message is ignored; the built-in theme options are restored.
     */
    @Override
    public void showMessage(String message) {
        setCouponTypes(null);
    }

    @Override
    public void showSalableDetail(SalableMarketingDetail detail) {
    }

    /**
     * Shows the server message, or a generic failure text when it is empty.
     */
    @Override
    public void showError(String message) {
        showToast(TextUtils.isEmpty(message) ? "提交失败" : message);
    }

    /**
     * Shows a one-button "product query failed" dialog, created on first use and reused
     * afterwards. Its callbacks do nothing.
     */
    @Override
    public void showLoading() {
        if (confirmDialog == null) {
            confirmDialog = BaseConfirmDialog.newInstance("商品查询失败", false, false, "", "确定", new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            });
        }
        confirmDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Dismisses the channel dialog only if it is currently attached.
     */
    @Override
    public void showEmpty() {
        if (channelDialog != null && channelDialog.isAdded()) {
            channelDialog.dismiss();
        }
    }

    /**
     * Create mode copying an existing activity: the form is filled but left editable. Sale start
     * and end and the pickup dates are not copied, so they must be picked again before submitting.
     * With specs, the spec choice screen opens under request code 100; otherwise the product card
     * is shown and refreshed.
     */
    @Override
    public void showSecKillResult(SecKillResponse response) {
        this.response = response;
        hideLoadingProgress();
        specsView.setCanEdit(false);
        if (response.getSpecs() != null && !response.getSpecs().isEmpty()) {
            specsView.setDataNeedTrans(response.getSpecs());
            productLayout.setVisibility(View.GONE);
            Router.getInstance().build("specschoice").withSerializable("list", specsView.getData()).withInt("type", 1).navigation(this, 100);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            section0.setVisibility(View.VISIBLE);
            mPresenter.refresh();
        }
        edProductName.setText(response.getGoods_name());
        if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
            coverImages.clear();
            coverImages.addAll(response.getCover_img());
            picAdapter.notifyDataSetChanged();
        }
        display = response.getDisplay();
        if (display == 1) {
            ivShowMini.setImageResource(R.drawable.decoration_icon_check);
        } else {
            ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
        }
        if (response.getExtend() != null) {
            // The request's extend is replaced with a fresh ExtendBean before coupons are copied
            // in, so earlier extend values such as the store list set in onCreate or chosen pickup
            // times are dropped.
            submitRequest.setExtend(new ExtendBean());
            edProductPromotion.setText(response.getExtend().getAd_desc());
            description = response.getExtend().getDesc();
            edProductDesc.setText(description);
            if (TextUtils.isEmpty(response.getExtend().getGoods_detail()) || "[]".equals(response.getExtend().getGoods_detail())) {
                tvRichText.setText("");
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail("");
            } else {
                tvRichText.setText("已编辑内容");
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail(response.getExtend().getGoods_detail());
            }
            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                coupons.clear();
                for (CouponInRequestInfo item : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo couponDetailsInfo = new CouponDetailsInfo();
                    couponDetailsInfo.setC_bmd5(item.getCoupon_code());
                    couponDetailsInfo.setC_name(item.getCoupon_name());
                    couponDetailsInfo.setC_amt(item.getCoupon_amt());
                    couponDetailsInfo.setC_iscash(item.getCoupon_type());

                    coupons.add(couponDetailsInfo);
                    CouponInRequestInfo info = new CouponInRequestInfo();
                    info.setCoupon_code(item.getCoupon_code());
                    submitRequest.getExtend().getTicket_list().add(info);
                }
                sendCouponView.setData(0, coupons, createMode);
                sendCouponView.expand();
            }
        }
        edProductPrice.setText(PriceFormatter.formatPrice(response.getOriginal_price(), true));
        edProductActivePrice.setText(PriceFormatter.formatPrice(response.getFloor_price(), true));

        tvSendCouponType.setText(selectCouponTypeTag(response.getType()));
        tvSendCouponType.setEnabled(true);
        deliveryType = response.getDelivery_type();
        tvTihuoType.setText((deliveryType == 1) ? "到店自提" : "自提+配送");
        tvBuyTime.setEnabled(true);
        tvBuyEndTime.setEnabled(true);
        edBuyMax.setText(response.getUser_goods_limit() + "");
        if (response.getExtend() != null) {
            if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                    for (int j = 0; j < selfShops.size(); j++) {
                        if (TextUtils.equals(response.getExtend().getStore_list().get(i), selfShops.get(j).getStoreid())) {
                            selfShops.get(j).setSelect(true);
                        }
                    }
                }
            }
            for (ShopInfo info : selfShops) {
                if (info.isSelect()) {
                    sendCouponView.setSecondShopInfo(info);
                    break;
                }
            }
            refreshShopText(selfShops);
            tvShop.setEnabled(true);
        }
    }

    /**
     * Failing to load the activity is fatal for this screen: it shows a toast and closes.
     */
    @Override
    public void showDialog(String message) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    /**
     * Constant mode value reported to the presenter.
     */
    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public void showCountdown(String countdown, long ts) {
    }

    @Override
    public void finishPage() {
    }

    /**
     * Themes come from the config, or the defaults when it has none. Each rule list is joined with
     * a CRLF after every item, so ["a","b"] becomes "a\r\nb\r\n".
     */
    @Override
    public void setConfigInfo(ConfigInfoResponse info) {
        if (info.getSeckilltags() != null) {
            setCouponTypes(info.getSeckilltags());
        } else {
            setCouponTypes(null);
        }
        String useCoupons = "";
        for (String item : info.getUseCoupon()) {
            useCoupons += (item + "\r\n");
        }
        useCouponView.setRules(useCoupons);
        String shares = "";
        for (String item : info.getSharedes()) {
            shares += (item + "\r\n");
        }
        shareEarnView.setRules(shares);
        String descs = "";
        for (String s : info.getCanceldes()) {
            descs += (s + "\r\n");
        }
        cancelOrderView.setRules(descs);
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picImage;
        public TextView uploadStatus;
        public ImageView picDelete;

        public PicViewHolder(View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.share_pic);
            uploadStatus = itemView.findViewById(R.id.tv_upload_status);
            picDelete = itemView.findViewById(R.id.share_pic_del);
        }
    }

    /**
     * Shows the cover images with a delete button on each. After setData, dataList is the
     * activity's coverImages, so a delete here also shrinks the list that is submitted. initView
     * calls setData before attaching, because getItemCount needs a non-null list.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;
        public List<CoverImgBean> dataList;

        public PicAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PicViewHolder vh = (PicViewHolder) holder;

            final CoverImgBean data = dataList.get(position);
            Glide.with(mContext).load(data.getUrl()).placeholder(R.drawable.ls_default_icon).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(vh.picImage);
            vh.picDelete.setVisibility(View.VISIBLE);
            vh.picDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item at its bound position, then redraws all rows so each delete
                    // button is bound again to a current position.
                    dataList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, parent, false));
        }

        public void setData(List<CoverImgBean> data) {
            this.dataList = data;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Crop hook for BatchImageUtils: devices whose brand, model or manufacturer match one brand
     * string get a 9998:9999 ratio, and all others a square.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder b) {
        if (Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI")) {
            b.setAspectRatio(9998, 9999);
        } else {
            b.setAspectRatio(1, 1);
        }
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 is the rich-text editor. Its text goes to product and submitRequest in
        // create mode, or to editRequest in edit mode, and sets the label. Every result, this one
        // included, is then passed to batchImageUtils.
        if (data != null && requestCode == 5) {
            String goodsdetail = data.getStringExtra("data");
            if (createMode) {
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail(goodsdetail);
                submitRequest.getExtend().setGoods_detail(goodsdetail);
            } else {
                editRequest.getExtend().setGoods_detail(goodsdetail);
            }
            if (TextUtils.isEmpty(goodsdetail) || "[]".equals(goodsdetail)) {
                tvRichText.setText("");
            } else {
                tvRichText.setText("已编辑内容");
            }
        }
        batchImageUtils.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the message with ToastUtils2 and then closes the screen.
     */
    @Override
    public void showToast2(String message) {
        ToastUtils2.show(mContext, message);
        finishActivity();
    }
}
