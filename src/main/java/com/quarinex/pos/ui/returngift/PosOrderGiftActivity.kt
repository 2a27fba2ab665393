/*
 * Hosts the return-gift flow as a two-page pager with swiping turned off: page 0 is the rule list
 * built from the intent extras and page 1 is the detail page. The activity-scoped view model is
 * where the rule list's rows post the tapped rule before calling setPage. Back presses and finish
 * calls step back one page and close the activity only from page 0. Each resume reports an entry
 * to Monitor along with the refer url.
 */
package com.quarinex.pos.ui.returngift

import android.os.Bundle

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.component.view.NoScrollViewPager
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.presenter.PosOrderGiftRulePresenter
import com.quarinex.pos.presenter.PosOrderGiftRuleView
import com.quarinex.pos.presenter.PosOrderGiftViewModel

import annotations.Route

@Route(path = ["posorderrefundgiftrule"])
class PosOrderGiftActivity :
    BSBaseActivity<PosOrderGiftRuleView, PosOrderGiftRulePresenter>() {
    /**
     * Assigned in onCreate, so it must not be read before then; it is scoped to this activity and
     * survives configuration changes.
     */
    lateinit var viewModel: PosOrderGiftViewModel

    override fun createPresenter(): PosOrderGiftRulePresenter {
        return PosOrderGiftRulePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_order_gift_rule_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PosOrderGiftViewModel::class.java)
        // With swiping off, pages change only when code sets the current item.
        findViewById<NoScrollViewPager>(R.id.view_pager).setScrollble(false)
        findViewById<NoScrollViewPager>(R.id.view_pager).adapter =
            object : FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return 2
                }

                // Position 0 gets the rule fragment with the intent extras as its arguments; any
                // other position gets a new detail fragment.
                override fun getItem(position: Int) = if (position == 0) PosGiftRuleFragment.newInstance(
                    intent.extras
                ) else PosGiftDetailFragment()

            }
    }

    /**
     * Index 1 opens the detail page; an index below 0 or above 2, such as -1 or 5, goes to page 0.
     */
    fun setPage(index: Int) {
        findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(
            if (index < 0 || index > 2) 0
            else index, true
        )
    }

    /**
     * On page 1 this moves to page 0 and keeps the activity open; only a call made on page 0
     * really finishes it.
     */
    override fun finish() {
        val index = findViewById<NoScrollViewPager>(R.id.view_pager).currentItem
        if (index > 0) {
            findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(
                index - 1,
                true
            )
        } else {
            super.finish()
        }
    }

    /**
     * Back works the same as finish: it steps back one page and leaves only from page 0.
     */
    override fun onBackPressed() {
        val index = findViewById<NoScrollViewPager>(R.id.view_pager).currentItem
        if (index > 0) {
            findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(
                index - 1,
                true
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Null when the intent has no "key_refer_url" extra; the value is passed as Monitor's last
        // argument.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(
            this,
            "com.quarinex.pos.ui.returngift.PosOrderGiftActivity",
            "com.quarinex.pos.ui.returngift.PosOrderGiftActivity",
            "onResume",
            false,
            arrayOfNulls<Any>(0),
            null,
            Void.TYPE,
            0,
            null,
            null,
            "",
            null,
            null,
            null,
            referUrl
        )
    }
}
