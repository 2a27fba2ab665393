/*
 * Edits a product pool module through three tabs whose string tags go to the presenter's
 * switchModuleId, and keeps two tip rows above the list in step with the chosen tab. Tags and
 * click handlers are set up in onCreate, and the first tab is styled by hand because the tab
 * listener is attached only after the tabs exist. Product lists reach the presenter through
 * EventBus events. onProductsSelected caches the latest products and pool id so refreshUnsaleTips
 * can replay them when the first tab is chosen again. Both routes opened from here use request
 * code 4, and a cancelled result from either lets the presenter decide whether to finish.
 */
package com.quarinex.decoration.editer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.quarinex.basic.base.mvp.ExBasePresenter;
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

@Route(path = "decoration_product_pool_edit_31202")
public class DecorationGarnoRexEdit31202Activity extends DecorationEditActivity implements ProductSelectListener {

    /**
     * Lets the tab listener created in initTabs reach the private refreshUnsaleTips; the anonymous
     * class calls it with this activity.
     */
    public static void refreshTabUnsaleTips(DecorationGarnoRexEdit31202Activity activity) {
        activity.refreshUnsaleTips();
    }

    /**
     * Gives the tab listener the presenter, which it casts to DecorationEditPresenter to switch
     * modules.
     */
    public static ExBasePresenter getPresenter(DecorationGarnoRexEdit31202Activity activity) {
        return activity.mPresenter;
    }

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
     * Set once the close button on the unsale row is tapped and never reset here, so from then on
     * every refresh keeps that row hidden.
     */
    private boolean unsaleTipsClosed = false;
    /**
     * Latest arguments of onProductsSelected, kept so refreshUnsaleTips can rerun it when the
     * first tab is selected; both stay null until the first call, and poolId is what the
     * sale-state screen receives.
     */
    private List<ProductInfo> products;
    private String poolId;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_product_pool_edit;
    }

    /**
     * Adds three tabs at positions 0, 1 and 2 with tags 31202, 31202-cover and 31202-corner; the
     * tag, not the position, is what updateTabState hands to the presenter.
     */
    private void initTabs() {

        tabLayout.setTabIndicatorFullWidth(true);
        // A zero indicator height hides the built-in indicator; each tab's custom view carries its
        // own indicator view, which the listener shows or hides.
        tabLayout.setSelectedTabIndicatorHeight(0);

        TabLayout.Tab tabCommodity = tabLayout.newTab();
        tabCommodity.setCustomView(createTabItemView(0, "商品列表"));
        tabCommodity.setTag("31202");
        // As the first tab added to an empty TabLayout, this one becomes selected at once, before
        // the listener below exists, so onTabSelected does not run for it and createTabItemView
        // colours it instead.
        tabLayout.addTab(tabCommodity, 0);

        TabLayout.Tab title = tabLayout.newTab();
        title.setTag("31202-cover");
        title.setCustomView(createTabItemView(1, "标题"));
        tabLayout.addTab(title, 1);

        TabLayout.Tab tag = tabLayout.newTab();
        tag.setTag("31202-corner");
        tag.setCustomView(createTabItemView(2, "角标"));
        tabLayout.addTab(tag, 2);

        // Selected tabs get the highlight colour and a visible indicator, unselected ones the grey
        // colour and an invisible indicator, so only one tab looks highlighted at a time;
        // reselecting does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.name)).setTextColor(Color.parseColor("#FFFB335D"));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                updateTabState(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.name)).setTextColor(Color.parseColor("#FF444444"));
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Example: choosing the 31202-cover tab hides both tip rows and switches the module to
            // 31202-cover; going back to 31202 shows the drag tip again and reruns the unsale
            // check with the cached products.
            private void updateTabState(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                Object tag = tab.getTag();
                if (tag == null) {
                    return;
                }
                String tagText = tag.toString();
                if (!"31202".equals(tagText)) {
                    rlGarnoRexEditTips.setVisibility(View.GONE);
                    rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
                } else {
                    rlGarnoRexEditTips.setVisibility(View.VISIBLE);
                    DecorationGarnoRexEdit31202Activity.refreshTabUnsaleTips(DecorationGarnoRexEdit31202Activity.this);
                }
                // The tag is always one of the three non-empty strings set above, so every
                // selection with a tag reaches switchModuleId.
                if (!TextUtils.isEmpty(tagText)) {
                    ((DecorationEditPresenter) getPresenter(DecorationGarnoRexEdit31202Activity.this)).switchModuleId(tag.toString());
                }
            }
        });
    }

    /**
     * Inflates one tab view with a null parent; only index 0 starts with the highlight colour and
     * visible indicator, matching the tab that TabLayout selects on its own.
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

        // Registration lets onEventMainThread receive product selection events; onDestroy
        // unregisters it.
        EventBusHelper.register(this);

        // The three blanks sit at indexes 12 to 14, and the span covers index 13 only, the middle
        // one, leaving a blank on each side of the icon.
        SpannableString hint = new SpannableString("长按商品可上下拖动，点击   可置顶");
        Drawable drawable = ContextCompat.getDrawable(UVBaseApplication.instance.getApplicationContext(), R.drawable.decoration_icon_product_pool_stick_tips);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // the stick icon is drawn over the blank before the last words
        hint.setSpan(new DrawableSpan(drawable), 13, 14, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        tvGarnoRexEditTips.setText(hint);

        // throttleFirst passes only the first click in each 1.5 second window, so a quick double
        // tap does not open the add-product screen twice; the same holds for the two rows below.
        RxView.clicks(rlAddProducItem).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onAddProductClick(o));

        RxView.clicks(rlCloseProductUnsaleItem).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onCloseUnsaleTips(o));

        RxView.clicks(rlGarnoRexEditUnsaleTips).throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onToggleSaleStatClick(o));

        initTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when there is no intent or no key_refer_url extra; it is passed as the last
        // argument of the monitor call.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationGarnoRexEdit31202Activity",
                "com.quarinex.decoration.editer.activity.DecorationGarnoRexEdit31202Activity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Request code 4 is shared with the sale-state screen, so onActivityResult treats a cancel
     * from either the same way.
     */
    private void onAddProductClick(Object o) throws Exception {
        Router.getInstance().build("decoration_add_product2")
                .navigation(DecorationGarnoRexEdit31202Activity.this, 4);
    }

    /**
     * Hides the unsale row right away; the flag keeps later refreshes from showing it again.
     */
    private void onCloseUnsaleTips(Object o) throws Exception {
        unsaleTipsClosed = true;
        rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
    }

    /**
     * Sends the pool id from the latest onProductsSelected call, null before any, and the current
     * store id to the sale-state screen.
     */
    private void onToggleSaleStatClick(Object o) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("poolId", poolId);
        bundle.putString("storeIds", LogicRegistry.getCurrentStoreId());
        Router.getInstance().build("decoration_toggle_sale_stat")
                .with(bundle).navigation(DecorationGarnoRexEdit31202Activity.this, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a cancelled result for request code 4 reaches the presenter; any other request code
        // or result, including RESULT_OK, is left to the base class.
        if (requestCode == 4 && resultCode == Activity.RESULT_CANCELED) {
            mPresenter.finishActivityIfNeed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Both checks are needed because the observer exists only after setAdapter has run; with
        // no observer created there is nothing to remove.
        if (getAdapter() != null && adapterDataObserver != null) {
            getAdapter().unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    /**
     * Runs for each ProductSelectionHolder posted while the activity is registered and hands its
     * list to the presenter to add.
     */
    @Override
    public void onEventMainThread(ProductSelectionHolder holder) {
        ((DecorationEditPresenter) mPresenter).addProducts(holder.getList());
    }

    /**
     * When the row was closed it stays hidden; otherwise the cached products and pool id go back
     * through onProductsSelected, which applies the tab check again.
     */
    private void refreshUnsaleTips() {
        if (unsaleTipsClosed) {
            rlGarnoRexEditUnsaleTips.setVisibility(View.GONE);
            return;
        }
        onProductsSelected(products, poolId);
    }

    /**
     * Example: with three products on the first tab and the row not closed, the unsale row shows;
     * with an empty or null list it hides; on any other tab the values are only cached and
     * visibility stays as updateTabState set it.
     */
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

    /**
     * Replaced on every setAdapter call; onDestroy removes the observer held here.
     */
    public RecyclerView.AdapterDataObserver adapterDataObserver;

    @Override
    public void setAdapter(List<Object> items) {
        super.setAdapter(items);
        // Each data change shows the drag tip only while the list has items and in that case
        // switches the state layout to its content; with zero items the tip hides and the state
        // layout is left as it was.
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
