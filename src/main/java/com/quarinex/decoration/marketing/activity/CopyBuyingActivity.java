/*
 * Screen for filling in a group-buying activity and submitting it, acting as the view half of a
 * presenter pair. The presenter owns a request object and, when an existing activity has been
 * loaded, a response object. onCreate wires the image helper, the event bus and the date pickers,
 * asks the presenter for config and hands it the launch extras. refreshPicAdapter then labels
 * every row and, if a response exists, copies its values into both the widgets and the request.
 * Later edits return through change listeners, picker callbacks and main-thread event handlers,
 * and isEditable validates the form in a fixed order while filling the remaining request fields.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.base.mvp.ExBasePresenter;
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
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.dialog.DecorationMenuDialog;
import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;
import com.quarinex.decoration.marketing.dialog.SelectGoodsCategoryDialog;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.event.ChooseTagEvent;
import com.quarinex.decoration.marketing.event.CloseInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveRecommendDataEvent;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponInRequestInfo;
import com.quarinex.decoration.marketing.model.Duration;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GroupBuyingResponse;
import com.quarinex.decoration.marketing.model.InviteData;
import com.quarinex.decoration.marketing.model.RecommendData;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.TagDataBean;
import com.quarinex.decoration.marketing.presenter.CopyBuyingPresenter;
import com.quarinex.decoration.marketing.presenter.GroupBuyingContract;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.InviteDataView;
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

import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;

import listener.ConfirmDialogListener;

import app.decoration.model.CategoryDataHolder;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import event.GroupBuyingSubmitEvent;
import app.decoration.model.ProductDataHolder;
import app.decoration.model.StringValueHolder;

import app.input.MoneyInputFilter;


import marketing.ChoosableItem;
import marketing.GroupBuyingItem;

import annotations.Route;

import event.StoreSelectEvent;

import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;

/**
 * Opened through the router path given here. It serves as the contract view that
 * CopyBuyingPresenter calls back into, and as the picker host passed to BatchImageUtils in
 * onCreate.
 */
