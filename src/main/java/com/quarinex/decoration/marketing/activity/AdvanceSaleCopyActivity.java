/*
 * Builds a new presale campaign whose form starts out filled from an existing campaign or product,
 * then sends it to the server. onCreate creates the shared AdvanceSaleRequest, the time picker and
 * all listeners, then asks the presenter for the shop list and the rule texts. showShopList calls
 * loadSale, whose reply fills the form through showActivity or showSaleDetail. While the user
 * edits, EventBus handlers from other screens (coupons, products, shops, tags, recommendation,
 * invite QR) update both the views and saleRequest. The save button runs validateGoodsInput,
 * validateForm and checkSaleTimes in that order, and the first failure shows a toast and stops the
 * save. Each chosen time is kept twice: as epoch milliseconds in a field and as epoch seconds
 * inside saleRequest.
 */
package com.quarinex.decoration.marketing.activity;

import com.bumptech.glide.Glide;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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

import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

import listener.ConfirmDialogListener;

import decoration.model.GoodsSpecsHolder;
import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;

import app.input.MoneyInputFilter;
import app.decoration.util.IntRangeFilter;
import app.decoration.util.TimeUtils;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.decoration.model.CategoryDataHolder;
import marketingevent.ChannelSelectEvent;
import app.decoration.model.CloseDialogEvent;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import marketingevent.HideProductSectionEvent;
import app.decoration.model.ProductDataHolder;
import marketingevent.ProductResetEvent;

import annotations.Route;

import event.StoreSelectEvent;

/**
 * Screen reached through the "copypresell" route. It is the presenter's view and also the
 * picture-picker host for BatchImageUtils. Every input is gathered into the single saleRequest
 * object, which getRequest exposes to the presenter.
 */
@Route(path = "copypresell")
public class AdvanceSaleCopyActivity extends BSBaseActivity<AdvanceSaleContract.View, AdvanceSalePresenter> implements AdvanceSaleContract.View, BatchImageUtils.PicPickerHost {

    /**
     * Sets the crop frame's aspect ratio. The ratio is 1:1 unless the device's brand, model or
     * manufacturer string contains the fixed vendor token tested here. In that case the ratio is
     * set to 9998:9999 instead.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder options) {
        boolean isHonor = Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI");
        options.setAspectRatio(isHonor ? 9998 : 1, isHonor ? 9999 : 1);
        return options;
    }

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;

    /**
     * Read from the launch extras in onCreate. After the shop list arrives, showShopList passes it
     * to loadSale.
     */
    private String token;

    @BindView(R2.id.product_layout)
    public LinearLayout productLayout;
    @BindView(R2.id.section0)
    public View section0;

    @BindView(R2.id.rv_pic_list)
    public RecyclerView rvPicList;
    @BindView(R2.id.add_pic)
    public LinearLayout addPic;

