/*
 * Shows the online tab's material products as a paged list with three sort tabs, a row of category
 * labels and a picture/video filter. None of these choices is kept in a field: each is read back
 * from the views' selected flags when a page is requested. After the view is created, the fragment
 * registers for events, builds the recycler, binds listeners and asks the presenter for
 * categories, which come back through showCategories. Any change calls loadProducts, and
 * requestProducts turns the current selection into a presenter query; results go back to the
 * recycler through showProducts or showProductError. Every view lookup goes through a per-view id
 * cache that is cleared in onDestroyView.
 */
package com.quarinex.material.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.shared.PrefsUtil

import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.common.event.LSMaterialProductEvent
import com.quarinex.material.R
import com.quarinex.material.adapter.MaterialProductForOnlineAdapter
import com.quarinex.material.event.MaterialShareProductEvent
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.material.model.MaterialLabelModel
import com.quarinex.material.presenter.MaterialProductListNewPresenter
import com.quarinex.material.presenter.MaterialProductListView
import com.quarinex.material.view.MaterialGoodsSortView
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView

import event.SortChangeEvent

class MaterialProductForOnlineFragment : MaterialProductBaseFragment<MaterialProductListView, MaterialProductListNewPresenter>(), MaterialProductListView {
    /**
     * Type filter toggle inside sort_title_view_online, assigned in initViews; it stays null until
     * then, which is why initViews must run before bindListeners.
     */
    internal var typeView: TextView? = null
    /**
     * Created lazily by findCachedView and cleared with each destroyed view, so entries never
     * outlive the view they came from.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_material_product_for_online
    }

    override fun onPageReset() {
        // Only scrolls the inner list back to its top; no new request is made.
        getRecycler_view_label().recyclerView.scrollToPosition(0)
    }

    override fun setBoardVisible(isShowBoard: Boolean) {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBusHelper.register(this)
        // The callback ignores its results, and setup goes on without waiting for the store code.
        mPresenter.resolveStoreCode { _, _ -> }
        initViews()
        bindListeners()
        // Sends the same "6" that requestProducts passes with every product query.
        presenter?.loadCategories("6")
    }

    /**
     * Unregistered in onDestroy rather than onDestroyView, so an event can arrive while the view is
     * gone; handlers skip view work then.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    fun onEventMainThread(event: LSMaterialProductEvent) {
        // The store code is refreshed even with no view, so the next load still picks it up.
        presenter?.storeCode = PrefsUtil.getString("storeCode")
        // The view getters cast findCachedView's result with a non-null as, which would throw once
        // the view is gone.
        if (view == null) {
            return
        }
        loadProducts()
    }

    fun onEventMainThread(event: MaterialShareProductEvent?) {
        // Any share event closes the hosting activity, whatever its content.
        activity?.finish()
    }

    private fun initViews() {
        // Share count starts as the active sort, matching the SHARE_COUNT-DESC index given to
        // sort_list_view and the SHARE_COUNT branch in requestProducts.
        tv_share_num_online.isSelected = true
        tv_share_num_online.typeface = Typeface.DEFAULT_BOLD
        typeView = sort_title_view_online.findViewById(R.id.tv_type_online)
        sort_list_view.setReferUrl(activity?.intent?.getStringExtra("key_refer_url"))
        sort_list_view.setMultipleIndexSelect("SHARE_COUNT" + "-" + "DESC")
        // "2" is the unfiltered picture/video tag that requestProducts turns into an empty string.
        sort_list_view.setPicVideoIndexSelect("2")
        // Page size 10 starting at page 1; pull-to-refresh is disabled, and both request callbacks
        // ignore their arguments and read the page from the recycler in requestProducts.
        getRecycler_view_label().setAdapter(MaterialProductForOnlineAdapter(mContext, OnlinePositionListener())).setPageSize(10).setStartPage(1).setRefreshEnabled(false).setLayoutManager(LinearLayoutManager(mContext)).setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
            override fun sendRequestData(refresh: Boolean, page: Int) {
                requestProducts()
            }

            override fun onLoadMore(page: Int) {
                requestProducts()
            }
        }).build()
    }

    private fun bindListeners() {
        // The clicked view's selected state follows the filter popup, and its end icon is the
        // close drawable only when the id is 8.
        typeView?.setOnClickListener { view: View ->
            sort_list_view.showPicVideoSort { id: Int, isSelected: Boolean ->
                view.isSelected = isSelected
                typeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (id == 8) R.drawable.material_icon_type_select_close else R.drawable.material_icon_type_select_open, 0)
            }
        }
        tv_scan_num_online.setOnClickListener {
            // Tapping the sort that is already active neither reloads nor tracks.
            if (tv_scan_num_online.isSelected) {
                return@setOnClickListener
            }
            // Each sort listener leaves exactly one of the three tabs selected; requestProducts
            // checks scan, then new time, then share, so two selected at once would make scan win.
            tv_scan_num_online.isSelected = true
            tv_scan_num_online.typeface = Typeface.DEFAULT_BOLD
            tv_new_time_online.isSelected = false
            tv_new_time_online.typeface = Typeface.DEFAULT
            tv_share_num_online.isSelected = false
            tv_share_num_online.typeface = Typeface.DEFAULT
            typeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
            loadProducts()
            trackScanSort(String.format(getString(R.string.track_value), "sort", "4")) //浏览最多
        }
        tv_share_num_online.setOnClickListener {
            if (tv_share_num_online.isSelected) {
                return@setOnClickListener
            }
            tv_scan_num_online.isSelected = false
            tv_scan_num_online.typeface = Typeface.DEFAULT
            tv_new_time_online.isSelected = false
            tv_new_time_online.typeface = Typeface.DEFAULT
            tv_share_num_online.isSelected = true
            tv_share_num_online.typeface = Typeface.DEFAULT_BOLD
            typeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
            loadProducts()
            trackShareSort(String.format(getString(R.string.track_value), "sort", "6")) //最多分享
        }
        tv_new_time_online.setOnClickListener {
            if (tv_new_time_online.isSelected) {
                return@setOnClickListener
            }
            tv_scan_num_online.isSelected = false
            tv_scan_num_online.typeface = Typeface.DEFAULT
            tv_new_time_online.isSelected = true
            tv_new_time_online.typeface = Typeface.DEFAULT_BOLD
            tv_share_num_online.isSelected = false
            tv_share_num_online.typeface = Typeface.DEFAULT
            typeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
            loadProducts()
            trackNewTimeSort(String.format(getString(R.string.track_value), "sort", "5")) //最新上架
        }
        // Each sort_list_view change first resets the type icon to closed; only the picture/video
        // branch goes on to change state.
        sort_list_view.callback = { type: SortChangeEvent ->
            typeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
            if (type is SortChangeEvent.PicVideoSortChangeEvent) {
                // 选择item
                if (type.selected) {
                    typeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
                    // With tag "2" the toggle shows unselected in the normal typeface, so the
                    // unfiltered state looks the same as no choice.
                    typeView?.isSelected = !TextUtils.equals("2", sort_list_view.picVideoSelectedTag)
                    typeView?.typeface = if (TextUtils.equals("2", sort_list_view.picVideoSelectedTag)) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                    loadProducts()
                } else {
                    // 选择全部
                    typeView?.isSelected = !TextUtils.isEmpty(sort_list_view.picVideoSelectedTag) && !TextUtils.equals("2", sort_list_view.picVideoSelectedTag)
                }
            }
        }
    }

    // The tracking hooks below are intentionally empty.
    internal fun trackNewTimeSort(positionParam: String) {
    }

    internal fun trackShareSort(positionParam: String) {
    }

    internal fun trackScanSort(positionParam: String) {
    }

    internal fun trackPosition(posititonId: String, positionParam: String) {
    }

    // Highlights the label whose element id matches and resets the others.
    internal fun selectLabel(elementId: String?) {
        // Matching is by elementId on the child's tag; a child with no MaterialLabelModel tag is
        // compared as null, so passing null selects it.
        for (i in 0 until ll_label.childCount) {
            val child = ll_label.getChildAt(i)
            val labelModel = child.tag as? MaterialLabelModel
            if (TextUtils.equals(labelModel?.elementId, elementId)) {
                (child as? TextView)?.typeface = Typeface.DEFAULT_BOLD
                child.isSelected = true
            } else {
                (child as? TextView)?.typeface = Typeface.DEFAULT
                child.isSelected = false
            }
        }
    }

    /**
     * Every sort, label or store change restarts the list at its first page.
     */
    internal fun loadProducts() {
        // requestProducts reads the page from the recycler's currentPage, so the recycler alone
        // decides which page goes out.
        getRecycler_view_label().startRefresh()
    }

