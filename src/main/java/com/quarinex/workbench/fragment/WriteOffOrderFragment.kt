/*
 * Shows a paged list of write-off orders in a BBSRecyclerView, and can be reached through the
 * "writeofforderfragment" route. WriteOffOderPresenter loads the data. Its results return through
 * showOrders or showError, which pass them to the view's execute listener and then call onFinish.
 * A reload of the start page runs on every resume. The load-more callback requests the view's
 * current page.
 */
package com.quarinex.workbench.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WriteOffOrderAdapter
import com.quarinex.workbench.model.WriteOffInfo
import com.quarinex.workbench.model.WriteOffModel
import com.quarinex.workbench.mvp.WriteOffOderPresenter
import com.quarinex.workbench.mvp.WriteOffOderView
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerBinder
import display.DensityUtil
import annotations.Route

@Route(path = ["writeofforderfragment"])
class WriteOffOrderFragment : BSBaseFragment<WriteOffOderView, WriteOffOderPresenter?>(),
    WriteOffOderView {
    private lateinit var adapter: WriteOffOrderAdapter
    /**
     * onFail is followed by onFinish so that the view can end its loading state after a failure,
     * just as it does after a success.
     */
    override fun showError(errorMsg: String?) {
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).bbsExecuteListener.onFail(errorMsg)
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).bbsExecuteListener.onFinish()
    }

    override fun getLayoutId(): Int {
        return R.layout.write_off_order_fragment
    }

    override fun createPresenter(): WriteOffOderPresenter {
        return WriteOffOderPresenter()
    }

    /**
     * This runs on each resume, so coming back to this fragment always reloads from the start
     * page, which is set to 1 in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        if (presenter != null) {
            presenter?.loadWriteOffOrders(
                requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).startPage,
                requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).pageSize
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WriteOffOrderAdapter(activity!!)
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView)
            .tag = arguments?.getString("wb_recycler_view_tag")
        // Adds 12dp of spacing, converted to pixels, through the second argument of the
        // decoration.
        val spaceDecoration = SpacesItemDecoration(0, DensityUtil.dp2px(12.0f))
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).recyclerView.addItemDecoration(spaceDecoration)
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).setAdapter(adapter)
            .setLayoutManager(LinearLayoutManager(activity)).setRefreshEnabled(true).setLoadMoreEnabled(true)
            .setEmptyViewEnabled(false)
            .setStartPage(1)
            .setBbsExecuteListener(BBSRecyclerBinder(requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView)))
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // Uses the view's currentPage rather than the page argument, and passes the same
                // pageSize as the first load.
                override fun onLoadMore(page: Int) {
                    presenter?.loadWriteOffOrders(
                        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).currentPage,
                        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).pageSize
                    )
                }

                override fun sendRequestData(refresh: Boolean, page: Int) {}
            }).build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showOrders(model: WriteOffModel?) {
        // A null model passes a null list to onSuccess.
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).bbsExecuteListener.onSuccess(model?.orderList)
        requireView().findViewById<BBSRecyclerView<WriteOffInfo>>(R.id.write_off_recyclerView).bbsExecuteListener.onFinish()
    }
}
