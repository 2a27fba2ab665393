/*
 * Shows salable packages split by a type key across five tabs, with a keyword search and
 * plus/minus counters on each row. The presenter hands over a map of type to packages through
 * showSaleableList; the fragment keeps it and passes one group at a time back to the presenter
 * through deliverList. Row buttons change an item's buyCount and call selectChange, which updates
 * selectedPackageSet, the badge for that type and the host activity's totals. The host must be a
 * PosVSSaleAllActivity, because selectChange and clearSelection cast to it.
 */
package com.quarinex.pos.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.pos.R
import com.quarinex.pos.activity.voms.PosVSSaleAllActivity
import com.quarinex.pos.model.VirtualServiceSalableListModel
import com.quarinex.pos.presenter.PosVSAllSalePresenter
import com.quarinex.pos.presenter.PosVSAllSaleView
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import kotlinx.android.synthetic.main.fragment_vs_sale_all.*
import kotlinx.coroutines.launch
import pricing.PriceFormatter
import url.PosServerUrl

class PosVSSaleAllFragment : BaseRecyclerRefreshFragment<PosVSAllSaleView, PosVSAllSalePresenter, VirtualServiceSalableListModel>(), PosVSAllSaleView {

    /**
     * Read from the "is_member" argument and passed to the presenter, the adapter, each row's
     * price and the detail path.
     */
    private var member = false
    /**
     * Groups keyed by type string; null until showSaleableList runs.
     */
    private var packageGroups: Map<String, List<VirtualServiceSalableListModel>>? = null
    /**
     * Filtered copy of packageGroups for the last keyword, with the same keys in the map's
     * iteration order.
     */
    private val searchResults: MutableMap<String, List<VirtualServiceSalableListModel>> = LinkedHashMap()
    /**
     * Set when a search starts and cleared only when the search box is emptied.
     */
    private var searching = false
    /**
     * Being a set, it holds no duplicates, so adding an item twice keeps one entry; membership
     * depends on the model's equals and hashCode.
     */
    private var selectedPackageSet: MutableSet<VirtualServiceSalableListModel> = LinkedHashSet()

    /**
     * The setter swaps in a new set object, and selectChange and clearSelection then work on that
     * object.
     */
    var selectedPackageList: MutableSet<VirtualServiceSalableListModel>
        get() = selectedPackageSet
        set(value) {
            selectedPackageSet = value
        }

    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    val selectedPackages: List<VirtualServiceSalableListModel>
        get() = ArrayList(selectedPackageSet)

    /**
     * Unknown view ids map to "" and are ignored. Example: tapping tv_type_2 after a search for
     * "ab" loads searchResults["2"]; with an empty box it loads packageGroups["2"].
     */
    private val typeTabClickListener = View.OnClickListener { v ->
        val type = tabTypeForId(v?.id ?: 0)
        if (TextUtils.isEmpty(type)) return@OnClickListener
        val searchText = search_edit.text.toString()
        // Text that is typed but not yet searched still shows the full group, because searching is
        // still false.
        val list = if (!TextUtils.isEmpty(searchText) && searching) {
            searchResults[type]
        } else {
            packageGroups?.get(type)
        }
        selectTabAndLoad(v, list)
    }

    /**
     * Called by rows after buyCount changes: a count of 0 or less removes the item, and any other
     * count adds it, which does nothing if it is already there.
     */
    val selectChange: (VirtualServiceSalableListModel) -> Unit = { item ->
        if (item.buyCount <= 0) {
            selectedPackageSet.remove(item)
        } else {
            selectedPackageSet.add(item)
        }
        updateTypeCount(item)
        (activity as PosVSSaleAllActivity).updateTotals(selectedPackageSet)
    }