    private fun requestProducts() {
        // find the selected label, if any
        var labelModel: MaterialLabelModel? = null
        // The first selected child wins; if none is selected, labelModel stays null and an empty
        // elementId is sent.
        for (i in 0 until ll_label.childCount) {
            val textView = ll_label.getChildAt(i)
            if (textView.isSelected) {
                labelModel = textView.tag as? MaterialLabelModel
            }
            if (textView.isSelected) {
                break
            }
        }
        var sort: String? = null
        var order: String? = null
        // If no tab is selected, sort and order both stay null and are passed on as null.
        if (tv_scan_num_online.isSelected) {
            sort = "SCAN_COUNT"
            order = "DESC"
        } else if (tv_new_time_online.isSelected) {
            sort = "START_TIME"
            order = "DESC"
        } else if (tv_share_num_online.isSelected) {
            sort = "SHARE_COUNT"
            order = "DESC"
        }
        val picVideo = sort_list_view.picVideoSelectedTag
        // tag "2" means no picture/video filter
        val picVideoTag = if (TextUtils.equals(sort_list_view.picVideoSelectedTag, "2")) "" else picVideo
        // Example: share tab active, no label selected, tag "2" gives loadProducts("SHARE_COUNT",
        // "DESC", "", "", currentPage, "6").
        presenter.loadProducts(sort, order, labelModel?.elementId ?: "", picVideoTag, getRecycler_view_label().currentPage, "6")
    }

