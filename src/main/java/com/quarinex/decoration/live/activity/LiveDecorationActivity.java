/*
 * Screen for editing the goods shown in a live room. showRoomDetail builds one GoodsView per
 * slot-1 item, adds an empty one, and loads any slot-2 coupon-center entry into the header switch,
 * which then toggles that coupon on or off. Tapping a GoodsView stores its listener in
 * activeListener and asks the presenter for pages. ChooseMarketEvent posts and the View-contract
 * openGoodsLink call go to whichever listener is active, so the last tapped view receives the
 * chosen goods. Save asks the presenter to save, and getSelectedGoods supplies the filled views
 * plus the coupon.
 */
package com.quarinex.decoration.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.event.LSChooseMarketItemEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.live.model.PageItemModel;
import com.quarinex.decoration.live.model.RoomDetailModel;
import com.quarinex.decoration.live.model.ZhiBoPeiZhiModel;
import com.quarinex.decoration.live.presenter.LiveDecorationContact;
import com.quarinex.decoration.live.presenter.LiveDecorationPresenter;
import com.quarinex.decoration.live.view.GoodsView;
import com.quarinex.monitor.Monitor;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import event.ChooseMarketEvent;

import listener.EditListener;

import display.DensityUtil;

import annotations.Route;

@Route(path = "livedecoration")
public class LiveDecorationActivity extends BSBaseActivity<LiveDecorationContact.View, LiveDecorationPresenter> implements LiveDecorationContact.View {


    @BindView(5553)
    public TitleBarLayout titleBarLayout;
    @BindView(5810)
    public TextView tvTips;
    @BindView(4850)
    public LinearLayout ll_left_container;

    @BindView(5773)
    public TextView tvSave;
    @BindView(4715)
    public ImageView ivRight1Switch;
    @BindView(4714)
    public ImageView ivRight1Icon;

    /**
     * One entry per GoodsView in the left container, kept in the same order; views whose data is
     * null are empty slots.
     */
    public List<GoodsView> goodsViews = new ArrayList<>();
    /**
     * defaultListener is the one the coupon switch installs. activeListener receives the market
     * and link events, and it is null until a view or the switch is tapped.
     */
    private EditListener defaultListener;
    private EditListener activeListener;

    @Override
    public LiveDecorationPresenter createPresenter() {
        return new LiveDecorationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_decoration_activity;
    }

    /**
     * Goods come out in view order, and empty slots are skipped because their data is null. An
     * enabled coupon, marked by a non-null couponGoods, is rebuilt through createCouponGoods
     * before being appended last, so a coupon loaded from the room is sent with the fixed
     * coupon-center link and the current cover image.
     */
    @Override
    public List<RoomDetailModel.GoodsBean> getSelectedGoods() {
        List<RoomDetailModel.GoodsBean> goods = new ArrayList<>();
        for (GoodsView goodsView : goodsViews) {
            if (goodsView.getData() != null) {
                goods.add(goodsView.getData());
            }
        }
        if (couponGoods != null) {
            couponGoods = createCouponGoods();
            goods.add(couponGoods);
        }

        return goods;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // between create and destroy.
        EventBusHelper.register(this);
        // Binding has to come before any use of the title bar or of the click sources below.
        ButterKnife.bind(this);
        mPresenter.setBundle(getIntent().getExtras());

        StatusBarUtils.setStatusBarDrawable(this,
                titleBarLayout, R.color.white, 255, true);

        TitleBarUtils.setupTitleBar(titleBarLayout, this, "创建直播", null, true);
        // Installed by the coupon switch: a chosen market event only shows a toast, and the link
        // and removal calls do nothing.
        defaultListener = new EditListener() {
            @Override
            public void openGoodsLink(ChooseMarketEvent event, String linkUrl) {

            }

            @Override
            public void onMarketEventChosen(ChooseMarketEvent event) {
                showToast("rightListener1");
            }

            @Override
            public void removeGoodsView(GoodsView view) {

            }
        };


        // Taps within 200 ms of the last accepted one are dropped, and the listener is swapped
        // before toggleCoupon runs.
        RxView.clicks(ivRight1Switch)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .doOnNext(o -> activeListener = defaultListener)
                .subscribe(o -> toggleCoupon());


        //进行保存
        RxView.clicks(tvSave)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(o -> mPresenter.saveDecoration());

    }

