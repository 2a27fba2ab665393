/*
 * Hosts the product pool editor with three tabs tagged 31001, 31001-cover and 31001-corner;
 * selecting a tab passes its tag to the presenter as the module id. Two banners sit above the
 * list. One is a drag tip. The other is an unsale banner whose visibility is worked out from the
 * last list received in onProductsSelected, the dismiss flag and the selected tab. The add and
 * sale-state screens are opened with request code 4, and a cancelled result lets the presenter
 * decide whether to finish. Product selections posted on the event bus go to the presenter's
 * addProducts.
 */
package com.quarinex.decoration.editer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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

import decoration.model.ProductSelectionHolder;
import decoration.registry.LogicRegistry;

import java.util.List;
import java.util.concurrent.TimeUnit;

import annotations.Route;

@Route(path = "decoration_product_pool_edit")
public class DecorationGarnoRexEditActivity extends DecorationEditActivity implements ProductSelectListener {


    @BindView(5745)
    public TextView tvGarnoRexEditTips;
    @BindView(5271)
    public View rlGarnoRexEditTips;
    @BindView(5272)
    public View rlGarnoRexEditUnsaleTips;
    @BindView(5255)
    public View rlCloseProductUnsaleItem;
    @BindView(5250)
    public View rlAddProducItem;
    @BindView(5480)
    public TabLayout tabLayout;
    /**
     * Set in setAdapter and unregistered in onDestroy; stays null if setAdapter never runs.
     */
    public RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Once the close row is tapped this stays true for the activity's lifetime, and every later
     * visibility update keeps the unsale banner hidden.
     */
    private boolean unsaleTipsDismissed = false;
    /**
     * Last list and pool id passed to onProductsSelected; refreshProductList replays them on
     * returning to the first tab, and openToggleSaleState sends the pool id on.
     */
    private List<ProductInfo> productList;
    private String poolId;

    private void setupTabs() {
        tabLayout.setTabIndicatorFullWidth(true);
        // A zero-height built-in indicator leaves the indicator view inside each custom tab as the
        // only selection marker.
        tabLayout.setSelectedTabIndicatorHeight(0);

        int index = 0;
        TabLayout.Tab mainTab = tabLayout.newTab();
        mainTab.setCustomView(createTabView(index, "商品列表"));
        mainTab.setTag("31001");
        tabLayout.addTab(mainTab, index);

        index++;
        TabLayout.Tab avatarTab = tabLayout.newTab();
        avatarTab.setTag("31001-cover");
        avatarTab.setCustomView(createTabView(index, "头图"));
        tabLayout.addTab(avatarTab, index);

        index++;
        TabLayout.Tab cornerTab = tabLayout.newTab();
        cornerTab.setTag("31001-corner");
        cornerTab.setCustomView(createTabView(index, "角标"));
        tabLayout.addTab(cornerTab, index);

        // The listener is attached only after all three tabs are added, so no selection callback
        // runs for the first tab that starts selected; createTabView styles position 0 as selected
        // directly.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView name = (TextView) tab.getCustomView().findViewById(R.id.name);
                name.setTextColor(Color.parseColor("#FFFB335D"));
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);
                handleTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView name = (TextView) tab.getCustomView().findViewById(R.id.name);
                name.setTextColor(Color.parseColor("#FF444444"));
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            private void handleTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                Object tag = tab.getTag();
                if (tag == null) {
                    return;
                }
                String moduleId = tag.toString();
                // Any tab other than 31001 hides both banners; returning to 31001 shows the drag
                // tip and works out the unsale banner again from the stored list.
                if (!"31001".equals(moduleId)) {
                    rlGarnoRexEditTips.setVisibility(View.GONE);
                    rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
                } else {
                    rlGarnoRexEditTips.setVisibility(View.VISIBLE);
                    refreshProductList();
                }
                if (!TextUtils.isEmpty(moduleId)) {
                    ((DecorationEditPresenter) mPresenter).switchModuleId(tag.toString());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_product_pool_edit;
    }

