/*
 * Holds one measure-and-design task with its audit status and customer details, and turns the
 * designer list into a short display string of at most three names.
 */
package com.telvivio.furniture.model

import android.text.TextUtils
import base.BaseModel

class FurnitureTaskType7Model(
    var projectCode: String?,//项目编码
    var measureCode: String?,//量房码
    var planCode: String?,//核销码
    var auditStatusDesc: String?,//最新审图状态描述
    var auditStatus: String?,//最新审图状态：1通过 2不通过
    var customerName: String?,//客户姓名
    var customerPhone: String?,//联系电话
    var measureAddress: String?,//地址
    var auditCode: String?,//审图码
    var measureDate: Long?,//量房超时时间
    var designerList: List<String>?//设计师列表
): BaseModel{

    // 最多显示3个设计师，超过3个时追加"等"
    fun getDesignerMore3(): String {
        if (designerList.isNullOrEmpty()) return ""
        val stringBuffer = StringBuffer()
        // With ["A","B","C","D"], cum is 3, so "A、B、C" is built; a blank name is skipped along
        // with its separator.
        val cum = if (designerList!!.size < 3) designerList!!.size else 3
        designerList!!.subList(0, cum).forEachIndexed { index, s ->
            if (!TextUtils.isEmpty(s)) {
                stringBuffer.append(s)
                if (index != cum - 1) stringBuffer.append("、")
            }
        }
        // The 等 suffix depends only on the fourth entry being non-blank, so a blank fourth name
        // adds nothing.
        if (!TextUtils.isEmpty(designerList?.getOrNull(3))) stringBuffer.append("等")
        return stringBuffer.toString()
    }
}
