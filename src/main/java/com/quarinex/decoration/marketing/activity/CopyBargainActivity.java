/*
 * Runs the form screen for creating a bargain activity, optionally prefilled from an existing
 * activity held by the presenter. In onCreate the image uploader, event bus and header are set up,
 * the presenter is asked for config rules and given the intent extras, the date pickers are built,
 * and showEmpty then labels every form row and, when the presenter has a response, copies its
 * values into both the views and the presenter's request. After that, text watchers, pickers, the
 * display checkbox, menu dialogs and event-bus handlers keep writing user changes into that same
 * request object. isEditable validates the form top to bottom and writes the remaining switches,
 * store list and delivery type into the request. Shared state includes two shop lists picked by
 * the presenter's service type (2 or 3), a coupon list kept in step with the request's ticket list
 * by coupon code, and pickerType, which tells the single shared picker which field to fill.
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

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.quarinex.decoration.marketing.presenter.CopyBargainPresenter;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.CancelOrderView;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.decoration.marketing.view.ShareEarnView;
import com.quarinex.decoration.marketing.view.UseCouponView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.monitor.Monitor;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import commonutils.DateUtils;
import pricing.PriceFormatter;
import toast.ToastUtils2;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import listener.ConfirmDialogListener;
import marketing.BargainItem;
import marketing.ChoosableItem;
import event.StoreSelectEvent;
import marketing.channel.ChannelDialogHandler;
import app.decoration.model.CategoryDataHolder;
import app.decoration.model.CategoryReloadEvent;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.ProductDataHolder;
import app.input.MoneyInputFilter;
import decoration.model.MarketingItemHolder;
import decoration.model.ProductSelectionHolder;
import decoration.model.ShopListHolder;
import annotations.Route;

/**
 * Implements the bargain view contract for the presenter and PicPickerHost so BatchImageUtils can
 * call back into prepareCrop and addSharePic.
 */
@Route(path = "copybargain")
public class CopyBargainActivity extends BSBaseActivity<BargainContract.View, CopyBargainPresenter> implements BargainContract.View, BatchImageUtils.PicPickerHost {

    @BindView(R2.id.ll_content)
    public LinearLayout llContent;
    @BindView(R2.id.section0)
    public View section0;
    @BindView(R2.id.section1)
    public View section1;
    /**
     * Each llLine_* view is one included form row; its children (tv_left, et_input, tv_middle,
     * tv_right and others) are found by id at runtime, so the same row layout serves many fields.
     */
    @BindView(R2.id.ll_line_spmc)
    public View llLine_spmc;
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

