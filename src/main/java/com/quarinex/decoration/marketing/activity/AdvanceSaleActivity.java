/*
 * Drives the screen that creates a presale campaign, or re-displays one when an activity_id extra
 * is given. It gathers a product, pictures, prices, six time points, stores, coupons and optional
 * settings into one AdvanceSaleRequest and hands it to AdvanceSalePresenter. Data comes in through
 * the AdvanceSaleContract.View callbacks, through the EventBus onEventMainThread overloads fed by
 * other screens, and through onActivityResult for the rich text editor and picture picking. The
 * request, the picture list, both shop lists and selectedCoupons are shared state that these paths
 * write and the save button reads. onCreate builds the request and time picker before initView and
 * the first presenter calls, and saving runs buildRequestGoods, validateAndFillRequest and
 * checkTimeRange in that order before submitting.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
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
import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;
import com.quarinex.decoration.marketing.dialog.SelectGoodsCategoryDialog;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.event.ChooseTagEvent;
import com.quarinex.decoration.marketing.event.CloseInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveRecommendDataEvent;
import com.quarinex.decoration.marketing.model.AdvanceSaleRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleResponse;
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
import com.quarinex.decoration.marketing.model.SpecsGroup;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;
import com.quarinex.decoration.marketing.model.TagDataBean;
import com.quarinex.decoration.marketing.presenter.AdvanceSaleContract;
import com.quarinex.decoration.marketing.presenter.AdvanceSalePresenter;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.BuyLimitView;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.InviteDataView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.SpecsViewForAdvanceSale;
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
import app.decoration.model.CategoryDataHolder;
import events.ClearProductEvent;
import app.decoration.model.CloseDialogEvent;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import events.HideProductSectionEvent;
import events.LoadCategoryTreeEvent;
import events.ProductSkuEvent;
import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import app.decoration.util.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import annotations.Route;
import decoration.model.GoodsSpecsHolder;
import decoration.model.MarketingItemHolder;
import app.decoration.model.ProductDataHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;
import event.StoreSelectEvent;
import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

/**
 * Registered with the router under the path shown. It implements BatchImageUtils.PicPickerHost, so
 * the BatchImageUtils created in onCreate takes this activity as its host.
 */
@Route(path = "createpresell")
public class AdvanceSaleActivity extends BSBaseActivity<AdvanceSaleContract.View, AdvanceSalePresenter> implements AdvanceSaleContract.View, BatchImageUtils.PicPickerHost {

    /**
     * Empty or null when a new campaign is being created. When it is set, showShopList loads that
     * campaign, and several handlers keep the loaded content instead of clearing it.
     */
    private String activityId;
    /**
     * Created lazily by showProductError and reused on every later product error.
     */
    private BaseConfirmDialog confirmDialog;
    /**
     * Shared by all six time fields. Each field's click listener resets the column layout and
     * builds a fresh picker from this builder.
     */
    private TimePickerBuilder timePickerBuilder;
    private PicAdapter picAdapter;
    private BatchImageUtils batchImageUtils;
    private SelectChannelDialog selectChannelDialog;
    /**
     * 当前选择的时间类型
     **/
    private int pickerMode;
    /**
     * The picker currently on screen. The custom finish button reads it, so each click handler
     * assigns it before calling show().
     */
    private TimePickerView timePicker;
    /**
     * 1 在小程序里显示 2 不显示
     */
    private int display = 1;

    /**
     * A value of 1 means settingLayout is expanded and 2 means it is collapsed. initView applies
     * the starting value once, and the two toggle buttons update it afterwards.
     */
    private int expandState = 2;

    /**
     * Horizontal layout manager for the picture strip, set up in initView.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Chosen times in milliseconds since the epoch, with 0 meaning not picked yet, which
     * validateAndFillRequest rejects. The request keeps the same moments in seconds.
     */
    private long preSaleStartTime;
    private long preSaleEndTime;
    private long duePayStartTime;
    private long duePayEndTime;
    /**
     * Delivery times are whole days: the start is stored at 00:00:00 and the end at 23:59:59 of
     * the chosen date.
     */
    private long deliveryStartTime;
    private long deliveryEndTime;


