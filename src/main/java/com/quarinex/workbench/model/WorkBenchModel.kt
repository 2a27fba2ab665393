/*
 * Holds a belongstoreonoff string and four nullable Content lists: banner, entrance, bgimage and
 * notice.
 */
package com.quarinex.workbench.model

import base.BaseModel

class WorkBenchModel : BaseModel {
    var belongstoreonoff: String? = null
    var banner: List<Content>? = null
    var entrance: List<Content>? = null
    var bgimage: List<Content>? = null
    var notice: List<Content>? = null
}
