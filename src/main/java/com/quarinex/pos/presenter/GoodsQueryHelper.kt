package com.quarinex.pos.presenter

import android.text.TextUtils
import com.quarinex.pos.util.PrintUtil

/**
 * Shared steps of the POS search boxes: resolving an entered member (uid first, else member
 * number) through the member login, and running a search only once the POS settings it needs are
 * in place. The caller's presenter is passed along with each call; the lookups run on their own.
 */
class GoodsQueryHelper {

    private val memberLogin = MemberLoginPresenter()

    /**
     * Logs the member in; success gets the member, fail the message (null fail: a toast).
     */
    fun queryMember(
        uid: String?,
        userNo: String?,
        presenter: Any?,
        success: (MemberInfoResult) -> Unit,
        fail: ((String) -> Unit)?
    ) {
        memberLogin.requestMemberLogin(userNo, uid, { success(MemberInfoResult.MemberInfoSuccess(it)) }, fail)
    }

    fun query(uid: String?, userNo: String?, presenter: Any?, success: (MemberInfoResult) -> Unit, fail: ((String) -> Unit)?) =
        queryMember(uid, userNo, presenter, success, fail)

    /** The keyword is taken as a member number. */
    fun query(keyword: String?, presenter: Any?, success: (MemberInfoResult) -> Unit) =
        queryMember(null, keyword, presenter, success, null)

    fun queryMemberInfo(uid: String?, userNo: String?, presenter: Any?, success: (MemberInfoResult) -> Unit, fail: ((String) -> Unit)?) =
        queryMember(uid, userNo, presenter, success, fail)

    fun queryMemberInfo(keyword: String?, presenter: Any?, success: (MemberInfoResult) -> Unit) =
        queryMember(null, keyword, presenter, success, null)

    /**
     * Runs action when a store is set and, if needTemplate, its goods ticket template too;
     * otherwise runs onMissing.
     */
    fun check(presenter: Any?, needTemplate: Boolean, action: () -> Unit, onMissing: () -> Unit) {
        val model = PrintUtil.getPosSettingModel()
        if (!TextUtils.isEmpty(model?.deptCode) && (!needTemplate || !TextUtils.isEmpty(model.productTemplateCode))) {
            action()
        } else {
            onMissing()
        }
    }

    fun runWithSettingCheck(presenter: Any?, needTemplate: Boolean, action: () -> Unit, onMissing: () -> Unit) =
        check(presenter, needTemplate, action, onMissing)
}
