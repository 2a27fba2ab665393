/*
 * Shows a paged list of material products, filtered by a row of category labels, one of three sort
 * options and a picture/video filter. The selection state of the label views, the three sort text
 * views and sort_list_view is the shared state. loadProductsPage reads that state each time the
 * recycler asks for a page. Every filter change goes through refreshProducts, which restarts the
 * recycler; its request listener then calls loadProductsPage. The presenter answers through
 * showProducts or showProductError, which pass the result to the recycler and then finish the
 * load.
 */
package com.quarinex.material.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.PrefsUtil
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.common.event.LSMaterialProductEvent
import com.quarinex.material.R
import com.quarinex.material.adapter.MaterialProductForTextAdapter
import com.quarinex.material.event.MaterialShareProductEvent
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.material.model.MaterialLabelModel
import com.quarinex.material.presenter.MaterialProductListNewPresenter
import com.quarinex.material.presenter.MaterialProductListView
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import kotlinx.android.synthetic.main.fragment_material_product_for_online.*
import event.SortChangeEvent

/**
 * Acts as its own MaterialProductListView, so the presenter created in createPresenter calls back
 * into this fragment.
 */
class MaterialProductForTextFragment : MaterialProductBaseFragment<MaterialProductListView, MaterialProductListNewPresenter>(), MaterialProductListView {
    /**
     * Holds the type title found in initRecyclerView and is null until then, which is why every
     * use goes through ?.
     */
    internal var sortTypeView: TextView? = null

    /**
     * Selects and bolds each label whose tag's elementId equals elementId and clears all others. A
     * child without a MaterialLabelModel tag compares as null, so it never matches the non-null
     * elementId.
     */
    internal fun updateLabelSelection(elementId: String) {
        for (i in 0 until ll_label.childCount) {
            val childAt = ll_label.getChildAt(i)
            childAt.isSelected = if (TextUtils.equals((childAt.tag as? MaterialLabelModel)?.elementId, elementId)) {
                (childAt as? TextView)?.typeface = Typeface.DEFAULT_BOLD
                true
            } else {
                (childAt as? TextView)?.typeface = Typeface.DEFAULT
                false
            }
        }
    }

    internal fun refreshProducts() {
        // Restarts the list at its first page, so the page it appends to matches the request.
        recycler_view_label.startRefresh()
    }

    /**
     * Builds the request only from the current view state. With the defaults from
     * initRecyclerView, share is selected and the pic/video tag is "2", so a first load sends
     * "SHARE_COUNT", "DESC", the first label's elementId, "", the page and "7".
     */
    private fun loadProductsPage(page: Int) {
        var model: MaterialLabelModel? = null
        for (i in 0 until ll_label.childCount) {
            val childAt = ll_label.getChildAt(i)
            // Only the first selected label counts; if none is selected, model stays null and an
            // empty elementId is sent.
            if (childAt.isSelected) model = childAt.tag as? MaterialLabelModel
            if (childAt.isSelected) break
        }
        val sortType: String?
        val type: String?
        when {
            tv_scan_num_online.isSelected -> {
                sortType = "SCAN_COUNT"
                type = "DESC"
            }
            tv_new_time_online.isSelected -> {
                sortType = "START_TIME"
                type = "DESC"
            }
            tv_share_num_online.isSelected -> {
                sortType = "SHARE_COUNT"
                type = "DESC"
            }
            else -> {
                sortType = null
                type = null
            }
        }
        // the "2" tag is sent as an empty filter
        val picVideo = sort_list_view.picVideoSelectedTag.let { if (TextUtils.equals(sort_list_view.picVideoSelectedTag, "2")) "" else it }
        // List-driven loads pass the list view's page, while every filter change starts at page
        // one; "7" is the same code passed to loadCategories.
        presenter.loadProducts(sortType, type, model?.elementId
                ?: "", picVideo, page, "7")
    }

