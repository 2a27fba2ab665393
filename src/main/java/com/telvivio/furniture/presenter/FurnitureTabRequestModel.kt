/*
 * Holds paged task query fields; status, custom-info flag and page size default to string values.
 */
package com.telvivio.furniture.presenter

import model.BaseModel

data class FurnitureTabRequestModel(
    var taskTypeIdList: List<String>,
    var pageId: String,
    var taskStatus: String = "ING",
    var containCustomInfo: String = "true",
    var pageSize: String = "10"
) : BaseModel
