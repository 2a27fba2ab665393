/*
 * Lets the user tick one or more service packages and, for each one, choose either an activity
 * rule (recharge X, get Y) or a typed common amount, then returns the ticked packages to the
 * caller. The presenter is built from the uid extra and supplies the rows. Each RechargeHolder
 * binds one PosVSRechargeRuleListModel and writes the user's choices straight into that model
 * through saveRechargeSelection, so the models are the state shared with the submit button. On
 * submit, the adapter's data list is walked, each ticked model is checked for a chosen rule, and
 * the ticked models go back under select_recharge_list. If the presenter reports nothing to show,
 * the screen closes.
 */
package com.quarinex.pos.activity.voms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVSRechargeRuleListModel
import com.quarinex.pos.presenter.PosVSRechargeSelectPresenter
import com.quarinex.pos.presenter.PosVSRechargeSelectView

import java.math.BigDecimal
import java.math.RoundingMode

import utils.ConvertUtils
import utils.DateUtils

import config.RechargeConfig

import annotations.Route

@Route(path = ["posvirtualservicerechargeselect"])
class PosVSRechargeSelectActivity :
    BaseRecyclerRefreshActivity<PosVSRechargeSelectView, PosVSRechargeSelectPresenter, PosVSRechargeRuleListModel>(),
    PosVSRechargeSelectView {

    /**
     * Lazy id-to-view map used by findCachedView; it is created on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Read from the launching intent's "uid" extra and passed to the presenter, with null becoming
     * "".
     */
    private var uid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter reads uid, so uid is set before super.onCreate in case the base class
        // builds the presenter during that call.
        uid = intent.getStringExtra("uid")
        super.onCreate(savedInstanceState)
        TitleBarUtils.setupTitleBar(
            titleBarLayout,
            this,
            "选择充值服务",
            null,
            true
        )
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true)

        (findCachedView(R.id.submit) as TextView).setOnClickListener(object : View.OnClickListener {
            // Only ticked packages are returned. The first ticked package whose rule is neither
            // RECHARGE_ACTIVITY nor RECHARGE_COMMON stops the whole submit with a toast naming it.
            // For example, ticking a package and then clearing its typed amount resets it to
            // RECHARGE_NONE and blocks the submit.
            override fun onClick(v: View) {
                //完成选中操作
                val list: MutableList<PosVSRechargeRuleListModel> = ArrayList()
                val list2 = (recyclerAdapter as AbsAdapter<PosVSRechargeRuleListModel>).dataList
                // A null data list is handled like an empty one and ends in the "choose a recharge
                // service" toast.
                if (list2 != null) {
                    for (model in list2) {
                        if (model.isGroupSelect) {
                            if (model.selectRechargeRule !=
                                RechargeConfig.RECHARGE_ACTIVITY &&
                                model.selectRechargeRule !=
                                RechargeConfig.RECHARGE_COMMON
                            ) {
                                showToast("请选择" + model.pkgName + "的充值方式")
                                return
                            }
                            list.add(model)
                        }
                    }
                }
                if (!list.isEmpty()) {
                    // 返回选择的数据
                    val intent = Intent()
                    // The list is copied into an ArrayList because putParcelableArrayListExtra
                    // takes that type; the caller reads it under this key along with RESULT_OK.
                    intent.putParcelableArrayListExtra("select_recharge_list", ArrayList(list))
                    setResult(Activity.RESULT_OK, intent)
                    finishActivity()
                } else {
                    showToast("请选择充值服务")
                }
            }
        })
    }

    override fun showEmptyState() {
        // With no packages to pick from, the screen closes without setting a result.
        finishActivity()
    }

    override fun createPresenter(): PosVSRechargeSelectPresenter {
        return PosVSRechargeSelectPresenter(uid ?: "")
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_vs_recharge_select_activity
    }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        return PosVSRechargeSelectActivityCreateRecyclerAdapterClosure()
    }

    class RechargeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The model last bound by setData. Every listener reads or writes this model, so a
         * recycled holder acts on its current model. While it is null, each model write is
         * skipped.
         */
        internal var p: PosVSRechargeRuleListModel? = null
        private val ivGroupSelect: ImageView
        private val tvGroupTitle: TextView
        private val tvBalance: TextView
        private val tvValidity: TextView
        private val tvDetail: TextView
        private val groupRecharge: Group
        private val llRecharge: LinearLayout
        private val tvCardType: TextView
        private val tvRechargeActivity: TextView
        private val tvRechargeCommon: TextView
        private val clCommonRecharge: View
        private val tvRechargeActivityNone: TextView
        private val edtRechargeMoney: EditText
        private val tvRechargeBalance: TextView
        private val inflater: LayoutInflater

        init {
            ivGroupSelect = itemView.findViewById(R.id.iv_group_select)
            tvGroupTitle = itemView.findViewById(R.id.tv_group_title)
            tvBalance = itemView.findViewById(R.id.tv_balance)
            tvValidity = itemView.findViewById(R.id.tv_validity)
            tvDetail = itemView.findViewById(R.id.tv_detail)
            groupRecharge = itemView.findViewById(R.id.recharge_group)
            llRecharge = itemView.findViewById(R.id.ll_recharge)
            tvCardType = itemView.findViewById(R.id.tv_card_type)
            tvRechargeActivity = itemView.findViewById(R.id.tv_recharge_activity)
            tvRechargeCommon = itemView.findViewById(R.id.tv_recharge_common)
            clCommonRecharge = itemView.findViewById(R.id.cl_common_recharge)
            tvRechargeActivityNone = itemView.findViewById(R.id.tv_recharge_activity_none)
            edtRechargeMoney = itemView.findViewById(R.id.edt_recharge_money)
            tvRechargeBalance = itemView.findViewById(R.id.tv_recharge_balance)
            inflater = LayoutInflater.from(itemView.context)
            initViews()
        }

        private fun initViews() {
            ivGroupSelect.setOnClickListener {
                // The icon state is mirrored into model.isGroupSelect, which is what the submit
                // button checks.
                ivGroupSelect.isSelected = !ivGroupSelect.isSelected
                // 更新数据模型
                p?.let { model -> model.isGroupSelect = ivGroupSelect.isSelected }
            }
            tvDetail.setOnClickListener {
                if (groupRecharge.visibility == View.GONE) {
                    groupRecharge.visibility = View.VISIBLE
                    tvDetail.text = "收起"
                    tvDetail.isSelected = true
                    // Here ?: binds tighter than ==, so this is (rule ?: -1) == 2. A stored rule
                    // of 2 opens the common tab with the saved amount; any other rule, or no
                    // model, opens the activity tab.
                    selectTab(!(p?.selectRechargeRule ?: -1 == 2))
                } else {
                    groupRecharge.visibility = View.GONE
                    tvDetail.text = "展开"
                    tvDetail.isSelected = false
                }
            }
            tvRechargeActivity.setOnClickListener {
                // A click on the tab that is already selected is ignored, so it neither rebuilds
                // the activity rows nor resets the typed amount.
                if (tvRechargeActivity.isSelected) return@setOnClickListener
                selectTab(true)
            }
            tvRechargeCommon.setOnClickListener {
                if (tvRechargeCommon.isSelected) return@setOnClickListener
                selectTab(false)
            }
            edtRechargeMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // This also fires for setText in showRechargeType, so switching to the common tab
                // saves too. Non-empty text is saved as a common recharge of getUnitFen(text),
                // with the gift price and both ids blanked. Empty text shows only the package
                // balance and resets the rule to RECHARGE_NONE.
                override fun afterTextChanged(s: Editable?) {
                    val recharge = edtRechargeMoney.text.toString()
                    if (!TextUtils.isEmpty(recharge)) {
                        updateBalance(recharge)
                        // 保存充值金额
                        saveRechargeSelection(
                            RechargeConfig.RECHARGE_COMMON,
                            ConvertUtils.getUnitFen(recharge), "", "", ""
                        )
                    } else {
                        tvRechargeBalance.text = ConvertUtils.getUnitYuan(p?.rechargePrice)
                        saveRechargeSelection(
                            RechargeConfig.RECHARGE_NONE, "", "", "", ""
                        )
                    }
                }
            })
        }

        /**
         * Exactly one tab ends up selected. The tab's view id picks the branch in
         * showRechargeType.
         */
        private fun selectTab(isActivity: Boolean) {
            tvRechargeCommon.isSelected = !isActivity
            tvRechargeActivity.isSelected = isActivity
            showRechargeType(if (isActivity) R.id.tv_recharge_activity else R.id.tv_recharge_common)
        }

        private fun updateBalance(recharge: String) {
            // Input is in yuan. It is cut to two decimals without rounding, then scaled to fen,
            // for example "12.349" becomes 12.34 and then 1234. A non-numeric string, such as
            // a lone ".", counts as zero.
            val balance = (recharge.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.DOWN)
                .multiply(BigDecimal("100"))
            // The sum goes to formatFenToYuan, so rechargePrice is treated as fen. For example,
            // input "12.349" with rechargePrice "500" gives 1234 + 500 = 1734 fen.
            val priceStr = p?.rechargePrice ?: "0"
            val finalBalance = balance.add(BigDecimal(priceStr))
            tvRechargeBalance.text = ConvertUtils.formatFenToYuan(finalBalance.longValueExact())
        }

        private fun addActivityViews(rechargePrice: String) {
            // One row is added per rule in rechargeList; nothing is added when the model or the
            // list is null.
            p?.rechargeList?.forEach { r ->
                val child =
                    inflater.inflate(R.layout.pos_vs_recharge_select_recharge_activity_list, llRecharge, false)
                val ivSelect = child.findViewById<ImageView>(R.id.iv_group_select_item)
                val tvName = child.findViewById<TextView>(R.id.tv_activity_name_item)
                val tvValidity = child.findViewById<TextView>(R.id.tv_recharge_validity_item)
                val tvMoney = child.findViewById<TextView>(R.id.tv_money_item_activity)
                llRecharge.addView(child)
                tvName.text = "冲" + ConvertUtils.getUnitYuan(r.renewPrice) + "送" + ConvertUtils.getUnitYuan(
                    r.givePrice
                )
                // The row shows "permanent" when realEndUseTime is missing or 0. Otherwise it
                // shows giveTime days in ms plus the package end time, which is given in seconds.
                // For example, giveTime "2" moves the date 172,800,000 ms past the package end.
                val validity = if ((p?.realEndUseTime ?: 0L) == 0L) "永久有效" else {
                    val ms = BigDecimal(
                        r.giveTime ?: "0"
                    ).multiply(BigDecimal("86400000")).toLong()+ (p?.realEndUseTime ?: 0L) * 1000
                    DateUtils.formatDate(ms)
                }
                tvValidity.text = validity
                // The row total is renew + gift + the package balance, all in fen. For example,
                // 10000 + 2000 + 500 = 12500, shown through formatFenToYuan.
                val money = BigDecimal(r.renewPrice).add(BigDecimal(r.givePrice))
                    .add(BigDecimal(p?.rechargePrice ?: "0"))
                tvMoney.text = ConvertUtils.formatFenToYuan(money.longValueExact())
                // Icon clicks are handed to RechargeItemClickListener together with this rule and
                // this holder.
                ivSelect.setOnClickListener(RechargeItemClickListener(r, this))
            }
        }

        private fun showRechargeType(type: Int) {
            if (type == R.id.tv_recharge_common) {
                clCommonRecharge.visibility = View.VISIBLE
                tvRechargeActivityNone.visibility = View.GONE
                llRecharge.visibility = View.GONE
                // A rule of 2 puts userRechargePrice back into the field, and the watcher then
                // saves it again as common. Otherwise the field is cleared, which through the
                // watcher sets RECHARGE_NONE, and the total shows the package balance alone.
                if (p?.selectRechargeRule == 2) {
                    val s = ConvertUtils.getUnitYuan(p?.userRechargePrice)
                    edtRechargeMoney.setText(s)
                    updateBalance(s)
                } else {
                    edtRechargeMoney.setText("")
                    updateBalance("0")
                }
            } else if (type == R.id.tv_recharge_activity) {
                clCommonRecharge.visibility = View.GONE
                // With no rules, the "none" text replaces both the amount field and the rows.
                if (p == null || p?.rechargeList.isNullOrEmpty()) {
                    tvRechargeActivityNone.visibility = View.VISIBLE
                    clCommonRecharge.visibility = View.GONE
                    llRecharge.visibility = View.GONE
                } else {
                    // The rows are rebuilt on each visit, so the old ones are removed first to
                    // avoid duplicates. The new icons start unselected.
                    llRecharge.removeAllViews()
                    tvRechargeActivityNone.visibility = View.GONE
                    clCommonRecharge.visibility = View.GONE
                    llRecharge.visibility = View.VISIBLE
                    addActivityViews(p?.rechargePrice ?: "0")
                }
            }
        }

        /**
         * A recycled holder always starts collapsed with its old activity rows removed. The tick
         * comes from model.isGroupSelect. realEndUseTime is in seconds, hence the * 1000.
         */
        fun setData(model: PosVSRechargeRuleListModel) {
            p = model
            tvGroupTitle.text = model.pkgName
            tvBalance.text = ConvertUtils.getUnitYuan(model.rechargePrice)
            tvValidity.text = if ((model.realEndUseTime ?: 0L) == 0L)  "有效期：永久有效"
            else "有效期：" + DateUtils.formatDate((model.realEndUseTime ?: 0L) * 1000)
            tvCardType.text = model.getGoodsType()
            groupRecharge.visibility = View.GONE
            tvDetail.text = "展开"
            tvDetail.isSelected = false
            ivGroupSelect.isSelected = model.isGroupSelect
            llRecharge.removeAllViews()
        }

        // 处理活动充值项点击
        internal fun toggleItemSelection(clickView: View) {
            // Each row's first direct ImageView child is taken as its select icon. The clicked
            // icon ends up selected only if it was not selected before, and every other icon is
            // cleared, so a second click on the same icon clears all rows.
            for (j in 0 until llRecharge.childCount) {
                val g = llRecharge.getChildAt(j) as ViewGroup
                for (k in 0 until g.childCount) {
                    val child = g.getChildAt(k)
                    if (child is ImageView) {
                        child.isSelected =
                            child == clickView && !clickView.isSelected
                        break
                    }
                }
            }
        }

        /**
         * The whole choice is written at once, so fields from an earlier choice don't linger.
         * Callers pass "" for fields that don't apply. Nothing is written when no model is bound.
         */
        internal fun saveRechargeSelection(
            rechargeType: Int,
            rechargePrice: String,
            giftPrice: String,
            servicePkgMasId: String,
            rechargeRuleId: String
        ) {
            p?.let {
                it.selectRechargeRule = rechargeType
                it.userRechargePrice = rechargePrice
                it.userGiftPrice = giftPrice
                it.servicePkgMasId = servicePkgMasId
                it.rechargeRuleId = rechargeRuleId
            }
        }
    }

    fun clearViewCache() {
        // Drops the cached views, so the next findCachedView looks each id up again.
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * Each id is looked up once and its view is kept. A null result is stored but counts as a
     * miss, so it is looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val found = findViewById<View>(id)
            view = found
            viewCache!![id] = found
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        val currentIntent = getIntent()
        // Reports entry into onResume to Monitor under this class name. The intent's key_refer_url
        // extra is passed last, or null when there is no intent.
        Monitor.onMonitorEnter(
            this,
            "com.quarinex.pos.activity.voms.PosVSRechargeSelectActivity",
            "com.quarinex.pos.activity.voms.PosVSRechargeSelectActivity",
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
            if (currentIntent != null) currentIntent.getStringExtra(
                "key_refer_url"
            ) else null
        )
    }
}
