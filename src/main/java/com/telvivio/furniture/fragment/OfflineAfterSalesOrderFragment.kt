/*
 * Shows a paged, refreshable list of offline after-sales orders and lets the user act on each one.
 * The list is configured in onViewCreated, then the first load starts in onActivityCreated. Every
 * later refresh or load-more asks the presenter again for the list's current page. The presenter
 * answers through showError or setData, which pass the result to the list's execute listener and
 * then end its loading state. Each row shows card number, order number and reason, and offers two
 * taps: one submits the row's code through the presenter, the other opens the order detail page.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerBinder
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.telvivio.furniture.R
import com.telvivio.furniture.model.OfflineAfterSalesOrderDetail
import com.telvivio.furniture.presenter.Task10Presenter
import com.telvivio.furniture.presenter.TaskView
import furniture.api.FurnitureUrls
import annotations.Route
import util.DensityUtil
import kotlinx.android.synthetic.main.furniture_tab_recycler_view.*

@Route(path = ["offlineaftersalesorderfragment"])
class OfflineAfterSalesOrderFragment : BSBaseFragment<TaskView, Task10Presenter>(), TaskView {

    override fun getLayoutId(): Int {
        return R.layout.furniture_tab_recycler_view
    }

    override fun createPresenter(): Task10Presenter {
        return Task10Presenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onViewCreated has already run by this point, so the list is built and currentPage is
        // readable when the first request goes out.
        mPresenter?.loadAfterSalesOrders(furniture_recyclerView.currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag is null when the fragment has no arguments or the key is absent.
        furniture_recyclerView.tag = arguments?.getString("wb_recycler_view_tag")
        // The adapter gets handleMsg as a function reference, so row taps reach this fragment's
        // presenter; activity!! throws if the fragment is not attached.
        furniture_recyclerView
                .recyclerView
                .addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
        (furniture_recyclerView as BBSRecyclerView<OfflineAfterSalesOrderDetail>).setAdapter(OfflineAfterSalesOrderAdapter(activity!!, ::handleMsg))
                .setLayoutManager(LinearLayoutManager(activity))
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setPageSize(1)
                .setBbsExecuteListener(BBSRecyclerBinder(furniture_recyclerView as BBSRecyclerView<OfflineAfterSalesOrderDetail>))
                .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                    override fun onLoadMore(page: Int) {
                        // Both callbacks ignore their page and isRefresh arguments and read
                        // currentPage from the list, so the list alone decides which page is
                        // requested.
                        mPresenter?.let { it.loadAfterSalesOrders(furniture_recyclerView.currentPage) }
                    }

                    override fun sendRequestData(isRefresh: Boolean, page: Int) {
                        mPresenter?.let { it.loadAfterSalesOrders(furniture_recyclerView.currentPage) }
                    }
                })
                .build()
    }

    override fun showError(errorMsg: String?) {
        // Every result, failure or success, is followed by onFinish so the refresh or load-more
        // state always ends.
        furniture_recyclerView.bbsExecuteListener.onFail(errorMsg)
        furniture_recyclerView.bbsExecuteListener.onFinish()
    }

    // The cast is unchecked, so Model must match the row type the adapter expects.
    override fun <Model> setData(list: List<Model>) {
        (furniture_recyclerView as BBSRecyclerView<Model>).bbsExecuteListener.onSuccess(list)
        // Ending with onFinish mirrors showError, so success also stops the spinner.
        furniture_recyclerView.bbsExecuteListener.onFinish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Holds the tap callback only to hand it to every view holder it creates.
    class OfflineAfterSalesOrderAdapter(context: Context, val handleMsg: (code: String, uid: String) -> Unit) : KWRecyclerLoadMoreAdapter<OfflineAfterSalesOrderDetail>(context) {
        override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return OfflineAfterSalesOrderViewHolder(LayoutInflater.from(viewGroup?.context)
                    .inflate(R.layout.offline_after_sales_order_item, viewGroup, false), handleMsg)
        }

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? OfflineAfterSalesOrderViewHolder)?.apply {
                // A holder of any other type fails the safe cast and is left unbound.
                setData(getData()[dataPosition])
            }
        }
    }

    // Submits the order code, then opens the member info page for the given uid
    private fun handleMsg(code: String, uid: String) {
        // If the presenter is null the tap does nothing. The navigation runs as the callback
        // passed to submitCode.
        presenter?.let {
            it.submitCode(code) {
                // The uid is inserted into the member info URL template before routing from the
                // fragment's context.
                Router.getInstance().build(String.format(FurnitureUrls.URL_H5_FURNITURE_MEMBER_INFO, uid)).navigation(context)
            }
        }
    }

    class OfflineAfterSalesOrderViewHolder(itemView: View, handleMsg: (code: String, uid: String) -> Unit) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private val tvCardNo: TextView = itemView.findViewById(R.id.tv_line_value_1)
        private val tvOrderNo: TextView = itemView.findViewById(R.id.tv_line_value_2)
        private val tvReason: TextView = itemView.findViewById(R.id.tv_line_value_3)
        private val tvHandle: TextView = itemView.findViewById(R.id.tv_handle)
        private val tvMemberDetail: TextView = itemView.findViewById(R.id.tv_member_detail)
        /**
         * Listeners are set once in init, so they read this field to act on whichever row is
         * currently bound; it is null until setData runs.
         */
        private var detail: OfflineAfterSalesOrderDetail? = null

        init {
            tvHandle.setOnClickListener {
                // A row without a code ignores the tap; a missing uid is sent as an empty string.
                detail?.code?.let { code ->
                    handleMsg(code, detail?.uid ?: "")
                }
            }
            tvMemberDetail.setOnClickListener {
                // Navigation happens only when the row's context is a FragmentActivity; a null
                // innerOrder becomes an empty path value.
                if (itemView.context is FragmentActivity) {
                    Router.getInstance().build(String.format(FurnitureUrls.URL_H5_ORDER_DETAIL, detail?.innerOrder
                            ?: "")).navigation(itemView.context)
                }
            }
        }

        fun setData(model: OfflineAfterSalesOrderDetail) {
            this.detail = model
            // Null contentObj or fields set empty text, so a recycled row never keeps the previous
            // order's values.
            tvCardNo.text = model.contentObj?.memCardNo ?: ""
            tvOrderNo.text = model.contentObj?.orderNo ?: ""
            tvReason.text = model.contentObj?.rejectReason ?: ""
        }
    }

}
