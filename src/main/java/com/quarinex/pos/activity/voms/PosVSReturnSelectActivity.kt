/*
 * Lets the user pick sales to return from a list passed in by the launching screen, and hands the
 * ticked ones back to that screen. onCreate builds the adapter first, then passes the intent's
 * "vs_return_list" to the presenter's loadGroupedSales. Grouped results arrive through
 * showSaleAssembles, which fills the adapter. The confirm button walks every group's datas, keeps
 * the models marked isChildSelect, and finishes with RESULT_OK and "select_return_list". Groups
 * are fixed open because their click listener swallows taps.
 */
package com.quarinex.pos.activity.voms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.adapter.ReturnSaleAdapter
import com.quarinex.pos.model.PosVsReturnSelectSaleAssemble
import com.quarinex.pos.model.PosVsReturnSelectSaleModel
import com.quarinex.pos.presenter.PosVSReturnSelectSalePresenter
import com.quarinex.pos.presenter.PosVSReturnSelectSaleView
import kotlinx.android.synthetic.main.pos_vs_return_select_sale_activity.*
import annotations.Route

// 选择销售单
@Route(path = ["posvirtualserviceselectreturnsale"])
class PosVSReturnSelectActivity : BSBaseActivity<PosVSReturnSelectSaleView, PosVSReturnSelectSalePresenter>(), PosVSReturnSelectSaleView {

    private lateinit var adapter: ReturnSaleAdapter

    private fun initView() {
        // The adapter is lateinit, so this must run before showSaleAssembles can be called.
        this.adapter = ReturnSaleAdapter(this.expand_list_view)
        this.adapter.notifyDataSetChanged()
        this.expand_list_view.setAdapter(adapter)
        tv_sure.setOnClickListener {
            // Selection order follows group order, then child order inside each group.
            val list = kotlin.collections.ArrayList<PosVsReturnSelectSaleModel>()
            for (group in adapter.list) {
                for (model in group.datas) {
                    if (model.isChildSelect)
                        list.add(model)
                }
            }
            // With nothing ticked the tap does nothing: no result is set and the screen stays
            // open.
            if (list.isNotEmpty()) {
                val intent = Intent()
                intent.putParcelableArrayListExtra("select_return_list", list)
                setResult(Activity.RESULT_OK, intent)
                finishActivity()
            }
        }
        this.expand_list_view.setOnGroupClickListener(GroupClickListener.instance)
    }

    override fun createPresenter(): PosVSReturnSelectSalePresenter = PosVSReturnSelectSalePresenter()

    override fun getLayoutId(): Int = R.layout.pos_vs_return_select_sale_activity

    override fun showSaleAssembles(list: List<PosVsReturnSelectSaleAssemble>?) {
        // A null or empty result leaves whatever the adapter already shows.
        if (list!=null&&list.isNotEmpty()){
            adapter.setList(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView comes before any loading so the adapter exists when results arrive.
        initView()
        StatusBarUtils.setStatusBar(this, tbl_title, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.initTitleBar(tbl_title, this, "选择订单", null, true)
        val saleList = intent?.extras?.getParcelableArrayList<PosVsReturnSelectSaleModel>("vs_return_list")
        // Without the extra nothing is loaded and the list stays empty.
        if (saleList == null)
            return
        presenter?.loadGroupedSales(saleList)
    }

    override fun onResume() {
        super.onResume()
        val href = intent?.getStringExtra("key_refer_url")
        // Reports screen entry to the monitor along with the referring URL from the intent, which
        // may be null.
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.voms.PosVSReturnSelectActivity", "com.quarinex.pos.activity.voms.PosVSReturnSelectActivity", "onResume", false, arrayOf(), null, Void.TYPE, 0, null, null, "", null, null, null, href)
    }
}
