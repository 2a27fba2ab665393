/*
 * Response wrapper carrying one nullable string result that any code can write.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel

class DownZipResponse: BaseModel {
    var result:String?=null
}
