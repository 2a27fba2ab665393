/*
 * Shows a paged list of material goods for one store, filtered by a row of category labels and a
 * set of sort controls. On creation the fragment registers for bus events, asks the presenter for
 * the store code, builds the list and its controls, and then asks for categories. The presenter
 * answers through showCategories, showProducts and showProductError. Every filter or sort change
 * calls requestProductList. That restarts the list, and the list's request listener then calls
 * requestProductPage. requestProductPage reads the current state straight from the views (selected
 * label, sort tags, sort tabs) and hands it to presenter.loadProducts.
 */
package com.quarinex.material.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import app.shared.PrefsUtil

import com.google.android.material.appbar.AppBarLayout
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.event.LSMaterialProductEvent
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.material.R
import com.quarinex.material.adapter.MaterialProductItemAdapter
import com.quarinex.material.event.MaterialShareProductEvent
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.material.model.MaterialLabelModel
import com.quarinex.material.presenter.MaterialProductListNewPresenter
import com.quarinex.material.presenter.MaterialProductListView
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView

import kotlinx.android.synthetic.main.fragment_material_product_for_goods.*

import ld.RouterPaths

import listener.ConfirmDialogListener

import event.SortChangeEvent

class MaterialProductForGoodsFragment :
    MaterialProductBaseFragment<MaterialProductListView, MaterialProductListNewPresenter>(),
    MaterialProductListView {

    /**
     * Request code for the store-selection screen; onActivityResult reacts only to results
     * carrying this code.
     */
    private val storeRequestCode: Int = 100
    /**
     * Looked up from sort_title_view in initRecyclerView and null before that, so
     * bindClickListeners must run after initRecyclerView or the safe calls silently skip attaching
     * these tabs' listeners.
     */
    private var multipleTab: TextView? = null
    private var picVideoTab: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_material_product_for_goods
    }

    /**
     * Returns the page to its initial look: the list scrolls to the top and the app bar is fully
     * expanded by moving its offset back to 0.
     */
    override fun onPageReset() {
        recycler_view_label.let {
            it.recyclerView.scrollToPosition(0)
        }

        app_bar_layout.let {
            val appBarConfiguration = it.layoutParams
            // The cast requires app_bar_layout to sit directly in a CoordinatorLayout; any other
            // parent throws ClassCastException here.
            val behavior = (appBarConfiguration as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0)
                }
            }
        }
    }

    override fun setBoardVisible(isShowBoard: Boolean) {
    }

    override fun createPresenter(): MaterialProductListNewPresenter {
        return MaterialProductListNewPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration stays until onDestroy, not onDestroyView, so events can arrive while the
        // view is gone; the handlers below allow for that.
        EventBusHelper.register(this)
        bindCustomTitle()

        // Order matters: initRecyclerView fills multipleTab and picVideoTab, which
        // bindClickListeners then wires up.
        initRecyclerView();
        bindClickListeners();
        presenter?.loadCategories()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled store selection matters, and only while the presenter still has no
        // store code. In that case a dialog's confirm reopens the selector and its cancel closes
        // the host activity, so the page is never left without a store.
        if (requestCode == storeRequestCode && resultCode == Activity.RESULT_CANCELED) {
            if (!TextUtils.isEmpty(presenter?.storeCode)) {
                return
            }

            val dialog = BaseConfirmDialog.newInstance("提示", "请先选择门店", false, object : ConfirmDialogListener {
                override fun onConfirm() {
                    navigateToStoreSelect()
                }

                override fun onCancel() {
                    activity?.finish()
                }
            })
            dialog.show(parentFragmentManager, "logout_dialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * The store code is re-read from prefs under "storeCode" even with no view. The reload is
     * skipped when the view is null, because the synthetic view references would be unusable then.
     */
    fun onEventMainThread(event: LSMaterialProductEvent) {
        presenter?.let {
            it.storeCode = PrefsUtil.getString("storeCode")
        }
        if (view == null) {
            return
        }
        requestProductList()
    }

    /**
     * Any share event closes the whole host activity, not just this fragment.
     */
    fun onEventMainThread(event: MaterialShareProductEvent?) {
        activity?.finish()
    }

    /**
     * The presenter supplies the store code and an auth flag. An empty code opens the store
     * selector at once. Otherwise the code is shown as the title. Only when auth is true is the
     * category entry hidden and the title given location/change icons and made tappable to pick
     * another store.
     */
    private fun bindCustomTitle() {
        (mPresenter as MaterialProductListNewPresenter).resolveStoreCode { storeCode: String?, auth: Boolean ->

            if (TextUtils.isEmpty(storeCode)) {
                navigateToStoreSelect()
            } else {
                tv_custom_title.let {
                    it.text = storeCode
                    if (auth) {
                        tv_category.visibility = View.GONE

                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.material_icon_location,
                            0,
                            R.drawable.material_icon_change_black,
                            0
                        )

                        it.setOnClickListener {
                            onStoreChanged()
                            navigateToStoreSelect()
                        }
                    }
                }
            }

        }

    }

    private fun initRecyclerView() {
        sort_title_view.let { itemView ->
            multipleTab = itemView.findViewById(R.id.tv_multiple)
            picVideoTab = itemView.findViewById(R.id.tv_pic_video)
            multipleTab?.let {
                it.setSelected(true)
                it.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }

        sort_list_view.let {
            it.setReferUrl(this.activity?.intent?.getStringExtra("key_refer_url"))
            // Initial tags follow the "FIELD-DIRECTION" format that requestProductPage splits on
            // "-"; the pic/video tag "2" means no filter.
            it.setMultipleIndexSelect("SHARE_COUNT-DESC")
            it.setPicVideoIndexSelect("2")
        }

        (recycler_view_label as BBSRecyclerView<MaterialGoodsModel>).let {
            val adapter = MaterialProductItemAdapter(mContext, GoodsPositionListener())

            // Pages of 10 starting at page 1, with pull-to-refresh off, so reloads come only from
            // requestProductList calls in this class.
            it.setAdapter(adapter)
                .setPageSize(10)
                .setStartPage(1)
                .setRefreshEnabled(false)
                .setLayoutManager(LinearLayoutManager(mContext))
                .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                    // Both first load and load-more go through requestProductPage, which reads the
                    // page from the list itself.
                    override fun sendRequestData(refresh: Boolean, page: Int) {
                        requestProductPage()
                    }

                    override fun onLoadMore(page: Int) {
                        requestProductPage()
                    }

                })
                .build()
        }
    }

    private fun bindClickListeners() {
        tv_search.let {
            it.setOnClickListener {
                onSortReset()
                Router.getInstance().build(RouterPaths.MATERIAL_GOODS_SEARCH).navigation(mContext)
            }
        }

        tv_category.setOnClickListener {
            onCategoryChanged()
            Router.getInstance().build(RouterPaths.MATERIAL_GOODS_CATEGORY).navigation(mContext)
        }

        // Opening the multiple-sort panel closes the pic/video arrow first. The panel reports its
        // visibility and selection, and the arrow shows open while the panel is visible
        // (visibility other than GONE).
        multipleTab?.setOnClickListener { view ->
            picVideoTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.material_icon_type_select_close, 0
            )
            sort_list_view.showMultipleSort { visibility: Int, selected: Boolean ->
                view.isSelected = selected
                multipleTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0, if (visibility == View.GONE
                    ) R.drawable.material_icon_type_select_close else R.drawable.material_icon_type_select_open, 0
                )
            }


        }

        // Mirror of the multiple tab: opening the pic/video panel closes the multiple arrow.
        picVideoTab?.setOnClickListener { view ->
            multipleTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.material_icon_type_select_close, 0
            )
            sort_list_view.showPicVideoSort { visibility: Int, selected: Boolean ->
                view.isSelected = selected
                picVideoTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (visibility == View.GONE
                    ) R.drawable.material_icon_type_select_close else R.drawable.material_icon_type_select_open,
                    0
                )
            }

        }

        // Acts only when not already selected, so repeated taps don't reload. Makes scan and
        // newer-time mutually exclusive, clears any multiple sort, reloads, then passes a tracking
        // value with sort "4".
        tv_scan_type.setOnClickListener {
            val itemView = tv_scan_type

            if (!itemView.isSelected) {
                itemView.isSelected = true
                itemView.setTypeface(Typeface.DEFAULT_BOLD)

                tv_newer_time.let { newer ->
                    newer.isSelected = false
                    newer.setTypeface(Typeface.DEFAULT)
                }

                picVideoTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.material_icon_type_select_close, 0
                )

                // Must come before requestProductList. requestProductPage checks
                // multipleSelectedTag before the scan/newer flags, so a leftover tag such as
                // "SHARE_COUNT-DESC" would otherwise win over the tab just chosen.
                resetMultipleSort()
                requestProductList()
                val sortValue = String.format(getString(R.string.track_value), "sort", "4")
                onPositionSelected(sortValue)
            }
        }

        // Same as the scan tab, selecting newest-first ordering and tracking sort "5" instead.
        tv_newer_time.setOnClickListener {
            val itemView = tv_newer_time
            if (!itemView.isSelected) {
                tv_scan_type.let { scan ->
                    scan.isSelected = false
                    scan.setTypeface(Typeface.DEFAULT)
                }

                itemView.isSelected = true
                itemView.setTypeface(Typeface.DEFAULT_BOLD)

                picVideoTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.material_icon_type_select_close, 0
                )

                resetMultipleSort()
                requestProductList()
                val sortValue = String.format(getString(R.string.track_value), "sort", "5")
                onPositionParamSelected(sortValue)
            }
        }

        // Runs after the sort panel reports a change; both arrows are closed first because the
        // panel is then done.
        sort_list_view.callback = {
            picVideoTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.material_icon_type_select_close, 0
            )
            multipleTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.material_icon_type_select_close, 0
            )
            if (it is SortChangeEvent.MultipleSortChangeEvent) {
                // A deselect keeps the tab highlighted only while a multiple tag still exists. A
                // select clears the scan/newer tabs so only one ordering appears active, then
                // reloads.
                if (!it.selected) {
                    multipleTab?.isSelected =
                        !TextUtils.isEmpty(
                            sort_list_view.multipleSelectedTag
                        )
                } else {
                    tv_scan_type.let { scan ->
                        scan.isSelected = false
                        scan.setTypeface(Typeface.DEFAULT)
                    }
                    tv_newer_time.let { newer ->
                        newer.isSelected = false
                        newer.setTypeface(Typeface.DEFAULT)
                    }

                    multipleTab?.setTypeface(Typeface.DEFAULT_BOLD)
                    multipleTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.material_icon_type_select_close, 0
                    )
                    multipleTab?.isSelected = true
                    requestProductList()
                }
            } else if (it is SortChangeEvent.PicVideoSortChangeEvent) {
                if (!it.selected) {
                    // Highlighted only for a real filter: tag "2" or an empty tag gives false, and
                    // any other tag gives true.
                    picVideoTab?.isSelected =
                        !TextUtils.isEmpty(
                            sort_list_view.picVideoSelectedTag
                        ) && !TextUtils.equals(
                            "2",
                            sort_list_view.picVideoSelectedTag
                        )
                } else {
                    picVideoTab?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.material_icon_type_select_close, 0
                    )
                    // Tag "2" stands for "no filter", so the tab is drawn plain and unselected for
                    // it even after a selection event.
                    picVideoTab?.let { pic ->
                        if (!TextUtils.equals(
                                "2",
                                sort_list_view.picVideoSelectedTag
                            )
                        ) {
                            pic.setTypeface(Typeface.DEFAULT_BOLD)
                        } else {
                            pic.setTypeface(Typeface.DEFAULT)
                        }
                        pic.isSelected =
                            !TextUtils.equals(
                                "2",
                                sort_list_view.picVideoSelectedTag
                            )
                    }
                    requestProductList()
                }
            }
        }
    }

    /**
     * The page is handed to the list's execute listener and loading is then ended; onFinish
     * follows both success and failure so the loading state always clears.
     */
    override fun showProducts(list: List<MaterialGoodsModel>?) {
        (recycler_view_label as BBSRecyclerView<MaterialGoodsModel>).let {
            it.bbsExecuteListener.onSuccess(list)
            it.bbsExecuteListener.onFinish()
        }
    }

    override fun showProductError(msg: String?) {
        recycler_view_label.let {
            it.bbsExecuteListener.onFail(msg)
            it.bbsExecuteListener.onFinish()
        }
    }

    /**
     * The scroll row is revealed only for a non-empty list. Each label keeps its model as the view
     * tag, which requestProductPage and highlightLabel read back. The first label starts selected
     * and bold, so the first request filters by it.
     */
    override fun showCategories(list: List<MaterialLabelModel>) {
        if (list.isNotEmpty()) {
            sv_label.visibility = View.VISIBLE
        }

        for ((i, item) in list.withIndex()) {
            val container: LinearLayout = ll_label
            val categoryText = LayoutInflater.from(mContext).inflate(
                R.layout.material_goods_label_text, container, false
            ) as TextView

            categoryText.text = item.elementName
            categoryText.tag = item
            categoryText.isSelected = i == 0
            categoryText.setTypeface(if (i == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            container.addView(categoryText)

            categoryText.setOnClickListener(
                GoodsSortTagClickListener(
                    categoryText,
                    i,
                    item,
                    this
                )
            )
        }
    }

    // Every sort, label or store change restarts the list at its first page.
    internal fun requestProductList() {
        recycler_view_label.startRefresh()
    }

    /**
     * Builds one request from view state. The label is the first selected child in ll_label.
     * Ordering comes from multipleSelectedTag first, then the scan tab, then the newer-time tab.
     * With none of them active, orderBy and ascDesc stay null.
     */
    private fun requestProductPage() {
        var selectedModel: MaterialLabelModel? = null;
        var orderBy: String? = null;
        var ascDesc: String? = null;
        val container: LinearLayout = ll_label
        for (i in 0 until container.childCount) {
            val item = container.getChildAt(i)
            if (item.isSelected) {
                // Children without a MaterialLabelModel tag give null here, and the loop still
                // stops at them.
                selectedModel = item.tag as? MaterialLabelModel
            }

            if (item.isSelected) {
                break
            }
        }

        val sortView = sort_list_view
        if (!TextUtils.isEmpty(sortView.multipleSelectedTag)) {
            // The tag must contain "-": "SHARE_COUNT-DESC" splits into orderBy "SHARE_COUNT" and
            // ascDesc "DESC". A tag without a second part makes get(1) throw.
            val f = sortView.multipleSelectedTag?.split("-")
            orderBy = f?.get(0);
            ascDesc = f?.get(1);
        } else if (tv_scan_type.isSelected) {
            orderBy = "SCAN_COUNT"
            ascDesc = "DESC"
        } else if (tv_newer_time.isSelected) {
            orderBy = "START_TIME"
            ascDesc = "DESC"
        }

        // tag "2" is sent as no pic/video filter
        var picVideoTypes = sortView.picVideoSelectedTag
        if (TextUtils.equals("2", sortView.picVideoSelectedTag)) {
            picVideoTypes = ""
        }


        // With no selected label the category id is sent as "". The page number comes from the
        // list, which tracks first load and load-more.
        presenter.loadProducts(
            orderBy,
            ascDesc,
            selectedModel?.elementId ?: "",
            picVideoTypes,
            recycler_view_label.currentPage
        )
    }

    /**
     * Clears both the tab's look and the panel's tag, so requestProductPage falls through to the
     * scan/newer tabs.
     */
    private fun resetMultipleSort() {
        multipleTab?.let {
            it.isSelected = false
            it.setTypeface(Typeface.DEFAULT)
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.material_icon_type_select_close, 0
            )
        }
        sort_list_view.run {
            multipleSelectedTag = null
            hide()
        }
    }

    private fun onSortReset() {

    }

    /**
     * The sort panel is hidden before leaving. The selector is started for a result with
     * storeRequestCode, so a cancel comes back to onActivityResult.
     */
    private fun navigateToStoreSelect() {
        sort_list_view.hide()
        val bundle = Bundle()
        bundle.putString("all", "0")
        Router.getInstance().build("biselectstore").with(bundle)
            .navigation(activity, storeRequestCode)
    }

    internal fun onPositionIdSelected(posititonId: String, positionParam: String) {

    }

    private fun onPositionSelected(positionParam: String) {

    }

    private fun onPositionParamSelected(positionParam: String) {

    }

    private fun onCategoryChanged() {

    }

    private fun onStoreChanged() {

    }

    /**
     * Selects and bolds exactly the labels whose elementId matches and clears all others, so any
     * label with the same id is selected too, and requestProductPage then uses the first one. The
     * list is not reloaded here.
     */
    internal fun highlightLabel(elementId: String) {
        ll_label.let {
            for (i in 0 until it.childCount) {
                val item = it.getChildAt(i)
                val labelModel = item.tag as? MaterialLabelModel
                val showBold = TextUtils.equals(labelModel?.elementId, elementId)
                if (showBold) {
                    (item as? TextView)?.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    (item as? TextView)?.setTypeface(Typeface.DEFAULT)
                }
                item.setSelected(showBold)
            }
        }

    }
}
