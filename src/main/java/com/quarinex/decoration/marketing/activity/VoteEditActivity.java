/*
 * Screen for editing an existing vote campaign: it loads the campaign, fills a form with it, lets
 * the user change it, and hands the result to a presenter to save or preview. onCreate reads the
 * uuid and activity_id extras and asks the presenter for shops. showShopList then loads the vote,
 * and showVote fills the form and locks the fields that may not change. After that, click
 * handlers, the shared time picker, onActivityResult and the onEventMainThread handlers write into
 * fields of this class and into one VoteRequest. validateAndFill copies that state into the
 * request just before submitVote, saveVote or previewVote. Times are held in milliseconds in
 * fields and sent in seconds.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import imagecorner.RoundCornerTransform;
import commonutils.DateUtils;
import toast.ToastUtils2;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import event.StoreSelectEvent;

import app.decoration.model.CouponListHolder;
import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.OptionListHolder;
import app.decoration.model.PrizeListHolder;
import app.decoration.util.IntRangeFilter;
import events.MusicSelectEvent;
import decoration.model.ShopListHolder;

import annotations.Route;

/**
 * The overrides below serve both VoteContract.View, which takes presenter callbacks, and
 * BatchImageUtils.PicPickerHost, which the image helper uses for cropping and uploads.
 */
