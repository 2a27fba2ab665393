/*
 * Handles a tap on a returned item's quantity: when the sku's revise number is zero it shows a
 * toast and stops; otherwise it opens a number input dialog bounded by a RangeFilter from 0 to the
 * fragment's maximum bill amount, and ReviseInputCallback applies the confirmed value.
 */
package com.quarinex.pos.ui.returngoods;

import android.view.View;

import app.input.RangeFilter;

import com.quarinex.pos.dialog.PosInputDialog;
import com.quarinex.pos.model.QueryShopCarResponse;

class PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener implements View.OnClickListener {

    public final QueryShopCarResponse.SkuListBean sku;

    public final PosNormalReturnFragment.GoodsAdapter goodsAdapter;

    public PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener(PosNormalReturnFragment.GoodsAdapter adapter, QueryShopCarResponse.SkuListBean sku) {
        this.goodsAdapter = adapter;
        this.sku = sku;
    }

    @Override
    public void onClick(View view) {
        if (sku.getReviseNum() == 0) {
            goodsAdapter.fragment.showToast("商品数量无法修改");
            return;
        }
        // The callback receives this listener so it can reach sku and the fragment when the user
        // confirms.
        PosInputDialog.newInstanceWithFilter("退货数量", "请输入退货数量", "number", new RangeFilter(0, PosNormalReturnFragment.getMaxBillAmount(goodsAdapter.fragment)), new PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener$ReviseInputCallback(PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener.this))
                .show(goodsAdapter.fragment.getActivity().getSupportFragmentManager(), null);
    }
}
