/*
 * Lists task rows page by page and opens an order's detail page from each row's button. The
 * fragment supplies the adapter and has its presenter load the list's current page; the adapter
 * inflates one holder per item and passes it the row at that position. Each holder keeps its
 * latest row for the click listener set in init, and flags the row overtime by comparing two task
 * times.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.model.TabType8Model
import com.telvivio.furniture.presenter.BaseFurnitureTabView
import com.telvivio.furniture.presenter.TabType8Presenter

import app.money.DateUtils

import annotations.Route

/**
 * Describe:任务列表页，可跳转查看订单详情
 *
 */
@Route(path = ["tabtasktype5"])
class FurnitureTabType8Fragment : BaseFurnitureTabFragment<TabType8Model, TabType8Presenter>(), BaseFurnitureTabView<TabType8Model> {

    /**
     * Uses activity!!, so this throws if the fragment is not attached to an activity when the
     * adapter is requested.
     */
    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<TabType8Model>> =
        FurnitureDeliverInstallAdapter(activity!!)

    override fun loadData() {
        // Needs the fragment's view to exist; the page to load is read from the recycler view's
        // current page.
        presenter?.loadTasks(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage)
    }

    override fun createPresenter(): TabType8Presenter = TabType8Presenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class FurnitureDeliverInstallAdapter(context: Context) : KWRecyclerLoadMoreAdapter<FurnitureTaskRow<TabType8Model>>(context) {

        private val inflater = LayoutInflater.from(context)

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? FurnitureTabType8Holder)?.setData(data[dataPosition])
        }

        override fun onCreateDataViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = viewGroup.context
            val rootView = inflater.inflate(R.layout.tab_task_type_8_item, viewGroup, false)
            return FurnitureTabType8Holder(context, rootView)
        }

    }

    class FurnitureTabType8Holder(context: Context, private val rootView: View) : BaseFurnitureTabViewHolder(context, rootView) {

        /**
         * Read at click time by the listener set in init, so a recycled holder navigates for the
         * row it shows now.
         */
        private var taskRow: FurnitureTaskRow<TabType8Model>? = null

        private val timeText: TextView = rootView.findViewById(R.id.tv_time)
        private val orderIdText: TextView = rootView.findViewById(R.id.tv_order_id)
        private val detailButton: TextView = rootView.findViewById(R.id.tv_detail)
        private val overtimeTipText: TextView = rootView.findViewById(R.id.tv_overtime_tip)

        init {
            detailButton.setOnClickListener {
                // Navigation happens only from a FragmentActivity context; a missing detail URL is
                // passed as an empty string rather than skipping the call.
                if (context is FragmentActivity) {
                    Router.getInstance()
                        .build(taskRow?.taskDTO?.taskBody?.orderDetailUrl ?: "")
                        .navigation(context)
                }
            }
        }

        fun setData(model: FurnitureTaskRow<TabType8Model>?) {
            taskRow = model
            orderIdText.text = model?.taskDTO?.taskBody?.jobId ?: ""
            timeText.text = DateUtils.formatDate(model?.taskDTO?.beginTime ?: 0L)
            var isOvertime = false
            // Example: body time 1000 and task time 1500 gives -500, so the tip shows and the row
            // is selected; equal times count as not overtime. Every branch sets the tip visibility
            // because a recycled view would otherwise keep the previous row's state.
            if (model?.taskDTO?.taskBody?.currentTime != null) {
                // 任务体时间早于任务时间即视为超时
                val time = (model?.taskDTO?.taskBody?.currentTime ?: 0L).minus(
                    model?.taskDTO?.currentTime ?: 0L
                )
                if (time < 0) {
                    overtimeTipText.visibility = View.VISIBLE
                    isOvertime = true
                } else {
                    overtimeTipText.visibility = View.GONE
                }
            } else {
                overtimeTipText.visibility = View.GONE
            }

            rootView.isSelected = isOvertime
        }

    }

}
