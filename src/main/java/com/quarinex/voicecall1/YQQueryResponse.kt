/*
 * Holds a message id and a clear cause, both defaulting to empty.
 */
package com.quarinex.voicecall1

import com.quarinex.component.base.KidProguardBean

class YQQueryResponse : KidProguardBean {
    var messageId: String? = ""
    var clearCause: String? = ""
}
