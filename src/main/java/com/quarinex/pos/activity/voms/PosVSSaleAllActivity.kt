/*
 * Runs a package-picking screen: a fragment added under the tag "all_select_vs_goods" lists
 * virtual-service packages, and the activity owns the bottom bar with totals, a collapsible panel
 * of chosen packages and the confirm button. The activity keeps no copy of the selection; each
 * action looks the fragment up by tag and reads or changes its selected packages. The panel's
 * adapter gives selectListener to each Holder, and the listener forwards the model back to the
 * fragment. Confirming returns the chosen packages under "select_beans" with RESULT_OK.
 */
package com.quarinex.pos.activity.voms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.component.util.DensityUtil
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.fragment.PosVSSaleAllFragment
import com.quarinex.pos.fragment.PosVSSaleAllFragment.Holder
import com.quarinex.pos.model.VirtualServiceSalableListModel
import pricing.PriceFormatter
import annotations.Route
import java.math.BigDecimal

/**
 * 虚拟服务选套餐
 */
@Route(path = ["posallvirtualservicesale"])
class PosVSSaleAllActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>(){

    /**
     * Set from the "is_member" extra in onCreate before initView, because SelectedAdapter copies
     * the value when it is built and the totals use it for pricing.
     */
    private var isMember = false

    override fun getLayoutId(): Int {
        return R.layout.pos_virtual_service_all_activity
    }

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {
        return BSBasePresenterImpl<BSBaseView>()
    }

