/*
 * Shows a store's booking list with three stored filters (time order, staff user, replay) and a
 * date range held only in fields, and writes off the selected booking when a scan result matches
 * it. onCreate runs initView, which finds the views, binds listeners, sets a seven-day range and
 * builds the paged list. applyFilterState then reads the stored filters into fields and the UI and
 * calls startRefresh. The list's request callbacks call loadOrders, which sends the current page
 * and all filters to the presenter, and results come back through setData. Filter taps write
 * SharedPreferences first and then re-run applyFilterState, so the stored values drive both the
 * fields and the display.
 */
package com.telvivio.furniture.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.decoration.SpacesItemDecoration;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.util.AppUtil;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;
import com.telvivio.businessbase.BookingOrder;
import com.telvivio.businessbase.BookingUseItemRequest;
import com.telvivio.businessbase.CommonOrderToShopAdapter;
import com.telvivio.businessbase.FurnitureOrderToShopAdapter;
import com.telvivio.businessbase.LTOrderToStorePresenter;
import com.telvivio.businessbase.LTOrderToStoreView;
import com.telvivio.businessbase.SdeerOrderUser;
import com.telvivio.businessbase.appointtoshop.BaseAppointToShopAdapter;
import com.telvivio.furniture.R;
import com.telvivio.furniture.dialog.DateRangePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import comment.api.DateUtils;

import util.DensityUtil;

import org.jetbrains.annotations.NotNull;

import annotations.Route;

/**
 * 本店预约页面
 */
@Route(path = "ordertoshop")
public class OrderToShopActivity extends BSBaseActivity<LTOrderToStoreView, LTOrderToStorePresenter> implements LTOrderToStoreView {
    private View filterLayout;
    private View timeLayout;
    private TextView timePickText;
    /**
     * These are the bounds of the arrival-time filter. initDefaultTimeRange sets them to now and
     * now plus seven days, the date picker replaces them, and they are never written to
     * preferences.
     */
    private Date startDate;
    private Date endDate;
    private View userLayout;
    private View replayLayout;
    private BBSRecyclerView recyclerView;
    /**
     * createAdapter chooses this by app package name, and onFinishSucceeded edits its data list in
     * place.
     */
    private BaseAppointToShopAdapter adapter;

    private View timeUpArrow;
    private View timeDownArrow;
    private TextView currentUserText;
    /**
     * Holds the last list passed to showShopUsers, so later taps on userLayout reuse it instead of
     * asking the presenter again.
     */
    private List<? extends SdeerOrderUser> userList;

    //是否升序
    private boolean isTimeAsc;
    //是否重播
    private boolean isReplay;

    /**
     * Holds the booking last picked through the adapter's selection callback. A scan result must
     * equal its reservationNumber before a write-off request is sent.
     */
    private BookingOrder bookingOrder;


    // 用户筛选
    private SdeerOrderUser selectedUser;

    /**
     * A new popup is built on each showShopUsers call, and dismissUserFilterPopup sets this to
     * null after closing it.
     */
    public PopupWindow userFilterPopup;

    private View userFilterLayout;
    private TextView allUserFilterText;
    private FlexboxLayout userFilterContainer;

    /**
     * Holds the usable width for the user grid, which is the screen width minus 60 dp and is set
     * in initView. Each user item takes a quarter of it.
     */
    private int itemWidth;

