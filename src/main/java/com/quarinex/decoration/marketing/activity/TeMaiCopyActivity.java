/*
 * An Android screen that fills one TemaiRequest for a timed sale of either a single product or a
 * set of spec variants, then submits it through TemaiPresenter.createTemai. Start-up asks the
 * presenter for the shop list and the config. The shop list reply then triggers
 * loadMarketingDetail, and that reply seeds the product, pictures and bound stores. Click handlers
 * and EventBus events write straight into the shared request and into the couponList, picList,
 * shopList and selectedShopList fields. On save, validateGoods, validateForm and isTimeRangeValid
 * run in that order, and each can stop the save with a toast.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.AlbumHelper;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialog;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.event.ChooseTagEvent;
import com.quarinex.decoration.marketing.event.CloseInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveRecommendDataEvent;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponInRequestInfo;
import com.quarinex.decoration.marketing.model.CoverImgBean;
import com.quarinex.decoration.marketing.model.ExtendBean;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.InviteData;
import com.quarinex.decoration.marketing.model.RecommendData;
import com.quarinex.decoration.marketing.model.RequestGoodsInfo;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SendCouponTypeInfo;
import com.quarinex.decoration.marketing.model.SpecsGroup;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;
import com.quarinex.decoration.marketing.model.TagDataBean;
import com.quarinex.decoration.marketing.model.TemaiRequest;
import com.quarinex.decoration.marketing.model.TemaiResponse;
import com.quarinex.decoration.marketing.presenter.TemaiContract;
import com.quarinex.decoration.marketing.presenter.TemaiPresenter;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.InviteDataView;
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

import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

import listener.ConfirmDialogListener;

import event.StoreSelectEvent;

import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.CouponInfoHolder;

import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import app.decoration.util.MenuInfoConverter;
import app.decoration.util.TimeUtils;

import decoration.model.ProductSelectionHolder;
import decoration.model.MarketingItemHolder;
import decoration.model.ShopListHolder;
import decoration.model.GoodsSpecsHolder;

import annotations.Route;

/**
 * Opened through the router path and expects a Bundle of extras holding a "token" string; onCreate
 * reads it and showShopList later passes it to loadMarketingDetail.
 */
@Route(path = "copytemai")
public class TeMaiCopyActivity extends BSBaseActivity<TemaiContract.View, TemaiPresenter> implements TemaiContract.View, BatchImageUtils.PicPickerHost {

