/*
 * Holds one goods item's master data for a store: identifiers, barcode, units, prices, tax rates,
 * five category levels and several status flags. Every field is a public String, so prices, rates
 * and flags are kept as text, and any numeric or yes/no meaning is worked out by the code that
 * reads them. An instance is built either with the 41-argument constructor or with the empty
 * constructor followed by setters or direct field writes. Nothing validates, trims or converts the
 * values, so nulls pass through unchanged.
 */
package com.telvivio.model_offline_check.daomodel;

import base.BaseModel;

/**
 * The public fields and the setters write the same state, so a value set one way is seen the other
 * way; the getters and setters are plain reads and writes with no logic of their own.
 */
public class GoodsDetailsModel implements BaseModel {
    //门店code
    public String platform_num;
    //商品skuid
    public String skuid;
    //商品code
    public String goods_code;
    //商品货号
    public String goods_no;
    //商品名称
    public String goods_name;
    //商品品牌
    public String brand_code;
    //条码
    public String bar_code;
    //基础单位
    public String base_unit;
    //销项税率
    public String sale_tax_rate;
    //商品类型
    public String goods_type;
    //保质期
    public String durability;
    //进项税率
    public String purch_tax_rate;
    //规格小数位
    public String is_decimal_control;
    //规格型号
    public String goods_spec;
    //采购价
    public String purch_price;
    //零售价
    public String sale_price;
    //拆零系数（换算率）
    public String whole_pack_rate;
    //计量属性：首位显示最小单位, 第２位显示拆零单位, 第３位显示标准规格
    public String mesureproperty;
    //品类
    public String category_code;
    //品类名称
    public String category_name;
    //品牌名称
    public String brand_name;
    //赠品策略
    public String is_gift;
    //是否批号管理
    public String isperiodbatch;
    //销售模式
    public String sale_mod;
    //一级品类
    public String category_code1;
    /**
     * Paired with category_code1; the constructor takes each numbered code immediately followed by
     * its name, from level one through level five.
     */
    public String category_name1;
    //二级品类
    public String category_code2;
    /**
     * Level two name, taken in the constructor right after category_code2, as the 26th argument.
     */
    public String category_name2;
    //三级品类
    public String category_code3;
    /**
     * Level three name; the unnumbered category_name is a separate field that the constructor
     * takes much later, not one of these five levels.
     */
    public String category_name3;
    //四级品类
    public String category_code4;
    /**
     * Level four name, set from the 30th constructor argument.
     */
    public String category_name4;
    //五级品类
    public String category_code5;
    /**
     * Level five name, the 32nd constructor argument; brand_name and category_name follow it as
     * the 33rd and 34th.
     */
    public String category_name5;

    //sku_state商品状态
    public String sku_state;
    //		七天清退期状态编码
    public String workstatecode;
    //租借期 状态编码 1-借用期 2-寄售期
    public String circulationmodecode;
    //本店价
    public String storePrice;
    // 是否为样品 1：是 0 否
    public String is_sample;
    //是否试用 1：是 0 否
    public String is_trial;
    //是否领用品：1 领用品0：不是
    public String isSubsidiary;


