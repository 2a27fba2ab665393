/*
 * Closed result type; its one shown case carries member login info.
 */
package com.quarinex.pos.presenter

import com.quarinex.pos.model.MemberLoginInfo

sealed class MemberInfoResult {

    data class MemberInfoSuccess(var model: MemberLoginInfo): MemberInfoResult()
}
