/*
 * Shows the read-only details of one count plan passed in the launch intent under "detailModel".
 * onCreate reads that DataModel, wires a vertical RecyclerView to the plan's detailList, then
 * initData fills the header TextViews by turning the plan's numeric codes into fixed labels. The
 * inner adapter reads the activity's detailList field directly, so that field must be set before
 * the list lays out; onCreate sets it before calling notifyDataSetChanged. onResume reports each
 * entry to Monitor with the optional refer URL.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.model.DataDetailModel
import com.telvivio.model_offline_check.model.DataModel
import com.telvivio.model_offline_check.presenter.OffLineCheckPresenter
import com.telvivio.model_offline_check.presenter.OffLineCheckView
import annotations.Route

/**
 * description:盘点计划详情
 */
@Route(path = ["offlinestartcheckdetail"])
class OffLineOfStartCheckDetailActivity : BSBaseActivity<OffLineCheckView, OffLineCheckPresenter>() {

    /**
     * Null when the intent has no "detailModel" extra; every later read uses safe calls, so a
     * missing extra does not throw.
     */
    private var dataModel: DataModel? = null
    /**
     * onCreate replaces this with the model's own list; both the adapter and the total count read
     * this field.
     */
    private var detailList: ArrayList<DataDetailModel>? = ArrayList()

    private var adapter = OffLinePlanDetailAdapter()
    override fun getLayoutId(): Int {
        return R.layout.activity_off_line_of_start_check_detail
    }

    override fun createPresenter(): OffLineCheckPresenter {
        return OffLineCheckPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏背景
        StatusBarUtils.setStatusBarBackground(
            this,
            findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background,
            255,
            true
        )
        TitleBarUtils.applyTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "盘点计划详情")
        // The cast is to a nullable type, so a missing extra leaves dataModel null instead of
        // throwing.
        dataModel = this.intent.getSerializableExtra("detailModel") as DataModel?

        adapter = OffLinePlanDetailAdapter()
        findViewById<RecyclerView>(R.id.recycler_detial).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_detial).adapter = adapter
        // Shares the model's list by reference; getItemCount reports whatever this field holds
        // when the list lays out.
        this.detailList = dataModel?.detailList
        adapter.notifyDataSetChanged()
        //初始化数据
        initData()
        //数据加载完毕
        onDataLoaded()
    }


    //数据加载完毕
    private fun onDataLoaded() {
    }

    override fun onResume() {
        super.onResume()
        // The refer URL is optional, and null is passed on when the intent does not carry it.
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        // Runs on every resume, not only on first creation, and names this class and onResume as
        // the entry point.
        Monitor.onMonitorEnter(
            this,
            "com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckDetailActivity",
            "com.telvivio.model_offline_check.activity.startcheck.OffLineOfStartCheckDetailActivity",
            "onResume",
            false,
            arrayOf<Any>(),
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

    private fun initData() {

        findViewById<TextView>(R.id.tv_dep_detail).text =
            "${dataModel?.deptCode} ${dataModel?.deptName}"
        findViewById<TextView>(R.id.tv_date_detail).text = "${dataModel?.countDate}"
        val countType: Int? = dataModel?.countType
        // countType codes 0 to 3 select the daily, monthly, quarterly and yearly labels; any other
        // value, null included, falls through to the third-party label.
        findViewById<TextView>(R.id.tv_type_detail).text = when (countType) {
            0 -> "日盘"
            1 -> "月盘"
            2 -> "季盘"
            3 -> "年盘"
            else -> {
                "三方"
            }
        }
        val countLimit: Int? = dataModel?.countLimit
        // countLimit codes 0 to 2 select the whole-store, category and brand scopes; any other
        // value or null shows the single-item scope.
        findViewById<TextView>(R.id.tv_range_detail).text = when (countLimit) {
            0 -> "全场盘点"
            1 -> "品类盘点"
            2 -> "品牌盘点"
            else -> "单品盘点"
        }
        val goodsClass: String? = dataModel?.goodsClass

        // goodsClass holds comma-separated codes from 0 to 4, and a null or empty value leaves
        // this field blank.
        findViewById<TextView>(R.id.tv_commodity_attributes).text =
            if (TextUtils.isEmpty(goodsClass)) {
                ""
            } else {
                var categoryString = ""
                val split = goodsClass?.split(",") ?: arrayListOf(1)
                // Any list of exactly five entries shows all five labels in fixed order without
                // checking the codes, so "4,3,2,1,0" is shown in code order 0 to 4.
                if (split.size == 5) {
                    categoryString = "普通商品,赠品,中小样,试用装,辅料"
                } else {
                    // Codes are appended in the order received, and unknown codes are skipped. Each
                    // label adds a trailing comma, so "4,0" gives "辅料,普通商品," and then "辅料,普通商品" after
                    // trimming.
                    split.forEach {
                        if (it == "0") {
                            categoryString += "普通商品,"
                        } else if (it == "1") {
                            categoryString += "赠品,"
                        } else if (it == "2") {
                            categoryString += "中小样,"
                        } else if (it == "3") {
                            categoryString += "试用装,"
                        } else if (it == "4") {
                            categoryString += "辅料,"
                        }
                    }
                    // This guard is needed because when no code is known the string stays empty,
                    // and substring(length - 1) would then throw.
                    if (categoryString.isNotEmpty()) {
                        if (TextUtils.equals(
                                ",",
                                categoryString.substring(categoryString.length - 1)
                            )
                        ) {
                            categoryString = categoryString.substring(0, categoryString.length - 1)
                        }
                    }
                }
                categoryString
            }
        findViewById<TextView>(R.id.tv_remarks_detail).text = dataModel?.remark

        val showStock: Int? = dataModel?.showStock
        // Only an explicit 0 hides the stock; null or any other value shows it.
        findViewById<TextView>(R.id.tv_inventory_detail).text = if (showStock == 0) {
            "不显示"
        } else {
            "显示"
        }

        val showOriginal: Int? = dataModel?.showOriginal
        // Uses the same rule as showStock: only 0 hides, and null counts as shown.
        findViewById<TextView>(R.id.tv_original_detail).text = if (showOriginal == 0) {
            "不显示"
        } else {
            "显示"
        }

        // Counts the detail rows, showing 0 when the list is null, so it always matches the
        // adapter's getItemCount.
        findViewById<TextView>(R.id.tv_total_category).text = "合计：${detailList?.size ?: 0}"
    }


    /**
     * An inner class, so it reads the activity's detailList directly and keeps no list of its own.
     */
    inner class OffLinePlanDetailAdapter :
        RecyclerView.Adapter<OffLinePlanDetailAdapter.CheckDetialHolder>() {

        override fun onBindViewHolder(holder: CheckDetialHolder, position: Int) {
            // position stays within detailList because getItemCount returns that list's size.
            holder.itemCode.text = detailList?.get(position)?.itemCode
            holder.itemName.text = detailList?.get(position)?.itemName
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckDetialHolder {
            // attachToRoot is false because RecyclerView attaches each row itself; parent is
            // passed only for layout params.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.offline_detail_list_item, parent, false)
            return CheckDetialHolder(view)
        }

        override fun getItemCount(): Int {
            return detailList?.size ?: 0
        }

        /**
         * Looks up both text views once per row, so binding does not search the view tree again.
         */
        inner class CheckDetialHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


            val itemCode: TextView = itemView.findViewById(R.id.offline_detail_item_code)
            val itemName: TextView = itemView.findViewById(R.id.offline_detail_item_name)
        }
    }
}
