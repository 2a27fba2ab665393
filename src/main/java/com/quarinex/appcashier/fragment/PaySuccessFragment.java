/*
 * Shows the post-payment screen: an order summary item, then a two-column grid of recommended
 * products loaded six at a time from the cashier presenter. The host must call the coupon and
 * promotion setters before the view is built, because bindPayData reads them once in
 * onActivityCreated and then either shows the coupon banner and dialog or asks the presenter for
 * red-packet share data. The presenter calls back through IPayViews, and a RedShareEvent on the
 * event bus attaches the share data to the summary item. While the screen is visible, each
 * recommended item's exposure start and end are reported to the tracking client with its grid row
 * and column.
 */
package com.quarinex.appcashier.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quarinex.appcashier.activity.PaySuccessActivity;
import com.quarinex.appcashier.adapter.PayRecommentAdapter;
import com.quarinex.appcashier.dialog.PaySuccessCouponDialog;
import com.quarinex.appcashier.dialog.RedShareDialog;
import com.quarinex.appcashier.eventbus.RedShareEvent;
import com.quarinex.appcashier.model.CashierPaySuccessDianZongModel;
import com.quarinex.appcashier.model.KwStringRespModel;
import com.quarinex.appcashier.model.PaySucBtnModel;
import com.quarinex.appcashier.model.RecommendRespModel;
import com.quarinex.appcashier.model.router.EnterProductModel;
import com.quarinex.appcashier.mvp.CashierPresenter;
import com.quarinex.appcashier.mvp.IPayViews;
import com.quarinex.appcashier.service.KwEchoService;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.LoadCallback;
import com.quarinex.component.base.PageDataSource;
import com.quarinex.component.base.RefreshListFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.SharedPrefs;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.view.recommend.RecommendModel;

import cashier.CashierItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付成功页面
 */
