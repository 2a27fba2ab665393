/*
 * URL pair for buildUrl: the current URL is compared with sourceUrl, and desUrl forms the result.
 */
package com.quarinex.ab

import model.BaseModel

class KWABParamModel : BaseModel {

    var actionPath: String? = null
    var sourceUrl: String? = null
    var desUrl: String? = null

    override fun toString(): String {
        return "KWABParamModel(actionPath=$actionPath, sourceUrl=$sourceUrl, desUrl=$desUrl)"
    }
}
