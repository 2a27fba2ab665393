/*
 * Lists measurement tasks page by page, each with a button that opens the project upload page. The
 * fragment supplies TaskType6Adapter, passing removeTask to BaseTaskType6And8Adapter, and has its
 * presenter load the recycler view's current page; bindTaskRow fills three label/value lines and
 * the upload route for each row.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.view.View

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.telvivio.furniture.R
import com.telvivio.furniture.adapter.BaseTaskType6And8Adapter
import com.telvivio.furniture.adapter.BaseTaskType6And8ViewHolder
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.model.FurnitureTaskType6Model
import com.telvivio.furniture.presenter.FurnitureTaskType6Presenter

import furniture.api.FurnitureUrls

import app.money.DateUtils

import annotations.Route

/**
 * Describe:量房任务列表页，可跳转项目上传
 *
 */
@Route(path = ["tabtasktype6"])
class FurnitureTaskType6Fragment : BaseFurnitureTabFragment<FurnitureTaskType6Model, FurnitureTaskType6Presenter>() {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureTaskType6Model>> = TaskType6Adapter(activity!!, ::removeTask)

    override fun loadData() {
        presenter?.loadTasks(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage)
    }

    override fun createPresenter(): FurnitureTaskType6Presenter {
        return FurnitureTaskType6Presenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class TaskType6Adapter(context: Context, callback: (FurnitureTaskRow<FurnitureTaskType6Model>) -> Unit) : BaseTaskType6And8Adapter<FurnitureTaskType6Model>(context, callback) {

        override fun bindTaskRow(viewHolder: BaseTaskType6And8ViewHolder<FurnitureTaskType6Model>, model: FurnitureTaskRow<FurnitureTaskType6Model>) {
            // Visibility is set on every bind so a rebound holder hides the fourth line and shows
            // the upload button whatever its previous row was.
            viewHolder.tvLineTitle_4.visibility = View.GONE
            viewHolder.tvLineValue_4.visibility = View.GONE
            viewHolder.tvProjectUploadBtn.visibility = View.VISIBLE

            val taskBody: FurnitureTaskType6Model? = model.taskDTO?.taskBody


            val timeValue = taskBody?.measureDate ?: 0L

            // A missing or non-positive measureDate shows an empty time instead of formatting 0;
            // for example, null gives "".
            val formatTime = if (timeValue > 0) {
                DateUtils.formatDate(taskBody?.measureDate ?: 0L)
            } else {
                ""
            }


            // Labels and values are matched by position, so both lists must keep the same order
            // and length.
            viewHolder.setLineTexts(
                arrayListOf("项目编号：", "量房编号：", "量房时间："),
                arrayListOf(taskBody?.projectCode ?: "", taskBody?.measureCode ?: "", formatTime)
            )

            // The listener is replaced on each bind and captures this row; missing codes or task
            // id go into URL_TASK_UPLOAD as empty strings, in this argument order.
            viewHolder.tvProjectUploadBtn.setOnClickListener {
                Router.getInstance().build(String.format(
                    FurnitureUrls.URL_TASK_UPLOAD,
                    taskBody?.projectCode ?: "",
                    taskBody?.measureCode ?: "",
                    model.taskDTO?.taskId ?: ""
                )).navigation(viewHolder.tvProjectUploadBtn.context)
            }

        }

    }

}
