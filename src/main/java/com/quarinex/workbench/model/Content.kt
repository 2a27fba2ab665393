/*
 * One nullable image, text, link and limitId entry, and WorkBenchModel keeps several lists of
 * these.
 */
package com.quarinex.workbench.model

import base.BaseModel

class Content : BaseModel {
    var image: String? = null
    var text: String? = null
    var link: String? = null
    //用户权限
    var limitId: String? = null
}