    /**
     * Displays coverImages. The adapter and the save path work on that same list, so a change to
     * the list shows in both.
     */
    private PicAdapter picAdapter;
    public LinearLayoutManager picLayoutManager;
    @BindView(R2.id.iv_show_mini)
    public ImageView ivShowMini;
    /**
     * Toggle that ivShowMini flips between 1 (check icon) and 2 (uncheck icon). It is copied into
     * saleRequest on every toggle and again in validateForm.
     */
    private int display = 1;
    @BindView(R2.id.ed_product_name)
    public EditText edProductName;
    @BindView(R2.id.ed_product_active_price)
    public EditText edProductActivePrice;
    @BindView(R2.id.ed_product_number)
    public EditText edProductNumber;
    @BindView(R2.id.ed_product_promotion)
    public EditText edProductPromotion;
    @BindView(R2.id.tv_shop)
    public TextView tvShop;
    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R2.id.ed_dingjin)
    public EditText edDingjin;
    @BindView(R2.id.ed_kedi)
    public EditText edKedi;

    @BindView(R2.id.choice_start_time)
    public TextView choiceStartTime;
    @BindView(R2.id.choice_end_time)
    public TextView choiceEndTime;
    // 0/1: pickup start/end date, 2/3: presale start/end, 4/5: final payment start/end
    private int timeType;
    /**
     * Built once in initTimePicker. Each time field's click listener rebuilds timePicker from it
     * after setting the column types, so timePicker always holds the most recently shown picker.
     */
    private TimePickerBuilder timePickerBuilder;
    /**
     * The finish button in the custom layout reads this field when it is clicked, so it acts on
     * whichever picker is currently open.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    private BaseConfirmDialog confirmDialog;
    private SelectChannelDialog channelDialog;

    /**
     * Created in onCreate before initTimePicker and initView, because their listeners and
     * showProductSection read it. onCreate calls getExtend() on it straight after construction, so
     * the code expects the extend object to be present from the start.
     */
    private AdvanceSaleRequest saleRequest;
    private ProductInfo product;
    private BatchImageUtils batchImageUtils;

    /**
     * Upper bound on cover images. openAlbum asks the album for only the remaining slots: with 4
     * images already present, it requests at most 2 more.
     */
    public final int maxPicCount = 6;

    /**
     * Creates a new SimpleDateFormat on every call, using the default locale and time zone, so no
     * formatter instance is shared between calls. Used for date-only pickup fields.
     */
    private String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Minute precision, which matches the year-to-minute columns shown for the presale and
     * final-payment pickers.
     */
    private String formatDateTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

    @BindView(R2.id.tv_sale_start_time)
    public TextView tvSaleStartTime;

    @BindView(R2.id.tv_sale_end_time)
    public TextView tvSaleEndTime;

    @BindView(R2.id.tv_pay_start_time)
    public TextView tvPayStartTime;
    @BindView(R2.id.tv_pay_end_time)
    public TextView tvPayEndTime;

    /**
     * Sets up one picker that serves all six time fields. The picker starts at the current moment,
     * and earlier moments cannot be selected; the latest choice is the fixed bound held in
     * endDate. Which field receives the picked value depends on timeType at the moment of
     * selection.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        // Calendar.set(year, month, day) leaves hour and minute untouched, so the lower bound
        // stays at the current time of day, not midnight.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);

        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Drops seconds so every chosen time is a whole minute before it is stored. This
                // works through the deprecated mutable Date API.
                date.setSeconds(0);
                // Types 0 and 1 are date-only pickup bounds. The start is pinned to 00:00:00 local
                // time and stored in the extend object as int seconds.
                if (timeType == 0) {
                    tvStartTime.setText(formatDate(date));
                    choiceStartTime.setVisibility(View.GONE);
                    buyStartTime = DateUtils.parseDateTime(formatDate(date) + " 00:00:00").getTime();
                    saleRequest.getExtend().setBuy_start_time((int) (buyStartTime / 1000));
                } else if (timeType == 1) {
                    tvEndTime.setText(formatDate(date));
                    choiceEndTime.setVisibility(View.GONE);
                    // The pickup end is pinned to 23:59:59, so the whole chosen day is included.
                    buyEndTime = DateUtils.parseDateTime(formatDate(date) + " 23:59:59").getTime();
                    saleRequest.getExtend().setBuy_end_time((int) (buyEndTime / 1000));
                } else if (timeType == 2) {
                    tvSaleStartTime.setText(formatDateTime(date));
                    // Types 2 to 5 keep the picked minute as is. Milliseconds go to the field that
                    // checkSaleTimes reads, and seconds go to the request.
                    preStartTime = date.getTime();
                    saleRequest.setPre_start_time(preStartTime / 1000);
                } else if (timeType == 3) {
                    tvSaleEndTime.setText(formatDateTime(date));
                    preEndTime = date.getTime();
                    saleRequest.setPre_end_time(preEndTime / 1000);
                } else if (timeType == 4) {
                    tvPayStartTime.setText(formatDateTime(date));
                    duePayStartTime = date.getTime();
                    saleRequest.setDue_start_time(duePayStartTime / 1000);
                } else if (timeType == 5) {
                    tvPayEndTime.setText(formatDateTime(date));
                    duePayEndTime = date.getTime();
                    saleRequest.setDue_end_time(duePayEndTime / 1000);
                }


            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    // The custom layout provides its own finish button. returnData fires
                    // onTimeSelect with the current wheel values, and dismiss then closes the
                    // picker.
                    @Override
                    public void customLayout(View v) {
                        TextView finish = v.findViewById(R.id.tv_finish);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();

                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false}).isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color)).setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)));

    }

    @BindView(R2.id.btn_zhankai)
    public TextView tvZhankai;
    @BindView(R2.id.btn_shouqi)
    public TextView tvShouqi;
    /**
     * 2 means the advanced settings block is folded and 1 means it is expanded. initView applies
     * the starting value; the two fold buttons change it afterwards.
     */
    private int foldState = 2;

    /**
     * Redraws the linked-product card. First it refreshes the store label for the current service
     * type (2 uses goods shops, 3 uses service shops) and the business-type texts. Then it shows
     * either the empty state or the filled card. The first two checks guard against a null
     * saleRequest, but the filled path reads saleRequest without that guard.
     */
    private void showProductSection(ProductInfo data, boolean showAddTag) {
        if (saleRequest != null && saleRequest.getService_type() == 2) {
            updateShopText(goodsShops);
        }
        if (saleRequest != null && saleRequest.getService_type() == 3) {
            updateShopText(serviceShops);
        }
        updateBusinessTexts();
        // Empty state: no product, or a product without a SKU name. The add button then starts the
        // presenter's product check, which may end in showProductNotFound or showProductError.
        if (data == null || TextUtils.isEmpty(data.getSkuName())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.checkProductExists();
                }
            });

            return;
        }

        section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
        section0.findViewById(R.id.tv_none).setVisibility(View.GONE);
        section0.findViewById(R.id.tv_type_tip).setVisibility(View.GONE);
        setViewText(section0, R.id.tv_goods_title, data.getSkuName());
        Glide.with(mContext).load(data.getSkuPicUrl()).error(R.drawable.ls_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) section0.findViewById(R.id.iv_goods));

        // Tip text depends on service type: 3 means a linked service and 2 means a linked goods
        // item.
        if (saleRequest.getService_type() == 3) {
            ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
        } else if (saleRequest.getService_type() == 2) {
            ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
        }
        section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);

        // When showAddTag is true, "change" opens product search with services excluded. "Cancel"
        // clears the product, resets the service type to 2 and redraws the empty state.
        if (showAddTag) {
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
                    product = null;
                    saleRequest.setService_type(2);
                    showProductSection(product, true);
                }
            });
        }
    }

    /**
     * Turns a goods detail into the current product. The rich-text detail is written to both
     * product and the request's extend object. The name and price inputs are filled. The cover
     * images are replaced by the goods pictures, and the first picture becomes the card thumbnail.
     */
    private void applyGoodsDetail(GoodsDetails.ResultBean data) {
        product = new ProductInfo();
        product.setSkuId(data.getSkuId());
        product.setSkuName(data.getSkuName());
        product.setSkuReferPrice(data.getReferPrice());
        String skuHyperTextDesc = data.getSkuHyperTextDesc();
        product.setGoods_detail(skuHyperTextDesc);
        saleRequest.getExtend().setGoods_detail(skuHyperTextDesc);

        edProductName.setText(data.getSkuName());
        edProductActivePrice.setText(PriceFormatter.formatPrice(data.getReferPrice(), true));

        // An empty string and the literal "[]" both count as no rich-text content. Any other value
        // shows the edited-content label.
        if (!TextUtils.isEmpty(skuHyperTextDesc) && !"[]".equals(skuHyperTextDesc)) {
            tvRichText.setText("已编辑内容");
        } else {
            tvRichText.setText("");
        }

        List<GoodsDetails.ResultBean.PicListBean> data2 = data.getPicList();
        if (data2 != null && !data2.isEmpty()) {
            product.setSkuPicUrl(data2.get(0).getUrl());
        }

        // Cleared first so the goods pictures replace the old ones. showSharePic enforces the cap,
        // so a goods item with 8 pictures keeps only its first 6.
        coverImages.clear();
        if (data2 != null) {
            for (GoodsDetails.ResultBean.PicListBean picBean : data2) {
                BBSSharePicEntry pic = new BBSSharePicEntry();
                pic.picWebUrl = picBean.getUrl();
                if (coverImages.size() <= maxPicCount) {
                    showSharePic(pic);
                }
            }

        }
        showProductSection(product, true);
    }

    @BindView(R2.id.tv_rich_text)
    public TextView tvRichText;

    @BindView(R2.id.tv_manager_recommend)
    public TextView tvManagerRecommend;
    @BindView(R2.id.tv_service_type)
    public TextView tvServerType;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    @BindView(R2.id.cancel_order_view)
    public CancelOrderView cancelOrderView;
    @BindView(R2.id.buy_limit_view)
    public BuyLimitView buyLimitView;
    @BindView(R2.id.send_coupon_view)
    public SendCouponView sendCouponView;
    @BindView(R2.id.share_earn_view)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.use_coupon_view)
    public UseCouponView useCouponView;
    @BindView(R2.id.specs_view)
    public SpecsViewForAdvanceSale specsView;

    @BindView(R2.id.invite_data)
    public InviteDataView inviteDataView;

    /**
     * Stores for service type 2. The presenter's shop list replaces this list in showShopList, and
     * ShopListHolder events refill it.
     */
    private ArrayList<ShopInfo> goodsShops = new ArrayList<>();
    /**
     * Stores for service type 3, rebuilt by showServiceShops with every store marked selected.
     */
    private ArrayList<ShopInfo> serviceShops = new ArrayList<>();
    /**
     * Coupons shown in sendCouponView. The event handlers keep the request's ticket_list in step
     * with this list, code by code.
     */
    private ArrayList<CouponDetailsInfo> coupons = new ArrayList<>();
    /**
     * Shared by picAdapter and the request. It is sent as cover_img in both spec mode and
     * single-goods mode.
     */
    private ArrayList<CoverImgBean> coverImages = new ArrayList<>();

    /**
     * Looks up the view inside section; if it is found, sets its text and makes it visible when it
     * was gone. A missing id is ignored.
     */
    private void setViewText(View section, int id, String text) {
        TextView textView = (TextView) section.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        if (textView != null && textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires every input, watcher and click handler, then applies the initial fold state. The first
     * call draws the empty product card, because product is still null when onCreate reaches this
     * point.
     */
    private void initView() {
        showProductSection(product, true);

        picAdapter = new PicAdapter(this);
        picAdapter.setData(coverImages);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
        addPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });

        // Quantity accepts only integers in the range that IntRangeFilter(1, 10000) enforces.
        edProductNumber.setFilters(new InputFilter[]{
                new IntRangeFilter(1, 10000)
        });

        edProductActivePrice.setFilters(new InputFilter[]{
                new MoneyInputFilter()
        });
        // Recomputes the reduction tip whenever the presale price changes. Price, deposit and
        // credit must all be non-empty, otherwise the tip is hidden.
        edProductActivePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changed = editable.toString();
                if (TextUtils.isEmpty(changed)) {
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

                // Parses the raw field text, so the money filters must leave text that BigDecimal
                // can read.
                BigDecimal bdding = new BigDecimal(edDingjin.getText().toString());
                BigDecimal bdkedi = new BigDecimal(edKedi.getText().toString());
                // In spec mode, the lowest spec price (converted from fen to yuan) must be
                // strictly above both the deposit and the credit; compareTo < 1 means "at most".
                // Example: lowest 10000 fen gives 100 yuan; with a deposit of 100 the result is 0,
                // so the tip is hidden.
                if (specsView.isOpen() && (new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).compareTo(bdding) < 1 || new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).compareTo(bdkedi) < 1)) {
                    tvKediTips.setVisibility(View.GONE);
                } else {
                    // The tip appears only when credit is strictly greater than deposit. Example:
                    // deposit 50 and credit 80 give "30".
                    if (bdkedi.compareTo(bdding) == 1) {
                        showKediTips(bdkedi.subtract(bdding).toString());
                    } else {
                        tvKediTips.setVisibility(View.GONE);
                    }
                }
            }
        });
        edDingjin.setFilters(new InputFilter[]{
                new MoneyInputFilter()
        });
        // Deposit watcher. The price field is required only outside spec mode, because spec mode
        // measures against the lowest spec price instead.
        edDingjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changed = editable.toString();
                if (TextUtils.isEmpty(changed)) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (!specsView.isOpen()) {
                    if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                        tvKediTips.setVisibility(View.GONE);
                        return;
                    }

                }

                if (TextUtils.isEmpty(edKedi.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }

                // Reads the deposit from the editable itself, which already holds the new text.
                BigDecimal bdding = new BigDecimal(editable.toString());
                BigDecimal bdkedi = new BigDecimal(edKedi.getText().toString());
                if (specsView.isOpen() && (new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).compareTo(bdding) < 1 || new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).compareTo(bdkedi) < 1)) {
                    tvKediTips.setVisibility(View.GONE);
                } else {
                    if (bdkedi.compareTo(bdding) == 1) {
                        showKediTips(bdkedi.subtract(bdding).toString());
                    } else {
                        tvKediTips.setVisibility(View.GONE);
                    }
                }
            }
        });
        edKedi.setFilters(new InputFilter[]{
                new MoneyInputFilter()
        });
        // Credit watcher. It skips the lowest-price check of the other two watchers; in spec mode,
        // showKediTips alone decides what the tip shows.
        edKedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changed = editable.toString();
                if (TextUtils.isEmpty(changed)) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }
                if (!specsView.isOpen()) {
                    if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                        tvKediTips.setVisibility(View.GONE);
                        return;
                    }

                }

                if (TextUtils.isEmpty(edDingjin.getText().toString())) {
                    tvKediTips.setVisibility(View.GONE);
                    return;
                }

                BigDecimal bdding = new BigDecimal(edDingjin.getText().toString());
                BigDecimal bdkedi = new BigDecimal(changed);
                if (bdkedi.compareTo(bdding) == 1) {
                    showKediTips(bdkedi.subtract(bdding).toString());
                } else {
                    tvKediTips.setVisibility(View.GONE);
                }
            }
        });
        // throttleFirst ignores further taps for 1.5 seconds after one is accepted. The editor
        // opens with request code 5, which onActivityResult handles. Its starting content comes
        // from product, then the request's extend, then an empty string.
        RxView.clicks(tvRichText).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                String data = "";
                if (product != null && !TextUtils.isEmpty(product.getGoods_detail())) {
                    data = product.getGoods_detail();
                } else if (saleRequest != null && saleRequest.getExtend() != null && !TextUtils.isEmpty(saleRequest.getExtend().getGoods_detail())) {
                    data = saleRequest.getExtend().getGoods_detail();
                }
                bundle.putString("data", data);
                bundle.putString("title", "活动详情描述");
                Router.getInstance().build("decoration_rich_text_editor").with(bundle).navigation(AdvanceSaleCopyActivity.this, 5);
            }
        });

        // Each time field sets timeType before building the picker, so the shared onTimeSelect
        // knows which field to fill. The soft keyboard is hidden first so it does not cover the
        // picker.
        tvSaleStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                timeType = 2;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvSaleEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                timeType = 3;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvPayStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                timeType = 4;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });
        tvPayEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                timeType = 5;
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        });

        // Flips display between 1 and 2, swaps the icon to match, and writes the new value to the
        // request straight away.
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
                saleRequest.setDisplay(display);
            }
        });
        // Opens the store chooser for the current service type. Service-type stores are passed
        // with withEditable(false); any other service type opens nothing.
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saleRequest.getService_type() == 2) {
                    ShopChoiceDialog.newInstance(goodsShops).show(getSupportFragmentManager(), "shop_dialog");
                } else if (saleRequest.getService_type() == 3) {
                    ShopChoiceDialog.newInstance(serviceShops).withEditable(false).show(getSupportFragmentManager(), "shop_dialog");
                }

            }
        });
        // Shared by the pickup-date text and its "choose" placeholder. It shows only the year,
        // month and day columns.
        View.OnClickListener startListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                timeType = 0;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        };
        tvStartTime.setOnClickListener(startListener);
        choiceStartTime.setOnClickListener(startListener);

        View.OnClickListener endListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtil.hideSoftInput(getWindow().getDecorView());
                timeType = 1;
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePicker = timePickerBuilder.build();
                timePicker.show();
            }
        };
        tvEndTime.setOnClickListener(endListener);
        choiceEndTime.setOnClickListener(endListener);

        // Passes a copy of the current tags to the tag screen. The ChooseTagEvent handler below is
        // what stores a new selection.
        tvServerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<TagDataBean> data = new ArrayList<>();
                if (saleRequest.getExtend() != null && saleRequest.getExtend().getTag_data() != null) {
                    data.addAll(saleRequest.getExtend().getTag_data());
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("tag_data", (ArrayList<? extends Parcelable>) data);
                Router.getInstance().build("tag_list").with(bundle).navigation(mContext);
            }
        });

        // Sends the current recommendation. SaveRecommendDataEvent brings an edited one back.
        tvManagerRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("recommend_data", saleRequest.getExtend().getRecommend_data());
                Router.getInstance().build("recommend_data").with(bundle).navigation(mContext);

            }
        });
        // The invite data is attached only when it exists. SaveInviteDataEvent and
        // CloseInviteDataEvent update it afterwards.
        inviteDataView.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (saleRequest.getExtend().getInvite_data() != null) {
                    bundle.putParcelable("invite_data", saleRequest.getExtend().getInvite_data());
                }
                Router.getInstance().build("join_group_guide").with(bundle).navigation(mContext);

            }
        });
        // Folding hides settingLayout and swaps which fold button is visible.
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
        // Applies the starting foldState, which is 2, so the settings begin folded.
        if (foldState == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
        sendCouponView.setData(0, coupons, true);
        shareEarnView.setEditable(true);
        tvSave.setText("创建预售活动");
        // Save flow. The goods list is replaced by an empty one on every tap, so repeated taps
        // never pile up items. The three checks run in order and also fill the request as they go.
        // submitSale is reached only when all of them pass.
        RxView.clicks(tvSave).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        ArrayList<RequestGoodsInfo> goods = new ArrayList<>();
                        saleRequest.setGoods(goods);
                        if (!validateGoodsInput()) {
                            return;
                        }

                        if (!validateForm()) {
                            return;
                        }

                        if (!checkSaleTimes()) {
                            return;
                        }

                        submitSale(saleRequest);
                    }
                });
    }

    /** Sends the checked form as a new presale; the edit screen sends it as an update. */
    void submitSale(AdvanceSaleRequest request) {
        mPresenter.submitRequest(request);
    }

    /**
     * Epoch milliseconds for each chosen time, where 0 means not chosen yet. validateForm rejects
     * any that is still 0 or less before checkSaleTimes runs.
     */
    private long preStartTime;
    private long preEndTime;
    private long duePayStartTime;
    private long duePayEndTime;
    private long buyStartTime;
    private long buyEndTime;

    /**
     * Cross-checks the chosen times and shows the first problem as a toast. TimeUtils.isExpired is
     * given seconds, so each millisecond value is divided by 1000 first.
     */
    private boolean checkSaleTimes() {
        // The presale must last at least one minute. Equal start and end give 0 < 60000, so the
        // check fails.
        if (preEndTime - preStartTime < 60 * 1000) {
            showToast("预售结束时间不能早于预售开始时间");
            return false;
        }
        if (TimeUtils.isExpired(preEndTime / 1000)) {
            showToast("预售结束时间不能早于当前时间");
            return false;
        }
        if (TimeUtils.isExpired(duePayEndTime / 1000)) {
            showToast("尾款支付结束时间不能早于当前时间");
            return false;
        }

        // Compares the pickup bounds only when both are set. Same-day start and end always pass,
        // because start is 00:00:00 and end is 23:59:59.
        if (buyStartTime != 0 && buyEndTime != 0 && buyStartTime > buyEndTime) {
            showToast("提货开始时间不能早于提货结束时间");
            return false;
        }
        if (duePayStartTime != 0 && duePayEndTime != 0 && duePayStartTime > duePayEndTime) {
            showToast("尾款支付开始时间不能早于尾款支付结束时间");
            return false;
        }
        if (TimeUtils.isExpired(buyEndTime / 1000)) {
            showToast("提货结束时间不能早于当前时间");
            return false;
        }
        // Final payment must open at least 3,600,000 ms after the presale ends. Example: presale
        // ends at 20:00 and payment opens at 20:30; the gap is 1,800,000 ms, so it is rejected.
        if (duePayStartTime - preEndTime < 60 * 60 * 1000) {
            showToast("尾款开始支付时间须晚于预售结束时间至少一小时");
            return false;
        }
        // Both values are cut to midnight of their own day before comparing. A pickup start on the
        // same day as the final-payment end gives 0 and is accepted; only an earlier day is
        // refused.
        Long duePayEndtime2 = DateUtils.parseDateTime(DateUtils.toDateString(duePayEndTime) + " 00:00:00").getTime();
        Long buyStartTime2 = DateUtils.parseDateTime(DateUtils.toDateString(buyStartTime) + " 00:00:00").getTime();
        Long fieldValue = buyStartTime2 - duePayEndtime2;
        if (fieldValue < 0) {
            showToast("提货开始日期不可早于尾款开始支付日期");
            return false;
        }
        return true;
    }

    /**
     * This screen holds no response object, so callers always get null.
     */
    @Override
    public AdvanceSaleResponse getResponse() {
        return null;
    }

    /**
     * Fills the goods part of the request in one of two modes. In spec mode it rebuilds the specs
     * list from the spec rows. Otherwise it builds a single goods entry from the form fields. A
     * toast and false are returned at the first missing field.
     */
    public boolean validateGoodsInput() {

        if (specsView.isOpen()) {
            // Cleared first so repeated saves do not duplicate the spec rows.
            saleRequest.getSpecs().clear();
            for (SpecsProductInfo spInfo : specsView.getData()) {
                RequestGoodsInfo goodsInfo = new RequestGoodsInfo();
                goodsInfo.setSku_id(spInfo.getSkuId());
                goodsInfo.setGoods_name(spInfo.getSkuName());
                // The price and stock strings are parsed with Long.valueOf and Integer.valueOf,
                // which throw NumberFormatException on non-integer text.
                goodsInfo.setOriginal_price(Long.valueOf(spInfo.getPrice()));
                goodsInfo.setGoods_num(Integer.valueOf(spInfo.getStock()));

                // Each spec row gets a one-item cover list made from its own picture.
                ArrayList<CoverImgBean> images = new ArrayList<>();
                CoverImgBean image = new CoverImgBean();
                image.setUrl(spInfo.getPic());
                images.add(image);
                goodsInfo.setCover_img(images);
                if (spInfo.getSpecs() != null && !spInfo.getSpecs().isEmpty()) {
                    ArrayList<SpecsGroup> specsGroups = new ArrayList<>();
                    for (SpecsProductInfo.Specs spec : spInfo.getSpecs()) {
                        SpecsGroup sg = new SpecsGroup();
                        sg.setName(spec.getAttrName());
                        sg.setValue(spec.getOptionName());
                        specsGroups.add(sg);
                    }
                    goodsInfo.setSpec_group(specsGroups);
                }
                saleRequest.getSpecs().add(goodsInfo);
            }

            if (coverImages == null || coverImages.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            saleRequest.setCover_img(coverImages);
            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            }
            saleRequest.setGoods_name(edProductName.getText().toString());
            if (saleRequest.getExtend() != null) {
                saleRequest.getExtend().setAd_desc(edProductPromotion.getText().toString().trim());
            }

        } else {
            // Outside spec mode there is exactly one goods entry. The SKU and detail are copied
            // only when a product is linked.
            RequestGoodsInfo goodsInfo = new RequestGoodsInfo();
            saleRequest.getGoods().add(goodsInfo);
            if (product != null) {
                saleRequest.getGoods().get(0).setSku_id(product.getSkuId());
                saleRequest.getGoods().get(0).setGoods_detail(product.getGoods_detail());
            }


            if (coverImages == null || coverImages.isEmpty()) {
                showToast("请上传商品图片");
                return false;
            }
            saleRequest.getGoods().get(0).setCover_img(coverImages);

            if (TextUtils.isEmpty(edProductName.getText().toString())) {
                showToast("请输入活动名称");
                return false;
            }
            saleRequest.getGoods().get(0).setGoods_name(edProductName.getText().toString());
            if (TextUtils.isEmpty(edProductActivePrice.getText().toString())) {
                showToast("请输入预售价");
                return false;
            }
            String price = edProductActivePrice.getText().toString();
            // The yuan text is converted with PriceFormatter.yuanToFen. longValue then drops any
            // fraction, and a result of 0 or below is refused.
            price = PriceFormatter.yuanToFen(price);
            BigDecimal bd = new BigDecimal(price);
            long longPrice = bd.longValue();
            if (longPrice <= 0) {
                showToast("商品预售价不能为0");
                return false;
            }
            saleRequest.getGoods().get(0).setOriginal_price(longPrice);
            if (TextUtils.isEmpty(edProductNumber.getText().toString())) {
                showToast("请输入预售商品数量");
                return false;
            }
            // The quantity filter keeps this text within 1 to 10000, and it is trimmed before
            // parsing.
            saleRequest.getGoods().get(0).setGoods_num(Integer.parseInt(edProductNumber.getText().toString().trim()));
            saleRequest.getGoods().get(0).setAd_desc(edProductPromotion.getText().toString().trim());
        }
        return true;
    }


    /**
     * Checks the deposit, the credit, the time choices, the stores and the optional features,
     * writing each accepted value into the request. compareTo < 1 means "at most", so every price
     * comparison below requires the left side to be strictly larger.
     */
    public boolean validateForm() {
        if (TextUtils.isEmpty(edDingjin.getText().toString())) {
            showToast("请输入定金首付金额");
            return false;
        }
        if (!specsView.isOpen()) {
            BigDecimal bdPre = new BigDecimal(edProductActivePrice.getText().toString());
            BigDecimal bd = new BigDecimal(edDingjin.getText().toString());
            // Example: price 100 with deposit 100 gives 0, which is rejected; the deposit must be
            // strictly below the price.
            if (bdPre.compareTo(bd) < 1) {
                showToast("定金首付金额不可高于预售价");
                return false;
            }
        }
        if (specsView.isOpen()) {
            BigDecimal bdMin = new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia()));
            BigDecimal bd = new BigDecimal(edDingjin.getText().toString());
            if (bdMin.compareTo(bd) < 1) {
                showToast("定金金额须小于商品最低价");
                return false;
            }
        }
        String price = edDingjin.getText().toString();
        price = PriceFormatter.yuanToFen(price);
        BigDecimal bd = new BigDecimal(price);
        // The deposit in fen is stored as an int through intValue.
        int longPrice = bd.intValue();
        if (longPrice <= 0) {
            showToast("定金首付金额不能为0");
            return false;
        }
        saleRequest.getExtend().setDeposit_price(longPrice);

        if (TextUtils.isEmpty(edKedi.getText().toString())) {
            showToast("请输入定金膨胀后可抵金额");
            return false;
        }
        if (!specsView.isOpen()) {
            BigDecimal bdPre = new BigDecimal(edProductActivePrice.getText().toString());
            BigDecimal bd2 = new BigDecimal(edKedi.getText().toString());
            if (bdPre.compareTo(bd2) < 1) {
                showToast("定金膨胀后可抵金额不可高于预售价");
                return false;
            }
        }
        if (!specsView.isOpen()) {
            BigDecimal bd3 = new BigDecimal(edDingjin.getText().toString());
            BigDecimal bd2 = new BigDecimal(edKedi.getText().toString());
            // The credit must be strictly greater than the deposit; deposit 50 with credit 50 is
            // rejected. This rule is checked only outside spec mode.
            if (bd2.compareTo(bd3) < 1) {
                showToast("定金膨胀后可抵金额须大于定金");
                return false;
            }
        }
        if (specsView.isOpen()) {
            BigDecimal bdMin = new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia()));
            BigDecimal bd4 = new BigDecimal(edKedi.getText().toString());
            if (bdMin.compareTo(bd4) < 1) {
                showToast("定金膨胀后可抵金额须小于商品最低价");
                return false;
            }
        }
        String price2 = edKedi.getText().toString();
        price2 = PriceFormatter.yuanToFen(price2);
        BigDecimal bd2 = new BigDecimal(price2);
        int longPrice2 = bd2.intValue();
        if (longPrice2 <= 0) {
            showToast("定金膨胀后可抵金额不能为0");
            return false;
        }
        saleRequest.getExtend().setInflation_price(longPrice2);
        if (preStartTime <= 0) {
            showToast("请选择预售开始时间");
            return false;
        }
        if (preEndTime <= 0) {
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
        if (buyStartTime <= 0) {
            showToast("请输入提货开始时间");
            return false;
        }
        if (buyEndTime <= 0) {
            showToast("请输入提货结束时间");
            return false;
        }

        saleRequest.setDisplay(display);
        if (saleRequest.getExtend() == null) {
            saleRequest.setExtend(new ExtendBean());
        }
        // Collects the ids of the selected stores for the current service type. Any other service
        // type leaves the list empty, which leads to the "choose a store" toast.
        ArrayList<ShopInfo> shops = new ArrayList<>();
        if (saleRequest.getService_type() == 2) {
            shops = goodsShops;
        } else if (saleRequest.getService_type() == 3) {
            shops = serviceShops;
        }
        ArrayList<String> store_list = new ArrayList<>();
        for (ShopInfo shopInfo : shops) {
            if (shopInfo.isSelect()) {
                store_list.add(shopInfo.getStoreid());
            }
        }

        if (store_list.isEmpty()) {
            showToast("请选择门店");
            return false;
        }
        saleRequest.getExtend().setStore_list(store_list);


        if (shareEarnView.isOpen()) {
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            }
            BigDecimal bdShare = new BigDecimal(shareEarnView.getMoney());
            // Works in fen. The base is the lowest spec price, which is already in fen, or the
            // presale price × 100. delta is the final price after the credit. Example: price 100,
            // deposit 20, credit 50 gives 10000 − 3000 = 7000, and a commission of 7000 or more is
            // refused.
            BigDecimal bdPre = specsView.isOpen() ? new BigDecimal(specsView.getZuidijia()) : new BigDecimal(edProductActivePrice.getText().toString()).multiply(new BigDecimal("100"));
            BigDecimal bdding = new BigDecimal(edDingjin.getText().toString());
            BigDecimal bdkedi = new BigDecimal(edKedi.getText().toString());
            BigDecimal delta = bdPre.subtract(bdkedi.subtract(bdding).multiply(new BigDecimal("100")));

            if (bdShare.compareTo(delta) >= 0) {
                showToast("佣金金额不能大于到手价");
                return false;
            }

            saleRequest.getExtend().setShare_key_enable(true);
            saleRequest.getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            // Share type "5" carries three amounts (com, enrol and recruit). Every other type
            // sends only getMoney as com.
            if (TextUtils.equals(shareEarnView.getType(), "5")) {
                saleRequest.getExtend().setCom(shareEarnView.getFirstEarn());
                saleRequest.getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                saleRequest.getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            } else {
                saleRequest.getExtend().setCom(shareEarnView.getMoney());
            }
        } else {
            saleRequest.getExtend().setShare_key_enable(false);
        }
        // Coupon use is flag 2 when the switch is on and 1 when it is off. The refund flag below
        // is 1 when its switch is on and 0 when it is off.
        if (useCouponView.isOpen()) {
            saleRequest.setUse_coupon_flag(2);
        } else {
            saleRequest.setUse_coupon_flag(1);
        }

        if (cancelOrderView.isOpen()) {
            saleRequest.setRefund_flag(1);
        } else {
            saleRequest.setRefund_flag(0);
        }

        // With invite switched on, a group QR URL must already have arrived through
        // SaveInviteDataEvent.
        if (inviteDataView.isOpen()) {
            InviteData invite = saleRequest.getExtend().getInvite_data();
            if (invite == null || TextUtils.isEmpty(invite.getQr_url())) {
                showToast("请上传群二维码");
                return false;
            }
        }
        // With the switch on, "0" is refused. In both branches the field's number is parsed and
        // stored, and Integer.valueOf throws on non-numeric text.
        if (buyLimitView.isOpen()) {
            if (TextUtils.equals(buyLimitView.getNum(), "0")) {
                showToast("最大购买数量必须大于0");
                return false;
            }
            saleRequest.setUser_goods_limit(Integer.valueOf(buyLimitView.getNum()));
        } else {
            saleRequest.setUser_goods_limit(Integer.valueOf(buyLimitView.getNum()));
        }

        return true;
    }

    /**
     * Does nothing except show a toast once maxPicCount images exist. Otherwise it opens the
     * photo-only album for the remaining slots with request code 2; onActivityResult passes every
     * result on to batchImageUtils.
     */
    public void openAlbum() {
        if (coverImages.size() >= maxPicCount) {
            showToast(String.format("最多支持%d图片", maxPicCount));
            return;
        }
        AlbumMediaOptions albumMediaOptions = new AlbumMediaOptions.Builder()
                .selectPhotoOnly()
                .setMultiPhoto(true)
                .setMaxCount(maxPicCount - coverImages.size())
                .build();
        AlbumHelper.createSelectionCreator()
                .setOptions(albumMediaOptions)
                .startGalleryForResult(this, 2);

    }

    /**
     * Fills the product from a marketing item. It has at most one picture, the SKU picture. Then
     * the service stores come from the same detail. The MarketingItemHolder handler has already
     * cleared the cover images, so the one picture becomes the only cover.
     */
    @Override
    public void showMarketingDetail(SalableMarketingDetail data) {
        hideLoadingProgress();
        product = new ProductInfo();
        product.setSkuId(data.getStkId());
        product.setSkuName(data.getStkName());
        product.setSkuReferPrice(data.getMemPrice());
        String skuHyperTextDesc = data.getSkuDetail();
        product.setGoods_detail(skuHyperTextDesc);
        edProductName.setText(data.getStkName());
        if (!TextUtils.isEmpty(skuHyperTextDesc) && !"[]".equals(skuHyperTextDesc)) {
            tvRichText.setText("已编辑内容");
        } else {
            tvRichText.setText("");
        }

        List<GoodsDetails.ResultBean.PicListBean> data2 = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getSkuPic())) {
            GoodsDetails.ResultBean.PicListBean p = new GoodsDetails.ResultBean.PicListBean();
            p.setUrl(data.getSkuPic());
            data2.add(p);
        }
        if (!data2.isEmpty()) {
            product.setSkuPicUrl(data2.get(0).getUrl());
        }

        for (GoodsDetails.ResultBean.PicListBean picBean : data2) {
            BBSSharePicEntry pic = new BBSSharePicEntry();
            pic.picWebUrl = picBean.getUrl();
            if (coverImages.size() <= maxPicCount) {
                showSharePic(pic);
            }
        }
        showProductSection(product, true);
        showServiceShops(data);
    }

    /**
     * Replaces serviceShops with the detail's stores, all marked selected, and refreshes the store
     * label.
     */
    @Override
    public void showServiceShops(SalableMarketingDetail data) {

        List<SalableMarketingDetail.UseStoreListBean> shops = data.getUseStoreList();
        serviceShops = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean shop : shops) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setStoreid(shop.getUseStoreCode());
            shopInfo.setStorename(shop.getUseStoreName());
            shopInfo.setSelect(true);
            serviceShops.add(shopInfo);
        }
        updateShopText(serviceShops);
    }

    /**
     * Request code 5 is the rich-text editor. Its text is stored in product, which is created if
     * needed, and in the extend object. Every result, including code 5, is then passed to
     * batchImageUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 5) {
            String detail = data.getStringExtra("data");
            if (product == null) {
                product = new ProductInfo();
            }
            product.setGoods_detail(detail);
            saleRequest.getExtend().setGoods_detail(detail);
            if (!TextUtils.isEmpty(detail) && !"[]".equals(detail)) {
                tvRichText.setText("已编辑内容");
            } else {
                tvRichText.setText("");
            }
        }
        batchImageUtils.onActivityResult(requestCode, resultCode, data);

    }

    @BindView(R2.id.settng_layout)
    public LinearLayout settingLayout;

    /**
     * Order matters here. The image helper and the EventBus registration come first. saleRequest
     * exists before initTimePicker and initView use it. The loading spinner is shown before the
     * shop and config requests. showShopList later starts loading the source campaign, so its
     * stores can be matched against goodsShops.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();
        EventBusHelper.register(this);

        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setTitleBar(titleBarLayout, this, "创建预售活动", null, true);
        token = extras.getString("token");
        saleRequest = new AdvanceSaleRequest();

        initTimePicker();

        saleRequest.getExtend().setStore_list(new ArrayList<String>());

        initView();
        showLoadingProgress();
        mPresenter.getShopList();
        mPresenter.getConfigInfo();

    }

    @BindView(R2.id.tv_rich_text_tips)
    public TextView tvKediTips;

    /**
     * Builds "presale reduced by X yuan" plus the final price. In spec mode, a highest price of
     * "0" gives one value, lowest − X; otherwise it gives a range. Example: lowest 10000 fen,
     * highest 15000 fen and X = 30 give 100−30 and 150−30. In single mode the tip is hidden when
     * the price is at most the credit.
     */
    private void showKediTips(String kediZhi) {
        StringBuilder sb = new StringBuilder();
        sb.append("即预售价立减" + kediZhi + "元");
        if (specsView.isOpen()) {
            if (TextUtils.equals(specsView.getZuigaojia(), "0")) {
                sb.append(",实际到手价");
                sb.append(new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).subtract(new BigDecimal(kediZhi)).toString());
                sb.append("元");
            } else {
                sb.append(",实际到手价");
                sb.append(new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuidijia())).subtract(new BigDecimal(kediZhi)).toString());
                sb.append("-");
                sb.append(new BigDecimal(PriceFormatter.fenToYuan(specsView.getZuigaojia())).subtract(new BigDecimal(kediZhi)).toString());
                sb.append("元");

            }
            tvKediTips.setText(sb.toString());
            tvKediTips.setVisibility(View.VISIBLE);
        } else {
            BigDecimal bdPrice = new BigDecimal(edProductActivePrice.getText().toString());
            BigDecimal bdKediVal = new BigDecimal(edKedi.getText().toString());
            if (bdPrice.compareTo(bdKediVal) < 1) {
                tvKediTips.setVisibility(View.GONE);
            } else {
                sb.append(",实际到手价");
                sb.append(new BigDecimal(edProductActivePrice.getText().toString()).subtract(new BigDecimal(kediZhi)).toString());
                sb.append("元");
                tvKediTips.setText(sb.toString());
                tvKediTips.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Unregisters from EventBus and releases the image helper created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }

    /**
     * Presenter callback after loadGoodsDetails. It clears the spinner and applies the goods to
     * the form.
     */
    @Override
    public void showGoodsDetails(GoodsDetails.ResultBean data) {
        hideLoadingProgress();
        applyGoodsDetail(data);
    }

    @Override
    public AdvanceSaleRequest getRequest() {
        return saleRequest;
    }

    @Override
    public void showLoadError(String message) {
        hideLoadingProgress();
        showToast(message);

    }

    /**
     * Copies a campaign into the form and locks spec editing. Only non-zero times are copied; the
     * pickup dates, quantity and share settings are not, so the pickup fields stay 0 until the
     * user picks them.
     */
    @Override
    public void showActivity(AdvanceSaleResponse response) {
        hideLoadingProgress();
        mPresenter.checkProductExists();
        specsView.setCanEdit(false);
        productLayout.setVisibility(View.VISIBLE);
        section0.setVisibility(View.VISIBLE);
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
            edProductPromotion.setText(response.getExtend().getAd_desc());
            if (!TextUtils.isEmpty(response.getExtend().getGoods_detail()) && !"[]".equals(response.getExtend().getGoods_detail())) {
                tvRichText.setText("已编辑内容");
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail(response.getExtend().getGoods_detail());
            } else {
                tvRichText.setText("");
                if (product == null) {
                    product = new ProductInfo();
                }
                product.setGoods_detail("");
            }
            // Each copied ticket is added to both coupons and ticket_list, so the two lists stay
            // matched by coupon code.
            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                coupons.clear();
                for (CouponInRequestInfo ticket : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo coupon = new CouponDetailsInfo();
                    coupon.setC_bmd5(ticket.getCoupon_code());
                    coupon.setC_name(ticket.getCoupon_name());
                    coupon.setC_amt(ticket.getCoupon_amt());
                    coupon.setC_iscash(ticket.getCoupon_type());
                    coupons.add(coupon);

                    CouponInRequestInfo sendCoupon = new CouponInRequestInfo();
                    sendCoupon.setCoupon_code(ticket.getCoupon_code());
                    saleRequest.getExtend().getTicket_list().add(sendCoupon);
                }
                sendCouponView.setData(0, coupons, false);
                sendCouponView.expand();
            }
        }

        edProductActivePrice.setText(PriceFormatter.formatPrice(response.getOriginal_price(), true));
        edDingjin.setText(PriceFormatter.formatPrice(response.getDeposit_price(), true));
        edKedi.setText(PriceFormatter.formatPrice(response.getInflation_price(), true));

        // A server time of 0 means unset. The value is in seconds; multiplying by 1000L keeps the
        // arithmetic in long while converting to milliseconds.
        if (response.getPre_start_time() != 0) {
            tvSaleStartTime.setText(DateUtils.toDateTimeString(response.getPre_start_time() * 1000L));
            saleRequest.setPre_start_time(response.getPre_start_time());
            preStartTime = response.getPre_start_time() * 1000L;
        }
        if (response.getPre_end_time() != 0) {
            tvSaleEndTime.setText(DateUtils.toDateTimeString(response.getPre_end_time() * 1000L));
            saleRequest.setPre_end_time(response.getPre_end_time());
            preEndTime = response.getPre_end_time() * 1000L;
        }
        if (response.getDue_start_time() != 0) {
            tvPayStartTime.setText(DateUtils.toDateTimeString(response.getDue_start_time() * 1000L));
            saleRequest.setDue_start_time(response.getDue_start_time());
            duePayStartTime = response.getDue_start_time() * 1000L;
        }
        if (response.getDue_end_time() != 0) {
            tvPayEndTime.setText(DateUtils.toDateTimeString(response.getDue_end_time() * 1000L));
            saleRequest.setDue_end_time(response.getDue_end_time());
            duePayEndTime = response.getDue_end_time() * 1000L;
        }


        buyLimitView.setNum(response.getUser_goods_limit() + "");
        saleRequest.setUser_goods_limit(response.getUser_goods_limit());


        // Marks every goodsShops entry whose id appears in the copied store_list. The first
        // selected shop then goes to sendCouponView. This relies on the shop list having arrived
        // first.
        if (response.getExtend() != null) {
            if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                    for (int j = 0; j < goodsShops.size(); j++) {
                        if (TextUtils.equals(response.getExtend().getStore_list().get(i), goodsShops.get(j).getStoreid())) {
                            goodsShops.get(j).setSelect(true);
                        }
                    }
                }
            }
            for (ShopInfo shopInfo : goodsShops) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }
            updateShopText(goodsShops);
            tvShop.setEnabled(true);
            saleRequest.getExtend().setStore_list(response.getExtend().getStore_list());

            return;
        }


    }

    /**
     * Fills the full form from a campaign detail. A non-empty spec group switches to spec mode and
     * hides the single-product layout. The code reads response.getExtend() directly in several
     * places, so the detail must carry an extend object.
     */
    @Override
    public void showSaleDetail(AdvanceSaleResponse response) {
        hideLoadingProgress();
        ArrayList<RequestGoodsInfo> specGroup = response.getSpec_group();
        if (specGroup != null && !response.getSpec_group().isEmpty()) {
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
        product.setSkuReferPrice(String.valueOf(response.getOriginal_price()));
        if (response.getCover_img() != null && !response.getCover_img().isEmpty()) {
            product.setSkuPicUrl(response.getCover_img().get(0).getUrl());
        }
        showProductSection(product, true);
        edProductNumber.setText("" + response.getGoods_num());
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
            edProductPromotion.setText(response.getExtend().getAd_desc());
            if (response.getExtend().getTag_data() != null && response.getExtend().getTag_data().size() > 0) {
                tvServerType.setText(String.format("已选%s项", response.getExtend().getTag_data().size()));
            } else {
                tvServerType.setText("");
            }
            RecommendData recommendData = response.getExtend().getRecommend_data();
            if (recommendData != null && (!TextUtils.isEmpty(recommendData.getAvatar()) || !TextUtils.isEmpty(recommendData.getText()) || !TextUtils.isEmpty(recommendData.getVideo()))) {
                tvManagerRecommend.setText("已编辑内容");
            } else {
                tvManagerRecommend.setText("");
            }
            if (!TextUtils.isEmpty(response.getExtend().getGoods_detail()) && !"[]".equals(response.getExtend().getGoods_detail())) {
                tvRichText.setText("已编辑内容");
                saleRequest.getExtend().setGoods_detail(response.getExtend().getGoods_detail());
            } else {
                tvRichText.setText("");
            }
            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                coupons.clear();
                for (CouponInRequestInfo ticket : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo coupon = new CouponDetailsInfo();
                    coupon.setC_bmd5(ticket.getCoupon_code());
                    coupon.setC_name(ticket.getCoupon_name());
                    coupon.setC_amt(ticket.getCoupon_amt());
                    coupon.setC_iscash(ticket.getCoupon_type());
                    coupons.add(coupon);

                    CouponInRequestInfo sendCoupon = new CouponInRequestInfo();
                    sendCoupon.setCoupon_code(ticket.getCoupon_code());
                    saleRequest.getExtend().getTicket_list().add(sendCoupon);
                }
                sendCouponView.setData(0, coupons, false);
                sendCouponView.expand();
            }
            // The invite switch is on only when a QR URL is present.
            inviteDataView.setOpen(response.getExtend().getInvite_data() != null && !TextUtils.isEmpty(response.getExtend().getInvite_data().getQr_url()));
            inviteDataView.setInviteData(response.getExtend().getInvite_data());
        }
        saleRequest.getExtend().setTag_data(response.getExtend().getTag_data());
        saleRequest.getExtend().setRecommend_data(response.getExtend().getRecommend_data());
        saleRequest.getExtend().setInvite_data(response.getExtend().getInvite_data());
        edProductActivePrice.setText(PriceFormatter.formatPrice(response.getOriginal_price(), true));

        if (response.getPre_start_time() != 0) {
            tvSaleStartTime.setText(DateUtils.toDateTimeString(response.getPre_start_time() * 1000L));
            saleRequest.setPre_start_time(response.getPre_start_time());
            preStartTime = response.getPre_start_time() * 1000L;
        }
        if (response.getPre_end_time() != 0) {
            tvSaleEndTime.setText(DateUtils.toDateTimeString(response.getPre_end_time() * 1000L));
            saleRequest.setPre_end_time(response.getPre_end_time());
            preEndTime = response.getPre_end_time() * 1000L;
        }
        if (response.getDue_start_time() != 0) {
            tvPayStartTime.setText(DateUtils.toDateTimeString(response.getDue_start_time() * 1000L));
            saleRequest.setDue_start_time(response.getDue_start_time());
            duePayStartTime = response.getDue_start_time() * 1000L;
        }
        if (response.getDue_end_time() != 0) {
            tvPayEndTime.setText(DateUtils.toDateTimeString(response.getDue_end_time() * 1000L));
            saleRequest.setDue_end_time(response.getDue_end_time());
            duePayEndTime = response.getDue_end_time() * 1000L;
        }

        buyLimitView.setNum("" + response.getUser_goods_limit());
        saleRequest.setUser_goods_limit(response.getUser_goods_limit());
        useCouponView.setOpen(response.getUse_coupon_flag() == 2);

        if (response.getExtend() != null) {
            if (response.getExtend().getStore_list() != null && !response.getExtend().getStore_list().isEmpty()) {
                for (int i = 0; i < response.getExtend().getStore_list().size(); i++) {
                    for (int j = 0; j < goodsShops.size(); j++) {
                        if (TextUtils.equals(response.getExtend().getStore_list().get(i), goodsShops.get(j).getStoreid())) {
                            goodsShops.get(j).setSelect(true);
                        }
                    }
                }
            }
            for (ShopInfo shopInfo : goodsShops) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }
            updateShopText(goodsShops);
            saleRequest.getExtend().setStore_list(response.getExtend().getStore_list());
            // The deposit and credit are shown with formatAmount. The tip is then drawn from
            // credit − deposit.
            edDingjin.setText(PriceFormatter.formatAmount(response.getExtend().getDeposit_price()));
            edKedi.setText(PriceFormatter.formatAmount(response.getExtend().getInflation_price()));
            BigDecimal bdding = new BigDecimal(edDingjin.getText().toString());
            showKediTips(new BigDecimal(edKedi.getText().toString()).subtract(bdding).toString());
            // Pickup dates come from seconds. Both the millisecond fields and the request are
            // filled, so validateForm's pickup checks pass without a new choice.
            tvStartTime.setText(DateUtils.toDateString(response.getExtend().getBuy_start_time() * 1000L));
            choiceStartTime.setVisibility(View.GONE);
            buyStartTime = response.getExtend().getBuy_start_time() * 1000L;
            saleRequest.getExtend().setBuy_start_time(response.getExtend().getBuy_start_time());
            tvEndTime.setText(DateUtils.toDateString(response.getExtend().getBuy_end_time() * 1000L));
            choiceEndTime.setVisibility(View.GONE);
            buyEndTime = response.getExtend().getBuy_end_time() * 1000L;
            saleRequest.getExtend().setBuy_end_time(response.getExtend().getBuy_end_time());
            // Share type 5 restores three amounts; any other enabled type restores one.
            if (response.getExtend().isShare_key_enable()) {
                shareEarnView.setCurrentInfo(response.getExtend().getShare_key_type());
                if (5 == response.getExtend().getShare_key_type()) {
                    shareEarnView.setMoney("" + response.getExtend().getCom(),
                            "" + response.getExtend().getEnrol_amount(), "" + response.getExtend().getRecruit_amount());
                } else {
                    shareEarnView.setMoney("" + response.getExtend().getCom());
                }
            }
            cancelOrderView.setOpen(response.getRefund_flag() == 1);
        }
    }

    /**
     * Without the source detail there is nothing to copy, so the screen shows a toast and closes.
     */
    @Override
    public void showDetailLoadFailed(String message) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    /**
     * Joins each rule list with "\r\n" after every line; for example ["a","b"] becomes
     * "a\r\nb\r\n".
     */
    @Override
    public void showConfigInfo(ConfigInfoResponse response) {
        String useCouponRules = "";
        for (String rule : response.getUseCoupon()) {
            useCouponRules = useCouponRules + rule + "\r\n";
        }
        useCouponView.setRules(useCouponRules);
        String shareRules = "";
        for (String rule : response.getSharedes()) {
            shareRules = shareRules + rule + "\r\n";
        }
        shareEarnView.setRules(shareRules);
        String cancelRules = "";
        for (String rule : response.getCanceldes()) {
            cancelRules = cancelRules + rule + "\r\n";
        }
        cancelOrderView.setRules(cancelRules);
    }

    /**
     * Closes the channel dialog when it is currently attached.
     */
    @Override
    public void showGoodsAdded() {
        if (channelDialog != null && channelDialog.isAdded()) {
            channelDialog.dismiss();
        }
    }

    /**
     * Shows the shop-loading error and closes the screen.
     */
    @Override
    public void showShopError(String message) {
        ToastUtils2.show(mContext, message);
        finishActivity();
    }

    /**
     * Error messages sent here are ignored.
     */
    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public AdvanceSalePresenter createPresenter() {
        return new AdvanceSalePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_advancesale;
    }

    /**
     * Shown when the product check finds nothing; the dialog gets the request's dialog goods name.
     * Cancel opens the category tree, confirm opens product search, and the third callback closes
     * both the dialog and the screen.
     */
    @Override
    public void showProductNotFound() {
        channelDialog = SelectChannelDialog.newInstance(getRequest().getDialog_goods_name(), new ChannelDialogHandler() {
            @Override
            public void onCancel() {
                mPresenter.loadGoodsCategoryTree();
                channelDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                mPresenter.openProductSearch();
                channelDialog.dismiss();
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
     * The dialog is created once and reused. Both callbacks are empty, so it only informs the
     * user.
     */
    @Override
    public void showProductError() {
        if (confirmDialog == null) {
            confirmDialog = BaseConfirmDialog.newInstance("商品查询失败", false, false, "", "确定",
                    new ConfirmDialogListener() {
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
     * goodsShops now refers to the presenter's list object. The first shop goes to the coupon
     * view, and only then is the source campaign loaded, so its stores can be marked.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> data) {
        goodsShops = data;
        updateShopText(data);
        sendCouponView.setSecondShopInfo(goodsShops.get(0));
        loadSale(token);
    }

    /** Reads the activity copied from; the edit screen reads the presale itself. */
    void loadSale(String token) {
        mPresenter.loadActivityInfo(token);
    }

    /**
     * Refuses new images once maxPicCount is reached. Width and height are set only when positive.
     * The adapter is given the same list again.
     */
    @Override
    public void showSharePic(BBSSharePicEntry entry) {
        if (coverImages.size() >= maxPicCount) { // 总数超过指定数量不新增了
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
     * Picked or uploaded pictures take the same capped path as showSharePic.
     */
    @Override
    public void addSharePic(BBSSharePicEntry sharePicEntry) {
        showSharePic(sharePicEntry);
    }

    @Override
    public void showGoodsCategories(List<GoodsCategoryTreeModel.ResultBean> response) {
        SelectGoodsCategoryDialog.newInstance(response).show(getSupportFragmentManager(), "edit_dialog");
    }

    /**
     * Walks backwards, so when the loop ends shopname holds the first selected store in list
     * order. Example: A selected, B not, C selected gives a count of 2 and the "2 stores selected"
     * text.
     */
    private void updateShopText(ArrayList<ShopInfo> shops) {
        String shopname = "";
        int shopCount = 0;

        for (int i = shops.size() - 1; i >= 0; i--) {
            if (shops.get(i).isSelect()) {
                shopname = shops.get(i).getStorename();
                shopCount++;
            }
        }
        if (shopCount == 1) {
            tvShop.setText(shopname);
        } else if (shopCount > 1) {
            tvShop.setText("已选择" + shopCount + "家门店");
        } else {
            tvShop.setText("请选择门店");
        }
    }

    /**
     * Shows the tag count, or an empty label when there are no tags.
     */
    private void updateServiceTypeText(List<TagDataBean> tags) {
        if (tags != null && tags.size() > 0) {
            tvServerType.setText(String.format("已选%s项", tags.size()));
        } else {
            tvServerType.setText("");
        }
    }

    /**
     * The label counts as edited when any of avatar, text or video is non-empty.
     */
    private void updateRecommendText(RecommendData recommendData) {
        if ((recommendData == null || (TextUtils.isEmpty(recommendData.getAvatar()) && TextUtils.isEmpty(recommendData.getText()) && TextUtils.isEmpty(recommendData.getVideo())) )) {
            tvManagerRecommend.setText("");
        } else {
            tvManagerRecommend.setText("已编辑内容");
        }
    }

    /**
     * Picks the add-button title by business type, "2" or "1"; any other value leaves the texts
     * unchanged.
     */
    private void updateBusinessTexts() {

        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setViewText(section0, R.id.tv_add, getString(R.string.yingxiao_search_actvitiy_title_for_businesstype_1));
            setViewText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setViewText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setViewText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    /**
     * Removes the coupon with the event's code from both coupons and ticket_list. Breaking right
     * after remove stops the for-each loop before it could throw ConcurrentModificationException.
     */
    public void onEventMainThread(CouponInfoHolder event) {
        if (event == null || event.getInfo() == null) {
            return;
        }
        if (coupons != null) {
            for (CouponDetailsInfo c : coupons) {
                if (TextUtils.equals(c.getC_bmd5(), event.getInfo().getC_bmd5())) {
                    coupons.remove(c);
                    break;
                }
            }
        }
        if (saleRequest.getExtend() != null && saleRequest.getExtend().getTicket_list() != null) {
            for (CouponInRequestInfo couponInRequestInfo : saleRequest.getExtend().getTicket_list()) {
                if (TextUtils.equals(couponInRequestInfo.getCoupon_code(), event.getInfo().getC_bmd5())) {
                    saleRequest.getExtend().getTicket_list().remove(couponInRequestInfo);
                    break;
                }
            }
        }
    }

    /**
     * Merges picked coupons, skipping codes already present, and keeps at most 10 with existing
     * coupons first. Example: 8 held plus 5 new makes 13, cut to the first 10 with a toast.
     * ticket_list is then rebuilt from coupons, even when the event brought nothing.
     */
    public void onEventMainThread(CouponListHolder event) {
        ArrayList<CouponDetailsInfo> data = new ArrayList<>();
        if (event != null && event.getList() != null && !event.getList().isEmpty()) {
            for (int i = 0; i < event.getList().size(); i++) {
                boolean isAdded = false;
                for (int j = 0; j < coupons.size(); j++) {
                    if (TextUtils.equals(event.getList().get(i).getC_bmd5(), coupons.get(j).getC_bmd5())) {
                        isAdded = true;
                    }
                }
                if (!isAdded) {
                    data.add(event.getList().get(i));
                }
            }
            coupons.addAll(data);

            if (coupons.size() > 10) {
                ArrayList<CouponDetailsInfo> newList = new ArrayList<>();

                for (int i = 0; i < 10; i++) {
                    newList.add(coupons.get(i));
                }
                coupons = newList;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(0, coupons, true);
        }

        if (saleRequest.getExtend() != null && saleRequest.getExtend().getTicket_list() != null) {
            saleRequest.getExtend().getTicket_list().clear();
            for (CouponDetailsInfo couponDetails : coupons) {
                CouponInRequestInfo couponInRequestInfo = new CouponInRequestInfo();
                couponInRequestInfo.setCoupon_code(couponDetails.getC_bmd5());
                saleRequest.getExtend().getTicket_list().add(couponInRequestInfo);
            }
        }
    }

    /**
     * A newly chosen product wipes the old pictures and detail before its details load.
     * showGoodsDetails then refills them.
     */
    public void onEventMainThread(ProductSelectionHolder event) {
        if (event == null || event.getInfo() == null) {
            return;
        }
        coverImages.clear();
        picAdapter.setData(coverImages);
        if (product != null) {
            product.setGoods_detail("");
        }
        showLoadingProgress();
        mPresenter.loadGoodsDetails(event.getInfo().getSkuId());
    }

    /**
     * Same reset as a product choice, but the data is loaded through the marketing-detail path.
     */
    public void onEventMainThread(MarketingItemHolder event) {
        coverImages.clear();
        picAdapter.setData(coverImages);
        if (product != null) {
            product.setGoods_detail("");
        }
        showLoadingProgress();
        mPresenter.loadMarketingDetail(event.getInfo());
    }

    /**
     * Loads the chosen SKU without clearing first; applyGoodsDetail clears the cover images when
     * the details arrive.
     */
    public void onEventMainThread(ProductDataHolder event) {
        if (event == null || event.getData() == null) {
            return;
        }
        showLoadingProgress();
        mPresenter.loadGoodsDetails(event.getData().getSkuid());
    }

    /**
     * Applies spec rows and goods when present, then redraws the reduction tip from the deposit
     * and credit using the same rule as the credit watcher.
     */
    public void onEventMainThread(GoodsSpecsHolder event) {

        if (event.getList() != null) {
            ArrayList<SpecsProductInfo> list = event.getList();
            if (list != null && !list.isEmpty()) {
                specsView.setData(list);
            }
        }

        if (event.getGoods() != null) {
            GoodsDetails.ResultBean goods = event.getGoods();
            if (goods != null) {
                applyGoodsDetail(goods);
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

        BigDecimal bdding = new BigDecimal(edDingjin.getText().toString());
        BigDecimal bdkedi = new BigDecimal(edKedi.getText().toString());
        if (bdkedi.compareTo(bdding) == 1) {
            showKediTips(bdkedi.subtract(bdding).toString());
        } else {
            tvKediTips.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(CategoryDataHolder event) {
        if (event == null || event.getData() == null) {
            return;
        }
        mPresenter.addCategoryGoods(event.getData());
    }

    /**
     * Refills goodsShops in place with the event's list, then updates the coupon view's shop and
     * the store label. An empty list is ignored.
     */
    public void onEventMainThread(ShopListHolder event) {
        if (event == null || event.getShopList() == null || event.getShopList().isEmpty()) {
            return;
        }
        goodsShops.clear();
        goodsShops.addAll(event.getShopList());
        for (ShopInfo shopInfo : goodsShops) {
            if (shopInfo.isSelect()) {
                sendCouponView.setSecondShopInfo(shopInfo);
                break;
            }
        }
        updateShopText(goodsShops);
    }

    /**
     * Passes the picked store to the coupon view as its first shop.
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

    public void onEventMainThread(ChannelSelectEvent event) {
        if (event == null) {
            return;
        }
        mPresenter.loadGoodsCategoryTree();
    }

    public void onEventMainThread(CloseDialogEvent event) {
        finishActivity();
    }

    /**
     * Type 1 clears every coupon from both lists. Type 3 shows or hides the product layout; when
     * it shows it, the card is reset to empty and the price is cleared. Type 4 sets the purchase
     * limit from the field or resets it to 0.
     */
    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            coupons.clear();
            if (saleRequest.getExtend() != null && saleRequest.getExtend().getTicket_list() != null) {
                saleRequest.getExtend().getTicket_list().clear();
            }
        } else if (event.getType() == 3) {
            if (event.isToggle()) {
                productLayout.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
                section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
                section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
                edProductActivePrice.setText("");
            }
        } else if (event.getType() == 4) {
            if (event.isToggle()) {
                saleRequest.setUser_goods_limit(Integer.valueOf(buyLimitView.getNum()));
            } else {
                saleRequest.setUser_goods_limit(0);
            }
        }

    }

    /**
     * The tag screen's result becomes the request's tag_data. It is cast to ArrayList, so the
     * event must hold one.
     */
    public void onEventMainThread(ChooseTagEvent event) {
        if (event == null) {
            return;
        }
        saleRequest.getExtend().setTag_data((ArrayList<TagDataBean>) event.getResultList());
        updateServiceTypeText(event.getResultList());
    }

    /**
     * Stores the edited recommendation and updates its label.
     */
    public void onEventMainThread(SaveRecommendDataEvent event) {
        if (event == null) {
            return;
        }
        RecommendData recommendData = event.getRecommendData();
        saleRequest.getExtend().setRecommend_data(recommendData);
        updateRecommendText(recommendData);
    }

    /**
     * Stores the invite data, including its QR URL, which validateForm requires when invite is on.
     */
    public void onEventMainThread(SaveInviteDataEvent event) {
        if (event == null) {
            return;
        }
        InviteData recommendData = event.getRecommendData();
        saleRequest.getExtend().setInvite_data(recommendData);
        inviteDataView.setInviteData(recommendData);
    }

    /**
     * Removes the invite data from both the request and the view.
     */
    public void onEventMainThread(CloseInviteDataEvent event) {
        saleRequest.getExtend().setInvite_data(null);
        inviteDataView.setInviteData(null);
    }


    /**
     * Returns the product card, name, rich text, pictures and store label to their empty state.
     */
    public void onEventMainThread(ProductResetEvent event) {
        if (event == null) {
            return;
        }
        product = null;
        edProductName.setText("");
        tvRichText.setText("");
        coverImages.clear();
        picAdapter.setData(coverImages);
        tvShop.setText("请选择门店");
        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
    }


    public void onEventMainThread(HideProductSectionEvent event) {
        section0.setVisibility(View.GONE);
    }

    /**
     * Reports entering onResume to Monitor, passing the class and method names and the
     * "key_refer_url" extra, or null when there is no intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.AdvanceSaleCopyActivity",
                "com.quarinex.decoration.marketing.activity.AdvanceSaleCopyActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

}
