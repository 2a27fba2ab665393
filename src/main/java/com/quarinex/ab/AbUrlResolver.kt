/*
 * Maps a source URL to a target URL using A/B config entries that loadAbList must store first.
 * Until then, or when abGrayFilter is null, every resolve call returns its input unchanged.
 * resolveH5, resolvePageLayout and resolveRouter each take only the stored entries of their
 * function type. For each entry inside its time window, the rule whitelist is tried, then key
 * parity, then type last digit against percent, then a comma-separated name list. The first entry
 * that passes and whose buildUrl gives a URL wins; otherwise the source URL is returned.
 */
package com.quarinex.ab

import android.text.TextUtils
import app.url.UrlInfo
import app.url.UrlUtils

/**
 * 根据 AB 配置把 sourceUrl 解析为目标 URL
 *
 * 对不同的功能类型，使用同一份配置
 *
 */
class AbUrlResolver(
    private val versionCode: Int, private val abGrayFilter: UrlInfo?,
) {

    /**
     * Set by loadAbList; resolve only reads it.
     */
    private val abHolder = AbEntityHolder()


    private fun resolve(funType: HzwFunType, sourceUrl: String?): String? {
        /**
         * 在不满足的情况下，会直接返回原来的 sourceUrl，这样不会影响原来的业务功能
         */
        val abGrayFilter = abGrayFilter ?: return sourceUrl
        if (abHolder.abList == null || abHolder.abList.isNullOrEmpty()) {
            return sourceUrl
        }

        val abFunList = abHolder.abList?.filter {
            it.funtype == funType.value
        }
        if (abFunList.isNullOrEmpty()) {
            return sourceUrl
        }


        var matchedUrl: String? = null
        for (ccsModel in abFunList) {
            if (!UrlUtils.isWithinTimeRange(ccsModel.startTime, ccsModel.endTime)) {
                continue
            }

            val rule = ccsModel.rule ?: continue

            val whitelistRules = rule.whitelist
            val specialRules = rule.special
            val name = abGrayFilter.getValue()

            // If this whitelist hit builds no URL, matchedUrl stays null and the same entry's
            // special rules are still tried.
            if (name in whitelistRules.orEmpty()) {
                matchedUrl = buildUrl(ccsModel.param, ccsModel.funtype, sourceUrl ?: "")
            }

            if (matchedUrl != null) {
                break
            }

            if (specialRules != null) {
                val key = abGrayFilter.getKey()
                val type = abGrayFilter.getType()
                val name = abGrayFilter.getName()

                /**
                 * 按 key 的奇偶匹配
                 */
                val value = specialRules.value
                // Parity counts only with a non-empty key and a non-zero value. For example, key
                // "7" with value 1 (ODD) matches, while key "8" needs 2. A key that fails toInt
                // gives no match.
                val hasParityRule = !TextUtils.isEmpty(key) && value != null && value != 0
                var isMatch = false
                if (hasParityRule) {
                    isMatch = try {
                        val sKey = key!!.toInt()
                        if (sKey % 2 != 0) {
                            value == HzwValueType.ODD.value
                        } else {
                            value == HzwValueType.EVEN.value
                        }
                    } catch (e: Exception) {
                        false
                    }
                }

                /**
                 * 按 type 的末位数字和 percent 匹配
                 */
                if (!isMatch) {
                    var percent = specialRules.percent ?: -1
                    // A null percent becomes -1 and turns this rule off. Only the last character
                    // of type counts: type ending in 3 with percent 5 matches because 3 < 5. A
                    // non-digit last character throws, and isMatch stays false.
                    val hasPercentRule = !TextUtils.isEmpty(type) && percent > 0
                    if (hasPercentRule) {
                        try {
                            val lastChar = type!!.substring(type.length - 1) // 默认为最后一位数找到
                            val toInt = lastChar.toInt()
                            isMatch = toInt < percent
                        } catch (e: Exception) {
                        }
                    }
                }

                /**
                 * 替换 isMatch
                 */
                if (!isMatch) {
                    val xlistStr = specialRules.whitelist
                    xlistStr?.let {
                        for (targetName in it.split(",")) {
                            // This name is getName(), not the getValue() used for the rule
                            // whitelist. A trimmed item matches when it contains name as a
                            // substring, not only when equal.
                            isMatch = name != null && targetName.trim().contains(name)
                            if (isMatch) {
                                break
                            }
                        }
                    }
                }
                if (isMatch) {
                    matchedUrl = buildUrl(ccsModel.param, ccsModel.funtype, sourceUrl ?: "")
                }
            }

            if (matchedUrl != null) {
                break
            }
        }
        return if (matchedUrl == null) {
            sourceUrl
        } else {
            matchedUrl
        }
    }


    /**
     * Gives a URL only when both param URLs are non-blank and curSourceUrl fits param.sourceUrl as
     * the type needs. For ROUTER the command must be the same, and for H5 the host and path; both
     * return UrlUtils.mergeQuery(curSourceUrl, desUrl). PAGE_LAYOUT needs an exact match and
     * returns desUrl as is. ACTION and any other type give null.
     */
    private fun buildUrl(
        param: KWABParamModel?, ccsFunType: Int?, curSourceUrl: String,
    ): String? {
        val sourceUrl = param?.sourceUrl ?: ""
        val desUrl = param?.desUrl ?: ""

        if (!sourceUrl.isNullOrBlank() && !desUrl.isNullOrBlank()) {
            if (ccsFunType != null && ccsFunType == (com.quarinex.ab.HzwFunType.ROUTER.value)) {
                if (UrlUtils.isSameCmdUrl(curSourceUrl, sourceUrl)) {
                    return UrlUtils.mergeQuery(curSourceUrl, desUrl)
                }
            } else if (ccsFunType != null && ccsFunType == (com.quarinex.ab.HzwFunType.H5.value)) {
                if (UrlUtils.isSameHostAndPath(curSourceUrl, sourceUrl)) {
                    return UrlUtils.mergeQuery(curSourceUrl, desUrl)
                }
            } else if (ccsFunType != null && ccsFunType == (com.quarinex.ab.HzwFunType.PAGE_LAYOUT.value)) {
                if (curSourceUrl == sourceUrl) {
                    return desUrl
                }
            }
        }
        return null
    }


    fun resolveH5(sourceUrl: String?): String? {
        return resolve(com.quarinex.ab.HzwFunType.H5, sourceUrl)
    }

    fun resolvePageLayout(sourceUrl: String?): String? {
        return resolve(com.quarinex.ab.HzwFunType.PAGE_LAYOUT, sourceUrl)
    }

    fun resolveRouter(sourceUrl: String?): String? {
        return resolve(com.quarinex.ab.HzwFunType.ROUTER, sourceUrl)
    }


    /**
     * Replaces the stored entries, so call it before any resolve. It keeps entries whose valid is
     * "1", os is 2, funtype is set and appversion passes UrlUtils.matchesVersion for versionCode.
     * A null list leaves every resolve passing its input through.
     */
    fun loadAbList(abEntityList: List<KWABModel>?) {
        abHolder.filter(abEntityList) { abModel ->
            HzwValidType.VALID.value == abModel.valid
                    && HzwOsType.ANDROID.value == abModel.os
                    && UrlUtils.matchesVersion(versionCode, abModel.appversion)
                    && abModel.funtype != null
        }
    }
}
