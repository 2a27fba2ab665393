/*
 * Shared base for paged task-list tabs: subclasses supply a row adapter and a loadData request,
 * and this class wires them into a load-more list view. Loading starts when the activity is
 * created and repeats on each load-more callback. The presenter answers through setData or
 * showError, which pass the outcome to the list's execute listener. removeTask asks the presenter
 * to complete a task and, on success, drops the row from the adapter data and posts a count event.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import furniture.api.FurnitureUrls
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerBinder
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.presenter.BaseFurnitureTabPresenter
import com.telvivio.furniture.presenter.BaseFurnitureTabView
import kotlinx.android.synthetic.main.furniture_tab_recycler_view.*
import util.DensityUtil

/**
 * Model is the payload inside each FurnitureTaskRow; P is the presenter that loads pages of rows
 * and completes tasks.
 */
abstract class BaseFurnitureTabFragment<Model : Any, P : BaseFurnitureTabPresenter<Model>> :
    BSBaseFragment<BaseFurnitureTabView<Model>, P>(), BaseFurnitureTabView<Model> {


    /**
     * Called from initRecyclerView each time the view is created; the adapter's data list is what
     * removeTask later edits.
     */
    abstract fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<Model>>

    /**
     * Runs on activity creation and on every load-more event, and its result must come back
     * through setData or showError.
     */
    abstract fun loadData()

    override fun getLayoutId(): Int {
        return R.layout.furniture_tab_recycler_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has built the view, so the synthetic furniture_recyclerView
        // reference can be used.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The tag is null when there are no arguments or no value under that key.
        furniture_recyclerView.tag = arguments?.getString("wb_recycler_view_tag")
        // Adds a 12dp spacing, converted to pixels, between rows through the decoration.
        furniture_recyclerView.getRecyclerView()
            .addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
        (furniture_recyclerView as BBSRecyclerView<FurnitureTaskRow<Model>>).setAdapter(getAdapter())
            .setLayoutManager(LinearLayoutManager(activity))
            .setLoadMoreEnabled(true)
            .setRefreshEnabled(false)
            .setStartPage(1)
            .setBbsExecuteListener(BBSRecyclerBinder(furniture_recyclerView as BBSRecyclerView<FurnitureTaskRow<Model>>))
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // Paging is tracked by the list view, which starts at page 1, so each load-more
                // only needs to call loadData.
                override fun onLoadMore(page: Int) {
                    loadData()
                }

                override fun sendRequestData(refresh: Boolean, page: Int) {

                }
            })
            .build()
    }

    /**
     * The first page loads here, after onViewCreated has configured the list.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadData()
    }

    /**
     * onFinish always follows onSuccess or onFail, so the loading state ends either way.
     */
    override fun setData(list: List<FurnitureTaskRow<Model>>?) {
        (furniture_recyclerView as BBSRecyclerView<FurnitureTaskRow<Model>>).bbsExecuteListener.onSuccess(list)
        furniture_recyclerView.bbsExecuteListener.onFinish()
    }

    override fun showError(message: String?) {
        // A possibly null message goes to the fail handler before the loading state is ended.
        furniture_recyclerView.bbsExecuteListener.onFail(message)
        furniture_recyclerView.bbsExecuteListener.onFinish()
    }

    /**
     * 完成任务
     */
    fun removeTask(taskRow: FurnitureTaskRow<Model>?) {
        // If the row, its task or its id is null, no request is sent and a toast is shown instead.
        taskRow?.taskDTO?.taskId?.let { taskId ->
            presenter?.completeTask(taskId) { success ->
                if (success) {
                    // The presenter answers later, so the row is searched for again in the
                    // adapter's current data.
                    val data = (furniture_recyclerView.recyclerView.adapter as KWRecyclerLoadMoreAdapter<*>).data
                    if (data != null) {
                        val indexOf = data.indexOf(taskRow)
                        // A row no longer in the list, for example one removed by an earlier call,
                        // ends the callback without posting the event.
                        if (indexOf < 0) {
                            return@completeTask
                        }
                        furniture_recyclerView.recyclerView.adapter?.notifyItemRemoved(indexOf)
                        (data as MutableCollection<FurnitureTaskRow<Model>>).remove(taskRow)
                        // Subscribers on the event bus receive this fixed string once per
                        // successful removal.
                        val d = BaseDataEntity3<String>()
                        d.data = "work_bench_tab_count_auto_minus"
                        EventBusHelper.post(d)
                    }
                }
            }
        } ?: showToast("任务id不能为空")

    }

    open class BaseFurnitureTabViewHolder(context: Context, itemView: View) :
        RecyclerViewHolder(context, itemView) {

        /**
         * 打开会员信息页
         */
        fun openMemberInfo(uid: String) {
            val context = itemView.context
            // Navigation happens only when the view's context is a KidBaseActivity, with the uid
            // formatted into the URL template; otherwise the call does nothing.
            if (context is KidBaseActivity) {
                Router.getInstance()
                    .build(
                        String.format(
                            FurnitureUrls.URL_H5_FURNITURE_MEMBER_INFO,
                            uid
                        )
                    )
                    .navigation(context)
            }
        }
    }

}
