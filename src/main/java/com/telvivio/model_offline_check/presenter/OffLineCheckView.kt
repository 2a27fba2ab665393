package com.telvivio.model_offline_check.presenter

import com.quarinex.common.base.BSBaseView
import com.telvivio.model_offline_check.daomodel.CheckSaveModel
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.model.PlanListModel
import com.telvivio.model_offline_check.model.UserInfoModel

/**
 * The screens of the offline stock count, as OffLineCheckPresenter reports to them.
 */
interface OffLineCheckView : BSBaseView {

    /** The server accepted the app time: go on with the picked plan. */
    fun showData(dataModel: DataModel)

    fun getDefaultPlanData()

    fun showPlanList(data: PlanListModel)

    /** Address of the offline data zip to download. */
    fun showH5Page(url: String?)

    /** All count sheets are uploaded. */
    fun showEmptyPlan()

    /** One count sheet is uploaded. */
    fun showSaveResult(model: CheckSaveModel)

    fun showReplayTasks(model: ArrayList<RePlayTaskModel>?)

    fun showLoading()

    fun hideLoading()

    /** State of the plan ("0", "1" open; above closed or voided). */
    fun showStatus(states: String)

    fun showUserInfo(data: UserInfoModel?)

    /** A sheet upload failed. */
    fun onUploadFailed() {}
}
