/*
 * Shows a preview of one material, either passed in the launch intent or loaded by id through the
 * presenter, and puts that material's own view inside a FrameLayout container. Once the view is
 * shown, event bus events drive a product-choosing flow. A choose event stores the material and
 * share type and opens the store list. A later share event fills the product view with the chosen
 * product and shares it. When neither a material nor an id arrives, or loading fails, the state
 * layout shows its empty view.
 */
package com.quarinex.material.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import app.util2.MaterialPathUtil;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import material.api.MaterialApi2;
import constant.ApiConstants;
import com.quarinex.material.event.MaterialActionEvent;
import com.quarinex.material.event.MaterialChooseProductEvent;
import com.quarinex.material.event.MaterialShareProductEvent;
import com.quarinex.material.manager.MaterialPicShareManager;
import com.quarinex.material.model.Material;
import com.quarinex.material.presenter.MaterialPreviewContract;
import com.quarinex.material.presenter.MaterialPreviewPresenter;
import com.quarinex.material.view.MaterialPosterView;
import com.quarinex.material.view.MaterialProductView;
import com.quarinex.material.view.MaterialView;
import com.quarinex.monitor.Monitor;
import network.ServiceFactory;
import com.quarinex.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import annotations.Route;

/**
 * 商品预览
 *
 */
@Route(path = "product_material_preview")
public class MaterialProductPreviewActivity extends BSBaseActivity implements MaterialPreviewContract.View {
    @BindView(R2.id.tbl_title)
    public TitleBarLayout mTitleBarLayout;
    // 因为现在的素材有多种类型，所以这里使用FrameLayout来装
    @BindView(R2.id.fl_container)
    public FrameLayout mContainerView;

    @BindView(R2.id.st_state_layout)
    public StateLayout mStateLayout;

    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set only by a choose event aimed at this screen, and cleared once a share event uses it or a
     * choose event for another screen arrives; the share handler acts only while this is non-null.
     */
    private Material pendingMaterial;

    /**
     * Comes from the intent extra or from the presenter's showPreview; requestProductInfo and
     * showMaterialView both read it.
     */
    private Material currentMaterial;

    /**
     * Non-null only when the material's view is a MaterialProductView, so share events do nothing
     * for poster or other view types.
     */
    private MaterialProductView productView;

    /**
     * Taken from the choose event and handed to shareMaterial when the matching share event
     * arrives.
     */
    private MaterialPicShareManager.ShareType shareType;

    private String materialId;

    /**
     * Each extra is added only when present, so initData can tell which source to use; with
     * neither extra the screen shows the empty state.
     */
    public static void launch(Context context, Material material, String materialId) {
        Intent intent = new Intent(context, MaterialProductPreviewActivity.class);
        if (material != null) {
            intent.putExtra("KEY_MATERIAL", material);
        }
        if (!TextUtils.isEmpty(materialId)) {
            intent.putExtra("key_material_id", materialId);
        }
        context.startActivity(intent);
    }

