/*
 * Edit screen for an existing group-buying activity. The presenter's response holds the stored
 * activity; refreshPicAdapter shows each stored value and copies it into the presenter's request,
 * so values the user cannot change are sent back as they were. onCreate starts the shop-list and
 * config loads, and the contract callbacks showShopList, showConfigInfo, refreshPicAdapter and
 * setPicAdapter then fill the rows. Child screens opened through the router report back through
 * event-bus handlers, which write both the request and the response so that a child screen opened
 * again starts from the latest data. isEditable checks the form and sets the coupon and share
 * flags on the request.
 */
package com.quarinex.decoration.marketing.activity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quarinex.common.event.LSRichTextEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.KeyboardUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.event.ChooseTagEvent;
import com.quarinex.decoration.marketing.event.CloseInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveInviteDataEvent;
import com.quarinex.decoration.marketing.event.SaveRecommendDataEvent;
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
import com.quarinex.decoration.marketing.presenter.GroupBuyingContract;
import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;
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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import decoration.model.ProductSelectionHolder;
import event.StoreSelectEvent;
import annotations.Route;

/**
 * Router-registered screen. Each form line is a generic row layout bound below, and the helper
 * methods fill it by child id: tv_left label, tv_right value, et_input field, tv_bottom note,
 * cb_select checkbox.
 */
@Route(path = "modifygroupbuy")
public class GroupBuyingEditActivity extends BSBaseActivity<GroupBuyingContract.View, GroupBuyingPresenter> implements GroupBuyingContract.View, BatchImageUtils.PicPickerHost {

