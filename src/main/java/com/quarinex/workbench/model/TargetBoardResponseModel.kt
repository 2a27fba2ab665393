/*
 * Wraps one TargetBoardResultModel in result, which stays null until it is set.
 */
package com.quarinex.workbench.model

import base.BaseModel

class TargetBoardResponseModel:BaseModel{

    var result: TargetBoardResultModel?=null

}
