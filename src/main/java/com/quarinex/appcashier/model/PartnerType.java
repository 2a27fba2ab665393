package com.quarinex.appcashier.model;

import base.BaseModel;

/**
 * 商城1 扫码2 小店3 社交6 附近401 keywallet1000
 */

public interface PartnerType extends BaseModel {

    /**
     * String codes matching the numbers in the class comment, e.g. WALLET is "1000".
     */
    String B2C = "1";
    String SCAN = "2";
    String SHOP = "3";
    String SOCIAL = "6";
    String NEARBY = "401";
    String WALLET = "1000";
}