    /**
     * Takes 41 Strings in an order that differs from the field declarations: category_code is the
     * 12th argument, between durability and purch_tax_rate, while brand_name and category_name
     * come 33rd and 34th, after the five category levels. Because every parameter is a String, a
     * caller who follows the field list instead still compiles and silently stores values in the
     * wrong fields; for example, passing purch_tax_rate 12th would put it in category_code. Match
     * arguments to this parameter list, and update every call site together if a parameter is
     * added or moved.
     */
    public GoodsDetailsModel(String platform_num,String skuid, String goods_code, String goods_no, String goods_name, String brand_code, String bar_code, String base_unit, String sale_tax_rate, String goods_type, String durability, String category_code, String purch_tax_rate, String is_decimal_control, String goods_spec, String purch_price, String sale_price, String whole_pack_rate, String mesureproperty, String is_gift, String isperiodbatch, String sale_mod, String category_code1, String category_name1, String category_code2, String category_name2, String category_code3, String category_name3, String category_code4, String category_name4, String category_code5, String category_name5, String brand_name, String category_name, String sku_state, String workstatecode, String circulationmodecode, String storePrice, String is_sample, String is_trial, String isSubsidiary) {
        this.platform_num = platform_num;
        this.skuid = skuid;
        this.goods_code = goods_code;
        this.goods_no = goods_no;
        this.goods_name = goods_name;
        this.brand_code = brand_code;
        this.bar_code = bar_code;
        this.base_unit = base_unit;
        this.sale_tax_rate = sale_tax_rate;
        this.goods_type = goods_type;
        this.durability = durability;
        // Set from the 12th argument, although the field is declared after mesureproperty.
        this.category_code = category_code;
        this.purch_tax_rate = purch_tax_rate;
        this.is_decimal_control = is_decimal_control;
        this.goods_spec = goods_spec;
        this.purch_price = purch_price;
        this.sale_price = sale_price;
        this.whole_pack_rate = whole_pack_rate;
        this.mesureproperty = mesureproperty;
        this.is_gift = is_gift;
        this.isperiodbatch = isperiodbatch;
        this.sale_mod = sale_mod;
        this.category_code1 = category_code1;
        this.category_name1 = category_name1;
        this.category_code2 = category_code2;
        this.category_name2 = category_name2;
        this.category_code3 = category_code3;
        this.category_name3 = category_name3;
        this.category_code4 = category_code4;
        this.category_name4 = category_name4;
        this.category_code5 = category_code5;
        this.category_name5 = category_name5;
        // brand_name arrives as the 33rd argument, far from brand_code, which is the 6th.
        this.brand_name = brand_name;
        // category_name is the 34th argument, after category_name5, and is distinct from the five
        // numbered levels.
        this.category_name = category_name;
        this.sku_state = sku_state;
        this.workstatecode = workstatecode;
        this.circulationmodecode = circulationmodecode;
        // storePrice is kept apart from sale_price and purch_price; the constructor sets all three
        // independently and nothing here relates them.
        this.storePrice = storePrice;
        this.is_sample = is_sample;
        this.is_trial = is_trial;
        // isSubsidiary is the last argument; like storePrice it uses camel case instead of
        // underscores, which matters to any code that maps these fields by name.
        this.isSubsidiary = isSubsidiary;
    }

    /**
     * Getters return the fields as stored and supply no defaults, so a field that was never set
     * returns null.
     */
    public String getBar_code() {
        return bar_code;
    }

