/*
 * Goods sale screen that switches between a sale mode and a withholding mode, with the mode kept
 * in the presenter and shown by two tab labels. A tab switch is allowed only while the goods list
 * is empty, and entering withholding mode also needs the stored "yt" flag. Every accepted tab
 * switch restyles the tabs and starts a new cart session. When the presenter reports an existing
 * member cart, showSkuList asks whether to load it and first aligns the mode with that cart. A
 * preset button added in onInitViews opens the preset goods page.
 */
package com.quarinex.pos.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.shared.PrefsUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosProductSaleActivity;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.presenter.PosGoodsListContract;
import com.quarinex.pos.presenter.PosGoodsSaleListPresenter;
import com.quarinex.pos.util.PrintUtil;
import com.quarinex.router.Router;

import java.util.List;

import listener.ConfirmDialogListener;

import api.ApiPaths;

import account.PosAccountInfo;

/**
 * 商品销售界面
 */

public class PosGoodsSaleFragment extends BasePosSaleFragment<PosGoodsListContract.ProductView, PosGoodsSaleListPresenter, QueryShopCarResponse.SkuListBean> implements PosGoodsListContract.ProductView {
    /**
     * These views are filled in by PosGoodsSaleFragment_ViewBinding, not by the base binding.
     */
    @BindView(R.id.tv_sale_mode)
    public TextView tvSaleMode;
    @BindView(R.id.tv_withholding_mode)
    public TextView tvWithholdingMode;
    @BindView(R.id.sale_mode_line)
    public View saleModeLine;
    @BindView(R.id.withholding_mode_line)
    public View withholdingModeLine;

    @BindView(R.id.ll_add_click)
    public LinearLayout ll_add_click;
    @Override
    public PosGoodsSaleListPresenter createPresenter() {
        return new PosGoodsSaleListPresenter();
    }

    @Override
    public String getTicketTemplateType() {
        // Matches the check in showSkuList, which loads cart items only when the cart's template
        // type is "0".
        return "0";
    }

