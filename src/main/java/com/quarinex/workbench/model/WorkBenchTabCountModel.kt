package com.quarinex.workbench.model

import base.BaseModel

/**   tab的数量显示
 * **/

data class WorkBenchTabCountModel(
    // 分类id
    var categoryId: String? = null,
    //等待描述
    var waitDesc: String? = null,
    //等待标记
    var showIndex: String? = null,
    //数量
    var count: String? = null
) : BaseModel
