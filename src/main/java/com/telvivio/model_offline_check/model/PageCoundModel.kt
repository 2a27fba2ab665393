/*
 * Serializable paging state with a count, a page index, a page size and a boolean flag. Each one
 * is nullable and read-only from outside the class.
 */
package com.telvivio.model_offline_check.model

import base.BaseModel
import java.io.Serializable

class PageCoundModel : Serializable, BaseModel{
    var count: Int? = null
        private set
    var pageIndex: Int? = null
        private set
    var pageSize: Int? = null
        private set
    var shdCount: Boolean? = null
        private set

}
