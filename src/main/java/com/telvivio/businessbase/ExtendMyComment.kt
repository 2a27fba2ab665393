/*
 * Extension payload carrying just one nullable name.
 */
package com.telvivio.businessbase

import model.BaseModel

/**
 * 评论内容扩展
 */
class ExtendMyComment : BaseModel {
    var name: String? = null
}
