/*
 * Shows a refreshable list of salable virtual-service items passed in through the intent, lets the
 * user tick items, and returns the ticked ones as the activity result. The Adapter owns the
 * selected list and a listener that updates each item's buyCount, that list and the submit
 * button's enabled state. Each ViewHolder reads the same list to draw its tick mark and reports
 * taps back through the listener. Tapping a row's cover opens a detail page through a routed URL,
 * and onResume reports entry to Monitor with the referring URL.
 */
package com.quarinex.pos.activity.voms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import url.PosServerUrl
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.model.VirtualServiceSalableListModel
import com.quarinex.pos.presenter.PosVSSelectSalePresenter
import com.quarinex.pos.presenter.PosVSSelectSaleView
import com.quarinex.pos.util.PrintUtil
import com.quarinex.pos.view.LineView
import com.quarinex.router.Router
import kotlinx.android.synthetic.main.pos_vs_activity_select_goods.*
import pricing.PriceFormatter

class PosVSSaleSelectActivity : BaseRecyclerRefreshActivity<PosVSSelectSaleView, PosVSSelectSalePresenter, VirtualServiceSalableListModel>() {

    /**
     * Stays null when the intent has no "vs_salable_beans" extra, and is handed as-is to the
     * presenter.
     */
    private var salableBeans: List<VirtualServiceSalableListModel>? = null
    /**
     * Defaults to false when the extra is missing; it picks the price getFinalPrice returns and
     * the "1"/"0" flag in the detail URL.
     */
    private var member = false //是否是会员模式

    override fun createPresenter(): PosVSSelectSalePresenter {
        return PosVSSelectSalePresenter(salableBeans)
    }

