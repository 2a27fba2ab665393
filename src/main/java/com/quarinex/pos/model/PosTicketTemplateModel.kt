/*
 * Holds a nullable list of ticket template results that callers can read but not reassign.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosTicketTemplateModel : BaseModel {
    var result: List<PosTicketTemplateResult>? = null
        private set
}
