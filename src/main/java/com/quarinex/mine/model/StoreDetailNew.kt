/*
 * Response wrapper whose only content is a nullable store detail result.
 */
package com.quarinex.mine.model

import base.BaseModel

class StoreDetailNew : BaseModel {
    var result: StoreDetailNewResult? = null
}
