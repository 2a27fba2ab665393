/*
 * Screen for choosing one SKU of a product that has several specifications. onCreate fills the
 * title, ERP code and barcode from the "products" extra and passes the intent's context values to
 * the presenter through bindProduct. It also subscribes to SkuGroupLayout, whose selection changes
 * update selectedSku and the code and barcode labels. The presenter returns the SKU list through
 * showSkuList, which also sets the delisted flag. The ensure button then either passes the current
 * selection to the presenter's showWarning or, for a delisted product, closes the screen.
 */
package com.quarinex.pos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.model.SpuDetailBean;
import com.quarinex.pos.presenter.PosProductVariousSpecificationContract;
import com.quarinex.pos.presenter.PosProductVariousSpecificationPresenter;
import com.quarinex.pos.view.SkuGroupLayout;

import java.util.List;

import annotations.Route;

@Route(path = "posproductvariousspecification")
public class PosProductVariousSpecificationActivity extends BSBaseActivity<PosProductVariousSpecificationContract.View, PosProductVariousSpecificationPresenter> implements PosProductVariousSpecificationContract.View, PosProductVariousSpecificationContract.Presenter {
    /**
     * The bound views are public so the binding class can assign them directly. They are null
     * before binding and after unbind.
     */
    @BindView(R.id.tbl_title)
    public TitleBarLayout tbl_title;

    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_bm)
    public TextView tv_bm;

    @BindView(R.id.tv_tm)
    public TextView tv_tm;

    @BindView(R.id.ly_sku)
    public SkuGroupLayout ly_sku;

    private QueryGoodsResponse.ProductsBean.RowsBean product;
    /**
     * Null until the first selection change arrives. It may also hold an empty ID when the layout
     * reports a cleared selection.
     */
    private String selectedSku;

    @Override
    public PosProductVariousSpecificationPresenter createPresenter() {
        return new PosProductVariousSpecificationPresenter();
    }

    /**
     * Starts false, so a click on ensure that comes before showSkuList runs goes to showWarning.
     */
    private boolean delisted = false;

    @Override
    public void showSkuList(List<SpuDetailBean.SpuSkulistBean> list) {
        // A null or empty list marks the product as delisted. A later non-empty list clears the
        // flag again, so a reload with items makes ensure proceed to showWarning once more.
        if (list != null && list.size() > 0) {
            ly_sku.setSkuList(list);
            delisted = false;
        } else {
            showToast("改商品已下架");
            delisted = true;  // 下架商品
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_product_various_specification;
    }

    @OnClick(R.id.tv_ensure)
    public void onClick(View view) {

        if (view.getId() == R.id.tv_ensure) {
            if (!delisted) { // 判断是否下架
                // selectedSku is passed unchanged, including null when no SKU was ever picked.
                getPresenter().showWarning(selectedSku);
            } else {
                finishActivity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "products" extra is required, because the lines below dereference product without a
        // check.
        product = (QueryGoodsResponse.ProductsBean.RowsBean) getIntent().getSerializableExtra("products");
        StatusBarUtils.setStatusBarDrawable(this, tbl_title, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitle(tbl_title, this, "商品规格选择");
        iv_icon.setImageResource(R.drawable.pos_icon_father);
        tv_title.setText(product.getSkuTitle());
        tv_bm.setText("编码：" + product.getErpCode());
        tv_tm.setText("条码：" + product.getSkuBarCode());
        // Missing extras default to index 0 and false for all three flags.
        getPresenter().bindProduct(product, getIntent().getStringExtra("posid"), getIntent().getStringExtra("uid"), getIntent().getIntExtra("index", 0), getIntent().getBooleanExtra("isZenPin", false), getIntent().getBooleanExtra("isGzZenPin", false), getIntent().getBooleanExtra("isTuiHuo", false));
        ly_sku.setSkuChangeListener(new SkuGroupLayout.SkuChangeListener() {
            @Override
            public void onSkuChanged(String itemSkuId) {
                selectedSku = itemSkuId;
                // A null or empty ID leaves the previous code and barcode labels in place. A
                // non-empty ID must match an entry in the layout, because the result of
                // findSkuById is used without a null check.
                if (!TextUtils.isEmpty(itemSkuId)) {
                    SpuDetailBean.SpuSkulistBean itemSku = ly_sku.findSkuById(itemSkuId);
                    tv_bm.setText("编码：" + itemSku.getErpCode());
                    tv_tm.setText("条码：" + itemSku.getBarcode());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightMode(this);
        String key_refer_url = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosProductVariousSpecificationActivity", "com.quarinex.pos.activity.PosProductVariousSpecificationActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, key_refer_url);
    }
}
