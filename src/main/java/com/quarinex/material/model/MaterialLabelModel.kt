package com.quarinex.material.model

import base.BaseModel

/**
 * Tag label; elementId defaults to empty string, elementName may be null.
 */
class MaterialLabelModel : BaseModel {
    var elementName: String? = null
    var elementId: String = ""

}
