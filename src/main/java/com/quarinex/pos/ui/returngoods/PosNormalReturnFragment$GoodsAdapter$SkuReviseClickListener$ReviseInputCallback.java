package com.quarinex.pos.ui.returngoods;

import android.text.TextUtils;

import inputdialog.CountInputCallback;

/**
 * 商品修改调用回调
 */

class PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener$ReviseInputCallback implements CountInputCallback {

    public final PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener clickListener;

    public PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener$ReviseInputCallback(PosNormalReturnFragment$GoodsAdapter$SkuReviseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm(String cont) {
        // Empty input or a value of zero is dropped, so this path never sets the amount to zero.
        // Text such as "00" is checked by its parsed value.
        if (TextUtils.isEmpty(cont)) return;
        int amount = Integer.valueOf(cont);
        if (amount == 0) return;
        PosNormalReturnFragment.changeGoodsAmount(clickListener.goodsAdapter.fragment,
                clickListener.sku, amount);
    }

    @Override
    public void onCancel() {

    }
}
