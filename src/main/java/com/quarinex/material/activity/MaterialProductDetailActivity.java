/*
 * Shows a product's share-material list. onCreate reads the product from the intent, or builds one
 * from SKU extras and inherited fields, and maps the incoming share type to a share type and
 * source code. It then hands the product to the presenter and sets up the paged list. The list
 * asks the presenter for pages, and the presenter answers through showProducts, showMessage,
 * showDetailError and setLoadingVisible. The add button opens the material editor, and an edit
 * event from the event bus reloads the list; initView registers for the bus and onDestroy
 * unregisters. The tracking methods report share, add, edit and resume events to Monitor, each
 * with the refer URL from the intent.
 */
package com.quarinex.material.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.quarinex.common.share.ShareBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.component.util.PermissionRequest;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.adapter.MaterialProductDetailAdapter;
import com.quarinex.material.event.MaterialEditEvent;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.presenter.MaterialProductDetialContract;
import com.quarinex.material.presenter.MaterialProductDetialPresenter;
import com.quarinex.material.view.MaterialGoodsView;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;
import com.daldenia.component.ui.view.bbsview.DefaultBBSExecuteListener;

import java.util.ArrayList;

import track.ShareTrackListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Route;

/**
 * 素材商品详情
 */


@Route(path = "product_material_list")
public class MaterialProductDetailActivity extends ShareBaseActivity<MaterialProductDetialContract.View, MaterialProductDetialPresenter> implements MaterialProductDetialContract.View, ShareTrackListener {


