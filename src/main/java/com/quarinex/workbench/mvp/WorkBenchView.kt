/*
 * Callbacks that WorkBenchPresenter uses to push results to the workbench screen, with a show and
 * fail pair for each data source. Task counts have no fail method here, so their errors arrive
 * through the inherited showToast.
 */
package com.quarinex.workbench.mvp

import com.quarinex.common.base.BSBaseView
import com.quarinex.common.model.BaseContentEntity
import com.quarinex.workbench.model.Content
import com.quarinex.workbench.model.TargetBoardResponseModel
import com.quarinex.workbench.model.WorkBenchModel
import com.quarinex.workbench.model.WorkBenchTabCountModel

interface WorkBenchView : BSBaseView {
    fun showTargetBoard(entity: BaseContentEntity<TargetBoardResponseModel>?)
    fun showTaskCount(data: MutableList<WorkBenchTabCountModel>?)
    fun showWorkBenchCms(data: WorkBenchModel?)
    fun getWorkBenchCmsFail()
    fun getToolsFail()
    fun getTargetBoardFail()
    /**
     * The Boolean is true when any selected tool carries the price tag printing label.
     */
    fun showTools(result: Pair<MutableList<Content>, Boolean> )
}
