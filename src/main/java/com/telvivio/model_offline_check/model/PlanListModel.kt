/*
 * Serializable page of DataModel records plus optional paging info.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel
import java.io.Serializable

class PlanListModel: Serializable,BaseModel {
    /**
     * Never null and starts empty; the reference can't be replaced, but its contents can change.
     */
    val list= ArrayList<DataModel>()
    var pageCond:PageCoundModel?=null
        private set
}