    public String getBase_unit() {
        return base_unit;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_code1() {
        return category_code1;
    }

    public String getCategory_code2() {
        return category_code2;
    }

    public String getCategory_code3() {
        return category_code3;
    }

    public String getCategory_code4() {
        return category_code4;
    }

    public String getCategory_code5() {
        return category_code5;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_name1() {
        return category_name1;
    }

    public String getCategory_name2() {
        return category_name2;
    }

    public String getCategory_name3() {
        return category_name3;
    }

    public String getCategory_name4() {
        return category_name4;
    }

    public String getCategory_name5() {
        return category_name5;
    }

    public String getCirculationmodecode() {
        return circulationmodecode;
    }

    public String getDurability() {
        return durability;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getIsSubsidiary() {
        return isSubsidiary;
    }

    /**
     * Returns the decimal-control setting as stored text; no parsing happens here.
     */
    public String getIs_decimal_control() {
        return is_decimal_control;
    }

    public String getIs_gift() {
        return is_gift;
    }

    public String getIs_sample() {
        return is_sample;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public String getIsperiodbatch() {
        return isperiodbatch;
    }

    /**
     * Returns the measure property text unchanged; splitting it into the positions described at
     * the field is left to callers.
     */
    public String getMesureproperty() {
        return mesureproperty;
    }

    public String getPlatform_num() {
        return platform_num;
    }

    /**
     * Prices come back as raw text, so they must be parsed before they are compared or added;
     * string comparison would put "10" before "9".
     */
    public String getPurch_price() {
        return purch_price;
    }

    public String getPurch_tax_rate() {
        return purch_tax_rate;
    }

    public String getSale_mod() {
        return sale_mod;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_tax_rate() {
        return sale_tax_rate;
    }

    public String getSku_state() {
        return sku_state;
    }

    public String getSkuid() {
        return skuid;
    }

    public String getStorePrice() {
        return storePrice;
    }

    /**
     * whole_pack_rate is also text; callers must parse it before using it as a conversion factor.
     */
    public String getWhole_pack_rate() {
        return whole_pack_rate;
    }

    public String getWorkstatecode() {
        return workstatecode;
    }

    /**
     * Setters only assign and perform no checks, so passing null clears a field.
     */
    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setBase_unit(String base_unit) {
        this.base_unit = base_unit;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public void setCategory_code1(String category_code1) {
        this.category_code1 = category_code1;
    }

    public void setCategory_code2(String category_code2) {
        this.category_code2 = category_code2;
    }

    public void setCategory_code3(String category_code3) {
        this.category_code3 = category_code3;
    }

    public void setCategory_code4(String category_code4) {
        this.category_code4 = category_code4;
    }

    public void setCategory_code5(String category_code5) {
        this.category_code5 = category_code5;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_name1(String category_name1) {
        this.category_name1 = category_name1;
    }

    public void setCategory_name2(String category_name2) {
        this.category_name2 = category_name2;
    }

    public void setCategory_name3(String category_name3) {
        this.category_name3 = category_name3;
    }

    public void setCategory_name4(String category_name4) {
        this.category_name4 = category_name4;
    }

    public void setCategory_name5(String category_name5) {
        this.category_name5 = category_name5;
    }

    public void setCirculationmodecode(String circulationmodecode) {
        this.circulationmodecode = circulationmodecode;
    }

    public void setDurability(String durability) {
        this.durability = durability;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setIsSubsidiary(String isSubsidiary) {
        this.isSubsidiary = isSubsidiary;
    }

    public void setIs_decimal_control(String is_decimal_control) {
        this.is_decimal_control = is_decimal_control;
    }

    public void setIs_gift(String is_gift) {
        this.is_gift = is_gift;
    }

    public void setIs_sample(String is_sample) {
        this.is_sample = is_sample;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public void setIsperiodbatch(String isperiodbatch) {
        this.isperiodbatch = isperiodbatch;
    }

    public void setMesureproperty(String mesureproperty) {
        this.mesureproperty = mesureproperty;
    }

    public void setPlatform_num(String platform_num) {
        this.platform_num = platform_num;
    }

    public void setPurch_price(String purch_price) {
        this.purch_price = purch_price;
    }

    public void setPurch_tax_rate(String purch_tax_rate) {
        this.purch_tax_rate = purch_tax_rate;
    }

    public void setSale_mod(String sale_mod) {
        this.sale_mod = sale_mod;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_tax_rate(String sale_tax_rate) {
        this.sale_tax_rate = sale_tax_rate;
    }

    public void setSku_state(String sku_state) {
        this.sku_state = sku_state;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setStorePrice(String storePrice) {
        this.storePrice = storePrice;
    }

    public void setWhole_pack_rate(String whole_pack_rate) {
        this.whole_pack_rate = whole_pack_rate;
    }

    public void setWorkstatecode(String workstatecode) {
        this.workstatecode = workstatecode;
    }

    /**
     * Leaves all 41 fields null, for code that creates the object first and fills it later through
     * setters or fields.
     */
    public GoodsDetailsModel() {
    }
}