    private fun bindSortListeners() {
        // Opens the picture/video chooser. A reported level of 8 shows the closed arrow, and any
        // other level shows the open arrow.
        sortTypeView?.setOnClickListener { view ->
            sort_list_view.showPicVideoSort { level, selectStatus ->
                view.isSelected = selectStatus
                sortTypeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (level == 8) R.drawable.material_icon_type_select_close else R.drawable.material_icon_type_select_open, 0)
            }
        }
        tv_scan_num_online.setOnClickListener {
            val tvScanNumOnline = tv_scan_num_online
            // A click on the sort that is already active returns early, so it neither reloads nor
            // tracks twice.
            if (tvScanNumOnline.isSelected) return@setOnClickListener
            tv_scan_num_online.isSelected = true
            tv_scan_num_online.typeface = Typeface.DEFAULT_BOLD
            tv_new_time_online.isSelected = false
            tv_new_time_online.typeface = Typeface.DEFAULT
            tv_share_num_online.isSelected = false
            tv_share_num_online.typeface = Typeface.DEFAULT
            sortTypeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)

            refreshProducts()
            // Formats the track_value string with "sort" and this option's index; the other two
            // sort options use "6" and "5".
            trackScanCountSort(String.format(getString(com.quarinex.material.R.string.track_value), "sort", "4"))
        }
        tv_share_num_online.setOnClickListener {
            val tvScanNumOnline = tv_share_num_online
            if (tvScanNumOnline.isSelected) return@setOnClickListener
            tv_scan_num_online.isSelected = false
            tv_scan_num_online.typeface = Typeface.DEFAULT
            tv_new_time_online.isSelected = false
            tv_new_time_online.typeface = Typeface.DEFAULT
            tv_share_num_online.isSelected = true
            tv_share_num_online.typeface = Typeface.DEFAULT_BOLD
            sortTypeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)

            refreshProducts()
            trackShareCountSort(String.format(getString(com.quarinex.material.R.string.track_value), "sort", "6"))
        }
        tv_new_time_online.setOnClickListener {
            val tvNewTimeOnline = tv_new_time_online
            if (tvNewTimeOnline.isSelected) return@setOnClickListener
            tv_scan_num_online.isSelected = false
            tv_scan_num_online.typeface = Typeface.DEFAULT
            tv_new_time_online.isSelected = true
            tv_new_time_online.typeface = Typeface.DEFAULT_BOLD
            tv_share_num_online.isSelected = false
            tv_share_num_online.typeface = Typeface.DEFAULT
            sortTypeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)

            refreshProducts()
            trackNewTimeSort(String.format(getString(com.quarinex.material.R.string.track_value), "sort", "5"))
        }
        // Only PicVideoSortChangeEvent changes anything beyond resetting the arrow icon.
        sort_list_view.callback = { type: SortChangeEvent ->
            sortTypeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
            if (type is SortChangeEvent.PicVideoSortChangeEvent) {
                // A confirmed choice marks the type title as selected and bold unless the tag is
                // "2", then reloads from page one.
                if (type.selected) {
                    sortTypeView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.material_icon_type_select_close, 0)
                    sortTypeView?.let { view ->
                        view.isSelected = if (!TextUtils.equals("2", sort_list_view.picVideoSelectedTag)) {
                            sortTypeView?.typeface = Typeface.DEFAULT_BOLD
                            true
                        } else {
                            sortTypeView?.typeface = Typeface.DEFAULT
                            false
                        }
                    }
                    refreshProducts()
                } else {
                    // When nothing is confirmed, only the selected flag is updated, with no
                    // reload; an empty tag also counts as unselected.
                    sortTypeView?.isSelected = !TextUtils.isEmpty(sort_list_view.picVideoSelectedTag) && !TextUtils.equals("2", sort_list_view.picVideoSelectedTag)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Makes share count the default sort, matching the "SHARE_COUNT-DESC" index given to
        // sort_list_view below.
        tv_share_num_online.isSelected = true
        tv_share_num_online.typeface = Typeface.DEFAULT_BOLD

        // Must run before bindSortListeners, because that method attaches its click listener
        // through sortTypeView and skips it while the field is null.
        sortTypeView = sort_title_view_online.findViewById(R.id.tv_type_online)

        sort_list_view.setReferUrl(activity?.intent?.getStringExtra("key_refer_url"))
        sort_list_view.setMultipleIndexSelect("SHARE_COUNT-DESC")
        // "2" is the tag that loadProductsPage turns into an empty filter, so the first load is
        // unfiltered by type.
        sort_list_view.setPicVideoIndexSelect("2")

        (recycler_view_label as BBSRecyclerView<MaterialGoodsModel>).setAdapter(MaterialProductForTextAdapter(mContext, TextPositionListener()))
                .setPageSize(10)
                .setStartPage(1)
                .setRefreshEnabled(false)
                .setLayoutManager(LinearLayoutManager(mContext))
                .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                    // Both callbacks ignore their page argument and read currentPage from the
                    // recycler view.
                    override fun sendRequestData(refresh: Boolean, page: Int) {
                        loadProductsPage(recycler_view_label.currentPage)
                    }

                    override fun onLoadMore(page: Int) {
                        loadProductsPage(recycler_view_label.currentPage)
                    }
                })
                .build()
    }

    /**
     * onSuccess must come before onFinish, so the recycler receives the rows before its load state
     * is closed.
     */
    override fun showProducts(products: List<MaterialGoodsModel>?) {
        (recycler_view_label as BBSRecyclerView<MaterialGoodsModel>).bbsExecuteListener.onSuccess(products)
        recycler_view_label.bbsExecuteListener.onFinish()
    }

    override fun createPresenter(): MaterialProductListNewPresenter {
        return MaterialProductListNewPresenter()
    }

    /**
     * The scroll row is only ever made visible here, never hidden, so an empty result leaves it as
     * the layout sets it.
     */
    override fun showCategories(categories: List<MaterialLabelModel>) {
        if (categories.size > 0) {
            sv_label.visibility = View.VISIBLE
        }
        categories.forEachIndexed { i, model ->
            val labelView = LayoutInflater.from(mContext).inflate(R.layout.material_goods_label_text, ll_label, false) as TextView
            labelView.text = model.elementName
            labelView.tag = model
            // The first label starts selected and bold; before categories arrive, loadProductsPage
            // finds no selected label and sends an empty elementId.
            labelView.isSelected = i == 0
            labelView.typeface = if (i == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            ll_label.addView(labelView)
            // The listener receives the view, its index, its model and this fragment.
            labelView.setOnClickListener(TextSortTagClickListener(labelView, i, model, this))
        }
    }

    /**
     * Reports the failure and then finishes the load, in the same order as showProducts.
     */
    override fun showProductError(errorMessage: String?) {
        recycler_view_label.bbsExecuteListener.onFail(errorMessage)
        recycler_view_label.bbsExecuteListener.onFinish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_material_product_for_online
    }

    /**
     * Scrolls back to the first row.
     */
    override fun onPageReset() {
        recycler_view_label.recyclerView.scrollToPosition(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers for the onEventMainThread handlers below; onDestroy unregisters.
        EventBusHelper.register(this)

        // The callback ignores both results.
        mPresenter.resolveStoreCode { _, _ ->
        }
        initRecyclerView()
        bindSortListeners()

        // Requests the labels with the same "7" code that loadProductsPage sends with product
        // requests.
        presenter?.loadCategories("7")
    }

    fun onEventMainThread(event: LSMaterialProductEvent) {
        // Updates the store code before the view check, so it changes even when no reload follows.
        presenter?.storeCode = PrefsUtil.getString("storeCode")
        // Without a view, the recycler and label views cannot be used, so only the store code
        // changes.
        if (view == null) {
            return
        }
        refreshProducts()
    }

    fun onEventMainThread(event: MaterialShareProductEvent?) {
        // A share event closes the hosting activity.
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    internal fun trackNewTimeSort(positionParam: String) {
    }

    internal fun trackScanCountSort(positionParam: String) {
    }

    internal fun trackShareCountSort(positionParam: String) {
    }

    internal fun trackPosition(posititonId: String, positionParam: String) {
    }

    override fun setBoardVisible(isShowBoard: Boolean) {

    }
}