public class PaySuccessFragment extends RefreshListFragment<CashierItem> implements PayRecommentAdapter.OnProductClickListener,
        PayRecommentAdapter.OnShareClickListener, IPayViews {

    /**
     * Latest recommendation response; it is serialized whole as the extra data of every exposure
     * event.
     */
    private RecommendRespModel recModel;
    /**
     * Summary item built from the fragment arguments; it is always the first item added to the
     * adapter and also carries the coupon, promotion and share data.
     */
    private RecommendRespModel.PayModelStub mPayModel;
    private CashierPresenter mCashierPresenter;
    /**
     * Both coupon fields stay null unless the host sets them before onActivityCreated; if either
     * is set, the red-packet request is skipped.
     */
    private PaySucBtnModel.CouponInfo mCouponBannerInfo = null;
    private PaySucBtnModel.CouponInfo mCouponDialogInfo = null;
    private RecommendRespModel.RedShareInfo mRedShareInfo;
    private CashierPaySuccessDianZongModel mCashierPaySuccessDianZongModel = null;

    private RecyclerView mRecycleView;
    /**
     * True between resume or a finished load and pause; it decides whether reportInfo sends
     * exposure starts or ends and whether detached rows are reported.
     */
    private boolean mCurrentVisible;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is attached and the event bus registered here, and both are undone in
        // onDestroy.
        super.onCreate(savedInstanceState);
        mCashierPresenter = new CashierPresenter();
        mCashierPresenter.attach(this);
        EventBusHelper.register(this);
        mPayModel = new RecommendRespModel.PayModelStub();
        Bundle bundle = getArguments();
        // Without arguments the summary keeps its defaults, and any key that is missing reads as 0
        // or null.
        if (bundle != null) {
            mPayModel.setPrice(bundle.getInt("key_orderprice"));
            mPayModel.setOrdercode(bundle.getString("key_ordercode"));
            mPayModel.setTime(bundle.getLong("key_ordertime"));
            mPayModel.setPayment(bundle.getInt("key_orderpayment"));
            mPayModel.setDiscount(bundle.getInt("key_orderdiscount"));
        }
    }

    public void setCashierPaySuccessDianZongModel(CashierPaySuccessDianZongModel cashierPaySuccessDianZongModel) {
        this.mCashierPaySuccessDianZongModel = cashierPaySuccessDianZongModel;
    }

    @Override
    public ItemAdapter<CashierItem> createAdapter() {
        // This fragment serves as both the product click listener and the share click listener.
        return new PayRecommentAdapter(getActivity(), this, this);
    }

    @Override
    public PageDataSource<CashierItem> createService() {
        // Each page request is handed to the presenter with the list's callback;
        // onRecommendReceived, which takes the same page, size and callback, turns the response
        // into items.
        return new PageDataSource<CashierItem>() {
            @Override
            public void getPageData(int page, int pageSize, LoadCallback<CashierItem> callback) {
                if (mCashierPresenter != null) {
                    mCashierPresenter.getPayRecommend(page, pageSize, callback);
                }
            }
        };
    }

    @Override
    public int getPageSize() {
        // Six items fill three rows of the two-column grid.
        return 6;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void loadDone() {
        super.loadDone();
        // Exposure starts are reported once a page has loaded, so items that appear without a
        // resume are counted.
        mCurrentVisible = true;
        reportInfo();
    }

    @Override
    public void onRecommendReceived(int page, int pageSize, RecommendRespModel respModel, LoadCallback<CashierItem> callback) {
        List<RecommendModel> list = respModel.getRmdlist();
        recModel = respModel;
        List<CashierItem> items = new ArrayList<>();
        // The tip header is added only on the first page, above the first recommendations.
        if (page == 0) {
            items.add(new RecommendRespModel.RecommendModelTip());
        }
        int j = list.size();
        // The position is the index within this page, so it restarts at 0 on every page; the
        // exposure row and column are derived from it.
        for (int i = 0; i < j; i++) {
            list.get(i).setPosition(i);
            list.get(i).setMsgid(recModel.getMsgid());
        }
        items.addAll(list);
        // Both a total-count check and a full-page check are needed, so a short page also ends
        // paging even if the count says more exist.
        boolean hasMore = (page + 1) * pageSize < respModel.getCount() && list.size() >= pageSize;
        if (!hasMore) {
            items.add(new RecommendRespModel.RecommendModelEnd());
        }
        callback.onSuccess(page, hasMore ? page + 1 : page, items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCashierPresenter != null) {
            mCashierPresenter.detach();
        }
        EventBusHelper.unregister(this);
        // The share info is cleared so that a late share click returns early.
        if (mRedShareInfo != null) {
            mRedShareInfo = null;
        }
    }

    public static PaySuccessFragment getInstance(Bundle bundle) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        // With a null bundle the fragment has no arguments, and onCreate leaves the summary empty.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public void setCouponBannerInfo(PaySucBtnModel.CouponInfo couponInfo) {
        this.mCouponBannerInfo = couponInfo;
    }

    public void setCouponDialogInfo(PaySucBtnModel.CouponInfo couponInfo) {
        this.mCouponDialogInfo = couponInfo;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs before the layout manager is set, so the summary item and any coupon dialog
        // come before the recommendations load.
        bindPayData();
        mRecycleView = getRecyclerView();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { //这里对RecyclerView进行设置
            @Override
            public int getSpanSize(int position) { //返回的是当前的item位置,这里根据不同的viewType来返回不同的SpanSize
                // Items of view type 17 take one of the two spans and sit two per row; every other
                // item takes the full width.
                if (getAdapter().getItemViewType(position) == 17) {
                    return 1;
                } else {
                    return 2;  //返回值代表的是SpanSize比如1就代表占据1个位置,2就代表占据两个位置
                }
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);

        mRecycleView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {
                Object item = view.getTag();
                if (item != null) {
                    // run is called directly, so the report happens synchronously on the UI
                    // thread.
                    new MultiThread(item, true).run();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Once the screen is paused, detaching views are not reported again, because
                // onPause has already sent end events for every visible row.
                if (mCurrentVisible) {
                    Object item = view.getTag();
                    if (item != null) {
                        new MultiThread(item, false).run();
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mCurrentVisible = true;
        reportInfo();
    }

    private void reportInfo() {
        // GridLayoutManager extends LinearLayoutManager, so the cast holds, but mRecycleView must
        // already be set by onActivityCreated before this runs.
        int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) mRecycleView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager) mRecycleView.getLayoutManager()).findLastVisibleItemPosition();
        // The last visible position is included. The loop also stops entirely at the first missing
        // item view.
        for (int i = firstCompletelyVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            View view = mRecycleView.getLayoutManager().findViewByPosition(i);
            if (view == null) {
                return;
            }
            if (mCurrentVisible) {
                Object item = view.getTag();
                if (item != null) {
                    // The same pass reports starts on resume or after a load, and ends on pause.
                    new MultiThread(item, true).run();
                }
            } else if (!mCurrentVisible) {
                Object item = view.getTag();
                if (item != null) {
                    new MultiThread(item, false).run();
                }
            }
        }
    }

    /**
     * Builds one exposure event for a recommended product; other tag types, such as the summary,
     * header or end marker, are ignored.
     */
    public class MultiThread implements Runnable {
        private Object item;
        private boolean isAttach;

        @Override
        public void run() {
            if (item instanceof RecommendModel) {
                RecommendModel model = (RecommendModel) item;
                // Example: position 5 gives m = 2 and n = 1, which is reported as row 3, column 2
                // of the two-column grid.
                int m = model.getPosition() / 2;
                int n = model.getPosition() % 2;
                String json = JSON.toJSONString(recModel);
                IKWTrackClient trackClient = Internal.getInstance().getTrackClient();
                if (trackClient != null) {
                    // An attach sends a start time and a detach sends an end time; the other
                    // fields are identical, so start and end events can be paired.
                    if (isAttach) {
                        trackClient.reportData(new com.quarinex.component.function.statistic.tracking.TrackEventBuilder()
                                .setAppCode("001")
                                .setPageId("20482")
                                .setExtra(json)
                                .setBlockId("130101")
                                .setStartTime(String.valueOf(System.currentTimeMillis()))
                                .setBusinessType("10024")
                                .setRow(m + 1)
                                .setColumn(n + 1)
                                .setReportType(2)
                                .setMsgId(model.getMsgid())
                                .build());
                    } else {
                        trackClient.reportData(new com.quarinex.component.function.statistic.tracking.TrackEventBuilder()
                                .setAppCode("001")
                                .setPageId("20482")
                                .setExtra(json)
                                .setBlockId("130101")
                                .setEndTime(String.valueOf(System.currentTimeMillis()))
                                .setBusinessType("10024")
                                .setRow(m + 1)
                                .setColumn(n + 1)
                                .setReportType(2)
                                .setMsgId(model.getMsgid())
                                .build());
                    }

                }
            }
        }

        private MultiThread(Object item, boolean isAttach) {
            this.item = item;
            this.isAttach = isAttach;
        }
    }

    @Override
    public void onProductClick(String skuid) {
        // Both checks return silently, so a click does nothing if routing is unavailable.
        if (Internal.getInstance() == null) {
            return;
        }
        if (Internal.getInstance().getRouter() == null) {
            return;
        }
        EnterProductModel model = new EnterProductModel();
        model.setSkuid(skuid);
        // The clicked SKU is passed in a bundle to the "kwproduct" route.
        Internal.getInstance().getRouter().kwOpenRouter(getActivity(), "kwproduct", model.toBundle());
    }

    private void bindPayData() {
        ItemAdapter<CashierItem> adapter = getAdapter();
        if (adapter != null && mPayModel != null) {
            // Coupon and promotion data are put on the summary model before it is added, so its
            // first render already includes them.
            getRedOrPromotionInfo();
            adapter.addItem(mPayModel);
            adapter.notifyDataSetChanged();
            // The host activity is notified only after the summary has been added.
            if (getActivity() instanceof PaySuccessActivity) {
                ((PaySuccessActivity) getActivity()).onActivityCreated();
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onShareClick() {
        if (mRedShareInfo == null) {
            return;
        }
        if (Internal.getInstance() == null) {
            return;
        }

        if (Internal.getInstance().getShare() == null) {
            return;
        }

        String query;
        // If a share link is present, its query string is reused; otherwise the query is built
        // from the share's cid and token and the order code.
        if (!TextUtils.isEmpty(mRedShareInfo.getLink())) {
            query = Uri.parse(mRedShareInfo.getLink()).getQuery();
        } else {
            query = String.format(Locale.CHINA, "cid=%s&object_id=%s&token=%s", mRedShareInfo.getCid(),
                    mPayModel.getOrdercode(), mRedShareInfo.getToken());
        }
        final String sceneQuery = query;
        // The query is sent to the echo service on the IO thread; a non-zero code or a network
        // error becomes a safe string instead of an error, so the share panel still opens.
        Observable.just(sceneQuery).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String s) throws Exception {
                Map<String, String> params = new HashMap<>(16);
                params.put("data", s);
                return RetrofitManager.createService(KwEchoService.class)
                        .kwStringConvert(params)
                        .map(new Function<KwStringRespModel, String>() {
                            @Override
                            public String apply(KwStringRespModel respModel) throws Exception {
                                if (respModel.getCode() != 0) {
                                    return StringUtils.safeString(null);
                                }
                                return respModel.getData().getId();
                            }
                        }).onErrorReturn(new Function<Throwable, String>() {
                            @Override
                            public String apply(Throwable throwable) throws Exception {
                                return StringUtils.safeString(null);
                            }
                        });
            }
        })
                .compose(this.<String>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String code) throws Exception {
                        String path = "pages/red-envelope/index?%s";
                        path = String.format(Locale.CHINA, path, sceneQuery);

                        Bundle b = new Bundle();
                        b.putBoolean("share_key_hide_user", true);
                        b.putBoolean("share_poster_first_when_wechat_circle", true);
                        // The panel is filled from the current share info and opened with the user
                        // info hidden and the poster shown first for the WeChat moments target.
                        Internal.getInstance().getShare()
                                .setTitle(mRedShareInfo.getTitle())
                                .setDesc(mRedShareInfo.getContent())
                                .setLink(mRedShareInfo.getLink())
                                .setThumbUrl(mRedShareInfo.getIcon())
                                .setImage(mRedShareInfo.getBigIcon())
                                .build()
                                .setExtras(b)
                                .show(getFragmentManager())
                                .subscribe();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void setRedShareInfo(RecommendRespModel.RedShareInfo redShareInfo) {
        // This only stores the data; the summary item shows it after a RedShareEvent.
        this.mRedShareInfo = redShareInfo;
    }

    @Override
    public void onDianZongWxClick() {
        if (getContext() != null) {
            // A null join link becomes an empty string before the H5 page is opened.
            Utils.openH5(getContext(), SharedPrefs.getJoinWechatLink(getContext()) == null ? "" : SharedPrefs.getJoinWechatLink(getContext()));
        }
    }

    /**
     * Called on the main thread by the event bus; with no share data stored, the event is ignored.
     */
    public void onEventMainThread(RedShareEvent event) {
        if (mRedShareInfo != null) {
            RecyclerView.Adapter adapter = getAdapter();
            mPayModel.setRedShareInfo(mRedShareInfo);
            adapter.notifyDataSetChanged();
        }
    }

    private void getRedOrPromotionInfo() {
        // The promotion model is copied onto the summary only if the host set it beforehand.
        if (mPayModel == null) {
            return;
        } else {
            if (mCashierPaySuccessDianZongModel != null) {
                mPayModel.setCashierPaySuccessDianZongModel(mCashierPaySuccessDianZongModel);
            }
        }
        // Coupon data takes priority: the banner goes on the summary, the dialog opens right away,
        // and the red-packet request is made only when no coupon was given.
        if (mCouponBannerInfo != null || mCouponDialogInfo != null) {
            if (mCouponBannerInfo != null) {
                mPayModel.setCouponInfo(mCouponBannerInfo);
            }
            if (mCouponDialogInfo != null) {
                PaySuccessCouponDialog.getInstance(mCouponDialogInfo.getLink(), mCouponDialogInfo.getPic(),
                        mPayModel.getOrdercode()).show(getFragmentManager(), null);
            }
        } else {
            mCashierPresenter.getRedInfo(mPayModel.getOrdercode());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before reportInfo, so every visible row gets an end event.
        mCurrentVisible = false;
        reportInfo();
    }

    @Override
    public void onCouponClick() {
        if (mPayModel == null) {
            return;
        }
        // A coupon with no link makes the click do nothing; failures while building or opening the
        // URL are caught and logged.
        if (mCouponBannerInfo != null && !TextUtils.isEmpty(mCouponBannerInfo.getLink())) {
            try {
                Utils.openH5(getActivity(), Utils.getValidH5String(mCouponBannerInfo.getLink(), mPayModel.getOrdercode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showRedShareDialog(String redIcon, String share, String cid, String ordercode, String token) {
        // A packet click follows the same path as the share button and depends on share info
        // having been stored.
        RedShareDialog.getInstance(redIcon, share, cid, ordercode, token, new RedShareDialog.IPacketClickListener() {
            @Override
            public void onPacketClick() {
                onShareClick();
            }
        }).show(getFragmentManager(), null);
    }
}
