package com.quarinex.main.main.model

import model.BaseModel

/**
 * Main Tab Item Data Class
 */
data class MainTabItemModel(
    var iconNormal: String?,
    var iconSelected: String?,
    var resName: String?,
    var resourceId: String?,
    var url: String?,
    var resourceCode: String?
):BaseModel