    override fun createPresenter(): MaterialProductListNewPresenter {
        return MaterialProductListNewPresenter()
    }

    override fun showCategories(categories: List<MaterialLabelModel>) {
        // show label
        if (!categories.isEmpty()) {
            // An empty list leaves sv_label's visibility as it is.
            sv_label.visibility = View.VISIBLE
        }
        var i = 0
        for (labelModel in categories) {
            // Labels are appended to whatever ll_label already holds; inflating with attachToRoot
            // false lets addView below do the attaching.
            val textView = LayoutInflater.from(mContext).inflate(
                    R.layout.material_goods_label_text, ll_label, false) as TextView
            textView.text = labelModel.elementName
            textView.tag = labelModel
            // The first category starts selected, so the first product request is already filtered
            // by its elementId.
            if (i == 0) {
                textView.isSelected = true
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                textView.isSelected = false
                textView.typeface = Typeface.DEFAULT
            }
            ll_label.addView(textView)
            // The listener gets this fragment, the label's index and its model; the tag set above
            // is what requestProducts and selectLabel read back.
            textView.setOnClickListener(OnlineSortTagClickListener(textView, i, labelModel, this))
            i++
        }
    }

    override fun showProducts(products: List<MaterialGoodsModel>?) {
        // onSuccess comes before onFinish, the same order as the error path below.
        getRecycler_view_label().bbsExecuteListener.onSuccess(products)
        getRecycler_view_label().bbsExecuteListener.onFinish()
    }

    override fun showProductError(message: String?) {
        getRecycler_view_label().bbsExecuteListener.onFail(message)
        getRecycler_view_label().bbsExecuteListener.onFinish()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findCachedView(id: Int): View? {
        // Any cached null is looked up again on the next call, so a view missed once can still be
        // found later.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            // With no root view, null is returned and nothing is cached.
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here means a recreated view never gets views from the old hierarchy.
        clearViewCache()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getRecycler_view_label(): BBSRecyclerView<MaterialGoodsModel> {
        // The cast cannot check the type argument, so the adapter must hold MaterialGoodsModel
        // items.
        return findCachedView(R.id.recycler_view_label) as BBSRecyclerView<MaterialGoodsModel>
    }

    /**
     * These getters are read only while a view exists; otherwise the cast of a null lookup throws.
     */
    private val tv_scan_num_online: TextView
        private get() = findCachedView(R.id.tv_scan_num_online) as TextView
    private val tv_new_time_online: TextView
        private get() = findCachedView(R.id.tv_new_time_online) as TextView
    private val ll_label: LinearLayout
        private get() = findCachedView(R.id.ll_label) as LinearLayout
    private val sort_list_view: MaterialGoodsSortView
        private get() = findCachedView(R.id.sort_list_view) as MaterialGoodsSortView
    private val tv_share_num_online: TextView
        private get() = findCachedView(R.id.tv_share_num_online) as TextView
    private val sv_label: HorizontalScrollView
        private get() = findCachedView(R.id.sv_label) as HorizontalScrollView
    private val sort_title_view_online: View
        private get() = findCachedView(R.id.sort_title_view_online) as View
}
