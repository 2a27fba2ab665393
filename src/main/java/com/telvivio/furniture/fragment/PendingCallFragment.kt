/*
 * Shows a paged list of pending calls, with pull-to-refresh and load-more. The fragment builds a
 * BBSRecyclerView whose request listener asks Task10Presenter for the view's current page. The
 * presenter answers through setData or showError, which pass the result to the binder and then end
 * the loading state. Views are looked up through a small id cache that is emptied when the view is
 * destroyed. Each row shows member and call fields, and can open a member-info page through the
 * router.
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

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.util.AppUtil
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerBinder
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.PendingCallModel
import com.telvivio.furniture.presenter.Task10Presenter
import com.telvivio.furniture.presenter.TaskView

import furniture.api.FurnitureUrls

import util.DensityUtil

import annotations.Route

@Route(path = ["pendingcallfragment"])
class PendingCallFragment : BSBaseFragment<TaskView, Task10Presenter>(), TaskView {

    override fun getLayoutId(): Int = R.layout.furniture_tab_recycler_view

    override fun createPresenter(): Task10Presenter {
        return Task10Presenter()
    }


    /**
     * Sends the first request once the view exists, using the page the recycler view is currently
     * on; after setStartPage(1) this should be page 1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mPresenter?.loadPendingCalls((findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).currentPage)
    }

    /**
     * The adapter, layout manager, paging flags and listeners are chained and take effect only
     * after build(), so the request listener exists before any refresh or load-more fires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).setTag(arguments?.getString("wb_recycler_view_tag"))
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).recyclerView.addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<PendingCallModel>).setAdapter(PendingCallAdapter(activity!!))
            .setLayoutManager(LinearLayoutManager(activity))
            .setRefreshEnabled(true)
            .setLoadMoreEnabled(true)
            .setStartPage(1)
            .setBbsExecuteListener(BBSRecyclerBinder(findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<PendingCallModel>))
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // The refresh flag and page argument are not used; the page always comes from the
                // view's currentPage.
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    mPresenter?.loadPendingCalls((findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).currentPage)
                }

                override fun onLoadMore(page: Int) {
                    mPresenter?.loadPendingCalls((findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).currentPage)
                }
            }).build()

    }

    /**
     * onSuccess hands over the rows before onFinish ends the refresh or load-more state.
     */
    override fun <PendingCallModel> setData(list: List<PendingCallModel>) {
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<PendingCallModel>).bbsExecuteListener.onSuccess(list)
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<PendingCallModel>).bbsExecuteListener.onFinish()
    }

    /**
     * Follows the same order as setData: report the failure first, then call onFinish so the
     * refresh or load-more spinner stops.
     */
    override fun showError(message: String?) {
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).bbsExecuteListener.onFail(message)
        (findCachedView(R.id.furniture_recyclerView) as BBSRecyclerView<*>).bbsExecuteListener.onFinish()
    }

    /**
     * The cache holds views from the hierarchy being destroyed, so it is cleared; otherwise a
     * recreated view would get stale references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Maps a view id to its looked-up view; it is created on first use.
     */
    private var viewCache: HashMap<Int, View?>? = null



    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null while the fragment has no view. Each caller casts the result to
     * BBSRecyclerView, so it may be called only between view creation and destruction.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!!.get(id)
        // A null cached entry (for example, when an earlier lookup found nothing) is looked up
        // again on every call rather than being trusted as a permanent miss.
        if (view == null && this.view != null) {
            view = this.view?.findViewById<View>(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    class PendingCallAdapter(context: Context) : KWRecyclerLoadMoreAdapter<PendingCallModel>(context) {

        /**
         * The safe cast skips any holder that is not a PendingCallViewHolder, such as one the
         * load-more base adapter may create for its footer.
         */
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? PendingCallViewHolder)?.setData(data[dataPosition])
        }

        /**
         * Inflates with the parent but without attaching, so layout params come from the
         * RecyclerView while the RecyclerView adds the row itself.
         */
        override fun onCreateItemViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val holder = PendingCallViewHolder(
                LayoutInflater.from(viewGroup?.context).inflate(
                    R.layout.pending_call_item,
                    viewGroup,
                    false
                )
            )
            return holder
        }
    }

    class PendingCallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val headPicView = itemView.findViewById<ImageView>(R.id.iv_head_pic)
        private val nameView = itemView.findViewById<TextView>(R.id.tv_name)
        private val levelView = itemView.findViewById<TextView>(R.id.tv_member_level)
        private val memberLevelLayout = itemView.findViewById<FrameLayout>(R.id.fl_member_level)
        private val cardNoView = itemView.findViewById<TextView>(R.id.tv_line_value_1)
        private val callerNumberView = itemView.findViewById<TextView>(R.id.tv_line_value_2)
        private val callTimeView = itemView.findViewById<TextView>(R.id.tv_line_value_3)
        private val tv8NumberView = itemView.findViewById<TextView>(R.id.tv_line_value_4)
        /**
         * The listener is attached once, when the holder is created, and reads model at click
         * time. A recycled row therefore always acts on the item it was last bound to.
         */
        private val memberDetailView =
            itemView.findViewById<TextView>(R.id.tv_member_detail).also {
                it.setOnClickListener {
                    // A click that comes before the first setData is ignored.
                    if (model == null) {
                        return@setOnClickListener
                    }
                    // In this app only the member's assigned manager may open the details
                    if (TextUtils.equals(AppUtil.getProcessName(itemView.context), "com.dralezo.yuzhilin")) {
                        // Only a belongManagerFlag of exactly "1" passes; a null value or any
                        // other value shows the toast and stops.
                        if (!TextUtils.equals("1",model!!.belongManagerFlag)) {
                            ToastUtils.showShort("您当前并非该会员维护人，不支持查看详情")
                            return@setOnClickListener
                        }
                    }

                    // Navigates only when the row's context is a FragmentActivity; any other
                    // context makes the click do nothing. A missing uid is formatted as an empty
                    // string.
                    if (itemView.context is FragmentActivity) {
                        Router.getInstance().build(
                            String.format(
                                FurnitureUrls.URL_H5_FURNITURE_MEMBER_INFO,
                                model?.uid ?: ""
                            )
                        )
                            .navigation(itemView.context)
                    }
                }
            }
        private val lineView = itemView.findViewById<View>(R.id.line)
        private var model: PendingCallModel? = null

        /**
         * Every field is written on each bind, so nothing from a previously bound model stays on a
         * recycled row.
         */
        fun setData(model: PendingCallModel) {
            this.model = model
            // A null photo becomes an empty path, so the head image falls back to the placeholder
            // drawable.
            ImageLoader2.loadImage(
                model.photo ?: "",
                headPicView,
                R.drawable.ls_custom_empty_head_view,
                null
            )
            nameView.text = model.getCustomName()
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when levelName is empty or null.
            memberLevelLayout.visibility = if (TextUtils.isEmpty(model.levelName)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            levelView.text = model.levelName
            // A null memberCard is shown as an empty string; the other text fields are passed
            // through as they are.
            cardNoView.text = model.memberCard ?: ""
            callerNumberView.text = model.callerNum
            callTimeView.text = model.callTime
            tv8NumberView.text = model.calledNum
        }
    }


}
