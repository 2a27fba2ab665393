/*
 * Poster style settings: posterStyle reads as "middle" when null or empty, and showLogo starts as
 * true.
 */
package com.daldenia.ralvelix.model

import android.text.TextUtils
import base.BaseModel

/**
 * 分享海报发放对象
 * @property posterStyle String?
 * @property showLogo Boolean?
 */
class OnlinePosterStyleModel : BaseModel {
    var posterStyle: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) {
                "middle"
            } else {
                field
            }
        }
    var showLogo: Boolean? = true //是否显示门店Logo
    var showShareName: String? = null
        get() {
            // Kept as text, so a null or empty value reads as the string "true", not a Boolean.
            return if (TextUtils.isEmpty(field)) {
                "true"
            } else {
                field
            }
        }
}