    /**
     * Check icon that mirrors display: checked for 1, unchecked for 2.
     */
    @BindView(R2.id.iv_show_mini)
    public ImageView ivShowMini;
    @BindView(R2.id.rv_picList)
    public RecyclerView rvPicList;
    @BindView(R2.id.addpic)
    public LinearLayout addPic;
    @BindView(R2.id.ed_product_active_price)
    public EditText edProductActivePrice;
    @BindView(R2.id.ed_product_active_name)
    public EditText edProductName;
    @BindView(R2.id.ed_product_active_number)
    public EditText edProductNumber;
    @BindView(R2.id.ed_product_active_promotion)
    public EditText edProductPromotion;
    @BindView(R2.id.section_0)
    public View section0;
    @BindView(R2.id.titleBarLayout)
    public TitleBarLayout titleBarLayout;
    /**
     * edDingjin and edKedi hold yuan amounts. Together with the price they drive the hint in
     * tvKediTips and the money checks in validateAndFillRequest.
     */
    @BindView(R2.id.ed_dingjin)
    public EditText edDingjin;
    @BindView(R2.id.ed_kedi)
    public EditText edKedi;
    /**
     * Placeholders for the delivery day texts; each is hidden once a day is picked.
     */
    @BindView(R2.id.choice_start_time)
    public TextView choiceStartTime;
    @BindView(R2.id.choice_end_time)
    public TextView choiceEndTime;
    @BindView(R2.id.setting_layout)
    public LinearLayout settingLayout;
    /**
     * 收起
     */
    @BindView(R2.id.tv_shouqi)
    public TextView tvShouqi;
    /**
     * 展开
     */
    @BindView(R2.id.tv_zhankai)
    public TextView tvZhankai;
    @BindView(R2.id.tv_shop)
    public TextView tvShop;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    @BindView(R2.id.use_coupon_view)
    public UseCouponView useCouponView;
    @BindView(R2.id.send_coupon_view)
    public SendCouponView sendCouponView;
    @BindView(R2.id.buy_limit_view)
    public BuyLimitView buyLimitView;
    @BindView(R2.id.cancel_order_view)
    public CancelOrderView cancelOrderView;
    @BindView(R2.id.specs_view)
    public SpecsViewForAdvanceSale specsView;
    @BindView(R2.id.share_earn_view)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.tv_service_type)
    public TextView tvServerType;
    @BindView(R2.id.invite_data_view)
    public InviteDataView inviteDataView;
    @BindView(R2.id.tv_manager_recommend)
    public TextView tvManagerRecommend;

    @BindView(R2.id.tv_rich_text)
    public TextView tvRichText;
    @BindView(R2.id.product_layout)
    public LinearLayout productLayout;

    @BindView(R2.id.tv_kedi_tips)
    public TextView tvKediTips;
    /**
     * 预售开始时间
     */
    @BindView(R2.id.tv_sale_start_time)
    public TextView tvSaleStartTime;
    /**
     * 预售结束时间
     */
    @BindView(R2.id.tv_sale_end_time)
    public TextView tvSaleEndTime;
    /**
     * 尾款支付开始时间
     */
    @BindView(R2.id.tv_pay_start_time)
    public TextView tvPayStartTime;
    /**
     * 尾款支付结束时间
     */
    @BindView(R2.id.tv_pay_end_time)
    public TextView tvPayEndTime;


    /**
     * The single request, created in onCreate and filled step by step by the pickers, the event
     * handlers and the save checks. The save button submits it.
     */
    private AdvanceSaleRequest request;
    /**
     * The product the campaign is tied to, or null when none is chosen. It also carries the rich
     * text passed to and from the editor.
     */
    private ProductInfo product;

    /**
     * Stores offered when service_type is 2. showShopList and the ShopListHolder handler fill it,
     * and the shop dialog or showActivity set the selection flags.
     */
    private ArrayList<ShopInfo> channelShops = new ArrayList<>();
    /**
     * Stores used when service_type is 3. applyUseStores rebuilds this list with every entry
     * marked selected.
     */
    private ArrayList<ShopInfo> distributorShops = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_advancesale;
    }

    /**
     * Coupons shown in sendCouponView. The coupon event handlers keep it in step with the
     * request's ticket list and cap it at ten entries.
     */
    private ArrayList<CouponDetailsInfo> selectedCoupons = new ArrayList<>();

    @Override
    public AdvanceSalePresenter createPresenter() {
        return new AdvanceSalePresenter();
    }

    /**
     * Runs its checks in a fixed order, shows the message of the first one that fails and returns
     * false. A presale start and end in the same minute give 0 < 60000 ms and fail. A presale end
     * at 10:00 with a final payment start at 10:59 is 59 minutes, under the hour required, and
     * fails; 11:00 passes. This method relies on validateAndFillRequest having already rejected
     * unset (zero) times.
     */
    private boolean checkTimeRange() {
        if (preSaleEndTime - preSaleStartTime < 60 * 1000) {
            showToast("预售结束时间不能早于预售开始时间");
            return false;
        } else if (TimeUtils.isExpired(preSaleEndTime / 1000)) {
            showToast("预售结束时间不能早于当前时间");
            return false;
        } else if (TimeUtils.isExpired(duePayEndTime / 1000)) {
            showToast("尾款支付结束时间不能早于当前时间");
            return false;
        } else if (deliveryStartTime != 0 && deliveryEndTime != 0 && deliveryStartTime > deliveryEndTime) {
            showToast("提货开始时间不能早于提货结束时间");
            return false;
        } else if (duePayStartTime != 0 && duePayEndTime != 0 && duePayStartTime > duePayEndTime) {
            showToast("尾款支付开始时间不能早于尾款支付结束时间");
            return false;
        } else if (TimeUtils.isExpired(deliveryEndTime / 1000)) {
            showToast("提货结束时间不能早于当前时间");
            return false;
        } else if (duePayStartTime - preSaleEndTime < 1000 * 60 * 60) {
            showToast("尾款开始支付时间须晚于预售结束时间至少一小时");
            return false;
        } else {
            // Both moments are cut to midnight of their day, so only calendar dates are compared.
            // A final payment ending on the 5th at 20:00 and delivery starting on the 5th count as
            // the same day and pass; delivery starting on the 4th fails.
            Long duePayDate = DateUtils.parseDateTime(DateUtils.formatDate(duePayEndTime) + " 00:00:00").getTime();
            Long deliveryDate = DateUtils.parseDateTime(DateUtils.formatDate(deliveryStartTime) + " 00:00:00").getTime();
            if (deliveryDate - duePayDate < 0) {
                showToast("提货开始日期不可早于尾款开始支付日期");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the hint from cut, the amount by which edKedi exceeds edDingjin, in yuan. Without
     * specs, a price of 100 and a cut of 20 give 即预售价立减20元,实际到手价80元, and the hint is hidden when
     * the price is not above edKedi. With specs, the price or price range comes from the specs
     * view's lowest and highest prices, converted with fenToYuan before cut is subtracted.
     */
    private void showKediTips(String cut) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("即预售价立减" + cut + "元");

        if (specsView.isOpen()) {
            // 已开启规格
            if (TextUtils.equals(specsView.getZuigaojia(), "0")) {
                stringBuilder.append(",实际到手价");
                stringBuilder.append(new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).subtract(new BigDecimal(cut)).toString());
                stringBuilder.append("元");
            } else {
                stringBuilder.append(",实际到手价");
                stringBuilder.append(new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).subtract(new BigDecimal(cut)).toString());
                stringBuilder.append("-");
                stringBuilder.append(new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuigaojia())).subtract(new BigDecimal(cut)).toString());
                stringBuilder.append("元");
            }
            tvKediTips.setText(stringBuilder.toString());
            tvKediTips.setVisibility(View.VISIBLE);
        } else {
            // 未开启
            if (new BigDecimal(edProductActivePrice.getText().toString()).compareTo(new BigDecimal(edKedi.getText().toString())) < 1) {
                tvKediTips.setVisibility(View.GONE);
            } else {
                stringBuilder.append(",实际到手价").append(new BigDecimal(edProductActivePrice.getText().toString()).subtract(new BigDecimal(cut)).toString()).append("元");
                tvKediTips.setText(stringBuilder.toString());
                tvKediTips.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Uses a new SimpleDateFormat on each call, in the default time zone. The day string it
     * returns is later parsed back with a fixed time of day appended.
     */
    private String formatDay(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    /**
     * Prepares the builder once. pickerMode, set by the clicked field, decides what the one
     * selection callback writes: 0 delivery start, 1 delivery end, 2 presale start, 3 presale end,
     * 4 final payment start, 5 final payment end.
     */
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // Setting year, month and day to their own values keeps the current time of day, so the
        // earliest selectable moment is now.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(2100, Calendar.DECEMBER, 31);
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {/*选中事件回调*/
                // Seconds are dropped so every stored time is a whole minute.
                date.setSeconds(0);
                if (pickerMode == 0) {
                    tvStartTime.setText(formatDay(date));
                    choiceStartTime.setVisibility(View.GONE);
                    // Delivery days are parsed again from the day string, so the start lands on
                    // 00:00:00 and the end on 23:59:59. Both go into the request's extend part as
                    // int seconds.
                    deliveryStartTime = DateUtils.parseDateTime(formatDay(date) + " 00:00:00").getTime();
                    request.getExtend().setBuy_start_time((int) (deliveryStartTime / 1000));
                } else if (pickerMode == 1) {
                    tvEndTime.setText(formatDay(date));
                    choiceEndTime.setVisibility(View.GONE);
                    deliveryEndTime = DateUtils.parseDateTime(formatDay(date) + " 23:59:59").getTime();
                    request.getExtend().setBuy_end_time((int) (deliveryEndTime / 1000));
                } else if (pickerMode == 2) {
                    tvSaleStartTime.setText(formatDateTime(date));
                    // The other four times keep the picked minute and go into the request as long
                    // seconds.
                    preSaleStartTime = date.getTime();
                    request.setPre_start_time(preSaleStartTime / 1000);
                } else if (pickerMode == 3) {
                    tvSaleEndTime.setText(formatDateTime(date));
                    preSaleEndTime = date.getTime();
                    request.setPre_end_time(preSaleEndTime / 1000);
                } else if (pickerMode == 4) {
                    tvPayStartTime.setText(formatDateTime(date));
                    duePayStartTime = date.getTime();
                    request.setDue_start_time(duePayStartTime / 1000);
                } else if (pickerMode == 5) {
                    tvPayEndTime.setText(formatDateTime(date));
                    duePayEndTime = date.getTime();
                    request.setDue_end_time(duePayEndTime / 1000);
                }
            }
        }).setDate(calendar).setRangDate(calendar, selectedDate).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The finish button in the custom layout commits the current wheel values through
                // returnData, which reaches onTimeSelect, and then closes the picker.
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isDialog(false).setDividerColor(getResources().getColor(R.color.line_color)).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Replaces product with the loaded SKU and writes its rich text into both product and the
     * request. It fills the name and price, and swaps the picture list for the SKU's pictures,
     * which addSharePic caps at maxPicCount. The first picture becomes the product thumbnail. Rich
     * text counts as edited only when it is non-empty and not "[]".
     */
    private void applyGoodsDetail(GoodsDetails.ResultBean data) {
        product = new ProductInfo();
        product.setSkuId(data.getSkuId());
        product.setSkuName(data.getSkuName());
        product.setSkuReferPrice(data.getReferPrice());
        String richTextStr = data.getSkuHyperTextDesc();
        product.setGoods_detail(richTextStr);
        request.getExtend().setGoods_detail(richTextStr);

        edProductName.setText(data.getSkuName());
        edProductActivePrice.setText(PriceFormatter.formatPrice(data.getReferPrice(), true));

        if (!TextUtils.isEmpty(richTextStr) && !"[]".equals(richTextStr)) {
            tvRichText.setText("已编辑内容");
        } else {
            tvRichText.setText("");
        }
        List<GoodsDetails.ResultBean.PicListBean> list = data.getPicList();
        if (list != null && !list.isEmpty()) {
            product.setSkuPicUrl(list.get(0).getUrl());
        }
        // Existing pictures are dropped first, so pictures from a previously chosen product do not
        // remain.
        picList.clear();
        if (list != null) {
            for (GoodsDetails.ResultBean.PicListBean pic : list) {
                BBSSharePicEntry imgBean = new BBSSharePicEntry();
                imgBean.picWebUrl = pic.getUrl();
                if (picList.size() <= maxPicCount) {
                    addSharePic(imgBean);
                }
            }
        }
        refreshProductSection(product, true);
    }

    /**
     * Redraws the product card in section0 from the given product, which can differ from the field
     * because showGoodsDetails passes a local one. The shop text follows the list that matches
     * service_type. With a named product it shows the title and picture and, if canEdit is true,
     * wires the change and cancel actions; otherwise it shows the empty state, whose add button
     * asks the presenter to check for a product.
     */
    private void refreshProductSection(ProductInfo product, boolean canEdit) {
        if (request != null && request.getService_type() == 2) {
            updateShopText(channelShops);
        }
        if (request != null && request.getService_type() == 3) {
            updateShopText(distributorShops);
        }
        updateBusinessTypeTexts();
        if (product != null && !TextUtils.isEmpty(product.getSkuName())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_type_tip).setVisibility(View.GONE);
            setTextOf(section0, R.id.tv_goods_title, product.getSkuName());
            Glide.with(mContext).load(product.getSkuPicUrl()).error(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) section0.findViewById(R.id.iv_goods));
            if (request.getService_type() == 3) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
            } else if (request.getService_type() == 2) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
            }
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            if (canEdit) {

                section0.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("showService", false);
                        Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(mContext);
                    }
                });

                section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling drops the product and falls back to service_type 2 before
                        // redrawing.
                        AdvanceSaleActivity.this.product = null;
                        request.setService_type(2);
                        refreshProductSection(AdvanceSaleActivity.this.product, true);
                    }
                });
            }
        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            // 添加商品
            section0.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.checkProductExists();
                }
            });
        }
    }

    /**
     * 根据已选门店数量刷新门店文案
     */
    private void updateShopText(ArrayList<ShopInfo> list) {
        // Walking the list backwards leaves content holding the name of the first selected store.
        // One selection shows that name, three show 已选择3家门店, and none show the prompt to choose a
        // store.
        String content = "";
        int count = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isSelect()) {
                count++;
                content = list.get(i).getStorename();
            }
        }
        if (count == 1) {
            tvShop.setText(content);
        } else if (count > 1) {
            tvShop.setText("已选择" + count + "家门店");
        } else {
            tvShop.setText("请选择门店");
        }
    }

    /**
     * %s formats the count, so two tags give 已选2项; a null or empty list clears the text.
     */
    private void updateTagText(List<TagDataBean> tagDataBeans) {
        if (tagDataBeans != null && tagDataBeans.size() > 0) {
            tvServerType.setText(String.format("已选%s项", tagDataBeans.size()));
        } else {
            tvServerType.setText("");
        }
    }

    /**
     * Does nothing when the id is missing from v, and makes a hidden text view visible once text
     * is set.
     */
    private void setTextOf(View v, int resId, String text) {
        TextView textView = (TextView) v.findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        if (textView != null && textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires every input of the form once, called from onCreate. The three money fields share
     * MoneyInputFilter, and each has a watcher that recomputes the hint whenever one of the three
     * values changes. The save button is throttled and runs the checks in order.
     */
    private void initView() {
        // On creation product is still null here, so the empty state and its add button appear
        // first.
        refreshProductSection(product, true);
        picAdapter = new PicAdapter(this);
        picAdapter.setData(picList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(layoutManager);
        rvPicList.setAdapter(picAdapter);
        addPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbumPicker();
            }
        });
        // Quantity input is limited by IntRangeFilter(1, 10000).
        edProductNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        edProductActivePrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edProductActivePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint needs all three values; an empty one hides the hint and stops.
                String price = s.toString();
                if (TextUtils.isEmpty(price)) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(edDingjin.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(edKedi.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                BigDecimal dingjin = new BigDecimal(edDingjin.getText().toString());
                BigDecimal kedi = new BigDecimal(edKedi.getText().toString());
                // 开启了规格
                if (specsView.isOpen()) {
                    // With specs on, the hint is hidden unless the lowest spec price, converted
                    // from fen to yuan, is greater than both the deposit and the deductible amount.
                    BigDecimal zuidijia = new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia()));
                    if (zuidijia.compareTo(dingjin) < 1 || zuidijia.compareTo(kedi) < 1) {
                        tvKediTips.setVisibility(View.GONE);
                        return;
                    }
                }
                // compareTo returning 1 means edKedi is strictly greater. With edDingjin at 10 and
                // edKedi at 30, a cut of 20 goes to showKediTips; equal values hide the hint.
                if (kedi.compareTo(dingjin) == 1) {
                    showKediTips(kedi.subtract(dingjin).toString());
                } else {
                    tvKediTips.setVisibility(View.GONE);
                }
            }
        });

        edDingjin.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edDingjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String dingjin = s.toString();
                if (TextUtils.isEmpty(dingjin)) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                // With specs on, the price field is not required, because showKediTips reads the
                // spec prices instead.
                if (!specsView.isOpen() && TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(edKedi.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                BigDecimal code = new BigDecimal(dingjin);
                BigDecimal kedi = new BigDecimal(edKedi.getText().toString());

                // Same lowest-spec-price guard as in the price watcher: a lowest price of 50 with
                // edDingjin at 10 and edKedi at 60 hides the hint.
                if (specsView.isOpen()) {
                    BigDecimal zuidijia = new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia()));
                    if (zuidijia.compareTo(code) < 1 || zuidijia.compareTo(kedi) < 1) {
                        tvKediTips.setVisibility(View.GONE);
                        return;
                    }
                }
                if (kedi.compareTo(code) == 1) {
                    showKediTips(kedi.subtract(code).toString());
                } else {
                    tvKediTips.setVisibility(View.GONE);
                }

            }
        });
        edKedi.setFilters(new InputFilter[]{new MoneyInputFilter()});
        edKedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String kedi = s.toString();
                if (TextUtils.isEmpty(kedi)) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (!specsView.isOpen() && TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(edDingjin.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                BigDecimal dingjin = new BigDecimal(edDingjin.getText().toString());
                BigDecimal code = new BigDecimal(kedi);
                // Unlike the other two watchers, this one goes straight to comparing edKedi with
                // edDingjin.
                if (code.compareTo(dingjin) == 1) {
                    showKediTips(code.subtract(dingjin).toString());
                } else {
                    tvKediTips.setVisibility(View.GONE);
                }

            }
        });
        // throttleFirst keeps only the first tap in any 1.5 s window, so a double tap opens the
        // editor once. The editor is started with request code 5, and its result is read in
        // onActivityResult.
        RxView.clicks(tvRichText).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle data = new Bundle();
                String richText = (product == null || TextUtils.isEmpty(product.getGoods_detail())) ? "" : product.getGoods_detail();
                data.putString("data", richText);
                data.putString("title", "活动详情描述");

                Router.getInstance().build("decoration_rich_text_editor").with(data).navigation(AdvanceSaleActivity.this, 5);
            }
        });

        // Each time field sets pickerMode before building, because the one selection callback uses
        // it to pick the target. The type is reset on every click because the delivery fields
        // share this builder with date-only columns.
        tvSaleStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerMode = 2;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvSaleEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerMode = 3;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvPayStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerMode = 4;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvPayEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerMode = 5;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        // Toggles display between 1 and 2 and writes it to the request at once;
        // validateAndFillRequest writes it again on save.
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
                request.setDisplay(display);
            }
        });

        // Service type 2 opens an editable store choice over channelShops, and type 3 shows
        // distributorShops with editing turned off. Any other type opens nothing.
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (request.getService_type() == 2) {
                    ShopChoiceDialog.newInstance(channelShops).show(getSupportFragmentManager(), "shop_dialog");
                } else if (request.getService_type() == 3) {
                    ShopChoiceDialog.newInstance(distributorShops).withEditable(false).show(getSupportFragmentManager(), "shop_dialog");
                }
            }
        });


        // One listener serves both the date text and its placeholder, and opens a picker with
        // year, month and day only.
        View.OnClickListener choiceStartTimeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerMode = 0;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        };
        tvStartTime.setOnClickListener(choiceStartTimeListener);
        choiceStartTime.setOnClickListener(choiceStartTimeListener);

        View.OnClickListener choiceEndTimeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                pickerMode = 1;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        };
        tvEndTime.setOnClickListener(choiceEndTimeListener);
        choiceEndTime.setOnClickListener(choiceEndTimeListener);

        // Passes a new list holding the current tags. The ChooseTagEvent handler stores the chosen
        // tags.
        tvServerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<TagDataBean> list = new ArrayList<>();
                if (request.getExtend() != null && request.getExtend().getTag_data() != null) {
                    list.addAll(request.getExtend().getTag_data());
                }
                Bundle b = new Bundle();
                b.putParcelableArrayList("tag_data", list);
                Router.getInstance().build("tag_list").with(b).navigation(mContext);
            }
        });

        // Recommendation edits are stored by the SaveRecommendDataEvent handler.
        tvManagerRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putParcelable("recommend_data", request.getExtend().getRecommend_data());
                Router.getInstance().build("recommend_data").with(b).navigation(mContext);
            }
        });

        // The invite_data extra is added only when one exists. Results come back through the
        // SaveInviteDataEvent and CloseInviteDataEvent handlers.
        inviteDataView.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                if (request.getExtend().getInvite_data() != null) {
                    b.putParcelable("invite_data", request.getExtend().getInvite_data());
                }
                Router.getInstance().build("join_group_guide").with(b).navigation(mContext);
            }
        });

        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 收起
                expandState = 2;
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);

                tvZhankai.setVisibility(View.VISIBLE);
            }
        });

        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 展开
                expandState = 1;
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);

                tvZhankai.setVisibility(View.GONE);
            }
        });

        // Applies the starting expandState, which is collapsed by default.
        if (expandState == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
        sendCouponView.setData(5, selectedCoupons, true);

        shareEarnView.setEditable(true);

        tvSave.setText("创建预售活动");
        RxView.clicks(tvSave).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A fresh goods list on each tap stops an earlier failed attempt from leaving
                // extra entries. Each check stops the save with its own toast. checkTimeRange runs
                // last because validateAndFillRequest first rejects unset times, which the range
                // checks would otherwise compare as zero.
                ArrayList<RequestGoodsInfo> goods = new ArrayList<>();
                request.setGoods(goods);
                if (!buildRequestGoods()) {
                    return;
                }
                if (!validateAndFillRequest()) {
                    return;
                }
                if (!checkTimeRange()) {
                    return;
                }
                mPresenter.submitRequest(request);
            }
        });
    }

    /**
     * Counts as edited when any of avatar, text or video is non-empty.
     */
    private void updateRecommendText(RecommendData recommendData) {
        if (recommendData != null && (!TextUtils.isEmpty(recommendData.getAvatar()) || !TextUtils.isEmpty(recommendData.getText()) || !TextUtils.isEmpty(recommendData.getVideo()))) {
            tvManagerRecommend.setText("已编辑内容");
        } else {
            tvManagerRecommend.setText("");
        }
    }

    /**
     * Changes the empty-state texts for the cached business types "1" and "2"; any other value
     * keeps the layout's own texts.
     */
    private void updateBusinessTypeTexts() {
        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setTextOf(section0, R.id.tv_add, getString(R.string.yingxiao_search_actvitiy_title_for_businesstype_1));
            setTextOf(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setTextOf(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setTextOf(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    /**
     * Writes the goods part of the request and returns false with a toast at the first missing
     * value. With specs open, each SKU row becomes one entry in request.getSpecs() and the name
     * goes on the request itself. Without specs, a single entry in the goods list, which the save
     * handler emptied, carries the product, pictures, name, price and quantity.
     */
    public boolean buildRequestGoods() {
        if (specsView.isOpen()) {
            // 规格商品
            request.getSpecs().clear();
            List<SpecsProductInfo> specsProductInfos = specsView.getData();

            for (SpecsProductInfo specsProduct : specsProductInfos) {
                RequestGoodsInfo requestGoodsInfo = new RequestGoodsInfo();
                requestGoodsInfo.setSku_id(specsProduct.getSkuId());
                requestGoodsInfo.setGoods_name(specsProduct.getSkuName());
                // Spec price and stock are parsed from strings, and a non-numeric value throws.
                requestGoodsInfo.setOriginal_price(Long.valueOf(specsProduct.getPrice()));
                requestGoodsInfo.setGoods_num(Integer.valueOf(specsProduct.getStock()));
                // Each spec entry gets a one-picture cover made from its own pic.
                ArrayList<CoverImgBean> specsImage = new ArrayList<>();
                CoverImgBean coverImgBean = new CoverImgBean();
                coverImgBean.setUrl(specsProduct.getPic());
                specsImage.add(coverImgBean);
                requestGoodsInfo.setCover_img(specsImage);
                // Attribute-option pairs become name/value SpecsGroup items; a SKU without specs
                // gets no spec_group.
                if (specsProduct.getSpecs() != null && !specsProduct.getSpecs().isEmpty()) {
                    ArrayList<SpecsGroup> specsGroup = new ArrayList<>();
                    for (SpecsProductInfo.Specs specs : specsProduct.getSpecs()) {
                        SpecsGroup specsGroup1 = new SpecsGroup();
                        specsGroup1.setName(specs.getAttrName());
                        specsGroup1.setValue(specs.getOptionName());
                        specsGroup.add(specsGroup1);
                    }
                    requestGoodsInfo.setSpec_group(specsGroup);
                }
                request.getSpecs().add(requestGoodsInfo);
            }

            if (picList == null || picList.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            } else {
                request.setCover_img(picList);
            }

            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            } else {
                request.setGoods_name(edProductName.getText().toString());
            }

            if(request.getExtend() != null){
                request.getExtend().setAd_desc(edProductPromotion.getText().toString().trim());
            }

        } else {
            // 非规格商品
            RequestGoodsInfo goodsInfo = new RequestGoodsInfo();
            // This is the only entry in this branch, so every later get(0) refers to it.
            request.getGoods().add(goodsInfo);

            // 关联主商品
            if (product != null) {
                request.getGoods().get(0).setSku_id(product.getSkuId());
                request.getGoods().get(0).setGoods_detail(product.getGoods_detail());
            }
            if (picList == null || picList.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            } else {
                request.getGoods().get(0).setCover_img(picList);
            }

            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            } else {
                request.getGoods().get(0).setGoods_name(edProductName.getText().toString());
            }
            if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                showToast("请输入预售价");
                return false;
            } else {
                // The yuan text is turned into fen by yuanToFen and read as a long; a price that
                // converts to zero or less is rejected.
                String s = PriceFormatter.yuanToFen(edProductActivePrice.getText().toString());
                long original = new BigDecimal(s).longValue();
                if (original <= 0) {
                    showToast("商品预售价不能为0");
                    return false;
                }
                request.getGoods().get(0).setOriginal_price(original);
            }
            if (TextUtils.isEmpty(edProductNumber.getText().toString())) {
                showToast("请输入预售商品数量");
                return false;
            } else {
                // The quantity is parsed after trimming.
                request.getGoods().get(0).setGoods_num(Integer.parseInt(edProductNumber.getText().toString().trim()));
            }

            request.getGoods().get(0).setAd_desc(edProductPromotion.getText().toString().trim());
        }
        return true;
    }

    /**
     * Offers only the free slots: with 4 of 6 pictures the gallery allows 2 more, and at 6 it
     * shows the limit toast instead. Results come back with request code 2 and are passed to
     * batchImageUtils in onActivityResult.
     */
    public void openAlbumPicker() {
        if (picList.size() >= maxPicCount) {
            showToast(String.format("最多支持%d图片", maxPicCount));
            return;
        }
        AlbumMediaOptions option = new AlbumMediaOptions.Builder().selectPhotoOnly().setMultiPhoto(true).enableCamera().setMaxCount(maxPicCount - picList.size()).build();
        AlbumHelper.createSelectionCreator().setOptions(option).startGalleryForResult(AdvanceSaleActivity.this, 2);
    }

    @Override
    public void showLoadError(String message) {
        hideLoadingProgress();
        showToast(message);
    }

    /**
     * First result after onCreate starts loading. It stores the channel shops and makes the first
     * one sendCouponView's second shop, then either loads the campaign being edited or ends the
     * loading state. The list must hold at least one shop, since get(0) is read unconditionally.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> shops) {
        channelShops = shops;
        updateShopText(shops);

        sendCouponView.setSecondShopInfo(channelShops.get(0));
        if (!TextUtils.isEmpty(activityId)) {
            mPresenter.loadActivityInfo(activityId);
        } else {
            hideLoadingProgress();
        }
    }

    /**
     * Fills the form from a marketing item: product fields, name, the rich text marker and at most
     * one picture from getSkuPic. It then redraws the product card and takes the item's stores as
     * distributorShops. Pictures are appended to the list, which the MarketingItemHolder handler
     * clears before the load.
     */
    @Override
    public void showMarketingDetail(SalableMarketingDetail salableMarketingDetail) {
        hideLoadingProgress();
        product = new ProductInfo();
        product.setSkuId(salableMarketingDetail.getStkId());
        product.setSkuName(salableMarketingDetail.getStkName());
        product.setSkuReferPrice(salableMarketingDetail.getMemPrice());
        String richTextStr = salableMarketingDetail.getSkuDetail();
        product.setGoods_detail(richTextStr);

        edProductName.setText(salableMarketingDetail.getStkName());
        if (!TextUtils.isEmpty(richTextStr) && !"[]".equals(richTextStr)) {
            tvRichText.setText("已编辑内容");
        } else {
            tvRichText.setText("");
        }
        List<GoodsDetails.ResultBean.PicListBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(salableMarketingDetail.getSkuPic())) {
            GoodsDetails.ResultBean.PicListBean picListBean = new GoodsDetails.ResultBean.PicListBean();
            picListBean.setUrl(salableMarketingDetail.getSkuPic());
            list.add(picListBean);
        }
        if (!list.isEmpty()) {
            product.setSkuPicUrl(list.get(0).getUrl());
        }
        for (GoodsDetails.ResultBean.PicListBean pic : list) {
            BBSSharePicEntry imgBean = new BBSSharePicEntry();
            imgBean.picWebUrl = pic.getUrl();
            if (picList.size() <= maxPicCount) {
                addSharePic(imgBean);
            }
        }
        refreshProductSection(product, true);
        applyUseStores(salableMarketingDetail);
    }

    /**
     * Rebuilds distributorShops from the use-store list and marks each store selected, so all of
     * them count as chosen for service_type 3.
     */
    @Override
    public void applyUseStores(SalableMarketingDetail salableMarketingDetail) {
        List<SalableMarketingDetail.UseStoreListBean> useStoreList = salableMarketingDetail.getUseStoreList();
        distributorShops=new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean useStoreListBean : useStoreList) {
            ShopInfo shopInfo=new ShopInfo();
            shopInfo.setStoreid(useStoreListBean.getUseStoreCode());
            shopInfo.setStorename(useStoreListBean.getUseStoreName());
            shopInfo.setSelect(true);
            distributorShops.add(shopInfo);
        }
        updateShopText(distributorShops);
    }

    /**
     * The notice text is not shown; a fixed failure message appears and the screen closes.
     */
    @Override
    public void showNotice(String notice) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    @Override
    public void showGoodsCategories(List<GoodsCategoryTreeModel.ResultBean> goodsCategoryTrees) {
        SelectGoodsCategoryDialog.newInstance(goodsCategoryTrees).show(getSupportFragmentManager(), "edit_dialog");
    }

    /**
     * Re-displays a saved campaign for editing. It locks the specs, then fills the name, pictures,
     * display flag, promo text, rich text, coupons, prices, the four presale and payment times and
     * the purchase limit, and marks the saved stores in channelShops. Server times are in seconds
     * and are multiplied by 1000 for the millisecond fields that checkTimeRange uses; a zero time
     * leaves its field unset. Delivery times are not restored here.
     */
    @Override
    public void showActivity(AdvanceSaleResponse data) {
        hideLoadingProgress();
        mPresenter.checkProductExists();
        specsView.setCanEdit(false);
        productLayout.setVisibility(View.VISIBLE);
        section0.setVisibility(View.VISIBLE);
        edProductName.setText(data.getGoods_name());
        if (data.getCover_img() != null && !data.getCover_img().isEmpty()) {
            picList.clear();
            picList.addAll(data.getCover_img());
            picAdapter.notifyDataSetChanged();
        }
        // 是否在小程序里显示
        display = data.getDisplay();
        if (display == 1) {
            ivShowMini.setImageResource(R.drawable.decoration_icon_check);
        } else {
            ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
        }

        if (data.getExtend() != null) {
            edProductPromotion.setText(data.getExtend().getAd_desc());
            // 富文本
            if (!TextUtils.isEmpty(data.getExtend().getGoods_detail()) && !"[]".equals(data.getExtend().getGoods_detail())) {
                tvRichText.setText("已编辑内容");

                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail(data.getExtend().getGoods_detail());
            } else {
                tvRichText.setText("");

                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail("");
            }
            //选中的优惠券
            if (data.getExtend().getTicket_list() != null && !data.getExtend().getTicket_list().isEmpty()) {
                // Each saved ticket goes into both the view list and the request's ticket list,
                // which the coupon handlers later rewrite from selectedCoupons.
                selectedCoupons.clear();
                for (CouponInRequestInfo ticket : data.getExtend().getTicket_list()) {
                    CouponDetailsInfo couponDetailsInfo = new CouponDetailsInfo();
                    couponDetailsInfo.setC_bmd5(ticket.getCoupon_code());
                    couponDetailsInfo.setC_name(ticket.getCoupon_name());
                    couponDetailsInfo.setC_amt(ticket.getCoupon_amt());
                    couponDetailsInfo.setC_iscash(ticket.getCoupon_type());
                    selectedCoupons.add(couponDetailsInfo);

                    CouponInRequestInfo requestInfo = new CouponInRequestInfo();
                    requestInfo.setCoupon_code(ticket.getCoupon_code());
                    request.getExtend().getTicket_list().add(requestInfo);
                }
                sendCouponView.setData(5, selectedCoupons, false);
                sendCouponView.refresh();
            }
        }


        // Setting these texts fires the money watchers, so the hint is recomputed as each field
        // fills and stays hidden until every needed value is present.
        edProductActivePrice.setText(PriceFormatter.formatPrice(data.getOriginal_price(), true));

        edDingjin.setText(PriceFormatter.formatPrice(data.getDeposit_price(), true));
        edKedi.setText(PriceFormatter.formatPrice(data.getInflation_price(), true));

        if (data.getPre_start_time() != 0L) {
            tvSaleStartTime.setText(DateUtils.formatDateTime(data.getPre_start_time() * 1000L)); // 预售开始时间
            request.setPre_start_time(data.getPre_start_time());
            preSaleStartTime = data.getPre_start_time() * 1000L;
        }
        if (data.getPre_end_time() != 0L) {
            tvSaleEndTime.setText(DateUtils.formatDateTime(data.getPre_end_time() * 1000L)); // 预售结束时间
            request.setPre_end_time(data.getPre_end_time());
            preSaleEndTime = data.getPre_end_time() * 1000L;
        }

        if (data.getDue_start_time() != 0L) {
            tvPayStartTime.setText(DateUtils.formatDateTime(data.getDue_start_time() * 1000L)); // 尾款支付开始时间
            request.setDue_start_time(data.getDue_start_time());
            duePayStartTime = data.getDue_start_time() * 1000L;
        }

        if (data.getDue_end_time() != 0L) {
            tvPayEndTime.setText(DateUtils.formatDateTime(data.getDue_end_time() * 1000L)); // 尾款支付结束时间
            request.setDue_end_time(data.getDue_end_time());
            duePayEndTime = data.getDue_end_time() * 1000L;
        }

        buyLimitView.setNum(data.getUser_goods_limit() + "");
        request.setUser_goods_limit(data.getUser_goods_limit());


        if (data.getExtend() != null) {
            // 门店
            if (data.getExtend().getStore_list() != null && !data.getExtend().getStore_list().isEmpty()) {
                // Marks every channel shop whose id appears in the saved store list; the first
                // marked shop then becomes sendCouponView's second shop.
                for (int j = 0; j < data.getExtend().getStore_list().size(); j++) {
                    for (int k = 0; k < channelShops.size(); k++) {
                        if (TextUtils.equals(data.getExtend().getStore_list().get(j), channelShops.get(k).getStoreid())) {
                            channelShops.get(k).setSelect(true);
                        }
                    }
                }
            }
            for (ShopInfo shopInfo : channelShops) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }
            updateShopText(channelShops);
            tvShop.setEnabled(true);
            request.getExtend().setStore_list(data.getExtend().getStore_list());
        }
    }

    /**
     * Offers a choice when no product is found. The cancel action loads the category tree for
     * adding goods, confirm opens the product search, and showChannelDialog closes both the dialog
     * and the screen. The dialog is kept in a field so showGoodsAdded can dismiss it.
     */
    @Override
    public void showProductNotFound() {
        selectChannelDialog = SelectChannelDialog.newInstance(getRequest().getDialog_goods_name(), new ChannelDialogHandler() {
            @Override
            public void onCancel() {
                // 去添加
                mPresenter.loadGoodsCategoryTree();
                selectChannelDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // 回到商品列表
                mPresenter.openProductSearch();
                selectChannelDialog.dismiss();
            }

            @Override
            public void showChannelDialog(SelectChannelDialog dialog) {
                dialog.dismiss();
                finishActivity();
            }
        });
        selectChannelDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Sets the crop ratio: 1:1 on most devices, and a different fixed pair when "HUAWEI" appears
     * in the brand, model or manufacturer. String.contains matches case-sensitively.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder builder) {
        boolean huawei = Build.BRAND.contains("HUAWEI");
        huawei |= Build.MODEL.contains("HUAWEI");
        huawei |= Build.MANUFACTURER.contains("HUAWEI");
        int w;
        int h;
        if (huawei) {
            // 华为机型使用特殊裁剪比例
            w = 9999;
            h = 9998;
        } else {
            w = 1;
            h = 1;
        }
        builder.setAspectRatio(h, w);
        return builder;
    }

    /**
     * Created once and reused; both callbacks do nothing.
     */
    @Override
    public void showProductError() {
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
     * A failure to load shops ends the screen: a toast, then finish.
     */
    @Override
    public void showShopError(String message) {
        ToastUtils2.show(mContext, message);
        finishActivity();
    }

    /**
     * In edit mode only the SKU id is copied into the product field, and the card is drawn from a
     * local product holding the name and first picture, so the edited name, price, pictures and
     * rich text stay. In create mode the whole SKU fills the form through applyGoodsDetail.
     */
    @Override
    public void showGoodsDetails(GoodsDetails.ResultBean data) {
        hideLoadingProgress();
        if (!TextUtils.isEmpty(activityId)) {
            // 仅回显商品名和图
            ProductInfo product = new ProductInfo();
            product.setSkuId(data.getSkuId());
            product.setSkuName(data.getSkuName());
            List<GoodsDetails.ResultBean.PicListBean> list = data.getPicList();
            if (list != null && !list.isEmpty()) {
                product.setSkuPicUrl(list.get(0).getUrl());
            }
            if (this.product == null) {
                this.product = new ProductInfo();
            }
            this.product.setSkuId(data.getSkuId());
            refreshProductSection(product, true);
        } else {
            // 回显整个商品信息
            applyGoodsDetail(data);
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * Appends one picture unless maxPicCount has been reached. Width and height are copied only
     * when positive, and the adapter is given the whole list again.
     */
    @Override
    public void addSharePic(BBSSharePicEntry picEntry) {
        if (picList.size() >= maxPicCount) {
            return;
        }
        CoverImgBean imgBean = new CoverImgBean();
        if (picEntry.width > 0) {
            imgBean.setWidth(picEntry.width);
        }
        if (picEntry.height > 0) {
            imgBean.setHeight(picEntry.height);
        }
        imgBean.setUrl(picEntry.picWebUrl);
        picList.add(imgBean);
        picAdapter.setData(picList);
    }

    /**
     * Uploaded pictures take the same path as pictures from a loaded product.
     */
    @Override
    public void onPicUploaded(BBSSharePicEntry picEntry) {
        addSharePic(picEntry);
    }

    @Override
    public AdvanceSaleRequest getRequest() {
        return request;
    }

    @Override
    public AdvanceSaleResponse getResponse() {
        return null;
    }

    @Override
    public void showResponse(AdvanceSaleResponse data) {

    }

    /**
     * Joins each rule list with CRLF after every entry, so ["a","b"] becomes "a\r\nb\r\n". The
     * joined text goes to the coupon, share and cancel views.
     */
    @Override
    public void showConfigInfo(ConfigInfoResponse configInfoResponse) {
        String useCoupon = "";
        for (String s : configInfoResponse.getUseCoupon()) {
            useCoupon += s + "\r\n";
        }
        useCouponView.setRules(useCoupon);

        String sharedes = "";
        for (String s : configInfoResponse.getSharedes()) {
            sharedes += s + "\r\n";
        }
        shareEarnView.setRules(sharedes);

        String canceldes = "";
        for (String s : configInfoResponse.getCanceldes()) {
            canceldes += s + "\r\n";
        }
        cancelOrderView.setRules(canceldes);

    }

    @Override
    public void showGoodsAdded() {
        if (selectChannelDialog != null && selectChannelDialog.isAdded()) {
            selectChannelDialog.dismiss();
        }
    }

    /**
     * Request code 5 is the rich text editor: its data extra goes into both the product and the
     * request, and product is created when needed. Every result, this one included, is then passed
     * to batchImageUtils for picture picking.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 5) {
                String json = data.getStringExtra("data");
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail(json);
                request.getExtend().setGoods_detail(json);
                if (!TextUtils.isEmpty(json) && !"[]".equals(json)) {
                    tvRichText.setText("已编辑内容");
                } else {
                    tvRichText.setText("");
                }
            }
        }
        batchImageUtils.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters here. The request exists before initView and before the picker callbacks use
     * it, its store list is set before any handler reads it, and loading starts only after the
     * views are wired. Without an activity_id the product chooser opens at once; with one,
     * showShopList later loads the campaign.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityId = getIntent().getExtras().getString("activity_id");
        if (TextUtils.isEmpty(activityId)) {
            Router.getInstance().build("prechoiceproduct").withBoolean("isshowspecs", true).withBoolean("isshowservice", false).navigation(mContext);
        }
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();
        // Registered here and unregistered in onDestroy; the onEventMainThread methods receive
        // results from the other screens.
        EventBusHelper.register(this);


        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "创建预售活动", null, true);
        request = new AdvanceSaleRequest();
        initTimePicker();
        request.getExtend().setStore_list(new ArrayList<>());
        initView();
        showLoadingProgress();
        mPresenter.getShopList();
        mPresenter.getConfigInfo();

    }

    /**
     * Reports the screen entry to Monitor together with the key_refer_url extra, if there is one.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(AdvanceSaleActivity.this, "com.quarinex.decoration.marketing.activity.AdvanceSaleActivity", "com.quarinex.decoration.marketing.activity.AdvanceSaleActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }


    /**
     * Removes one coupon, matched by c_bmd5, from selectedCoupons and from the request's ticket
     * list. Each loop stops right after its removal, because continuing a for-each loop over a
     * list that has just changed can throw ConcurrentModificationException.
     */
    public void onEventMainThread(CouponInfoHolder couponInfoHolder) {
        if (couponInfoHolder == null || couponInfoHolder.getInfo() == null) {
            return;
        }
        // 优惠券视图
        if (selectedCoupons != null) {
            for (CouponDetailsInfo info : selectedCoupons) {
                if (TextUtils.equals(info.getC_bmd5(), couponInfoHolder.getInfo().getC_bmd5())) {
                    selectedCoupons.remove(info);
                    break;
                }
            }
        }

        // 后台数据
        if (request.getExtend() == null || request.getExtend().getTicket_list() == null) {
            return;
        }
        for (CouponInRequestInfo ticket : request.getExtend().getTicket_list()) {
            if (TextUtils.equals(ticket.getCoupon_code(), couponInfoHolder.getInfo().getC_bmd5())) {
                request.getExtend().getTicket_list().remove(ticket);
                break;
            }
        }
    }

    /**
     * Checks the money fields, the six times, the stores and the optional settings in order, and
     * writes them into the request. The first failure shows its toast and returns false, leaving
     * earlier writes in place. Amounts are compared in yuan with BigDecimal and stored in fen as
     * int through yuanToFen.
     */
    public boolean validateAndFillRequest() {
        if (TextUtils.isEmpty(edDingjin.getText().toString())) {
            showToast("请输入定金首付金额");
            return false;
        } else {
            // compareTo < 1 means not greater, so a price of 50 with edDingjin at 50 fails,
            // because edDingjin must stay below the price. With specs on, the bound is the lowest
            // spec price instead.
            if (!specsView.isOpen() && new BigDecimal(edProductActivePrice.getText().toString()).compareTo(new BigDecimal(edDingjin.getText().toString())) < 1) {
                showToast("定金首付金额不可高于预售价");
                return false;
            }
            if (specsView.isOpen() && new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).compareTo(new BigDecimal(edDingjin.getText().toString())) < 1) {
                showToast("定金金额须小于商品最低价");
                return false;
            }
            String s = PriceFormatter.yuanToFen(edDingjin.getText().toString());
            int original = new BigDecimal(s).intValue();
            if (original <= 0) {
                showToast("定金首付金额不能为0");
                return false;
            }
            request.getExtend().setDeposit_price(original);
        }
        if (TextUtils.isEmpty(edKedi.getText().toString())) {
            showToast("请输入定金膨胀后可抵金额");
            return false;
        } else {
            if (!specsView.isOpen() && new BigDecimal(edProductActivePrice.getText().toString()).compareTo(new BigDecimal(edKedi.getText().toString())) < 1) {
                showToast("定金膨胀后可抵金额不可高于预售价");
                return false;
            }

            // Without specs, edKedi must be strictly above edDingjin: 10 and 10 fail, while 10 and
            // 30 pass.
            if (!specsView.isOpen() && new BigDecimal(edKedi.getText().toString()).compareTo(new BigDecimal(edDingjin.getText().toString())) < 1) {
                showToast("定金膨胀后可抵金额须大于定金");
                return false;
            }
            if (specsView.isOpen() && new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).compareTo(new BigDecimal(edKedi.getText().toString())) < 1) {
                showToast("定金膨胀后可抵金额须小于商品最低价");
                return false;
            }
            String s = PriceFormatter.yuanToFen(edKedi.getText().toString());
            int original = new BigDecimal(s).intValue();
            if (original <= 0) {
                showToast("定金膨胀后可抵金额不能为0");
                return false;
            }
            request.getExtend().setInflation_price(original);
        }

        // Zero means the time was never picked; these checks must run before checkTimeRange
        // compares the times.
        if (preSaleStartTime <= 0) {
            showToast("请选择预售开始时间");
            return false;
        }
        if (preSaleEndTime <= 0) {
            showToast("请选择预售結束时间");
            return false;
        }

        if (duePayStartTime <= 0) {
            showToast("请选择尾款支付开始时间");
            return false;
        }

        if (duePayEndTime <= 0) {
            showToast("请选择尾款支付结束时间");
            return false;
        }
        if (deliveryStartTime <= 0) {
            showToast("请输入提货开始时间");
            return false;
        }
        if (deliveryEndTime <= 0) {
            showToast("请输入提货结束时间");
            return false;
        }
        request.setDisplay(display);

        ArrayList<String> stores = new ArrayList<>();
        if (request.getExtend() == null) {
            request.setExtend(new ExtendBean());
        }
        // Stores come from the list that matches service_type. Any other type leaves the list
        // empty, and the save stops with the store prompt.
        ArrayList<ShopInfo> shopList = new ArrayList<>();
        if (request.getService_type() == 2) {
            shopList = channelShops;
        } else if (request.getService_type() == 3) {
            shopList = distributorShops;
        }
        for (ShopInfo shopInfo : shopList) {
            if (shopInfo.isSelect()) {
                stores.add(shopInfo.getStoreid());
            }
        }
        if (stores.isEmpty()) {
            showToast("请选择门店");
            return false;
        } else {
            request.getExtend().setStore_list(stores);
        }

        // The coupon flag is 2 when the use-coupon switch is on and 1 when it is off.
        if (useCouponView.isOpen()) {
            request.setUse_coupon_flag(2);
        } else {
            request.setUse_coupon_flag(1);
        }

        if (shareEarnView.isOpen()) {
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            }

            // The commission is compared in fen against the price minus (edKedi − edDingjin) ×
            // 100. The price is the yuan price × 100, or the lowest spec price as is when specs
            // are on. For a price of 100, edKedi at 30 and edDingjin at 10, the limit is 10000 −
            // 2000 = 8000, so 8000 is rejected and 7999 accepted.
            BigDecimal earn = new BigDecimal(shareEarnView.getMoney());
            BigDecimal dijia;
            if (specsView.isOpen()) {
                dijia = new BigDecimal(specsView.getZuidijia());
            } else {
                BigDecimal goods = new BigDecimal(edProductActivePrice.getText().toString());//单位元
                dijia = goods.multiply(new BigDecimal(100));
            }
            BigDecimal dingjin = new BigDecimal(edDingjin.getText().toString());

            BigDecimal kedi = new BigDecimal(edKedi.getText().toString());
            if (earn.compareTo(dijia.subtract(kedi.subtract(dingjin).multiply(new BigDecimal(100)))) >= 0) {
                showToast("佣金金额不能大于到手价");
                return false;
            }
            request.getExtend().setShare_key_enable(true);
            request.getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            // Type "5" sends three separate amounts; any other type sends getMoney as the single
            // com value.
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
            // 支持
            request.setRefund_flag(1);
        } else {
            request.setRefund_flag(0);
        }

        // With invite data switched on, a group QR URL must already be stored by the
        // SaveInviteDataEvent handler.
        if (inviteDataView.isOpen()) {
            InviteData inviteData = request.getExtend().getInvite_data();
            if (inviteData == null || TextUtils.isEmpty(inviteData.getQr_url())) {
                showToast("请上传群二维码");
                return false;
            }
        }

        // A limit of "0" is rejected when the switch is on. In both branches the view's number is
        // written to the request.
        if (buyLimitView.isOpen()) {
            if (TextUtils.equals(buyLimitView.getNum(), "0")) {
                showToast("最大购买数量必须大于0");
                return false;
            }
            request.setUser_goods_limit(Integer.valueOf(buyLimitView.getNum()));
        } else {
            request.setUser_goods_limit(Integer.valueOf(buyLimitView.getNum()));
        }
        return true;
    }

    /**
     * Adds the incoming coupons that are not already chosen, matched by c_bmd5, then keeps only
     * the first ten: 8 chosen plus 4 new gives 12, cut to 10 with a toast. Afterwards the
     * request's ticket list is rebuilt from selectedCoupons, even when the event carried no
     * coupons.
     */
    public void onEventMainThread(CouponListHolder couponListHolder) {
        ArrayList<CouponDetailsInfo> list = new ArrayList<>();
        if (couponListHolder != null && couponListHolder.getList() != null && !couponListHolder.getList().isEmpty()) {
            for (int x = 0; x < couponListHolder.getList().size(); x++) {
                boolean isSelected = false;
                for (int y = 0; y < selectedCoupons.size(); y++) {
                    if (TextUtils.equals(couponListHolder.getList().get(x).getC_bmd5(), selectedCoupons.get(y).getC_bmd5())) {
                        isSelected = true;
                    }
                }
                if (!isSelected) {
                    list.add(couponListHolder.getList().get(x));
                }
            }
            selectedCoupons.addAll(list);
            if (selectedCoupons.size() > 10) {
                ArrayList<CouponDetailsInfo> tempCoupons = new ArrayList<>();
                for (int k = 0; k < 10; k++) {
                    tempCoupons.add(selectedCoupons.get(k));
                }
                selectedCoupons = tempCoupons;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(5, selectedCoupons, true);
        }


        if (request.getExtend() == null || request.getExtend().getTicket_list() == null) {
            return;
        }

        request.getExtend().getTicket_list().clear();

        for (CouponDetailsInfo info : selectedCoupons) {
            CouponInRequestInfo couponInRequestInfo = new CouponInRequestInfo();
            couponInRequestInfo.setCoupon_code(info.getC_bmd5());
            request.getExtend().getTicket_list().add(couponInRequestInfo);
        }
    }

    /**
     * In create mode the old product's pictures and rich text are cleared first. In edit mode they
     * stay, because showGoodsDetails then only updates the card. The details load starts with the
     * loading state shown.
     */
    public void onEventMainThread(ProductDataHolder holder) {
        if (holder != null && holder.getData() != null) {
            if (TextUtils.isEmpty(activityId)) {
                picList.clear();
                picAdapter.setData(picList);
                if (product != null) product.setGoods_detail("");
            }
            showLoadingProgress();
            mPresenter.loadGoodsDetails(holder.getData().getSkuid());
        }
    }

    /** A product chosen in the product search (as ProductDataHolder above): its details fill the form. */
    public void onEventMainThread(ProductSelectionHolder holder) {
        if (holder != null && holder.getInfo() != null) {
            if (TextUtils.isEmpty(activityId)) {
                picList.clear();
                picAdapter.setData(picList);
                if (product != null) product.setGoods_detail("");
            }
            showLoadingProgress();
            mPresenter.loadGoodsDetails(holder.getInfo().getSkuId());
        }
    }

    /**
     * Clears pictures and rich text in both modes before loading the marketing item, so
     * showMarketingDetail appends to an empty picture list.
     */
    public void onEventMainThread(MarketingItemHolder holder) {
        picList.clear();
        picAdapter.setData(picList);
        if (product != null) product.setGoods_detail("");
        showLoadingProgress();
        mPresenter.loadMarketingDetail(holder.getInfo());
    }

    /**
     * Sets the spec rows and fills the form from the goods when they are present. It then
     * recomputes the hint from edDingjin and edKedi without the lowest-spec-price guard used in
     * the text watchers.
     */
    public void onEventMainThread(GoodsSpecsHolder holder) {
        if (holder.getList() != null) {
            ArrayList<SpecsProductInfo> list = holder.getList();
            if (list != null && !list.isEmpty()) {
                specsView.setData(list);
            }
        }
        if (holder.getGoods() != null) {
            GoodsDetails.ResultBean data = holder.getGoods();
            if (data != null) {
                applyGoodsDetail(data);
            }
        }

        if (TextUtils.isEmpty(edDingjin.getText().toString())) {
            tvKediTips.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(edKedi.getText().toString())) {
            tvKediTips.setVisibility(View.GONE);
            return;
        }
        BigDecimal code = new BigDecimal(edDingjin.getText().toString());
        BigDecimal kedi = new BigDecimal(edKedi.getText().toString());
        if (kedi.compareTo(code) == 1) {
            showKediTips(kedi.subtract(code).toString());
        } else {
            tvKediTips.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole product card.
     */
    public void onEventMainThread(HideProductSectionEvent event) {
        section0.setVisibility(View.GONE);

    }

    /**
     * The chosen store becomes sendCouponView's first shop; the second shop comes from the channel
     * shop list.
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
     * Upper bound on pictures, enforced by openAlbumPicker and addSharePic.
     */
    public final int maxPicCount = 6;
    /**
     * Cover pictures shared by the adapter, the request and the picture handlers.
     */
    private ArrayList<CoverImgBean> picList = new ArrayList<>();

    /**
     * Replaces the contents of channelShops in place, keeping the same list object, and moves
     * sendCouponView's second shop to the first selected one. An empty or missing list changes
     * nothing.
     */
    public void onEventMainThread(ShopListHolder shopListHolder) {
        if (shopListHolder != null && shopListHolder.getShopList() != null && !shopListHolder.getShopList().isEmpty()) {
            channelShops.clear();
            channelShops.addAll(shopListHolder.getShopList());
            for (ShopInfo shopInfo : channelShops) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }
            updateShopText(channelShops);
        }
    }

    /**
     * Loads details without clearing the pictures first, unlike the ProductDataHolder handler.
     */
    public void onEventMainThread(ProductSkuEvent productSkuEvent) {
        if (productSkuEvent != null && productSkuEvent.getData() != null) {
            showLoadingProgress();
            mPresenter.loadGoodsDetails(productSkuEvent.getData().getSkuid());
        }
    }

    /**
     * Hands the chosen category data to the presenter to add goods.
     */
    public void onEventMainThread(CategoryDataHolder holder) {
        if (holder != null && holder.getData() != null) {
            mPresenter.addCategoryGoods(holder.getData());
        }
    }


    public void onEventMainThread(LoadCategoryTreeEvent event) {
        if (event == null) {
            return;
        }
        mPresenter.loadGoodsCategoryTree();
    }


    /**
     * Type 1 drops every chosen coupon. Type 3 hides the product section when toggled on, and when
     * toggled off shows its empty state and clears the price. Type 4 writes the buy limit when on,
     * or 0 when off. Any other type does nothing.
     */
    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            selectedCoupons.clear();
            if (request.getExtend() != null && request.getExtend().getTicket_list() != null) {
                request.getExtend().getTicket_list().clear();
            }
        } else if (event.getType() == 3) {
            if (event.isToggle()) {
                // 开启
                productLayout.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
                section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
                section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
                edProductActivePrice.setText("");
            }
        } else if (event.getType() == 4) {
            if (event.isToggle()) {
                request.setUser_goods_limit(Integer.valueOf(buyLimitView.getNum()));
            } else {
                request.setUser_goods_limit(0);
            }
        }

    }

    /**
     * The result list is stored through a raw ArrayList cast, so it must really be an ArrayList of
     * TagDataBean.
     */
    public void onEventMainThread(ChooseTagEvent chooseTagEvent) {
        if (chooseTagEvent == null) {
            return;
        }
        request.getExtend().setTag_data((ArrayList) chooseTagEvent.getResultList());
        updateTagText(chooseTagEvent.getResultList());
    }

    /**
     * Stores the recommendation in the request and refreshes the edited marker.
     */
    public void onEventMainThread(SaveRecommendDataEvent event) {
        if (event == null) {
            return;
        }
        RecommendData recommendData = event.getRecommendData();
        request.getExtend().setRecommend_data(recommendData);
        updateRecommendText(recommendData);
    }

    /**
     * getRecommendData on this event returns the invite data, which is stored in the request and
     * shown in the view.
     */
    public void onEventMainThread(SaveInviteDataEvent event) {
        if (event == null) {
            return;
        }
        InviteData inviteData = event.getRecommendData();
        request.getExtend().setInvite_data(inviteData);
        inviteDataView.setInviteData(inviteData);
    }

    /**
     * Removes the invite data from both the request and the view.
     */
    public void onEventMainThread(CloseInviteDataEvent closeInviteDataEvent) {
        request.getExtend().setInvite_data(null);
        inviteDataView.setInviteData(null);
    }

    /**
     * Resets the product card, name, rich text marker, pictures and shop text.
     */
    public void onEventMainThread(ClearProductEvent event) {
        if (event == null) {
            return;
        }
        product = null;
        edProductName.setText("");
        tvRichText.setText("");
        picList.clear();
        picAdapter.setData(picList);
        tvShop.setText("请选择门店");

        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);

    }

    /**
     * Any CloseDialogEvent closes this screen.
     */
    public void onEventMainThread(CloseDialogEvent event) {
        finishActivity();
    }

}