    /**
     * A null goodsBean creates an empty slot. Each view gets its own listener: filling it from a
     * link converts the event to a slot-1 bean and then makes sure an empty slot remains, and
     * removal drops the view from both goodsViews and the container.
     */
    private void addGoodsView(RoomDetailModel.GoodsBean goodsBean) {

        GoodsView goodsView = new GoodsView(getBaseContext());

        EditListener listener = new EditListener() {
            @Override
            public void openGoodsLink(ChooseMarketEvent event, String linkUrl) {
                goodsView.setData(convertEventToGoods(event, linkUrl));
                ensureEmptyGoodsView();
            }

            @Override
            public void onMarketEventChosen(ChooseMarketEvent event) {
                mPresenter.onGoodsClicked(event);
            }

            @Override
            public void removeGoodsView(GoodsView view) {
                goodsViews.remove(view);
                ll_left_container.removeView(view);
                ensureEmptyGoodsView();
            }

        };
        goodsView.setData(goodsBean);
        goodsView.setListener(listener);
        // For each tap, doOnNext runs before the subscribed consumer, so activeListener already
        // points at this view when the presenter is asked for pages.
        RxView.clicks(goodsView)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .doOnNext(o -> captureListener(goodsView, o))
                .subscribe(o -> fetchPages(o));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp2px(10f);
        ll_left_container.addView(goodsView, layoutParams);
        goodsViews.add(goodsView);
    }

    /**
     * Keeps at least one empty slot. With no views, or after the last empty view was filled, one
     * null view is appended; otherwise nothing changes.
     */
    private void ensureEmptyGoodsView() {
        if (goodsViews.isEmpty()) {
            addGoodsView(null);
            return;
        }

        boolean mEmptyExist = false;
        for (GoodsView goodsView : goodsViews) {
            if (goodsView.getData() == null) {
                mEmptyExist = true;
                break;
            }
        }
        if (!mEmptyExist) {
            addEmptyGoodsView();
        }
    }

    private void addEmptyGoodsView() {
        addGoodsView(null);
    }

    /**
     * Turns a chosen market item into a slot-1 bean. The item's obj_extend must be non-null,
     * because its link is overwritten with linkUrl.
     */
    private RoomDetailModel.GoodsBean convertEventToGoods(ChooseMarketEvent event, String linkUrl) {

        RoomDetailModel.GoodsBean goodsBean = new RoomDetailModel.GoodsBean();
        goodsBean.setSlot(1);
        goodsBean.setObj_type(event.getChooseMarketItemEvent().getObj_type());
        goodsBean.setObj_sub_type(event.getChooseMarketItemEvent().getObj_sub_type());
        goodsBean.setObj_name(event.getChooseMarketItemEvent().getObj_name());
        goodsBean.setObj_id(event.getChooseMarketItemEvent().getObj_id());
        goodsBean.setObj_price(event.getChooseMarketItemEvent().getObj_price());
        goodsBean.setObj_extend(event.getChooseMarketItemEvent().getObj_extend());
        goodsBean.getObj_extend().setLink(linkUrl);
        return goodsBean;
    }

    private void captureListener(GoodsView goodsView, Object o) throws Exception {
        activeListener = goodsView.getListener();
    }

    private void fetchPages(Object o) throws Exception {
        mPresenter.getPages();
    }

    /**
     * Null means the coupon switch is off; it is assigned only in updateCouponView and
     * getSelectedGoods.
     */
    private RoomDetailModel.GoodsBean couponGoods;

    /**
     * Sets the coupon state and the header together. A null coupon shows the disabled switch and
     * hides the icon; otherwise the first cover image is loaded, or the icon is cleared when there
     * is none.
     */
    private void updateCouponView(RoomDetailModel.GoodsBean coupon) {
        couponGoods = coupon;
        if (coupon == null) {
            ivRight1Switch.setImageResource(R.drawable.decoration_head_unenable);
            ivRight1Icon.setVisibility(View.GONE);
        } else {
            ivRight1Switch.setImageResource(R.drawable.decoration_head_enable);
            ivRight1Icon.setVisibility(View.VISIBLE);
            if (coupon.getObj_extend() != null && coupon.getObj_extend().getCover_img() != null && !coupon.getObj_extend().getCover_img().isEmpty()) {


                Glide.with(getBaseContext())
                        .load(coupon.getObj_extend().getCover_img().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivRight1Icon);
            } else {
                ivRight1Icon.setImageBitmap(null);
            }


        }
    }

    /**
     * Switches between off and a freshly built coupon, so turning it on again always uses the
     * current cover image.
     */
    private void toggleCoupon() {
        if (couponGoods == null) {
            updateCouponView(createCouponGoods());
        } else {
            updateCouponView(null);
        }
    }

