/*
 * Screen callbacks for the to-manage list: either the extracted members or an error message.
 */
package com.quarinex.workbench.mvp

import com.quarinex.common.base.BSBaseView
import com.quarinex.workbench.model.ToManageList

interface ToManageListView : BSBaseView {
    fun showError(message: String?)
    fun showMemberList(result: List<ToManageList.MemberListBean>)
}