    /**
     * These keys name the three stored filters: applyFilterState reads them and the click handlers
     * and selectFilterUser write them.
     */
    public static final String KEY_ORDER_IS_TIME_ASC = "key_order_is_time_asc";
    public static final String KEY_ORDER_FILTER_USER = "key_order_filter_user";
    public static final String KEY_ORDER_IS_REPLAY = "key_order_is_replay";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Must run after initView, because it uses the views found there and calls startRefresh on
        // the list built by setupRecyclerView.
        applyFilterState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the DateRangePicker.Companion.get() call in showTimePicker and drops that
        // shared picker when this screen is destroyed.
        DateRangePicker.Companion.clearInstance();
    }

    private void initDefaultTimeRange() {
        startDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Adds seven calendar days to the same moment, so "now" on the 3rd gives an end on the
        // 10th at the same time of day.
        calendar.add(Calendar.DATE, 7);
        endDate = calendar.getTime();
        updateTimeRangeText(startDate, endDate);
    }

    private void applyFilterState() {
        // When nothing is stored, the defaults are ascending order, replay off, and the all-users
        // entry from SdeerOrderUser.instanceAllSdeerUser().
        isTimeAsc = SharedPreferenceHelper.getBoolean(KEY_ORDER_IS_TIME_ASC, true);
        timeLayout.setSelected(isTimeAsc);
        timeUpArrow.setSelected(isTimeAsc);
        timeDownArrow.setSelected(isTimeAsc);

        isReplay = SharedPreferenceHelper.getBoolean(KEY_ORDER_IS_REPLAY, false);
        replayLayout.setSelected(isReplay);
        // The replay state also shows on noServiceText, in the highlight colour and bold when on
        // and grey with normal weight when off.
        if (isReplay) {
            noServiceText.setTextColor(Color.parseColor("#584DFF"));
            noServiceText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            noServiceText.setTextColor(Color.parseColor("#666666"));
            noServiceText.setTypeface(Typeface.DEFAULT);
        }

        selectedUser = SharedPreferenceHelper.getObject(KEY_ORDER_FILTER_USER, new TypeToken<SdeerOrderUser>() {
        }.getType(), SdeerOrderUser.instanceAllSdeerUser());
        currentUserText.setText(selectedUser.empName);
        userLayout.setSelected(true);
        // Kept last so the request fired by the refresh reads the fields just loaded, including
        // selectedUser.empCode, which loadOrders uses.
        recyclerView.startRefresh();
    }

    private TextView noServiceText;

    private void bindListeners() {
        // 升序降序筛选
        timeLayout.setOnClickListener(v -> {
            // The new order is the opposite of the layout's selected state, which mirrors
            // isTimeAsc. For example, a selected (ascending) layout gives false, which is stored,
            // and applyFilterState then deselects the layout and reloads.
            boolean asc = !timeLayout.isSelected();
            SharedPreferenceHelper.putBoolean(KEY_ORDER_IS_TIME_ASC, asc);
            applyFilterState();
        });
        //用户
        userLayout.setOnClickListener(v -> {
            // A second tap while the popup is showing closes it instead of opening another one.
            if (userFilterPopup != null && userFilterPopup.isShowing()) {
                userFilterPopup.dismiss();
                return;
            }
            if (userList != null && !userList.isEmpty()) {
                showShopUsers(userList);
            } else {
                // showShopUsers is the view callback that receives the users, caches them and
                // opens the popup.
                getPresenter().loadShopUsers();
            }
        });
        //重播
        replayLayout.setOnClickListener(v -> {
            boolean replay = !replayLayout.isSelected();
            SharedPreferenceHelper.putBoolean(KEY_ORDER_IS_REPLAY, replay);
            applyFilterState();
        });
        timePickText.setOnClickListener(this::showTimePicker);
    }

    private void setupRecyclerView() {
        recyclerView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dp2px(12.0F)));
        adapter = createAdapter();

        // Refresh and load-more both call loadOrders, which reads the page from
        // recyclerView.getCurrentPage(). Page counting therefore stays with the list, starting at
        // page 1, and the callback arguments go unused.
        recyclerView.setAdapter(adapter)
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setEmptyViewEnabled(false)
                .setStartPage(1)
                .setBbsRequestListener(new AbsBBSRecyclerView.BBSRequestListener() {
                    @Override
                    public void sendRequestData(boolean isRefresh, int lastPage) {
                        loadOrders();
                    }

                    @Override
                    public void onLoadMore(int currentPage) {
                        loadOrders();
                    }
                })
                .build();
    }

    private void loadOrders() {
        // selectedUser must be set before this runs, and applyFilterState assigns it before it
        // calls startRefresh.
        getPresenter().loadOrderListByTime(recyclerView.getCurrentPage(), isTimeAsc, selectedUser.empCode, isReplay, formatDate(startDate), formatDate(endDate));
    }

    private String formatDate(Date date) {
        return DateUtils.format(date);
    }

    @SuppressLint("SetTextI18n")
    private void updateTimeRangeText(Date start, Date end) {
        String startText = DateRangePicker.formatYearMonthDay(start);
        String endText = DateRangePicker.formatYearMonthDay(end);
        // The label is "到店时间:" followed by both dates joined with a hyphen, each formatted by
        // DateRangePicker.formatYearMonthDay.
        timePickText.setText("到店时间:" + startText + "-" + endText);
    }

    private void setupTitleBar() {
        TitleBarLayout titleBarLayout = findViewById(com.telvivio.businessbase.R.id.tbl_title);
        StatusBarUtils.applyStatusBar(this, titleBarLayout, com.telvivio.businessbase.R.drawable.bzui_titlebar_background, 0, true);
        TitleBarUtils.applyTitleBarWithActionNav(titleBarLayout, this, "本店预约", null, true);
    }

    private BaseAppointToShopAdapter createAdapter() {
        // Only the common adapter is given the onOrderSelected callback that sets bookingOrder.
        if (TextUtils.equals("com.dralezo.qumei", AppUtil.getAppPackageName(mContext))) {
            return new FurnitureOrderToShopAdapter(this, this);
        }
        return new CommonOrderToShopAdapter(this, this, this::onOrderSelected);
    }

    private Unit onOrderSelected(BookingOrder order) {
        LogUtils.dTag("devlog", "bookingOrder:" + order);
        this.bookingOrder = order;
        return null;
    }

    private Unit onTimeRangeSelected(Date start, Date end) {
        startDate = start;
        endDate = end;
        updateTimeRangeText(start, end);
        // A new range restarts the list while the other filters stay unchanged.
        recyclerView.startRefresh();
        return null;
    }

    private void showTimePicker(View view) {
        LogUtils.dTag("devlog", "show TimeSelectDialog");
        // The picker opens on the current range and passes the chosen bounds to
        // onTimeRangeSelected.
        com.bigkoo.pickerview.view.TimePickerView picker = DateRangePicker.Companion.get().createPicker(
                mContext,
                startDate,
                endDate,
                this::onTimeRangeSelected);
        picker.show();
    }

    // 筛选用户弹窗
    @Override
    public void showShopUsers(List<? extends SdeerOrderUser> users) {
        userList = users;
        // Each call replaces the previous popup object with a new one that holds freshly inflated
        // content.
        userFilterPopup = new PopupWindow(this);
        userFilterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        userFilterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View divView = LayoutInflater.from(this).inflate(
                com.telvivio.businessbase.R.layout.store_layout_user_filter_popup_window, null);
        // 绑定内容视图
        userFilterPopup.setContentView(divView);
        userFilterPopup.setBackgroundDrawable(new ColorDrawable(0));
        userFilterPopup.setOutsideTouchable(false);
        userFilterPopup.setFocusable(true);
        userFilterLayout = divView.findViewById(com.telvivio.businessbase.R.id.ll_user_filter);
        allUserFilterText = divView.findViewById(com.telvivio.businessbase.R.id.tv_user_filter_all);
        userFilterContainer = divView.findViewById(com.telvivio.businessbase.R.id.fl_user_filter_container);
        // The all-users entry sits apart from the grid, and choosing it stores the same kind of
        // object that applyFilterState uses as its default.
        final SdeerOrderUser allUser = SdeerOrderUser.instanceAllSdeerUser();
        allUserFilterText.setText(allUser.empName);
        allUserFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterUser(allUser);
            }
        });
        userFilterContainer.removeAllViews();
        // With a null or empty list the content is set up but showAsDropDown is never reached, so
        // nothing appears. The cached userList then makes the next tap ask the presenter again.
        if (users == null || users.isEmpty()) {
            return;
        }
        int itemIndex = 0;
        for (SdeerOrderUser user : users) {
            if (user == null) {
                continue;
            }
            addUserFilterItem(user, itemIndex++);
        }
        // Anchors the popup below the filter bar.
        userFilterPopup.showAsDropDown(filterLayout);
    }

    private void addUserFilterItem(SdeerOrderUser user, int index) {
        final SdeerOrderUser user_ = user;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(com.telvivio.businessbase.R.layout.storecomment_layout_user_filter_item, userFilterContainer, false);
        // Sizes each item to a quarter of itemWidth. For example, on a 1080 px screen at 3x
        // density, 1080 − 180 = 900, so each item is 225 px wide.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(itemWidth / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        userFilterContainer.addView(view);
        if (user == null) {
            return;
        }
        TextView nameTextView = view.findViewById(com.telvivio.businessbase.R.id.tv_name);
        // Matches users by empCode, so the current user is highlighted even though the stored
        // object and the list entry are different instances.
        if (selectedUser != null && TextUtils.equals(user.empCode, selectedUser.empCode)) {
            nameTextView.setTextColor(ContextCompat.getColor(this, R.color._ED0026));
        }
        nameTextView.setText(user.empName);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilterUser(user_);
            }
        });
    }

    private void selectFilterUser(SdeerOrderUser user) {
        // Stored first, because applyFilterState reads the filter back from preferences rather
        // than taking this argument.
        SharedPreferenceHelper.putObject(KEY_ORDER_FILTER_USER, user);
        userFilterLayout.setVisibility(View.GONE);
        dismissUserFilterPopup();
        applyFilterState();
    }

    private void dismissUserFilterPopup() {
        if (userFilterPopup != null && userFilterPopup.isShowing()) {
            userFilterPopup.dismiss();
            // The reference is cleared only when the popup was actually showing.
            userFilterPopup = null;
        }
    }

    @NotNull
    @Override
    public LTOrderToStorePresenter createPresenter() {
        return new LTOrderToStorePresenter();
    }

    @Override
    public int getLayoutId() {
        return com.telvivio.businessbase.R.layout.activity_order_to_shop_page;
    }

    public void initView() {
        // 标题栏
        setupTitleBar();

        itemWidth = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(60.0F);
        // 过滤、筛选布局视图引用
        filterLayout = findViewById(R.id.ll_filter);
        timeLayout = findViewById(R.id.cl_time);
        userLayout = findViewById(R.id.ll_user);
        currentUserText = findViewById(R.id.tv_user_current);
        replayLayout = findViewById(R.id.ll_replay);
        noServiceText = findViewById(R.id.tv_no_service);
        recyclerView = findViewById(com.telvivio.businessbase.R.id.bbs_recyclerView);
        timeUpArrow = findViewById(com.telvivio.businessbase.R.id.iv_time_up);
        timeDownArrow = findViewById(com.telvivio.businessbase.R.id.iv_time_down);
        timePickText = findViewById(R.id.tv_time_pick);
        // 点击事件监听
        bindListeners();
        // 时间
        initDefaultTimeRange();
        // 列表
        setupRecyclerView();
    }

    @Override
    public void onOrderCancelled(int orderId) {
        // onFinishSucceeded is the view callback that later updates the row with this id.
        getPresenter().finishOrder(orderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referring URL from the launching intent's "key_refer_url" extra, or null, is passed
        // as the last argument of the monitor call.
        String backUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.telvivio.furniture.activity.OrderToShopActivity",
                "com.telvivio.furniture.activity.OrderToShopActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "05", null, null, null, backUrl);
    }

    public void onEventMainThread(LSScanToH5Event event) {
        //处理扫码结果
        if (TextUtils.equals("scanner_result", event.getH5CallBack())) {
            String pinCode = event.getScanResult();
            LogUtils.dTag("scanner_result", "code:" + pinCode);
            LogUtils.dTag("devlog", "bookingOrder:" + bookingOrder);
            // TextUtils.equals compares content. If no booking is selected or the codes differ, a
            // message dialog is shown instead of a request.
            if (bookingOrder != null && TextUtils.equals(pinCode, bookingOrder.reservationNumber)) {
                //执行核销
                BookingUseItemRequest request = new BookingUseItemRequest();
                LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
                request.reservationNumber = bookingOrder.reservationNumber;
                request.reservationUid = bookingOrder.reservationUid;
                // The store and operator come from the cached login session, and the sales fields
                // copy the creator fields.
                request.useStoreCode = lsLoginInfoModel.getDeptCode();
                request.useStoreName = lsLoginInfoModel.getDeptName();
                request.createPin = lsLoginInfoModel.getCode();
                request.createPinName = lsLoginInfoModel.getName();
                request.salesPin = request.createPin;
                request.salesPinName = request.createPinName;
                request.deviceType = "3";
                // The progress shown here is hidden in handleWriteOffResult on both success and
                // failure.
                showLoadingProgress();
                getPresenter().useBookingItem(request, (success, response) -> handleWriteOffResult(success, response));
            } else {
                ConfirmDialog.newMessagePosDialog("核销码和要核销数据不一致", "确认", null).show(getSupportFragmentManager(), null);
            }
        }
    }

    private Unit handleWriteOffResult(Boolean success, String msg) {
        hideLoadingProgress();
        if (success) {
            showToast("核销成功");
            // On success the current page is requested again rather than restarting from page one.
            loadOrders();
        } else {
            showToast(msg);
        }
        return null;
    }

    @Override
    public void onFinishSucceeded(int orderId) {
        ArrayList<BookingOrder> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        // -1 means no row matched, and -2 marks a found row that stays in the list.
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            BookingOrder order = data.get(i);
            if (order.id == orderId) {
                index = i;
                order.reservationState = 3;
                order.writeoffTime = System.currentTimeMillis();
                // With replay on, the written-off row is removed, and with replay off it keeps its
                // place with the new state. For example, a match at index 4 with replay on gives
                // data.remove(4) and notifyItemRemoved(4). With replay off it becomes -2 and the
                // whole list is redrawn.
                index = isReplay ? index : -2;
                break;
            }
        }
        if (index == -2) {
            adapter.notifyDataSetChanged();
        } else if (index != -1) {
            data.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void setData(@NotNull List<? extends BookingOrder> dataList) {
        // Hands the page to the list's execute listener and then calls onFinish, in that order.
        recyclerView.getBbsExecuteListener().onSuccess(dataList);
        recyclerView.getBbsExecuteListener().onFinish();
    }
}
