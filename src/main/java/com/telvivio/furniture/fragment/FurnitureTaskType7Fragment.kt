/*
 * Shows one tab of furniture tasks: it gives the base tab fragment an adapter, a presenter and a
 * page-loading hook, and binds each task row according to its task type. loadData sends the list
 * view's current page to the presenter. The nested adapter reads each row's taskType string ("10",
 * "11" or "12") to choose the button, the status icon and four label/value lines. A click on the
 * button then opens an edit or audit page through the Router, with URL arguments taken from the
 * row's task body.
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
import com.telvivio.furniture.model.FurnitureTaskType7Model
import com.telvivio.furniture.presenter.FurnitureTaskType7Presenter

import furniture.api.FurnitureUrls

import app.money.DateUtils

import annotations.Route

@Route(path = ["tabtasktype7"])
class FurnitureTaskType7Fragment : BaseFurnitureTabFragment<FurnitureTaskType7Model, FurnitureTaskType7Presenter>() {

    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureTaskType7Model>> {
        // activity!! throws if the fragment is not attached, so the adapter can only be built
        // while it is; removeTask is passed as the row callback.
        return TaskType7Adapter(activity!!, ::removeTask)
    }

    override fun loadData() {
        // The page number comes from the BBSRecyclerView, so paging state lives in the view;
        // view!! throws if it is called before the view exists or after it is destroyed.
        presenter?.loadTasks(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage)
    }

    override fun createPresenter(): FurnitureTaskType7Presenter {
        return FurnitureTaskType7Presenter()
    }

    class TaskType7Adapter(context: Context, callback: (row: FurnitureTaskRow<FurnitureTaskType7Model>) -> Unit) : BaseTaskType6And8Adapter<FurnitureTaskType7Model>(context, callback) {

        /**
         * Each known branch sets both buttons' visibility because holders are reused; a taskType
         * other than 10, 11 or 12 resets nothing, so that row keeps the texts and icon of whatever
         * row the holder showed before.
         */
        override fun bindTaskRow(viewHolder: BaseTaskType6And8ViewHolder<FurnitureTaskType7Model>, model: FurnitureTaskRow<FurnitureTaskType7Model>) {
            val content = model.taskDTO?.taskBody
            viewHolder.ivProjectStatus.visibility = View.VISIBLE
            // A null, zero or negative measureDate gives an empty string, so the line shows only
            // its label; for example null becomes 0L and then "".
            val measureDate = if ((content?.measureDate ?: 0L) > 0) {
                DateUtils.formatDate(content?.measureDate ?: 0L)      //量房时间
            } else ""
            when (model.taskDTO?.taskType) {
                "10" -> {  //待审核方案
                    viewHolder.tvProjectUploadBtn.text = "审核方案"
                    viewHolder.tvProjectUploadBtn.visibility = View.VISIBLE
                    viewHolder.tvIKnow.visibility = View.GONE
                    viewHolder.ivProjectStatus.setImageResource(R.drawable.furniture_wait_examine)
                    // Only this branch shows the designer line, with the value from
                    // getDesignerMore3, whose code is not part of this file.
                    viewHolder.setLineTexts(arrayListOf("项目编号：", "方案编号：", "量房时间：", "设计师："), arrayListOf(content?.projectCode ?: "", content?.planCode ?: "", measureDate, content?.getDesignerMore3() ?: ""))
                }
                "11" -> {  //方案审核通过
                    viewHolder.tvIKnow.visibility = View.VISIBLE
                    viewHolder.tvProjectUploadBtn.visibility = View.GONE
                    viewHolder.ivProjectStatus.setImageResource(R.drawable.furniture_pass)
                    viewHolder.setLineTexts(arrayListOf("项目编号：", "量房编号：", "方案编号：", "量房时间："), arrayListOf(content?.projectCode ?: "", content?.measureCode ?: "", content?.planCode ?: "", measureDate))
                }
                "12" -> {  //方案审核不通过，重新编辑
                    viewHolder.tvProjectUploadBtn.text = "编辑方案"
                    viewHolder.tvProjectUploadBtn.visibility = View.VISIBLE
                    viewHolder.tvIKnow.visibility = View.GONE
                    viewHolder.ivProjectStatus.setImageResource(R.drawable.furniture_not_pass)
                    viewHolder.setLineTexts(arrayListOf("项目编号：", "量房编号：", "方案编号：", "量房时间："), arrayListOf(content?.projectCode ?: "", content?.measureCode ?: "", content?.planCode ?: "", measureDate))
                }
            }
            // The listener is set again on every bind so that it captures this row's model; type
            // "11" hides the button, and any other type does nothing on click.
            viewHolder.tvProjectUploadBtn.setOnClickListener {
                when (model.taskDTO?.taskType) {
                    "12" -> {  //重新编辑
                        navigateToEdit(viewHolder.tvProjectUploadBtn.context, model)
                    }
                    "10" -> {  //审核
                        navigateToAudit(viewHolder.tvProjectUploadBtn.context, model)
                    }
                }
            }
        }

        private fun navigateToEdit(context: Context, model: FurnitureTaskRow<FurnitureTaskType7Model>) {
            // The format arguments are plan code, task id and measure code, in that order; missing
            // values become empty strings in the URL.
            Router.getInstance()
                    .build(String.format(FurnitureUrls.URL_TASK_EDIT, model.taskDTO?.taskBody?.planCode ?: "", model.taskDTO?.taskId
                            ?: "", model.taskDTO?.taskBody?.measureCode ?: ""))
                    .navigation(context)
        }

        private fun navigateToAudit(context: Context, model: FurnitureTaskRow<FurnitureTaskType7Model>) {
            Router.getInstance()
                    .build(String.format(FurnitureUrls.URL_TASK_AUDIT, model.taskDTO?.taskBody?.planCode ?: "", model.taskDTO?.taskId ?: ""))
                    .navigation(context)
        }
    }
}
