/*
 * Holds one packaging of a goods item: its barcode, measure unit, conversion rate, origin, spec
 * and whether it is a whole pack, tagged with platform_num and goods_code. All values are Strings,
 * including the rate, so callers parse pack_rate themselves.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

public class PackBarCodeModel implements BaseModel {
    //门店code
    public String platform_num;
    //商品code
    public String goods_code;
    //包装id
    public String pack_id;
    //条码
    public String bar_code;
    //计量单位
    public String measure_unit;
    //换算率
    public String pack_rate;
    //产地
    public String prod_area;
    //规格型号
    public String goods_spec;
    //是否整包
    public String is_whole_pack;

    /**
     * Arguments follow field declaration order, nine Strings in all; because the types match, a
     * misplaced argument still compiles, so pack_id and bar_code must not be swapped.
     */
    public PackBarCodeModel(String platform_num, String goods_code,
            String pack_id, String bar_code, String measure_unit,
            String pack_rate, String prod_area, String goods_spec,
            String is_whole_pack) {
        this.platform_num = platform_num;
        this.goods_code = goods_code;
        this.pack_id = pack_id;
        this.bar_code = bar_code;
        this.measure_unit = measure_unit;
        this.pack_rate = pack_rate;
        this.prod_area = prod_area;
        this.goods_spec = goods_spec;
        this.is_whole_pack = is_whole_pack;
    }

    public String getBar_code() {
        return bar_code;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public String getIs_whole_pack() {
        return is_whole_pack;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public String getPack_id() {
        return pack_id;
    }

    /**
     * Returns the rate as raw text; a non-numeric value fails only where the caller converts it.
     */
    public String getPack_rate() {
        return pack_rate;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    public String getProd_area() {
        return prod_area;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setIs_whole_pack(String is_whole_pack) {
        this.is_whole_pack = is_whole_pack;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public void setPack_id(String pack_id) {
        this.pack_id = pack_id;
    }

    public void setPack_rate(String pack_rate) {
        this.pack_rate = pack_rate;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public void setProd_area(String prod_area) {
        this.prod_area = prod_area;
    }

    /**
     * Leaves every field null, for code that fills the object afterwards.
     */
    public PackBarCodeModel() {
    }
}
