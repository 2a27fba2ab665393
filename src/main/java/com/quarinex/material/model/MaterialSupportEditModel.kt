package com.quarinex.material.model

import base.BaseModel

/**
 * Edit-support flags as strings; isShowBoard defaults to "0" when omitted.
 */
data class MaterialSupportEditModel(
    var isSupportEdit: String?,
    var isShowBoard: String? = "0",
) : BaseModel