    /**
     * Slot 2 with obj_type 99 and sub type 1 is the same triple showRoomDetail looks for, so a
     * saved coupon is recognised on the next load. The cover image comes from the presenter's
     * ZhiBoPeiZhiModel when it has a non-empty coupon_pic, and from a fixed fallback otherwise.
     */
    private RoomDetailModel.GoodsBean createCouponGoods() {
        RoomDetailModel.GoodsBean couponGoods;
        couponGoods = new RoomDetailModel.GoodsBean();
        couponGoods.setSlot(2);
        couponGoods.setObj_type(99);
        couponGoods.setObj_sub_type(1);
        couponGoods.setObj_name("领券中心");
        LSChooseMarketItemEvent.ObjExtendBean extendBean = new LSChooseMarketItemEvent.ObjExtendBean();
        extendBean.setLink("https://miniapi.shop.example?cmd=h5Page&src=https://minih5.shop.example/common/m/module/coupon/center");
        List<LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX> cover = new ArrayList<>();
        LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX coverImgBeanX = new LSChooseMarketItemEvent.ObjExtendBean.CoverImgBeanX();
        ZhiBoPeiZhiModel zhiBoPeiZhiModel = mPresenter.getZhiBoPeiZhiModel();
        if (zhiBoPeiZhiModel != null && zhiBoPeiZhiModel.getCoupon_image() != null && !TextUtils.isEmpty(zhiBoPeiZhiModel.getCoupon_image().getCoupon_pic())) {
            coverImgBeanX.setUrl(zhiBoPeiZhiModel.getCoupon_image().getCoupon_pic());
        } else {
            coverImgBeanX.setUrl("https://cmspic-YOUR_APP_ID.image.myqcloud.com/100100/f7c2acb0-1b22-11ea-b7af-e95425213e68_size_234x234");
        }

        cover.add(coverImgBeanX);
        extendBean.setCover_img(cover);
        couponGoods.setObj_extend(extendBean);
        return couponGoods;
    }


    /**
     * EventBus delivers this on the main thread. A chosen event is dropped when no view or switch
     * has been tapped yet.
     */
    public void onEventMainThread(ChooseMarketEvent event) {

        if (activeListener != null) {
            activeListener.onMarketEventChosen(event);
        }
    }


    /**
     * Forwards to the active listener, so the link lands in the last tapped GoodsView, or is
     * ignored after a switch tap.
     */
    @Override
    public void openGoodsLink(ChooseMarketEvent event, String linkUrl) {
        if (activeListener != null) {
            activeListener.openGoodsLink(event, linkUrl);
        }

    }

    @Override
    public void showRoomDetail(RoomDetailModel model) {

        // Room details are filtered synchronously with blockingGet; a null goods list is treated
        // as empty so the empty check below is still reached.
        List<RoomDetailModel.GoodsBean> goods = model.getGoods() != null ? model.getGoods() : new ArrayList<>();
        // Slot-1 goods become views in list order, and then one empty slot is appended for adding
        // more.
        List<RoomDetailModel.GoodsBean> firstSlotGoods = Observable.fromIterable(goods)
                .filter(new Predicate<RoomDetailModel.GoodsBean>() {
                    @Override
                    public boolean test(RoomDetailModel.GoodsBean goodsBean) throws Exception {
                        return goodsBean.getSlot() == 1;
                    }
                })
                .toList()
                .blockingGet();
        for (int i = 0; i < firstSlotGoods.size(); i++) {
            addGoodsView(firstSlotGoods.get(i));
        }
        addEmptyGoodsView();

        //查找一下常用的coupon心愿领券中心，如果有，则单独识别一下，展示到页面上
        Observable.fromIterable(goods)
                .filter(new Predicate<RoomDetailModel.GoodsBean>() {
                    @Override
                    public boolean test(RoomDetailModel.GoodsBean goodsBean) throws Exception {
                        return goodsBean.getSlot() == 2 && goodsBean.getObj_type() == 99 && goodsBean.getObj_sub_type() == 1;
                    }
                })
                .subscribe(new Consumer<RoomDetailModel.GoodsBean>() {
                    @Override
                    public void accept(RoomDetailModel.GoodsBean goodsBean) throws Exception {
                        updateCouponView(goodsBean);
                    }
                });
        // fromIterable runs synchronously, so any matching coupon has already been applied by
        // here, with the last match winning. With no goods at all the default coupon is switched
        // on, while goods without a coupon leave the switch as it was.
        if (model.getGoods() == null || model.getGoods().isEmpty()) {
            //如果没有设置商品，则默认地进行优惠券中心准备
            updateCouponView(createCouponGoods());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void showPages(List<PageItemModel> itemModels) {
        // Opens the page-type dialog with the given items under a fixed fragment tag.
        PageTypeChooseDialog.newInstance(itemModels).show(getSupportFragmentManager(), "page_type_choose_dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL comes from the launching intent's "key_refer_url" extra and is null when
        // that extra or the intent is absent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.live.activity.LiveDecorationActivity", "com.quarinex.decoration.live.activity.LiveDecorationActivity", "onResume", false, new Object[]{}, null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onSaveSuccess() {
        // A successful save closes the screen.
        finishActivity();
    }


}
