package com.quarinex.decoration.marketing.activity;

import com.quarinex.decoration.marketing.model.RequestGoodsInfo;
import com.quarinex.decoration.marketing.model.TemaiEditRequest;
import com.quarinex.decoration.marketing.model.TemaiRequest;

import annotations.Route;

/**
 * Edits an existing special-sale activity (route "modifytemai"): the special-sale form of
 * TeMaiCopyActivity, which loads the activity named in the extras and saves the changes.
 */
@Route(path = "modifytemai")
public class TeMaiEditActivity extends TeMaiCopyActivity {

    /**
     * Bound to the save button by the generated binding; the form wires the button again in its
     * own setup (throttled), which replaces this listener, so nothing is done here.
     */
    public void onViewClicked() {
    }

    /**
     * Saving here updates the loaded sale by its token (PUT) instead of creating a new one: the
     * checked form is sent as the update request, single goods from the form's one goods entry.
     */
    @Override
    void saveTemai() {
        TemaiRequest request = getRequest();
        TemaiEditRequest edit = new TemaiEditRequest();
        edit.setToken(getIntent().getExtras().getString("token"));
        edit.setGoods_name(request.getGoods_name());
        edit.setCover_img(request.getCover_img());
        edit.setSpecs(request.getSpecs());
        if (!request.getGoods().isEmpty()) {
            RequestGoodsInfo goods = request.getGoods().get(0);
            edit.setGoods_name(goods.getGoods_name());
            edit.setCover_img(goods.getCover_img());
            edit.setOriginal_price(goods.getOriginal_price());
            edit.setFloor_price(goods.getFloor_price());
            edit.setGoods_num(goods.getGoods_num());
        }
        edit.setStart_time(request.getStart_time());
        edit.setEnd_time(request.getEnd_time());
        edit.setUser_goods_limit(request.getUser_goods_limit());
        edit.setDisplay(request.getDisplay());
        edit.setType(request.getType());
        edit.setDelivery_type(request.getDelivery_type());
        edit.setUse_coupon_flag(request.getUse_coupon_flag());
        edit.setExtend(request.getExtend());
        mPresenter.editTemai(edit);
    }
}