@Route(path = "modifyvote")
public class VoteEditActivity extends BSBaseActivity<VoteContract.View, VotePresenter> implements VoteContract.View, BatchImageUtils.PicPickerHost {
    /**
     * Placeholder shown until a cover exists. It opens the same cover menu as editPic, and every
     * path that sets a cover hides this view and shows editPic.
     */
    @BindView(R2.id.iv_close)
    public ImageView defaultPic;
    @BindView(R2.id.edit_pic)
    public ImageView editPic;
    @BindView(R2.id.tv_commit)
    public TextView tvCommit;
    @BindView(R2.id.tv_save)
    public TextView tvSave;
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
    @BindView(R2.id.tv_vote_start_time)
    public TextView tvVoteStartTime;
    @BindView(R2.id.tv_vote_end_time)
    public TextView tvVoteEndTime;
    @BindView(R2.id.iv_complete_info)
    public ImageView ivCompleteInfo;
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
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.send_coupon_view)
    public SendCouponView sendCouponView;
    @BindView(R2.id.ll_rule_layout)
    public LinearLayout llRuleLayout;
    /**
     * The one request object edited in place for the life of the screen. Its cover_img, extend and
     * config_group are cleared and refilled through their getters, so those getters must return
     * non-null collections.
     */
    private VoteRequest voteRequest;
    /**
     * Sign-up rules sent to the rule screen and read back from it under request code 100. showVote
     * fills it from the loaded vote's config_group.
     */
    private AddRuleInfo ruleInfo;
    /**
     * When non-empty, the save button is hidden, commit calls saveVote instead of previewVote, and
     * the vote is loaded with loadVoteList.
     */
    private String uuid;
    /**
     * When non-empty, showVote locks more fields and loads through loadVoteShop. The rule screen
     * also gets form 2, and the checks against the original end times are skipped.
     */
    private String activityId;
    private MusicInfo musicInfo;
    private BatchImageUtils imageUtils;

    /**
     * The on/off flags below all use 1 for on and 2 for off, and their toggles switch between
     * exactly those two values.
     */
    private int showMiniFlag = 1;
    /**
     * 1 means a vote limit per day and 2 means a limit over the whole campaign. These match the
     * ids of voteLimitMenus.
     */
    private int limitChanceType = 1;
    /**
     * Starts off (2), unlike the other flags, and its checkbox is set from the loaded vote in
     * showVote.
     */
    private int extraChanceFlag = 2;
    private int userSignFlag = 1;
    public final int initialMode = 1;


    /**
     * Epoch milliseconds, where 0 means not chosen yet. validateAndFill divides by 1000 when
     * writing the request. showVote multiplies the loaded seconds by 1000, so 1,700,000,000 s
     * becomes 1,700,000,000,000 ms.
     */
    private long voteStartTime;
    private long voteEndTime;
    /**
     * Set only from the loaded vote. When activityId is empty, validateAndFill rejects any vote
     * end earlier than this. originalPrizeEndTime follows the same rule for the prize end.
     */
    private long originalVoteEndTime;
    private long prizeEndTime;
    private long originalPrizeEndTime;
    private long prizeStartTime;

    /**
     * Menu entries built once in initData. The ids are strings that handlers compare with "1" or
     * parse with Integer.valueOf.
     */
    private ArrayList<BaseMenuInfo> coverMenus = new ArrayList<>();
    /**
     * Replaced by the presenter's list in showShopList. Selection is kept as the isSelect flag on
     * each ShopInfo, and validateAndFill turns it into the request's store list.
     */
    private ArrayList<ShopInfo> shopList = new ArrayList<>();
    private ArrayList<BaseMenuInfo> voteLimitMenus = new ArrayList<>();
    private ArrayList<BaseMenuInfo> cashPrizeMenus = new ArrayList<>();
    /**
     * Coupons shown in sendCouponView, capped at 10 by the CouponListHolder handler. After each
     * change the request's extend coupon_list is rebuilt or pruned to match.
     */
    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();
    private ArrayList<PrizeInfo> prizeList = new ArrayList<>();
    private ArrayList<OptionInfo> optionList = new ArrayList<>();

    /**
     * One builder serves all four time fields. Each click sets timePickerType and builds a fresh
     * pickerView, so the picker's finish button always acts on the latest one.
     */
    private TimePickerBuilder timePicker;
    private com.bigkoo.pickerview.view.TimePickerView pickerView;
    // 0: vote start, 1: vote end, 2: prize start, 3: prize end
    private int timePickerType;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_vote;
    }

    /**
     * The launching intent must carry an extras bundle. Non-empty uuid and activity_id values are
     * parsed with Long.valueOf, so they must be numeric.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        uuid = bundle.getString("uuid");
        activityId = bundle.getString("activity_id");
        // The uploader is started before any album result can arrive, because onActivityResult
        // forwards results to imageUtils.
        imageUtils = new BatchImageUtils(this, this,this);
        imageUtils.initUploader();
        EventBusHelper.register(this);

        voteRequest = new VoteRequest();
        if (!TextUtils.isEmpty(uuid)) {
            voteRequest.setUuid(Long.valueOf(uuid));
            // A campaign with a uuid has no separate save, so only commit, which then calls
            // saveVote, stays visible.
            tvSave.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(activityId)) {
            voteRequest.setPlatform_uuid(Long.valueOf(activityId));
        }
        initView();
        initData();
        bindClickListeners();
        // Created after the views exist but before the async load, so showVote can fill its
        // apply_fill_info list.
        ruleInfo = new AddRuleInfo();

        // The spinner is hidden again in showVote on success or in showInfo on failure.
        showLoadingProgress();
        mPresenter.getShopList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the onEventMainThread handlers from touching views after
        // destroy. The image helper is released last.
        EventBusHelper.unregister(this);
        imageUtils.destroy();
    }

    private void initView() {
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "修改投票活动", null, true);
        // Bounds 1 and 10000 go to IntRangeFilter for the vote-count field. validateAndFill still
        // checks for an empty value before parsing.
        etVoteNumber.setFilters(new InputFilter[]{new IntRangeFilter(1, 10000)});
        // sendCouponView gets the couponList instance itself. Because the coupon handler may swap
        // in a new list, every later change calls setData again.
        sendCouponView.setData(4, couponList, true);
        initTimePicker();
    }

    /**
     * Menu ids line up with the values the code stores. The vote-limit ids "1" and "2" become
     * limitChanceType, and cover id "1" means the album while any other id means the material
     * library. The payout menu offers one method only.
     */
    private void initData() {
        BaseMenuInfo info = new BaseMenuInfo();
        info.setName("每天可投");
        info.setId("1");
        BaseMenuInfo info1 = new BaseMenuInfo();
        info1.setName("活动期间可投");
        info1.setId("2");
        voteLimitMenus.add(info);
        voteLimitMenus.add(info1);
        tvVoteLimit.setText("每天可投");

        BaseMenuInfo info2 = new BaseMenuInfo();
        info2.setName("到店兑换");
        info2.setId("1");
        cashPrizeMenus.add(info2);
        tvCashPrize.setText("到店兑换");

        BaseMenuInfo info5 = new BaseMenuInfo();
        info5.setName("从手机相册选择");
        info5.setId("1");
        coverMenus.add(info5);

        BaseMenuInfo info6 = new BaseMenuInfo();
        info6.setName("从投票素材库选择");
        info6.setId("2");
        coverMenus.add(info6);
    }

    /**
     * Every click stream uses throttleFirst with 1500 ms, so only the first tap in each 1.5 s
     * window runs. A double tap cannot open two dialogs or submit twice.
     */
    private void bindClickListeners() {
        RxView.clicks(defaultPic).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(coverMenus, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        // Id "1" opens the phone album. Any other id, here "2", opens the material
                        // library.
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
                BaseMenuDialogV2.newInstance(coverMenus, new BaseMenuDialogV2.ItemSelectListener() {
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
                ShopChoiceDialog.newInstance(shopList).show(getSupportFragmentManager(), "shop_dialog");
            }
        });
        RxView.clicks(tvRichText).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // Sends the current description, or "" if there is none. The edited text comes
                // back under request code 5 in onActivityResult.
                bundle.putString("data", voteRequest != null && !TextUtils.isEmpty(voteRequest.getDesc()) ? voteRequest.getDesc() : "");
                bundle.putString("title", "活动详情描述");
                Router.getInstance().build("decoration_rich_text_editor").with(bundle).navigation(VoteEditActivity.this, 5);
            }
        });
        RxView.clicks(tvMusic).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Passes the current musicInfo, which is null until a track is chosen or loaded.
                Router.getInstance().build("mateial_add_music").withSerializable("musiclist", musicInfo).navigation(mContext);
            }
        });
        RxView.clicks(ivShowMini).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles between 1 and 2 and swaps the icon. validateAndFill writes the value as
                // display.
                if (showMiniFlag == 1) {
                    showMiniFlag = 2;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    showMiniFlag = 1;
                    ivShowMini.setImageResource(R.drawable.decoration_icon_check);
                }
            }
        });
        RxView.clicks(tvVoteLimit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(voteLimitMenus, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        tvVoteLimit.setText(info.getName());
                        // The menu id is parsed, so picking the whole-campaign entry stores 2.
                        limitChanceType = Integer.valueOf(info.getId());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
        RxView.clicks(tvVoteStartTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                // In the picker library the six booleans are year, month, day, hour, minute and
                // second. Seconds are hidden.
                timePicker.setType(new boolean[]{true, true, true, true, true, false});
                // This must be set before show, because onTimeSelect reads timePickerType only
                // when the user confirms.
                timePickerType = 0;
                pickerView = timePicker.build();
                pickerView.show();
            }
        });
        RxView.clicks(tvVoteEndTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                timePicker.setType(new boolean[]{true, true, true, true, true, false});
                timePickerType = 1;
                pickerView = timePicker.build();
                pickerView.show();
            }
        });
        RxView.clicks(ivCompleteInfo).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (extraChanceFlag == 1) {
                    extraChanceFlag = 2;
                    ivCompleteInfo.setImageResource(R.drawable.decoration_icon_uncheck);
                } else {
                    extraChanceFlag = 1;
                    ivCompleteInfo.setImageResource(R.drawable.decoration_icon_check);
                }
            }
        });

        RxView.clicks(tvPrize).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Passes the current prize list. The label is refreshed by the PrizeListHolder
                // handler.
                Router.getInstance().build("addprize").withSerializable("list", prizeList).navigation(mContext);
            }
        });
        RxView.clicks(tvCashPrize).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseMenuDialogV2.newInstance(cashPrizeMenus, new BaseMenuDialogV2.ItemSelectListener() {
                    @Override
                    public void onItemSelected(BaseMenuInfo info) {
                        // Only the label changes. validateAndFill reads the label to check that a
                        // method is set and always sends grant type 2.
                        tvCashPrize.setText(info.getName());
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });
        RxView.clicks(tvCashPrizeStartTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                timePicker.setType(new boolean[]{true, true, true, true, true, false});
                timePickerType = 2;
                pickerView = timePicker.build();
                pickerView.show();
            }
        });
        RxView.clicks(tvCashPrizeEndTime).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ScreenUtil.hideKeyboard(getWindow().getDecorView());
                timePicker.setType(new boolean[]{true, true, true, true, true, false});
                timePickerType = 3;
                pickerView = timePicker.build();
                pickerView.show();
            }
        });
        RxView.clicks(ivUserJoin).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Turning sign-up off also hides the rule row. validateAndFill skips all rule
                // checks when the flag is 2.
                if (userSignFlag == 1) {
                    userSignFlag = 2;
                    ivUserJoin.setImageResource(R.drawable.decoration_icon_uncheck);
                    llRuleLayout.setVisibility(View.GONE);
                } else {
                    userSignFlag = 1;
                    ivUserJoin.setImageResource(R.drawable.decoration_icon_check);
                    llRuleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        RxView.clicks(tvRule).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // form is 1 when there is no activityId and 2 otherwise. The result comes back
                // under request code 100.
                Router.getInstance().build("addrule")
                        .withInt("form", TextUtils.isEmpty(activityId) ? 1 : 2)
                        .withSerializable("ruleinfo", ruleInfo)
                        .navigation(VoteEditActivity.this, 100);
            }
        });
        RxView.clicks(tvOption).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Router.getInstance().build("addoption").withSerializable("list", optionList).navigation(mContext);
            }
        });
        // submitVote is called only when validateAndFill returns true.
        RxView.clicks(tvSave).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Draft save passes false, so only the time-order and original-end-time checks can
                // block it.
                if (validateAndFill(false)) {
                    mPresenter.submitVote(voteRequest);
                }
            }
        });
        RxView.clicks(tvCommit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Commit runs full validation. With a uuid it saves directly, otherwise it asks
                // for a preview.
                if (validateAndFill(true)) {
                    if (!TextUtils.isEmpty(uuid)) {
                        mPresenter.saveVote(voteRequest);
                    } else {
                        mPresenter.previewVote(voteRequest);
                    }
                }
            }
        });
    }

    /**
     * Only picture materials are handled, and other content types are ignored. The pick replaces
     * the cover list with one entry, and width and height are copied only when positive, so
     * non-positive sizes leave the bean's defaults.
     */
    public void openMaterialPicker() {
        MaterialApi.startPicListActivity(this, "4", new MaterialApi.MaterialSelectListener() {
            @Override
            public void onMaterialSelected(Material material) {
                MaterialContent content = material.getMaterialContent();
                if (content instanceof MaterialPicContent) {
                    MaterialPicContent picthumb = (MaterialPicContent) content;
                    defaultPic.setVisibility(View.GONE);
                    editPic.setVisibility(View.VISIBLE);

                    CoverImgBean info = new CoverImgBean();
                    if (picthumb.width > 0) {
                        info.setWidth(picthumb.width);
                    }
                    if (picthumb.height > 0) {
                        info.setHeight(picthumb.height);
                    }
                    info.setUrl(picthumb.image);
                    voteRequest.getCover_img().clear();
                    voteRequest.getCover_img().add(info);
                    Glide.with(mContext).load(info.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundCornerTransform(mContext, 3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(editPic);
                }
            }
        });
    }

    /**
     * Single photo only, request code 2. The result reaches onActivityResult, which forwards it to
     * imageUtils.
     */
    public void openAlbum() {
        AlbumMediaOptions mediaOptions = new AlbumMediaOptions.Builder()
                .selectPhotoOnly()
                .setMaxCount(1)
                .build();
        AlbumHelper.createSelectionCreator()
                .setOptions(mediaOptions)
                .startGalleryForResult(this, 2);
    }

    /**
     * Dates from today up to the end of 2100 are allowed, and the picker opens on today. It
     * renders inside the activity's content view rather than as a dialog.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Drops the seconds, since the picker has no seconds column and times are compared
                // and sent at minute level.
                date.setSeconds(0);
                if (timePickerType == 0) {
                    tvVoteStartTime.setText(formatDateTime(date));
                    voteStartTime = date.getTime();
                } else if (timePickerType == 1) {
                    tvVoteEndTime.setText(formatDateTime(date));
                    voteEndTime = date.getTime();
                } else if (timePickerType == 2) {
                    tvCashPrizeStartTime.setText(formatDateTime(date));
                    prizeStartTime = date.getTime();
                } else if (timePickerType == 3) {
                    tvCashPrizeEndTime.setText(formatDateTime(date));
                    prizeEndTime = date.getTime();
                }
            }
        }).setDate(selectedDate).setRangDate(selectedDate, endDate).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData sends the current wheel values to onTimeSelect above, which
                        // stores them by timePickerType. The picker is then closed.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isDialog(false).setDividerColor(getResources().getColor(R.color.line_color)).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

    }

    private String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * Builds a new formatter on each call with the default locale and time zone, giving text
     * shaped like yyyy-MM-dd HH:mm.
     */
    private String formatDateTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 is the rich-text editor. The literal "[]" is treated as empty, so the label is
        // cleared for it.
        if (data != null && requestCode == 5) {
            String content = data.getStringExtra("data");
            voteRequest.setDesc(content);
            if (!TextUtils.isEmpty(content) && !"[]".equals(content)) {
                tvRichText.setText("已编辑内容");
            } else {
                tvRichText.setText("");
            }
        } else if (data != null && requestCode == 100) {
            // A missing rule extra returns early, which leaves ruleInfo null and skips the
            // image-helper forwarding for this result.
            ruleInfo = (AddRuleInfo) data.getSerializableExtra("ruleinfo");
            if (ruleInfo == null) {
                return;
            }
            tvRule.setText("已编辑");
        }
        // All other results reach the image helper here, including the album pick under code 2.
        imageUtils.handleActivityResult(requestCode, resultCode, data,true);
    }

    /**
     * Returns false at the first failed check after a toast, and fields already written to
     * voteRequest stay written. The selected shops are turned into store entries first, so the
     * store check and the request use the same list. With validate false, only time ordering,
     * original end times and sign-up dates can fail.
     */
    private boolean validateAndFill(boolean validate) {
        ArrayList<VoteExtend.VoteShopInfo> infoList = new ArrayList<>();
        for (ShopInfo info : shopList) {
            if (info.isSelect()) {
                VoteExtend.VoteShopInfo info1 = new VoteExtend.VoteShopInfo();
                info1.setStore_code(info.getStoreid());
                info1.setStore_name(info.getStorename());
                infoList.add(info1);
            }
        }
        if (validate) {
            if (voteRequest.getCover_img() == null || voteRequest.getCover_img().isEmpty()) {
                showToast("请选择活动封面");
                return false;
            }
            if (TextUtils.isEmpty(etActiveTitle.getText().toString())) {
                showToast("请输入活动标题");
                return false;
            }
            if (infoList.isEmpty()) {
                showToast("请选择活动门店");
                return false;
            }
            if (TextUtils.isEmpty(etVoteNumber.getText().toString())) {
                showToast("请输入可投票数");
                return false;
            }
            if (voteStartTime <= 0) {
                showToast("请输入投票开始时间");
                return false;
            }
            if (voteEndTime <= 0) {
                showToast("请输入投票结束时间");
                return false;
            }
        }

        // Equal start and end times pass, since only a strictly later start fails.
        if (voteStartTime > voteEndTime) {
            showToast("投票开始时间必须晚于投票结束时间");
            return false;
        }

        if (TextUtils.isEmpty(activityId)) {
            // Only applies when an original end exists. With an original of 5,000,000 ms, a new
            // end of 4,000,000 ms is rejected and 5,000,000 ms passes.
            if (originalVoteEndTime > 0 && voteEndTime < originalVoteEndTime) {
                showToast("投票结束时间必须晚于原投票结束时间");
                return false;
            }
            // An unset prize end of 0 also fails here whenever the loaded vote had a prize end.
            if (originalPrizeEndTime > 0 && prizeEndTime < originalPrizeEndTime) {
                showToast("兑奖结束时间必须晚于原兑奖结束时间");
                return false;
            }
        }

        voteRequest.setTitle(etActiveTitle.getText().toString());
        voteRequest.setOrganizer(etActiveCompany.getText().toString());
        voteRequest.getExtend().setStore_list(infoList);
        if (musicInfo != null) {
            voteRequest.getExtend().setBg_music_link(musicInfo);
        }
        voteRequest.setDisplay(showMiniFlag);
        voteRequest.setLimit_chance_type(limitChanceType);
        // Guarded because a draft save may leave the field empty, and Integer.valueOf("") would
        // throw.
        if (!TextUtils.isEmpty(etVoteNumber.getText().toString())) {
            voteRequest.setLimit_chance_num(Integer.valueOf(etVoteNumber.getText().toString()));
        }
        // Integer division drops the leftover milliseconds, so 1,700,000,060,500 ms becomes
        // 1,700,000,060 s.
        voteRequest.setStart_time(voteStartTime / 1000);
        voteRequest.setEnd_time(voteEndTime / 1000);
        voteRequest.setExtra_chance(extraChanceFlag);
        // The flag is 1 when the request already holds coupons and 2 otherwise. The coupon
        // handlers keep that list in step with couponList.
        if (voteRequest.getExtend().getCoupon_list() != null && !voteRequest.getExtend().getCoupon_list().isEmpty()) {
            voteRequest.setSend_coupon_flag(1);
        } else {
            voteRequest.setSend_coupon_flag(2);
        }
        // The payout checks and fields apply only when prizes exist. The prize window must be
        // ordered and must start no earlier than the vote end; an equal time passes.
        if (prizeList != null && !prizeList.isEmpty()) {
            voteRequest.setRewards(prizeList);
            if (validate) {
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
                if (voteEndTime > prizeStartTime) {
                    showToast("兑奖开始时间必须晚于投票结束时间");
                    return false;
                }
            }
            voteRequest.setGrant_reward_type(2);
            voteRequest.setGrant_start_time(prizeStartTime / 1000);
            voteRequest.setGrant_end_time(prizeEndTime / 1000);
        }

        // The options are overwritten only when the list is non-empty, so an empty or null list
        // leaves the request's options as they were.
        if (optionList != null && !optionList.isEmpty()) {
            voteRequest.setOptions(optionList);
        }

        voteRequest.setUser_sign_flag(userSignFlag);
        // With sign-up on, the signup deadline must fall inside the vote window in seconds, ends
        // included. For a window of 1,000 to 5,000 s, 6,000 and 500 are rejected and 3,000 passes.
        // A deadline of 0 defaults to the vote end.
        if (userSignFlag == 1) {
            if (validate) {
                if (ruleInfo == null || ruleInfo.getApply_fill_info() == null || ruleInfo.getApply_fill_info().isEmpty()) {
                    showToast("请添加报名规则");
                    return false;
                }
            }
            if (ruleInfo.getApply_end_time() > 0) {
                if (ruleInfo.getApply_end_time() > voteEndTime / 1000) {
                    showToast("报名截止日期不能晚于活动截止日期");
                    return false;
                }
                if (ruleInfo.getApply_end_time() < voteStartTime / 1000) {
                    showToast("报名截止日期不能早于活动开始日期");
                    return false;
                }
                voteRequest.setSubmit_end_time(ruleInfo.getApply_end_time());
            } else {
                voteRequest.setSubmit_end_time(voteEndTime / 1000);
            }

            voteRequest.setVerify_flag(ruleInfo.getApply_review());
            voteRequest.setLimit_user_num(ruleInfo.getApply_num());
            voteRequest.getExtend().setSubmit_notice(ruleInfo.getApply_des());
            // Rebuilt from only the selected rule fields, so fields the user unticked are dropped
            // from the request.
            voteRequest.getConfig_group().clear();
            for (AddRuleInfo.SingleRuleInfo info : ruleInfo.getApply_fill_info()) {
                if (info.isSelect()) {
                    voteRequest.getConfig_group().add(info);
                }
            }
        }
        return true;
    }

    @Override
    public VotePresenter createPresenter() {
        return new VotePresenter();
    }

    /**
     * Same as a material pick but from an uploaded picture. The cover list becomes this single
     * image.
     */
    @Override
    public void showSharePic(BBSSharePicEntry info) {
        defaultPic.setVisibility(View.GONE);
        editPic.setVisibility(View.VISIBLE);

        CoverImgBean imagInfo = new CoverImgBean();
        if (info.width > 0) {
            imagInfo.setWidth(info.width);
        }
        if (info.height > 0) {
            imagInfo.setHeight(info.height);
        }
        imagInfo.setUrl(info.picWebUrl);
        voteRequest.getCover_img().clear();
        voteRequest.getCover_img().add(imagInfo);
        Glide.with(mContext).load(imagInfo.getUrl()).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundCornerTransform(mContext, 3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(editPic);
    }

    @Override
    public void onPicUploaded(BBSSharePicEntry info) {
        showSharePic(info);
    }

    /**
     * Keeps the presenter's list itself and reads element 0, so it expects at least one shop. That
     * first shop is the coupon view's default until showVote finds a selected one. The vote loads
     * only after the shops arrive, so selections can be matched against them.
     */
    @Override
    public void showShopList(ArrayList<ShopInfo> list) {
        this.shopList = list;
        updateShopText(shopList);
        sendCouponView.setSecondShopInfo(shopList.get(0));
        if (!TextUtils.isEmpty(activityId)) {
            mPresenter.loadVoteShop(activityId);
        } else {
            mPresenter.loadVoteList(uuid);
        }
    }

    /**
     * With an activityId, the cover, title, vote limit, count, both vote times, extra chance and
     * sign-up are locked, and display and verify are forced to 1 on the incoming data. Without
     * one, the shops and start time are locked instead of the cover, title and end time, so the
     * end can still move later. setClickable(false) stops the locked views from reporting clicks.
     */
    @Override
    public void showVote(VoteRequest info) {
        hideLoadingProgress();

        if (!TextUtils.isEmpty(activityId)) {
            editPic.setClickable(false);
            disableEditText(etActiveTitle);
            tvVoteLimit.setClickable(false);
            disableEditText(etVoteNumber);
            tvVoteStartTime.setClickable(false);
            tvVoteEndTime.setClickable(false);
            ivCompleteInfo.setClickable(false);
            ivUserJoin.setClickable(false);

            info.setDisplay(1);
            info.setVerify_flag(1);
        } else {
            if (info.getPlatform_uuid() > 0) {
                voteRequest.setPlatform_uuid(info.getPlatform_uuid());
            }
            tvVoteLimit.setClickable(false);
            disableEditText(etVoteNumber);
            tvShop.setClickable(false);
            tvVoteStartTime.setClickable(false);
            ivCompleteInfo.setClickable(false);
            ivUserJoin.setClickable(false);
        }

        if (info.getCover_img() != null && !info.getCover_img().isEmpty()) {
            // Appends to the cover list, which is still empty when a vote first loads.
            voteRequest.getCover_img().addAll(info.getCover_img());
            defaultPic.setVisibility(View.GONE);
            editPic.setVisibility(View.VISIBLE);
            if (info.getCover_img() != null && !info.getCover_img().isEmpty()) {
                Glide.with(mContext).load(info.getCover_img().get(0).getUrl()).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundCornerTransform(mContext, 3)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(editPic);
            }
        }
        if (!TextUtils.isEmpty(info.getTitle())) {
            etActiveTitle.setText(info.getTitle());
        }
        if (!TextUtils.isEmpty(info.getOrganizer())) {
            etActiveCompany.setText(info.getOrganizer());
        }
        // Marks each shop whose storeid equals a loaded store_code. Shops not named keep whatever
        // select flag they already had.
        if (info.getExtend() != null && info.getExtend().getStore_list() != null) {
            for (int i = 0; i < info.getExtend().getStore_list().size(); i++) {
                for (int j = 0; j < shopList.size(); j++) {
                    if (TextUtils.equals(info.getExtend().getStore_list().get(i).getStore_code(), shopList.get(j).getStoreid())) {
                        shopList.get(j).setSelect(true);
                    }
                }
            }
        }
        for (ShopInfo shopInfo : shopList) {
            if (shopInfo.isSelect()) {
                sendCouponView.setSecondShopInfo(shopInfo);
                break;
            }
        }
        updateShopText(shopList);
        if (!TextUtils.isEmpty(info.getDesc()) && !"[]".equals(info.getDesc())) {
            voteRequest.setDesc(info.getDesc());
            tvRichText.setText("已编辑内容");
        }
        if (info.getExtend() != null && info.getExtend().getBg_music_link() != null) {
            musicInfo = info.getExtend().getBg_music_link();
            tvMusic.setText(musicInfo.getMusic_title());
        }
        showMiniFlag = info.getDisplay();
        ivShowMini.setImageResource(showMiniFlag == 1 ? R.drawable.decoration_icon_check : R.drawable.decoration_icon_uncheck);

        limitChanceType = info.getLimit_chance_type();
        tvVoteLimit.setText(limitChanceType == 1 ? "每天可投" : "活动期间可投");
        // Concatenation turns the int into text, for example 5 becomes "5".
        etVoteNumber.setText("" + info.getLimit_chance_num());

        // Only end times are kept as originals, because only end times are later checked against
        // them.
        if (info.getStart_time() > 0) {
            voteStartTime = info.getStart_time() * 1000;
            tvVoteStartTime.setText(DateUtils.formatTime(voteStartTime));
        }
        if (info.getEnd_time() > 0) {
            voteEndTime = info.getEnd_time() * 1000;
            originalVoteEndTime = info.getEnd_time() * 1000;
            tvVoteEndTime.setText(DateUtils.formatTime(voteEndTime));
        }
        extraChanceFlag = info.getExtra_chance();
        ivCompleteInfo.setImageResource(extraChanceFlag == 1 ? R.drawable.decoration_icon_check : R.drawable.decoration_icon_uncheck);

        // Converts each request coupon field by field: batch md5 to c_bmd5, name to c_name and
        // code to c_bid. The coupon view is then refilled and expanded.
        if (info.getExtend() != null && info.getExtend().getCoupon_list() != null && !info.getExtend().getCoupon_list().isEmpty()) {
            couponList.clear();
            for (CouponInRequestInfo couponInRequestInfo : info.getExtend().getCoupon_list()) {
                CouponDetailsInfo detailsInfo = new CouponDetailsInfo();
                detailsInfo.setC_bmd5(couponInRequestInfo.getResource_batch_md5());
                detailsInfo.setC_name(couponInRequestInfo.getCoupon_name());
                detailsInfo.setC_bid(couponInRequestInfo.getCoupon_code());
                couponList.add(detailsInfo);
            }
            sendCouponView.setData(4, couponList, true);
            sendCouponView.expand();
            for (ShopInfo shopInfo : shopList) {
                if (shopInfo.isSelect()) {
                    sendCouponView.setSecondShopInfo(shopInfo);
                    break;
                }
            }
        }

        // The prize list is copied into the existing list. The label shows the count, so three
        // prizes read "已添加3个奖品".
        if (info.getRewards() != null) {
            prizeList.clear();
            prizeList.addAll(info.getRewards());
            if (prizeList != null && prizeList.size() > 0) {
                tvPrize.setText("已添加" + prizeList.size() + "个奖品");
            } else {
                tvPrize.setText("添加奖品");
            }
        }
        // Always reset to the single payout method, whatever was loaded.
        tvCashPrize.setText("到店兑换");
        if (info.getGrant_start_time() > 0) {
            prizeStartTime = info.getGrant_start_time() * 1000;
            tvCashPrizeStartTime.setText(DateUtils.formatTime(prizeStartTime));
        }
        if (info.getGrant_end_time() > 0) {
            prizeEndTime = info.getGrant_end_time() * 1000;
            originalPrizeEndTime = info.getGrant_end_time() * 1000;
            tvCashPrizeEndTime.setText(DateUtils.formatTime(prizeEndTime));
        }
        // Only 2 turns sign-up off. Any other loaded value shows it as on.
        userSignFlag = info.getUser_sign_flag();
        if (userSignFlag == 2) {
            ivUserJoin.setImageResource(R.drawable.decoration_icon_uncheck);
            llRuleLayout.setVisibility(View.GONE);
        } else {
            ivUserJoin.setImageResource(R.drawable.decoration_icon_check);
            llRuleLayout.setVisibility(View.VISIBLE);
        }
        // Loaded fields are marked selected so validateAndFill keeps them when it rebuilds
        // config_group. The deadline, review flag, limit and notice are copied into ruleInfo for
        // the rule screen.
        if (info.getConfig_group() != null && info.getConfig_group().size() > 0) {
            ruleInfo.getApply_fill_info().clear();
            for (AddRuleInfo.SingleRuleInfo singleRuleInfo : info.getConfig_group()) {
                singleRuleInfo.setSelect(true);
            }
            ruleInfo.getApply_fill_info().addAll(info.getConfig_group());
            ruleInfo.setApply_end_time(info.getSubmit_end_time());
            ruleInfo.setApply_review(info.getVerify_flag());
            ruleInfo.setApply_num(info.getLimit_user_num());
            if (info.getExtend() != null) {
                ruleInfo.setApply_des(info.getExtend().getSubmit_notice());
            }
            tvRule.setText("已编辑");
        }
        if (info.getOptions() != null && !info.getOptions().isEmpty()) {
            optionList.clear();
            optionList.addAll(info.getOptions());

            tvOption.setText("已添加" + optionList.size() + "个选项");
        }
    }

    /**
     * Ignores msg, shows a fixed load-failure toast and closes the screen.
     */
    @Override
    public void showInfo(String msg) {
        hideLoadingProgress();
        showToast("获取活动详情失败");
        finishActivity();
    }

    /**
     * Shows the presenter's message and then closes the screen.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils2.showToast(mContext, msg);
        finishActivity();
    }

    /**
     * All three calls are needed so the field can neither take focus by touch nor accept input.
     */
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Counts the selected shops. One selected shop shows its name, more show a count such as
     * "已选择3家门店", and none shows the prompt. Because the loop runs backwards, shopName ends as the
     * earliest selected entry.
     */
    private void updateShopText(ArrayList<ShopInfo> list) {
        int count = 0;
        String shopName = "";
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isSelect()) {
                count++;
                shopName = list.get(i).getStorename();
            }
        }
        if (count == 1) {
            tvShop.setText(shopName);
        } else if (count > 1) {
            tvShop.setText("已选择" + count + "家门店");
        } else {
            tvShop.setText("请选择门店");
        }
    }

    /**
     * The chosen store becomes the coupon view's first shop. A null event is ignored.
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
     * Null or empty lists are ignored. Otherwise the contents are copied into the existing list,
     * and the first selected shop becomes the coupon view's second shop.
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

    /**
     * The label changes only for a non-null track. musicInfo still takes the event's value, and
     * validateAndFill sends it only when non-null.
     */
    public void onEventMainThread(MusicSelectEvent event) {
        if (event == null) {
            return;
        }
        musicInfo = event.getMusic();
        if (musicInfo != null) {
            tvMusic.setText(musicInfo.getMusic_title());
        }
    }

    /**
     * Incoming coupons are added only if their c_bmd5 is not already present, then the list is cut
     * to its first 10 entries. With 8 existing and 5 new ones, 13 become 10: the 8 old ones plus
     * the first 2 new ones. The request's coupon list is rebuilt from couponList even when the
     * holder is empty.
     */
    public void onEventMainThread(CouponListHolder holder) {
        ArrayList<CouponDetailsInfo> list = new ArrayList<>();
        if (holder != null && holder.getList() != null && !holder.getList().isEmpty()) {
            for (int i = 0; i < holder.getList().size(); i++) {
                boolean flag = false;
                for (int j = 0; j < couponList.size(); j++) {
                    if (TextUtils.equals(holder.getList().get(i).getC_bmd5(), couponList.get(j).getC_bmd5())) {
                        flag = true;
                    }
                }
                if (!flag) {
                    list.add(holder.getList().get(i));
                }
            }
            couponList.addAll(list);
            if (couponList.size() > 10) {
                ArrayList<CouponDetailsInfo> list1 = new ArrayList<>();
                for (int k = 0; k < 10; k++) {
                    list1.add(couponList.get(k));
                }

                couponList = list1;
                showToast("最多可选择10张优惠券");
            }
            sendCouponView.setData(4, couponList, true);
        }
        if (voteRequest.getExtend().getCoupon_list() == null) {
            voteRequest.getExtend().setCoupon_list(new ArrayList<>());
        }
        voteRequest.getExtend().getCoupon_list().clear();
        for (CouponDetailsInfo info : couponList) {
            CouponInRequestInfo info1 = new CouponInRequestInfo();
            info1.setCoupon_code(info.getC_bid());
            info1.setCoupon_name(info.getC_name());
            info1.setResource_batch_md5(info.getC_bmd5());
            voteRequest.getExtend().getCoupon_list().add(info1);
        }
    }

    /**
     * Takes the holder's list itself, which may be null. validateAndFill null-checks prizeList
     * before use.
     */
    public void onEventMainThread(PrizeListHolder holder) {
        if (holder != null) {
            prizeList = holder.getList();

            if (prizeList != null && prizeList.size() > 0) {
                tvPrize.setText("已添加" + prizeList.size() + "个奖品");
            } else {
                tvPrize.setText("添加奖品");
            }
        }
    }

    /**
     * The label changes only for a non-empty list, so clearing all options keeps the old label.
     */
    public void onEventMainThread(OptionListHolder holder) {
        if (holder != null) {
            optionList = holder.getList();
            if (optionList != null && optionList.size() > 0) {
                tvOption.setText("已添加" + optionList.size() + "个选项");
            }
        }
    }

    /**
     * Removes the first coupon with a matching c_bmd5 from both the shown list and the request.
     * The break right after each remove ends the for-each before it could hit a
     * ConcurrentModificationException.
     */
    public void onEventMainThread(CouponInfoHolder holder) {
        if (holder == null || holder.getInfo() == null) {
            return;
        }
        if (couponList != null) {
            for (CouponDetailsInfo couponDetailsInfo : couponList) {
                if (TextUtils.equals(couponDetailsInfo.getC_bmd5(), holder.getInfo().getC_bmd5())) {
                    couponList.remove(couponDetailsInfo);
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

    /**
     * Only type 1 clears the shown coupons and the request's coupons. Other types do nothing here.
     */
    public void onEventMainThread(CouponResetEvent event) {
        if (event == null) {
            return;
        }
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
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports the screen entry with the key_refer_url extra, which is null when the intent
        // lacks it.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.VoteEditActivity",
                "com.quarinex.decoration.marketing.activity.VoteEditActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Either branch makes the crop box twice as wide as it is tall, since 4999 × 2 = 9998. The
     * same builder is returned.
     */
    @Override
    public CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder crop) {
        // HUAWEI devices get 9998:4999 instead of an exact 2:1 ratio
        if (Build.BRAND.contains("HUAWEI") || Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.contains("HUAWEI")) {
            crop.setAspectRatio(9998, 4999);
        } else {
            crop.setAspectRatio(2, 1);
        }
        return crop;
    }
}