    @BindView(R2.id.tbl_title)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.bbs_recycler_view)
    public BBSRecyclerView bbsRecyclerView;
    @BindView(R2.id.material_product_view)
    public MaterialGoodsView materialProductView;
    @BindView(R2.id.tv_material_count)
    public TextView tvMaterialCount;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.tv_add_material)
    public TextView tvAddMaterial;

    /**
     * Source code sent with every page request. onCreate overwrites it from the share type before
     * the list is built, so this default only holds until then.
     */
    private String sourceCode = "20001";
    private MaterialProductDetailAdapter adapter;
    /**
     * Share type as received, before onCreate changes shareType. The adapter, the header view and
     * the editor bundle all get this original value.
     */
    private int shareType2;
    private String salePrice;
    private String itemPmPriceName;
    // 从 intent 中传入商品信息
    private MaterialGoodsModel goodsModel;
    private String trackCode;

    @Override
    public MaterialProductDetialPresenter createPresenter() {
        return new MaterialProductDetialPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_product_detail_activity;
    }

    /**
     * One flag does two jobs: it shows or hides the add button and sets whether adapter items are
     * editable. The null check covers calls that arrive before initView has created the adapter.
     */
    @Override
    public void setLoadingVisible(boolean isVisible) {
        tvAddMaterial.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            adapter.editable = isVisible;
        }
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState, @androidx.annotation.Nullable Bundle persistentState) {
        super.initData(savedInstanceState, persistentState);
        // Missing price extras go through emptyIfNull before they reach the adapter, the header
        // view and the editor bundle.
        salePrice = emptyIfNull(getIntent().getStringExtra("salePrice"));
        itemPmPriceName = emptyIfNull(getIntent().getStringExtra("itemPmPriceName"));

        LogUtil2.debug("zxl-MaterialProductDetailActivity-mSalePrice:" + salePrice + " mItemPmPriceName:" + itemPmPriceName + " mOriginalPrice:" + originalPrice);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A product parceled under "listbean" is used when present; when it is absent, the block
        // below builds one.
        goodsModel = getIntent().getParcelableExtra("listbean");
        // This must run before the fallback model is built, so that non-empty SKU extras replace
        // the inherited desc, skuId, price and picUrl values the model copies.
        readSkuExtras();

        // 保留传入的分享类型，再按类型改写 shareType 与 sourceCode
        shareType2 = shareType;
        // For example, type 1 becomes share type 8 with source "60001". Type 2 stays 2 with
        // "70001". Any other value, including 0, becomes 3 with "20001".
        switch (shareType) {
            case 1:
                shareType = 8;
                sourceCode = "60001";
                break;
            case 2:
                shareType = 2;
                sourceCode = "70001";
                break;
            default:
                sourceCode = "20001";
                shareType = 3;
                break;
        }

        // In the fallback model, desc fills the SKU name, title and room name, and picUrl fills
        // every image field, so all of these show the same text or picture.
        if (goodsModel == null) {
            goodsModel = new MaterialGoodsModel();
            goodsModel.setSkuName(desc);
            goodsModel.setSkuId(skuId);
            goodsModel.setPromotionPrice(price);
            goodsModel.setCover(picUrl);
            goodsModel.setProductImg(picUrl);
            goodsModel.setProductId(materialId);
            goodsModel.setTitle(desc);
            goodsModel.setArticleId(articleId);
            goodsModel.setColumnId(columnId);
            goodsModel.setRoomName(desc);
            goodsModel.setRoomId(roomId);
            goodsModel.setArticleImg(picUrl);
            goodsModel.setLiveImage(picUrl);
        }
        // The presenter gets the product before any page request, which is why initView, where
        // paging is set up, runs after this.
        getPresenter().setProductInfoModel(goodsModel);

        initView();
    }


    @Override
    public void initView(@androidx.annotation.Nullable View root) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBusHelper.unregister(this);
    }

    /**
     * Each SKU extra replaces the inherited value only when non-empty, so an empty or missing
     * extra keeps the current value. A null intent leaves everything unchanged.
     */
    private void readSkuExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String skuExtraDesc = intent.getStringExtra("skuName");
        String skuExtraId = intent.getStringExtra("skuId");
        String skuExtraPrice = intent.getStringExtra("skuPrice");
        String skuExtraPic = intent.getStringExtra("skuPicUrl");
        if (!TextUtils.isEmpty(skuExtraDesc)) {
            desc = skuExtraDesc;
        }
        if (!TextUtils.isEmpty(skuExtraId)) {
            skuId = skuExtraId;
        }
        if (!TextUtils.isEmpty(skuExtraPrice)) {
            price = skuExtraPrice;
        }
        if (!TextUtils.isEmpty(skuExtraPic)) {
            picUrl = skuExtraPic;
        }
    }

    private void initView() {
        // Registers for MaterialEditEvent, which is delivered to onEventMainThread; onDestroy
        // unregisters.
        EventBusHelper.register(this);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "选择分享素材", null, true);
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, false);

        // The adapter receives the original share type, not the changed one.
        adapter = new MaterialProductDetailAdapter(this, goodsModel, entityId, shareType2, this, itemPmPriceName, salePrice);

        // Paging starts at page 1 with 5 items per page. Refresh and load-more both go through the
        // request listener below, and DefaultBBSExecuteListener receives the results that
        // showProducts and showMessage forward.
        bbsRecyclerView.setAdapter(adapter).setLayoutManager(new LinearLayoutManager(this))
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setStartPage(1)
                .setPageSize(5)
                .setBbsExecuteListener(new DefaultBBSExecuteListener<>(bbsRecyclerView))
                .setBbsRequestListener(new AbsBBSRecyclerView.BBSRequestListener() {
                    @Override
                    public void onLoadMore(int page) {
                        // Both callbacks ignore their page argument and read the current page and
                        // page size back from the view, so the view's own page counter decides
                        // which page is loaded.
                        getPresenter().loadMaterials(true, bbsRecyclerView.getCurrentPage(), bbsRecyclerView.getPageSize(), getSourceCode(MaterialProductDetailActivity.this));
                    }

                    @Override
                    public void sendRequestData(boolean isReload, int page) {
                        getPresenter().loadMaterials(true, bbsRecyclerView.getCurrentPage(), bbsRecyclerView.getPageSize(), getSourceCode(MaterialProductDetailActivity.this));
                    }
                })
                .build();

    }

    /**
     * Static accessor that reads the instance's sourceCode at call time, so each request uses the
     * value set in onCreate.
     */
    public static String getSourceCode(MaterialProductDetailActivity materialProductDetailActivity) {
        return materialProductDetailActivity.sourceCode;
    }

    @Override
    public void showProducts(ArrayList<Material> items) {
        // The app bar header becomes visible on a successful result, and the product header is
        // filled again on every page.
        appBarLayout.setVisibility(View.VISIBLE);

        materialProductView.setData(goodsModel, shareType2, itemPmPriceName, salePrice);
        // onSuccess runs before onFinish, so the items are handed over before the list leaves its
        // refresh or load-more state.
        bbsRecyclerView.getBbsExecuteListener().onSuccess(items);
        bbsRecyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public void showMessage(String message) {
        // On failure, the message goes to the execute listener, and onFinish ends the loading
        // state just as on success.
        bbsRecyclerView.getBbsExecuteListener().onFail(message);
        bbsRecyclerView.getBbsExecuteListener().onFinish();
    }

    @Override
    public void showDetailError(String count) {
        // Only sets the material count label. A null or empty count shows as 0, so "7" gives
        // "分享素材(7)" and "" gives "分享素材(0)".
        tvMaterialCount.setText(String.format("分享素材(%s)", TextUtils.isEmpty(count) ? "0" : count));
    }

    @OnClick(R2.id.tv_add_material)
    public void onAddMaterialClick() {
        // The click is tracked only when a product is present. The tracking string resource is
        // filled with article id, title, room name, room id, SKU id and SKU name, in that order.
        if(goodsModel!=null){
            trackAddMaterial(String.format(getString(R.string.track_material_item_click),goodsModel.getArticleId(),goodsModel.getTitle(),goodsModel.getRoomName(),goodsModel.getRoomId(),goodsModel.getSkuId(),goodsModel.getSkuName()));
        }
        Bundle bundle = new Bundle();
        // The editor receives the product, the original share type and both price strings under
        // these keys.
        bundle.putParcelable("key_product", goodsModel);
        bundle.putInt("key_share_type", shareType2);
        bundle.putString("salePrice", salePrice);
        bundle.putString("itemPmPriceName", itemPmPriceName);
        Router.getInstance().build("product_material_edit").with(bundle).navigation(mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Reloads the list when the editor posts an edit event.
     */
    public void onEventMainThread(MaterialEditEvent event) {
        bbsRecyclerView.startRefresh();
    }
    @Override
    public void onShareComplete(@NotNull String platform, @NotNull String shareStatus, @Nullable String entityId) {

    }

    @Override
    public void trackShareVideo(@NotNull String shareOutId, @Nullable String entityIdBiz) {
        // Each tracking call reads the refer URL afresh; a null intent gives a null URL rather
        // than an exception.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Passes this method's name and arguments along with a fixed event code. The other share
        // trackers differ only in method name and event code.
        Monitor.onMonitorMethod(this, "com.quarinex.material.activity.MaterialProductDetailActivity",
                "com.quarinex.material.activity.MaterialProductDetailActivity", "trackShareVideo", false,
                new Object[]{shareOutId, entityIdBiz}, new Class[]{String.class, String.class}, void.class, 0, null,
                String.valueOf(20178), "03", String.valueOf(shareOutId), String.valueOf(entityIdBiz), null, referUrl);
    }

    @Override
    public void trackSharePoster(@NotNull String shareOutId, @Nullable String entityIdBiz) {
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorMethod(this, "com.quarinex.material.activity.MaterialProductDetailActivity",
                "com.quarinex.material.activity.MaterialProductDetailActivity", "trackSharePoster", false,
                new Object[]{shareOutId, entityIdBiz}, new Class[]{String.class, String.class}, void.class, 0, null,
                String.valueOf(20176), "03", String.valueOf(shareOutId), String.valueOf(entityIdBiz), null, referUrl);
    }

    @Override
    public void trackShareMorePic(@NotNull String shareOutId, @Nullable String entityIdBiz) {
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorMethod(this, "com.quarinex.material.activity.MaterialProductDetailActivity",
                "com.quarinex.material.activity.MaterialProductDetailActivity", "trackShareMorePic", false,
                new Object[]{shareOutId, entityIdBiz}, new Class[]{String.class, String.class}, void.class, 0, null,
                String.valueOf(20177), "03", String.valueOf(shareOutId), String.valueOf(entityIdBiz), null, referUrl);
    }

    @Override
    public void onResume() {
        super.onResume();

        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Records entry into onResume with trackCode converted by String.valueOf, so a null code
        // is sent as the text "null".
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialProductDetailActivity",
                "com.quarinex.material.activity.MaterialProductDetailActivity", "onResume", false, new Object[0], null,
                void.class, 0, String.valueOf(trackCode), null, "03", null, null, null, referUrl);
    }

    public void trackAddMaterial(String moduleId){
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Unlike the share trackers, the module id goes in the slot they use for entityIdBiz, and
        // the shareOutId slot is null.
        Monitor.onMonitorMethod(this, "com.quarinex.material.activity.MaterialProductDetailActivity",
                "com.quarinex.material.activity.MaterialProductDetailActivity", "trackAddMaterial", false,
                new Object[]{moduleId}, new Class[]{String.class}, void.class, 0, null, String.valueOf(20174), "03", null,
                String.valueOf(moduleId), null, referUrl);
    }

    @Override
    public void trackEditMaterial(String moduleId){
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorMethod(this, "com.quarinex.material.activity.MaterialProductDetailActivity",
                "com.quarinex.material.activity.MaterialProductDetailActivity", "trackEditMaterial", false,
                new Object[]{moduleId}, new Class[]{String.class}, void.class, 0, null, String.valueOf(20175), "03", null,
                String.valueOf(moduleId), null, referUrl);
    }
}
