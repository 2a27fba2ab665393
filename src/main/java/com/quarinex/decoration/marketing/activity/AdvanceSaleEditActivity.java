package com.quarinex.decoration.marketing.activity;

import com.quarinex.decoration.marketing.model.AdvanceSaleEditRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleRequest;
import com.quarinex.decoration.marketing.model.AdvanceSaleResponse;
import com.quarinex.decoration.marketing.model.RequestGoodsInfo;

import annotations.Route;

/**
 * Edits an existing presale (route "modifypresell"): the presale form of AdvanceSaleCopyActivity
 * (same views and binding), which reads the presale named by the "token" extra back (its detail)
 * and saves the changes as an update of that presale (PUT with the token) instead of a new one.
 */
@Route(path = "modifypresell")
public class AdvanceSaleEditActivity extends AdvanceSaleCopyActivity {

    @Override
    void loadSale(String token) {
        mPresenter.loadResponse(token);
    }

    @Override
    public void showResponse(AdvanceSaleResponse response) {
        showSaleDetail(response);
        // the update carries the presale's own times, as the special-sale edit's form keeps them
        getRequest().setStart_time(response.getStart_time());
        getRequest().setEnd_time(response.getEnd_time());
    }

    @Override
    void submitSale(AdvanceSaleRequest request) {
        AdvanceSaleEditRequest edit = new AdvanceSaleEditRequest();
        edit.setToken(getIntent().getExtras().getString("token"));
        edit.setGoods_name(request.getGoods_name());
        edit.setCover_img(request.getCover_img());
        edit.setSpecs(request.getSpecs());
        if (!request.getGoods().isEmpty()) {
            RequestGoodsInfo goods = request.getGoods().get(0);
            edit.setGoods_name(goods.getGoods_name());
            edit.setCover_img(goods.getCover_img());
            edit.setOriginal_price(goods.getOriginal_price());
            edit.setGoods_num(goods.getGoods_num());
        }
        edit.setStart_time(request.getStart_time());
        edit.setEnd_time(request.getEnd_time());
        edit.setUser_goods_limit(request.getUser_goods_limit());
        edit.setDisplay(request.getDisplay());
        edit.setType(request.getType());
        edit.setUse_coupon_flag(request.getUse_coupon_flag());
        edit.setExtend(request.getExtend());
        mPresenter.submitEdit(edit);
    }
}
