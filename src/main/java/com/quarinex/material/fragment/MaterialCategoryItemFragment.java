/*
 * Refreshable list fragment showing the materials of one tab, with a presenter built from its
 * arguments and an event bus registration from create to destroy. Sharing a product card is a
 * two-step handshake. A MaterialChooseProductEvent whose id matches provideId() stores the
 * material and share type and opens the product picker. A later MaterialShareProductEvent fills
 * the matching visible card with the picked product, shares it and clears the selection. The
 * category type comes from the host activity and defaults to "1001", and any edit event triggers a
 * refresh.
 */
package com.quarinex.material.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.common.decoration.CommonItemDecoration;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.material.R;
import com.quarinex.material.event.MaterialChooseProductEvent;
import com.quarinex.material.event.MaterialEditEvent;
import com.quarinex.material.event.MaterialShareProductEvent;
import com.quarinex.material.manager.MaterialPicShareManager;
import com.quarinex.material.model.Material;
import com.quarinex.material.presenter.MaterialCategoryContract;
import com.quarinex.material.presenter.MaterialContract;
import com.quarinex.material.presenter.MaterialPresenter;
import com.quarinex.material.view.MaterialProductView;
import com.quarinex.router.Router;

import provider.PayIdProvider;
import util.DensityUtil;

public class MaterialCategoryItemFragment extends BaseRecyclerRefreshFragment<MaterialContract.View, MaterialPresenter, Material> implements MaterialContract.View {

    public static final String PID_KEY = "KEY_PID";
    public static final String TAB_ID_KEY = "KEY_TAB_ID";

    /**
     * Read from the arguments in createPresenter() and forwarded by the adapters to the shop
     * detail route; it stays 0 until then or when the argument is absent.
     */
    public int providerId;

    /**
     * Saved by a matching choose event; a non-null selectedMaterial means a product pick is
     * pending for that material.
     */
    private MaterialPicShareManager.ShareType shareType;
    private Material selectedMaterial;

    /**
     * Packs the tab id, pid and provider id into the arguments that createPresenter() reads later.
     */
    public static Fragment newInstance(String tabId, int provideId, String pid) {
        Fragment fragment = new MaterialCategoryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAB_ID_KEY, tabId);
        bundle.putString(PID_KEY, pid);
        bundle.putInt("key_provide_id", provideId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scans only the RecyclerView's attached children, so a card scrolled out of view is not found
     * and null is returned. Matching is by product_id against the pending selection, so callers
     * need selectedMaterial to be non-null.
     */
    private MaterialProductView findProductView() {
        int N = getRvContent().getChildCount();
        View child;

        for (int i = 0; i < N; ++i) {
            child = getRvContent().getChildAt(i);
            if (child != null && child instanceof MaterialProductView) {
                MaterialProductView productView = (MaterialProductView) child;
                Material material = productView.getMaterial();
                if (material != null && TextUtils.equals(material.product_id, selectedMaterial.product_id)) {
                    return productView;
                }
            }
        }
        return null;
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new ContentAdapter(this, getActivity());
    }

    /**
     * Adds a 5dp vertical divider in the material background colour; the picture-grid subclass
     * overrides this.
     */
    public void initItemDecoration(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new CommonItemDecoration(mContext, RecyclerView.VERTICAL, DensityUtil.dp2px(5.0F),
                getResources().getColor(R.color.material_bg)));
    }

    @Override
    public PayIdProvider getActivityIEventProvider() {
        // Null when the fragment is detached or its activity does not implement PayIdProvider.
        return getActivity() != null && getActivity() instanceof PayIdProvider ? (PayIdProvider) getActivity() : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_category_item_fragment;
    }

    @Override
    public String getMaterialCategoryType() {
        if (getActivity() != null && getActivity() instanceof MaterialCategoryContract.View) {
            return ((MaterialCategoryContract.View) getActivity()).getMaterialCategoryType();
        } else {
            // This fallback also applies while detached, and it turns off the "1002" product-card
            // behaviour in both adapters.
            return "1001";
        }
    }

    public boolean isTop() {
        // True when the list cannot scroll further up (direction -1) and is not shifted upward by
        // a negative translation.
        return !canScroll(-1) && getRvContent().getTranslationY() >= 0;
    }

    private boolean canScroll(int dir) {
        return getRvContent().canScrollVertically(dir);
    }

    @Override
    public MaterialPresenter createPresenter() {
        MaterialPresenter materialPresenter = new MaterialPresenter();
        Bundle bundle = getArguments();
        materialPresenter.keyword = bundle.getString(TAB_ID_KEY);
        materialPresenter.placeholder = bundle.getString(PID_KEY);
        // Captured here from the same arguments, so providerId is only meaningful once the
        // presenter has been created.
        providerId = bundle.getInt("key_provide_id", 0);
        return materialPresenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getTitleBarLayout().setVisibility(View.GONE);
        // Done here because the RecyclerView must already exist to take a decoration.
        initItemDecoration(getRvContent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's lifetime.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Any edit event reloads the list, whatever its event id.
     */
    public void onEventMainThread(MaterialEditEvent event) {
        mPresenter.onRefresh();
    }

    public void onEventMainThread(MaterialChooseProductEvent event) {
        // A choose event aimed at another fragment also cancels any pending pick here, so only the
        // latest matching request is kept.
        if (event.getEventid() != provideId()) {
            selectedMaterial = null;
            return;
        }
        if (event.material != null) {
            selectedMaterial = event.material;
            shareType = event.shareType;

            Bundle bundle = new Bundle();
            // Tells the product list route that it was opened to pick a product.
            bundle.putBoolean("is_choose_product", true);

            Router.getInstance().build("product_store_list")
                    .with(bundle)
                    .navigation(getContext());
        } else {
            // A null material cancels the pending pick.
            selectedMaterial = null;
        }
    }

    public void onEventMainThread(MaterialShareProductEvent event) {
        // Ignored unless a pick is pending, which also keeps findProductView() from reading a null
        // selection.
        if (event.productInfoModel != null && selectedMaterial != null) {
            MaterialProductView productView = findProductView();
            if (productView != null) {
                productView.setData(event.productInfoModel);
                productView.shareMaterial(shareType);
            }
            // Cleared even when the card is no longer visible, so a later share event does
            // nothing.
            selectedMaterial = null;
        }
    }
}