    @BindView(R.id.titleBarLayout)
    public TitleBarLayout titleBarLayout;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.section0)
    public View section0;
    @BindView(R.id.section1)
    public View section1;
    @BindView(R.id.section2)
    public View section2;
    @BindView(R.id.llXrt)
    public LinearLayout llXrt;
    @BindView(R.id.llCjt)
    public LinearLayout llCjt;
    @BindView(R.id.ll_spmc)
    public View llLine_spmc;
    @BindView(R.id.ll_sptp)
    public View llLine_sptp;
    @BindView(R.id.ll_spyj)
    public View llLine_spyj;
    @BindView(R.id.ll_ptj)
    public View llLine_ptj;
    @BindView(R.id.ll_dztj)
    public View llLine_dztj;
    @BindView(R.id.ll_thmd)
    public View llLine_thmd;
    @BindView(R.id.ll_kssj)
    public View llLine_kssj;
    @BindView(R.id.ll_jssj)
    public View llLine_jssj;
    @BindView(R.id.ll_thsj)
    public View llLine_thsj;
    @BindView(R.id.ll_hdsm)
    public View llLine_hdsm;
    @BindView(R.id.ll_zdsms)
    public View llLine_zdsms;
    @BindView(R.id.ll_ptyxq)
    public View llLine_ptyxq;
    @BindView(R.id.ll_ctrs)
    public View llLine_ctrs;
    @BindView(R.id.ll_mrzugm)
    public View llLine_mrzugm;
    @BindView(R.id.ll_zdcts)
    public View llLine_zdcts;
    @BindView(R.id.ll_sfkqct)
    public View llLine_sfkqct;
    /**
     * Divider under the auto-join row; refreshPicAdapter hides or shows it together with
     * llLine_sfzdct according to the activity type.
     */
    @BindView(R.id.ll_line_sfkqct_divider)
    public View llLine_sfzdct_divider;
    @BindView(R.id.ll_sfzdct)
    public View llLine_sfzdct;
    @BindView(R.id.ll_sfsyzs)
    public View llLine_sfsyzs;
    @BindView(R.id.ll_isshow)
    public View llLine_isshow;
    @BindView(R.id.ll_tjjqrct)
    public View llLine_tjjqrct;
    @BindView(R.id.fwts)
    public View llLine_fwts;
    @BindView(R.id.tw_xq)
    public View llLine_twxq;
    @BindView(R.id.cytj)
    public View llLine_cytj;
    @BindView(R.id.ctmk)
    public View llLine_ctmk;
    @BindView(R.id.tgsx)
    public View llLine_tgsx;
    /**
     * Collapsible block of further settings, shown or hidden by initView and the tv_shouqi and
     * tv_zhankai buttons according to expandMode.
     */
    @BindView(R.id.result_container)
    public LinearLayout settingLayout;
    @BindView(R.id.section3)
    public View section3;
    @BindView(R.id.section31)
    public View section31;
    @BindView(R.id.section4)
    public View section4;
    /**
     * Participation-condition row, made visible only when selectTab receives index 3.
     */
    @BindView(R.id.tv_type)
    public View ll_type_1;
    @BindView(R.id.start_time)
    public TextView startTime;
    @BindView(R.id.end_time)
    public TextView endTime;
    @BindView(R.id.sendCouponView)
    public SendCouponView sendCouponView;
    @BindView(R.id.useCouponView)
    public UseCouponView useCouponView;
    @BindView(R.id.shareEarnView)
    public ShareEarnView shareEarnView;
    @BindView(R.id.cancelOrderView)
    public CancelOrderView cancelOrderView;
    @BindView(R.id.inviteDataView)
    public InviteDataView inviteDataView;
    @BindView(R.id.tv_zhankai)
    public TextView tvZhankai;
    @BindView(R.id.tv_shouqi)
    public TextView tvShouqi;
    @BindView(R.id.tvTihuoType)
    public TextView tvTihuoType;

    @BindView(R.id.rv_pic_list)
    public RecyclerView rvPicList;

    @BindView(R.id.tv_save)
    public TextView tvSave;

    /**
     * Coupons shown in sendCouponView. The request's ticket_list holds the same coupons as
     * code-only entries, so every handler that edits this list also trims or rebuilds ticket_list.
     * The CouponListHolder handler caps it at 10 entries.
     */
    private ArrayList<CouponDetailsInfo> selectedCoupons = new ArrayList<>();
    /**
     * Replaced by showShopList. refreshPicAdapter marks the entries whose store id appears in the
     * activity's store_list, and refreshShopSelection summarises the marked ones.
     */
    ArrayList<ShopInfo> shopList = new ArrayList<>();
    /**
     * Stored group-buy limit as text, overwritten with the response's goods_num in
     * refreshPicAdapter. For type 4, isEditable rejects a new limit below it, so the limit can be
     * raised but not lowered: with "50" stored, entering 40 fails and 60 passes.
     */
    private String goodsNumText = "2";

    /**
     * Picker results in milliseconds. The request keeps seconds, so each value is divided by 1000
     * when stored: 1700000000000 ms becomes 1700000000.
     */
    public long endTimeMillis;
    public long startTimeMillis;
    public long buyEndTimeMillis;

    /**
     * One builder serves every opening of the picker. onEndTimeClicked changes its type, range and
     * initial date, and those changes stay on the builder for later openings.
     */
    TimePickerBuilder timePickerBuilder;
    TimePickerView timePicker;
    /**
     * Decides which field a picked date goes to: 0 is the pickup start date, 1 is the pickup end
     * date, and any other value is the activity end date and time. In this class only
     * onEndTimeClicked assigns it, setting 2.
     */
    int pickerType;
    private BatchImageUtils batchImageUtils;
    public LinearLayoutManager picLayoutManager;
    public PicAdapter picAdapter;

    /**
     * 1 shows the extra settings block and 2 collapses it; initView applies the value it finds
     * when it runs.
     */
    private int expandMode = 1;

    // 静态访问 presenter
    public static ExBasePresenter access$000(GroupBuyingEditActivity activity) {
        // Returns the presenter typed as ExBasePresenter. The twelve access$ methods here are
        // identical and all give the same presenter instance.
        return activity.mPresenter;
    }

    public static ExBasePresenter access$100(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$200(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$300(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$400(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$500(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$600(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$700(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$800(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$900(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1000(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    public static ExBasePresenter access$1100(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Sets the visibility of one child of a row, found by id. A row without that child is left
     * unchanged.
     */
    private void setRowVisibility(View view, int id, int visibility) {
        View lineJssjTv = view.findViewById(id);
        if (lineJssjTv != null) {
            lineJssjTv.setVisibility(visibility);
        }
    }

    /**
     * Sets a row child's text and turns GONE into VISIBLE, so filling a hidden child also shows
     * it; INVISIBLE children stay invisible. This is why the et_input fields made INVISIBLE in
     * refreshPicAdapter stay hidden while their tv_right value shows, and why the tv_middle text
     * set by selectTab appears even if that child starts out GONE.
     */
    private void setRowTextValue(View view, int id, String value) {
        TextView lineJssjTv = (TextView) view.findViewById(id);
        if (lineJssjTv != null) {
            lineJssjTv.setText(value);
        }
        // 若控件被隐藏则显示
        if (lineJssjTv != null && lineJssjTv.getVisibility() == View.GONE) {
            lineJssjTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Colours a row child from a colour string. Color.parseColor throws IllegalArgumentException
     * on a string it cannot parse. Every call in this class passes "#cccccc", the grey given to
     * the fixed values in refreshPicAdapter.
     */
    private void setRowTextColor(View view, int id, String value) {
        TextView lineJssjTv = (TextView) view.findViewById(id);
        if (lineJssjTv != null) {
            lineJssjTv.setTextColor(Color.parseColor(value));
        }
    }

    /**
     * Sets the text shown while the child is empty, such as the prompt in tv_right before a value
     * is chosen.
     */
    private void setRowHint(View view, int id, String value) {
        TextView lineJssjTv = (TextView) view.findViewById(id);
        if (lineJssjTv != null) {
            lineJssjTv.setHint(value);
        }
    }

    /**
     * Right-aligns a row value and sets it to 15sp. The cast needs the child's layout params to be
     * RelativeLayout.LayoutParams, so the child must sit directly in a RelativeLayout; otherwise
     * the cast throws ClassCastException.
     */
    private void styleRowValue(View view, int id) {
        TextView lineJssjTv = (TextView) view.findViewById(id);
        if (lineJssjTv != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineJssjTv.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lineJssjTv.setLayoutParams(layoutParams);
            lineJssjTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        }
    }

    /**
     * Writes the pickup-store summary. With exactly one selected store it shows that store's name;
     * otherwise it shows the count, so 0 selected gives "已选择0家门店" and 3 selected give "已选择3家门店".
     */
    void refreshShopSelection() {
        int selectedCount = 0;
        String selectedName = "";
        for (int i = shopList.size() - 1; i >= 0; --i) {
            if (shopList.get(i).isSelect()) {
                ++selectedCount;
                selectedName = shopList.get(i).getStorename();
            }
        }
        if (selectedCount == 1) {
            setRowTextValue(llLine_thmd, R.id.tv_right, selectedName);
        } else {
            setRowTextValue(llLine_thmd, R.id.tv_right, "已选择" + selectedCount + "家门店");
        }
    }

    /**
     * Shows how many service tags are chosen, so 4 tags give "已选4项". A null or empty list clears
     * the text, which lets the row's hint show again.
     */
    private void refreshServiceTags(List<TagDataBean> selectedTags) {
        if (selectedTags != null && selectedTags.size() > 0) {
            setRowTextValue(llLine_fwts, R.id.tv_right, String.format("已选%s项", selectedTags.size()));
        } else {
            setRowTextValue(llLine_fwts, R.id.tv_right, "");
        }
    }

    /**
     * Opens the recommendation editor with the response's current recommend_data. The
     * SaveRecommendDataEvent handler also writes the response, so a later opening starts from the
     * latest saved edit.
     */
    private void openRecommendEditor() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recommend_data", mPresenter.getResponse().getExtend().getRecommend_data());
        Router.getInstance().build("recommend_data").with(bundle).navigation(this);
    }

    /**
     * Marks the row as edited when at least one of avatar, text or video is non-empty. Null data,
     * or all three empty, clears the mark.
     */
    private void refreshRecommendState(RecommendData recommendData) {
        if (recommendData != null && (!TextUtils.isEmpty(recommendData.getAvatar()) || !TextUtils.isEmpty(recommendData.getText()) || !TextUtils.isEmpty(recommendData.getVideo()))) {
            setRowTextValue(llLine_dztj, R.id.tv_right, "已编辑内容");
        } else {
            setRowTextValue(llLine_dztj, R.id.tv_right, "");
        }
    }

    /**
     * Year-month-day with dashes, in the default time zone; each call creates a new formatter. The
     * two pickup dates are shown in this form.
     */
    private String formatDay(Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(d);
    }

    /**
     * Year-month-day plus 24-hour hours and minutes, the form the activity end time takes after a
     * pick.
     */
    private String formatDateTime(Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(d);
    }

    /**
     * Year, month and day as plain digits with no separators.
     */
    private String formatCompactDate(Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(d);
    }

    /**
     * Connects the collapse (tv_shouqi) and expand (tv_zhankai) buttons: each hides or shows
     * settingLayout, swaps which button is visible and records the choice in expandMode. The final
     * block applies the current expandMode once so the first screen matches it.
     */
    private void initView() {
        tvShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandMode = 2;
                tvShouqi.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
                tvZhankai.setVisibility(View.VISIBLE);
            }
        });
        tvZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandMode = 1;
                tvShouqi.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.VISIBLE);
                tvZhankai.setVisibility(View.GONE);
            }
        });
        if (expandMode == 2) {
            tvShouqi.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            tvZhankai.setVisibility(View.VISIBLE);
        } else {
            tvShouqi.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            tvZhankai.setVisibility(View.GONE);
        }
    }

    /**
     * Prepares the shared builder only; onEndTimeClicked builds the picker from it and shows it.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Setting only the year, month and day keeps the current time of day, so the earliest
        // moment that can be picked is the present.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The last selectable day is the end of 2100; the time of day again stays at the current
        // one.
        endDate.set(2100, Calendar.DECEMBER, 31);
        // The listener sends the picked date to the field chosen by pickerType. The setType call
        // further down reads pickerType while this method runs, when it is still 0, so the first
        // configuration has only year, month and day wheels; onEndTimeClicked replaces it with
        // hour and minute wheels added.
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Drops the seconds, so 10:15:42 becomes 10:15:00 before the milliseconds are
                // read.
                date.setSeconds(0);
                if (pickerType == 0) {
                    startTime.setText(formatDay(date));
                    startTimeMillis = date.getTime();
                    // Pickup start goes into the request's extend part in seconds.
                    mPresenter.getRequest().getExtend().setBuy_start_time(startTimeMillis / 1000);
                } else if (pickerType == 1) {
                    endTime.setText(formatDay(date));
                    buyEndTimeMillis = date.getTime();
                    mPresenter.getRequest().getExtend().setBuy_end_time(buyEndTimeMillis / 1000);
                } else {
                    setRowTextValue(llLine_jssj, R.id.tv_right, formatDateTime(date));
                    endTimeMillis = date.getTime();
                    // The activity end time goes on the request itself, unlike the two pickup
                    // dates, which go into its extend part.
                    mPresenter.getRequest().setEnd_time(endTimeMillis / 1000);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's finish button calls returnData, which hands the
                        // current wheel value to onTimeSelect above, and then dismiss closes the
                        // picker. timePicker is the instance created in onEndTimeClicked, which
                        // has run by the time the picker is on screen.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, pickerType == 2, pickerType == 2, false})
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

    }

    /**
     * Starts image picking through the presenter.
     */
    private void onAddPicClicked(View view) {
        mPresenter.pickImages();
    }

    /**
     * Subscriber for the throttled clicks on the recommendation row; the emitted click item
     * carries nothing needed here.
     */
    private void onRecommendClicked(Object o) throws Exception {
        openRecommendEditor();
    }

    /**
     * Subscriber for the throttled clicks on the detail row. Rich text reaches the presenter
     * through onActivityResult with request code 5 or through LSRichTextEvent, and both call
     * presenter.setRichText.
     */
    private void onDetailClicked(Object o) throws Exception {
        mPresenter.openDescEditor();
    }

    /**
     * Opens the tag list with a new list holding the response's tags, or an empty list when there
     * are none, so the bundle never holds the response's own list object. ChooseTagEvent writes a
     * new selection back.
     */
    private void openTagList(View view) {
        ArrayList<TagDataBean> addedServiceTags = new ArrayList<TagDataBean>();
        if (mPresenter.getResponse().getExtend().getTag_data() != null) {
            addedServiceTags.addAll(mPresenter.getResponse().getExtend().getTag_data());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("tag_data", addedServiceTags);
        Router.getInstance().build("tag_list").with(bundle).navigation(mContext);
    }

    /**
     * Opens the end-time picker with date, hour and minute wheels. When the stored activity
     * already has an end time, the range starts at that moment, so the end can only be moved
     * later: a stored 1700000000 s gives a minimum of 1700000000000 ms. If the request already
     * holds an end time, possibly from an earlier pick, the wheels start there.
     */
    private void onEndTimeClicked(boolean pendingEdit, GroupBuyingResponse groupBuyResponse, View view) {
        KeyboardUtils.hideInputMethod(getWindow().getDecorView());

        pickerType = 2;
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        if (pendingEdit && groupBuyResponse.getEnd_time() > 0) {
            Calendar endDateMax = Calendar.getInstance();
            endDateMax.set(2100, Calendar.DECEMBER, 31);

            Calendar startDateMin1 = Calendar.getInstance();
            startDateMin1.setTime(new Date(groupBuyResponse.getEnd_time() * 1000));
            timePickerBuilder.setRangDate(startDateMin1, endDateMax);
            timePickerBuilder.setDate(startDateMin1);
        }
        // A request end time of 0 means none is set, and the wheels keep the date set above.
        // Otherwise seconds are multiplied by 1000 for Date, and a null from DateUtils.toDate
        // skips the preselection.
        if (mPresenter.getRequest().getEnd_time() != 0) {

            Date sDate = DateUtils.toDate(mPresenter.getRequest().getEnd_time());

            if (sDate != null) {
                Calendar startDateMin = Calendar.getInstance();
                startDateMin.setTime(new Date(mPresenter.getRequest().getEnd_time() * 1000));
                timePickerBuilder.setDate(startDateMin);
            }
        }
        // A new TimePickerView is built on each opening so that the type, range and date changes
        // above take effect. The finish button in the custom layout uses this field.
        timePicker = timePickerBuilder.build();
        timePicker.show();
    }

    /**
     * Public-display switch. Checked maps to 1 and unchecked to 2; the value is stored as an int
     * on the request and as the string "1" or "2" on the response when one exists.
     */
    private void onDisplayChanged(CompoundButton buttonView, boolean isChecked) {
        mPresenter.getRequest().setDisplay(isChecked ? 1 : 2);
        if (mPresenter.getResponse() != null) {
            mPresenter.getResponse().getExtend().setDisplay(isChecked ? "1" : "2");
        }
    }


    /**
     * Checks the form in a fixed order and returns false at the first failure, after a toast:
     * name, at least one image, max sale count (skipped for type 4), share commission, invite QR
     * code, and for type 4 the group-buy limit. Along the way it writes use_coupon_flag and the
     * share-earn fields to the request, so these are set even when a later check fails.
     */
    @Override
    public boolean isEditable() {
        if (TextUtils.isEmpty(((EditText) llLine_spmc.findViewById(R.id.et_input)).getText())) {
            showToast("请输入商品名称");
            return false;
        }
        // A null adapter means setPicAdapter has not run yet, and counts as no images.
        if (picAdapter == null || picAdapter.getItemCount() == 0) {
            showToast("请上传商品图片");
            return false;
        }
        if (mPresenter.getRequest().getType() != 4) {
            if (TextUtils.isEmpty(((EditText) llLine_zdsms.findViewById(R.id.et_input)).getText())) {
                showToast("请输入活动商品最大售卖数");
                return false;
            }
        }
        // use_coupon_flag is 2 when the coupon switch is open and 1 when closed, the same mapping
        // refreshPicAdapter reads back.
        if (useCouponView.isOpen()) {
            mPresenter.getRequest().setUse_coupon_flag(2);
        } else {
            mPresenter.getRequest().setUse_coupon_flag(1);
        }
        if (shareEarnView.isOpen()) {
            if (shareEarnView.getMoney() == 0) {
                showToast("请输入佣金金额");
                return false;
            }
            // The commission must be strictly below the floor price, so an equal amount also
            // fails: with a floor price of 100, a commission of 100 fails and 99 passes. Both
            // numbers are turned into BigDecimal for the comparison.
            if (new BigDecimal(shareEarnView.getMoney()).compareTo(new BigDecimal(mPresenter.getRequest().getFloor_price())) >= 0) {
                showToast("佣金金额不能大于拼团价");
                return false;
            }
            mPresenter.getRequest().getExtend().setShare_key_enable(true);
            mPresenter.getRequest().getExtend().setShare_key_type(Integer.valueOf(shareEarnView.getType()));
            // Share type "5" carries three amounts, taken from the view's first, second and third
            // earn values. Every other type stores a single commission in com.
            if (TextUtils.equals(shareEarnView.getType(), "5")) {
                mPresenter.getRequest().getExtend().setCom(shareEarnView.getFirstEarn());
                mPresenter.getRequest().getExtend().setEnrol_amount(shareEarnView.getSecondEarn());
                mPresenter.getRequest().getExtend().setRecruit_amount(shareEarnView.getThirdEarn());
            } else {
                mPresenter.getRequest().getExtend().setCom(shareEarnView.getMoney());
            }
        } else {//不参与分享赚
            mPresenter.getRequest().getExtend().setShare_key_enable(false);
        }

        if (inviteDataView.isOpen()) {
            //校验入群邀请数据有效性
            InviteData inviteData = mPresenter.getResponse().getExtend().getInvite_data();
            // The invite data is read from the response, which SaveInviteDataEvent and
            // CloseInviteDataEvent keep in step with the view. An invite block switched on without
            // a QR url fails here.
            if (inviteData == null || TextUtils.isEmpty(inviteData.getQr_url())) {
                showToast("请上传群二维码");
                return false;
            }
        }

        // For type 4 the group-buy limit is checked in place of the max sale count: it must be
        // non-empty, at least 2, and not below goodsNumText. With "5" stored, an input of "3"
        // fails because 5 > 3, and an input of "5" passes.
        if (mPresenter.getRequest().getType() == 4) {
            if (TextUtils.isEmpty(((EditText) llLine_tgsx.findViewById(R.id.et_input)).getText())) {
                showToast("请输入团购数量上限");
                return false;
            }
            if (new BigDecimal((String) ((EditText) llLine_tgsx.findViewById(R.id.et_input)).getText().toString()).compareTo(new BigDecimal("2")) < 0) {
                showToast("团购上限数量不可以小于2");
                return false;
            }
            if (new BigDecimal(goodsNumText).compareTo(new BigDecimal((String) ((EditText) llLine_tgsx.findViewById(R.id.et_input)).getText().toString())) > 0) {
                showToast("团购上限只可增加不可减少");
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the crop aspect ratio. On devices whose brand, model or manufacturer contains a
     * particular vendor string the ratio is 9998:9999; on all others it is exactly 1:1.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder cropImagesBuilder) {
        if (Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI")) {
            cropImagesBuilder.setAspectRatio(9998, 9999);
        } else {
            cropImagesBuilder.setAspectRatio(1, 1);
        }
        return cropImagesBuilder;
    }

    @Override
    public GroupBuyingPresenter createPresenter() {
        return new GroupBuyingPresenter();
    }

    /**
     * Shows the message as a toast and then closes the screen, so any message that arrives here
     * ends the editing session.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils2.show(mContext, message);
        finishActivity();
    }

    /**
     * Left empty; the title bar text is set in onCreate.
     */
    @Override
    public void setTitle(String title) {

    }

    /**
     * Stores the shop list, then gives the intent extras to the presenter before reading the
     * request type. For type 4 it swaps llXrt for llCjt and hides the max-sale-count and display
     * rows; isEditable also skips the max-sale-count check for that type.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> shopList) {
        this.shopList = shopList;
        mPresenter.setBundle(getIntent().getExtras());
        String activityType = "" + mPresenter.getRequest().getType();
        if (TextUtils.equals(activityType, "4")) {
            llXrt.setVisibility(View.GONE);
            llCjt.setVisibility(View.VISIBLE);
            llLine_zdsms.setVisibility(View.GONE);
            llLine_isshow.setVisibility(View.GONE);
        }
    }

    /**
     * Tab index 3 shows the condition row and fills its label and middle text; any other index
     * hides it.
     */
    @Override
    public void selectTab(int selectedTabIndex) {
        if (selectedTabIndex == 3) {
            ll_type_1.setVisibility(View.VISIBLE);
            setRowTextValue(llLine_cytj, R.id.tv_left, "参与条件");
            setRowTextValue(llLine_cytj, R.id.tv_middle, "仅限微信小程序新用户");
        } else {
            ll_type_1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_group_buying;
    }

    @Override
    public void addSharePic(BBSSharePicEntry pic) {
        mPresenter.addSharePic(pic);
    }

    /**
     * Joins each rule list into one string, with every line followed by CRLF: ["a", "b"] becomes
     * "a\r\nb\r\n", and an empty list gives an empty string. The three joined strings go to the
     * coupon, share and cancel-order views.
     */
    @Override
    public void showConfigInfo(ConfigInfoResponse entry) {

        List<String> useCoupon = entry.getUseCoupon();
        String useCouponRules = "";
        for (String ur : useCoupon) {
            useCouponRules = useCouponRules + ur + "\r\n";
        }
        useCouponView.setRules(useCouponRules);

        List<String> shareDes = entry.getSharedes();
        String shareDesRules = "";
        for (String ur : shareDes) {
            shareDesRules = shareDesRules + ur + "\r\n";
        }
        shareEarnView.setRules(shareDesRules);

        List<String> cancelRules = entry.getCanceldes();
        String cancelRulesRules = "";
        for (String ur : cancelRules) {
            cancelRulesRules = cancelRulesRules + ur + "\r\n";
        }
        cancelOrderView.setRules(cancelRulesRules);
    }

    /**
     * Fills every row from the presenter's response and copies each stored value into the request.
     * pendingEdit records whether a response exists, and many rows fall back to defaults such as
     * "0", "1" or an empty string when it is false. Most pricing and rule rows are read-only here:
     * inputs INVISIBLE with the value in grey in tv_right, checkboxes disabled, and coupon, share
     * and cancel toggles locked. Name, images, counts, end time, tags, recommendation, detail,
     * display, invite and coupons keep inputs or click handlers.
     */
    @Override
    public void refreshPicAdapter() {
        GroupBuyingResponse groupBuyResponse = mPresenter.getResponse();
        boolean pendingEdit = groupBuyResponse != null;

        section0.setVisibility(View.GONE);

        setRowTextValue(section1, R.id.tv_left, "活动商品");
        setRowVisibility(section1, R.id.tv_right, View.GONE);

        //商品名称
        setRowTextValue(llLine_spmc, R.id.tv_left, "商品名称");
        setRowHint(llLine_spmc, R.id.et_input, "不超过30个字");
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).setSingleLine(true);
        ((EditText) llLine_spmc.findViewById(R.id.et_input)).addTextChangedListener(new GoodsNameWatcher.GroupBuyingEdit(this));
        // The text is set after the watcher above is attached, so the watcher also receives this
        // initial value. The request's goods_name starts from the same stored name.
        setRowTextValue(llLine_spmc, R.id.et_input, pendingEdit ? groupBuyResponse.getGoods_name() : "");
        mPresenter.getRequest().setGoods_name(pendingEdit ? groupBuyResponse.getGoods_name() : "");

        //商品图片
        setRowTextValue(llLine_sptp, R.id.tv_left, "商品图片");
        llLine_sptp.findViewById(R.id.ll_add_pic).setOnClickListener(this::onAddPicClicked);
        // Refreshes the image strip only if setPicAdapter has already created the adapter.
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }

        //商品原价
        setRowTextValue(llLine_spyj, R.id.tv_left, "商品原价");
        setRowHint(llLine_spyj, R.id.et_input, "日常售价");
        setRowVisibility(llLine_spyj, R.id.et_input, View.INVISIBLE);
        // A stored original price of "0" leaves the value blank. The request still receives 0 in
        // that case.
        if (pendingEdit && !TextUtils.equals("0", groupBuyResponse.getOriginal_price())) {
            setRowTextValue(llLine_spyj, R.id.tv_right, PriceFormatter.formatPrice(groupBuyResponse.getOriginal_price()) + "元");
            setRowTextColor(llLine_spyj, R.id.tv_right, "#cccccc");
        }
        // intValue drops any fraction, so "12.5" is stored as 12.
        mPresenter.getRequest().setOriginal_price(pendingEdit ? new BigDecimal(groupBuyResponse.getOriginal_price()).intValue() : 0);

        //活动价/拼团价
        String activityType = "" + mPresenter.getRequest().getType();
        // The same "4" test that chooses rows in showShopList and checks in isEditable decides
        // here between the group-buy price label and the group price label.
        setRowTextValue(llLine_ptj, R.id.tv_left, TextUtils.equals(activityType, "4") ? "团购价" : "拼团价");
        setRowHint(llLine_ptj, R.id.et_input, "输入活动价");
        setRowVisibility(llLine_ptj, R.id.et_input, View.INVISIBLE);
        // With no response, the value reads only "元".
        setRowTextValue(llLine_ptj, R.id.tv_right, (pendingEdit ? PriceFormatter.formatPrice(groupBuyResponse.getFloor_price()) : "") + "元");
        setRowTextColor(llLine_ptj, R.id.tv_right, "#cccccc");
        mPresenter.getRequest().setFloor_price(pendingEdit ? new BigDecimal(groupBuyResponse.getFloor_price()).intValue() : 0);

        //店长推荐
        setRowTextValue(llLine_dztj, R.id.tv_left, "店长推荐");
        setRowHint(llLine_dztj, R.id.tv_right, "把把商品推荐给客户");
        //title 先按照有内容没内容进行控制
        refreshRecommendState(groupBuyResponse.getExtend().getRecommend_data());
        // throttleFirst lets the first click through and drops further clicks for 1500 ms, so a
        // double tap opens the editor once.
        RxView.clicks(llLine_dztj)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(this::onRecommendClicked);

        //图文详情
        setRowTextValue(llLine_twxq, R.id.tv_left, "图文详情");
        setRowHint(llLine_twxq, R.id.tv_right, "介绍商品详情及店铺品牌");
        // The same 1500 ms throttle applies to the detail editor.
        RxView.clicks(llLine_twxq)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(this::onDetailClicked);
        // setGroupBuyingDetail marks the row as edited unless the detail is empty or "[]". The
        // request gets the same stored detail.
        if (groupBuyResponse.getExtend() != null) {
            setGroupBuyingDetail(pendingEdit ? groupBuyResponse.getExtend().getGroup_buying_detail() : "");
            mPresenter.getRequest().getExtend().setGroup_buying_detail(pendingEdit ? groupBuyResponse.getExtend().getGroup_buying_detail() : "");
        }

        setRowTextValue(section2, R.id.tv_left, "活动信息");
        setRowVisibility(section2, R.id.tv_right, View.GONE);

        //活动数量
        setRowTextValue(llLine_zdsms, R.id.tv_left, "活动商品数量");
        setRowHint(llLine_zdsms, R.id.et_input, "超出数量停止活动");
        // The max sale count starts at the stored goods_num, or "0" without a response, and
        // accepts digits only. The watcher added next receives later edits.
        setRowTextValue(llLine_zdsms, R.id.et_input, pendingEdit ? groupBuyResponse.getGoods_num() : "0");
        ((EditText) llLine_zdsms.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_zdsms.findViewById(R.id.et_input)).addTextChangedListener(new GoodsNumWatcher.GroupBuyingEdit(this));
        setRowTextValue(llLine_zdsms, R.id.tv_right, "件");
        // The request's goods_num is set here and again for the group-buy limit row below, both
        // times from the same stored value.
        mPresenter.getRequest().setGoods_num(pendingEdit ? new BigDecimal(groupBuyResponse.getGoods_num()).intValue() : 0);

        //服务特色
        setRowTextValue(llLine_fwts, R.id.tv_left, "服务特色");
        setRowHint(llLine_fwts, R.id.tv_right, "去选择");
        refreshServiceTags(groupBuyResponse.getExtend().getTag_data());
        llLine_fwts.setOnClickListener(this::openTagList);

        //开始时间
        setRowTextValue(llLine_kssj, R.id.tv_left, "开始时间");
        setRowHint(llLine_kssj, R.id.tv_right, "请选择开始时间");
        // The start time is display-only. Stored seconds are multiplied by 1000 as for the other
        // time rows, and 0 is passed when there is no response.
        setRowTextValue(llLine_kssj, R.id.tv_right, DateUtils.formatTime(pendingEdit ? groupBuyResponse.getStart_time() * 1000 : 0L));
        setRowTextColor(llLine_kssj, R.id.tv_right, "#cccccc");
        mPresenter.getRequest().setStart_time(pendingEdit ? groupBuyResponse.getStart_time() : 0);

        //结束时间
        setRowTextValue(llLine_jssj, R.id.tv_left, "结束时间");
        setRowHint(llLine_jssj, R.id.tv_right, "请选择结束时间");
        // The end-time row opens the picker. The lambda captures pendingEdit and the response so
        // that the picker's range can start at the stored end time.
        llLine_jssj.setOnClickListener(v -> onEndTimeClicked(pendingEdit, groupBuyResponse, v));
        setRowTextValue(llLine_jssj, R.id.tv_right, DateUtils.formatTime(pendingEdit ? groupBuyResponse.getEnd_time() * 1000 : 0L));
        mPresenter.getRequest().setEnd_time(pendingEdit ? groupBuyResponse.getEnd_time() : 0);

        setRowTextValue(llLine_isshow, R.id.tv_left, "在小程序展示");

        //拼团有效期
        setRowTextValue(llLine_ptyxq, R.id.tv_left, "拼团有效期");
        // Duration.getDuration turns the stored duration into the object whose title is shown. The
        // more-arrow is hidden and the value is grey, so this row cannot be changed here.
        Duration duration = Duration.getDuration(pendingEdit ? groupBuyResponse.getDuration() : 0);
        setRowTextValue(llLine_ptyxq, R.id.tv_right, duration.getTitle());
        setRowVisibility(llLine_ptyxq, R.id.iv_more, View.GONE);
        styleRowValue(llLine_ptyxq, R.id.tv_right);
        setRowTextColor(llLine_ptyxq, R.id.tv_right, "#cccccc");
        mPresenter.getRequest().setDuration(pendingEdit ? groupBuyResponse.getDuration() : 0);

        //成团人数
        setRowTextValue(llLine_ctrs, R.id.tv_left, "成团人数");
        setRowHint(llLine_ctrs, R.id.et_input, "达到该人数才能拼成团");
        setRowVisibility(llLine_ctrs, R.id.et_input, View.INVISIBLE);
        setRowTextValue(llLine_ctrs, R.id.tv_right, (pendingEdit ? groupBuyResponse.getUser_num() : "0") + "人");
        setRowTextColor(llLine_ctrs, R.id.tv_right, "#cccccc");
        // Group size is display-only. The request's user_num is written here and again by the
        // threshold row below.
        mPresenter.getRequest().setUser_num(pendingEdit ? new BigDecimal(groupBuyResponse.getUser_num()).intValue() : 0);

        //成团门槛
        setRowTextValue(llLine_ctmk, R.id.tv_left, "成团门槛");
        setRowHint(llLine_ctmk, R.id.et_input, "输入成团门槛数量");
        setRowVisibility(llLine_ctmk, R.id.et_input, View.INVISIBLE);
        setRowTextValue(llLine_ctmk, R.id.tv_right,  (pendingEdit ? groupBuyResponse.getUser_num() : "0") + "人");
        setRowTextColor(llLine_ctmk, R.id.tv_right, "#cccccc");
        // The threshold row shows the same user_num and sets the request's value a second time
        // from it.
        mPresenter.getRequest().setUser_num(pendingEdit ? new BigDecimal(groupBuyResponse.getUser_num()).intValue() : 0);

        //团购上限
        setRowTextValue(llLine_tgsx, R.id.tv_left, "团购上限");
        setRowHint(llLine_tgsx, R.id.et_input, "输入团购数量上限");
        setRowTextValue(llLine_tgsx, R.id.tv_right,  "人");
        mPresenter.getRequest().setGoods_num(pendingEdit ? new BigDecimal(groupBuyResponse.getGoods_num()).intValue() : 0);
        ((EditText) llLine_tgsx.findViewById(R.id.et_input)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) llLine_tgsx.findViewById(R.id.et_input)).addTextChangedListener(new GoodsNumAltWatcher.GroupBuyingEdit(this));
        // The text is set after the watcher is attached, so the watcher sees the initial limit
        // too.
        setRowTextValue(llLine_tgsx, R.id.et_input, pendingEdit ? groupBuyResponse.getGoods_num() : "0");
        // Keeps the stored limit for isEditable's rule that the limit may not go down.
        goodsNumText = groupBuyResponse.getGoods_num();

        //每人最多购买
        setRowTextValue(llLine_mrzugm, R.id.tv_left, "每人最多购买");
        setRowHint(llLine_mrzugm, R.id.et_input, "输入限制数量");
        setRowVisibility(llLine_mrzugm, R.id.et_input, View.INVISIBLE);
        setRowTextValue(llLine_mrzugm, R.id.tv_right,  (pendingEdit ? groupBuyResponse.getUser_goods_limit() : "1") + "次");
        setRowTextColor(llLine_mrzugm, R.id.tv_right, "#cccccc");
        // Without a response the per-user limit defaults to 1. It is written twice, here and by
        // the next row, from the same value.
        mPresenter.getRequest().setUser_goods_limit(pendingEdit ? new BigDecimal(groupBuyResponse.getUser_goods_limit()).intValue() : 1);

        //每人最多购买
        setRowTextValue(llLine_zdcts, R.id.tv_left, "每人最多购买");
        setRowHint(llLine_zdcts, R.id.et_input, "输入限制数量");
        setRowVisibility(llLine_zdcts, R.id.et_input, View.INVISIBLE);
        setRowTextValue(llLine_zdcts, R.id.tv_right,  (pendingEdit ? groupBuyResponse.getUser_goods_limit() : "1") + "次");
        setRowTextColor(llLine_zdcts, R.id.tv_right, "#cccccc");
        mPresenter.getRequest().setUser_goods_limit(pendingEdit ? new BigDecimal(groupBuyResponse.getUser_goods_limit()).intValue() : 1);

        //是否开启凑团
        setRowTextValue(llLine_sfkqct, R.id.tv_left, "是否开启凑团");
        setRowHint(llLine_sfkqct, R.id.tv_bottom, "开启后，拼团页会展示未成团的列表，用户可以任选一个参团，提升成团率");
        // The piece-together checkbox mirrors the stored flag and is disabled, and the request
        // keeps the stored value.
        if (groupBuyResponse.getExtend() != null) {
            ((CheckBox) llLine_sfkqct.findViewById(R.id.cb_select)).setChecked(pendingEdit && groupBuyResponse.getExtend().isPiece_together());
            ((CheckBox) llLine_sfkqct.findViewById(R.id.cb_select)).setEnabled(false);
            mPresenter.getRequest().getExtend().setPiece_together(pendingEdit && groupBuyResponse.getExtend().isPiece_together());
        }

        //添加机器人参团
        setRowTextValue(llLine_tjjqrct, R.id.tv_left, "添加机器人参团");
        setRowHint(llLine_tjjqrct, R.id.tv_bottom, "每隔一段时间随机添加机器人至团购用户中，已使得活动呈现火热效果，机器人不产生实际订单不占用活动商品库存，开启后会确保在活动前自动成团");
        // The robot-join checkbox is likewise locked to the stored auto_join flag.
        if (groupBuyResponse.getExtend() != null) {
            ((CheckBox) llLine_tjjqrct.findViewById(R.id.cb_select)).setChecked(pendingEdit && groupBuyResponse.getExtend().isAuto_join());
            ((CheckBox) llLine_tjjqrct.findViewById(R.id.cb_select)).setEnabled(false);
            mPresenter.getRequest().getExtend().setAuto_join(pendingEdit && groupBuyResponse.getExtend().isAuto_join());
        }

        //自动参团
        if (mPresenter.getRequest().getType() == 1) {
            llLine_sfzdct.setVisibility(View.GONE);
            llLine_sfzdct_divider.setVisibility(View.GONE);
        }
        else if (mPresenter.getRequest().getType() == 2 || mPresenter.getRequest().getType() == 3) {
            llLine_sfzdct.setVisibility(View.VISIBLE);
            llLine_sfzdct_divider.setVisibility(View.VISIBLE);

            setRowTextValue(llLine_sfzdct, R.id.tv_left, "自动成团");
            setRowHint(llLine_sfzdct, R.id.tv_bottom, "拼团有效期结束前仍未成团的，系统将安排虚拟用户参加参团，促进成团。其中真实用户产生订单，虚拟用户不产生订单。");
            ((CheckBox) llLine_sfzdct.findViewById(R.id.cb_select)).setChecked(pendingEdit && groupBuyResponse.getExtend().isAuto_join());
            ((CheckBox) llLine_sfzdct.findViewById(R.id.cb_select)).setEnabled(false);
            mPresenter.getRequest().getExtend().setAuto_join(pendingEdit && groupBuyResponse.getExtend().isAuto_join());
        }

        setRowTextValue(llLine_cytj, R.id.tv_left, "参与条件");

        setRowTextValue(llLine_sfsyzs, R.id.tv_left, "小程序公开展示");
        // The public-display row has no bottom note.
        llLine_sfsyzs.findViewById(R.id.tv_bottom).setVisibility(View.GONE);
        ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setChecked(TextUtils.equals(pendingEdit ? groupBuyResponse.getDisplay() : "2", "1"));
        ((CheckBox) llLine_sfsyzs.findViewById(R.id.cb_select)).setOnCheckedChangeListener(this::onDisplayChanged);
        // The box is checked when the stored display is "1"; without a response the default is
        // "2". The listener is attached after setChecked, so this initial state does not reach
        // onDisplayChanged, and the request's display is set directly here instead.
        mPresenter.getRequest().setDisplay(pendingEdit ? (int) new BigDecimal(groupBuyResponse.getDisplay()).intValue() : 2);

        //活动说明
        setRowTextValue(llLine_hdsm, R.id.tv_left, "活动说明");
        setRowHint(llLine_hdsm, R.id.tv_bottom, "输入活动说明，不超过120字");
        setRowTextValue(llLine_hdsm, R.id.tv_bottom, pendingEdit ? groupBuyResponse.getDesc() : "");
        ((EditText) llLine_hdsm.findViewById(R.id.tv_bottom)).setEms(120);
        ((EditText) llLine_hdsm.findViewById(R.id.tv_bottom)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        ((EditText) llLine_hdsm.findViewById(R.id.tv_bottom)).addTextChangedListener(new DescWatcher(this));
        // The description is limited to 120 characters and its watcher sees the stored text, but
        // the row is hidden right after.
        mPresenter.getRequest().setDesc(pendingEdit ? groupBuyResponse.getDesc() : "");

        llLine_hdsm.setVisibility(View.GONE);

        setRowTextValue(section3, R.id.tv_left, "拼团规则");
        setRowVisibility(section3, R.id.tv_right, View.GONE);

        setRowTextValue(section31, R.id.tv_left, "团购规则");
        setRowVisibility(section31, R.id.tv_right, View.GONE);

        setRowTextValue(section4, R.id.tv_left, "适用门店");
        setRowVisibility(section4, R.id.tv_right, View.GONE);

        setRowTextValue(llLine_thmd, R.id.tv_left, "提货门店");
        setRowHint(llLine_thmd, R.id.tv_right, "请选择门店");
        // Marks every shop whose store id appears in the stored store_list, so a duplicate id only
        // sets the same flag again. The first marked shop, in shopList order, becomes the coupon
        // view's second shop info.
        if (groupBuyResponse.getExtend().getStore_list() != null && !groupBuyResponse.getExtend().getStore_list().isEmpty()) {
            for (int j = 0; j < groupBuyResponse.getExtend().getStore_list().size(); j++) {
                for (int i = 0; i < shopList.size(); i++) {
                    if (TextUtils.equals(groupBuyResponse.getExtend().getStore_list().get(j), shopList.get(i).getStoreid())) {
                        shopList.get(i).setSelect(true);
                    }
                }
            }
            refreshShopSelection();
            for (ShopInfo shopInfo : shopList) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }
        }
        setRowTextColor(llLine_thmd, R.id.tv_right, "#cccccc");
        styleRowValue(llLine_thmd, R.id.tv_right);
        setRowVisibility(llLine_thmd, R.id.iv_more, View.GONE);
        // The request receives the stored store list, or a new empty list when there is no
        // response.
        mPresenter.getRequest().getExtend().setStore_list(pendingEdit ? groupBuyResponse.getExtend().getStore_list() : new ArrayList<>());

        setRowTextValue(llLine_thsj, R.id.tv_left, "提货日期");
        // The pickup dates are display-only. Seconds are multiplied by 1000 for formatting, and
        // the raw seconds are copied into the request.
        setRowTextValue(llLine_thsj, R.id.tv_right1, DateUtils.formatDate(pendingEdit ? groupBuyResponse.getExtend().getBuy_start_time() * 1000 : 0L));
        setRowTextValue(llLine_thsj, R.id.tv_right2, DateUtils.formatDate(pendingEdit ? groupBuyResponse.getExtend().getBuy_end_time() * 1000 : 0L));
        setRowTextColor(llLine_thsj, R.id.tv_right1, "#cccccc");
        setRowTextColor(llLine_thsj, R.id.tv_right2, "#cccccc");
        mPresenter.getRequest().getExtend().setBuy_start_time(pendingEdit ? groupBuyResponse.getExtend().getBuy_start_time() : 0L);
        mPresenter.getRequest().getExtend().setBuy_end_time(pendingEdit ? groupBuyResponse.getExtend().getBuy_end_time() : 0L);

        // A delivery type of 1 is shown as pickup in store, and any other value as pickup plus
        // delivery. The value is copied to the request unchanged.
        tvTihuoType.setText(groupBuyResponse.getDelivery_type() == 1 ? "到店自提" : "自提+配送");
        mPresenter.getRequest().setDelivery_type(groupBuyResponse.getDelivery_type());

        // Rebuilds selectedCoupons from the stored tickets, turning each into a CouponDetailsInfo
        // with code, name, amount and cash type. It also appends a code-only entry for each to the
        // request's ticket_list. ticket_list is appended to rather than cleared, so it has to
        // start empty for the two lists to match.
        if (groupBuyResponse.getExtend().getTicket_list() != null && !groupBuyResponse.getExtend().getTicket_list().isEmpty()) {
            selectedCoupons.clear();
            for (CouponInRequestInfo couponInfo : groupBuyResponse.getExtend().getTicket_list()) {
                CouponDetailsInfo couponDetailsInfo = new CouponDetailsInfo();
                couponDetailsInfo.setC_bmd5(couponInfo.getCoupon_code());
                couponDetailsInfo.setC_name(couponInfo.getCoupon_name());
                couponDetailsInfo.setC_amt(couponInfo.getCoupon_amt());
                couponDetailsInfo.setC_iscash(couponInfo.getCoupon_type());
                selectedCoupons.add(couponDetailsInfo);

                CouponInRequestInfo couponInRequestInfo = new CouponInRequestInfo();
                couponInRequestInfo.setCoupon_code(couponInfo.getCoupon_code());
                mPresenter.getRequest().getExtend().getTicket_list().add(couponInRequestInfo);
            }
            // Shows the rebuilt coupons and expands the coupon block.
            sendCouponView.setData(1, selectedCoupons, false);
            sendCouponView.expand();
        }
        // The ticket send time is shown and copied even when there are no tickets.
        sendCouponView.setSendTime(groupBuyResponse.getExtend().getTicket_send_time());
        mPresenter.getRequest().getExtend().setTicket_send_time(groupBuyResponse.getExtend().getTicket_send_time());

        // A use_coupon_flag of 2 turns the coupon switch on, matching isEditable, and the toggle
        // is then locked.
        useCouponView.setOpen(groupBuyResponse.getUse_coupon_flag() == 2);
        useCouponView.setToggleClickable(false);
        // Share-earn amounts are restored only when sharing is enabled: type 5 restores three
        // amounts and other types one. The view is made non-editable either way.
        if (groupBuyResponse.getExtend().isShare_key_enable()) {
            shareEarnView.setCurrentInfo(groupBuyResponse.getExtend().getShare_key_type());
            if (5 == (groupBuyResponse.getExtend().getShare_key_type())) {
                shareEarnView.setMoney(groupBuyResponse.getExtend().getCom() + "", groupBuyResponse.getExtend().getEnrol_amount() + "", groupBuyResponse.getExtend().getRecruit_amount() + "");
            } else {
                shareEarnView.setMoney(groupBuyResponse.getExtend().getCom() + "");
            }
        }
        shareEarnView.setEditable(false);
        // A refund_flag of 1 turns the cancel-order switch on; that toggle is locked as well.
        cancelOrderView.setOpen(groupBuyResponse.getRefund_flag() == 1);
        cancelOrderView.setToggleClickable(false);

        // Opens the join-group guide with the current invite data, if any. SaveInviteDataEvent and
        // CloseInviteDataEvent update the response this click reads, so each opening passes the
        // latest data.
        inviteDataView.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (mPresenter.getResponse().getExtend().getInvite_data() != null) {
                    bundle.putParcelable("invite_data", mPresenter.getResponse().getExtend().getInvite_data());
                }
                Router.getInstance().build("join_group_guide").with(bundle).navigation(GroupBuyingEditActivity.this);
            }
        });
        inviteDataView.setInviteData(mPresenter.getResponse().getExtend().getInvite_data());
        // The invite block is on only when invite data exists and has a non-empty QR url, the same
        // condition isEditable requires while the block is on.
        inviteDataView.setOpen(mPresenter.getResponse().getExtend().getInvite_data() != null && !TextUtils.isEmpty(mPresenter.getResponse().getExtend().getInvite_data().getQr_url()));

        // Copies the invite, recommendation and tag data into the request so they are sent again
        // unless an event replaces them.
        if (pendingEdit){
            mPresenter.getRequest().getExtend().setInvite_data(groupBuyResponse.getExtend().getInvite_data());
            mPresenter.getRequest().getExtend().setRecommend_data(groupBuyResponse.getExtend().getRecommend_data());
            mPresenter.getRequest().getExtend().setTag_data(groupBuyResponse.getExtend().getTag_data());
        }
    }

    @Override
    public void showSaveLoading() {

    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> subs) {

    }

    @Override
    public StateLayout2 getStateLayout() {
        return null;
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onSubmitFailed() {

    }

    @Override
    public void onSubmitComplete() {

    }

    /**
     * Request code 5 with a result carries rich text in the "data" extra, which goes to the
     * presenter. Every result, including those with null data, is then also passed to
     * batchImageUtils.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 5:
                    String richStr = data.getStringExtra("data");
                    mPresenter.setRichText(richStr);
                    break;
                default:
                    break;
            }
        }
        batchImageUtils.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The image helper and the event-bus registration are set up before the loads start, so
     * anything that arrives later finds them in place. initTimePicker creates the builder the
     * end-time row uses. section0 and llCjt start hidden with llXrt shown, and showShopList swaps
     * the last two for type 4.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();
        EventBusHelper.register(this);
        initView();
        showLoadingProgress();
        mPresenter.getShopList();
        mPresenter.getConfigInfo();
        StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "修改拼团活动", null, true);
        initTimePicker();
        section0.setVisibility(View.GONE);
        llXrt.setVisibility(View.VISIBLE);
        llCjt.setVisibility(View.GONE);
    }

    /**
     * Reports screen entry to Monitor with this class name and the optional "key_refer_url" extra.
     * Without an intent the refer url is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.GroupBuyingEditActivity",
                "com.quarinex.decoration.marketing.activity.GroupBuyingEditActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Unregisters from the event bus and releases the image helper, undoing the setup in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }

    /**
     * A store picked elsewhere becomes the coupon view's first shop info: the event's name and
     * code map to the store name and store id.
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
     * The save button only sets the presenter's share-pic flag; anything further happens in the
     * presenter.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        mPresenter.setSharePicEnabled(true);
    }

    @Override
    public void showSalableDetail(SalableMarketingDetail detail) {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * An empty detail or the literal "[]" clears the row; any other content marks it as edited.
     */
    @Override
    public void setGroupBuyingDetail(String detail) {
        if (TextUtils.isEmpty(detail) || "[]".equals(detail)) {
            setRowTextValue(llLine_twxq, R.id.tv_right, "");
        } else {
            setRowTextValue(llLine_twxq, R.id.tv_right, "已编辑内容");
        }
    }

    /**
     * Each call creates a new adapter and a horizontal layout manager. Until then picAdapter is
     * null, which isEditable treats as no images. The adapter keeps the list it is given, so
     * deleting a picture removes it from that same list.
     */
    @Override
    public void setPicAdapter(List<BBSSharePicEntry> pics) {
        picAdapter = new PicAdapter(this);
        picAdapter.setData(pics);
        picLayoutManager = new LinearLayoutManager(this);
        picLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicList.setLayoutManager(picLayoutManager);
        rvPicList.setAdapter(picAdapter);
    }

    /**
     * Removes one coupon, found by code, from both selectedCoupons and the request's ticket_list.
     * Each loop stops right after its removal, so the for-each iterator never continues over a
     * changed list and throw ConcurrentModificationException; only the first match is removed.
     */
    public void onEventMainThread(CouponInfoHolder event) {
        if (event == null || event.getInfo() == null) {
            return;
        }

        if (selectedCoupons != null) {
            for (CouponDetailsInfo ci : selectedCoupons) {
                if (TextUtils.equals(ci.getC_bmd5(), event.getInfo().getC_bmd5())) {
                    selectedCoupons.remove(ci);
                    break;
                }
            }
        }
        if (mPresenter.getRequest().getExtend() != null
                && mPresenter.getRequest().getExtend().getTicket_list() != null) {
            for (CouponInRequestInfo info : mPresenter.getRequest().getExtend().getTicket_list()) {
                if (TextUtils.equals(info.getCoupon_code(), event.getInfo().getC_bmd5())) {
                    mPresenter.getRequest().getExtend().getTicket_list().remove(info);
                    break;
                }
            }
        }
    }

    /**
     * Adds the chosen coupons to selectedCoupons, skipping any whose code is already there, then
     * keeps only the first 10. For example, 8 selected plus 5 new distinct coupons make 13,
     * trimmed to the 8 old ones and the first 2 new ones, with a toast.
     */
    public void onEventMainThread(CouponListHolder event) {
        ArrayList<CouponDetailsInfo> cis = new ArrayList<>();
        if (event != null && event.getList() != null && !event.getList().isEmpty()) {
            for (int x = 0; x < event.getList().size(); x++) {
                boolean have = false;
                for (int i = 0; i < selectedCoupons.size(); i++) {
                    if (TextUtils.equals(event.getList().get(x).getC_bmd5(), selectedCoupons.get(i).getC_bmd5())) {
                        have = true;
                    }
                }
                if (!have) {
                    cis.add(event.getList().get(x));
                }
            }
            selectedCoupons.addAll(cis);
            if (selectedCoupons.size() > 10) {
                ArrayList<CouponDetailsInfo> cis2 = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    cis2.add(selectedCoupons.get(i));
                }
                selectedCoupons = cis2;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(1, selectedCoupons, false);
        }
        // ticket_list is rebuilt from selectedCoupons even when the event was null or empty, so
        // the two lists end up holding the same codes.
        if (mPresenter.getRequest().getExtend() != null && mPresenter.getRequest().getExtend().getTicket_list() != null) {
            mPresenter.getRequest().getExtend().getTicket_list().clear();
            for (CouponDetailsInfo couponDetailsInfo : selectedCoupons) {
                {
                    CouponInRequestInfo couponInRequestInfo = new CouponInRequestInfo();
                    couponInRequestInfo.setCoupon_code(couponDetailsInfo.getC_bmd5());
                    mPresenter.getRequest().getExtend().getTicket_list().add(couponInRequestInfo);
                }
            }
        }
    }

    public void onEventMainThread(LSRichTextEvent event) {
        mPresenter.setRichText(event.getRichString());
    }

    public void onEventMainThread(ProductSelectionHolder event) {
        mPresenter.loadProductDetail(event.getInfo());
    }

    /**
     * Type 1 clears both the selected coupons and the request's ticket_list; other types change
     * nothing here.
     */
    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 1) {
            selectedCoupons.clear();
            if (mPresenter.getRequest().getExtend() != null
                    && mPresenter.getRequest().getExtend().getTicket_list() != null) {
                mPresenter.getRequest().getExtend().getTicket_list().clear();
            }
        } else {
            event.getType();
        }
    }

    /**
     * Writes the new tags to both the request and the response; openTagList passes the response
     * copy on the next opening.
     */
    public void onEventMainThread(ChooseTagEvent event) {
        if (event == null) {
            return;
        }
        mPresenter.getRequest().getExtend().setTag_data(event.getResultList());
        mPresenter.getResponse().getExtend().setTag_data(event.getResultList());
        refreshServiceTags(event.getResultList());
    }

    /**
     * Recommendation data is stored on both sides as well, because openRecommendEditor reads it
     * from the response.
     */
    public void onEventMainThread(SaveRecommendDataEvent event) {
        if (event == null) {
            return;
        }
        RecommendData data = event.getRecommendData();
        mPresenter.getRequest().getExtend().setRecommend_data(data);
        mPresenter.getResponse().getExtend().setRecommend_data(data);
        refreshRecommendState(data);
    }

    /**
     * The invite data comes from the event's getRecommendData. It is stored on both sides and
     * shown in the invite view, and isEditable checks the response copy.
     */
    public void onEventMainThread(SaveInviteDataEvent event) {
        if (event == null) {
            return;
        }
        InviteData data = event.getRecommendData();
        mPresenter.getRequest().getExtend().setInvite_data(data);
        mPresenter.getResponse().getExtend().setInvite_data(data);
        inviteDataView.setInviteData(data);
    }

    /**
     * Clears the invite data from the request, the response and the view. If the invite switch
     * stays on, isEditable then asks for a QR code.
     */
    public void onEventMainThread(CloseInviteDataEvent event) {
        mPresenter.getRequest().getExtend().setInvite_data(null);
        mPresenter.getResponse().getExtend().setInvite_data(null);
        inviteDataView.setInviteData(null);
    }


    /**
     * Horizontal list of chosen images, each with a delete button. pics has to be set through
     * setData before the RecyclerView asks for the item count.
     */
    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;
        public List<BBSSharePicEntry> pics;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PicViewHolder vh = (PicViewHolder) holder;
            final BBSSharePicEntry pic = pics.get(position);
            // Uses the local raw uri when there is one and falls back to the web url when it is
            // null or empty.
            String uri = pic.rawUri != null ? pic.rawUri.toString() : "";
            uri = TextUtils.isEmpty(uri) ? pic.picWebUrl : uri;

            // Loads with a placeholder and a cross-fade; DiskCacheStrategy.RESOURCE caches only
            // the decoded, transformed image on disk.
            Glide.with(mContext)
                    .load(uri)
                    .placeholder(R.drawable.ls_default_icon)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into(vh.picView);


            vh.deleteView.setVisibility(View.VISIBLE);
            vh.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured at bind time. notifyDataSetChanged then
                    // binds every row again, so each listener gets its new position.
                    pics.remove(position);
                    PicAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached; the RecyclerView
            // attaches it.
            return new PicViewHolder(inflater.inflate(R.layout.decoration_yingxiao_pic_item, parent, false));
        }

        public void setData(List<BBSSharePicEntry> pics) {
            this.pics = pics;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the image, delete button and upload status views of one list item.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public ImageView deleteView;
        public TextView statusView;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.share_pic);
            statusView = (TextView) itemView.findViewById(R.id.tv_upload_status);
            deleteView = (ImageView) itemView.findViewById(R.id.share_pic_del);
        }
    }

    /**
     * TextWatcher whose three callbacks do nothing.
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

    /**
     * Returns the presenter typed as GroupBuyingPresenter. The twelve static getters here all
     * return the same instance.
     */
    static GroupBuyingPresenter getCancelPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getConfigPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getCouponPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getDetailPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getDisplayPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getInvitePresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getPicPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getRecommendPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getSectionPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getSharePresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getShopPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }

    static GroupBuyingPresenter getTagPresenter(GroupBuyingEditActivity activity) {
        return activity.mPresenter;
    }
}