    override fun createRecyclerAdapter(): AbsAdapter<VirtualServiceSalableListModel> {
        return Adapter(member, submit)
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_vs_activity_select_goods
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter and createRecyclerAdapter read these fields, so they are filled before
        // super.onCreate runs.
        salableBeans = intent?.extras?.getParcelableArrayList("vs_salable_beans")
        member = intent?.extras?.getBoolean("is_member", false) ?: false
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarDrawable(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.initTitleBar(titleBarLayout, this, "选择商品", null, true)
        submit.setOnClickListener {
            val intent = Intent()
            // The cast holds because createRecyclerAdapter returns an Adapter, and selectedList is
            // read at tap time, so it carries whatever is ticked then.
            intent.putParcelableArrayListExtra("select_beans", (recyclerAdapter as Adapter).selectedList)
            setResult(Activity.RESULT_OK, intent)
            finishActivity()
        }
    }

    /**
     * tvSubmit is captured by the selection listener, which enables it only while at least one
     * item is ticked.
     */
    class Adapter(var isMember: Boolean, tvSubmit: TextView) :
        AbsAdapter<VirtualServiceSalableListModel>() {
        val selectedList: ArrayList<VirtualServiceSalableListModel> = ArrayList()
        /**
         * Ticking adds the model and raises its buyCount; unticking lowers buyCount and removes
         * one equal entry. Ticking a row on and then off leaves buyCount where it started and the
         * list empty, which disables submit. notifyDataSetChanged then redraws every row from
         * selectedList.
         */
        private val selectionListener = { select: Boolean, model: VirtualServiceSalableListModel ->
            if (select) {
                model.buyCount++
                selectedList.add(model)
            } else {
                model.buyCount--
                selectedList.remove(model)
            }
            tvSubmit.isEnabled = selectedList.isNotEmpty()
            notifyDataSetChanged()
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.pos_virtual_service_select_sale_item, parent, false),
                selectedList,
                isMember
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder) {
                holder.bind(getItem(position), selectionListener)
            }
        }
    }

    /**
     * selectedList is the adapter's own list, so a holder rebound to another item redraws its tick
     * from that list rather than from recycled view state.
     */
    class ViewHolder(itemView: View, private val selectedList: List<VirtualServiceSalableListModel>?, var isMember: Boolean) : RecyclerView.ViewHolder(itemView) {
        private val ivSelected: ImageView = itemView.findViewById(R.id.iv_select)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvCardType: TextView = itemView.findViewById(R.id.tv_card_type)
        private val barcodeView: LineView = itemView.findViewById(R.id.tv_barcode)
        private val priceView: LineView = itemView.findViewById(R.id.tv_price)
        private val itemRoot: View = itemView.findViewById(R.id.cl_item_root)
        private val clTitle: View = itemView.findViewById(R.id.cl_title)
        private val coverView: View = itemView.findViewById(R.id.cover)
        /**
         * Set in bind so the cover listener, attached once in init, acts on the item the holder
         * currently shows.
         */
        private var boundModel: VirtualServiceSalableListModel? = null

        init {
            // 点击封面打开服务详情页
            coverView.setOnClickListener {
                if (boundModel == null) {
                    return@setOnClickListener
                }
                // The format fills the URL pattern with stkId, stkCode, the department code from
                // POS settings, and "1" or "0" for member mode.
                val url = String.format(PosServerUrl.POS_VOMS_SERVICE_DETAIL,
                        boundModel?.stkId,
                        boundModel?.stkCode,
                        PrintUtil.getPosSettingModel().deptCode,
                        if (isMember) "1" else "0")
                val postcard = Router.getInstance().build(url)
                // as? gives null when the item's context is not this activity, and that null is
                // passed on to navigation.
                postcard.navigation(itemView.context as? PosVSSaleSelectActivity)
            }
        }

        fun bind(model: VirtualServiceSalableListModel, clickListener: (Boolean, VirtualServiceSalableListModel) -> Unit) {
            boundModel = model
            tvTitle.text = model.stkName
            barcodeView.setDate(Html.fromHtml("编码套餐:"), model.stkCode, 70)
            // The price is taken from member or non-member pricing according to the mode passed
            // in, and PriceFormatter reads it as text, so a price with decimals keeps them.
            val salePrice = model.getFinalPrice(isMember)
            priceView.setDate(Html.fromHtml("单&#12288;价:"), "¥" + PriceFormatter.format(salePrice), 70, 0, R.color.line_color_DE302E)
            // Holders are reused, so the tick is restored from the shared list on every bind.
            ivSelected.isSelected = selectedList?.contains(model) ?: false
            // Replaced on each bind so the tap refers to the current model; the tick is flipped
            // first and its new state is what the listener receives.
            itemRoot.setOnClickListener {
                ivSelected.isSelected = !ivSelected.isSelected
                clickListener.invoke(ivSelected.isSelected, model)
            }
            // Codes not listed map to an empty label.
            val topRightCornerStr = when (model.pkgType) {
                "0" -> "单项服务"
                "1" -> "服务充值卡"
                "2" -> "服务计次卡"
                "4" -> "服务不计次卡"
                "9" -> "通用计次卡"
                else -> ""
            }
            tvCardType.text = topRightCornerStr
            // Same code set as the label mapping, so an unlabelled item also hides the tag view.
            tvCardType.visibility = if (model.pkgType in listOf("0", "1", "2", "4", "9"))
                View.VISIBLE else View.GONE
            //标题与右上角标签宽度之和超出父控件时，限制标题的最大宽度
            tvCardType.post {
                val widthSum = tvCardType.width + tvTitle.width
                if (clTitle.width < widthSum) {
                    tvTitle.maxWidth = clTitle.width - tvCardType.width
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Null when the extra is absent; it is passed to Monitor as it is.
        val url = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.voms.PosVSSaleSelectActivity",
                "com.quarinex.pos.activity.voms.PosVSSaleSelectActivity", "onResume", false, arrayOf<Any>(), null,
                Void.TYPE, 0, null, null, "", null, null, null, url)
    }

}
