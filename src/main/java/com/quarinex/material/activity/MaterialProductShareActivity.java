/*
 * Loads a product and its material text for sharing. onCreate shows a loading state and asks the
 * presenter for data, using the productId, skuId and barcode extras. The presenter answers through
 * setProduct, setMaterial or onShareFailed, which switch the state layout to content, empty or
 * error. The product field is the state these methods share: share() falls back to the product's
 * name when the text field is empty. Both share buttons run the same share(), which copies the
 * text to the clipboard and opens a system chooser.
 */
package com.quarinex.material.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.daldenia.component.util.image.ImageLoader2;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.Product;
import com.quarinex.material.presenter.MaterialProductShareContract;
import com.quarinex.material.presenter.MaterialProductSharePresenter;

import annotations.Route;
import app.money.PriceFormatter;

/**
 * Shares a product with its material text: the product (image, name, price, promotion) and the
 * material text, which the user may edit, are shown; the share buttons copy the text and hand it
 * to the system share sheet.
 */
@Route(path = "product_material_share")
public class MaterialProductShareActivity extends BSBaseActivity<MaterialProductShareContract.View, MaterialProductSharePresenter>
        implements MaterialProductShareContract.View {

    @BindView(R2.id.tbl_title)
    public TitleBarLayout mTitleBarLayout;
    public EditText mEditText;
    public GridView mGridView;
    public ImageView mProductImageView;
    public TextView mProductNameTextView;
    public TextView mPriceTextView;
    public TextView mPromotionTextView;
    public View mMoreShareView;
    public StateLayout mStateLayoutView;

    /**
     * The last product from the presenter; it is null before one arrives or when none was found,
     * and share() reads it for its fallback text.
     */
    private Product product;

    @Override
    public int getLayoutId() {
        return R.layout.material_product_share_activity;
    }

    @Override
    public MaterialProductSharePresenter createPresenter() {
        return new MaterialProductSharePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.initTitleBar(mTitleBarLayout, this, getString(R.string.material_share_simple), true);
        StatusBarUtils.setStatusBarStyle(this, mTitleBarLayout, R.drawable.bzui_titlebar_background, true);
        Intent intent = getIntent();
        // The loading state stays until one of the presenter callbacks replaces it.
        mStateLayoutView.showLoading();
        // A missing extra is passed as null, and the presenter deals with it.
        mPresenter.shareProduct(intent.getStringExtra("productId"), intent.getStringExtra("skuId"), intent.getStringExtra("barcode"));
    }

    @Override
    public void setProduct(Product product) {
        // Stored before the null check, so a null result also clears any earlier product and turns
        // off share()'s name fallback.
        this.product = product;
        if (product == null) {
            mStateLayoutView.showEmpty();
            return;
        }
        mStateLayoutView.showContent();
        ImageLoader2.loadImageWithListener(product.goods_image, mProductImageView, null);
        mProductNameTextView.setText(product.goods_name);
        // goods_price goes through PriceFormatter.formatCents and is then prefixed with "￥".
        mPriceTextView.setText(String.format("￥%s", PriceFormatter.formatCents(product.goods_price)));
        mPromotionTextView.setText(product.rewardShortInfo);
        // The promotion line is hidden when the reward text is null or empty, so no blank row is
        // shown.
        mPromotionTextView.setVisibility(TextUtils.isEmpty(product.rewardShortInfo) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setMaterial(Material material) {
        // A null material or an empty intro leaves whatever text the field already holds.
        if (material != null && !TextUtils.isEmpty(material.intro)) {
            mEditText.setText(material.intro);
            // Puts the cursor after the loaded text, so further typing appends to it.
            mEditText.setSelection(mEditText.length());
        }
    }

    @Override
    public void onShareFailed() {
        // A failed load shows the error state in place of the loading state.
        mStateLayoutView.showError();
    }

    @OnClick(R2.id.iv_clear_material_content)
    public void onClearMaterialContentClick(View view) {
        // Clears only the field; share() then falls back to the product name.
        mEditText.setText("");
    }

    @OnClick(R2.id.tv_single_share)
    public void onClickSingleShare(View view) {
        share();
    }

    @OnClick(R2.id.tv_more_pic_share)
    public void onClickMorePicShare(View view) {
        // Produces the same text share as the single-share button.
        share();
    }

    /** Copies the material text and opens the share sheet with it. */
    private void share() {
        // If the field is empty and the product name is "Cup", "Cup" is shared; if the field is
        // empty and product is null, a toast is shown and nothing is shared.
        String text = mEditText.getText().toString();
        if (TextUtils.isEmpty(text) && product != null) {
            text = product.goods_name;
        }
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.material_text_desc_not_empty));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; the clipboard copy is then skipped, but the share
        // sheet still opens.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("material", text));
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the system show its app picker with this title rather than opening a
        // default app.
        startActivity(Intent.createChooser(send, getString(R.string.material_share_more)));
    }
}
