/*
 * Generic response model holding one nullable result that callers can read but not set.
 */
package com.dralezo.bririrex

import model.BaseModel

class Result<T> : BaseModel {
    var result: T? = null
        private set

}
