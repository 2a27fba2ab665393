/*
 * Hosts two tabbed pages, each a BaseAppointToShopFragment shown in a ViewPager2 under a title
 * bar. onCreate must run initView first, because initTabs and initViewPager use the tab layout and
 * the lateinit pager that it looks up. Tab taps move the pager, and pager page changes call
 * updateTabStyles, which highlights the selected custom tab view and reports its title through
 * trackOnTab. onResume separately reports each visit to the monitoring service.
 */
package com.telvivio.businessbase

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.daldenia.sdeer.mine.adapter.ViewPagerFragmentStateAdapter
import com.telvivio.businessbase.appointtoshop.BaseAppointToShopFragment
import annotations.Route

@Route(path = ["ordertomyshop"])
class MyOrderToStoreActivity : BSBaseActivity<LTOrderToStoreView, LTOrderToStorePresenter>(), LTOrderToStoreView {
    /**
     * Index i titles tab i, which shows the i-th fragment built in initViewPager, so this order
     * must match the fragment list.
     */
    private val tabTitles = arrayOf("未服务", "已服务")
    private var tabLayout: TabLayout? = null
    /**
     * Assigned in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: ViewPager2

    override fun createPresenter(): LTOrderToStorePresenter {
        return LTOrderToStorePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_to_shop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initTabs()
        initViewPager()
    }

    /**
     * These LTOrderToStoreView callbacks do nothing in this activity.
     */
    override fun showShopUsers(orderUserList: List<SdeerOrderUser>) {}
    override fun setData(list: List<BookingOrder>?) {
    }

    override fun onFinishSucceeded(reservationId: Int) {
    }

    override fun onOrderCancelled(reservationId: Int) {
    }

    private fun initTitleBar() {
        // The nullable cast lets a missing tbl_title pass null on to the status bar and title bar
        // helpers.
        val view = findViewById<View>(R.id.tbl_title) as TitleBarLayout?
        StatusBarUtils.applyStatusBar(this, view, R.drawable.bzui_titlebar_background, 0, true)
        TitleBarUtils.applyTitleBarWithActionNav(view, this, "我的预约到店", null, true)
    }

    private fun initTabs() {
        for (i in tabTitles.indices) {
            val customView = LayoutInflater.from(this).inflate(R.layout.item_tab_order_to_shop, null)
            val title = customView.findViewById<TextView>(R.id.tab_title)
            title.text = tabTitles[i]
            // If tab_layout is missing, newTab is null and the !! below throws, so the layout must
            // contain it.
            val newTab = tabLayout?.newTab()
            newTab?.customView = customView
            tabLayout?.addTab(newTab!!)
        }
        // The selection listener is not attached yet, so the first tab is styled by hand here.
        updateTabStyles(tabLayout?.getTabAt(0)!!)
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                // ViewPager2 fires no onPageSelected when setCurrentItem targets the page already
                // showing, so in that case the tab is styled here; otherwise the page callback in
                // initViewPager does the styling.
                if (mViewPager.currentItem == position) updateTabStyles(tab)
                mViewPager.setCurrentItem(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Re-tapping the current tab restyles it, and so reports it to tracking again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                mViewPager.setCurrentItem(tab?.position ?: 0)
                updateTabStyles(tab)
            }
        })
    }

    private fun initViewPager() {
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyles(tabLayout?.getTabAt(position))
                // Keeps the tab strip scrolled to a swiped page; the custom title and underline
                // styling comes from the updateTabStyles call above.
                tabLayout?.setScrollPosition(position, 0f, true)
            }
        })
        // With only two pages, a limit of 3 keeps both fragments attached at once, including the
        // one off screen.
        mViewPager.offscreenPageLimit = 3
        val fragments = arrayListOf<Fragment>(
            BaseAppointToShopFragment.createFragment(1), BaseAppointToShopFragment.createFragment(3)
        )
        // Fragment order is page order: createFragment(1) is page 0 and createFragment(3) is page
        // 1, matching tabTitles.
        val adapter = ViewPagerFragmentStateAdapter(this, fragments)
        mViewPager.adapter = adapter
    }

    private fun updateTabStyles(tab: TabLayout.Tab?) {
        if (tab == null) return

        // Example: with 2 tabs and tab 1 selected, tab 0 becomes normal weight in grey with a
        // hidden underline, and tab 1 becomes bold in the highlight colour with a visible
        // underline.
        val tabCount = tabLayout?.tabCount ?: 0
        for (i in 0..tabCount) {
            val tabTitle = tabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_title)
            val tabBottom = tabLayout?.getTabAt(i)?.customView?.findViewById<View>(R.id.tab_bottom)

            if (i == tab.position) {
                tabTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabTitle?.setTextColor(Color.parseColor("#584DFF"))
                tabBottom?.visibility = View.VISIBLE
                // Every styling pass reports the selected tab.
                trackOnTab(String.format(getString(R.string.track_value),"Tabname",tabTitle?.text?.toString()?:""))
            } else {
                tabTitle?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabTitle?.setTextColor(Color.parseColor("#6A6B76"))
                // INVISIBLE rather than GONE keeps the underline's space, so tab heights stay the
                // same when the selection moves.
                tabBottom?.visibility = View.INVISIBLE
            }
        }
    }

    private fun initView() {
        initTitleBar()
        tabLayout = findViewById(R.id.tab_layout)
        mViewPager = findViewById(R.id.viewpager)
    }

    // Reports the tab selection to the monitoring service
    private fun trackOnTab(positionParam: String) {
        // A null intent or a missing key_refer_url extra passes null as the referrer.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorMethod(
            this, "com.telvivio.businessbase.MyOrderToStoreActivity",
            "com.telvivio.businessbase.MyOrderToStoreActivity", "trackOnTab", false, arrayOf<Any?>(positionParam),
            arrayOf<Class<*>>(String::class.java), Void.TYPE, 0, null, 20307.toString(), "05", null,
            positionParam, null, referUrl
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports the page visit to the monitoring service
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Runs on every resume, not only after creation, so each return to this screen reports
        // another visit.
        Monitor.onMonitorEnter(
            this, "com.telvivio.businessbase.MyOrderToStoreActivity",
            "com.telvivio.businessbase.MyOrderToStoreActivity", "onResume", false, arrayOf<Any?>(), null, Void.TYPE,
            0, null, null, "05", null, null, null, referUrl
        )
    }
}
