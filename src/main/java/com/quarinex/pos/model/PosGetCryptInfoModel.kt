package com.quarinex.pos.model

import base.BaseModel

/**
 * 加密信息模型
 */
data class PosGetCryptInfoModel(
    var code: String?,//调用结果
    var message: String?,//消息描述
    var crptVersion: String?,//加密密钥版本号
    var secretkey: String?// 加密密钥
) : BaseModel
