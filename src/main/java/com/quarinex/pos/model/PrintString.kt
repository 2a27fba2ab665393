/*
 * Wraps one text value to be printed, empty by default.
 */
package com.quarinex.pos.model

import base.BaseModel

class PrintString : BaseModel {
    //打印内容
    var printtext: String? = ""
}