    /**
     * The active tab gets the highlight colour, a bold face and a visible underline. The other tab
     * gets the plain colour and face, and its line is INVISIBLE rather than GONE, so it keeps its
     * space and the tabs do not shift.
     */
    private void updateModeViews() {
        int checkedColor = ContextCompat.getColor(getContext(), R.color.pos_FE5747);
        int uncheckedColor = ContextCompat.getColor(getContext(), R.color.text_color_333333);
        if (getPresenter().ismIsWithholdingMode()) {
            tvWithholdingMode.setTextColor(checkedColor);
            withholdingModeLine.setVisibility(View.VISIBLE);
            tvWithholdingMode.setTypeface(Typeface.DEFAULT_BOLD);

            tvSaleMode.setTextColor(uncheckedColor);
            saleModeLine.setVisibility(View.INVISIBLE);
            tvSaleMode.setTypeface(Typeface.DEFAULT);
        } else {
            tvWithholdingMode.setTextColor(uncheckedColor);
            withholdingModeLine.setVisibility(View.INVISIBLE);
            tvWithholdingMode.setTypeface(Typeface.DEFAULT);

            tvSaleMode.setTextColor(checkedColor);
            saleModeLine.setVisibility(View.VISIBLE);
            tvSaleMode.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
    /**
     * Takes a View so it can serve as the click method reference in onInitViews. It sends the
     * account's posId and uId, source 1, isReturnGoods false, and isZenPin from the inherited
     * searchByCode flag.
     */
    private void openPresetGoods(View view) {
        Bundle bundle = new Bundle();

        PosAccountInfo accountInfo = PosAccountInfo.INSTANCE;
        bundle.putString("posId", accountInfo.getPosId());
        bundle.putString("uId", accountInfo.getUid());
        bundle.putInt("source", 1);
        bundle.putBoolean("isReturnGoods", false);
        bundle.putBoolean("isZenPin", searchByCode);
        Router.getInstance().build("pospresetgoods").with(bundle).navigation(mContext);
    }
    @Override
    public void showSkuList(List<QueryShopCarResponse.SkuListBean> skuListBeans, String ticketTemplateType, boolean isWithholdingMode) {
        BaseConfirmDialog.newInstance("提示", "当前会员购物车有商品，是否需要调入", false, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // True only when the presenter's mode differs from the cart's: for example,
                // presenter withholding true and cart false sets the presenter to false and
                // restyles the tabs.
                if (getPresenter().ismIsWithholdingMode() && !isWithholdingMode || !getPresenter().ismIsWithholdingMode() && isWithholdingMode) {
                    getPresenter().setWithholdingMode(isWithholdingMode);
                    refreshModeStyle(PosGoodsSaleFragment.this);
                }
                // Any other template type loads nothing and only clears the loading indicator.
                if (TextUtils.equals("0", ticketTemplateType)) {
                    getPresenter().showGoodsList(skuListBeans, ticketTemplateType);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onCancel() {
                // Declining the stored cart starts a fresh cart session instead.
                getPresenter().initCartSession();
            }
        }).show(getFragmentManager(), null);
    }

    /**
     * Casts the host activity to PosProductSaleActivity, so this fails with a ClassCastException
     * under any other host; it submits the code with the product template code from the printer
     * settings and the POS code path.
     */
    @Override
    public void applyPosCode(String code){
        ((PosProductSaleActivity) getActivity()).getPresenter()
                .submitSale(code, null, PrintUtil.getPosSettingModel().getProductTemplateCode(), ApiPaths.POS_CODE_PATH);
    }

    /**
     * Reads enabled as the withholding mode and returns when the mode is already equal, so the
     * views are only restyled on a real change. Unlike the tab listeners, this path does not check
     * the list, the "yt" flag, or start a new cart session.
     */
    @Override
    public void setInputEnabled(boolean enabled){
        if (enabled == getPresenter().ismIsWithholdingMode()){
            return;
        }
        getPresenter().setWithholdingMode(enabled);
        updateModeViews();
    }

    /**
     * Static entry point used by the anonymous listeners to restyle the tabs of a given fragment.
     */
    public static void refreshModeStyle(PosGoodsSaleFragment pf) {
        pf.updateModeViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_fragment_goods_list_new;
    }

    @Override
    public void onInitViews() {
        // Builds the preset button in code: white 15sp text, appended to the ll_add_click
        // container.
        TextView presetTextView = new TextView(mContext);
        presetTextView.setText("预置");
        presetTextView.setTextColor(Color.WHITE);
        presetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        presetTextView.setOnClickListener(this::openPresetGoods);
        ll_add_click.addView(presetTextView);

    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Debounced, so rapid repeated taps count once; tapping the sale tab while already in sale
        // mode does nothing.
        ClickUtils.applySingleDebouncing(tvSaleMode, new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (!getPresenter().ismIsWithholdingMode()) {
                    return;
                }
                // Switching is refused while the adapter holds any item, so a list is never kept
                // across modes.
                if (goodsListAdapter.getItemCount() > 0) {
                    ToastUtils.showShort("当前页面有数据，不能切换到销售模式");
                    return;
                }
                getPresenter().setWithholdingMode(false);
                refreshModeStyle(PosGoodsSaleFragment.this);
                // After the mode changes, a new cart session begins for that mode.
                getPresenter().initCartSession();
            }
        });

        ClickUtils.applySingleDebouncing(tvWithholdingMode, new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (getPresenter().ismIsWithholdingMode()) {
                    return;
                }
                if (goodsListAdapter.getItemCount() > 0) {
                    ToastUtils.showShort("当前页面有数据，不能切换到预提模式");
                    return;
                }
                // A missing "yt" preference counts as false and blocks withholding mode.
                if (!PrefsUtil.getBoolean("yt", false)) {
                    // The notice is shown on the child fragment manager and only closes itself;
                    // the mode stays unchanged.
                    ConfirmDialog.newMessagePosDialog("您当前没有预提权限，请配置权限", "完成", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager(), null);
                    return;
                }
                // Reached only when the list is empty and the flag is set; the tabs are restyled
                // before the new session starts.
                getPresenter().setWithholdingMode(true);
                refreshModeStyle(PosGoodsSaleFragment.this);
                getPresenter().initCartSession();
            }
        });
    }
}