@Route(path = "copygroupbuy")
public class CopyBuyingActivity extends BSBaseActivity<GroupBuyingContract.View, CopyBuyingPresenter> implements
        GroupBuyingContract.View, BatchImageUtils.PicPickerHost {

    /**
     * Views are bound by numeric resource id. The section and row views below share generic row
     * layouts, and refreshPicAdapter fills their tv_left, tv_right, et_input, cb_select or
     * tv_bottom children by id.
     */
    @BindView(5553)
    public TitleBarLayout titleBarLayout;
    @BindView(4836)
    public LinearLayout llContent;
    @BindView(5773)
    public TextView tvSave;

    @BindView(4934)
    public LinearLayout llXrt;

    // section 0
    @BindView(4903)
    public View section0;

    // section 1
    @BindView(4904)
    public View section1;
    @BindView(4872)
    public View llLine_spmc;
    @BindView(4873)
    public View llLine_sptp;
    @BindView(5299)
    public RecyclerView rvPicList;
    /**
     * Null until setPicAdapter runs. isEditable treats a null adapter the same as an empty picture
     * list.
     */
    public PicAdapter picAdapter;
    public LinearLayoutManager picLayoutManager;
    @BindView(4874)
    public View llLine_spyj;
    @BindView(4866)
    public View llLine_ptj;

    @BindView(4854)
    public View llLine_dztj;
    @BindView(4879)
    public View llLine_twxq;

    // section 2
    @BindView(4905)
    public View section2;
    @BindView(4864)
    public View llLine_kssj;
    @BindView(4858)
    public View llLine_jssj;


    // section 3
    @BindView(4906)
    public View section3;

    @BindView(4907)
    public View section31;
    @BindView(4867)
    public View llLine_ptyxq;
    @BindView(4852)
    public View llLine_ctrs;

    @BindView(4851)
    public View llLine_ctmk;
    @BindView(4875)
    public View llLine_tgsx;
    @BindView(4881)
    public View llLine_zdsms;
    @BindView(4865)
    public View llLine_mrzugm;

    @BindView(4880)
    public View llLine_zdcts;

    @BindView(4868)
    public View llLine_sfkqct;
    @BindView(4878)
    public View llLine_tjjqrct;
    @BindView(4870)
    public View llLine_sfzdct;
    @BindView(4871)
    public View llLine_sfzdct_divider;
    @BindView(4869)
    public View llLine_sfsyzs;

    @BindView(4856)
    public View llLine_hdsm;

    // section 4
    @BindView(4908)
    public View section4;
    @BindView(4876)
    public View llLine_thmd;
    @BindView(4877)
    public View llLine_thsj;

    @BindView(4833)
    public LinearLayout llCjt;

    @BindView(4853)
    public View llLine_cytj;

    @BindView(4855)
    public View llLine_fwts;

    @BindView(4857)
    public View llLine_isshow;

    /**
     * Shown only when selectTab receives tab 3, which also sets the participation text inside
     * llLine_cytj.
     */
    @BindView(4929)
    public View ll_type_1;

    /**
     * Coupons picked for sending. The coupon event handlers keep it in step with the request's
     * ticket_list, and the CouponListHolder handler caps it at 10 entries.
     */
    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();
    /**
     * Built but not shown by showNetworkErrorDialog during onCreate. onSubmitSuccess shows it, and
     * its confirm action finishes the activity.
     */
    private BaseConfirmDialog confirmDialog;
    /**
     * Replaced each time showPicEmpty runs. onSubmitFailed dismisses it only while it is attached
     * to the fragment manager.
     */
    private SelectChannelDialog channelDialog;
    @BindView(5346)
    public SendCouponView sendCouponView;
    @BindView(5858)
    public UseCouponView useCouponView;
    @BindView(5354)
    public ShareEarnView shareEarnView;
    @BindView(4235)
    public CancelOrderView cancelOrderView;
    @BindView(4615)
    public InviteDataView inviteDataView;
    @BindView(5349)
    public LinearLayout settingLayout;
    @BindView(5404)
    public TextView tvShouqi;
    @BindView(5931)
    public TextView tvZhankai;
    @BindView(5768)
    public TextView startTime;
    @BindView(5769)
    public TextView endTime;
    /**
     * Created in onCreate, released in onDestroy, and handed every onActivityResult call without a
     * null check, so it must exist for the whole lifetime of the screen.
     */
    private BatchImageUtils imageUtils;
    /**
     * Shops used when the presenter's service type is 2. showShopList and the ShopListHolder event
     * replace the whole list, so selection state lives in the ShopInfo items themselves.
     */
    private ArrayList<ShopInfo> shopList = new ArrayList<>();
    /**
     * Stores used when the service type is 3. showSalableDetail rebuilds this list with every
     * entry selected, and the shop dialog shows it read-only.
     */
    private ArrayList<ShopInfo> storeList = new ArrayList<>();
    /**
     * 1 means the settings block is expanded and 2 means collapsed. The collapse and expand links
     * in initView switch between the two.
     */
    private int expandState = 1;
    @BindView(5530)
    public TextView tvTihuoType;
    /**
     * Delivery choice written into the request at the end of isEditable. It starts at 1 to match
     * the first menu entry, then takes 1 or 3 from the menu or whatever value the loaded response
     * holds.
     */
    private int deliveryType = 1;
    /**
     * Filled once by initDeliveryTypeMenu and reused by every menu dialog it opens.
     */
    private ArrayList<BaseMenuInfo> deliveryMenus = new ArrayList<>();


    /**
     * Caches the picture, status and delete views of one cell, so binding does not look them up
     * again.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView statusView;
        public ImageView deleteView;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(com.quarinex.decoration.R.id.share_pic);
            statusView = (TextView) itemView.findViewById(com.quarinex.decoration.R.id.tv_upload_status);
            deleteView = (ImageView) itemView.findViewById(com.quarinex.decoration.R.id.share_pic_del);
        }
    }

    /**
     * Horizontal list of picked or already uploaded pictures. setData stores the caller's list
     * reference, so a deletion made here changes that same list object.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<BBSSharePicEntry> picList;
        private LayoutInflater inflater;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is inflated without attaching to the parent; the RecyclerView attaches it
            // itself.
            return new PicViewHolder(inflater.inflate(com.quarinex.decoration.R.layout.decoration_yingxiao_pic_item,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final PicViewHolder viewHolder = (PicViewHolder) holder;
            // A local pick carries rawUri and is shown from that. Otherwise the entry's web URL is
            // used; for example, an entry restored from a saved activity with no rawUri falls back
            // to picWebUrl.
            BBSSharePicEntry entry = picList.get(position);
            String path = "";
            if (entry.rawUri != null) {
                path = entry.rawUri.toString();
            }
            if (TextUtils.isEmpty(path)) {
                path = entry.picWebUrl;
            }
            // Glide shows the placeholder icon while loading. With the RESOURCE disk strategy,
            // only the transformed image is cached, not the original.
            Glide.with(mContext)
                    .load(path)
                    .placeholder(com.quarinex.decoration.R.drawable.ls_default_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into(viewHolder.picView);

            viewHolder.deleteView.setVisibility(View.VISIBLE);
            // Deletes the entry at the position captured when this row was bound, then redraws
            // every row. With three pictures, tapping delete on the row bound at position 1
            // removes the middle entry, and the remaining two move to positions 0 and 1.
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // picList has no default value, so setData must run before the RecyclerView asks for a
            // count.
            return picList.size();
        }

        /**
         * Keeps the reference it is given and refreshes all rows.
         */
        public void setData(List<BBSSharePicEntry> picList) {
            this.picList = picList;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before anything else, because onActivityResult and onDestroy call into it
        // unconditionally.
        imageUtils = new BatchImageUtils(this, this, this);
        imageUtils.initUploader();

        // Registration lets the onEventMainThread handlers below receive events; onDestroy undoes
        // it.
        EventBusHelper.register(this);

        initView();
        // The config request comes before the extras are passed on. Its result returns through
        // showConfigInfo, which fills the rule text of the coupon, share and cancel option views.
        mPresenter.getConfigInfo();
        mPresenter.setBundle(getIntent().getExtras());

        StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 0xFF, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "创建拼团活动", null, true);

        // Must run before any date row can be tapped, because every picker click handler rebuilds
        // from pickerDialog.
        initTimePicker();
        // Only builds confirmDialog here; nothing is shown until onSubmitSuccess.
        showNetworkErrorDialog();

        // First population of the form. With no loaded response yet, this sets labels, hints and
        // listeners only.
        refreshPicAdapter();

        // Default layout: llXrt visible and llCjt hidden. selectTab swaps the two for type 4.
        llXrt.setVisibility(View.VISIBLE);
        llCjt.setVisibility(View.GONE);
    }

    /**
     * Empty implementation of all three callbacks; it has no effect on the text.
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
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus before releasing the image helper, pairing with the two
        // setup steps in onCreate.
        EventBusHelper.unregister(this);
        imageUtils.destroy();
    }

    private void initView() {
        // Collapsing sets expandState to 2 and hides both the settings block and the collapse
        // link, then shows the expand link. The expand handler reverses all three and sets 1.
        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandState = 2;
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });
        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandState = 1;
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });
        // Applies the stored state once at setup. expandState starts at 1, so the block opens
        // expanded.
        if (expandState == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
        initDeliveryTypeMenu();
    }

    /**
     * 配送方式
     */
    private void initDeliveryTypeMenu() {
        // Menu ids are strings, "1" and "3". The select listener below parses the chosen id into
        // deliveryType.
        BaseMenuInfo menuInfo1 = new BaseMenuInfo();
        menuInfo1.setName("到店自提");
        menuInfo1.setId("1");

        BaseMenuInfo menuInfo2 = new BaseMenuInfo();
        menuInfo2.setName("自提+配送");
        menuInfo2.setId("3");

        deliveryMenus.add(menuInfo1);
        deliveryMenus.add(menuInfo2);

        // The label starts on the first entry, which matches deliveryType's initial value of 1.
        tvTihuoType.setText(deliveryMenus.get(0).getName());

        // throttleFirst drops taps that arrive within 1500 ms of the last accepted one, so a quick
        // double tap opens a single menu dialog.
        RxView.clicks(tvTihuoType).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(deliveryMenus, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        tvTihuoType.setText(info.getName());
                        // Integer.valueOf turns the menu id into the stored type; for example,
                        // choosing the second entry gives "3" and then 3.
                        deliveryType = Integer.valueOf(info.getId());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });

    }

    /**
     * The section 0 buttons and the rich-text row only forward to the presenter, which decides
     * what each action opens.
     */
    private void onAddGoodsClick(View v) {
        mPresenter.clearPicList();
    }

    private void onChangeGoodsClick(View v) {
        mPresenter.openProductSearch();
    }

    private void onDetailClick(Object o) throws Exception {
        mPresenter.openRichTextEditor();
    }

    private void onRecommendClick(Object o) throws Exception {
        openRecommendEditor();
    }

    /**
     * Passes the request's current recommend data under "recommend_data", so the editor opens with
     * it. The value may be null, and the Bundle stores that as is.
     */
    private void openRecommendEditor() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recommend_data", mPresenter.getRequest().getExtend().getRecommend_data());

        Router.getInstance()
                .build("recommend_data")
                .with(bundle)
                .navigation(this);
    }

    /**
     * Writes auto_join into the request and, only once a loaded response exists, into the response
     * as well, so both copies stay in step. The toggle handlers below follow the same pattern.
     */
    private void onAutoGroupChanged(CompoundButton buttonView, boolean isChecked) {
        mPresenter.getRequest().getExtend().setAuto_join(isChecked);

        if (null != mPresenter.getResponse()) {
            mPresenter.getResponse().getExtend().setAuto_join(isChecked);
        }
    }

    /**
     * 添加机器人参团
     */
    private void onRobotJoinChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the same auto_join field as onAutoGroupChanged, so when both rows are visible,
        // whichever checkbox changed last decides the value.
        mPresenter.getRequest().getExtend().setAuto_join(isChecked);
        if (null != mPresenter.getResponse()) {
            mPresenter.getResponse().getExtend().setAuto_join(isChecked);
        }
    }

    /**
     * 是否开启凑团
     */
    private void onPieceTogetherChanged(CompoundButton buttonView, boolean isChecked) {
        // The piece_together flag is kept in both the request and the response, following the same
        // pattern.
        mPresenter.getRequest().getExtend().setPiece_together(isChecked);
        if (null != mPresenter.getResponse()) {
            mPresenter.getResponse().getExtend().setPiece_together(isChecked);
        }
    }

    /**
     * 小程序公开展示
     */
    private void onDisplayChanged(CompoundButton buttonView, boolean isChecked) {
        // The request stores display as the int 1 or 2, while the response stores the string "1"
        // or "2". A checked box maps to 1 in both.
        mPresenter.getRequest().setDisplay(isChecked ? 1 : 2);
        if (null != mPresenter.getResponse()) {
            mPresenter.getResponse().getExtend().setDisplay(isChecked ? "1" : "2");
        }
    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> data) {
        // The tag "edit_dialog" is also used by the duration dialog in refreshPicAdapter.
        SelectGoodsCategoryDialog.newInstance(data).show(getSupportFragmentManager(), "edit_dialog");
    }


    /**
     * 选择提货开始日期
     */
    private void onBuyStartDateClick(View view) {
        // Hides the keyboard and records mode 0, so the shared select callback writes the pickup
        // start. It then rebuilds the picker with only year, month and day columns. The builder is
        // shared, so its column type must be set before every build.
        ScreenUtil.hideSoftKeyboard(getWindow().getDecorView());
        pickerMode = 0;
        pickerDialog.setType(new boolean[]{true, true, true, false, false, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    /**
     * Same as the start handler but with mode 1, so the selection fills the pickup end date.
     */
    private void onBuyEndDateClick(View view) {
        ScreenUtil.hideSoftKeyboard(getWindow().getDecorView());
        pickerMode = 1;
        pickerDialog.setType(new boolean[]{true, true, true, false, false, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    @Override
    public int getLayoutId() {
        return com.quarinex.decoration.R.layout.decoration_activity_group_buying;
    }


    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder builder) {
        // The crop frame is square by default. When the device brand, model or manufacturer string
        // contains the checked name, the ratio becomes 9998:9999 instead. The builder is changed
        // in place and returned.
        int outWidth = 1;
        int outHeight = 1;

        if (android.os.Build.BRAND.contains("HUAWEI") ||
                android.os.Build.MODEL.contains("HUAWEI") ||
                android.os.Build.MANUFACTURER.contains("HUAWEI")) {
            outWidth = 9998;
            outHeight = 9999;
        }

        builder.setAspectRatio(outWidth, outHeight);
        return builder;
    }

    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        // Forwards a picked or uploaded image entry to the presenter, which owns the picture list.
        mPresenter.addSharePic(entry);
    }

    /**
     * One builder serves every date field. The click handlers change its column type and build a
     * fresh timePicker from it.
     */
    private TimePickerBuilder pickerDialog;

    /**
     * Field the next selection fills: 0 is the pickup start date, 1 the pickup end date, 2 the
     * activity end time, and 3 the activity start time.
     */
    private int pickerMode;
    /**
     * Holds the last activity time picked, whether start or end. Modes 2 and 3 both overwrite it.
     */
    public long activityTimeMillis;
    /**
     * Pickup start and end in milliseconds, kept here while the request stores seconds.
     */
    public long buyStartMillis;
    public long buyEndMillis;
    private TimePickerView timePicker;

    private void initTimePicker() {
        /**
         * 当前时间
         */
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.set(year, month, day) leaves the hour and minute untouched, so selectedDate
        // keeps the current time of day. It serves as both the initial selection and the lower
        // bound of the picker range.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //年最大的时间
        Calendar endDate = Calendar.getInstance();
        // Upper bound of the picker range. Calendar months are zero-based, so 11 is the last month
        // of the year.
        endDate.set(2100, 11, 31);
        // The callback reads pickerMode when a value is selected, not when the builder is made, so
        // one builder serves all four fields. The initial column type evaluates pickerMode while
        // it is still 0, so it starts with date columns only.
        pickerDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Seconds are zeroed before any field is written, so the times stored for modes 2
                // and 3 are whole minutes.
                date.setSeconds(0);
                if (pickerMode == 0) {
                    startTime.setText(formatDate(date));
                    // The start is snapped to the first second of the chosen day by formatting it
                    // and reparsing with 00:00:00. The request stores seconds, so for example
                    // 86,400,000 ms is stored as 86,400.
                    buyStartMillis = DateUtils.parse(formatDate(date) + " 00:00:00").getTime();

                    mPresenter.getRequest().getExtend().setBuy_start_time(buyStartMillis / 1000);
                    if (null != mPresenter.getResponse()) {
                        mPresenter.getResponse().getExtend().setBuy_start_time(buyStartMillis / 1000);
                    }
                } else if (pickerMode == 1) {
                    endTime.setText(formatDate(date));
                    // The end is snapped to 23:59:59 of the chosen day, so the whole last day is
                    // included in the pickup range.
                    buyEndMillis = DateUtils.parse(formatDate(date) + " 23:59:59").getTime();

                    mPresenter.getRequest().getExtend().setBuy_end_time(buyEndMillis / 1000);
                    if (null != mPresenter.getResponse()) {
                        mPresenter.getResponse().getExtend().setBuy_end_time(buyEndMillis / 1000);
                    }
                } else if (pickerMode == 2) {
                    // Activity end time, shown with hour and minute and written to the request in
                    // seconds.
                    setTextById(llLine_jssj, R.id.tv_right, formatDateTime(date));
                    activityTimeMillis = date.getTime();

                    mPresenter.getRequest().setEnd_time(activityTimeMillis / 1000);
                    if (null != mPresenter.getResponse()) {
                        mPresenter.getResponse().setEnd_time(activityTimeMillis / 1000);
                    }
                } else if (pickerMode == 3) {
                    // Activity start time, written to the same fields the loaded response fills in
                    // refreshPicAdapter.
                    setTextById(llLine_kssj, R.id.tv_right, formatDateTime(date));
                    activityTimeMillis = date.getTime();

                    mPresenter.getRequest().setStart_time(activityTimeMillis / 1000);
                    if (null != mPresenter.getResponse()) {
                        mPresenter.getResponse().setStart_time(activityTimeMillis / 1000);
                    }
                }
            }
        }).setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                //此处用了自定义的布局
                .setLayoutRes(com.quarinex.decoration.R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel values to onTimeSelect before the
                                // picker is dismissed. Dismissing first would close it without
                                // selecting anything.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, pickerMode == 2, pickerMode == 2, false})
                .isDialog(false)
                .setDividerColor(getResources().getColor(com.quarinex.decoration.R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private void setViewVisibility(View section, int id, int visibility) {
        // Silently skips rows whose layout lacks the id.
        View view = section.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Sets the text and also reveals the view if it was GONE, so a hidden right-hand label
     * reappears once it has content. A missing child id is ignored.
     */
    private void setTextById(View section, int id, String text) {
        TextView view = (TextView) section.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        if (view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes only the hint and leaves visibility as it is, unlike setTextById.
     */
    private void setHintById(View section, int id, String hint) {
        TextView view = (TextView) section.findViewById(id);
        if (view != null) {
            view.setHint(hint);
        }
    }

    /**
     * Both callbacks are empty, so save progress and error messages from the presenter produce no
     * visible change on this screen.
     */
    @Override
    public void showSaveLoading() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Every message shown through this path also closes the screen via finishActivity, right after
     * the toast.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils2.show(mContext, msg);

        finishActivity();
    }

    @Override
    public void onSubmitSuccess() {
        // Shows the dialog built in showNetworkErrorDialog. If onCreate has not built it yet,
        // nothing is shown.
        if (null != confirmDialog) {
            confirmDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onSubmitFailed() {
        // isAdded guards against dismissing a dialog that was never shown or is already gone.
        if (null != channelDialog && channelDialog.isAdded()) {
            channelDialog.dismiss();
        }
    }

    @Override
    public StateLayout2 getStateLayout() {
        // No state layout is supplied, so callers receive null.
        return null;
    }

    @Override
    public void showPicEmpty() {
        // Asks about the goods named in the request. Confirming reopens product search and
        // cancelling submits the form as it stands; both close the dialog. showChannelDialog just
        // dismisses the dialog passed to it.
        channelDialog = SelectChannelDialog.newInstance(mPresenter.getRequest().getDialog_goods_name(), new ChannelDialogHandler() {

            @Override
            public void showChannelDialog(SelectChannelDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                mPresenter.openProductSearch();
                channelDialog.dismiss();
            }

            @Override
            public void onCancel() {
                mPresenter.submitGroupBuying();
                channelDialog.dismiss();
            }
        });
        channelDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showShopList(ArrayList<ShopInfo> list) {
        // Replaces the list reference rather than merging, so selections in the old list are
        // dropped.
        this.shopList = list;
    }

    @Override
    public CopyBuyingPresenter createPresenter() {
        return new CopyBuyingPresenter();
    }

    @Override
    public void showSalableDetail(SalableMarketingDetail detail) {
        // Replaces storeList with a fresh list built from the detail's use-store entries, each
        // marked selected. The id and name map to storeid and storename.
        List<SalableMarketingDetail.UseStoreListBean> list = detail.getUseStoreList();
        storeList = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean item : list) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setStoreid(item.getUseStoreCode());
            shopInfo.setStorename(item.getUseStoreName());
            shopInfo.setSelect(true);
            storeList.add(shopInfo);
        }
    }

    @Override
    public void showConfigInfo(ConfigInfoResponse result) {
        String cancelRule = "";
        String shareRule = "";
        String useCoupRule = "";

        // Each line is followed by CRLF, including the last. For example, the lines "a" and "b"
        // become "a\r\nb\r\n". The same joining is used for all three rule texts.
        for (String line : result.getUseCoupon()) {
            useCoupRule += line + "\r\n";
        }
        useCouponView.setRules(useCoupRule);

        for (String line : result.getSharedes()) {
            shareRule += line + "\r\n";
        }
        shareEarnView.setRules(shareRule);

        for (String line : result.getCanceldes()) {
            cancelRule += line + "\r\n";
        }
        cancelOrderView.setRules(cancelRule);
    }

    @Override
    public void refreshPicAdapter() {
        // One MoneyInputFilter array is shared by both price inputs.
        InputFilter[] priceFilter = {new MoneyInputFilter()};

        // The label and listener setup below runs on every call. Only when the presenter holds a
        // loaded response does the final block copy its values into the widgets and the request.
        GroupBuyingResponse response = mPresenter.getResponse();

        boolean exist = false;
        if (null != response) {
            exist = true;
        }

        // section 0
        updateBindTexts();
        // With no linked goods name, the empty state with its add button is shown. Otherwise the
        // goods card shows the title, the image and a change button.
        if (TextUtils.isEmpty(mPresenter.getRequest().getRel_goods_name())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);

            section0.findViewById(R.id.tv_add).setOnClickListener(view -> onAddGoodsClick(view));

        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);

            setTextById(section0, R.id.tv_goods_title, mPresenter.getRequest().getRel_goods_name());
            Glide.with(mContext)
                    .load(mPresenter.getRequest().getRel_goods_img())
                    .error(com.quarinex.decoration.R.drawable.ls_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) section0.findViewById(R.id.iv_goods));

            // Service types 3 and 2 each set their own tip text, but the tip stays hidden either
            // way.
            if (mPresenter.getServiceType() == 3) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setVisibility(View.GONE);
            } else if (mPresenter.getServiceType() == 2) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setVisibility(View.GONE);
            }

            section0.findViewById(R.id.tv_change).setOnClickListener(view -> onChangeGoodsClick(view));
            // The cancel button stays hidden. Its handler is attached only when the presenter has
            // no activity id.
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            if (TextUtils.isEmpty(mPresenter.getActivity_id())) {
                section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlinking clears the goods name, dialog name and sku, then switches back
                        // to the empty state. Service type 2 is set so that shopList drives the
                        // store summary that follows.
                        mPresenter.getRequest().setRel_goods_name(null);

                        mPresenter.getRequest().setDialog_goods_name(null);
                        mPresenter.getRequest().getExtend().setSkuId("");

                        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
                        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);

                        mPresenter.setServiceType(2);
                        refreshShopSummary(shopList);
                    }
                });
            }
        }

        //section1
        setTextById(section1, R.id.tv_left, "活动商品");
        setViewVisibility(section1, R.id.tv_right, View.GONE);

        // The activity name input is single-line and capped at 30 characters. Edits go to
        // GoodsNameWatcher.CopyBuying, which receives this activity.
        setTextById(llLine_spmc, R.id.tv_left, "活动名称");
        setHintById(llLine_spmc, R.id.et_input, "不超过30个字");
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setSingleLine(true);
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).addTextChangedListener(new GoodsNameWatcher.CopyBuying(this));

        // Adding a picture asks the presenter to pick images. An adapter that already exists is
        // redrawn, so picture changes made by the presenter show up.
        setTextById(llLine_sptp, R.id.tv_left, "商品图片");
        llLine_sptp.findViewById(R.id.ll_add_pic).setOnClickListener(view -> onAddPicClick(view));
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }

        // The original price accepts decimal digits and shares the money filter array with the
        // group price input.
        setTextById(llLine_spyj, R.id.tv_left, "商品原价");
        setHintById(llLine_spyj, R.id.et_input, "日常售价");
        ((EditText
                ) llLine_spyj.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText
                ) llLine_spyj.findViewById(R.id.et_input)).
                setFilters(priceFilter);
        ((EditText
                ) llLine_spyj.findViewById(R.id.et_input)).
                addTextChangedListener(new OriginalPriceWatcher.CopyBuying(this));
        setTextById(llLine_spyj, R.id.tv_right, "元");

        // The type is compared as text, so getType() + "" equals "4" only for type 4. That type
        // gets a different price label from all the others.
        if (TextUtils.equals(mPresenter.getRequest().getType() + "", "4")) {
            setTextById(llLine_ptj, R.id.tv_left, "团购价");
        } else {
            setTextById(llLine_ptj, R.id.tv_left, "拼团价");
        }
        setHintById(llLine_ptj, R.id.et_input, "输入活动价");
        ((EditText
                ) llLine_ptj.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText
                ) llLine_ptj.findViewById(R.id.et_input)).
                setFilters(priceFilter);
        ((EditText
                ) llLine_ptj.findViewById(R.id.et_input)).
                addTextChangedListener(new FloorPriceWatcher.CopyBuying(this));
        setTextById(llLine_ptj, R.id.tv_right, "元");


        // The recommend and detail rows use the same 1500 ms throttle as the delivery menu, so a
        // double tap opens only one editor.
        setTextById(llLine_dztj, R.id.tv_left, "店长推荐");
        setHintById(llLine_dztj, R.id.tv_right, "把把商品推荐给客户");
        RxView.clicks(llLine_dztj).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(o -> onRecommendClick(o));

        setTextById(llLine_twxq, R.id.tv_left, "图文详情");
        setHintById(llLine_twxq, R.id.tv_right, "介绍商品详情及店铺品牌");
        RxView.clicks(llLine_twxq).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(o -> onDetailClick(o));

        // section2
        setTextById(section2, R.id.tv_left, "活动信息");
        setViewVisibility(section2, R.id.tv_right, View.GONE);

        // The goods quantity input accepts whole numbers only; isEditable requires it unless the
        // type is 4.
        setTextById(llLine_zdsms, R.id.tv_left, "活动商品数量");
        setHintById(llLine_zdsms, R.id.et_input, "超出数量停止活动");
        ((EditText
                ) llLine_zdsms.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText
                ) llLine_zdsms.findViewById(R.id.et_input)).
                addTextChangedListener(new GoodsNumWatcher.CopyBuying(this));
        setTextById(llLine_zdsms, R.id.tv_right, "件");


        //服务特色
        setTextById(llLine_fwts, R.id.tv_left, "服务特色");
        setHintById(llLine_fwts, R.id.tv_right, "去选择");
        // The service feature row opens the tag list. Its right-hand text is kept up to date by
        // updateServiceTagCount.
        llLine_fwts.setOnClickListener(view -> onServiceFeatureClick(view));

        setTextById(llLine_kssj, R.id.tv_left, "开始时间");
        setHintById(llLine_kssj, R.id.tv_right, "请选择开始时间");
        // The start and end rows set picker modes 3 and 2 respectively, and both pick down to the
        // minute.
        llLine_kssj.setOnClickListener(view -> onStartTimeClick(view));

        setTextById(llLine_jssj, R.id.tv_left, "结束时间");
        setHintById(llLine_jssj, R.id.tv_right, "请选择结束时间");
        llLine_jssj.setOnClickListener(view -> onEndTimeClick(view));

        setTextById(llLine_isshow, R.id.tv_left, "在小程序展示");

        setTextById(llLine_ptyxq, R.id.tv_left, "拼团有效期");
        llLine_ptyxq.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds one item for each Duration constant, each tied to the presenter,
                        // and pre-checks the one whose duration equals the request's. If none
                        // matches, no item is checked.
                        ArrayList<ChoosableItem> durations = new ArrayList<ChoosableItem>();
                        Duration[] arr = Duration.values();
                        for (Duration duration : arr) {
                            GroupBuyingItem item = new GroupBuyingItem(mPresenter, duration.getDuration(), duration.getTitle());
                            if (duration.getDuration() == mPresenter.getRequest().getDuration()) {
                                item.setChoose(true);
                            }
                            durations.add(item);
                        }
                        DecorationMenuDialog.newInstance(durations).show(getSupportFragmentManager(), "edit_dialog");
                    }
                }
        );
        // 成团人数
        setTextById(llLine_ctrs, R.id.tv_left, "成团人数");
        // Group size input, whole numbers only. isEditable requires it for every type except 4.
        setHintById(llLine_ctrs, R.id.et_input, "达到该人数才能拼成团");
        ((EditText
                ) llLine_ctrs.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText
                ) llLine_ctrs.findViewById(R.id.et_input)).
                addTextChangedListener(new UserNumWatcher.CopyBuying(this));
        setTextById(llLine_ctrs, R.id.tv_right, "人");

        // The threshold and cap rows feed the type 4 checks in isEditable: each must be at least
        // 2, and the cap must not be below the threshold.
        setTextById(llLine_ctmk, R.id.tv_left, "成团门槛");
        setHintById(llLine_ctmk, R.id.et_input, "输入成团门槛数量");
        ((EditText
                ) llLine_ctmk.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText
                ) llLine_ctmk.findViewById(R.id.et_input)).
                addTextChangedListener(new UserNumAltWatcher(this));
        setTextById(llLine_ctmk, R.id.tv_right, "件");

        setTextById(llLine_tgsx, R.id.tv_left, "团购上限");
        setHintById(llLine_tgsx, R.id.et_input, "输入团购数量上限");
        ((EditText
                ) llLine_tgsx.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText
                ) llLine_tgsx.findViewById(R.id.et_input)).
                addTextChangedListener(new GoodsNumAltWatcher(this));
        setTextById(llLine_tgsx, R.id.tv_right, "件");

        // 每人最多购买
        setTextById(llLine_zdcts, R.id.tv_left, "每人最多购买");
        // Per-person limit row. Its input gets GoodsLimitWatcher here.
        setHintById(llLine_zdcts, R.id.et_input, "输入限制数量");
        ((EditText) llLine_zdcts.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_zdcts.findViewById(R.id.et_input)).
                addTextChangedListener(new GoodsLimitWatcher(this));
        setTextById(llLine_zdcts, R.id.tv_right, "件");
        // 每人最多购买
        setTextById(llLine_zdcts, R.id.tv_left, "每人最多购买");
        // This row is set up a second time, so its input also carries GoodsLimitAltWatcher, and
        // each edit reaches both watchers.
        setHintById(llLine_zdcts, R.id.et_input, "输入限制数量");
        ((EditText
                ) llLine_zdcts.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText
                ) llLine_zdcts.findViewById(R.id.et_input)).
                addTextChangedListener(new GoodsLimitAltWatcher(this));
        setTextById(llLine_zdcts, R.id.tv_right, "件");

        // A separate per-person limit row with its own watcher. isEditable checks it only for type
        // 4.
        setTextById(llLine_mrzugm, R.id.tv_left, "每人最多购买");
        setHintById(llLine_mrzugm, R.id.et_input, "输入限制数量");
        ((EditText
                ) llLine_mrzugm.findViewById(R.id.et_input)).
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        ((EditText
                ) llLine_mrzugm.findViewById(R.id.et_input)).
                addTextChangedListener(new GoodsLimitThirdWatcher(this));
        setTextById(llLine_mrzugm, R.id.tv_right, "件");


        // 是否开启凑团
        setTextById(llLine_sfkqct, R.id.tv_left, "是否开启凑团");
        // The explanatory text goes into tv_bottom as a hint, so it shows in grey until any text
        // is set there.
        setHintById(llLine_sfkqct, R.id.tv_bottom, "开启后，拼团页会展示未成团的列表，用户可以任选一个参团，提升成团率");
        ((CheckBox
                ) llLine_sfkqct.findViewById(R.id.cb_select)).
                setOnCheckedChangeListener((buttonView, isChecked) -> onPieceTogetherChanged(buttonView, isChecked));

        // 添加机器人参团
        setTextById(llLine_tjjqrct, R.id.tv_left, "添加机器人参团");
        // Toggling this row calls onRobotJoinChanged, which writes the request's auto_join field.
        setHintById(llLine_tjjqrct, R.id.tv_bottom, "每隔一段时间随机添加机器人至团购用户中，已使得活动呈现火热效果，机器人不产生实际订单不占用活动商品库存，开启后会确保在活动前自动成团");
        ((CheckBox
                ) llLine_tjjqrct.findViewById(R.id.cb_select)).
                setOnCheckedChangeListener((buttonView, isChecked) -> onRobotJoinChanged(buttonView, isChecked));

        // Type 1 hides the auto-group row and its divider, while types 2 and 3 show and bind it.
        // Any other type, such as 4, leaves the layout's own visibility in place.
        if("1".equals(mPresenter.getRequest().getType()+""))
        {
            // 隐藏自动成团
            llLine_sfzdct.setVisibility(View.GONE);
            llLine_sfzdct_divider.setVisibility(View.GONE);
        }else if("2".equals(mPresenter.getRequest().getType()+"")||"3".equals(mPresenter.getRequest().getType()+""))
        {
            llLine_sfzdct.setVisibility(View.VISIBLE);
            llLine_sfzdct_divider.setVisibility(View.VISIBLE);
            setTextById(llLine_sfzdct, R.id.tv_left, "自动成团");
            setHintById(llLine_sfzdct, R.id.tv_bottom, "拼团有效期结束前仍未成团的，系统将安排虚拟用户参加参团，促进成团。其中真实用户产生订单，虚拟用户不产生订单。");
            ((CheckBox
                    ) llLine_sfzdct.findViewById(R.id.cb_select)).
                    setOnCheckedChangeListener((buttonView, isChecked) -> onAutoGroupChanged(buttonView, isChecked));
        }


        setTextById(llLine_cytj, R.id.tv_left, "参与条件");

        //小程序公开展示
        setTextById(llLine_sfsyzs, R.id.tv_left, "小程序公开展示");
        ((TextView
        ) llLine_sfsyzs.findViewById(R.id.tv_bottom)).setVisibility(View.GONE);

        ((CheckBox
                ) llLine_sfsyzs.findViewById(R.id.cb_select)).
                setOnCheckedChangeListener((buttonView, isChecked) -> onDisplayChanged(buttonView, isChecked));


        // This row is hidden whenever the form is refreshed.
        llLine_hdsm.setVisibility(View.GONE);

        setTextById(section3, R.id.tv_left, "拼团规则");
        setViewVisibility(section3, R.id.tv_right, View.GONE);

        setTextById(section31, R.id.tv_left, "团购规则");
        setViewVisibility(section31, R.id.tv_right, View.GONE);

        setTextById(section4, R.id.tv_left, "适用门店");
        setViewVisibility(section4, R.id.tv_right, View.GONE);

        setTextById(llLine_thmd, R.id.tv_left, "提货门店");
        // Service type 2 summarises shopList and type 3 summarises storeList. Any other type
        // leaves the row text unchanged.
        if (mPresenter.getServiceType() == 2) {
            refreshShopSummary(shopList);
        } else if (mPresenter.getServiceType() == 3) {
            refreshShopSummary(storeList);
        }
        llLine_thmd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 2 opens an editable shop dialog. Type 3 opens storeList with
                        // editing turned off, since those stores come from the salable detail.
                        if (mPresenter.getServiceType() == 2) {
                            ShopChoiceDialog.newInstance(shopList).show(getSupportFragmentManager(), "shop_dialog");
                        } else if (mPresenter.getServiceType() == 3) {
                            ShopChoiceDialog.newInstance(storeList).withEditable(false).show(getSupportFragmentManager(), "shop_dialog");
                        }
                    }
                }
        );
        // The pickup row has two halves. The left opens the start-date picker and the right the
        // end-date picker.
        setTextById(llLine_thsj, R.id.tv_left, "提货时间");
        setHintById(llLine_thsj, R.id.tv_right1, "选择开始日期");
        llLine_thsj.findViewById(R.id.tv_right1).setOnClickListener(view -> onBuyStartDateClick(view));
        setHintById(llLine_thsj, R.id.tv_right2, "选择结束时间");
        llLine_thsj.findViewById(R.id.tv_right2).setOnClickListener(view -> onBuyEndDateClick(view));


        // From here on, each value from the loaded response goes to its widget and, in the same
        // step, into the request, so a copied activity can be submitted without retouching any
        // field.
        if (exist) {
            setTextById(llLine_spmc, R.id.et_input, response.getGoods_name());
            mPresenter.getRequest().setGoods_name(response.getGoods_name());

            setTextById(llLine_spyj, R.id.et_input, PriceFormatter.formatPrice(response.getOriginal_price()));
            // intValue keeps only the integer part; for example, 12.5 becomes 12. The same
            // conversion is used for every numeric field below.
            mPresenter.getRequest().setOriginal_price(new BigDecimal(response.getOriginal_price()).intValue());

            setTextById(llLine_ptj, R.id.et_input, PriceFormatter.formatPrice(response.getFloor_price()));
            mPresenter.getRequest().setFloor_price(new BigDecimal(response.getFloor_price()).intValue());

            setTextById(llLine_zdsms, R.id.et_input, exist ? response.getGoods_num() : "0");
            mPresenter.getRequest().setGoods_num(exist ? new BigDecimal(response.getGoods_num()).intValue() : 0);

            //服务特色
            updateServiceTagCount(response.getExtend().getTag_data());
            mPresenter.getRequest().getExtend().setTag_data(response.getExtend().getTag_data());

            // Response times are in seconds and are multiplied by 1000 for display; the request
            // keeps the seconds as they are.
            setTextById(llLine_kssj, R.id.tv_right, exist ? DateUtils.toDateTimeString(response.getStart_time() * 1000L) : "");
            mPresenter.getRequest().setStart_time(response.getStart_time());
            setTextById(llLine_jssj, R.id.tv_right, exist ? DateUtils.toDateTimeString(response.getEnd_time() * 1000L) : "");
            mPresenter.getRequest().setEnd_time(response.getEnd_time());

            // The row only shows that content exists; the data itself is copied into the request
            // on the next line.
            setRecommendText(response.getExtend().getRecommend_data());
            mPresenter.getRequest().getExtend().setRecommend_data(response.getExtend().getRecommend_data());

            if (null != response.getExtend()) {
                this.setGroupBuyingDetail(response.getExtend().getGroup_buying_detail());
                mPresenter.getRequest().getExtend().setGroup_buying_detail(response.getExtend().getGroup_buying_detail());
            }

            ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setChecked(TextUtils.equals(response.getDisplay(), "1"));
            // Converts the display string to an int for the request; for example, "1" becomes 1,
            // matching the checked state above.
            mPresenter.getRequest().setDisplay(new BigDecimal(response.getDisplay()).intValue());

            // The type 4 rows are filled too. The threshold comes from user_num, the cap from
            // goods_num, and both per-person limit rows from user_goods_limit.
            setTextById(llLine_ctmk, R.id.et_input, exist ? response.getUser_num() : "");
            setTextById(llLine_tgsx, R.id.et_input, exist ? response.getGoods_num() : "");
            setTextById(llLine_mrzugm, R.id.et_input, exist ? response.getUser_goods_limit() : "");
            setTextById(llLine_zdcts, R.id.et_input, exist ? response.getUser_goods_limit() : "");

            setTextById(llLine_ctrs, R.id.et_input, response.getUser_num());
            mPresenter.getRequest().setUser_num(new BigDecimal(response.getUser_num()).intValue());

            // Duration.getDuration maps the stored duration back to its constant so its title can
            // be shown.
            setTextById(llLine_ptyxq, R.id.tv_right, Duration.getDuration(response.getDuration()).getTitle());
            mPresenter.getRequest().setDuration(response.getDuration());

            if (null != response.getExtend()) {
                ((CheckBox) llLine_sfkqct.findViewById(R.id.cb_select)).setChecked(response.getExtend().isPiece_together());
                mPresenter.getRequest().getExtend().setPiece_together(response.getExtend().isPiece_together());

                // auto_join is restored only for type 2, even though the auto-group row is also
                // shown for type 3.
                if (mPresenter.getRequest().getType() == 2) {
                    ((CheckBox) llLine_sfzdct.findViewById(R.id.cb_select)).setChecked(response.getExtend().isAuto_join());
                    mPresenter.getRequest().getExtend().setAuto_join(response.getExtend().isAuto_join());
                }

            }

            setTextById(llLine_zdcts, R.id.et_input, response.getUser_goods_limit());
            mPresenter.getRequest().setUser_goods_limit(new BigDecimal(response.getUser_goods_limit()).intValue());

            // The shop set is chosen by service type, or stays an empty list for other types. Its
            // first selected entry goes to the coupon view as the second shop info. The request
            // keeps the ShopInfo list until isEditable replaces it with store ids.
            ArrayList<ShopInfo> shopSet = new ArrayList<>();
            if (mPresenter.getServiceType() == 3) {
                shopSet = storeList;
                refreshShopSummary(shopSet);
            } else if (mPresenter.getServiceType() == 2) {
                shopSet = shopList;
                refreshShopSummary(shopSet);
            }

            for (ShopInfo item : shopSet) {
                if (item.isSelect()) {
                    sendCouponView.setSecondShopInfo(item);
                    break;
                }
            }
            mPresenter.getRequest().getExtend().setStore_list(!exist ? new ArrayList<ShopInfo>() : shopSet);

            // The pickup dates are shown in the labels that isEditable later checks, while the
            // request gets the response's seconds.
            setTextById(llLine_thsj, R.id.tv_right1, exist ? DateUtils.toDateString(response.getExtend().getBuy_start_time() * 1000L) : "");
            setTextById(llLine_thsj, R.id.tv_right2, exist ? DateUtils.toDateString(response.getExtend().getBuy_end_time() * 1000L) : "");
            mPresenter.getRequest().getExtend().setBuy_start_time(exist ? response.getExtend().getBuy_start_time() : 0);
            mPresenter.getRequest().getExtend().setBuy_end_time(exist ? response.getExtend().getBuy_end_time() : 0);

            // Any delivery value other than 1 is labelled as the second menu option.
            deliveryType = response.getDelivery_type();
            tvTihuoType.setText(deliveryType == 1 ? "到店自提" : "自提+配送");
            //优惠券
            if (response.getExtend().getTicket_list() != null && !response.getExtend().getTicket_list().isEmpty()) {
                // Rebuilds couponList and the request's ticket_list together from the response
                // tickets, so entry i in each refers to the same coupon code. When the response
                // has no tickets, this is skipped and both lists are left as they were.
                couponList.clear();
                mPresenter.getRequest().getExtend().getTicket_list().clear();
                for (CouponInRequestInfo item : response.getExtend().getTicket_list()) {
                    CouponDetailsInfo cpinfo = new CouponDetailsInfo();
                    cpinfo.setC_bmd5(item.getCoupon_code());
                    cpinfo.setC_name(item.getCoupon_name());
                    cpinfo.setC_amt(item.getCoupon_amt());
                    cpinfo.setC_iscash(item.getCoupon_type());
                    couponList.add(cpinfo);
                    CouponInRequestInfo reqinfo = new CouponInRequestInfo();
                    reqinfo.setCoupon_code(item.getCoupon_code());
                    mPresenter.getRequest().getExtend().getTicket_list().add(reqinfo);
                }
                sendCouponView.setData(1, couponList, false);
                sendCouponView.refresh();
            }
            // The send time is copied even when there are no tickets, so an edit made later keeps
            // it.
            sendCouponView.setSendTime(response.getExtend().getTicket_send_time());
            mPresenter.getRequest().getExtend().setTicket_send_time(response.getExtend().getTicket_send_time());
            //是否使用优惠券
            useCouponView.setOpen(response.getUse_coupon_flag() == 2);
            //分享赚
            if (response.getExtend().isShare_key_enable()) {
                // Type 5 carries three amounts, while every other type carries a single
                // commission. The view is filled only when sharing is enabled.
                shareEarnView.setCurrentInfo(response.getExtend().getShare_key_type());
                if (5 == response.getExtend().getShare_key_type()) {
                    shareEarnView.setMoney(response.getExtend().getCom() + "",
                            response.getExtend().getEnrol_amount() + "",
                            response.getExtend().getRecruit_amount() + "");
                } else {
                    shareEarnView.setMoney(response.getExtend().getCom() + "");
                }
            }
            // The enable flag and share type are copied whether or not sharing is on; isEditable
            // overwrites both on submit.
            mPresenter.getRequest().getExtend().setShare_key_enable(response.getExtend().isShare_key_enable());
            mPresenter.getRequest().getExtend().setShare_key_type(response.getExtend().getShare_key_type());
            //手动退单配置
            cancelOrderView.setOpen(response.getRefund_flag() == 1);
            // A refund flag of 1 opens the cancel-order option, the same mapping isEditable uses
            // in reverse.
            mPresenter.getRequest().setRefund_flag(response.getRefund_flag());
            //群拉新
            inviteDataView.setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads invite data from the response at click time, so updates from
                    // SaveInviteDataEvent are passed on. A null value is simply left out of the
                    // bundle.
                    Bundle bundle = new Bundle();
                    if (mPresenter.getResponse().getExtend().getInvite_data() != null) {
                        bundle.putParcelable("invite_data", mPresenter.getResponse().getExtend().getInvite_data());
                    }
                    Router.getInstance()
                            .build("join_group_guide")
                            .with(bundle)
                            .navigation(  CopyBuyingActivity.this);
                }
            });
            inviteDataView.setInviteData(mPresenter.getResponse().getExtend().getInvite_data());
            // The invite option opens only when invite data exists and has a non-empty QR URL.
            inviteDataView.setOpen(mPresenter.getResponse().getExtend().getInvite_data() == null ||
                    TextUtils.isEmpty(mPresenter.getResponse().getExtend().getInvite_data().getQr_url()) ? false : true);
            mPresenter.getRequest().getExtend().setInvite_data(response.getExtend().getInvite_data());

        }
    }

    private void onServiceFeatureClick(View view) {
        // Copies the tags into a new list, so the bundle carries its own list. Null tag data gives
        // an empty list.
        ArrayList<TagDataBean> tagDataBeans = new ArrayList<>();
        if (mPresenter.getRequest().getExtend().getTag_data() != null) {
            tagDataBeans.addAll(mPresenter.getRequest().getExtend().getTag_data());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("tag_data", tagDataBeans);

        Router.getInstance()
                .build("tag_list")
                .with(bundle)
                .navigation(mContext);
    }

    private void updateServiceTagCount(List<TagDataBean> list) {
        if (list != null && list.size() > 0) {
            // Shows the number of chosen tags in the format string; for example, three tags put 3
            // into it. A null or empty list clears the text.
            setTextById(llLine_fwts, R.id.tv_right, String.format("已选%s项", list.size()));
        } else {
            setTextById(llLine_fwts, R.id.tv_right, "");
        }
    }

    private void setRecommendText(RecommendData d) {
        // Counts as empty when the data is null or its avatar, text and video are all empty;
        // otherwise the row shows that content exists.
        if (d == null || (TextUtils.isEmpty(d.getAvatar()) && TextUtils.isEmpty(d.getText()) && TextUtils.isEmpty(d.getVideo()))) {
            setTextById(llLine_dztj, R.id.tv_right, "");
        } else {
            setTextById(llLine_dztj, R.id.tv_right, "已编辑内容");
        }
    }

    @Override
    public void setGroupBuyingDetail(String s) {
        // An empty string and the literal "[]" both count as no detail content.
        if (TextUtils.isEmpty(s) || "[]".equals(s)) {
            setTextById(llLine_twxq, R.id.tv_right, "");
        } else {
            setTextById(llLine_twxq, R.id.tv_right, "已编辑内容");
        }
    }

    @Override
    public void setPicAdapter(List<BBSSharePicEntry> list) {
        // Each call builds a new adapter and a horizontal layout manager. The adapter keeps the
        // list reference passed in.
        picAdapter = new PicAdapter(this);
        picAdapter.setData(list);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
    }


    private String formatDate(Date date) {
        // The three formatters use the default locale and time zone and produce "yyyy-MM-dd",
        // "yyyy-MM-dd HH:mm" and "yyyyMMdd" text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    private String formatDateCompact(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    @Override
    public boolean isEditable() {
        // Checks run in a fixed order and stop at the first failure, which shows a toast. Checks
        // that have already passed may have written into the request; for example, store_list and
        // use_coupon_flag are set before the commission check, which can still fail.
        if (TextUtils.isEmpty(((EditText) llLine_spyj.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品原价");
            return false;
        }
        if (TextUtils.isEmpty(((EditText) llLine_ptj.findViewById(R.id.et_input)).getText())) {
            showToast("请输入拼团价");
            return false;
        }
        // Type 4 skips the quantity check, matching selectTab, which hides that row for type 4.
        if (mPresenter.getRequest().getType() != 4 && TextUtils.isEmpty(((EditText) llLine_zdsms.findViewById(R.id.et_input)).getText())) {
            showToast("请输入活动商品最大售卖数");
            return false;
        }
        if (TextUtils.isEmpty(((EditText) llLine_spmc.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品名称");
            return false;
        }
        // At least one picture must be in the adapter.
        if (picAdapter == null || picAdapter.getItemCount() == 0) {
            showToast("请上传商品图片");
            return false;
        }

        // 提交时校验时间
        if (TextUtils.isEmpty(((TextView) llLine_kssj.findViewById(R.id.tv_right)).getText())) {
            showToast("请选择开始时间");
            return false;
        }
        // Both activity times are checked through their displayed text, which only the picker or
        // the loaded response fills.
        if (TextUtils.isEmpty(((TextView) llLine_jssj.findViewById(R.id.tv_right)).getText())) {
            showToast("请选择结束时间");
            return false;
        }

        // Every type except 4 requires a group size and a per-person limit.
        if (mPresenter.getRequest().getType() != 4) {
            if (TextUtils.isEmpty(((EditText) llLine_ctrs.findViewById(R.id.et_input)).getText())) {
                showToast("请输入成团人数");
                return false;
            }

            if (TextUtils.isEmpty(((EditText) llLine_zdcts.findViewById(R.id.et_input)).getText())) {
                showToast("请输入最大参团数");
                return false;
            }
        }
        // For type 4, a threshold of 3 with a cap of 2 passes both minimum checks but fails the
        // comparison, while 2 and 2 pass. The inputs accept digits only, so non-empty text parses
        // as BigDecimal.
        if (mPresenter.getRequest().getType() == 4) {
            if (TextUtils.isEmpty(((EditText) llLine_ctmk.findViewById(R.id.et_input)).getText())) {
                showToast("请输入成团门槛数量");
                return false;
            }

            if ((new BigDecimal((((EditText) llLine_ctmk.findViewById(R.id.et_input)).getText() + "")).
                    compareTo(new BigDecimal("2")) < 0)) {
                showToast("成团门槛数量不可以小于2");
                return false;
            }

            if (TextUtils.isEmpty(((EditText) llLine_tgsx.findViewById(R.id.et_input)).getText())) {
                showToast("请输入团购数量上限");
                return false;
            }

            if ((new BigDecimal((((EditText) llLine_tgsx.findViewById(R.id.et_input)).getText() + "")).
                    compareTo(new BigDecimal("2")) < 0)) {
                showToast("团购上限数量不可以小于2");
                return false;
            }

            if ((new BigDecimal((((EditText) llLine_ctmk.findViewById(R.id.et_input)).getText() + "")).
                    compareTo(new BigDecimal((((EditText) llLine_tgsx.findViewById(R.id.et_input)).getText() + "")))) > 0) {
                showToast("团购上限须不少于成团门槛");
                return false;
            }

            if (TextUtils.isEmpty(((EditText) llLine_mrzugm.findViewById(R.id.et_input)).getText())) {
                showToast("请输入每人最多购买");
                return false;
            }
        }


        // store ids of the selected shops
        ArrayList shopData = new ArrayList<>();
        // The service type picks the list. Any other type leaves it empty, which then fails with
        // the prompt to select a store.
        ArrayList<ShopInfo> ins = new ArrayList<>();
        if (mPresenter.getServiceType() == 2) {
            ins = shopList;
        } else if (mPresenter.getServiceType() == 3) {
            ins = storeList;
        }
        for (ShopInfo item : ins) {
            if (item.isSelect()) {
                shopData.add(item.getStoreid());
            }
        }

        if (shopData.isEmpty()) {
            showToast("请选择门店");
            return false;
        } else {
            // Replaces store_list with the ids of the selected stores only.
            mPresenter.getRequest().getExtend().setStore_list(shopData);
        }

        //提货时间
        if (TextUtils.isEmpty(startTime.getText())) {
            // The pickup dates are checked through the startTime and endTime labels that the
            // pickers fill.
            showToast("请选择提货开始时间");
            return false;
        }
        if (TextUtils.isEmpty(endTime.getText())) {
            showToast("请选择提货结束时间");
            return false;
        }

        //优惠券
        if (useCouponView.isOpen()) {
            // Open maps to 2 and closed to 1, which is the same mapping the loader reads back.
            mPresenter.getRequest().setUse_coupon_flag(2);
        } else {
            mPresenter.getRequest().setUse_coupon_flag(1);
        }
        //分享赚
        if (shareEarnView.isOpen()) {
            // Zero commission is rejected. The amount must also be below the group price times
            // 100; for example, a price of 12.5 gives 1250, so 1250 is rejected and 1249 is
            // accepted.
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            }
            if (new BigDecimal(shareEarnView.getMoney()).compareTo(
                    new BigDecimal((((EditText) llLine_ptj.findViewById(R.id.et_input)).getText()).toString()).multiply(new BigDecimal(100))) >= 0) {
                showToast("佣金金额不能大于拼团价");
                return false;
            }
            mPresenter.getRequest().getExtend().setShare_key_enable(true);
            // The share type is parsed from the view's string. Type "5" stores three amounts, and
            // every other type stores one commission.
            mPresenter.getRequest().getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            if (TextUtils.equals(shareEarnView.getType(), "5")) {
                mPresenter.getRequest().getExtend().setCom(shareEarnView.getFirstEarn());
                mPresenter.getRequest().getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                mPresenter.getRequest().getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            } else {
                mPresenter.getRequest().getExtend().setCom(shareEarnView.getMoney());
            }

        } else {
            mPresenter.getRequest().getExtend().setShare_key_enable(false);
        }
        //手动退单配置
        if (cancelOrderView.isOpen()) {
            // A refund flag of 1 means open and 0 means closed.
            mPresenter.getRequest().setRefund_flag(1);
        } else {
            mPresenter.getRequest().setRefund_flag(0);
        }
        //群拉新
        if (inviteDataView.isOpen()) {
            // When the invite option is on, the request's invite data must have a QR URL.
            if (mPresenter.getRequest().getExtend().getInvite_data() == null
                    || TextUtils.isEmpty(mPresenter.getRequest().getExtend().getInvite_data().getQr_url())) {
                showToast("请上传群二维码");
                return false;
            }
        }
        // Written last, so it reaches the request only when every check has passed.
        mPresenter.getRequest().setDelivery_type(deliveryType);
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The referral URL comes from the intent extra, or is null when there is no intent. It is
        // passed to the monitor entry call along with this class name.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.CopyBuyingActivity",
                "com.quarinex.decoration.marketing.activity.CopyBuyingActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @OnClick(5773)
    public void onViewClicked() {
        // Bound to the same id as tvSave. Tapping save only turns off the presenter's
        // share-picture flag here.
        mPresenter.setSharePicEnabled(false);
    }

    public void onEventMainThread(CouponInfoHolder info) {
        // Removes the first entry with a matching code from both couponList and ticket_list. The
        // break after each remove stops the for-each loop; continuing over a modified list would
        // throw ConcurrentModificationException.
        if (info == null || info.getInfo() == null) {
            return;
        }
        if (couponList != null) {
            for (CouponDetailsInfo item : couponList) {
                if (TextUtils.equals(item.getC_bmd5(), info.getInfo().getC_bmd5())) {
                    couponList.remove(item);
                    break;
                }
            }
        }

        if (mPresenter.getRequest().getExtend() != null &&
                mPresenter.getRequest().getExtend().getTicket_list() != null) {
            for (CouponInRequestInfo item : mPresenter.getRequest().getExtend().getTicket_list()) {
                if (TextUtils.equals(item.getCoupon_code(), info.getInfo().getC_bmd5())) {
                    mPresenter.getRequest().getExtend().getTicket_list().remove(item);
                    break;
                }
            }
        }
    }

    public void onEventMainThread(CouponListHolder info) {
        ArrayList<CouponDetailsInfo> dele = new ArrayList<>();
        if (info != null && info.getList() != null && !info.getList().isEmpty()) {
            // Incoming coupons are checked for duplicates by code against the current list only.
            // For example, 8 held and 5 new unique ones give 13, and the list is then cut to the
            // first 10 with a toast.
            for (int i = 0; i < info.getList().size(); i++) {
                boolean repeat = false;
                for (int j = 0; j < couponList.size(); j++) {
                    if (TextUtils.equals(info.getList().get(i).getC_bmd5(), couponList.get(j).getC_bmd5())) {
                        repeat = true;
                    }
                }
                if (!repeat) {
                    dele.add(info.getList().get(i));
                }
            }
            couponList.addAll(dele);
            if (couponList.size() > 10) {
                ArrayList<CouponDetailsInfo> newList = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    newList.add(couponList.get(i));
                }
                couponList = newList;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(1, couponList);
        }
        // ticket_list is rebuilt from couponList even when the incoming list was empty, so the two
        // stay aligned.
        if (mPresenter.getRequest().getExtend() != null &&
                mPresenter.getRequest().getExtend().getTicket_list() != null) {
            mPresenter.getRequest().getExtend().getTicket_list().clear();
            for (CouponDetailsInfo item : couponList) {
                CouponInRequestInfo reqinfo = new CouponInRequestInfo();
                reqinfo.setCoupon_code(item.getC_bmd5());
                mPresenter.getRequest().getExtend().getTicket_list().add(reqinfo);
            }
        }
    }

    public void onEventMainThread(ProductSelectionHolder info) {
        // The product's name and image are stored before the presenter is told, so a later refresh
        // shows the new goods card. The event must carry a product.
        mPresenter.getRequest().setRel_goods_name(info.getInfo().getSkuName());
        mPresenter.getRequest().setRel_goods_img(info.getInfo().getSkuPicUrl());
        mPresenter.chooseProduct(info.getInfo());
    }

    public void onEventMainThread(MarketingItemHolder info) {
        // Same flow for a salable package, using its package name and picture.
        mPresenter.getRequest().setRel_goods_name(info.getInfo().getPkgName());
        mPresenter.getRequest().setRel_goods_img(info.getInfo().getSkuPic());
        mPresenter.chooseSalableMarketing(info.getInfo());
    }

    public void onEventMainThread(LSRichTextEvent event) {
        mPresenter.setRichText(event.getRichString());
    }


    public void onEventMainThread(ShopListHolder info) {
        // An empty or null list is ignored, so the previous selection stays. Otherwise the first
        // selected shop goes to the coupon view and the summary is redrawn.
        if (info != null && info.getShopList() != null && !info.getShopList().isEmpty()) {
            shopList = info.getShopList();
            for (ShopInfo item : shopList) {
                if (item.isSelect()) {
                    sendCouponView.setSecondShopInfo(item);
                    break;
                }
            }
            refreshShopSummary(shopList);
        }
    }


    public void onEventMainThread(StoreSelectEvent shopInfo) {
        if (shopInfo == null) {
            return;
        }
        // Wraps the selected store as the coupon view's first shop info; it does not touch
        // shopList.
        ShopInfo info = new ShopInfo();
        info.setStorename(shopInfo.getName());
        info.setStoreid(shopInfo.getCode());
        sendCouponView.setFirstShopInfo(info);
    }

    public void onEventMainThread(StringValueHolder info) {
        if (info == null || TextUtils.isEmpty(info.getValue())) {
            return;
        }
        // An exact match with that text sets send time 1, and any other non-empty value sets 2.
        if (TextUtils.equals(info.getValue(), "用户拼团成功后赠送")) {
            mPresenter.getRequest().getExtend().setTicket_send_time(1);
        } else {
            mPresenter.getRequest().getExtend().setTicket_send_time(2);
        }
    }

    public void onEventMainThread(ProductDataHolder info) {
        // Null holders or null data are ignored; otherwise the data is passed to the presenter
        // unchanged.
        if (info != null && info.getData() != null) {
            mPresenter.applyProductDetail(info.getData());
        }
    }

    public void onEventMainThread(CategoryDataHolder info) {
        if (info != null && info.getData() != null) {
            mPresenter.selectCategory(info.getData());
        }
    }

    public void onEventMainThread(GroupBuyingSubmitEvent info) {
        if (info == null) {
            return;
        }
        // Submits straight away, without running isEditable here.
        mPresenter.submitGroupBuying();
    }

    public void onEventMainThread(CouponResetEvent info) {
        if (info == null) {
            return;
        }
        // Type 1 clears couponList and the request's ticket_list together; other types change
        // nothing.
        if (info.getType() == 1) {
            couponList.clear();
            if (mPresenter.getRequest().getExtend() != null &&
                    mPresenter.getRequest().getExtend().getTicket_list() != null) {
                mPresenter.getRequest().getExtend().getTicket_list().clear();
            }
        } else {
            info.getType();
        }
    }

    public void onEventMainThread(ChooseTagEvent info) {
        if (info == null) {
            return;
        }

        // The tag result goes into the request, and into the response when one exists, before the
        // count label is updated.
        mPresenter.getRequest().getExtend().setTag_data(info.getResultList());

        if (null != mPresenter.getResponse()) {
            mPresenter.getResponse().getExtend().setTag_data(info.getResultList());
        }

        updateServiceTagCount(info.getResultList());
    }


    /**
     * Like the toggle handlers, this writes the response only when it exists.
     */
    public void onEventMainThread(SaveRecommendDataEvent event) {
        if (event == null) {
            return;
        }

        RecommendData d = event.getRecommendData();
        mPresenter.getRequest().getExtend().setRecommend_data(d);
        if (null != mPresenter.getResponse()) {
            mPresenter.getResponse().getExtend().setRecommend_data(d);
        }

        // Refreshes the row label from the saved data, so clearing all three parts empties the
        // label.
        setRecommendText(d);
    }


    public void onEventMainThread(SaveInviteDataEvent event) {
        if (event == null) {
            return;
        }


        // The invite data is written to the request, the response and the view in one step, so the
        // click handler in refreshPicAdapter passes on the new value.
        InviteData d = event.getRecommendData();
        mPresenter.getRequest().getExtend().setInvite_data(d);
        mPresenter.getResponse().getExtend().setInvite_data(d);

        inviteDataView.setInviteData(d);
    }

    public void onEventMainThread(CloseInviteDataEvent event) {

        // Clears the invite data from the request, the response and the view together.
        mPresenter.getRequest().getExtend().setInvite_data(null);
        mPresenter.getResponse().getExtend().setInvite_data(null);

        inviteDataView.setInviteData(null);
    }

    // presenter accessors used by the text watchers
    public static ExBasePresenter access$001(CopyBuyingActivity activity) {
        // Each of these returns the same presenter instance, typed as the base presenter; none of
        // them adds any behaviour.
        return activity.mPresenter;
    }

    public static ExBasePresenter access$101(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$201(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$301(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$401(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$501(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$601(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$701(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$801(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$901(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1001(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1101(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1201(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1301(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1401(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1501(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1601(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1701(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1801(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1901(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2001(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2101(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2201(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2301(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2401(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2501(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2601(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2701(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2801(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$2901(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    private void showNetworkErrorDialog() {
        // Only builds the dialog; onSubmitSuccess shows it. Confirming finishes this activity, and
        // cancelling does nothing.
        confirmDialog = BaseConfirmDialog.newInstance("网络错误", false, false, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                CopyBuyingActivity.this.finish();
            }

            @Override
            public void onCancel() {
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 with data delivers rich text from the "data" extra. Every result,
        // including those with null data, is then handed to the image helper.
        if (data != null) {
            switch (requestCode) {
                case 5:
                    String result = data.getStringExtra("data");
                    mPresenter.setRichText(result);
                    break;

            }
        }
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    private void updateBindTexts() {
        // Business types "2" and "1" each pick their own bind title and tip. Any other value
        // leaves the layout's text.
        if (TextUtils.equals("2", LoginSessionCache.getInstance().getBusinessType())) {
            setTextById(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_2));
            setTextById(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_2));
        }
        if (TextUtils.equals("1", LoginSessionCache.getInstance().getBusinessType())) {
            setTextById(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setTextById(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    private void onStartTimeClick(View view) {
        // Mode 3 fills the activity start. Unlike the pickup pickers, it adds hour and minute
        // columns.
        ScreenUtil.hideSoftKeyboard(getWindow().getDecorView());
        pickerMode = 3;
        pickerDialog.setType(new boolean[]{true, true, true, true, true, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    private void onEndTimeClick(View view) {
        // Mode 2 fills the activity end, with the same minute-level columns.
        ScreenUtil.hideSoftKeyboard(getWindow().getDecorView());
        pickerMode = 2;
        pickerDialog.setType(new boolean[]{true, true, true, true, true, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    private void onAddPicClick(View view) {
        mPresenter.pickImages();
    }

    @Override
    public void setTitle(String title) {
        // Replaces the title bar text set in onCreate.
        TitleBarUtils.setTitle(titleBarLayout, this, title, null, true);
    }

    @Override
    public void selectTab(int tab) {


        // Type 1 shows an informational notice whose buttons do nothing, and hides the coupon
        // sending view.
        if (mPresenter.getRequest().getType() == 1) {
            BaseConfirmDialog.newInstance("在线付活动的用户参与及到店使用率远高于到店付，在线支付更便捷。当前到店付工具将在近期下线，推荐使用在线付工具", false, false, "", "我知道了", new ConfirmDialogListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), null);

        }


        if (TextUtils.equals(mPresenter.getRequest().getType() + "", "1")) {
            sendCouponView.setVisibility(View.GONE);
        }

        // Type 4 swaps llXrt for llCjt and hides the quantity and show rows, matching the checks
        // isEditable skips for that type.
        if (TextUtils.equals(mPresenter.getRequest().getType() + "", "4")) {
            llXrt.setVisibility(View.GONE);
            llCjt.setVisibility(View.VISIBLE);
            llLine_zdsms.setVisibility(View.GONE);

            llLine_isshow.setVisibility(View.GONE);

        }

        // Tab 3 shows the new-user participation row and retitles the screen; every other tab
        // hides that row.
        if (tab == 3) {
            ll_type_1.setVisibility(View.VISIBLE);
            setTextById(llLine_cytj, R.id.tv_left, "参与条件");
            setTextById(llLine_cytj, R.id.tv_middle, "仅限微信小程序新用户");
            setTitle("创建新客拼团活动");
        } else {
            ll_type_1.setVisibility(View.GONE);
        }
    }

    private void refreshShopSummary(ArrayList<ShopInfo> ins) {
        // Scans from the end, so name ends up as the earliest selected entry. For example, with A
        // and C selected out of A, B and C, the count is 2 and the text shows two stores; with
        // only B selected, B's name is shown; with none, the select prompt is shown.
        int size = ins.size();

        String name = "";
        int nums = 0;
        for (int i = size - 1; i >= 0; i--) {
            if (ins.get(i).isSelect()) {
                name = ins.get(i).getStorename();
                nums++;
            }
        }

        if (nums == 1) {
            setTextById(llLine_thmd, R.id.tv_right, name);
        } else if (nums > 1) {
            setTextById(llLine_thmd, R.id.tv_right, "已选择" + nums + "家门店");
        } else {
            setTextById(llLine_thmd, R.id.tv_right, "请选择门店");
        }
    }

    private void refreshShopListSummary() {
        // Same scan over shopList, but zero selected gives the count text with 0 instead of the
        // prompt.
        int size = shopList.size();

        String name = "";
        int nums = 0;
        for (int i = size - 1; i >= 0; i--) {
            if (shopList.get(i).isSelect()) {
                name = shopList.get(i).getStorename();
                nums++;
            }
        }

        if (nums == 1) {
            setTextById(llLine_thmd, R.id.tv_right, name);
        } else {
            setTextById(llLine_thmd, R.id.tv_right, "已选择" + nums + "家门店");
        }
    }

    /**
     * Package-level accessors that return the same presenter with its concrete type, so callers in
     * this package need no cast.
     */
    static CopyBuyingPresenter presenterAccess10(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess11(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess2(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess20(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess23(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess26(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess27(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess28(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess29(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess3(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess31(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess32(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess33(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess35(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess36(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess38(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess4(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess40(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess41(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess42(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess44(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess45(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess47(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess5(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess50(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess52(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess53(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess54(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess6(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }

    static CopyBuyingPresenter presenterAccess7(CopyBuyingActivity activity) {
        return activity.mPresenter;
    }
}
