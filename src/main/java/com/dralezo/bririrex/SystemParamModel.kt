/*
 * Response model holding one nullable string paramValue that callers can read but not set.
 */
package com.dralezo.bririrex

import model.BaseModel

class SystemParamModel : BaseModel {
    var paramValue: String? = null
        private set
}