    companion object {
        /**
         * Callers put "is_member" in args; without it the fragment uses non-member prices.
         */
        fun create(args: Bundle): PosVSSaleAllFragment {
            val f = PosVSSaleAllFragment()
            f.arguments = args
            return f
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vs_sale_all

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        member = arguments?.getBoolean("is_member") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBarWithTitleBar(activity, tbl_title, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.setupTitleBar(tbl_title, activity, "全部套餐", null, true)
        // Both are off, so the list fills only through showSaleableList and the tabs.
        setEnableRefresh(false)
        setEnableLoadMore(false)
        initTabs()
        bindListeners()
    }

    /**
     * Sums buyCount over the selected items of the same pkgType. Example: two selected type "1"
     * items with counts 2 and 3 show a visible badge of 5; a total of 0 hides the badge. Types
     * other than the five keys update no badge.
     */
    private fun updateTypeCount(item: VirtualServiceSalableListModel) {
        val list = ArrayList<VirtualServiceSalableListModel>()
        for (model in selectedPackageSet) {
            if (model.pkgType == item.pkgType) {
                list.add(model)
            }
        }
        var count = 0
        for (model in list) {
            count += model.buyCount
        }
        when (item.pkgType) {
            "0" -> {
                cv_type_0_count.visibility = if (count > 0) View.VISIBLE else View.GONE
                tv_type_0_count.text = count.toString()
            }
            "1" -> {
                cv_type_1_count.visibility = if (count > 0) View.VISIBLE else View.GONE
                tv_type_1_count.text = count.toString()
            }
            "2" -> {
                cv_type_2_count.visibility = if (count > 0) View.VISIBLE else View.GONE
                tv_type_2_count.text = count.toString()
            }
            "4" -> {
                cv_type_4_count.visibility = if (count > 0) View.VISIBLE else View.GONE
                tv_type_4_count.text = count.toString()
            }
            "9" -> {
                cv_type_9_count.visibility = if (count > 0) View.VISIBLE else View.GONE
                tv_type_9_count.text = count.toString()
            }
        }
    }

    /**
     * Zeroes buyCount on every selected model and empties the set. It then redraws the list, sends
     * the empty set to the activity, hides every CardView badge in ll_tab and writes "0" into its
     * first child.
     */
    fun clearSelection() {
        for (model in selectedPackageSet) {
            model.buyCount = 0
        }
        selectedPackageSet.clear()
        recyclerAdapter.notifyDataSetChanged()
        (activity as PosVSSaleAllActivity).updateTotals(selectedPackageSet)
        val childCount = ll_tab.childCount
        for (i in 0 until childCount) {
            val childAt = ll_tab.getChildAt(i)
            if (childAt is CardView) {
                childAt.visibility = View.GONE
                val childTv = childAt.getChildAt(0)
                if (childTv is TextView) {
                    childTv.text = "0"
                }
            }
        }
    }

    private fun performSearch() {
        val keyword = search_edit.text.toString()
        // An empty keyword only shows a toast.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入套餐编码/名称")
            return
        }
        // A map that is non-null but empty stops the search; a null map goes on and gives empty
        // results.
        if (packageGroups != null && packageGroups!!.isEmpty()) {
            showToast("没有可用套餐")
            return
        }
        searching = true
        showLoadingProgress()
        loadSearchResults(keyword)
    }

    private fun loadSearchResults(searchText: String) {
        // Each type keeps the packages whose code or name holds the keyword, and the selected tab
        // shows its part; the work runs in the fragment's lifecycleScope.
        this.lifecycleScope.launch {
            // Clearing first drops results left over from the previous keyword.
            searchResults.clear()
            packageGroups?.forEach { (type, list) ->
                searchResults[type] = list.filter { it.stkCode?.contains(searchText) == true || it.stkName?.contains(searchText) == true }
            }
            hideLoadingProgress()
            // Keeps the user on the tab that is already selected, falling back to tv_type_0. The
            // match above is a case-sensitive substring test.
            val tab = (0 until ll_tab.childCount).map { ll_tab.getChildAt(it) }.firstOrNull { it is TextView && it.isSelected } ?: tv_type_0
            selectTabAndLoad(tab, searchResults[tabTypeForId(tab.id)])
        }
    }

    override fun showSaleableList(map: Map<String, List<VirtualServiceSalableListModel>>?) {
        packageGroups = map
        // Always shows type "0" first; if the map has no "0" key, deliverList gets null.
        presenter?.deliverList(packageGroups?.get("0"))
    }

    /**
     * Highlights first, then hands the list to the presenter to display.
     */
    private fun selectTabAndLoad(selectedView: View, data: List<VirtualServiceSalableListModel>?) {
        highlightTab(selectedView)
        presenter?.deliverList(data)
    }

    /**
     * Only TextView children are styled, so the CardView badges in the same row are skipped.
     */
    private fun highlightTab(selectedView: View) {
        val childCount = ll_tab.childCount
        for (i in 0 until childCount) {
            val childAt = ll_tab.getChildAt(i)
            if (childAt is TextView) {
                childAt.isSelected = selectedView == childAt
                childAt.typeface = if (selectedView == childAt) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    /**
     * Reverse of tabTypeForId; any other type gives null.
     */
    private fun findTabView(type: String): View? {
        return when (type) {
            "0" -> tv_type_0
            "1" -> tv_type_1
            "2" -> tv_type_2
            "4" -> tv_type_4
            "9" -> tv_type_9
            else -> null
        }
    }

    private fun tabTypeForId(viewId: Int): String {
        return when (viewId) {
            R.id.tv_type_0 -> "0"
            R.id.tv_type_1 -> "1"
            R.id.tv_type_2 -> "2"
            R.id.tv_type_4 -> "4"
            R.id.tv_type_9 -> "9"
            else -> ""
        }
    }

    private fun initTabs() {
        tv_type_0.isSelected = true
        tv_type_0.typeface = Typeface.DEFAULT_BOLD
        tv_type_0.setOnClickListener(typeTabClickListener)
        tv_type_1.setOnClickListener(typeTabClickListener)
        tv_type_2.setOnClickListener(typeTabClickListener)
        tv_type_4.setOnClickListener(typeTabClickListener)
        tv_type_9.setOnClickListener(typeTabClickListener)
    }

    private fun bindListeners() {
        search.setOnClickListener(View.OnClickListener { v -> performSearch() })
        search_edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) performSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        search_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // When the box is emptied and groups exist, search mode ends and the tab for the map's
            // first key is shown. If that key has no tab, the list stays as it is even though
            // searching is now false.
            override fun afterTextChanged(s: Editable?) {
                val text = search_edit.text.toString()
                if (TextUtils.isEmpty(text) && packageGroups != null && !packageGroups!!.isEmpty()) {
                    searching = false
                    val firstKey = packageGroups!!.keys.first()
                    val tabView = findTabView(firstKey)
                    if (tabView != null) {
                        selectTabAndLoad(tabView, packageGroups!![firstKey])
                    }
                }
            }
        })
    }

    override fun createPresenter(): PosVSAllSalePresenter {
        return PosVSAllSalePresenter(member)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * listener is the fragment's selectChange, supplied by AllAdapter.
     */
    class Holder(itemView: View, var listener: (VirtualServiceSalableListModel) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val cover: View = itemView.findViewById(R.id.cover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        private val ivSubtract: ImageButton = itemView.findViewById(R.id.iv_subtract)
        private val tvCount: TextView = itemView.findViewById(R.id.tv_count)
        private val iv_add: ImageButton = itemView.findViewById(R.id.iv_add)

        /**
         * Runs on every bind and replaces the click listeners, so each click acts on the item
         * bound at that moment.
         */
        fun bindItem(item: VirtualServiceSalableListModel, member: Boolean) {
            tvTitle.text = item.stkName
            val finalPrice = item.getFinalPrice(member)
            tvPrice.text = PriceFormatter.formatPrice(finalPrice)
            tvCount.text = item.buyCount.toString()
            ivSubtract.visibility = if (item.buyCount > 0) View.VISIBLE else View.GONE
            tvCount.visibility = if (item.buyCount > 0) View.VISIBLE else View.GONE
            ivSubtract.setOnClickListener {
                // The minus button is visible only while buyCount is above 0, so taps from the UI
                // do not push it below 0.
                item.buyCount -= 1
                tvCount.text = item.buyCount.toString()
                ivSubtract.visibility = if (item.buyCount > 0) View.VISIBLE else View.GONE
                tvCount.visibility = if (item.buyCount > 0) View.VISIBLE else View.GONE
                listener(item)
            }
            iv_add.setOnClickListener {
                // After any add the count is at least 1, so the minus button and count are always
                // shown.
                item.buyCount += 1
                tvCount.text = item.buyCount.toString()
                ivSubtract.visibility = View.VISIBLE
                tvCount.visibility = View.VISIBLE
                listener(item)
            }
            cover.setOnClickListener {
                val offlineHttp = PosServerUrl.POS_VOMS_SERVICE_DETAIL
                // Fills the template with stkId, stkCode, the store's deptCode and "1" or "0" for
                // the member flag.
                val path = java.lang.String.format(offlineHttp, item.stkId, item.stkCode, PrintUtil.getPosSettingModel().deptCode, if (member) "1" else "0")
                // The context is passed only if it is a KidBaseActivity; otherwise navigation gets
                // null.
                Router.getInstance().build(path).navigation(itemView.context as? KidBaseActivity)
            }
        }
    }

    /**
     * Every row shares the same selectChange callback and member flag.
     */
    class AllAdapter(var isMember: Boolean, var selectChange: (VirtualServiceSalableListModel) -> Unit) : AbsAdapter<VirtualServiceSalableListModel>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // The cast holds because onCreateViewHolder creates only Holder instances.
            val holder1 = holder as Holder
            holder1.bindItem(item, isMember)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pos_virtual_service_all_item, parent, false)
            return Holder(view, selectChange)
        }
    }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        return AllAdapter(member, selectChange)
    }

    /**
     * Redraws each position whose item equals the argument; if none match, nothing is redrawn.
     */
    fun refreshItem(item: VirtualServiceSalableListModel) {
        val adapter = recyclerAdapter as AllAdapter
        for ((i, item2) in adapter.dataList.withIndex()) {
            if (item2 == item) {
                recyclerAdapter.notifyItemChanged(i)
            }
        }
    }
}
