/*
 * Rule data for AbUrlResolver.resolve. The whitelist list is checked first for an exact value,
 * then the special parity, percent and comma-separated name rules, in that order. Any one passing
 * selects the entry, and a null percent is treated as -1, which turns that rule off.
 */
package com.quarinex.ab

import model.BaseModel

class KWABRuleModel : BaseModel {

    /**
     * 1、按用户白名单分流
     */
    var whitelist: List<String>? = null

    /**
     * 特别规则
     *
     */
    var special: KWABRuleSpecialModel? = null

    class KWABRuleSpecialModel : BaseModel {

        /**
         * 2、按奇偶分流
         * value=1 奇数 2 偶数
         */
        var value: Int? = null

        /**
         * 3、按概率分流  末位数字小于 percent 时命中
         * percent<=0时，说明没有特别的规则
         */
        var percent: Int? = null

        /**
         * 4、按逗号分隔的名单分流
         */
        var whitelist: String? = null

        override fun toString(): String {
            return "KWABRuleSpecialModel(value=$value, percent=$percent, whitelist=$whitelist)"
        }
    }

    override fun toString(): String {
        return "KWABRuleModel(whitelist=$whitelist, special=$special)"
    }
}