    @BindView(R2.id.title_bar_layout)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.add_pic)
    public LinearLayout addPic;
    @BindView(R2.id.rv_pic_list)
    public RecyclerView rvPicList;
    @BindView(R2.id.iv_show_mini)
    public ImageView ivShowMini;
    @BindView(R2.id.tv_active_theme)
    public TextView tvActiveTheme;
    @BindView(R2.id.choice_start_time)
    public TextView choiceStartTime;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.choice_end_time)
    public TextView choiceEndTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.tv_buy_time)
    public TextView tvBuyTime;
    @BindView(R2.id.tv_buy_end_time)
    public TextView tvBuyEndTime;
    @BindView(R2.id.ed_buy_max)
    public EditText edBuyMax;
    @BindView(R2.id.ed_product_name)
    public EditText edProductName;
    @BindView(R2.id.ed_product_active_price)
    public EditText edProductActivePrice;
    @BindView(R2.id.ed_product_number)
    public EditText edProductNumber;
    @BindView(R2.id.ed_product_promotion)
    public EditText edProductPromotion;
    @BindView(R2.id.sendCouponView)
    public SendCouponView sendCouponView;
    @BindView(R2.id.tv_tihuo_type)
    public TextView tvTihuoType;
    @BindView(R2.id.shareEarnView)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.tv_server_type)
    public TextView tvServerType;
    @BindView(R2.id.tv_manager_recommend)
    public TextView tvManagerRecommend;
    @BindView(R2.id.inviteDataView)
    public InviteDataView inviteDataView;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    @BindView(R2.id.productLayout)
    public LinearLayout productLayout;
    @BindView(R2.id.section_0)
    public View section0;
    @BindView(R2.id.specsView)
    public SpecsView specsView;
    @BindView(R2.id.ed_product_price)
    public EditText edProductPrice;
    @BindView(R2.id.useCouponView)
    public UseCouponView useCouponView;
    @BindView(R2.id.cancelOrderView)
    public CancelOrderView cancelOrderView;
    @BindView(R2.id.tv_shop)
    public TextView tvShop;
    @BindView(R2.id.tv_rich_text)
    public TextView tvRichText;
    @BindView(R2.id.tv_shouqi)
    public TextView tvShouqi;
    @BindView(R2.id.setting_layout)
    public LinearLayout settingLayout;
    @BindView(R2.id.tv_zhankai)
    public TextView tvZhankai;

    /**
     * Created on the first showLoading call and reused on later calls, so the dialog and its
     * listener are built only once.
     */
    private BaseConfirmDialog confirmDialog;
    /**
     * Stays null until a marketing detail, goods detail or rich-text result arrives. The rich-text
     * button, validateGoods and updateProductSection all read it, and each of them handles the
     * null case.
     */
    private ProductInfo product;

    /**
     * One builder is shared by all four pickers. Each click sets its type (and sometimes its
     * range) before calling build, so a setting made by one picker carries over to pickers built
     * after it.
     */
    private TimePickerBuilder timePickerBuilder;
    /**
     * Replaced on every picker click; the Finish button in the custom layout calls returnData and
     * dismiss on whichever view was built last.
     */
    private TimePickerView timePicker;
    // 0: pickup start, 1: pickup end, 2: sale start, 3: sale end
    private int pickerType;

    /**
     * 1 means the check icon is shown and 2 means unchecked. ivShowMini toggles it and
     * showSubmitResult loads it, and validateForm copies it into the request.
     */
    private int display = 1;
    /**
     * 1 shows settingLayout with the tvShouqi link; 2 hides both and shows tvZhankai instead.
     */
    private int expandState = 1;
    private String token;
    /**
     * The single mutable request every handler and event writes into; the presenter reads it back
     * through getRequest. It must exist before initView runs, because the click listeners
     * dereference it.
     */
    private TemaiRequest request;
    /**
     * Kept so the presenter can read it through getResponse.
     */
    private TemaiResponse response;
    private int userCount;
    /**
     * Set by picker type 2 and stored in the request in seconds; zero means not chosen yet, which
     * validateForm rejects.
     */
    private long startTimeMillis;
    /**
     * Set by picker type 3 and read in the same way as startTimeMillis.
     */
    private long endTimeMillis;
    /**
     * Set by picker type 0 and normalised to the start of the picked day; zero means not chosen.
     */
    private long buyStartMillis;
    /**
     * Set by picker type 1 and normalised to 23:59:59 of the picked day; zero means not chosen.
     */
    private long buyEndMillis;
    /**
     * Set either by the theme menu or as a side effect of getThemeTag. While it is null,
     * validateForm blocks the save.
     */
    private SendCouponTypeInfo selectedTheme;
    /**
     * Holds the parsed id of the chosen delivery menu entry, so it is 1 or 3 when set from the
     * menu; any other value read back from a response shows as the second label.
     */
    private int deliveryType = 1;
    /**
     * Built in onCreate with this activity as its host; it receives every activity result and is
     * released in onDestroy.
     */
    private BatchImageUtils batchImageUtils;

    /**
     * Caps the cover pictures: pickImage refuses to open the album at this count and showSharePic
     * drops extra entries.
     */
    public final int maxPicCount = 6;
    /**
     * Holds the same list object as picList (setData stores the reference), so changes made
     * through either one are seen by both.
     */
    private PicAdapter picAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Every shop the account can pick from. It is used when the request's service type is 2 and
     * marked by store ids from a loaded response.
     */
    private ArrayList<ShopInfo> shopList = new ArrayList<>();
    /**
     * Stores bound to the loaded marketing detail, all flagged selected; it is used when the
     * service type is 3 and is shown read-only.
     */
    private ArrayList<ShopInfo> selectedShopList = new ArrayList<>();
    /**
     * Coupons shown in sendCouponView. It is kept in step with the request's ticket_list by coupon
     * code and capped at 10 entries.
     */
    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();
    /**
     * Cover pictures in display order; validateGoods refuses to save while it is empty.
     */
    private ArrayList<CoverImgBean> picList = new ArrayList<>();
    /**
     * The theme menu source. setThemeList either fills it with defaults or replaces the reference
     * with the config list.
     */
    private ArrayList<SendCouponTypeInfo> themeList = new ArrayList<>();
    private ArrayList<BaseMenuInfo> deliveryMenuList = new ArrayList<>();

    /**
     * An empty or null config list falls back to two built-in themes with tag numbers 1 and 2, so
     * the theme menu is never empty. The click listener is attached here, which means the theme
     * can only be chosen after config loading succeeds or fails.
     */
    private void setThemeList(ArrayList<SendCouponTypeInfo> list) {
        themeList.clear();
        if (list == null || list.isEmpty()) {
            SendCouponTypeInfo themeInfo = new SendCouponTypeInfo();
            themeInfo.setTagnum(1);
            themeInfo.setTag("限量秒杀");
            themeList.add(themeInfo);

            SendCouponTypeInfo themeInfo2 = new SendCouponTypeInfo();
            themeInfo2.setTagnum(2);
            themeInfo2.setTag("限时抢购");
            themeList.add(themeInfo2);
        } else {
            themeList = list;
        }

        tvActiveTheme.setOnClickListener(v -> {
            // Converts the themes to menu entries and back, so selectedTheme is a converted copy
            // rather than the entry held in themeList.
            BaseMenuDialog.newInstance(MenuInfoConverter.couponTypesToMenus(themeList), menuInfo -> {
                selectedTheme = MenuInfoConverter.menuToCouponType(menuInfo);
                tvActiveTheme.setText(selectedTheme.getTag());
            }).show(getSupportFragmentManager(), null);
        });
    }

    /**
     * Returns the tag text for a tag number and also sets selectedTheme to the matching entry.
     * This lets a form filled from a response pass validateForm without the user picking a theme
     * again.
     */
    private String getThemeTag(int tagnum) {
        if (themeList != null && !themeList.isEmpty()) {
            for (SendCouponTypeInfo info : themeList) {
                if (tagnum == info.getTagnum()) {
                    selectedTheme = info;
                    return info.getTag();
                }
            }
        }
        // An unknown tag number, or a theme list that is still empty, gives "" and leaves
        // selectedTheme as it was.
        return "";
    }

    /**
     * Builds the two delivery options, whose ids "1" and "3" become deliveryType when chosen, and
     * shows the first option as the default to match the initial deliveryType of 1.
     */
    private void initDeliveryType() {
        BaseMenuInfo info1 = new BaseMenuInfo();
        info1.setName("到店自提");
        info1.setId("1");
        BaseMenuInfo info2 = new BaseMenuInfo();
        info2.setName("自提+配送");
        info2.setId("3");

        // Appends without clearing first, so each call adds another pair of menu entries; initView
        // calls it once.
        deliveryMenuList.add(info1);
        deliveryMenuList.add(info2);
        tvTihuoType.setText("到店自提");

        // throttleFirst ignores extra taps within 1.5 seconds, so a fast double tap opens only one
        // menu dialog.
        RxView.clicks(tvTihuoType).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            BaseMenuDialogV2.newInstance(deliveryMenuList, info -> {
                tvTihuoType.setText(info.getName());
                // Parses the menu id, so an id of "3" gives deliveryType 3, which validateForm
                // later copies into the request.
                deliveryType = Integer.valueOf(info.getId());
            }).show(getSupportFragmentManager(), null);
        });
    }

    @Override
    public TemaiPresenter createPresenter() {
        return new TemaiPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_temai;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views bound by the base class are used immediately after this call, so it has to run
        // first.
        super.onCreate(savedInstanceState);
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();
        // Registers the onEventMainThread handlers below; onDestroy unregisters them.
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "创建特卖活动", null, true);
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the screen must be started
        // with a Bundle.
        token = bundle.getString("token");
        request = new TemaiRequest();
        // The request is created before the picker is set up and before initView runs, because
        // their listeners and updateProductSection read it.
        initTimePicker();

        request.getExtend().setStore_list(new ArrayList());
        initView();

        // The loading indicator stays up until showMarketingDetail, showSubmitResult,
        // showGoodsDetails or showLoadError hides it.
        showLoadingProgress();
        // The shop list reply leads on to the marketing detail load in showShopList, so the shop
        // list is in place before the detail arrives.
        mPresenter.getShopList();
        mPresenter.getConfigInfo();
    }

    /**
     * Builds the shared picker. Its selectable range runs from the current moment to a fixed
     * far-future bound, and its callback sends the picked value to one of four fields according to
     * pickerType.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.set with year, month and day leaves the time-of-day fields untouched, so the
        // lower bound is the current moment rather than midnight.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);

        timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            // Seconds are cleared so that stored times sit on whole minutes, matching the
            // minute-only wheels and the "yyyy-MM-dd HH:mm" label.
            date.setSeconds(0);
            if (pickerType == 2) {
                date.setSeconds(0);
                tvBuyTime.setText(formatDateTime(date));
                startTimeMillis = date.getTime();
                // The request holds epoch seconds, so the milliseconds are divided by 1000.
                request.setStart_time(startTimeMillis / 1000L);
            } else if (pickerType == 3) {
                date.setSeconds(0);
                tvBuyEndTime.setText(formatDateTime(date));
                endTimeMillis = date.getTime();
                request.setEnd_time(endTimeMillis / 1000L);
            } else if (pickerType == 0) {
                tvStartTime.setText(formatDate(date));
                choiceStartTime.setVisibility(View.GONE);
                // Reformatting the date and reparsing it with a 00:00:00 suffix drops the picked
                // time of day, so the pickup window starts at midnight of the chosen day.
                buyStartMillis = DateUtils.parseDate(formatDate(date) + " 00:00:00").getTime();
                // The seconds value is cast to int to fit the extend field.
                request.getExtend().setBuy_start_time((int) (buyStartMillis / 1000L));
            } else if (pickerType == 1) {
                tvEndTime.setText(formatDate(date));
                choiceEndTime.setVisibility(View.GONE);
                // The 23:59:59 suffix makes the pickup window include the whole chosen end day.
                buyEndMillis = DateUtils.parseDate(formatDate(date) + " 23:59:59").getTime();
                request.getExtend().setBuy_end_time((int) (buyEndMillis / 1000L));
            }
        }).setDate(selectedDate).setRangDate(selectedDate, endDate).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own Finish button, which returns the wheel value
                // through the callback above and then closes the picker.
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.line_color)).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Wires every control on the form. It runs once from onCreate, when product is still null, so
     * the product section first shows its empty state.
     */
    private void initView() {

        updateProductSection(product, true);

        picAdapter = new PicAdapter(this);
        // Hands the adapter the activity's own list object, so later picList edits only need a
        // notify call.
        picAdapter.setData(picList);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(layoutManager);
        rvPicList.setAdapter(picAdapter);

        addPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });

        // MoneyInputFilter limits what can be typed into the two price fields; their text is later
        // parsed with BigDecimal in validateGoods and validateForm.
        edProductPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edProductActivePrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        // IntRangeFilter is given the bounds 1 and 10000 for the stock count, and validateGoods
        // parses the field with Integer.parseInt.
        edProductNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        RxView.clicks(tvRichText).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            Bundle bundle = new Bundle();
            // Passes the product's goods detail first, then the request's goods detail, and falls
            // back to "" when neither is set. onActivityResult handles request code 5 to receive
            // the edited text.
            bundle.putString("data", product != null && !TextUtils.isEmpty(product.getGoods_detail()) ? product.getGoods_detail() : request != null && request.getExtend() != null && !TextUtils.isEmpty(request.getExtend().getGoods_detail()) ? request.getExtend().getGoods_detail() : "");
            bundle.putString("title", "活动详情描述");
            Router.getInstance().build("decoration_rich_text_editor").with(bundle).navigation(TeMaiCopyActivity.this, 5);
        });
        tvBuyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first so it does not sit over the picker.
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 2;
                // The builder keeps whatever range the end-time picker set last, so this picker
                // also uses that range.
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvBuyEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                // Recomputes the range from the current moment each time this picker opens, so a
                // picker left open earlier cannot offer a past minute.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

                Calendar endDate = Calendar.getInstance();
                endDate.set(2100, Calendar.DECEMBER, 31);

                pickerType = 3;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePickerBuilder.setRangDate(selectedDate, endDate);
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        edBuyMax.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});

        ivShowMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (display == 1) {
                    display = 2;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    display = 1;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_check);
                }
                // The request mirrors the toggle straight away; validateForm writes it again on
                // save.
                request.setDisplay(display);
            }
        });
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With service type 2 the dialog is editable over every shop; with type 3 it only
                // lists the bound stores and cannot be edited; any other type opens nothing.
                if (request.getService_type() == 2) {
                    ShopChoiceDialog.newInstance(shopList).show(getSupportFragmentManager(), "shop_dialog");
                } else if (request.getService_type() == 3) {
                    ShopChoiceDialog.newInstance(selectedShopList).withEditable(false).show(getSupportFragmentManager(), "shop_dialog");
                }
            }
        });

        // Start and end pickers each have a label and a placeholder view that share one listener,
        // so tapping either opens the same picker.
        View.OnClickListener startTimeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 0;
                // The first three flags only (year, month, day), because the pickup start is
                // normalised to midnight in the callback anyway.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        };
        tvStartTime.setOnClickListener(startTimeListener);
        choiceStartTime.setOnClickListener(startTimeListener);
        View.OnClickListener endTimeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerType = 1;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        };
        tvEndTime.setOnClickListener(endTimeListener);
        choiceEndTime.setOnClickListener(endTimeListener);
        tvServerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a copy of the current tags so the tag screen can preselect them; its
                // result comes back as a ChooseTagEvent.
                ArrayList<TagDataBean> tag_data = new ArrayList<>();
                if (request.getExtend() != null && request.getExtend().getTag_data() != null) {
                    tag_data.addAll(request.getExtend().getTag_data());
                }

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("tag_data", tag_data);
                Router.getInstance().build("tag_list").with(bundle).navigation(mContext);
            }
        });
        tvManagerRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // May pass a null recommend parcel; the edited data returns through
                // SaveRecommendDataEvent.
                bundle.putParcelable("recommend_data", request.getExtend().getRecommend_data());
                Router.getInstance().build("recommend_data").with(bundle).navigation(mContext);
            }
        });
        inviteDataView.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The invite parcel is only added when one exists; the result returns through
                // SaveInviteDataEvent or CloseInviteDataEvent.
                if (request.getExtend().getInvite_data() != null) {
                    bundle.putParcelable("invite_data", request.getExtend().getInvite_data());
                }
                Router.getInstance().build("join_group_guide").with(bundle).navigation(mContext);
            }
        });

        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandState = 2;
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });

        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandState = 1;
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });

        // expandState starts at 1 and initView runs from onCreate, so on that first run the
        // settings start expanded; this branch applies whichever state is stored.
        if (expandState == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }

        initDeliveryType();
        // Starts the coupon view with the shared couponList, which the coupon events and
        // showSubmitResult later refill.
        sendCouponView.setData(0, couponList, true);
        shareEarnView.setEditable(true);
        tvSave.setText("创建特卖活动");
        RxView.clicks(tvSave).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each tap starts with a fresh goods list, so repeated taps do not leave goods
                // entries from an earlier attempt in the request.
                ArrayList<RequestGoodsInfo> goods = new ArrayList<>();
                request.setGoods(goods);

                // Goods are checked first. For a single product this guarantees the active price
                // field is non-empty before validateForm parses it for the commission check.
                if (!validateGoods()) {
                    return;
                }
                if (!validateForm()) {
                    return;
                }

                // Runs last because validateForm has already rejected zero pickup times, so both
                // times are set by the time this check runs.
                if (!isTimeRangeValid()) {
                    return;
                }
                saveTemai();
            }
        });

    }

    /** The copy saves a new special sale; the edit screen updates the loaded one instead. */
    void saveTemai() {
        mPresenter.createTemai(request);
    }

    /**
     * Rejects a pickup start after the pickup end, then a pickup end that TimeUtils.isExpired
     * reports as past. For example, a start at midnight of one day and an end at 23:59:59 of the
     * day before fails the first check.
     */
    private boolean isTimeRangeValid() {
        if (buyStartMillis != 0 && buyEndMillis != 0 && buyStartMillis > buyEndMillis) {
            showToast("提货开始时间不能早于提货结束时间");
            return false;
        }
        // Converted to seconds because the check is made on epoch seconds.
        if (TimeUtils.isExpired(buyEndMillis / 1000L)) {
            showToast("提货结束时间不能早于当前时间");
            return false;
        }
        return true;
    }

    /**
     * Fills the form from a saleable detail: product fields, the original price, the rich-text
     * marker and at most one cover picture taken from the detail's picture URL. It then binds that
     * detail's stores.
     */
    @Override
    public void showMarketingDetail(SalableMarketingDetail detail) {
        hideLoadingProgress();
        product = new ProductInfo();
        product.setSkuId(detail.getStkId());
        product.setSkuName(detail.getStkName());
        product.setSkuReferPrice(detail.getMemPrice());
        String skuDetail = detail.getSkuDetail();
        product.setGoods_detail(skuDetail);
        edProductName.setText(detail.getStkName());
        // formatPrice is given the member price from the detail; the second argument is passed as
        // true in every call in this file.
        edProductPrice.setText(PriceFormatter.formatPrice(detail.getMemPrice(), true));
        // An empty detail or the JSON text "[]" both count as no content, so the marker stays
        // blank.
        if (TextUtils.isEmpty(skuDetail) || "[]".equals(skuDetail)) {
            tvRichText.setText("");
        } else {
            tvRichText.setText("已编辑内容");
        }
        List<GoodsDetails.ResultBean.PicListBean> detailPics = new ArrayList<>();
        if (!TextUtils.isEmpty(detail.getSkuPic())) {
            GoodsDetails.ResultBean.PicListBean picBean = new GoodsDetails.ResultBean.PicListBean();
            picBean.setUrl(detail.getSkuPic());
            detailPics.add(picBean);
        }
        if (!detailPics.isEmpty()) {
            product.setSkuPicUrl(detailPics.get(0).getUrl());
        }
        for (GoodsDetails.ResultBean.PicListBean picInfo : detailPics) {
            BBSSharePicEntry entry = new BBSSharePicEntry();
            entry.picWebUrl = picInfo.getUrl();
            // showSharePic also enforces the six-picture cap, so any extra picture is dropped
            // there.
            if (picList.size() <= 6) {
                showSharePic(entry);
            }
        }
        updateProductSection(product, true);
        // Replaces selectedShopList with the detail's stores, which is the list used when the
        // service type is 3.
        bindStoreList(detail);
    }

    /**
     * Rebuilds the whole form from a loaded TemaiResponse. Times arrive in seconds and are
     * multiplied by 1000 for labels and the millis fields, while the request keeps the seconds as
     * they are.
     */
    @Override
    public void showSubmitResult(TemaiResponse response) {
        this.response = response;
        hideLoadingProgress();

        // When the response has spec groups, the spec view takes over and the single-product block
        // is hidden.
        if (response.getSpec_group() != null && !response.getSpec_group().isEmpty()) {
            specsView.setDataNeedTrans(response.getSpec_group());
            productLayout.setVisibility(View.GONE);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            section0.setVisibility(View.VISIBLE);
        }

        product = new ProductInfo();
        product.setGoods_detail(response.getExtend().getGoods_detail());
        product.setSkuId(response.getExtend().getSkuId());
        product.setSkuName(response.getExtend().getSku_name());
        // The numeric original price is turned into a String because ProductInfo holds the refer
        // price as text.
        product.setSkuReferPrice(String.valueOf(response.getOriginal_price()));
        if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
            product.setSkuPicUrl(response.getCover_img().get(0).getUrl());
        }
        updateProductSection(product, true);
        userCount = response.getUser_count();
        edProductPrice.setText(PriceFormatter.formatPrice(response.getOriginal_price(), true));
        edProductActivePrice.setText(PriceFormatter.formatPrice(response.getFloor_price(), true));
        edProductNumber.setText("" + response.getGoods_num());
        edProductName.setText(response.getGoods_name());
        if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
            // Clears and refills the shared list in place so the adapter, which holds the same
            // object, sees the new pictures after the notify.
            picList.clear();
            picList.addAll(response.getCover_img());
            picAdapter.notifyDataSetChanged();
        }
        display = response.getDisplay();
        if (display == 1) {
            ivShowMini.setImageResource(R.drawable.decoration_icon_check);
        } else {
            ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
        }
        // getThemeTag also sets selectedTheme, so a loaded activity can be saved without the theme
        // being picked again.
        tvActiveTheme.setText(getThemeTag(response.getType()));
        request.setType(response.getType());
        tvBuyTime.setText(DateUtils.formatToMinute(response.getStart_time() * 1000L));
        request.setStart_time(response.getStart_time());
        startTimeMillis = response.getStart_time() * 1000L;
        tvBuyEndTime.setText(DateUtils.formatToMinute(response.getEnd_time() * 1000L));
        request.setEnd_time(response.getEnd_time());
        endTimeMillis = response.getEnd_time() * 1000L;
        edBuyMax.setText("" + response.getUser_goods_limit());
        request.setUser_goods_limit(response.getUser_goods_limit());
        deliveryType = response.getDelivery_type();
        // Only 1 maps to the first label; every other value, including 3, shows the second label.
        tvTihuoType.setText(deliveryType == 1?"到店自提":"自提+配送");
        // A use-coupon flag of 2 means coupons are allowed, matching what validateForm writes when
        // the view is open.
        useCouponView.setOpen(response.getUse_coupon_flag() == 2);
        if (response.getExtend() != null) {
            edProductPromotion.setText(response.getExtend().getAd_desc());
            if (response.getExtend().getTag_data() != null && response.getExtend().getTag_data().size() > 0) {
                tvServerType.setText(String.format("已选%s项", response.getExtend().getTag_data().size()));
            } else {
                tvServerType.setText("");
            }
            if (response.getExtend().getRecommend_data() != null && (!TextUtils.isEmpty(response.getExtend().getRecommend_data().getAvatar()) || !TextUtils.isEmpty(response.getExtend().getRecommend_data().getText()) || !TextUtils.isEmpty(response.getExtend().getRecommend_data().getVideo()))) {
                tvManagerRecommend.setText("已编辑内容");
            } else {
                tvManagerRecommend.setText("");
            }
            if (!TextUtils.isEmpty(response.getExtend().getGoods_detail()) && !"[]".equals(response.getExtend().getGoods_detail())) {
                tvRichText.setText("已编辑内容");
                // The request only takes the goods detail when it has real content, using the same
                // empty and "[]" rule as the label.
                request.getExtend().setGoods_detail(response.getExtend().getGoods_detail());
            } else {
                tvRichText.setText("");
            }

            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                couponList.clear();
                // Each loaded ticket becomes both a display coupon and a code-only entry appended
                // to the request's ticket list, so the two lists share codes.
                for (CouponInRequestInfo info : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo couponInfo = new CouponDetailsInfo();
                    couponInfo.setC_bmd5(info.getCoupon_code());
                    couponInfo.setC_name(info.getCoupon_name());
                    couponInfo.setC_amt(info.getCoupon_amt());
                    couponInfo.setC_iscash(info.getCoupon_type());
                    couponList.add(couponInfo);

                    CouponInRequestInfo couponRequestInfo = new CouponInRequestInfo();
                    couponRequestInfo.setCoupon_code(info.getCoupon_code());
                    request.getExtend().getTicket_list().add(couponRequestInfo);
                }

                // Coupons loaded from a response are passed with the last argument false, while
                // the coupon-picker event passes true.
                sendCouponView.setData(0, couponList, false);
                sendCouponView.expand();
            }

            if (response.getExtend().isShare_key_enable()) {
                shareEarnView.setCurrentInfo(response.getExtend().getShare_key_type());
                // Share type 5 carries three amounts; every other type carries only the single com
                // amount.
                if (5 == response.getExtend().getShare_key_type()) {
                    shareEarnView.setMoney("" + response.getExtend().getCom(), "" + response.getExtend().getEnrol_amount(), "" + response.getExtend().getRecruit_amount());
                } else {
                    shareEarnView.setMoney("" + response.getExtend().getCom());
                }
            }
            InviteData data = response.getExtend().getInvite_data();
            // Invite is shown as on only when invite data has a QR URL.
            inviteDataView.setOpen(!(data == null || TextUtils.isEmpty(data.getQr_url())));
            inviteDataView.setInviteData(response.getExtend().getInvite_data());

            if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                // Marks each shop whose store id appears in the response's store list; ids that
                // match no shop are ignored, and shops not listed keep their current flag.
                for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                    for (int j = 0; j < shopList.size(); j++) {
                        if (TextUtils.equals(response.getExtend().getStore_list().get(i), shopList.get(j).getStoreid())) {
                            shopList.get(j).setSelect(true);
                        }
                    }
                }
            }
            // The first selected shop in list order becomes the coupon view's second shop.
            for (ShopInfo info : shopList) {
                if (info.isSelect()) {
                    sendCouponView.setSecondShopInfo(info);
                    break;
                }
            }
            refreshShopSummary(shopList);
            request.getExtend().setStore_list(response.getExtend().getStore_list());
            // Pickup times are shown to the day, and the placeholder views are hidden as the
            // pickers do after a pick.
            tvStartTime.setText(DateUtils.formatToDay(response.getExtend().getBuy_start_time() * 1000L));
            choiceStartTime.setVisibility(View.GONE);
            request.getExtend().setBuy_start_time(response.getExtend().getBuy_start_time());
            buyStartMillis = response.getExtend().getBuy_start_time() * 1000L;
            tvEndTime.setText(DateUtils.formatToDay(response.getExtend().getBuy_end_time() * 1000L));
            choiceEndTime.setVisibility(View.GONE);
            request.getExtend().setBuy_end_time(response.getExtend().getBuy_end_time());
            buyEndMillis = response.getExtend().getBuy_end_time() * 1000L;

            // A refund flag of 1 turns cancellation on, matching what validateForm writes.
            cancelOrderView.setOpen(response.getRefund_flag() == 1);
            request.getExtend().setTag_data(response.getExtend().getTag_data());
            request.getExtend().setRecommend_data(response.getExtend().getRecommend_data());
            request.getExtend().setInvite_data(response.getExtend().getInvite_data());
        }
    }

    @Override
    public void showGoodsDetails(GoodsDetails.ResultBean detailInfo) {
        hideLoadingProgress();
        applyGoodsDetails(detailInfo);
    }

    /**
     * Shared by the goods-detail reply, the result for request code 100 and GoodsSpecsHolder. It
     * replaces the product, the name, the original price, the rich-text marker and all cover
     * pictures with the chosen goods.
     */
    private void applyGoodsDetails(GoodsDetails.ResultBean detailInfo) {
        product = new ProductInfo();
        product.setSkuId(detailInfo.getSkuId());
        product.setSkuName(detailInfo.getSkuName());
        product.setSkuReferPrice(detailInfo.getReferPrice());
        String goodsDetail = detailInfo.getSkuHyperTextDesc();
        product.setGoods_detail(goodsDetail);
        // Also stored in the request so the rich-text editor opens with this text next time.
        request.getExtend().setGoods_detail(goodsDetail);
        edProductName.setText(detailInfo.getSkuName());
        edProductPrice.setText(PriceFormatter.formatPrice(detailInfo.getReferPrice(), true));
        if (TextUtils.isEmpty(goodsDetail) || "[]".equals(goodsDetail)) {
            tvRichText.setText("");
        } else {
            tvRichText.setText("已编辑内容");
        }
        // This local list shadows the picList field, which is why the field is reached through
        // this.picList below.
        final List<GoodsDetails.ResultBean.PicListBean> picList = detailInfo.getPicList();
        if (picList != null && !picList.isEmpty()) {
            product.setSkuPicUrl(picList.get(0).getUrl());
        }

        // Clears the shared cover list in place before refilling it from the goods pictures.
        this.picList.clear();
        if (picList != null) {
            for (GoodsDetails.ResultBean.PicListBean picInfo : picList) {
                BBSSharePicEntry entry = new BBSSharePicEntry();
                entry.picWebUrl = picInfo.getUrl();
                if (this.picList.size() <= 6) {
                    showSharePic(entry);
                }
            }
        }
        updateProductSection(product, true);
    }

    @Override
    public void showLoadError(String msg) {
        hideLoadingProgress();
        showToast(msg);
    }

    @Override
    public void bindStoreList(SalableMarketingDetail detail) {
        // The detail must carry a non-null store list, because it is iterated without a check.
        List<SalableMarketingDetail.UseStoreListBean> useStoreList = detail.getUseStoreList();
        // A new list object replaces the old one on each call, so only the stores from the latest
        // detail are kept.
        selectedShopList = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean item : useStoreList) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setStoreid(item.getUseStoreCode());
            shopInfo.setStorename(item.getUseStoreName());
            shopInfo.setSelect(true);
            selectedShopList.add(shopInfo);
        }
        refreshShopSummary(selectedShopList);
    }

    @Override
    public void showShopList(ArrayList<ShopInfo> list) {
        // The field now refers to the presenter's list object; ShopListHolder later edits it in
        // place.
        shopList = list;

        // Chained here so the detail is only requested once the shops are known.
        mPresenter.loadMarketingDetail(token);

    }

    @Override
    public TemaiRequest getRequest() {
        return request;
    }

    @Override
    public TemaiResponse getResponse() {
        return response;
    }

    /**
     * A successful create shows the server message and closes the screen.
     */
    @Override
    public void showSaveSuccess(String msg) {
        ToastUtils2.showToast(mContext, msg);
        finishActivity();
    }

    /**
     * Any save error closes the screen after a fixed toast; the server message is not shown.
     */
    @Override
    public void showSaveError(String msg) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    /**
     * The use-coupon, share and cancel lists must be non-null, because each is looped over without
     * a check. A null theme list falls back to the built-in themes.
     */
    @Override
    public void showConfigInfo(ConfigInfoResponse response) {
        if (response.getMegasaletags() != null) {
            setThemeList(response.getMegasaletags());
        } else {
            setThemeList(null);
        }
        String useCouponStr = "";
        // Each entry is followed by CRLF, so the entries "a" and "b" become "a\r\nb\r\n", ending
        // in a line break.
        for (String str : response.getUseCoupon()) {
            useCouponStr += str + "\r\n";
        }
        useCouponView.setRules(useCouponStr);
        String shareRuleStr = "";
        for (String str : response.getSharedes()) {
            shareRuleStr += str + "\r\n";
        }
        shareEarnView.setRules(shareRuleStr);
        String cancelRuleStr = "";
        for (String str : response.getCanceldes()) {
            cancelRuleStr += str + "\r\n";
        }
        cancelOrderView.setRules(cancelRuleStr);
    }

    @Override
    public void showErrorMessage(String msg) {
        // A failed config load still gives the theme menu its two built-in themes.
        setThemeList(null);
    }

    /**
     * Redraws the product section. It shows the product card when the product has a name, and
     * otherwise shows the empty state whose add button calls submitTemai. The shop summary is
     * refreshed from the list that matches the current service type.
     */
    private void updateProductSection(ProductInfo product, boolean canEdite) {
        // The request null checks cover calls made before onCreate creates the request.
        if (request != null && request.getService_type() == 2) {
            refreshShopSummary(shopList);
        }
        if (request != null && request.getService_type() == 3) {
            refreshShopSummary(selectedShopList);
        }
        refreshBindTips();
        if (product != null && !TextUtils.isEmpty(product.getSkuName())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_type_tip).setVisibility(View.GONE);
            setViewText(section0, R.id.tv_goods_title, product.getSkuName());
            Glide.with(mContext).load(product.getSkuPicUrl()).error(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) section0.findViewById(R.id.iv_goods));

            // Only service types 2 and 3 have a tip text; the tip view is hidden just above in any
            // case.
            if (request.getService_type() == 3) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
            } else if (request.getService_type() == 2) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
            }
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);

            if (canEdite) {
                section0.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("showService", true);
                        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(mContext);
                    }
                });


                // Clearing the product also resets the service type to 2, and the section is
                // redrawn in its empty state.
                section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TeMaiCopyActivity.this.product = null;
                        request.setService_type(2);
                        updateProductSection(TeMaiCopyActivity.this.product, true);
                    }
                });
            }


        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);

            section0.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.submitTemai();
                }
            });
        }
    }

    /**
     * Picks the add-button title and tips according to the cached business type; any type other
     * than "1" or "2" leaves the layout text as it is.
     */
    private void refreshBindTips() {
        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setViewText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_2));
            setViewText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_2));
        }
        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setViewText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setViewText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    @Override
    public void showTemaiResult(TemaiResponse response) {

    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> categoryList) {

    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Shows a confirm dialog whose listener does nothing, so the dialog simply closes itself.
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

    @Override
    public void hideLoading() {

    }


    /**
     * Missing views are skipped. A view that was GONE is made visible whenever text is set, so
     * setting text also reveals it.
     */
    private void setViewText(View section, int resId, String text) {
        TextView textView = (TextView) section.findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        if (textView != null && textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the album for photos only, with multi-select and cropping, and limits the count to the
     * free slots. For example, 4 existing pictures allow 2 more. The picked images come back under
     * request code 2 through batchImageUtils.
     */
    public void pickImage() {
        if (picList.size() >= maxPicCount) {
            showToast(String.format("最多支持%d图片", maxPicCount));
            return;
        }

        AlbumMediaOptions.Builder builder = new AlbumMediaOptions.Builder();
        if (!Build.BRAND.contains("HUAWEI") && !Build.MODEL.contains("HUAWEI")) {
            Build.MANUFACTURER.contains("HUAWEI");
        }
        // maxPicCount minus the current size is always at least 1 here, because the guard above
        // returns at the cap.
        AlbumMediaOptions albumMediaOptions = builder.selectPhotoOnly().setMultiPhoto(true).setCrop(true).setMaxCount(maxPicCount - picList.size()).build();
        AlbumHelper.createSelectionCreator().setOptions(albumMediaOptions).startGalleryForResult(this, 2);
    }

    /**
     * Code 5 is the rich-text editor and code 100 a goods or spec picker. All results, these
     * included, are also passed to batchImageUtils, which handles the album and crop codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 5) {
            String result = data.getStringExtra("data");
            // A rich-text result can arrive before any product is chosen, so a blank product is
            // created to hold it.
            if (product == null) {
                product = new ProductInfo();
            }
            product.setGoods_detail(result);
            request.getExtend().setGoods_detail(result);
            if (TextUtils.isEmpty(result) || "[]".equals(result)) {
                tvRichText.setText("");
            } else {
                tvRichText.setText("已编辑内容");
            }
        } else if (data != null && requestCode == 100) {
            // A spec list replaces the spec view's data only when it is non-empty.
            final ArrayList<SpecsProductInfo> specsList = (ArrayList<SpecsProductInfo>) data.getSerializableExtra("list");
            if (specsList != null && !specsList.isEmpty()) {
                specsView.setData(specsList);
            }
            final GoodsDetails.ResultBean goods = (GoodsDetails.ResultBean) data.getSerializableExtra("goods");

            if (goods != null) {
                applyGoodsDetails(goods);
            }
        }
        batchImageUtils.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends one uploaded or known picture to the cover list. It copies the width and height only
     * when they are positive and silently drops the picture once the list holds maxPicCount.
     */
    @Override
    public void showSharePic(BBSSharePicEntry entry) {
        if (picList.size() >= maxPicCount) {
            return;
        }
        CoverImgBean picInfo = new CoverImgBean();
        if (entry.width > 0) {
            picInfo.setWidth(entry.width);
        }
        if (entry.height > 0) {
            picInfo.setHeight(entry.height);
        }
        picInfo.setUrl(entry.picWebUrl);
        picList.add(picInfo);
        // setData stores the same list again and calls notifyDataSetChanged, which redraws every
        // row.
        picAdapter.setData(picList);
    }

    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        showSharePic(entry);
    }

    /**
     * batchImageUtils calls this to adjust the crop settings before cropping starts.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder cropConfig) {
        // Huawei devices get a 9998:9999 ratio instead of 1:1
        if (Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI")) {
            cropConfig.setAspectRatio(9998, 9999);
        } else {
            cropConfig.setAspectRatio(1, 1);
        }
        return cropConfig;
    }

    /**
     * Shows the cover pictures, each with a delete button. Its list is the activity's picList
     * object, so a delete here also changes what validateGoods saves.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;
        public List<CoverImgBean> picList;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PicViewHolder picViewHolder = (PicViewHolder) holder;
            final CoverImgBean headInfo = picList.get(position);
            // Glide caches the decoded resource, fades the image in and fits it inside the view,
            // with the default icon as a placeholder.
            Glide.with(mContext).load(headInfo.getUrl()).placeholder(R.drawable.ls_default_icon).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(picViewHolder.picImage);

            picViewHolder.deleteButton.setVisibility(View.VISIBLE);
            picViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. The full notifyDataSetChanged that
                    // follows rebinds every row, so the other rows get fresh positions before
                    // their next tap.
                    picList.remove(position);
                    PicAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return picList.size();
        }

        public void setData(List<CoverImgBean> glist) {
            this.picList = glist;
            notifyDataSetChanged();
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picImage;
        public TextView statusText;
        public ImageView deleteButton;

        public PicViewHolder(View itemView) {
            super(itemView);
            picImage = (ImageView) itemView.findViewById(R.id.share_pic);
            statusText = (TextView) itemView.findViewById(R.id.tv_upload_status);
            deleteButton = (ImageView) itemView.findViewById(R.id.share_pic_del);
        }
    }

    /**
     * Reports screen entry to Monitor with this class name and any refer URL passed in the intent
     * extra "key_refer_url".
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.TeMaiCopyActivity",
                "com.quarinex.decoration.marketing.activity.TeMaiCopyActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onDestroy() {
        // Unregisters the events registered in onCreate so they stop reaching a destroyed
        // activity, then releases the uploader.
        super.onDestroy();
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }

    /**
     * Removes one coupon, matched by code, from both the display list and the request's ticket
     * list.
     */
    public void onEventMainThread(CouponInfoHolder holder) {
        if (holder != null && holder.getInfo() != null) {
            if (couponList != null) {
                for (CouponDetailsInfo info : couponList) {
                    if (TextUtils.equals(info.getC_bmd5(), holder.getInfo().getC_bmd5())) {
                        // Breaking right after the removal stops the for-each before it can touch
                        // the changed list, so no ConcurrentModificationException is thrown.
                        couponList.remove(info);
                        break;
                    }
                }
            }
            if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
                for (CouponInRequestInfo info : request.getExtend().getTicket_list()) {
                    if (TextUtils.equals(info.getCoupon_code(), holder.getInfo().getC_bmd5())) {
                        request.getExtend().getTicket_list().remove(info);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Merges newly picked coupons by code, keeps only the first 10 and then rebuilds the request's
     * ticket list from the result. For example, 8 kept plus 5 new distinct coupons makes 13, which
     * is cut back to 10 with a toast.
     */
    public void onEventMainThread(CouponListHolder holder) {
        ArrayList<CouponDetailsInfo> addList = new ArrayList<>();
        if (holder != null && holder.getList() != null && !holder.getList().isEmpty()) {
            for (int i = 0; i < holder.getList().size(); i++) {
                boolean isInclude = false;
                for (int k = 0; k < couponList.size(); k++) {
                    // Compares every new coupon against every kept one, so a coupon already in the
                    // list is not added twice.
                    if (TextUtils.equals(holder.getList().get(i).getC_bmd5(), couponList.get(k).getC_bmd5())) {
                        isInclude = true;
                    }
                }
                if (!isInclude) {
                    addList.add(holder.getList().get(i));
                }
            }
            couponList.addAll(addList);
            if (couponList.size() > 10) {
                ArrayList<CouponDetailsInfo> tempCouponList = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    tempCouponList.add(couponList.get(i));
                }
                // couponList now refers to a new object, so earlier holders of the old list no
                // longer see changes.
                couponList = tempCouponList;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(0, couponList, true);
        }

        // Runs even when the event list was empty, so the ticket list always ends up matching
        // couponList codes.
        if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
            request.getExtend().getTicket_list().clear();
            for (CouponDetailsInfo info : couponList) {
                CouponInRequestInfo couponRequestInfo = new CouponInRequestInfo();
                couponRequestInfo.setCoupon_code(info.getC_bmd5());
                request.getExtend().getTicket_list().add(couponRequestInfo);
            }
        }
    }

    /**
     * A newly selected product first clears the pictures and the product's rich text, then loads
     * the goods details; showGoodsDetails fills the form again.
     */
    public void onEventMainThread(ProductSelectionHolder holder) {
        if (holder == null || holder.getInfo() == null) {
            return;
        }
        picList.clear();
        picAdapter.setData(picList);
        if (product != null) {
            product.setGoods_detail("");
        }
        showLoadingProgress();
        mPresenter.loadGoodsDetails(holder.getInfo().getSkuId());
    }

    /**
     * Same reset as for a product selection, but loads a marketing item; the holder must not be
     * null because it is read without a check.
     */
    public void onEventMainThread(MarketingItemHolder holder) {
        picList.clear();
        picAdapter.setData(picList);
        if (product != null) {
            product.setGoods_detail("");
        }
        showLoadingProgress();
        mPresenter.loadMarketingItem(holder.getInfo());
    }

    /**
     * The holder itself must not be null. Its spec list replaces the spec view's data only when
     * non-empty, and its goods refill the form.
     */
    public void onEventMainThread(GoodsSpecsHolder holder) {
        if (holder.getList() != null) {
            ArrayList<SpecsProductInfo> specsList = holder.getList();
            if (specsList != null && !specsList.isEmpty()) {
                specsView.setData(specsList);
            }
        }

        if (holder.getGoods() != null) {
            GoodsDetails.ResultBean goods = holder.getGoods();

            if (goods != null) {
                applyGoodsDetails(goods);
            }
        }

    }

    /**
     * A store chosen elsewhere becomes the coupon view's first shop and does not change shopList.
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
     * An empty or missing list is ignored. Otherwise shopList is refilled in place and its first
     * selected shop goes to the coupon view.
     */
    public void onEventMainThread(ShopListHolder holder) {
        if (holder == null || holder.getShopList() == null || holder.getShopList().isEmpty()) {
            return;
        }

        shopList.clear();
        shopList.addAll(holder.getShopList());

        for (ShopInfo info : shopList) {
            if (info.isSelect()) {
                sendCouponView.setSecondShopInfo(info);
                break;
            }
        }
        refreshShopSummary(shopList);

    }

    /**
     * Type 1 clears coupons in both lists, and type 3 hides the single-product block while its
     * toggle is on. Other types are ignored.
     */
    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }

        if (event.getType() == 1) {
            couponList.clear();
            if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
                request.getExtend().getTicket_list().clear();
            }
        } else if (event.getType() == 3) {
            if (event.isToggle()) {
                productLayout.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onEventMainThread(ChooseTagEvent event) {
        if (event == null) {
            return;
        }

        // The result list must really be an ArrayList, or this cast throws.
        request.getExtend().setTag_data((ArrayList<TagDataBean>) event.getResultList());
        refreshTagSummary(event.getResultList());
    }

    public void onEventMainThread(SaveRecommendDataEvent event) {
        if (event == null) {
            return;
        }
        RecommendData data = event.getRecommendData();
        request.getExtend().setRecommend_data(data);
        refreshRecommendSummary(data);
    }

    /**
     * Counts the selected shops. One shows that shop's name, more than one shows the count, and
     * none shows the prompt. For example, 2 selected out of 3 gives the count label with 2.
     */
    private void refreshShopSummary(ArrayList<ShopInfo> shopInfos) {
        int num = 0;
        String name = "";
        // Walks from the end, so with several selected shops the name left over is the first
        // selected one; only the count is shown in that case.
        for (int i = shopInfos.size() - 1; i >= 0; i--) {
            if (shopInfos.get(i).isSelect()) {
                num++;
                name = shopInfos.get(i).getStorename();
            }
        }
        if (num == 1) {
            tvShop.setText(name);
        } else if (num > 1) {
            tvShop.setText("已选择" + num + "家门店");
        } else {
            tvShop.setText("请选择门店");
        }
    }

    /**
     * The label shows the tag count, or is blank for a null or empty list.
     */
    private void refreshTagSummary(List<TagDataBean> tagList) {
        if (tagList != null && tagList.size() > 0) {
            tvServerType.setText(String.format("已选%s项", tagList.size()));
        } else {
            tvServerType.setText("");
        }
    }

    /**
     * Counts as edited when any of avatar, text or video is non-empty.
     */
    private void refreshRecommendSummary(RecommendData data) {
        if (data != null && (!TextUtils.isEmpty(data.getAvatar()) || !TextUtils.isEmpty(data.getText()) || !TextUtils.isEmpty(data.getVideo()))) {
            tvManagerRecommend.setText("已编辑内容");
        } else {
            tvManagerRecommend.setText("");
        }
    }

    public void onEventMainThread(SaveInviteDataEvent event) {
        if (event == null) {
            return;
        }
        // The invite data is read through getRecommendData, and the request and view take it
        // together.
        InviteData data = event.getRecommendData();
        this.request.getExtend().setInvite_data(data);
        inviteDataView.setInviteData(data);
    }

    /**
     * Clears invite data in both places so a later save will not send a stale QR code.
     */
    public void onEventMainThread(CloseInviteDataEvent event) {
        this.request.getExtend().setInvite_data(null);
        inviteDataView.setInviteData(null);
    }

    /**
     * A new formatter is made on each call and formats with the device's default time zone and
     * locale.
     */
    private String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Checks the rest of the form and copies it into the request, stopping at the first problem
     * with a toast. Type, limit, display, stores, coupon, share, refund and delivery fields are
     * all written here.
     */
    public boolean validateForm() {
        if (selectedTheme == null) {
            showToast("请选择活动主题");
            return false;
        }
        request.setType(selectedTheme.getTagnum());
        if (startTimeMillis <= 0) {
            showToast("请选择特卖开始时间");
            return false;
        }

        if (endTimeMillis <= 0) {
            showToast("请选择特卖結束时间");
            return false;
        }

        // The sale must last at least 7,200,000 ms. For example, 10:00 to 11:30 is 5,400,000 ms,
        // so it is rejected.
        if (endTimeMillis - startTimeMillis < 2 * 60 * 60 * 1000) {
            showToast("特卖时间必须大于2小时");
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
        // Integer.valueOf throws on text that is not a whole number, so the field has to hold
        // digits only.
        request.setUser_goods_limit(Integer.valueOf(edBuyMax.getText().toString()));
        request.setDisplay(display);

        if (request.getExtend() == null) {
            request.setExtend(new ExtendBean());
        }

        // Store ids come from the list matching the service type. For any other service type the
        // list stays empty, so the save is stopped with a store prompt.
        ArrayList<String> storeIds = new ArrayList<>();
        ArrayList<ShopInfo> tempShopList = new ArrayList<>();

        if (request.getService_type() == 2) {
            tempShopList = shopList;
        } else if (request.getService_type() == 3) {
            tempShopList = selectedShopList;
        }
        for (ShopInfo info : tempShopList) {
            if (info.isSelect()) {
                storeIds.add(info.getStoreid());
            }
        }

        if (storeIds.isEmpty()) {
            showToast("请选择门店");
            return false;
        }
        request.getExtend().setStore_list(storeIds);

        if (useCouponView.isOpen()) {
            // Open maps to 2 and closed to 1, the same codes showSubmitResult reads back.
            request.setUse_coupon_flag(2);
        } else {
            request.setUse_coupon_flag(1);
        }

        if (shareEarnView.isOpen()) {
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            }

            // The commission has to be lower than the lowest spec price when specs are open, and
            // otherwise lower than the active price scaled by 100. For example, an active price of
            // 9.90 gives 990, so a commission of 990 or more is rejected.
            if (new BigDecimal(shareEarnView.getMoney()).compareTo(specsView.isOpen() ? new BigDecimal(specsView.getZuidijia()) : new BigDecimal(edProductActivePrice.getText().toString()).multiply(new BigDecimal(100))) >= 0) {
                showToast("佣金金额不能大于特卖价");
                return false;
            }
            request.getExtend().setShare_key_enable(true);
            request.getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            // Type "5" splits the commission into three amounts, and the other types store one
            // amount in com.
            if (TextUtils.equals(shareEarnView.getType(), "5")) {
                request.getExtend().setCom(shareEarnView.getFirstEarn());
                request.getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                request.getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            } else {
                request.getExtend().setCom(shareEarnView.getMoney());
            }
        } else {
            request.getExtend().setShare_key_enable(false);
        }

        if (cancelOrderView.isOpen()) {
            request.setRefund_flag(1);
        } else {
            request.setRefund_flag(0);
        }

        if (inviteDataView.isOpen()) {
            // An open invite section needs data with a QR URL; a closed one is not checked.
            InviteData inviteData = request.getExtend().getInvite_data();
            if (inviteData == null || TextUtils.isEmpty(inviteData.getQr_url())) {
                showToast("请上传群二维码");
                return false;
            }
        }
        request.setDelivery_type(deliveryType);
        return true;
    }

    /**
     * Copies the goods into the request, into specs when the spec view is open and otherwise into
     * one goods entry. It also requires cover pictures and a name in both cases.
     */
    public boolean validateGoods() {
        if (specsView.isOpen()) {
            // Cleared first so repeated save taps rebuild the spec entries instead of adding to
            // them.
            request.getSpecs().clear();
            for (SpecsProductInfo productInfo : specsView.getData()) {
                RequestGoodsInfo goodsInfo = new RequestGoodsInfo();
                goodsInfo.setSku_id(productInfo.getSkuId());
                goodsInfo.setGoods_name(productInfo.getSkuName());
                // The spec prices and stock are parsed with Long.valueOf and Integer.valueOf, so
                // each must be plain digits.
                goodsInfo.setOriginal_price(Long.valueOf(productInfo.getSkuReferPrice()));
                goodsInfo.setFloor_price(Long.valueOf(productInfo.getPrice()));
                goodsInfo.setGoods_num(Integer.valueOf(productInfo.getStock()));
                ArrayList<CoverImgBean> imgList = new ArrayList<>();
                // Each spec entry gets exactly one cover picture, taken from that spec's own
                // picture.
                CoverImgBean coverImg = new CoverImgBean();
                coverImg.setUrl(productInfo.getPic());
                imgList.add(coverImg);
                goodsInfo.setCover_img(imgList);

                if (productInfo.getSpecs() != null && !productInfo.getSpecs().isEmpty()) {
                    ArrayList<SpecsGroup> specsList = new ArrayList<>();
                    for (SpecsProductInfo.Specs itemInfo : productInfo.getSpecs()) {
                        SpecsGroup specs = new SpecsGroup();
                        specs.setName(itemInfo.getAttrName());
                        specs.setValue(itemInfo.getOptionName());
                        specsList.add(specs);
                    }
                    goodsInfo.setSpec_group(specsList);
                }


                request.getSpecs().add(goodsInfo);
            }

            if (picList == null || picList.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            // The request takes the shared picList object itself, so later deletes in the adapter
            // also change it.
            request.setCover_img(picList);
            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            }
            request.setGoods_name(edProductName.getText().toString());
            if (request.getExtend() != null) {
                request.getExtend().setAd_desc(edProductPromotion.getText().toString().trim());
            }
        } else {
            // The goods list was reset on the save tap, so this single entry is always at index 0.
            request.getGoods().add(new RequestGoodsInfo());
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
                showToast("请输入活动名称");
                return false;
            }
            request.getGoods().get(0).setGoods_name(edProductName.getText().toString());

            if (TextUtils.isEmpty(edProductPrice.getText().toString())) {
                showToast("请输入商品原价");
                return false;
            }

            // yuanToFen converts the typed price and BigDecimal.longValue drops any fraction left
            // over. A result of zero or less is rejected below.
            String orgMoneyStr = PriceFormatter.yuanToFen(edProductPrice.getText().toString());
            long orgAmount = new BigDecimal(orgMoneyStr).longValue();

            if (orgAmount <= 0) {
                showToast("商品原价不能为0");
                return false;
            }
            request.getGoods().get(0).setOriginal_price(orgAmount);

            if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                showToast("请输入特卖价");
                return false;
            }

            String activeMoneyStr = PriceFormatter.yuanToFen(edProductActivePrice.getText().toString());
            long activeAmount = new BigDecimal(activeMoneyStr).longValue();

            if (activeAmount <= 0) {
                showToast("商品特卖价不能为0");
                return false;
            }
            request.getGoods().get(0).setFloor_price(activeAmount);

            if (TextUtils.isEmpty(edProductNumber.getText().toString())) {
                showToast("请输入活动商品数量");
                return false;
            }
            // The count is trimmed before Integer.parseInt, which throws on text that is not a
            // whole number.
            request.getGoods().get(0).setGoods_num(Integer.parseInt(edProductNumber.getText().toString().trim()));
            request.getGoods().get(0).setAd_desc(edProductPromotion.getText().toString().trim());
        }


        return true;
    }

}
