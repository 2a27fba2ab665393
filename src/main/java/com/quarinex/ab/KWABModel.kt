package com.quarinex.ab

import model.BaseModel

/**
 * One AB entry; every field is nullable, so entries missing os, valid or funtype are dropped by
 * loadAbList.
 */
class KWABModel : BaseModel {

    /**
     * app 版本号
     */
    var appversion: String? = null

    /**
     * ab_type
     */
    var type: Int? = null

    /**
     * ab_os 2 安卓， 1 ios
     */
    var os: Int? = null

    /**
     * ab_funtype 1 页面布局 2 action 事件 3 路由 4 h5
     */
    var funtype: Int? = null

    /**
     * ab_id
     */
    var abid: String? = null

    /**
     * 开始时间
     */
    var startTime: String? = null

    /**
     * 结束时间
     */
    var endTime: String? = null

    /**
     * 是否有效  1:有效，0:无效
     */
    var valid: String? = null

    /**
     * 参数值
     */
    var param: KWABParamModel? = null

    /**
     * 具体的规则参数
     */
    var rule: KWABRuleModel? = null

    override fun toString(): String {
        return "KWABModel(appversion=$appversion, type=$type, os=$os, funtype=$funtype, abid=$abid, startTime=$startTime, endTime=$endTime, valid=$valid, param=$param, rule=$rule)"
    }


}