    /**
     * Inflated without a parent view; only position 0 gets the selected colour and a visible
     * indicator, and the rest keep the layout's defaults until the listener restyles them.
     */
    public View createTabView(int position, String text) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.decoration_layout_31001_tab_item, null);
        TextView name = (TextView) item.findViewById(R.id.name);
        View indicator = item.findViewById(R.id.indicator);
        name.setText(text);
        if (position == 0) {
            name.setTextColor(Color.parseColor("#FFFB335D"));
            indicator.setVisibility(View.VISIBLE);
        }
        return item;
    }

    /**
     * Runs from the close row's throttled clicks; the flag, not the view state, is what keeps the
     * banner hidden on later list updates.
     */
    private void dismissUnsaleTips(Object obj) throws Exception {
        unsaleTipsDismissed = true;
        rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
    }

    /**
     * If no list has arrived yet this passes null for both values, and onProductsSelected then
     * hides the unsale banner while the first tab is selected.
     */
    private void refreshProductList() {
        if (unsaleTipsDismissed) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
        } else {
            onProductsSelected(productList, poolId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both openAddProduct and openToggleSaleState navigate with request code 4; resultCode 0
        // is Activity.RESULT_CANCELED.
        if (requestCode == 4 && resultCode == 0) {
            mPresenter.finishActivityIfNeed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onEventMainThread receives selections only
        // while registered.
        EventBusHelper.register(this);

        String tipText = "长按商品可上下拖动，点击   可置顶";
        SpannableString spanString = new SpannableString(tipText);
        Drawable imageD = ContextCompat.getDrawable(UVBaseApplication.instance.getApplicationContext(),
                R.drawable.decoration_icon_product_pool_stick_tips);
        // 设置显示图片的大小
        imageD.setBounds(0, 0, imageD.getIntrinsicWidth(),
                imageD.getIntrinsicHeight());
        DrawableSpan span = new DrawableSpan(imageD);
        // The span covers index 13, the middle of the three spaces in the tip text, so the icon is
        // drawn there; editing the text moves that index.
        spanString.setSpan(span, 13, 14,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvGarnoRexEditTips.setText(spanString);
        // 添加
        RxView.clicks(rlAddProducItem).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(obj -> openAddProduct(obj));
        // 关闭
        RxView.clicks(rlCloseProductUnsaleItem).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(obj -> dismissUnsaleTips(obj));
        // 商品管理
        RxView.clicks(rlGarnoRexEditUnsaleTips).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(obj -> openToggleSaleState(obj));
        setupTabs();
    }

    /**
     * Runs from the add row's clicks, which throttleFirst limits to the first tap in each 1500 ms
     * window, so a quick double tap opens one screen.
     */
    private void openAddProduct(Object obj) throws Exception {
        Router.getInstance().build("decoration_add_product").navigation(DecorationGarnoRexEditActivity.this, 4);
    }

    /**
     * The pool id is whatever onProductsSelected last stored and is null before the first
     * callback; the sale-state screen receives this bundle as its intent extras.
     */
    private void openToggleSaleState(Object obj) throws Exception {
        Bundle b = new Bundle();
        b.putString("poolId", poolId);
        b.putString("storeIds", LogicRegistry.getCurrentStoreId());
        Router.getInstance().build("decoration_toggle_sale_stat").with(b).navigation(DecorationGarnoRexEditActivity.this, 4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Both checks are needed because setAdapter may never have run before the activity is
        // destroyed.
        if (getAdapter() != null && dataObserver != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
    }

    /**
     * Hands the list from the posted selection to the presenter's addProducts without changing
     * this activity's views.
     */
    @Override
    public void onEventMainThread(ProductSelectionHolder productSelection) {
        ((DecorationEditPresenter) mPresenter).addProducts(productSelection.getList());
    }

    /**
     * Checks run in order: a dismissed banner stays hidden, and a tab other than the first leaves
     * it as it is. Otherwise it shows only for a non-empty list. For example, three products on
     * the first tab with no dismissal make it visible, while a null or empty list hides it. A null
     * tabLayout skips the tab test.
     */
    @Override
    public void onProductsSelected(List<ProductInfo> list, String poolId) {
        this.productList = list;
        this.poolId = poolId;
        if (unsaleTipsDismissed) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
        } else if (tabLayout != null && tabLayout.getSelectedTabPosition() != 0) {
            // just ignore
        } else if ((list == null) || list.isEmpty()) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
        } else {
            rlGarnoRexEditUnsaleTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(List<Object> list) {
        super.setAdapter(list);
        // Shows the drag tip only while the adapter has items and switches the state layout to
        // content for a non-empty list; an empty list leaves the state layout as it was.
        dataObserver = new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                tvGarnoRexEditTips.setVisibility(getAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
                if (getAdapter().getItemCount() > 0) {
                    stStateLayout.showContent();
                }
            }
        };
        getAdapter().registerAdapterDataObserver(dataObserver);
        // The list was handed to the adapter before this observer was registered: it shows it now.
        dataObserver.onChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer url comes from the launching intent, or is null without one, and goes to the
        // monitor on every resume.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationGarnoRexEditActivity",
                "com.quarinex.decoration.editer.activity.DecorationGarnoRexEditActivity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

}
