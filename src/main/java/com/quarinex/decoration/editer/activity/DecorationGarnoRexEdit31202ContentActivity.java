/*
 * Edits a product pool module with the same tip rows, add-product button and sale-state link as
 * the three-tab 31202 editor, but builds a single tab tagged 31001 and then hides the tab bar. No
 * tab listener is attached, so the module is never switched from here and the single tab stays
 * selected, which lets onProductsSelected pass its first-tab check. Products arrive through two
 * EventBus event types, both passed to the presenter's addProducts, and the add-product route is
 * told which screen opened it. Both routes use request code 4, and a cancelled result from either
 * lets the presenter decide whether to finish.
 */
package com.quarinex.decoration.editer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.callback.ProductSelectListener;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.DrawableSpan;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationEditPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import decoration.model.ProductListHolder;
import decoration.model.ProductSelectionHolder;
import decoration.registry.LogicRegistry;

import java.util.List;
import java.util.concurrent.TimeUnit;

import annotations.Route;

@Route(path = "decoration_product_pool_edit_31202_content")
public class DecorationGarnoRexEdit31202ContentActivity extends DecorationEditActivity implements ProductSelectListener {

    @BindView(R.id.tv_product_pool_edit_tips)
    public TextView tvGarnoRexEditTips;
    @BindView(R.id.rl_product_pool_edit_tips)
    public View rlGarnoRexEditTips;
    @BindView(R.id.rl_product_pool_edit_unsale_tips)
    public View rlGarnoRexEditUnsaleTips;
    @BindView(R.id.rl_close_product_unsale_item)
    public View rlCloseProductUnsaleItem;
    @BindView(R.id.rl_add_product_item)
    public View rlAddProducItem;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    /**
     * Set when the close button is tapped and not reset here, so later calls keep the unsale row
     * hidden.
     */
    private boolean unsaleTipsClosed = false;
    /**
     * Cache of the last onProductsSelected arguments; poolId is null until the first call and is
     * what the sale-state screen receives.
     */
    private List<ProductInfo> products;
    private String poolId;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_product_pool_edit;
    }

    /**
     * Only one tab is added; as the first tab of an empty layout it is selected on the spot, so
     * getSelectedTabPosition returns 0 from then on.
     */
    private void initTabs() {

        tabLayout.setTabIndicatorFullWidth(true);
        tabLayout.setSelectedTabIndicatorHeight(0);

        TabLayout.Tab tabCommodity = tabLayout.newTab();
        tabCommodity.setCustomView(createTabItemView(0, "商品列表"));
        tabCommodity.setTag("31001");
        tabLayout.addTab(tabCommodity, 0);
    }

    /**
     * Index 0 gets the highlight colour and visible indicator, and 0 is the only index used in
     * this activity.
     */
    public View createTabItemView(int index, String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.decoration_layout_31001_tab_item, null);

        TextView name = (TextView) view.findViewById(R.id.name);
        View indicator = view.findViewById(R.id.indicator);

        name.setText(title);
        if (index == 0) {
            name.setTextColor(Color.parseColor("#FFFB335D"));
            indicator.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusHelper.register(this);

        // Index 13 is the middle of the three blanks at indexes 12 to 14, so the icon has a blank
        // on each side.
        SpannableString hint = new SpannableString("长按商品可上下拖动，点击   可置顶");
        Drawable drawable = ContextCompat.getDrawable(UVBaseApplication.instance.getApplicationContext(), R.drawable.decoration_icon_product_pool_stick_tips);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // the stick icon is drawn over the blank before the last words
        hint.setSpan(new DrawableSpan(drawable), 13, 14, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        tvGarnoRexEditTips.setText(hint);

        // Only the first click in each 1.5 second window gets through, here and for the two rows
        // below, so a double tap opens one screen.
        RxView.clicks(rlAddProducItem).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onAddProductClick(o));

        RxView.clicks(rlCloseProductUnsaleItem).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onCloseUnsaleTips(o));

        RxView.clicks(rlGarnoRexEditUnsaleTips).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onToggleSaleStatClick(o));

        initTabs();

        // The tab is still created and selected before the bar is hidden, because
        // onProductsSelected reads the selected position from it.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when the intent or its key_refer_url extra is absent; it is passed as the monitor
        // call's last argument.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this,
                "com.quarinex.decoration.editer.activity.DecorationGarnoRexEdit31202ContentActivity",
                "com.quarinex.decoration.editer.activity.DecorationGarnoRexEdit31202ContentActivity", "onResume",
                false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * The from extra carries this activity's own route path to the add-product screen; request
     * code 4 matches the check in onActivityResult.
     */
    private void onAddProductClick(Object o) throws Exception {
        Router.getInstance().build("decoration_add_product2")
                .withString("from", "decoration_product_pool_edit_31202_content")
                .navigation(DecorationGarnoRexEdit31202ContentActivity.this, 4);
    }

    private void onCloseUnsaleTips(Object o) throws Exception {
        unsaleTipsClosed = true;
        rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
    }

    /**
     * Passes the cached pool id, null before any onProductsSelected call, along with the current
     * store id.
     */
    private void onToggleSaleStatClick(Object o) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("poolId", poolId);
        bundle.putString("storeIds", LogicRegistry.getCurrentStoreId());
        Router.getInstance().build("decoration_toggle_sale_stat")
                .with(bundle).navigation(DecorationGarnoRexEdit31202ContentActivity.this, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result for request code 4 from either screen goes to the presenter; other
        // results are left to the base class.
        if (requestCode == 4 && resultCode == Activity.RESULT_CANCELED) {
            mPresenter.finishActivityIfNeed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // The observer exists only once setAdapter has run, so both must be checked before
        // removing it.
        if (getAdapter() != null && adapterDataObserver != null) {
            getAdapter().unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    @Override
    public void onEventMainThread(ProductSelectionHolder holder) {
        ((DecorationEditPresenter) mPresenter).addProducts(holder.getList());
    }

    /**
     * Handles the second event type the same way as ProductSelectionHolder: the holder's list is
     * added through the presenter.
     */
    public void onEventMainThread(ProductListHolder holder) {
        ((DecorationEditPresenter) mPresenter).addProducts(holder.getList());
    }

    private void refreshUnsaleTips() {
        if (unsaleTipsClosed) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
            return;
        }
        onProductsSelected(products, poolId);
    }

    @Override
    public void onProductsSelected(List<ProductInfo> products, String poolId) {
        this.products = products;
        this.poolId = poolId;
        if (unsaleTipsClosed) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
            return;
        }
        if (tabLayout != null) {
            if (tabLayout.getSelectedTabPosition() != 0) {
                return;
            }
        }
        if (products != null && !products.isEmpty()) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.VISIBLE);
        } else {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
        }
    }

    public RecyclerView.AdapterDataObserver adapterDataObserver;

    @Override
    public void setAdapter(List<Object> items) {
        super.setAdapter(items);
        // Shows the drag tip only while the adapter has items and then switches the state layout
        // to its content; at zero items the tip hides and the state layout is untouched.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                tvGarnoRexEditTips.setVisibility(getAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
                if (getAdapter().getItemCount() > 0) {
                    stStateLayout.showContent();
                }
            }
        };
        getAdapter().registerAdapterDataObserver(adapterDataObserver);
    }
}
