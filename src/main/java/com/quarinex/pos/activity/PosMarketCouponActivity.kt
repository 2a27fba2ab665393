/*
 * Hosts a two-page pager for market coupons, with swiping turned off. Page 0 is a rule fragment
 * built from the intent's fee, payment code, earlier coupon list and product parameters. Page 1 is
 * a coupon input fragment. Back on page 1 returns to page 0 instead of closing. setCurrentPage
 * lets other code switch pages, and onResume reports entry to Monitor.
 */
package com.quarinex.pos.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.component.view.NoScrollViewPager
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.fragment.PosInputMarketCouponFragment
import com.quarinex.pos.fragment.PosMarketCouponRuleFragment
import com.quarinex.pos.model.PosMarketCouponModel
import com.quarinex.pos.presenter.PosMarketCouponPresenter
import com.quarinex.pos.presenter.PosMarketCouponView
import annotations.Route

@Route(path = ["posmarketcoupon"])
class PosMarketCouponActivity : BSBaseActivity<PosMarketCouponView, PosMarketCouponPresenter>() {
    private var marketCouponList: ArrayList<PosMarketCouponModel>? = null

    override fun getLayoutId(): Int {
        return R.layout.pos_activity_market_coupon
    }

    override fun createPresenter(): PosMarketCouponPresenter {
        return PosMarketCouponPresenter(marketCouponList)
    }

    override fun onBackPressed() {
        val viewPager = findViewById<NoScrollViewPager>(R.id.view_pager)
        // Page 1 is reached only from inside the screen, so back first returns to the rules page
        // and closes the activity only from page 0.
        if (viewPager.currentItem == 1) {
            findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(0)
            return
        }

        super.onBackPressed()
    }

    fun setCurrentPage(page: Int) {
        // The count is 2, so page 1 stays 1 and page 5 falls back to 0; with no adapter the count
        // is 0 and every page falls back to 0.
        val pageIndex = if (page >= findViewById<NoScrollViewPager>(R.id.view_pager).adapter?.count ?: 0) {
            0
        } else {
            page
        }
        findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing fee extra becomes 0.
        val fee = intent?.getIntExtra("fee", 0) ?: 0
        val paymentCode = intent?.getStringExtra("payment_code")
        marketCouponList =
            intent?.getParcelableArrayListExtra<PosMarketCouponModel>("old_market_coupon_list")
        // as? gives null when the extra is missing or is not a HashMap; the key and value types
        // are not checked.
        val productListParams = intent.getSerializableExtra("product_list_params") as? HashMap<String, String>

        // With swiping disabled, pages change only through back and setCurrentPage.
        findViewById<NoScrollViewPager>(R.id.view_pager).setScrollble(false)
        findViewById<NoScrollViewPager>(R.id.view_pager).adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return 2
            }

            // The state adapter may call this again after a page's fragment is destroyed, and each
            // call builds a new fragment from the values read in onCreate.
            override fun getItem(position: Int): Fragment {
                if (position == 0) {

                    return PosMarketCouponRuleFragment.newInstance(
                        fee,
                        paymentCode,
                        marketCouponList,
                        productListParams
                    )
                } else {
                    return PosInputMarketCouponFragment()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(
            this, "com.quarinex.pos.activity.PosMarketCouponActivity",
            "com.quarinex.pos.activity.PosMarketCouponActivity", "onResume", false, arrayOf<Any>(), null, Void.TYPE,
            0, null, null, "", null, null, null, referUrl
        )
    }
}
