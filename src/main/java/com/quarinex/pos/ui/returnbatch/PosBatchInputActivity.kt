/*
 * Hosts a two-page flow for entering batch data on products passed in the intent. Page 0 is the
 * product-select fragment built from that list, and page 1 is the batch input fragment. Back from
 * page 1 returns to page 0 instead of closing. When the activity is destroyed, the shared
 * ProductSelector is cleared, and each resume reports to Monitor.
 */
package com.quarinex.pos.ui.returnbatch

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.model.PosBaseProductModel

import kotlinx.android.synthetic.main.pos_batch_input_activity.*

import batch.ProductSelector
import annotations.Route

@Route(path = ["batchinput"])
class PosBatchInputActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>> () {

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {

        return BSBasePresenterImpl()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_batch_input_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarWithTitleBar(this, title_bar, R.drawable.bzui_titlebar_background, 255, true)

        TitleBarUtils.initTitleBar(title_bar, this, "效期录入", null,  true)
        // A second title bar setup sends the back button through onBackPressed, so it follows the
        // page-aware back rule below.
        TitleBarUtils.applyTitleBarWithListener(title_bar, this, "效期录入", View.OnClickListener {
            onBackPressed()
        }, null,  true)

        val productList = intent?.getParcelableArrayListExtra<PosBaseProductModel>("product_list")

        // With no products there is nothing to show, so the activity closes before the pager is
        // built.
        if (productList.isNullOrEmpty()) {
            ToastUtils.showShort("商品数组为空")
            finish()
            return
        }

        // Created here so the pages share it through the activity scope
        val viewModel = ViewModelProvider(this).get(PosBatchInputViewModel::class.java)

        view_pager.setScrollble(false)
        view_pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // Position 1 is the batch input page, and position 0 is built from productList.
            // Because the adapter is state-based, getItem may run again and create new instances.
            override fun getItem(position: Int) = if (position == 1) PosBatchInputFragment() else PosBatchInputProductSelectFragment.newInstance(productList)

            override fun getCount() = 2
        }

    }

    fun setCurrentPage(position: Int) {
        // Ignores indices at or past the page count. With no adapter the count is 0, so every call
        // is ignored.
        if (position >= (view_pager.adapter?.count ?: 0)) {
            return
        }
        view_pager.currentItem = position
    }

    override fun onBackPressed() {
        if (view_pager.currentItem == 1) {
            view_pager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ProductSelector.instance is shared, so it is emptied when this screen ends.
        ProductSelector.instance.clear()
    }

    override fun onResume() {
        super.onResume()
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.returnbatch.PosBatchInputActivity",
                "com.quarinex.pos.ui.returnbatch.PosBatchInputActivity", "onResume", false, arrayOf<Any>(), null,
                Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }
}
