/*
 * Shows a paged list of reservations in a pull-to-refresh, load-more BBSRecyclerView and binds
 * each entry to a row with avatar, name, member level, card number and reservation time. The
 * presenter gets the view's current page on the first load and on every refresh or load-more
 * request. It answers through setData or showError, which pass the outcome to the view's execute
 * listener. Tapping a row's member-detail text opens a routed page for that member's uid.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotations.Route
import furniture.api.FurnitureUrls
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerBinder
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.ReservationModel
import com.telvivio.furniture.presenter.Task10Presenter
import com.telvivio.furniture.presenter.TaskView
import util.DensityUtil

@Route(path = ["yzlReservationfragment"])
class ReservationCustomFragment : BSBaseFragment<TaskView, Task10Presenter>(), TaskView {

    /**
     * Reports the failure first and then calls onFinish, so the list's loading state is closed
     * even when a page fails.
     */
    override fun showError(message: String?) {
        requireView()
            .findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView)
            .bbsExecuteListener.onFail(message)
        requireView()
            .findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView)
            .bbsExecuteListener.onFinish()
    }

    override fun getLayoutId(): Int {
        return R.layout.furniture_tab_recycler_view
    }

    override fun createPresenter() = Task10Presenter()

    /**
     * In AndroidX this runs after onViewCreated, so the list is already configured with its
     * adapter, listeners and start page when the first load reads currentPage.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mPresenter?.loadReservations(requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView).currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores the caller's tag string on the list view, or null when the fragment has no
        // arguments or no such key.
        requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView).tag = arguments?.getString("wb_recycler_view_tag")

        // Adds a spacing decoration built from 0 and 12 dp, with the dp value converted to pixels
        // for the current screen density.
        requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView).recyclerView.addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))

        //BBSRecyclerView基本配置
        requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView).setAdapter(ReservationCustomAdapter(activity!!))
            .setLayoutManager(LinearLayoutManager(activity))
            .setRefreshEnabled(true).setLoadMoreEnabled(true).setStartPage(1)
            .setBbsExecuteListener(BBSRecyclerBinder(requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView)))
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // The page argument is ignored here and in sendRequestData. Both read currentPage from
                // the view.
                override fun onLoadMore(page: Int) {
                    mPresenter.loadReservations(requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView).currentPage)
                }

                // Uses the same request path as onLoadMore, so refresh and paging differ only in
                // the currentPage the view reports.
                override fun sendRequestData(show: Boolean, page: Int) {
                    mPresenter?.loadReservations(requireView().findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView).currentPage)
                }
            })
            .build()
    }


    /**
     * Inside this method, ReservationModel names the method's own type parameter and not the model
     * class. The list is handed to onSuccess, then onFinish ends the loading state.
     */
    override fun <ReservationModel> setData(list: List<ReservationModel>) {
        requireView()
            .findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView)
            .bbsExecuteListener.onSuccess(list)
        requireView()
            .findViewById<BBSRecyclerView<ReservationModel>>(R.id.furniture_recyclerView)
            .bbsExecuteListener.onFinish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ReservationCustomAdapter(context: Context) : KWRecyclerLoadMoreAdapter<ReservationModel>(context) {
        override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return ReservationCustomViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.reservation_custom_item, parent, false))
        }

        /**
         * Only holders of the reservation type get data, and any other holder the adapter creates
         * is left as is.
         */
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            if (holder is ReservationCustomViewHolder) {
                holder.setData(data[position])
            }
        }
    }

    class ReservationCustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept so the click listener, attached once in init, reads the uid of whichever
         * reservation the recycled holder is bound to now.
         */
        private var model: ReservationModel? = null
        private val ivHeadPic = itemView.findViewById<ImageView>(R.id.iv_head_pic)
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val tvMemberLevel = itemView.findViewById<TextView>(R.id.tv_member_level)
        private val flMemberLevel = itemView.findViewById<FrameLayout>(R.id.fl_member_level)
        private val tvCardNo = itemView.findViewById<TextView>(R.id.tv_line_value_1)
        private val tvReservationTime = itemView.findViewById<TextView>(R.id.tv_line_value_2)
        private val tvMemberDetail = itemView.findViewById<TextView>(R.id.tv_member_detail)

        init {
            tvMemberDetail.setOnClickListener {
                // Navigation happens only when the row's context is a FragmentActivity. Otherwise
                // the tap does nothing.
                if (itemView.context is FragmentActivity) {
                    // A null model or uid is formatted into the URL template as an empty string.
                    Router.getInstance().build(String.format(FurnitureUrls.URL_H5_FURNITURE_MEMBER_INFO, model?.uid ?: "")).navigation(itemView.context)
                }
            }
        }

        fun setData(model: ReservationModel) {
            this.model = model
            // A null photo becomes an empty path, and the empty-head drawable is passed as the
            // image placeholder.
            ImageLoader2.loadImage(model.photo ?: "", ivHeadPic, R.drawable.ls_custom_empty_head_view, null)
            tvName.text = model.getCustomName()
            // A null or empty level name hides the level frame with INVISIBLE, so it still takes
            // up its layout space and the row keeps its alignment.
            flMemberLevel.visibility = if (TextUtils.isEmpty(model.levelName)) View.INVISIBLE else View.VISIBLE
            tvMemberLevel.text = model.levelName
            // A null card number is shown as an empty string, which clears any text left from the
            // holder's previous row.
            tvCardNo.text = model.memberCard ?: ""
            tvReservationTime.text = model.reservationTime
        }
    }
}
