/*
 * Hosts a paged list of booking orders for one reservation state and keeps it in step with finish
 * actions. doLazyRequest reads the state argument and the shop-manager flag, then builds the list.
 * Every refresh or load-more calls requestData, which asks the presenter for the view's current
 * page, and results come back through setData. A row's finish tap goes from the adapter to
 * onOrderCancelled and then to the presenter's finishOrder. onFinishSucceeded then updates or
 * removes the row locally, and subclasses supply the adapter.
 */
package com.telvivio.businessbase.appointtoshop

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.component.eventbus.EventBusHelper
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.ui.view.bbsview.DefaultBBSExecuteListener
import com.telvivio.businessbase.AppointToStoreFragment
import com.telvivio.businessbase.BookingOrder
import com.telvivio.businessbase.LTOrderToStorePresenter
import com.telvivio.businessbase.LTOrderToStoreView
import com.telvivio.businessbase.R
import com.telvivio.businessbase.SdeerOrderUser
import util.DensityUtil

abstract class BaseAppointToShopFragment : BSBaseFragment<LTOrderToStoreView, LTOrderToStorePresenter>(),
    LTOrderToStoreView {

    /**
     * Read from the login session in doLazyRequest, not from the is_shop argument, and sent with
     * every list request.
     */
    private var isShopManager = false
    companion object {
        const val STATE_KEY = "state"
        const val TAG_KEY = "tag"
        const val IS_SHOP_KEY = "is_shop"

        /**
         * Always builds an AppointToStoreFragment; tag defaults to empty and isShopManager to
         * false.
         */
        fun createFragment(
            state: Int,
            tag: String = "",
            isShopManager: Boolean = false
        ): AppointToStoreFragment {
            val fragment = AppointToStoreFragment()
            val bundle = Bundle()
            bundle.putInt(STATE_KEY, state)
            bundle.putString(TAG_KEY, tag)
            bundle.putBoolean(IS_SHOP_KEY, isShopManager)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in initRecyclerView, so calling onFinishSucceeded before the first lazy load would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseAppointToShopAdapter
    /**
     * The reservation state this list requests and shows; it is 1 unless the arguments carry
     * another value.
     */
    private var state = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_to_shop
    }

    override fun createPresenter(): LTOrderToStorePresenter {
        return LTOrderToStorePresenter()
    }

    override fun doLazyRequest() {
        super.doLazyRequest()
        // Both fields must be set before initRecyclerView, because every request built there reads
        // them.
        state = arguments?.getInt(STATE_KEY, 1) ?: 1
        isShopManager = LoginSessionCache.getInstance().lsLoginInfoModel.isShopManagerFlag
        initRecyclerView()
    }

    private fun initRecyclerView() {
        requireView().findViewById<BBSRecyclerView<*>>(R.id.bbs_recyclerView).recyclerView.addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
        mAdapter = getAdapter()
        // Paging starts at page 1, and both refresh and load-more go through requestData.
        requireView().findViewById<BBSRecyclerView<BookingOrder>>(R.id.bbs_recyclerView).setAdapter(mAdapter)
            .setLayoutManager(LinearLayoutManager(activity)).setRefreshEnabled(true).setLoadMoreEnabled(true).setStartPage(1)
            .setBbsExecuteListener(DefaultBBSExecuteListener(requireView().findViewById<BBSRecyclerView<BookingOrder>>(R.id.bbs_recyclerView)))
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // The page argument is ignored here; requestData reads currentPage from the view
                // instead.
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    requestData()
                }

                override fun onLoadMore(page: Int) {
                    requestData()
                }
            })
            .build()
    }

    abstract fun getAdapter(): BaseAppointToShopAdapter


    private fun requestData() {
        presenter?.loadOrderList(
            requireView().findViewById<BBSRecyclerView<*>>(R.id.bbs_recyclerView).currentPage,
            state,
            isShopManager
        )
    }

    override fun setData(list: List<BookingOrder>?) {
        // onSuccess hands the page to the list, then onFinish ends the refresh or load-more state.
        // A null list is passed on as is.
        requireView().findViewById<BBSRecyclerView<BookingOrder>>(R.id.bbs_recyclerView).bbsExecuteListener.onSuccess(list)
        requireView().findViewById<BBSRecyclerView<BookingOrder>>(R.id.bbs_recyclerView).bbsExecuteListener.onFinish()
    }

    /**
     * Finds the first row with this id and marks it serviced (state 3) with the current time. On
     * the state-3 list the row stays, and -2 flags a full redraw; on any other list its index is
     * kept for removal. For example, on the state-1 list [id 5, id 7], finishing 7 gives index 1,
     * so row 1 is removed and notifyItemRangeRemoved(1, 1) follows. An unknown id or an empty list
     * changes nothing.
     */
    override fun onFinishSucceeded(reservationId: Int) {
        val data = mAdapter.data
        if (!data.isNullOrEmpty()) {
            var index = -1
            val size = data.size
            if (size >= 0) {
                for (i in 0 until size) {
                    val bookingOrder = data[i]
                    if (bookingOrder.id == reservationId) {
                        bookingOrder.reservationState = 3
                        bookingOrder.writeoffTime = System.currentTimeMillis()
                        index = if (state == 3) {
                            -2
                        } else {
                            i
                        }
                        break
                    }
                }
            }

            if (index == -2) {
                mAdapter.notifyDataSetChanged()
            } else if (index != -1) {
                // The row is removed before notifying, so the adapter's count matches the
                // notification. The posted event asks the work bench to lower its tab count by
                // one.
                data.removeAt(index)
                val baseDataEntity3 = BaseDataEntity3<String>()
                baseDataEntity3.data = "work_bench_tab_count_auto_minus"//通知工作台tab计数自减1
                EventBusHelper.post(baseDataEntity3)
                mAdapter.notifyItemRangeRemoved(index, 1)
            }
        }
    }

    /**
     * Asks the presenter to finish the order; with a null presenter the call does nothing.
     */
    override fun onOrderCancelled(reservationId: Int) {
        presenter?.finishOrder(reservationId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showShopUsers(orderUserList: List<SdeerOrderUser>) {
    }

}
