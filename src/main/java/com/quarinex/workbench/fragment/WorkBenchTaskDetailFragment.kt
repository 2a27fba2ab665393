/*
 * Shows the work-bench task categories as tabs, each labelled with a description and a pending
 * count, and hosts one routed child fragment for the chosen category. An activity-scoped
 * WorkBenchViewModel supplies the tab list through taskCountLiveData, and each delivery rebuilds
 * all tabs in bindTabs. Selecting a tab restyles the tabs, removes the current child, stores the
 * choice in selectedTabModel and selectedTabPosition, and posts a refresh request. The next tab
 * list then picks the child to load from that stored choice. A bus event lowers the selected tab's
 * count and drops the tab when the count reaches zero. The child is always added and removed under
 * the tag "wb_0".
 */
package com.quarinex.workbench.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.model.BaseDataEntity3
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.router.Router
import com.quarinex.workbench.R
import com.quarinex.workbench.model.WorkBenchTabCountModel
import com.quarinex.workbench.viewmodel.WorkBenchViewModel
import pager.TabPagerAdapter
import app.workbench.section.fragmentNames

class WorkBenchTaskDetailFragment : BSBaseFragment<BSBaseView?, BSBasePresenterImpl<BSBaseView?>?>() {
    private var tabPagerAdapter: TabPagerAdapter? = null
    private lateinit var viewModel: WorkBenchViewModel
    /**
     * Looked up by categoryId to get the route path that Router turns into the child fragment.
     */
    private val categoryPathMap: Map<String, String> = fragmentNames()

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(activity) }

    /**
     * Remembered across rebuilds so that bindTabs can keep the same category selected after the
     * list is refreshed.
     */
    private var selectedTabModel: WorkBenchTabCountModel? = null
    private var selectedTabPosition = -1
    override fun createPresenter(): BSBasePresenterImpl<BSBaseView?> {
        return BSBasePresenterImpl()
    }

    override fun getLayoutId(): Int {
        return R.layout.card_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        // The ViewModel is scoped to the activity, so the list comes from the activity's shared
        // instance and not from one owned by this fragment.
        viewModel = ViewModelProvider(activity!!).get(
            WorkBenchViewModel::class.java
        )
        viewModel.taskCountLiveData.observe(this, Observer { list -> bindTabs(list) })
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()

    }

    /**
     * Finds the selected tab by the isSelected flag that updateTabStyles puts on its title, not by
     * TabLayout's own selection. It then lowers that tab's count by one. The count must hold a
     * decimal integer for parseInt. For example, "3" becomes "2" and the label becomes
     * "waitDesc(2)", while "1" becomes 0 and the tab is removed.
     */
    fun onEventMainThread(event: BaseDataEntity3<String>) {
        if (TextUtils.equals(event.data, "work_bench_tab_count_auto_minus")) {
            val tab_layout = view?.findViewById<TabLayout>(R.id.tab_layout) ?: return
            var removedIndex = -1
            for (i in 0 until tab_layout.tabCount) {
                val tab = requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
                val customView = tab?.customView
                val textView = customView?.findViewById<TextView>(R.id.tv_tab_title)
                if (textView != null && textView.isSelected) {
                    val bean = tab?.tag as? WorkBenchTabCountModel
                    if (!TextUtils.isEmpty(bean?.count)) {
                        var count = Integer.parseInt(bean?.count ?: "0")
                        count -= 1
                        bean?.count = count.toString()
                        if (count > 0) {
                            textView.text = bean?.waitDesc.toString() + "(" + count + ")"
                        } else {
                            tab_layout.removeTabAt(i)
                            removedIndex = i
                        }
                    }
                }
            }
            // Picks another tab after a removal, wrapping to the first tab when the removed one
            // was last. For example, removing index 2 of 3 leaves 2 tabs, so 2 >= 2 and tab 0 is
            // selected. Removing index 1 of 3 selects the former third tab, which now sits at
            // index 1.
            if (removedIndex > 0) {
                val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
                val position = if (removedIndex >= tabLayout.tabCount) 0 else removedIndex
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabPagerAdapter = TabPagerAdapter(activity, childFragmentManager, System.currentTimeMillis())
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .addOnTabSelectedListener(object : OnTabSelectedListener {
                // No child is added here. The fragment for the new tab is loaded only by bindTabs,
                // when taskCountLiveData next delivers after the refresh request posted below.
                override fun onTabSelected(tab: Tab?) {
                    updateTabStyles(tab)
                    removeCategoryFragment()
                    selectedTabModel = if (tab?.tag is WorkBenchTabCountModel) {
                        tab.tag as WorkBenchTabCountModel?
                    } else {
                        null
                    }
                    val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
                    selectedTabPosition = tabLayout.selectedTabPosition
                    viewModel.taskCountInterfaceRefresh.postValue(true)
                }

                override fun onTabUnselected(tab: Tab?) {}
                override fun onTabReselected(tab: Tab?) {}
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds every tab from scratch. Tabs are added with setSelected false, so no selection
     * callback fires, and the chosen tab is only styled through updateTabStyles. An empty or null
     * list shows ll_empty_tab and loads no child.
     */
    private fun bindTabs(list: List<WorkBenchTabCountModel>?) {
        val tab_layout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        tab_layout.removeAllTabs()
        removeCategoryFragment()
        if (list == null || list.isEmpty()) {
            requireView().findViewById<View>(R.id.ll_empty_tab).setVisibility(View.VISIBLE)
            return
        }
        requireView().findViewById<View>(R.id.ll_empty_tab).setVisibility(View.GONE)
        var defaultPosition = -1
        for (i in list.indices) {
            val title = list[i]
            val tab = tab_layout.newTab()
            tab.tag = title
            val root = inflater.inflate(
                R.layout.work_bench_tab_view,
                tab_layout,
                false
            )
            val tv_tab_title = root.findViewById<TextView>(R.id.tv_tab_title)
            tv_tab_title.text = title.waitDesc + "(" + title.count + ")"
            tab.customView = root
            tab_layout.addTab(tab, false)
            // There is no break, so if several entries share the remembered categoryId, the last
            // one wins.
            if (!TextUtils.isEmpty(selectedTabModel?.categoryId)) {
                val temp = title.categoryId
                val rawCategoryId = selectedTabModel?.categoryId
                if (TextUtils.equals(temp, rawCategoryId)) {
                    defaultPosition = i
                }
            }
        }
        // When the remembered category is gone, the old position is reused only if it is still in
        // range. For example, position 3 with a new list of 3 entries falls back to 0.
        if (defaultPosition == -1) {
            // 获取上次选择的tab
            if (!TextUtils.isEmpty(selectedTabModel?.categoryId)) {
                defaultPosition = if (selectedTabPosition < list.size) selectedTabPosition else 0
            } else {
                defaultPosition = 0
            }
        }

        // 手动设置选中tab的样式
        updateTabStyles(tab_layout.getTabAt(defaultPosition))
        val categoryId = list[defaultPosition].categoryId
        loadCategoryFragment(categoryId ?: "")
    }

    /**
     * The path is passed along with the "wb_recycler_view_tag" argument, which the child uses to
     * tag its list view. The fragment is added under "wb_0", the tag removeCategoryFragment
     * searches for. A route result that is not a Fragment is not added.
     */
    private fun loadCategoryFragment(categoryId: String) {
        val fragment: Any? = Router.getInstance().build(categoryPathMap[categoryId]).withString("path", categoryPathMap[categoryId])
            .withString("wb_recycler_view_tag", "wb_0")
            .navigation(getContext())
        if (fragment is Fragment) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.fl_tab_container, fragment, "wb_0")
                .commitAllowingStateLoss()
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the fragment's state has been
     * saved.
     */
    private fun removeCategoryFragment() {
        val current = childFragmentManager.findFragmentByTag("wb_0")
        if (current != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction?.remove(current)?.commitAllowingStateLoss()
        }
    }

    // 设置TabItem选中与否
    private fun updateTabStyles(selectedTab: Tab?) {
        // Tabs are matched by categoryId, not by identity, so every tab that shares the selected
        // id is styled as selected. A missing or empty id leaves all tabs unselected.
        val tab_layout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        for (i in 0 until tab_layout.tabCount) {
            val tab = requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
            val customView = tab?.customView
            val textView = customView?.findViewById<TextView>(R.id.tv_tab_title)
            val ivView = customView?.findViewById<View>(R.id.tab_line)
            val bean = selectedTab?.tag as? WorkBenchTabCountModel
            val categoryId = bean?.categoryId
            // 2.若触发有选中Tab,需要将tab输入的categoryID进行字符串比对，来进行UI的展示
            val isMatching = if (!TextUtils.isEmpty(categoryId) && (tab?.tag as? WorkBenchTabCountModel)?.let {
                    TextUtils.equals(
                        categoryId,
                        it.categoryId
                    )
                } == true) true else false
            // 3.未匹配的Tab item显示为未选中样式
            if (isMatching) {
                textView?.typeface = Typeface.DEFAULT_BOLD
                textView?.isSelected = true
                ivView?.isSelected = true
            } else {
                textView?.typeface = Typeface.DEFAULT
                textView?.isSelected = false
                ivView?.isSelected = false
            }
        }
    }
}