    @Override
    public ExBasePresenter createPresenter() {
        return new MaterialPreviewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_preview_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MaterialPathUtil.setStatusBarTran(this);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers receive
        // events only while the activity exists.
        EventBusHelper.register(this);
        initTitleBar();
        // The refresh layout is only a wrapper here, so both pull-to-refresh and load-more are
        // switched off.
        disableSmartRefresh();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    private void requestProductInfo() {

        // Without a material there is no product_id to send.
        if (currentMaterial == null) {
            return;
        }

        // The call's result and errors are both ignored, and bindToLifecycle ties the subscription
        // to this activity's lifecycle.
        ServiceFactory.createService(MaterialApi2.class)
                .updateProductStatus(ApiConstants.PRODUCT_TYPE, currentMaterial.product_id, LoginSessionCache.getInstance().getPlatformNum())
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseDataEntity3>() {
                    @Override
                    public void accept(BaseDataEntity3 httpResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL extra is optional; when it is missing, null is passed to the monitor.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialProductPreviewActivity",
                "com.quarinex.material.activity.MaterialProductPreviewActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    public void onEventMainThread(MaterialChooseProductEvent event) {
        // A choose event counts only when its id equals provideId(), the same id given to the
        // product view through setChooseType; any other choose event drops the pending material.
        if (event.getEventid() == provideId() && event.material != null) {
            pendingMaterial = event.material;
            this.shareType = event.shareType;
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_choose_product", true);
            Router.getInstance().build("product_store_list").with(bundle).navigation(this);
        } else {
            pendingMaterial = null;
        }
    }

    public void onEventMainThread(MaterialShareProductEvent event) {
        // This needs both a product from the event and an earlier choose event, so a share event
        // that arrives without a prior choose is ignored.
        if (event.productInfoModel != null && pendingMaterial != null) {
            if (productView != null) {
                productView.setData(event.productInfoModel);
                productView.shareMaterial(shareType);
            }
            pendingMaterial = null;
        }
    }

    public void onEventMainThread(MaterialActionEvent event) {
        // Events with another screen's id are ignored; only action values 3 and 4 are dispatched,
        // and any other value does nothing.
        if (event == null || event.getEventid() != provideId()) {
            return;
        }

        if (event.action == 3) {
            onActionThree();
        } else if (event.action == 4) {
            onActionFour();
        }
    }

    public void onActionThree() {

    }

    public void onActionFour() {

    }

    private void disableSmartRefresh() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initTitleBar() {
        TitleBarUtils.setupTitleBar(mTitleBarLayout, this, "预览素材", true);
        StatusBarUtils.setStatusBarBackground(this, mTitleBarLayout, R.drawable.bzui_titlebar_background, false);
    }

    /**
     * The result comes back asynchronously, through showPreview on success or showPreviewError on
     * failure.
     */
    private void loadMaterialById(boolean showLoading) {
        ((MaterialPreviewPresenter) mPresenter).loadPreview(materialId, showLoading);
    }

    private void showEmptyState() {
        mStateLayout.showEmptyView();
    }

    /**
     * A material in the intent takes priority over an id, and the id path is used only when no
     * material arrived.
     */
    private void initData() {
        Intent intent = getIntent();
        Parcelable material = intent.getParcelableExtra("KEY_MATERIAL");
        materialId = getIntent().getStringExtra("key_material_id");
        // The instanceof check also rules out null and any other Parcelable type stored under the
        // same key.
        if (material != null && material instanceof Material) {
            currentMaterial = ((Material) material);
            showMaterialView();
        } else if (!TextUtils.isEmpty(materialId)) {
            loadMaterialById(true);
        } else {
            showEmptyState();
        }
    }

    private void showMaterialView() {
        requestProductInfo();
        // The material itself decides which view subclass to build, and the branches below adjust
        // only the product and poster cases.
        MaterialView materialView = currentMaterial.getMaterialView(this);
        if (materialView instanceof MaterialProductView) {
            productView = (MaterialProductView) materialView;
            productView.setPreviewMode(true);
            // Gives the product view this screen's id, which choose events must carry to be
            // accepted above.
            productView.setChooseType(provideId());
        } else if (materialView instanceof MaterialPosterView) {
            // 需要把这个海报放到屏幕中间
            MaterialPosterView posterView = (MaterialPosterView) materialView;
            // The poster gets its natural width, a height of the full screen, and is centred
            // horizontally in the container.
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.getScreenHeight(this));
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            posterView.setLayoutParams(params);
        }
        materialView.setMaterial(currentMaterial);
        // Each call adds a new view, so this runs once per screen, from either the intent path or
        // the presenter callback.
        mContainerView.addView(materialView);
    }

    @Override
    public void showPreview(Material material) {
        currentMaterial = material;
        showMaterialView();
    }

    @Override
    public void showPreviewError() {
        showEmptyState();
    }
}
