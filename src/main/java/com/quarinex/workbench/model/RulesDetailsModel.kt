/*
 * Three read-only text values that start as an empty string rather than null.
 */
package com.quarinex.workbench.model

import base.BaseModel

class RulesDetailsModel : BaseModel {
    val opportunitytext1: String? = ""

    val opportunitytext2: String? = ""

    val opportunitytext3: String? = ""
}
