/*
 * Wraps the per-order results of a work-order creation call.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosCreateWorkOrderResponse : BaseModel {
    val result: List<PosCreateWorkOrderResult>? = null
}
