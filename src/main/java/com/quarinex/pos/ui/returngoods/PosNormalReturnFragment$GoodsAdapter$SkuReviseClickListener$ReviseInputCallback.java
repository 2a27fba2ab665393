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
        // Empty input or a literal "0" is dropped, so this path never sets the amount to zero.
        // Text such as "00" still passes this check.
        if (TextUtils.isEmpty(cont) || TextUtils.equals("0", cont)) return;
        PosNormalReturnFragment.changeGoodsAmount(clickListener.goodsAdapter.fragment,
                clickListener.sku, Integer.valueOf(cont));
    }

    @Override
    public void onCancel() {

    }
}
