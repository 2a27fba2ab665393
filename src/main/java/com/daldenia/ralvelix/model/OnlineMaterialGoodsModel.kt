/*
 * Carries one goods entry for online material, with display text, ids and prices kept as strings,
 * plus its promotions as OnlineMaterialGoodsPromotionModel items; the three counters read back "0"
 * in place of null or empty.
 */
package com.daldenia.ralvelix.model

import android.text.TextUtils
import base.BaseModel

class OnlineMaterialGoodsModel : BaseModel {
    var cover: String? = null
    var onlineTitle: String? = null
    var skuName: String? = null
    var inviteNewerCount: String? = null//邀请新人
        get() {
            // TextUtils.isEmpty is true for both null and "", so either reads as "0", while "12"
            // or " " pass through unchanged; scanCount and shareCount follow the same rule.
            return if (TextUtils.isEmpty(field)) {
                "0"
            } else {
                field
            }
        }
    var scanCount: String? = null //浏览
        get() {
            return if (TextUtils.isEmpty(field)) {
                "0"
            } else {
                field
            }
        }
    var shareCount: String? = null//分享
        get() {
            return if (TextUtils.isEmpty(field)) {
                "0"
            } else {
                field
            }
        }
    var categoryId: String? = null
    var contentSubType: String? = null
    var productId: String? = null
    var skuId: String? = null
    var promotionPrice: String? = null
    var salePrice: String? = null//销售价
    var promotionList: List<OnlineMaterialGoodsPromotionModel>? = null
    var brandId: String? = null
    var itemPmPriceName: String? = null
    var erpCode: String? = null
}
