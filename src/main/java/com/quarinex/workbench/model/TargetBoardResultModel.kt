/*
 * Carries a list of data-scope strings and the TargetBoardDetailItemModel rows, both nullable.
 */
package com.quarinex.workbench.model

import base.BaseModel

class TargetBoardResultModel : BaseModel {

    var dataScope: List<String>? = null

    var detailList: List<TargetBoardDetailItemModel>? = null
}