    @BindView(R2.id.rv_pic_list)
    public RecyclerView rvPicList;
    @BindView(R2.id.titleBarLayout_bargain)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.send_coupon_view)
    public SendCouponView sendCouponView;
    @BindView(R2.id.use_coupon_view)
    public UseCouponView useCouponView;
    @BindView(R2.id.share_view)
    public ShareEarnView shareEarnView;
    @BindView(R2.id.cancel_order_view)
    public CancelOrderView cancelOrderView;

    /**
     * Stays null until the presenter calls setPicAdapter; isEditable treats a null adapter the
     * same as having no pictures.
     */
    public PicAdapter picAdapter;
    public LinearLayoutManager picLayoutManager;
    /**
     * Kept as a field so the dialog's own callbacks and showGoodsAdded can dismiss the same
     * instance.
     */
    private SelectChannelDialog channelDialog;
    /**
     * Built, not shown, by showNetworkErrorDialog during onCreate; showProductError shows it only
     * once it exists.
     */
    private BaseConfirmDialog confirmDialog;
    private BatchImageUtils imageUtils;
    /**
     * Coupons shown in the send-coupon view; the request's ticket list holds just their codes
     * (c_bmd5) and is rebuilt or trimmed whenever this list changes.
     */
    private ArrayList<CouponDetailsInfo> coupons = new ArrayList<>();
    @BindView(R2.id.section2)
    public View section2;
    @BindView(R2.id.ll_line_kssj)
    public View llLine_kssj;
    @BindView(R2.id.start_time)
    public TextView startTime;
    @BindView(R2.id.ll_line_jssj)
    public View llLine_jssj;
    @BindView(R2.id.end_time)
    public TextView endTime;
    @BindView(R2.id.ll_line_kjyxq)
    public View llLine_kjyxq;
    @BindView(R2.id.ll_line_kjrs)
    public View llLine_kjrs;
    @BindView(R2.id.ll_line_kkcs)
    public View llLine_kkcs;
    @BindView(R2.id.ll_line_hdsm)
    public View llLine_hdsm;
    @BindView(R2.id.section3)
    public View section3;
    @BindView(R2.id.ll_line_thmd)
    public View llLine_thmd;
    @BindView(R2.id.ll_line_thsj)
    public View llLine_thsj;
    @BindView(R2.id.tv_tihuo_type)
    public TextView tvTihuoType;


    /**
     * mainShops is used when the service type is 2, subShops when it is 3; mainShops comes from
     * showShopList or ShopListHolder events, subShops from setUseStoreList.
     */
    private ArrayList<ShopInfo> mainShops = new ArrayList<>(), subShops = new ArrayList<>();

    @BindView(R2.id.ll_line_spmc_title_right)
    public TextView tvSave;

    @BindView(R2.id.tv_shouqi)
    public TextView tvShouqi;

    @BindView(R2.id.tv_zhankai)
    public TextView tvZhankai;

    @BindView(R2.id.settingLayout)
    public LinearLayout settingLayout;
    private int viewState = 1; // 1：展开，2：收起
    /**
     * pickedTime holds the last activity start or end pick in milliseconds; buyStartTime and
     * buyEndTime hold pickup dates in milliseconds at the start and end of the chosen day.
     */
    public long pickedTime;
    public long buyStartTime;
    public long buyEndTime;

    // Presenter accessors for the text watchers declared in separate files
    public static ExBasePresenter access$000(CopyBargainActivity activity) {
        // All of these accessors return the same presenter field, typed as ExBasePresenter, so a
        // caller gets the same object whichever one it uses.
        return activity.mPresenter;
    }

    public static ExBasePresenter access$100(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$200(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$300(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$400(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$500(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$600(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$700(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$800(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$900(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1000(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1100(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1200(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1300(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1400(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1500(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1600(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1700(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void showProductNotFound() {
        // The dialog is titled with the request's dialog goods name; confirming loads the goods
        // categories, which come back through showGoodsCategories, and cancelling opens product
        // search instead.
        channelDialog = SelectChannelDialog.newInstance(mPresenter.getRequest().getDialog_goods_name(), new ChannelDialogHandler() {
            @Override
            public void onConfirm() {
                mPresenter.loadCategories();
                channelDialog.dismiss();
            }

            @Override
            public void onCancel() {
                mPresenter.openProductSearch();
                channelDialog.dismiss();
            }

            @Override
            public void showChannelDialog(SelectChannelDialog dialog) {
                // This callback closes only the dialog it receives; it opens nothing else.
                dialog.dismiss();
            }
        });
        channelDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showProductError() {
        // Guards calls that arrive before onCreate has built the dialog.
        if (confirmDialog != null) {
            confirmDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout supplies every view bound above, so each R2 id used here must exist in it.
        return R.layout.decoration_activity_bargain;
    }

    @Override
    public CopyBargainPresenter createPresenter() {
        return new CopyBargainPresenter();
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void showAlert(String error) {
        // An error value of "1" hides the send-coupon view; TextUtils.equals makes a null error
        // simply fall through.
        if (TextUtils.equals(error, "1")) {
            sendCouponView.setVisibility(View.GONE);
        }

        if (mPresenter.getRequest().getType() == 1) {
            // For request type 1 a notice recommending the online-payment tool over the
            // pay-at-store one is shown; both callbacks are empty, so the dialog only closes.
            BaseConfirmDialog.newInstance("在线付活动的用户参与及到店使用率远高于到店付，在线支付更便捷。当前到店付工具将在近期下线，推荐使用在线付工具", false, false, "", "我知道了", new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public boolean isEditable() {
        // Checks run in form order and stop at the first failure with a toast; isEditable also
        // writes store ids, coupon, share, refund and delivery settings into the request, so a
        // true result means the request is ready for submit.
        if (TextUtils.isEmpty(((EditText) llLine_spmc.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品名称");
            return false;
        } else if (picAdapter == null || picAdapter.getItemCount() == 0) {
            showToast("请上传商品图片");
            return false;
        } else if (TextUtils.isEmpty(((EditText) llLine_spyj.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品原价");
            return false;
        } else if (TextUtils.isEmpty(((EditText) llLine_kjdj.findViewById(R.id.et_input)).getText())) {
            showToast("请输入砍价底价");
            return false;
        } else if (TextUtils.isEmpty(((EditText) llLine_kksl.findViewById(R.id.et_input)).getText())) {
            showToast("请输入可砍数量");
            return false;
        } else if (TextUtils.isEmpty(((TextView) llLine_jssj.findViewById(R.id.tv_middle)).getText())) {
            showToast("请选择活动时间");
            return false;
        } else if (TextUtils.isEmpty(((EditText) llLine_kjrs.findViewById(R.id.et_input)).getText())) {
            showToast("请输入砍价人数");
            return false;
        } else if (Integer.valueOf(((EditText) llLine_kjrs.findViewById(R.id.et_input)).getText().toString()) < 2) {
            showToast("砍价人数不能小于2");
            return false;
        } else if (TextUtils.isEmpty(((EditText) llLine_kkcs.findViewById(R.id.et_input)).getText())
                || Integer.valueOf(((EditText) llLine_kkcs.findViewById(R.id.et_input)).getText().toString()) < 1) {
            showToast("请输入可砍次数");
            return false;
        }

        // Only service types 2 and 3 have a shop list; any other type leaves shops empty, which
        // ends in the choose-store toast below.
        ArrayList<String> shopIds = new ArrayList<>();
        ArrayList<ShopInfo> shops = new ArrayList<>();
        if (mPresenter.getServiceType() == 2) {
            shops = mainShops;
        } else if (mPresenter.getServiceType() == 3) {
            shops = subShops;
        }
        for (ShopInfo info : shops) {
            if (info.isSelect()) {
                shopIds.add(info.getStoreid());
            }
        }

        if (shopIds.isEmpty()) {
            showToast("请选择门店");
            return false;
        } else {
            // The store list is written only when at least one shop is selected, and before the
            // pickup-date checks, so a later false return can still leave it updated.
            mPresenter.getRequest().getExtend().setStore_list(shopIds);
        }

        if (TextUtils.isEmpty(startTime.getText())) {
            showToast("请选择提货开始时间");
            return false;
        } else if (TextUtils.isEmpty(endTime.getText())) {
            showToast("请选择提货结束时间");
            return false;
        }
        // Coupon use is encoded as 2 for on and 1 for off, unlike refund_flag below, which uses 1
        // and 0.
        if (useCouponView.isOpen()) {
            mPresenter.getRequest().setUse_coupon_flag(2);
        } else {
            mPresenter.getRequest().setUse_coupon_flag(1);
        }

        if (shareEarnView.isOpen()) {

            // A commission of 0 counts as not entered while sharing is switched on.
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            }

            // The floor price text is scaled by 100 before the comparison, so the commission is in
            // hundredths of the entered unit; with a floor price of 9.90 the limit is 990, so 990
            // or more is rejected and 989 passes.
            int price = new BigDecimal(shareEarnView.getMoney()).compareTo(new BigDecimal(((EditText) llLine_kjdj.findViewById(R.id.et_input)).getText().toString()).multiply(new BigDecimal(100)));
            if (price >= 0) {
                showToast("佣金金额不能大于商品价格");
                return false;
            } else {
                mPresenter.getRequest().getExtend().setShare_key_enable(true);
                // The share type string is parsed to an int for the request.
                mPresenter.getRequest().getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
                // Type "5" carries three separate amounts (com, enrol and recruit); every other
                // type sends the single money value as com.
                if (TextUtils.equals(shareEarnView.getType(), "5")) {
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
        if (cancelOrderView.isOpen()) {
            // Refund switch: 1 when open, 0 when closed.
            mPresenter.getRequest().setRefund_flag(1);
        } else {
            mPresenter.getRequest().setRefund_flag(0);
        }
        // deliveryType is 1 by default, replaced by the response value in showEmpty or by the
        // delivery menu choice.
        mPresenter.getRequest().setDelivery_type(deliveryType);
        return true;
    }

    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder shape) {
        // The vendor string is matched with a case-sensitive contains against brand, model and
        // manufacturer; any one match switches the aspect ratio.
        final boolean isHuawei = Build.BRAND.contains("HUAWEI")
                || Build.MODEL.contains("HUAWEI")
                || Build.MANUFACTURER.contains("HUAWEI");

        // Huawei devices get 9998 x 9999 instead of 1 x 1
        int outputX = 1;
        int outputY = 1;
        if (isHuawei) {
            outputX = 9998;
            outputY = 9999;
        }
        shape.setAspectRatio(outputX, outputY);
        return shape;
    }

    @Override
    public void showShopError(String message) {
        // Shop loading failure ends the screen after the toast, since store selection is required
        // to submit.
        ToastUtils2.showToast(mContext, message);
        finishActivity();
    }

    @Override
    public void showShopList(ArrayList<ShopInfo> shops) {
        // The list replaces mainShops and its first element becomes the coupon view's second shop,
        // so an empty list here would throw on get(0).
        mainShops = shops;
        sendCouponView.setSecondShopInfo(shops.get(0));
        showSelectedShops(mainShops);
    }

    @Override
    public void showGoodsCategories(List<GoodsCategoryTreeModel.ResultBean> data) {
        // The "edit_dialog" tag is also used for the duration menu dialog.
        SelectGoodsCategoryDialog.newInstance(data).show(getSupportFragmentManager(), "edit_dialog");
    }


    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        // Pictures produced by BatchImageUtils are passed straight to the presenter; the view list
        // is updated through setPicAdapter.
        mPresenter.addSharePic(entry);

    }

    /**
     * Caches the picture, upload-status and delete views of one picture row.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView uploadStatus;
        public ImageView deleteButton;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.share_pic);
            uploadStatus = itemView.findViewById(R.id.tv_upload_status);
            deleteButton = itemView.findViewById(R.id.share_pic_del);

        }
    }

    /**
     * Horizontal list of product pictures; the list given to setData is held as is, not copied, so
     * removals here change the caller's list too.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<BBSSharePicEntry> entries;
        private LayoutInflater inflater;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // entries must be set through setData before the adapter is attached, as setPicAdapter
            // does.
            return entries.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            final PicViewHolder holder = (PicViewHolder) viewHolder;
            BBSSharePicEntry entry = entries.get(position);

            // A local content uri wins; the web url is used when the uri is null or its text is
            // empty.
            String rawPath = entry.rawUri != null ? entry.rawUri.toString() : "";
            if (TextUtils.isEmpty(rawPath)) {
                rawPath = entry.picWebUrl;
            }
            // Shows a placeholder while loading, cross-fades in, and caches only the decoded
            // resource on disk.
            Glide.with(mContext)
                    .load(rawPath)
                    .placeholder(R.drawable.ls_default_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into(holder.picView);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is removed by the position bound here; notifyDataSetChanged then
                    // rebinds every row, so each listener gets its updated position, and the
                    // presenter reloads the bargain detail.
                    entries.remove(position);
                    mPresenter.loadBargainDetail();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, parent, false));
        }

        public void setData(List<BBSSharePicEntry> entries) {
            this.entries = entries;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration with the event bus comes before the presenter calls, so events they cause
        // can reach the handlers below; initPickers must run before any picker click, and
        // showEmpty renders whatever response the presenter holds at that moment.
        super.onCreate(savedInstanceState);
        imageUtils = new BatchImageUtils(this, this, this);
        imageUtils.initUploader();
        EventBusHelper.register(this);
        initView();
        mPresenter.getConfigInfo();
        mPresenter.setBundle(getIntent().getExtras());
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setTitleBar(titleBarLayout, this, "创建砍价活动", null, true);
        initPickers();
        showNetworkErrorDialog();
        showEmpty();
    }

    private void showNetworkErrorDialog() {
        // Only built here; showProductError shows it, and confirming finishes the screen.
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
     * Watcher whose three callbacks do nothing.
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
        // Undoes what onCreate set up: the event-bus registration and the uploader.
        EventBusHelper.unregister(this);
        imageUtils.destroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 with data carries rich text in the "data" extra; every result, including
        // that one, is still passed on to the image utils for picker and crop handling.
        if (null != data && requestCode == 5) {
            String content = data.getStringExtra("data");
            mPresenter.setRichText(content);
        }
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R2.id.ll_line_spmc_title_right)
    public void onViewClicked() {
        // The header's save action only turns off the presenter's auto submit.
        mPresenter.setAutoSubmit(false);
    }

    @Override
    public StateLayout2 getStateLayout() {
        // No state layout is provided for this screen.
        return null;
    }

    @Override
    public void showEmpty() {
        // Despite its name, showEmpty renders the whole form: labels, hints, filters, watchers and
        // click handlers, and, when a response exists, the prefilled values.
        InputFilter[] priceFilter = new InputFilter[]{new MoneyInputFilter()};
        BargainResponse item = mPresenter.getResponse();
        // With no response only the static setup runs; everything inside the hasItem block is
        // skipped.
        final boolean hasItem = item != null;
        updateBindHints();

        // Without a related goods name the empty state with an add button shows; otherwise the
        // name, image and a type tip are shown.
        if (TextUtils.isEmpty(mPresenter.getRequest().getRel_goods_name())) {
            section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
            section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_add).setOnClickListener(this::onAddGoodsClick);
        } else {
            section0.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            section0.findViewById(R.id.tv_none).setVisibility(View.GONE);
            setLineText(section0, R.id.tv_goods_title, mPresenter.getRequest().getRel_goods_name());
            Glide.with(mContext)
                    .load(mPresenter.getRequest().getRel_goods_img())
                    .error(R.drawable.ls_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) section0.findViewById(R.id.iv_goods));

            // Service type 3 means a related service, 2 a related product; other types leave the
            // tip text unchanged.
            if (mPresenter.getServiceType() == 3) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的服务");
            } else if (mPresenter.getServiceType() == 2) {
                ((TextView) section0.findViewById(R.id.tv_type_tip)).setText("已关联我的商品");
            }
            section0.findViewById(R.id.tv_change).setOnClickListener(this::onChangeGoodsClick);
            // The cancel link is hidden, yet when there is no activity id it still gets a handler
            // that clears the relation and sku, sets service type 2 and shows the main shop
            // summary again.
            section0.findViewById(R.id.tv_cancel).setVisibility(View.GONE);

            if (TextUtils.isEmpty(mPresenter.getActivity_id())) {
                section0.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getRequest().setRel_goods_name(null);
                        mPresenter.getRequest().setDialog_goods_name(null);
                        mPresenter.getRequest().getExtend().setSkuId("");
                        section0.findViewById(R.id.tv_content).setVisibility(View.GONE);
                        section0.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
                        mPresenter.setServiceType(2);
                        showSelectedShops(mainShops);
                    }
                });
            }
        }

        setLineText(section1, R.id.tv_left, "商品信息");
        setLineVisibility(section1, R.id.tv_right, View.GONE);

        setLineText(llLine_spmc, R.id.tv_left, "活动名称");
        // The activity name is one line, capped at 30 characters by the length filter.
        setLineHint(llLine_spmc, R.id.et_input, "不超过30个字");
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setSingleLine(true);
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(30)
        });
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).addTextChangedListener(new CopyBargainGoodsNameWatcher(CopyBargainActivity.this));

        setLineText(llLine_sptp, R.id.tv_left, "商品图片");
        llLine_sptp.findViewById(R.id.ll_add_pic).setOnClickListener(this::onAddPicClick);
        if (picAdapter != null) {
            // Refreshes pictures already loaded before this render.
            picAdapter.notifyDataSetChanged();
        }

        setLineText(llLine_kksl, R.id.tv_left, "可砍数量");
        setLineHint(llLine_kksl, R.id.et_input, "参与砍价活动的库存数量");
        ((EditText) llLine_kksl.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_kksl.findViewById(R.id.et_input)).addTextChangedListener(new CopyBargainGoodsNumWatcher(CopyBargainActivity.this));
        setLineText(llLine_kksl, R.id.tv_right, "件");

        setLineText(llLine_sfsyzs, R.id.tv_left, "小程序公开展示");
        llLine_sfsyzs.findViewById(R.id.tv_bottom).setVisibility(View.GONE);
        ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            onShowCoverChanged(buttonView, isChecked);
        });
        setLineText(llLine_spyj, R.id.tv_left, "商品原价");
        setLineHint(llLine_spyj, R.id.et_input, "单独售卖价格");
        ((EditText) llLine_spyj.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText) llLine_spyj.findViewById(R.id.et_input)).setFilters(priceFilter);
        ((EditText) llLine_spyj.findViewById(R.id.et_input)).addTextChangedListener(new CopyBargainOriginalPriceWatcher(CopyBargainActivity.this));
        setLineText(llLine_spyj, R.id.tv_right, "元");


        setLineText(llLine_kjdj, R.id.tv_left, "砍价底价");
        setLineHint(llLine_kjdj, R.id.et_input, "单独售卖价格");
        ((EditText) llLine_kjdj.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText) llLine_kjdj.findViewById(R.id.et_input)).setFilters(priceFilter);
        ((EditText) llLine_kjdj.findViewById(R.id.et_input)).addTextChangedListener(new CopyBargainFloorPriceWatcher(CopyBargainActivity.this));
        setLineText(llLine_kjdj, R.id.tv_right, "元");

        setLineText(llLine_twxq, R.id.tv_left, "图文详情");
        setLineHint(llLine_twxq, R.id.tv_right, "添加商品介绍，提货须知等");
        // throttleFirst drops repeated taps within 1.5 seconds, so one burst of taps opens the
        // rich-text editor once.
        RxView.clicks(llLine_twxq).
                throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(this::onDescClick);

        setLineText(section2, R.id.tv_left, "活动信息");
        setLineVisibility(section2, R.id.tv_right, View.GONE);
        setLineText(llLine_kssj, R.id.tv_left, "开始时间");
        setLineText(llLine_kssj, R.id.tv_right, "可参与砍价");
        // Request times are in seconds; with no start time the current time is used, for example
        // 90,500 ms becomes 90 s.
        if (mPresenter.getRequest().getStart_time() <= 0) {
            mPresenter.getRequest().setStart_time(System.currentTimeMillis() / 1000);
        }
        llLine_kssj.setOnClickListener(this::onStartTimeClick);


        setLineText(llLine_jssj, R.id.tv_left, "结束时间");
        setLineText(llLine_jssj, R.id.tv_right, "截止发起砍价");
        llLine_jssj.setOnClickListener(this::onActivityEndClick);

        setLineText(llLine_kjyxq, R.id.tv_left, "砍价有效期");

        llLine_kjyxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one menu item per Duration value with the presenter, its length and
                // title, marking the one that equals the request's current duration.
                List<ChoosableItem> items = new ArrayList<>();
                for (Duration duration : Duration.values()) {
                    ChoosableItem item = new BargainItem(mPresenter, duration.getDuration(), duration.getTitle());
                    if (duration.getDuration() == mPresenter.getRequest().getDuration()) {
                        item.setChoose(true);
                    }
                    items.add(item);
                }
                DecorationMenuDialog decorationMenuDialog = DecorationMenuDialog.newInstance(items);
                decorationMenuDialog.show(getSupportFragmentManager(), "edit_dialog");
            }


        });
        setLineText(llLine_kjrs, R.id.tv_left, "砍价人数");
        setLineHint(llLine_kjrs, R.id.et_input, "达到该人数才可砍至底价");
        ((EditText) llLine_kjrs.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_kjrs.findViewById(R.id.et_input)).addTextChangedListener(new CopyBargainUserNumWatcher(CopyBargainActivity.this));
        setLineText(llLine_kjrs, R.id.tv_right, "人");

        setLineText(llLine_kkcs, R.id.tv_left, "可砍次数");
        setLineHint(llLine_kkcs, R.id.et_input, "同一活动每人最多帮砍次数");
        ((EditText) llLine_kkcs.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_kkcs.findViewById(R.id.et_input)).addTextChangedListener(new CopyBargainMaxSupportTimesWatcher(CopyBargainActivity.this));
        setLineText(llLine_kkcs, R.id.tv_right, "次");


        // The activity explanation row is not used on this screen.
        llLine_hdsm.setVisibility(View.GONE);

        setLineText(section3, R.id.tv_left, "提货信息");
        setLineVisibility(section3, R.id.tv_right, View.GONE);
        setLineText(llLine_thmd, R.id.tv_left, "适用门店");

        // Shows the store summary for the shop list matching the current service type.
        if (mPresenter.getServiceType() == 2) {
            showSelectedShops(mainShops);
        } else if (mPresenter.getServiceType() == 3) {
            showSelectedShops(subShops);

        }
        llLine_thmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getServiceType() == 2) {
                    ShopChoiceDialog choiceDialog = ShopChoiceDialog.newInstance(mainShops);
                    choiceDialog.show(getSupportFragmentManager(), "shop_dialog");
                } else if (mPresenter.getServiceType() == 3) {
                    // For service type 3 the store list opens read-only; for type 2 it can be
                    // edited.
                    ShopChoiceDialog choiceDialog = ShopChoiceDialog.newInstance(subShops).withEditable(false);
                    choiceDialog.show(getSupportFragmentManager(), "shop_dialog");
                }
            }
        });
        setLineText(llLine_thsj, R.id.tv_left, "提货日期");
        // Two pickup-date fields, each opening the date-only picker with its own pickerType.
        setLineHint(llLine_thsj, R.id.tv_right1, "选择开始日期");
        llLine_thsj.findViewById(R.id.tv_right1).setOnClickListener(this::onBuyStartDateClick);

        setLineHint(llLine_thsj, R.id.tv_right2, "选择结束时间");
        llLine_thsj.findViewById(R.id.tv_right2).setOnClickListener(this::onBuyEndDateClick);


        // Each value from the response is both shown and written into the request, so the request
        // matches the screen before any edit.
        if (hasItem) {
            setLineText(llLine_spmc, R.id.et_input, item.getGoods_name());
            mPresenter.getRequest().setGoods_name(item.getGoods_name());

            // intValue truncates, so a price below 1, such as "0.5", gives 0 and is neither shown
            // nor copied.
            if (new BigDecimal(item.getOriginal_price()).intValue() != 0) {
                setLineText(llLine_spyj, R.id.et_input, PriceFormatter.format(item.getOriginal_price()));
                mPresenter.getRequest().setOriginal_price(new BigDecimal(item.getOriginal_price()).intValue());
            }


            if (new BigDecimal(item.getFloor_price()).intValue() != 0) {
                setLineText(llLine_kjdj, R.id.et_input, PriceFormatter.format(item.getFloor_price()));
                mPresenter.getRequest().setFloor_price(new BigDecimal(item.getFloor_price()).intValue());
            }
            if (item.getExtend() != null) {
                setBargainDetail(item.getExtend().getGoods_detail());
                mPresenter.getRequest().getExtend().setGoods_detail(item.getExtend().getGoods_detail());
            }

            // Inside this block hasItem is true, so these conditionals always take the item side.
            setLineText(llLine_kksl, R.id.et_input, hasItem ? item.getGoods_num() : "");
            mPresenter.getRequest().setGoods_num(hasItem ? new BigDecimal(item.getGoods_num()).intValue() : 0);
            // Response times are second counts in string form; they are multiplied by 1000 for
            // display and kept in seconds for the request.
            setLineText(llLine_kssj, R.id.tv_middle, DateUtils.formatDateTime(Long.valueOf(item.getStart_time()) * 1000));
            mPresenter.getRequest().setStart_time(new BigDecimal(item.getStart_time()).longValue());
            setLineText(llLine_jssj, R.id.tv_middle, DateUtils.formatDateTime(Long.valueOf(item.getEnd_time()) * 1000));
            mPresenter.getRequest().setEnd_time(new BigDecimal(item.getEnd_time()).longValue());
            // Looks up the Duration entry for the stored length to show its title.
            setLineText(llLine_kjyxq, R.id.tv_right, Duration.getDuration(item.getDuration()).getTitle());
            mPresenter.getRequest().setDuration(item.getDuration());
            setLineText(llLine_kjrs, R.id.et_input, item.getUser_num());
            mPresenter.getRequest().setUser_num(new BigDecimal(item.getUser_num()).intValue());
            setLineText(llLine_kkcs, R.id.et_input, item.getMax_support_times() + "");
            mPresenter.getRequest().setMax_support_times(new BigDecimal(item.getMax_support_times()).intValue());
            ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setChecked(TextUtils.equals(item.getDisplay(), "1"));
            mPresenter.getRequest().setDisplay(new BigDecimal(item.getDisplay()).intValue());

            // Pickup dates are shown only when both are nonzero, but the request copies both
            // values regardless, using 0 when extend is missing.
            if (hasItem && item.getExtend() != null && item.getExtend().getBuy_start_time() != 0 && item.getExtend().getBuy_end_time() != 0) {
                setLineText(llLine_thsj, R.id.tv_right1, DateUtils.formatDate(hasItem ? item.getExtend().getBuy_start_time() * 1000 : 0));
                setLineText(llLine_thsj, R.id.tv_right2, DateUtils.formatDate(hasItem ? item.getExtend().getBuy_end_time() * 1000 : 0));
            }
            mPresenter.getRequest().getExtend().setBuy_start_time(hasItem && item.getExtend() != null ? item.getExtend().getBuy_start_time() : 0);
            mPresenter.getRequest().getExtend().setBuy_end_time(hasItem && item.getExtend() != null ? item.getExtend().getBuy_end_time() : 0);

            deliveryType = item.getDelivery_type();
            // Any delivery type other than 1 is shown as the pickup-plus-delivery option.
            tvTihuoType.setText(deliveryType == 1 ? "到店自提" : "自提+配送");

            // Both coupon lists are cleared before the rebuild so a repeated render does not
            // duplicate entries; the display list gets code, name, amount and type, the request
            // list only the code.
            if (item.getExtend() != null && item.getExtend().getTicket_list() != null && !item.getExtend().getTicket_list().isEmpty()) {
                coupons.clear();
                mPresenter.getRequest().getExtend().getTicket_list().clear();
                for (CouponInRequestInfo data : item.getExtend().getTicket_list()) {
                    CouponDetailsInfo info = new CouponDetailsInfo();
                    info.setC_bmd5(data.getCoupon_code());
                    info.setC_name(data.getCoupon_name());
                    info.setC_amt(new BigDecimal(data.getCoupon_amt()).intValue());
                    info.setC_iscash(data.getCoupon_type());
                    coupons.add(info);

                    CouponInRequestInfo model = new CouponInRequestInfo();
                    model.setCoupon_code(data.getCoupon_code());
                    mPresenter.getRequest().getExtend().getTicket_list().add(model);
                }
                sendCouponView.setData(2, coupons, false);
                sendCouponView.refresh();
            }

            // Use-coupon is open only for flag 2.
            useCouponView.setOpen(item.getUse_coupon_flag() == 2);

            // Share type 5 restores three amounts; other types restore just com.
            if (item.getExtend() != null && item.getExtend().isShare_key_enable()) {
                shareEarnView.setCurrentInfo(item.getExtend().getShare_key_type());
                if (5 == item.getExtend().getShare_key_type()) {
                    shareEarnView.setMoney(item.getExtend().getCom() + "", item.getExtend().getEnrol_amount() + "", item.getExtend().getRecruit_amount() + "");

                } else {
                    shareEarnView.setMoney(item.getExtend().getCom() + "");

                }
            }


            // Share and refund settings stay editable on the copied activity.
            shareEarnView.setEditable(true);
            cancelOrderView.setOpen(item.getRefund_flag() == 1);
            cancelOrderView.setToggleClickable(true);

        }
    }

    @Override
    public void setUseStoreList(SalableMarketingDetail itemData) {
        // Replaces subShops with every listed store marked selected, so all of them count in the
        // summary and in isEditable.
        List<SalableMarketingDetail.UseStoreListBean> shops = itemData.getUseStoreList();
        subShops = new ArrayList<>();
        for (SalableMarketingDetail.UseStoreListBean shop : shops) {
            ShopInfo info = new ShopInfo();
            info.setStoreid(shop.getUseStoreCode());
            info.setStorename(shop.getUseStoreName());
            info.setSelect(true);
            subShops.add(info);
        }
    }

    @Override
    public void setBargainDetail(String content) {
        // "[]" is treated like empty content, so an empty list of detail blocks shows no edited
        // label.
        if (!TextUtils.isEmpty(content) && !"[]".equals(content)) {
            setLineText(llLine_twxq, R.id.tv_right, "已编辑内容");
        } else {
            setLineText(llLine_twxq, R.id.tv_right, "");
        }
    }

    @Override
    public void setPicAdapter(List<BBSSharePicEntry> item) {
        // A new adapter and horizontal layout manager are built on every call, replacing the
        // previous ones.
        picAdapter = new PicAdapter(this);
        picAdapter.setData(item);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
    }

    @Override
    public void showConfigInfo(ConfigInfoResponse response) {
        // Each rule list is joined with a CRLF after every line, including the last; ["a","b"]
        // becomes "a\r\nb\r\n".
        String rules_str = "";
        for (String rules : response.getUseCoupon()) {
            rules_str = rules_str + rules + "\r\n";
        }
        useCouponView.setRules(rules_str);
        rules_str = "";
        for (String rules : response.getSharedes()) {
            rules_str = rules_str + rules + "\r\n";
        }
        shareEarnView.setRules(rules_str);
        rules_str = "";
        for (String rules : response.getCanceldes()) {
            rules_str = rules_str + rules + "\r\n";
        }
        cancelOrderView.setRules(rules_str);
    }

    @Override
    public void showGoodsAdded() {
        // isAdded avoids dismissing a dialog that is not currently attached.
        if (channelDialog != null && channelDialog.isAdded()) {
            channelDialog.dismiss();
        }
    }


    @Override
    public void hideLoading() {

    }

    private void initView() {

        // Collapse and expand swap the two links and hide or show the settings block, recording
        // the state in viewState.
        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewState = 2;
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });

        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewState = 1;
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });


        // Applies viewState once at setup so the initial layout matches it.
        if (viewState == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
        initDeliveryType();
    }

    private void updateBindHints() {
        // Only business types "1" and "2" change the bind title and tips; other values keep the
        // layout's text.
        if ("2".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setLineText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_2));
            setLineText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_2));
        }
        if ("1".equals(LoginSessionCache.getInstance().getBusinessType())) {
            setLineText(section0, R.id.tv_add, getString(R.string.yingxiao_bind_title_for_businesstype_1));
            setLineText(section0, R.id.tv_add_tips, getString(R.string.yingxiao_bind_tips_for_businesstype_1));
        }
    }

    private void initPickers() {
        // The range runs from today to the last day of 2100; set(year, month, day) keeps the
        // current time of day in startDate.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        // The month is zero-based, so December is passed as Calendar.DECEMBER.
        endDate.set(2100, Calendar.DECEMBER, 31);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Seconds are zeroed so stored times are whole minutes.
                date.setSeconds(0);
                // pickerType 0 fills the pickup start at 00:00:00 of the chosen day and 1 fills
                // the pickup end at 23:59:59, so the end day counts in full; both go into the
                // request in seconds and into the response when one exists.
                if (pickerType == 0) {
                    startTime.setText(formatDate(date));
                    buyStartTime = DateUtils.parse(formatDate(date) + " 00:00:00").getTime();
                    mPresenter.getRequest().getExtend().setBuy_start_time(buyStartTime / 1000);
                    if (mPresenter.getResponse() != null) {
                        mPresenter.getResponse().getExtend().setBuy_start_time(buyStartTime / 1000);

                    }

                } else if (pickerType == 1) {
                    endTime.setText(formatDate(date));

                    buyEndTime = DateUtils.parse(formatDate(date) + " 23:59:59").getTime();
                    mPresenter.getRequest().getExtend().setBuy_end_time(buyEndTime / 1000);
                    if (mPresenter.getResponse() != null) {
                        mPresenter.getResponse().getExtend().setBuy_end_time(buyEndTime / 1000);

                    }

                } else if (pickerType == 2) {
                    // Types 2 and 3 set activity end and start with minute precision; the response
                    // stores them as second strings.
                    setLineText(llLine_jssj, R.id.tv_middle, formatDateTime(date));
                    pickedTime = date.getTime();
                    mPresenter.getRequest().setEnd_time(pickedTime / 1000);
                    if (mPresenter.getResponse() != null) {
                        mPresenter.getResponse().setEnd_time(pickedTime / 1000 + "");
                    }
                } else if (pickerType == 3) {
                    setLineText(llLine_kssj, R.id.tv_middle, formatDateTime(date));
                    pickedTime = date.getTime();
                    mPresenter.getRequest().setStart_time(pickedTime / 1000);
                    if (mPresenter.getResponse() != null) {
                        mPresenter.getResponse().setStart_time(pickedTime / 1000 + "");
                    }
                }
            }
        })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom finish button returns the picked value, which calls
                        // onTimeSelect, and then dismisses; timePicker is the instance built by
                        // the latest click.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                });
        // Columns are year, month, day, hour, minute, second; pickerType is still 0 here, so hours
        // and minutes start hidden, and each click handler sets its own columns before building.
        boolean[] isHourVisible = new boolean[6];
        isHourVisible[0] = true;
        isHourVisible[1] = true;
        isHourVisible[2] = true;
        isHourVisible[3] = pickerType == 2 || pickerType == 3;
        isHourVisible[4] = pickerType == 2 || pickerType == 3;
        isHourVisible[5] = false;
        // pickerDialog holds the builder, not a built dialog; each click builds a new picker
        // attached to the activity's content view.
        pickerDialog = timePickerBuilder.setType(isHourVisible)
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

    }


    private TimePickerBuilder pickerDialog;
    // 0: pickup start date, 1: pickup end date, 2: activity end time, 3: activity start time
    private int pickerType;

    private String formatDate(Date date) {
        // A new formatter per call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    /**
     * Same day as formatDate but with digits only, no separators.
     */
    private String formatDateCompact(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    private TimePickerView timePicker;

    /**
     * Missing ids in a row are ignored, so shared row layouts need not contain every child.
     */
    private void setLineHint(View parent, int layout, String hint) {
        TextView tv = parent.findViewById(layout);
        if (tv != null) {
            tv.setHint(hint);
        }
    }

    private void setLineText(View parent, int layout, String text) {
        TextView tv = parent.findViewById(layout);

        if (tv != null) {
            tv.setText(text);
        }
        // Setting text also makes a GONE view visible, which undoes an earlier setLineVisibility
        // GONE on the same view.
        if (tv != null && tv.getVisibility() == View.GONE) {
            tv.setVisibility(View.VISIBLE);
        }
    }

    private void setLineVisibility(View parent, int layout, int visibility) {
        View view = parent.findViewById(layout);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }


    private ArrayList<BaseMenuInfo> deliveryMenus = new ArrayList<>();

    /**
     * Menu ids "1" and "3" are the delivery type values parsed into deliveryType on selection; the
     * default label matches the default value 1.
     */
    private void initDeliveryType() {
        BaseMenuInfo deliveryType1 = new BaseMenuInfo();
        deliveryType1.setName("到店自提");
        deliveryType1.setId("1");
        BaseMenuInfo deliveryType3 = new BaseMenuInfo();
        deliveryType3.setName("自提+配送");
        deliveryType3.setId("3");

        deliveryMenus.add(deliveryType1);
        deliveryMenus.add(deliveryType3);
        tvTihuoType.setText("到店自提");
        // Throttled like the description row, so quick repeated taps open one menu.
        RxView.clicks(tvTihuoType).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object click) throws Exception {
                BaseMenuDialogV2 baseMenuDialog = BaseMenuDialogV2.newInstance(deliveryMenus, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        tvTihuoType.setText(info.getName());
                        // The parsed id is what isEditable later writes as the request's delivery
                        // type.
                        deliveryType = Integer.valueOf(info.getId());
                    }
                });
                baseMenuDialog.show(getSupportFragmentManager(), null);
            }
        });
    }


    private int deliveryType = 1;

    /**
     * The first selected shop, in list order, becomes the coupon view's second shop; a null or
     * empty list is ignored.
     */
    public void onEventMainThread(ShopListHolder response) {
        if (response != null && response.getShopList() != null && !response.getShopList().isEmpty()) {
            mainShops = response.getShopList();
            for (ShopInfo info : mainShops) {
                if (info.isSelect()) {
                    sendCouponView.setSecondShopInfo(info);
                    break;
                }
            }
            showSelectedShops(mainShops);
        }

    }

    public void onEventMainThread(CategoryReloadEvent event) {
        if (event == null) {
            return;
        }
        // A category reload event reloads categories, which returns through showGoodsCategories.
        mPresenter.loadCategories();

    }

    public void onEventMainThread(CategoryDataHolder holder) {
        if (holder != null && holder.getData() != null) {
            mPresenter.addCategoryGoods(holder.getData());
        }

    }

    public void onEventMainThread(StoreSelectEvent event) {
        if (event == null) {
            return;
        }
        // Builds a shop from the event's name and code for the coupon view's first shop.
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setStorename(event.getName());
        shopInfo.setStoreid(event.getCode());
        sendCouponView.setFirstShopInfo(shopInfo);
    }

    public void onEventMainThread(ProductDataHolder holder) {
        if (holder != null && holder.getData() != null) {
            mPresenter.chooseSku(holder.getData());
        }

    }

    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
        // Type 1 clears both coupon lists; type 2 changes nothing.
        if (event.getType() == 1) {
            coupons.clear();
            if (mPresenter.getRequest().getExtend() != null && mPresenter.getRequest().getExtend().getTicket_list() != null) {
                mPresenter.getRequest().getExtend().getTicket_list().clear();
            }

        } else if (event.getType() == 2) {

        }

    }

    public void onEventMainThread(CouponListHolder holder) {
        ArrayList<CouponDetailsInfo> newList = new ArrayList<>();
        // For a null or empty holder the display list is left as it is, but the request list below
        // is still rebuilt from it.
        if (holder == null || holder.getList() == null || holder.getList().isEmpty()) {

        } else {
            // Coupons whose code is already present are skipped; for example, 8 existing and 4 new
            // give 12, and only the first 10 are kept, so the last 2 new ones are dropped with a
            // toast.
            for (int i = 0; i < holder.getList().size(); i++) {

                boolean isExist = false;
                for (int j = 0; j < coupons.size(); j++) {
                    if (TextUtils.equals(holder.getList().get(i).getC_bmd5(), coupons.get(j).getC_bmd5())) {
                        isExist = true;
                    }
                }
                if (isExist == false) {
                    newList.add(holder.getList().get(i));
                }
            }
            coupons.addAll(newList);
            if (coupons.size() > 10) {
                ArrayList<CouponDetailsInfo> newCoupons = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    newCoupons.add(coupons.get(i));
                }
                coupons = newCoupons;

                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(2, coupons);

        }
        // The request ticket list is rebuilt from the display list so both hold the same codes in
        // the same order.
        if (mPresenter.getRequest().getExtend() != null && mPresenter.getRequest().getExtend().getTicket_list() != null) {
            mPresenter.getRequest().getExtend().getTicket_list().clear();
            for (CouponDetailsInfo data : coupons) {
                CouponInRequestInfo info = new CouponInRequestInfo();
                info.setCoupon_code(data.getC_bmd5());
                mPresenter.getRequest().getExtend().getTicket_list().add(info);
            }
        }
    }

    public void onEventMainThread(MarketingItemHolder holder) {
        // The related goods name and image are set before the presenter handles the chosen item.
        mPresenter.getRequest().setRel_goods_name(holder.getInfo().getPkgName());
        mPresenter.getRequest().setRel_goods_img(holder.getInfo().getSkuPic());
        mPresenter.chooseSalableMarketing(holder.getInfo());
    }

    public void onEventMainThread(ProductSelectionHolder holder) {
        mPresenter.applyProduct(holder.getInfo());
    }

    public void onEventMainThread(CouponInfoHolder holder) {
        if (holder == null || holder.getInfo() == null) {
            return;
        }
        if (coupons != null) {
            for (CouponDetailsInfo data : coupons) {
                // Only the first coupon with a matching code is removed, and the loop breaks right
                // after, since removing inside a for-each and continuing would fail.
                if (TextUtils.equals(data.getC_bmd5(), holder.getInfo().getC_bmd5())) {
                    coupons.remove(data);
                    break;
                }
            }
        }
        if (mPresenter.getRequest().getExtend() == null || mPresenter.getRequest().getExtend().getTicket_list() == null) {
            return;
        }
        // The same single removal is applied to the request's ticket list, matched by code.
        for (CouponInRequestInfo data : mPresenter.getRequest().getExtend().getTicket_list()) {
            if (TextUtils.equals(data.getCoupon_code(), holder.getInfo().getC_bmd5())) {
                mPresenter.getRequest().getExtend().getTicket_list().remove(data);
                break;
            }
        }

    }


    public void onEventMainThread(LSRichTextEvent event) {
        // Rich text from the editor event goes to the same presenter setter as the activity-result
        // path.
        mPresenter.setRichText(event.getRichString());
    }

    private void showSelectedShops(ArrayList<ShopInfo> shops) {
        String currentName = "";
        int currentIndex = 0;
        // The loop runs from the end, so currentName ends as the first selected shop in list order
        // while currentIndex counts all selected shops.
        for (int i = shops.size() - 1; i >= 0; i--) {
            if (shops.get(i).isSelect()) {
                currentName = shops.get(i).getStorename();
                currentIndex++;
            }
        }
        // One selected shop shows its name, several show a count such as "已选择3家门店", and none shows
        // the choose-store prompt.
        if (currentIndex == 1) {
            setLineText(llLine_thmd, R.id.tv_right, currentName);
        } else if (currentIndex > 1) {
            setLineText(llLine_thmd, R.id.tv_right, "已选择" + currentIndex + "家门店");
        } else {
            setLineText(llLine_thmd, R.id.tv_right, "请选择门店");
        }
    }

    private void onShowCoverChanged(CompoundButton view, boolean b) {
        // Display is 1 when shown and 2 when hidden; the response keeps the same value as a
        // string.
        mPresenter.getRequest().setDisplay(b ? 1 : 2);
        if (mPresenter.getResponse() != null) {
            mPresenter.getResponse().setDisplay(b ? "1" : "2");
        }
    }

    private void onAddGoodsClick(View view) {
        mPresenter.checkProduct();
    }

    private void onChangeGoodsClick(View view) {
        mPresenter.openProductSearch();
    }

    private void onStartTimeClick(View view) {
        // The keyboard is hidden first so the picker is not covered; pickerType must be set before
        // the build, because onTimeSelect reads it when a value is returned.
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 3;
        pickerDialog.setType(new boolean[]{true, true, true, true, true, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    private void onAddPicClick(View view) {
        mPresenter.choosePicture();
    }

    private void onActivityEndClick(View view) {
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 2;
        pickerDialog.setType(new boolean[]{true, true, true, true, true, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    private void onDescClick(Object click) throws Exception {
        mPresenter.openRichTextEditor();
    }

    private void onBuyEndDateClick(View view) {
        // Pickup pickers show only year, month and day.
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 1;
        pickerDialog.setType(new boolean[]{true, true, true, false, false, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    private void onBuyStartDateClick(View view) {
        ScreenUtil.hideKeyboard(getWindow().getDecorView());
        pickerType = 0;
        pickerDialog.setType(new boolean[]{true, true, true, false, false, false});
        timePicker = pickerDialog.build();
        timePicker.show();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer url comes from the "key_refer_url" extra, or is null with no intent, and is
        // passed with this class and method name to Monitor.onMonitorEnter.
        String referUrl = getIntent()!=null?getIntent().getStringExtra("key_refer_url"):null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.CopyBargainActivity", "com.quarinex.decoration.marketing.activity.CopyBargainActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Each of these static getters returns the same presenter field typed as CopyBargainPresenter;
     * only the name differs between the check, request and response variants of each field.
     */
    static CopyBargainPresenter getFloorPriceCheckPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getFloorPriceRequestPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getFloorPriceResponsePresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getGoodsNameCheckPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getGoodsNameRequestPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getGoodsNameResponsePresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getGoodsNumCheckPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getGoodsNumRequestPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getGoodsNumResponsePresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getMaxSupportTimesCheckPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getMaxSupportTimesRequestPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getMaxSupportTimesResponsePresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getOriginalPriceCheckPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getOriginalPriceRequestPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getOriginalPriceResponsePresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getUserNumCheckPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getUserNumRequestPresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }

    static CopyBargainPresenter getUserNumResponsePresenter(CopyBargainActivity activity) {
        return activity.mPresenter;
    }
}
