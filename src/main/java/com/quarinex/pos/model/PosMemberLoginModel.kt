/*
 * Models a member login response: error message, return code and nullable member info.
 */
package com.quarinex.pos.model

import base.BaseModel

/**
 * 会员登录返回模型
 * */
class PosMemberLoginModel : BaseModel {
    var error_msg: String? = null
    var return_code: String? = null
    var data: MemberLoginInfo? = null
}