    /**
     * Looks the fragment up by tag on each call rather than keeping a reference, so it follows a
     * fragment that was recreated. It does nothing when no fragment is found.
     */
    private val selectListener: (VirtualServiceSalableListModel) -> Unit = {
        if (supportFragmentManager.findFragmentByTag("all_select_vs_goods") is PosVSSaleAllFragment) {
            val fragment = supportFragmentManager.findFragmentByTag("all_select_vs_goods") as PosVSSaleAllFragment
            fragment.apply {
                selectChange(it)
                refreshItem(it)
                refreshSelectedGoods()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to false when the intent or its extras are missing.
        isMember = intent?.extras?.getBoolean("is_member", false)?:false

        initView()

        // After recreation the fragment manager restores the fragment under the same tag, so
        // adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_fragment, PosVSSaleAllFragment.create(intent?.extras?:Bundle()), "all_select_vs_goods")
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Page monitoring hook
        val referUrl = intent?.getStringExtra("key_refer_url")
        // referUrl is null when the caller did not pass "key_refer_url".
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.voms.PosVSSaleAllActivity",
            "com.quarinex.pos.activity.voms.PosVSSaleAllActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

    private fun initView() {

        // The label's selected state is the open or closed flag of the panel: the group's
        // visibility mirrors it, and the list is rebuilt only when opening.
        findViewById<TextView>(R.id.tv_package_detail).setOnClickListener {
            findViewById<TextView>(R.id.tv_package_detail).isSelected =
                !findViewById<TextView>(R.id.tv_package_detail).isSelected
            findViewById<Group>(R.id.group_select_goods).isVisible =
                findViewById<TextView>(R.id.tv_package_detail).isSelected
            if (findViewById<TextView>(R.id.tv_package_detail).isSelected) {
                refreshSelectedGoods()
            }
        }

        // Tapping the backdrop closes the panel and resets the label, the same state the toggle
        // would leave.
        findViewById<View>(R.id.selected_goods_bg).setOnClickListener {
            findViewById<TextView>(R.id.tv_package_detail).isSelected = false
            findViewById<Group>(R.id.group_select_goods).isVisible = false
        }

        findViewById<TextView>(R.id.tv_clear_all).setOnClickListener {
            clearSelection()
        }

        // Does nothing if the fragment cannot be found.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            if (supportFragmentManager.findFragmentByTag("all_select_vs_goods") is PosVSSaleAllFragment) {
                val fragment = supportFragmentManager.findFragmentByTag("all_select_vs_goods") as PosVSSaleAllFragment
                val ret = arrayListOf<VirtualServiceSalableListModel>()
                // The items are copied into an ArrayList because putParcelableArrayListExtra
                // accepts only that type.
                for(item in fragment.selectedPackageList) {
                    ret.add(item)
                }
                val retIntent = Intent()
                retIntent.putParcelableArrayListExtra("select_beans", ret)
                setResult(Activity.RESULT_OK, retIntent)
                finishActivity()
            }
        }

        findViewById<RecyclerView>(R.id.rv_all_select).adapter = SelectedAdapter(isMember, selectListener)
    }

    /**
     * Reads the fragment's selectedPackages because apply makes the fragment the receiver, then
     * sizes the panel from that list.
     */
    private fun refreshSelectedGoods() {
        (supportFragmentManager.findFragmentByTag("all_select_vs_goods") as? PosVSSaleAllFragment)?.apply {
            val list = findViewById<RecyclerView>(R.id.rv_all_select)
            (list.adapter as SelectedAdapter).apply {
                this.list = selectedPackages
                notifyDataSetChanged()

                // At most four rows count towards the height, so longer lists scroll inside the
                // panel. For example, 6 packages give 4 × 101dp + 47dp = 451dp, and an empty or
                // null list gives 47dp.
                val height = this.list?.size?.coerceAtMost(4) ?: 0

                findViewById<ViewGroup>(R.id.selected_goods).layoutParams.height = height * DensityUtil.dp2px(this@PosVSSaleAllActivity, 101f) + DensityUtil.dp2px(this@PosVSSaleAllActivity, 47f)

                // With nothing selected, the panel closes itself even if the user opened it.
                if (this.list.isNullOrEmpty()) {
                    findViewById<Group>(R.id.group_select_goods).isVisible = false
                    findViewById<TextView>(R.id.tv_package_detail).isSelected = false
                }
            }
        }
    }

    private fun clearSelection() {
        (supportFragmentManager.findFragmentByTag("all_select_vs_goods") as? PosVSSaleAllFragment)?.apply {
            clearSelection()
            // This resolves to the fragment's own refreshSelectedGoods, since inside apply the
            // fragment is the innermost receiver.
            refreshSelectedGoods()
        }
    }


    /**
     * Sums buyCount for the quantity and buyCount × final price for the total. For example, 2 of a
     * package at 9.90 and 1 at 5 give quantity 3 and total 24.80.
     */
    fun updateTotals(selectedPackageList: Set<VirtualServiceSalableListModel>) {

        var quantity = 0
        var price = BigDecimal("0")

        for (item in selectedPackageList) {
            quantity += item.buyCount
            price += item.getFinalPrice(isMember).let {
                BigDecimal(item.buyCount).multiply(
                    BigDecimal(it)
                )
            }
        }

        // The confirm button and totals group show only when something is selected; otherwise the
        // empty-state label shows.
        findViewById<TextView>(R.id.tv_sure).isEnabled = selectedPackageList.isNotEmpty()
        findViewById<Group>(R.id.group_package).isVisible = selectedPackageList.isNotEmpty()
        findViewById<TextView>(R.id.tv_no_select_package).isVisible = selectedPackageList.isEmpty()
        findViewById<TextView>(R.id.tv_set_meal_count).text = "共:${quantity}个套餐"
        findViewById<TextView>(R.id.tv_price_total).text = PriceFormatter.format(price.toString())
    }

    /**
     * Reuses the fragment's Holder, and each created holder gets the activity's selection
     * listener.
     */
    class SelectedAdapter(var isMember: Boolean, var listener: (VirtualServiceSalableListModel) -> Unit):
        RecyclerView.Adapter<Holder>() {

        var list: List<VirtualServiceSalableListModel>? = null

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A null list also makes getItemCount return 0, so the empty model stands in only if
            // the two disagree.
            val model = list?.get(position)?: VirtualServiceSalableListModel()
            // The flag passed to bindItem is true for members and also for any package whose
            // pkgType is "1".
            holder.bindItem(model, isMember || model.pkgType == "1")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(LayoutInflater.from(parent.context).inflate(R.layout.pos_virtual_service_all_item, parent, false), listener)
        }

        override fun getItemCount(): Int {
            return list?.size?:0
        }

    }
}
