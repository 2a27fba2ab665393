/*
 * Response wrapper whose nullable result holds one UserInfoModel.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel

class UserInfoResponse: BaseModel {
    var result:UserInfoModel?=null
}
