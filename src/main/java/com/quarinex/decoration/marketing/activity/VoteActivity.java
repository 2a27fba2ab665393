/*
 * Runs the screen for creating or editing a vote campaign. It gathers the cover image, title,
 * stores, music, vote limits, the vote and prize time windows, prizes, options, sign-up rules and
 * coupons, then hands a VoteRequest to VotePresenter, either as a draft through submitVote or for
 * preview through previewVote. Loading starts in onCreate with getShopList. showShopList then
 * loads an existing vote by uuid or activeId, and showVote copies that vote into the widgets and
 * fields. Sub-editors send data back through onActivityResult (rich text, rules, and images via
 * BatchImageUtils) or through the EventBus handlers named onEventMainThread. Form state lives in
 * fields and reaches the shared voteRequest only when fillRequest runs.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.dialog.ShopChoiceDialog;
import com.quarinex.decoration.marketing.model.AddRuleInfo;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.model.CouponInRequestInfo;
import com.quarinex.decoration.marketing.model.CoverImgBean;
import com.quarinex.decoration.marketing.model.OptionInfo;
import com.quarinex.decoration.marketing.model.PrizeInfo;
import com.quarinex.decoration.marketing.model.VoteExtend;
import com.quarinex.decoration.marketing.model.VoteRequest;
import com.quarinex.decoration.marketing.presenter.VoteContract;
import com.quarinex.decoration.marketing.presenter.VotePresenter;
import com.quarinex.decoration.marketing.utils.BatchImageUtils;
import com.quarinex.decoration.marketing.view.SendCouponView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MusicInfo;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.decoration.util.IntRangeFilter;
import commonutils.DateUtils;
import toast.ToastUtils2;
import transform.RoundTransform;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import events.MusicSelectEvent;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import annotations.Route;
import decoration.model.ShopListHolder;
import event.StoreSelectEvent;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.OptionListHolder;
import app.decoration.model.PrizeListHolder;

@Route(path = "createvote")
public class VoteActivity extends BSBaseActivity<VoteContract.View, VotePresenter> implements VoteContract.View, BatchImageUtils.PicPickerHost{

    @BindView(R2.id.view_title_bar_layout)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.iv_empty)
    public ImageView defaultPic;
    @BindView(R2.id.ivPic)
    public ImageView editPic;
    @BindView(R2.id.et_active_title)
    public EditText etActiveTitle;
    @BindView(R2.id.et_active_company)
    public EditText etActiveCompany;
    @BindView(R2.id.tv_shop)
    public TextView tvShop;
    @BindView(R2.id.tv_rich_text)
    public TextView tvRichText;
    @BindView(R2.id.tv_music)
    public TextView tvMusic;
    @BindView(R2.id.iv_show_mini)
    public ImageView ivShowMini;
    @BindView(R2.id.tv_vote_limit)
    public TextView tvVoteLimit;
    @BindView(R2.id.et_vote_number)
    public EditText etVoteNumber;
    @BindView(R2.id.iv_complete_info)
    public ImageView ivCompleteInfo;
    @BindView(R2.id.tv_vote_start_time)
    public TextView tvVoteStartTime;
    @BindView(R2.id.tv_vote_end_time)
    public TextView tvVoteEndTime;
    @BindView(R2.id.tv_prize)
    public TextView tvPrize;
    @BindView(R2.id.tv_cash_prize)
    public TextView tvCashPrize;
    @BindView(R2.id.tv_cash_prize_start_time)
    public TextView tvCashPrizeStartTime;
    @BindView(R2.id.tv_cash_prize_end_time)
    public TextView tvCashPrizeEndTime;
    @BindView(R2.id.iv_user_join)
    public ImageView ivUserJoin;
    @BindView(R2.id.tv_rule)
    public TextView tvRule;
    @BindView(R2.id.tv_option)
    public TextView tvOption;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
    @BindView(R2.id.tv_commit)
    public TextView tvCommit;
    @BindView(R2.id.send_coupon_view)
    public SendCouponView sendCouponView;
    @BindView(R2.id.ll_rule_layout)
    public LinearLayout llRuleLayout;


    //表单信息
    private long startTime;
    /**
     * Together with startTime, these hold epoch milliseconds taken from the time picker or from a
     * loaded vote. A value of 0 means the time has not been picked yet. fillRequest divides them
     * by 1000 before they are sent.
     */
    private long endTime;
    private long prizeStartTime;
    private long prizeEndTime;

    //敲定UI的交互标示
    private String uuid;
    /**
     * uuid and activeId come from the launching intent. showShopList uses them to choose between
     * loadVoteList, loadVoteDetail and a blank form, and uuid takes precedence when both are
     * present.
     */
    private String activeId;
    private TimePickerBuilder pickerBuilder;
    private TimePickerView pickerView;
    /**
     * The click handlers also use 2 for the prize redemption start and 3 for the prize redemption
     * end. onTimeSelect reads the value when the user confirms, so it must be set before the
     * picker is shown.
     */
    private int pickerType;//0表示投票起始时间，1表示投票结束时间
    private int displayType = 1;//1显示，2不显示
    private int limitChanceType = 1;//1每天可投，2活动期间可投
    /**
     * Toggled by ivCompleteInfo: 1 shows the checked icon and 2 the unchecked one. It starts at 2
     * and is sent unchanged as extra_chance.
     */
    private int extraChance = 2;
    private int userSignFlag = 1;//1开启报名，2不开启
    private MusicInfo music;
    private AddRuleInfo ruleInfo;
    private BatchImageUtils batchImageUtils;

    public final int sourceType = 1;

    /**
     * Created once in onCreate and mutated in place by fillRequest, the cover pickers and the
     * coupon handlers. It is never replaced, so fields that are not rewritten keep their earlier
     * values.
     */
    private VoteRequest voteRequest;

    private ArrayList<BaseMenuInfo> picMenuItems = new ArrayList<>();
    private ArrayList<ShopInfo> shopList = new ArrayList<>();
    private ArrayList<BaseMenuInfo> voteLimitItems = new ArrayList<>();
    private ArrayList<BaseMenuInfo> cashPrizeItems = new ArrayList<>();
    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();
    private ArrayList<PrizeInfo> prizeList = new ArrayList<>();
    private ArrayList<OptionInfo> optionList = new ArrayList<>();

    /**
     * Copies form state into voteRequest. It shows a toast and returns false at the first failed
     * check. With checkForCommit false (a draft save), only the time-order checks and the sign-up
     * deadline window run. With true, every required field is checked as well. voteRequest is
     * written step by step, so a later failure can leave it partly updated.
     */
    private boolean fillRequest(boolean checkForCommit) {

        // Only shops flagged as selected are sent. An empty result fails the commit check below,
        // but a draft sends it as an empty store list.
        ArrayList<VoteExtend.VoteShopInfo> storeInfoList = new ArrayList<>();
        for (ShopInfo shopInfo : shopList) {
            if (shopInfo.isSelect()) {//添加选中门店
                VoteExtend.VoteShopInfo storeInfo = new VoteExtend.VoteShopInfo();
                storeInfo.setStore_code(shopInfo.getStoreid());
                storeInfo.setStore_name(shopInfo.getStorename());
                storeInfoList.add(storeInfo);
            }
        }


        if (checkForCommit) {//审核时才做的校验
            // The cover list is filled by showSharePic, by the material picker or by showVote. Any
            // of these leaves exactly one image, or the loaded images.
            if (voteRequest.getCover_img() == null || voteRequest.getCover_img().isEmpty()) {
                showToast("请选择活动封面");
                return false;
            }
            if (TextUtils.isEmpty(etActiveTitle.getText().toString())) {
                showToast("请输入活动标题");
                return false;
            }

            if (storeInfoList.isEmpty()) {
                showToast("请选择活动门店");
                return false;
            }
            if (TextUtils.isEmpty(etVoteNumber.getText().toString())) {
                showToast("请输入可投票数");
                return false;
            }
            // Because both fields start at 0 and only the picker or showVote set them, a value of
            // 0 or less means the user never chose a time.
            if (startTime <= 0) {
                showToast("请输入投票开始时间");
                return false;
            }
            if (endTime <= 0) {
                showToast("请输入投票结束时间");
                return false;
            }
        }
        // This check also runs for drafts. If neither time is set, both are 0 and it passes. A
        // start that was picked with no end (for example start 1,700,000,000,000 against end 0)
        // blocks even a draft save.
        if (startTime > endTime) {
            showToast("投票结束时间必须晚于投票开始时间");
            return false;
        }

        voteRequest.setTitle(etActiveTitle.getText().toString());
        voteRequest.setOrganizer(etActiveCompany.getText().toString());
        voteRequest.getExtend().setStore_list(storeInfoList);

        if (music != null) {//音乐
            voteRequest.getExtend().setBg_music_link(music);
        }
        voteRequest.setDisplay(displayType);
        voteRequest.setLimit_chance_type(limitChanceType);
        // When the box is empty, limit_chance_num is left as it was, so a draft keeps any limit
        // the request already had.
        if (!TextUtils.isEmpty(etVoteNumber.getText().toString())) {
            voteRequest.setLimit_chance_num(Integer.valueOf(etVoteNumber.getText().toString()));
        }

        // This converts milliseconds to seconds with integer division. For example,
        // 1,700,000,040,250 ms is sent as 1,700,000,040.
        voteRequest.setStart_time(startTime / 1000);
        voteRequest.setEnd_time(endTime / 1000);
        voteRequest.setExtra_chance(extraChance);

        // The flag follows the coupon list kept in voteRequest's extend, which the coupon event
        // handlers rebuild, rather than couponList. It is 1 when that list has entries and 2
        // otherwise.
        if (voteRequest.getExtend().getCoupon_list() != null && !voteRequest.getExtend().getCoupon_list().isEmpty()) {
            voteRequest.setSend_coupon_flag(1);
        } else {
            voteRequest.setSend_coupon_flag(2);
        }

        // The prize window checks apply only when prizes exist. The last of them requires
        // prizeStartTime to be at least endTime, so equal values pass.
        if (prizeList != null && !prizeList.isEmpty()) {
            voteRequest.setRewards(prizeList);
            if (checkForCommit) {
                // initData presets this text and showVote resets it, so this check fails only if
                // the text was cleared some other way.
                if (TextUtils.isEmpty(tvCashPrize.getText().toString())) {
                    showToast("请选择兑奖方式");
                    return false;
                }
                if (prizeStartTime <= 0) {
                    showToast("请输入兑奖开始时间");
                    return false;
                }
                if (prizeEndTime <= 0) {
                    showToast("请输入兑奖结束时间");
                    return false;
                }
                if (prizeStartTime > prizeEndTime) {
                    showToast("兑奖结束时间必须晚于兑奖开始时间");
                    return false;
                }
                if (endTime > prizeStartTime) {
                    showToast("兑奖开始时间必须晚于投票结束时间");
                    return false;
                }
            }
            // The reward type is fixed at 2 whenever prizes exist. The cash-prize menu choice only
            // changes the label and is not stored anywhere.
            voteRequest.setGrant_reward_type(2);
            voteRequest.setGrant_start_time(prizeStartTime / 1000);
            voteRequest.setGrant_end_time(prizeEndTime / 1000);
        }

        if (optionList != null && !optionList.isEmpty()) {
            voteRequest.setOptions(optionList);
        }

        voteRequest.setUser_sign_flag(userSignFlag);
        if (userSignFlag == 1) {//报名规则
            if (checkForCommit) {
                if (ruleInfo == null || ruleInfo.getApply_fill_info() == null || ruleInfo.getApply_fill_info().isEmpty()) {
                    showToast("请添加报名规则");
                    return false;
                }
            }
            // The deadline from the rule editor is in seconds, so it is compared with endTime/1000
            // and startTime/1000. Example: with a start of 1,000,000 s, an end of 2,000,000 s and
            // a deadline of 2,500,000 s, the deadline is rejected for being later than the end.
            // These checks run for drafts too.
            if (ruleInfo.getApply_end_time() > 0) {
                if (ruleInfo.getApply_end_time() > endTime / 1000) {
                    showToast("报名截止日期不能晚于活动截止日期");
                    return false;
                }
                if (ruleInfo.getApply_end_time() < startTime / 1000) {
                    showToast("报名截止日期不能早于活动开始日期");
                    return false;
                }
                voteRequest.setSubmit_end_time(ruleInfo.getApply_end_time());
            } else {
                // When no deadline was set, sign-up closes when the vote ends.
                voteRequest.setSubmit_end_time(endTime / 1000);
            }

            voteRequest.setVerify_flag(ruleInfo.getApply_review());
            voteRequest.setLimit_user_num(ruleInfo.getApply_num());
            voteRequest.getExtend().setSubmit_notice(ruleInfo.getApply_des());
            // The group is cleared before being refilled, so repeated saves do not add the same
            // rules twice. Only entries marked selected are sent, which is why showVote marks
            // loaded entries as selected.
            voteRequest.getConfig_group().clear();
            for (AddRuleInfo.SingleRuleInfo info : ruleInfo.getApply_fill_info()) {
                if (info.isSelect()) {//添加选中规则
                    voteRequest.getConfig_group().add(info);
                }
            }
        }


        return true;

    }

    /**
     * The list is walked from the end down to index 0, so shopName ends up as the selected shop
     * with the lowest index. Example: if shops 1 and 3 are selected, the count is 2 and the label
     * shows the count rather than a name. If only shop 3 is selected, its name is shown.
     */
    private void updateShopText(ArrayList<ShopInfo> shopList) {
        int hasSelectCount = 0;
        String shopName = "";
        for (int i = shopList.size() - 1; i >= 0; i--) {
            if (shopList.get(i).isSelect()) {
                hasSelectCount++;
                shopName = shopList.get(i).getStorename();
            }
        }
        if (hasSelectCount == 1) {
            tvShop.setText(shopName);
        } else if (hasSelectCount > 1) {
            tvShop.setText("已选择" + hasSelectCount + "家门店");
        } else {
            tvShop.setText("请选择门店");
        }
    }

    /**
     * Builds the fixed menus. Their ids are numeric strings: the vote-limit handler parses the
     * chosen id into limitChanceType with Integer.valueOf, and the cover menu treats id "1" as the
     * phone album and any other id as the material library.
     */
    private void initData() {
        BaseMenuInfo menuInfo1 = new BaseMenuInfo();
        menuInfo1.setName("每天可投");
        menuInfo1.setId("1");
        BaseMenuInfo menuInfo2 = new BaseMenuInfo();
        menuInfo2.setName("活动期间可投");
        menuInfo2.setId("2");
        voteLimitItems.add(menuInfo1);
        voteLimitItems.add(menuInfo2);
        tvVoteLimit.setText("每天可投");

        BaseMenuInfo menuInfo3 = new BaseMenuInfo();
        menuInfo3.setName("到店兑换");
        menuInfo3.setId("1");
        cashPrizeItems.add(menuInfo3);
        tvCashPrize.setText("到店兑换");

        BaseMenuInfo menuInfo4 = new BaseMenuInfo();
        menuInfo4.setName("从手机相册选择");
        menuInfo4.setId("1");
        picMenuItems.add(menuInfo4);
        BaseMenuInfo menuInfo5 = new BaseMenuInfo();
        menuInfo5.setName("从投票素材库选择");
        menuInfo5.setId("2");
        picMenuItems.add(menuInfo5);


    }

    private void initView() {
        StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "创建投票活动", null, true);
        // Vote-number input is limited by an IntRangeFilter with the bounds 1 and 10000.
        etVoteNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        // couponList is passed to the view by reference. Code that replaces or reloads couponList
        // calls setData again so the view sees the new list.
        sendCouponView.setData(4, couponList, true);
        // The picker builder must exist before bindClicks, because the four time handlers reuse
        // it.
        initDatePicker();

    }

    /**
     * Date only, with no time of day; formatDateTime below adds hours and minutes and is the one
     * the picker uses.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }


    /**
     * Every click stream is throttled with throttleFirst(1500 ms). Taps that follow the first one
     * within 1.5 seconds are dropped, so a double tap cannot open two dialogs or submit twice.
     */
    private void bindClicks() {
        RxView.clicks(defaultPic).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                BaseMenuDialogV2.newInstance(picMenuItems, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        // Id "1" comes from the first entry in picMenuItems. Any other id opens
                        // the material library.
                        if (TextUtils.equals("1", info.getId())) {
                            openAlbum();
                        } else {
                            openMaterialPicker();
                        }
                    }
                }).show(getSupportFragmentManager(), null);


            }
        });
        RxView.clicks(editPic).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                BaseMenuDialogV2.newInstance(picMenuItems, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        if (TextUtils.equals("1", info.getId())) {
                            openAlbum();
                        } else {
                            openMaterialPicker();
                        }

                    }
                }).show(getSupportFragmentManager(), null);

            }
        });

        RxView.clicks(tvShop).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Selection changes made in this dialog reach this screen through the
                // ShopListHolder event handler, which refreshes the label and the coupon view.
                ShopChoiceDialog.newInstance(shopList).show(getSupportFragmentManager(), "shop_dialog");

            }
        });

        RxView.clicks(tvRichText).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // Sends the current description, or an empty string when none is set. The editor's
                // result comes back in onActivityResult with request code 5.
                bundle.putString("data", (voteRequest != null && !TextUtils.isEmpty(voteRequest.getDesc())) ? voteRequest.getDesc() : "");
                bundle.putString("title", "活动详情描述");
                Router.getInstance().build("decoration_rich_text_editor").with(bundle).navigation(VoteActivity.this,5);
            }
        });

        RxView.clicks(tvMusic).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // No result code is used here; the chosen music is applied in the MusicSelectEvent
                // handler.
                Router.getInstance().build("mateial_add_music")
                        .withSerializable("music",music).navigation(mContext);
            }
        });

        RxView.clicks(ivShowMini).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the local flag and icon change here. fillRequest copies the flag into the
                // request as display.
                if (displayType == 1) {//显示改为不显示
                    displayType = 2;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {//不显示改为显示
                    displayType = 1;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_check);
                }
            }
        });

        RxView.clicks(tvVoteLimit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(voteLimitItems, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        tvVoteLimit.setText(info.getName());
                        // The id is "1" or "2" from initData. It is parsed to match the
                        // limit_chance_type values that showVote reads back.
                        limitChanceType = Integer.valueOf(info.getId());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
        RxView.clicks(tvVoteStartTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                // The same builder is reused for all four time fields. The type array turns on
                // year, month, day, hour and minute and hides seconds. pickerType is set before
                // build, so onTimeSelect writes the date into the right field.
                pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                pickerType = 0;
                pickerView = pickerBuilder.build();
                pickerView.show();
            }
        });
        RxView.clicks(tvVoteEndTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                pickerType = 1;
                pickerView = pickerBuilder.build();
                pickerView.show();
            }
        });
        RxView.clicks(ivCompleteInfo).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (extraChance == 1) {
                    extraChance = 2;
                    ivCompleteInfo.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    extraChance = 1;
                    ivCompleteInfo.setImageResource(R.drawable.decoration_icon_check);
                }

            }
        });
        RxView.clicks(tvPrize).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The current prize list is passed in, and the edited list returns through the
                // PrizeListHolder handler.
                Router.getInstance().build("addprize")
                        .withSerializable("list",prizeList).navigation(mContext);
            }
        });

        RxView.clicks(tvCashPrize).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(cashPrizeItems, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        // There is only one entry in cashPrizeItems, and choosing it only updates
                        // the label.
                        tvCashPrize.setText(info.getName());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
        RxView.clicks(tvCashPrizeStartTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                pickerType = 2;
                pickerView = pickerBuilder.build();
                pickerView.show();
            }
        });
        RxView.clicks(tvCashPrizeEndTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                pickerType = 3;
                pickerView = pickerBuilder.build();
                pickerView.show();
            }
        });
        RxView.clicks(ivUserJoin).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (userSignFlag == 1) { //开启变不开启
                    userSignFlag = 2;
                    ivUserJoin.setImageResource(R.drawable.decoration_icon_uncheck);
                    // Hiding the rule layout goes together with flag 2, which makes fillRequest
                    // skip the whole sign-up section.
                    llRuleLayout.setVisibility(View.GONE);
                } else {//不开启变开启
                    userSignFlag = 1;
                    ivUserJoin.setImageResource(R.drawable.decoration_icon_check);
                    llRuleLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        RxView.clicks(tvRule).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The current ruleInfo is passed in, and the edited copy comes back in
                // onActivityResult under request code 100.
                Router.getInstance().build("addrule")
                        .withInt("form", 0)
                        .withSerializable("ruleinfo", ruleInfo).navigation(VoteActivity.this, 100);
            }
        });
        RxView.clicks(tvOption).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The edited options return through the OptionListHolder handler.
                Router.getInstance().build("addoption")
                        .withSerializable("list",optionList).navigation(mContext);
            }
        });

        RxView.clicks(tvSave).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A draft save uses the lenient checks only, then sends the request through
                // submitVote.
                if (!fillRequest(false)) {//校验未通过
                    return;
                }
                mPresenter.submitVote(voteRequest);
            }
        });
        RxView.clicks(tvCommit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A commit requires every field, then asks the presenter to preview the request
                // with previewVote.
                if (!fillRequest(true)) {//校验未通过
                    return;
                }
                mPresenter.previewVote(voteRequest);
            }
        });


    }


    /**
     * Builds the single TimePickerBuilder that every time field shares. It renders as a view
     * inside the activity's content, not as a dialog, and it uses a custom layout whose finish
     * button confirms the selection.
     */
    private void initDatePicker() {

        Calendar startCalendar = Calendar.getInstance();
        // Calendar.set(year, month, date) changes only the date fields, so the time of day stays
        // at the current moment. The selectable range therefore starts now, and earlier times
        // cannot be chosen.
        startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2100, Calendar.DECEMBER, 31);

        pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Seconds are zeroed so that stored times fall on whole minutes. Milliseconds are
                // left in place, but fillRequest drops them when it divides by 1000. For example,
                // 10:30:47.250 becomes 10:30:00.250, which is sent as the whole-minute second
                // value.
                date.setSeconds(0);
                if (pickerType == 0) {
                    tvVoteStartTime.setText(formatDateTime(date));
                    startTime = date.getTime();
                } else if (pickerType == 1) {
                    tvVoteEndTime.setText(formatDateTime(date));
                    endTime = date.getTime();
                } else if (pickerType == 2) {
                    tvCashPrizeStartTime.setText(formatDateTime(date));
                    prizeStartTime = date.getTime();
                } else if (pickerType == 3) {
                    tvCashPrizeEndTime.setText(formatDateTime(date));
                    prizeEndTime = date.getTime();
                }

            }
        })
                .setDate(startCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' current value
                                // before the picker closes. It acts on the pickerView field, which
                                // holds the picker most recently built by a click handler.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public VoteActivity() {
        super();
    }

    /**
     * Shows a fixed load-failure toast, hides the loading indicator and closes the screen. The
     * info argument is not displayed.
     */
    @Override
    public void showInfo(String info) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    /**
     * On devices whose brand, model or manufacturer string contains the checked vendor name, the
     * crop ratio is given as 9998:4999. That reduces exactly to the same 2:1 used on other
     * devices, since 4999 × 2 = 9998.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder image) {
        if (Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI")) {
            image.setAspectRatio(9998, 4999);
        } else {
            image.setAspectRatio(2, 1);
        }
        return image;
    }

    /**
     * Shows the presenter's message and then closes the screen.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils2.show(mContext, message);
        finishActivity();
    }

    /**
     * Replaces the shop list with the loaded one, and gives the coupon view the first shop as its
     * default. Only after that does it load an existing vote, so showVote can match stored store
     * codes against this list. A uuid is checked before an activeId, and with neither the blank
     * form is shown and the loading indicator is hidden.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> list) {
        shopList = list;
        updateShopText(shopList);
        sendCouponView.setSecondShopInfo(shopList.get(0));
        if (!TextUtils.isEmpty(uuid)) {
            mPresenter.loadVoteList(uuid);
        } else if (!TextUtils.isEmpty(activeId)) {
            mPresenter.loadVoteDetail(activeId);
        } else {
            hideLoadingProgress();
        }
    }

    /**
     * Replaces any existing cover with the single uploaded image. Width and height are set only
     * when they are positive, so zero or missing sizes leave the bean's defaults in place.
     */
    @Override
    public void showSharePic(BBSSharePicEntry entry) {
        defaultPic.setVisibility(View.GONE);
        editPic.setVisibility(View.VISIBLE);
        CoverImgBean img = new CoverImgBean();
        if (entry.width > 0) {
            img.setWidth(entry.width);
        }
        if (entry.height > 0) {
            img.setHeight(entry.height);
        }
        img.setUrl(entry.picWebUrl);
        voteRequest.getCover_img().clear();
        voteRequest.getCover_img().add(img);
        Glide.with(mContext).load(img.getUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundTransform(mContext, 3))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(editPic);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_vote;
    }

    @Override
    public VotePresenter createPresenter() {
        return new VotePresenter();
    }

    /**
     * Copies a loaded vote into the form. Only selected values are moved into voteRequest, such as
     * the cover images and the description. Everything else goes into the widgets and fields, and
     * fillRequest copies it into voteRequest when the user saves or commits.
     */
    @Override
    public void showVote(VoteRequest request) {
        hideLoadingProgress();
        if (request.getCover_img() != null && !request.getCover_img().isEmpty()) {
            voteRequest.getCover_img().clear();
            voteRequest.getCover_img().addAll(request.getCover_img());//活动封面
            defaultPic.setVisibility(View.GONE);
            editPic.setVisibility(View.VISIBLE);
            if (request.getCover_img() != null && !request.getCover_img().isEmpty()) {
                Glide.with(mContext).load(request.getCover_img().get(0).getUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .transform(new CenterCrop(), new RoundTransform(mContext, 3))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(editPic);
            }

        }
        if (!TextUtils.isEmpty(request.getTitle())) {
            etActiveTitle.setText(request.getTitle());
        }
        if (!TextUtils.isEmpty(request.getOrganizer())) {
            etActiveCompany.setText(request.getOrganizer());
        }
        // Each stored store code is matched against every loaded shop id, so the cost is stores ×
        // shops. Shops that match are marked selected, and shops that were already selected stay
        // selected.
        if (request.getExtend() != null && request.getExtend().getStore_list() != null) {
            for (int i = 0; i < request.getExtend().getStore_list().size(); i++) {
                for (int j = 0; j < shopList.size(); j++) {
                    if (TextUtils.equals(request.getExtend().getStore_list().get(i).getStore_code(), shopList.get(j).getStoreid())) {
                        shopList.get(j).setSelect(true);
                    }
                }
            }
        }
        // The coupon view gets the first selected shop in list order as its default shop.
        for (ShopInfo info : shopList) {
            if (info.isSelect()) {
                sendCouponView.setSecondShopInfo(info);
                break;
            }
        }

        updateShopText(shopList);
        // "[]" is treated as an empty description, just as it is in onActivityResult, so the label
        // only says the content was edited when there is real content.
        if (!TextUtils.isEmpty(request.getDesc()) && !"[]".equals(request.getDesc())) {
            voteRequest.setDesc(request.getDesc());
            tvRichText.setText("已编辑内容");
        }
        if (request.getExtend() != null && request.getExtend().getBg_music_link() != null) {
            music = request.getExtend().getBg_music_link();
            tvMusic.setText(music.getMusic_title());
        }
        displayType = request.getDisplay();
        ivShowMini.setImageResource(displayType == 1 ? R.drawable.decoration_icon_check : R.drawable.decoration_icon_uncheck);
        limitChanceType = request.getLimit_chance_type();
        tvVoteLimit.setText(limitChanceType == 1 ? "每天可投" : "活动期间可投");
        // Concatenating with an empty string turns the integer into text, for example 5 becomes
        // "5".
        etVoteNumber.setText("" + request.getLimit_chance_num());
        if (request.getStart_time() > 0) {
            // The server sends seconds and the screen keeps milliseconds, so the value is
            // multiplied by 1000. This is the reverse of the division in fillRequest.
            startTime = request.getStart_time() * 1000;
            tvVoteStartTime.setText(DateUtils.formatTime(startTime));
        }
        if (request.getEnd_time() > 0) {
            endTime = request.getEnd_time() * 1000;
            tvVoteEndTime.setText(DateUtils.formatTime(endTime));
        }
        extraChance = request.getExtra_chance();
        ivCompleteInfo.setImageResource(extraChance == 1 ? R.drawable.decoration_icon_check : R.drawable.decoration_icon_uncheck);

        // Each request coupon is mapped back to a CouponDetailsInfo: resource_batch_md5 becomes
        // c_bmd5, coupon_name becomes c_name and coupon_code becomes c_bid. This is the reverse of
        // the mapping in the CouponListHolder handler.
        if (request.getExtend() != null && request.getExtend().getCoupon_list() != null && !request.getExtend().getCoupon_list().isEmpty()) {
            couponList.clear();
            for (CouponInRequestInfo couponInRequestInfo : request.getExtend().getCoupon_list()) {
                CouponDetailsInfo info = new CouponDetailsInfo();
                info.setC_bmd5(couponInRequestInfo.getResource_batch_md5());
                info.setC_name(couponInRequestInfo.getCoupon_name());
                info.setC_bid(couponInRequestInfo.getCoupon_code());
                couponList.add(info);
            }
            sendCouponView.setData(4, couponList, true);
            sendCouponView.refresh();
            //设置默认店铺
            for (ShopInfo info : shopList) {
                if (info.isSelect()) {
                    sendCouponView.setSecondShopInfo(info);
                    break;
                }
            }
        }
        if (request.getRewards() != null) {
            prizeList.clear();
            prizeList.addAll(request.getRewards());
            if (prizeList != null && prizeList.size() > 0) {
                tvPrize.setText("已添加" + prizeList.size() + "个奖品");
            } else {
                tvPrize.setText("添加奖品");
            }
        }
        // The label is reset because only one redemption method exists, and fillRequest's commit
        // check needs this text to be non-empty.
        tvCashPrize.setText("到店兑换");
        if (request.getGrant_start_time() > 0) {
            prizeStartTime = request.getGrant_start_time() * 1000;
            tvCashPrizeStartTime.setText(DateUtils.formatTime(prizeStartTime));
        }
        if (request.getGrant_end_time() > 0) {
            prizeEndTime = request.getGrant_end_time() * 1000;
            tvCashPrizeEndTime.setText(DateUtils.formatTime(prizeEndTime));
        }
        userSignFlag = request.getUser_sign_flag();
        if (userSignFlag == 2) {
            ivUserJoin.setImageResource(R.drawable.decoration_icon_uncheck);
            llRuleLayout.setVisibility(View.GONE);
        } else {
            ivUserJoin.setImageResource(R.drawable.decoration_icon_check);
            llRuleLayout.setVisibility(View.VISIBLE);
        }

        // Loaded entries are marked selected because fillRequest sends only selected entries.
        // Without this, saving the vote again would drop them.
        if (request.getConfig_group() != null && request.getConfig_group().size() > 0) {
            for (AddRuleInfo.SingleRuleInfo singleRuleInfo : request.getConfig_group()) {
                singleRuleInfo.setSelect(true);
            }
            ruleInfo.getApply_fill_info().clear();
            ruleInfo.getApply_fill_info().addAll(request.getConfig_group());
            // The submit end time is copied into the rule's deadline in seconds, the same unit
            // that fillRequest compares against.
            ruleInfo.setApply_end_time(request.getSubmit_end_time());
            ruleInfo.setApply_review(request.getVerify_flag());
            ruleInfo.setApply_num(request.getLimit_user_num());
            if (request.getExtend() != null) {
                ruleInfo.setApply_des(request.getExtend().getSubmit_notice());
            }
            tvRule.setText("已编辑");
        }
        if (request.getOptions() != null && !request.getOptions().isEmpty()) {
            optionList.clear();
            optionList.addAll(request.getOptions());
            tvOption.setText("已添加" + optionList.size() + "个选项");
        }

    }

    @Override
    public void addSharePic(BBSSharePicEntry entry) {
        // Handles an uploaded picture the same way as showSharePic, so it also replaces the cover.
        showSharePic(entry);
    }

    /**
     * Opens the album for a single photo, with camera and cropping enabled. The result comes back
     * to onActivityResult under request code 2, which passes it on to batchImageUtils.
     */
    public void openAlbum() {
        AlbumMediaOptions options = new AlbumMediaOptions.Builder(

        )
                .selectPhotoOnly()
                .enableCamera()
                .setCrop(true)
                .setMaxCount(1)
                .build();
        AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult(VoteActivity.this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 is the rich-text editor. Its text is stored on voteRequest, and an empty
        // or "[]" result clears the label.
        if (data != null && requestCode == 5) {
            String richText = data.getStringExtra("data");
            voteRequest.setDesc(richText);
            if (TextUtils.isEmpty(richText) || "[]".equals(richText)) {
                tvRichText.setText("");
            } else {
                tvRichText.setText("已编辑内容");
            }
        } else if (data != null && requestCode == 100) {//增加规则
            // Request code 100 is the rule editor. The returned object replaces ruleInfo, and the
            // label is updated only when that object is not null.
            ruleInfo = (AddRuleInfo) data.getSerializableExtra("ruleinfo");
            if (ruleInfo == null) {
                return;
            }
            tvRule.setText("已编辑");
        }
        // Every result, including codes 5 and 100, is also handed to batchImageUtils. The one
        // exception is the early return above, taken when the rule result is null.
        batchImageUtils.handleActivityResult(requestCode, resultCode, data, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Only one of uuid and activeId decides which load path showShopList takes.
        uuid = bundle.getString("uuid");
        activeId = bundle.getString("activeid");
        batchImageUtils = new BatchImageUtils(this, this, this);
        batchImageUtils.initUploader();

        EventBusHelper.register(this);
        voteRequest = new VoteRequest();
        if (!TextUtils.isEmpty(uuid)) {
            // The uuid extra must be a numeric string, because it is parsed with Long.valueOf.
            voteRequest.setUuid(Long.valueOf(uuid));
        }
        initView();
        initData();
        bindClicks();

        // ruleInfo is created before loading starts, so showVote can fill it and fillRequest can
        // read it.
        ruleInfo = new AddRuleInfo();

        showLoadingProgress();
        // The loading indicator shown here is hidden by showShopList, showVote or showInfo,
        // depending on how the load ends.
        mPresenter.getShopList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate, so no event handler runs after the
        // screen is destroyed.
        EventBusHelper.unregister(this);
        batchImageUtils.destroy();
    }

    /**
     * Ignores null or empty lists. Otherwise the existing shopList is refilled in place, and the
     * first selected shop becomes the coupon view's default shop.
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
        updateShopText(shopList);
    }

    public void openMaterialPicker() {
        // "4" is passed on unchanged to the material library. Only picture materials are used; any
        // other content type leaves the cover as it was.
        MaterialApi.startPicListActivity(this, "4", new MaterialApi.MaterialSelectListener() {
            @Override
            public void onMaterialSelected(Material material) {
                MaterialContent content = material.getMaterialContent();
                if (content instanceof MaterialPicContent) {
                    MaterialPicContent picContent = (MaterialPicContent) content;
                    defaultPic.setVisibility(View.GONE);
                    editPic.setVisibility(View.VISIBLE);
                    CoverImgBean img = new CoverImgBean();
                    if (picContent.width > 0) {
                        img.setWidth(picContent.width);
                    }
                    if (picContent.height > 0) {
                        img.setHeight(picContent.height);
                    }
                    img.setUrl(picContent.image);
                    voteRequest.getCover_img().clear();
                    voteRequest.getCover_img().add(img);
                    Glide.with(mContext).load(img.getUrl())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .transform(new CenterCrop(), new RoundTransform(mContext, 3))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(editPic);
                }
            }
        });
    }


    /**
     * Wraps the chosen store's name and code in a ShopInfo and sets it as the coupon view's first
     * shop.
     */
    public void onEventMainThread(StoreSelectEvent event) {
        if (event == null) return;
        ShopInfo info = new ShopInfo();
        info.setStorename(event.getName());
        info.setStoreid(event.getCode());
        sendCouponView.setFirstShopInfo(info);
    }

    /**
     * Merges newly chosen coupons into couponList, ignoring any whose c_bmd5 is already there. It
     * then rebuilds voteRequest's coupon list from couponList.
     */
    public void onEventMainThread(CouponListHolder holder) {
        ArrayList<CouponDetailsInfo> addedList = new ArrayList<>();
        if (holder != null && holder.getList() != null && !holder.getList().isEmpty()) {
            //去掉重复元素
            for (int i = 0; i < holder.getList().size(); i++) {
                boolean hasAdded = false;
                for (int j = 0; j < couponList.size(); j++) {
                    if (TextUtils.equals(holder.getList().get(i).getC_bmd5(), couponList.get(j).getC_bmd5())) {
                        hasAdded = true;
                    }
                }
                if (!hasAdded) {
                    addedList.add(holder.getList().get(i));
                }
            }
            couponList.addAll(addedList);
            // The list is capped at 10 and the earliest entries are kept. Example: 8 existing
            // coupons plus 5 new ones gives 13, so the result is the 8 existing coupons and the
            // first 2 new ones, and a toast is shown.
            if (couponList.size() > 10) {
                ArrayList<CouponDetailsInfo> tempList = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    tempList.add(couponList.get(i));
                }
                // couponList now refers to a new list, so the view is given it again below.
                couponList = tempList;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(4, couponList, true);
        }
        // This runs even when the holder is null or empty, so the request's coupon list always
        // ends up mirroring couponList.
        if (voteRequest.getExtend().getCoupon_list() == null) {
            voteRequest.getExtend().setCoupon_list(new ArrayList<CouponInRequestInfo>());
        }
        voteRequest.getExtend().getCoupon_list().clear();
        for (CouponDetailsInfo info : couponList) {
            CouponInRequestInfo requestInfo = new CouponInRequestInfo();
            requestInfo.setCoupon_code(info.getC_bid());
            requestInfo.setCoupon_name(info.getC_name());
            requestInfo.setResource_batch_md5(info.getC_bmd5());
            voteRequest.getExtend().getCoupon_list().add(requestInfo);
        }

    }

    /**
     * Removes the first coupon whose c_bmd5 matches from both couponList and voteRequest's coupon
     * list. Each loop stops with break right after removing, so iteration never continues over a
     * list that was just changed.
     */
    public void onEventMainThread(CouponInfoHolder holder) {
        if (holder == null || holder.getInfo() == null) {
            return;
        }
        if (couponList != null) {
            for (CouponDetailsInfo info : couponList) {
                if (TextUtils.equals(info.getC_bmd5(), holder.getInfo().getC_bmd5())) {
                    couponList.remove(info);
                    break;
                }
            }
        }
        if (voteRequest.getExtend() != null && voteRequest.getExtend().getCoupon_list() != null) {
            for (CouponInRequestInfo couponInRequestInfo : voteRequest.getExtend().getCoupon_list()) {
                if (TextUtils.equals(couponInRequestInfo.getResource_batch_md5(), holder.getInfo().getC_bmd5())) {
                    voteRequest.getExtend().getCoupon_list().remove(couponInRequestInfo);
                    break;
                }
            }
        }
    }
    public void onEventMainThread(MusicSelectEvent event) {
        if (event == null) return;
        // A null music clears the field but leaves the label unchanged. fillRequest writes music
        // into the request only when it is not null.
        music = event.getMusic();
        if (music != null) {
            tvMusic.setText(music.getMusic_title());
        }
    }

    public void onEventMainThread(PrizeListHolder holder) {
        if (holder == null) return;
        // The held reference is replaced and may become null. fillRequest and the label code both
        // check for null before using it.
        prizeList = holder.getList();
        if (prizeList != null && prizeList.size() > 0) {
            tvPrize.setText("已添加" + prizeList.size() + "个奖品");
        } else {
            tvPrize.setText("添加奖品");
        }
    }

    public void onEventMainThread(OptionListHolder holder) {
        if (holder == null) return;
        optionList = holder.getList();
        // The label changes only when options exist, so an empty result leaves the previous text
        // showing.
        if(optionList != null && optionList.size() > 0) {
            tvOption.setText("已添加" + optionList.size() + "个选项");
        }
    }

    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) return;
        // Only type 1 clears the coupons, both couponList and the request's list. Other types are
        // ignored.
        if (event.getType() == 1) {
            couponList.clear();
            if (voteRequest.getExtend().getCoupon_list() != null) {
                voteRequest.getExtend().getCoupon_list().clear();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the referrer string from the intent and reports this screen's resume to Monitor
        // together with the class name and the method name.
        final String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(VoteActivity.this, "com.quarinex.decoration.marketing.activity.VoteActivity",
                "com.quarinex.decoration.marketing.activity.VoteActivity",
                "onResume", false, new Object[]{}, null,
                void.class, 0,
                    null, null, "",
                null, null, null, referUrl);
    }
}
