/*
 * Base row holder for choosing return items: it keeps the bound AfterSaleProductInfo in info and
 * edits its select flag, returnNum and sub-item counts in place. Edits come from the checkbox, the
 * minus and plus buttons, or a number-input dialog. Each accepted change runs the same sequence:
 * update the count text, call the subclass's updateReturnPriceView, rescale the sub-items, then
 * invoke callback. Clicks do nothing until a subclass's setData assigns info. While isAllAfterSale
 * is true, every edit is refused with a toast of allAfterSaleReason.
 */
package com.quarinex.pos.ui.returngoodsselect

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.model.AfterSaleProductInfo
import com.quarinex.pos.util.NotNullBigDecimal
import com.quarinex.pos.view.LineView

import callback.CountInputCallback

import toast.ToastUtils2

abstract class PosReturnProductSelectBaseHolder(
    view: View,
    private val isAllAfterSale: Boolean,
    private val allAfterSaleReason: String?,
    private val callback: () -> Unit,
    private val dealMode: String
) : RecyclerView.ViewHolder(view) {
    /**
     * Casts the row's context, so the list must sit in a FragmentActivity or construction throws;
     * the manager hosts the quantity dialog.
     */
    val fragmentManager: FragmentManager =
        (view.context as FragmentActivity).supportFragmentManager

    //选择框
    val choice = view.findViewById<ImageView>(R.id.choice)

    //标题
    val title = view.findViewById<TextView>(R.id.tv_title)

    //原单金额
    val price = view.findViewById<LineView>(R.id.tv_ph)

    //商品数量
    val number = view.findViewById<LineView>(R.id.tv_scrq)

    //可退数量
    val returnNumber = view.findViewById<LineView>(R.id.tv_dqri)

    //退款金额
    val returnPrice = view.findViewById<LineView>(R.id.tv_kc)

    //退款数量选择器减少按钮
    val subtract = view.findViewById<ImageView>(R.id.iv_subtract)

    //退款数量
    val count = view.findViewById<TextView>(R.id.tv_value)

    //退款数量选择器增加按钮
    val add = view.findViewById<ImageView>(R.id.iv_add)

    //最下面的线条
    val line = view.findViewById<View>(R.id.line)

    //售后数据
    var info: AfterSaleProductInfo? = null

    /**
     * Implementations must assign info here, because every click handler returns early while it is
     * null.
     */
    abstract fun setData(info: AfterSaleProductInfo)

    abstract fun updateReturnPriceView()

    init {
        //退款数量点击事件
        count.setOnClickListener {
            if (isSelectable()) {
                showNumberInputDialog()
            }
        }
        //退款数量选择器
        //-de点击
        subtract.setOnClickListener {
            if (isSelectable()) {
                // isSelectable has already checked that info is non-null and selected, so the new
                // value is the current returnNum minus one, e.g. 3 becomes 2.
                val returnNum = (info?.returnNum ?: 0) - 1
                applyReturnNum(returnNum)
            }
        }
        //+de点击
        add.setOnClickListener {
            if (isSelectable()) {
                val returnNum = (info?.returnNum ?: 0) + 1
                applyReturnNum(returnNum)
            }
        }
        //选择框
        choice.setOnClickListener {
            if (info == null) {
                return@setOnClickListener
            }
            //该订单不能退货时 点击不会生效
            if (isAllAfterSale) {
                // Whole-order after-sale locks the selection; the toast shows the reason instead
                // of toggling.
                ToastUtils2.showMessage(choice.context, allAfterSaleReason)
                return@setOnClickListener
            }
            //选中/反选
            info!!.select = !info!!.select
            //选中状态改变时 退货数量改变
            info!!.returnNum = if (info!!.select) {
                //选中时 退货数量为最大可退
                info!!.getMaxCanReturnCount(dealMode)
            } else {
                //反选时 清空批次信息 退货数量为0
                info!!.addBatchInfoList.clear()
                0
            }
            //选择框
            choice.isSelected = info!!.select
            //数量框
            count.text = info!!.returnNum.toString()
            //退货金额
            updateReturnPriceView()
            //子商品信息
            recalcSubItems()
            // callback runs last, after the model and this row are already updated, so the owner
            // reads the new state.
            callback()
        }
    }

    /**
     * 是否可修改退货数量
     */
    private fun isSelectable(): Boolean {
        // The quantity can only change on a selected row and never in whole-order mode.
        if (isAllAfterSale) {
            ToastUtils2.showMessage(add.context, allAfterSaleReason)
            return false
        }
        return info != null && info!!.select
    }

    /**
     * 应用退货数量
     */
    private fun applyReturnNum(returnNum: Int) {
        val info = info ?: return
        // Accepted range is 1 to getMaxCanReturnCount(dealMode); a value outside it shows a toast
        // and leaves returnNum and the text unchanged.
        if (returnNum <= 0) {
            ToastUtils.showShort("退货数量要大于0")
            return
        }
        if (returnNum > info.getMaxCanReturnCount(dealMode)) {
            ToastUtils.showShort("退货数量不能大于可退数量")
            return
        }
        info.returnNum = returnNum
        count.text = returnNum.toString()
        //退货金额
        updateReturnPriceView()
        //子商品信息
        recalcSubItems()
        callback()
    }

    /**
     * 退款数量点击事件dialog
     */
    private fun showNumberInputDialog() {
        val dialog = PosInputDialog.newInstanceWithContentAndType(
            "退货数量",
            "请输入退货数量",
            null,
            "number",
            object : CountInputCallback {
                override fun onConfirm(content: String) {
                    if (info == null) {
                        return
                    }
                    if (TextUtils.isEmpty(content) || !TextUtils.isDigitsOnly(content)) return
                    // A digit string too long for Int becomes Int.MAX_VALUE, so it fails the
                    // maximum check with a toast instead of being dropped silently.
                    applyReturnNum(content.toIntOrNull() ?: Int.MAX_VALUE)
                }

                override fun onCancel() {
                }
            })
        dialog.show(fragmentManager, null)
    }

    /**
     * 刷新退货数量时 刷新子商品的退货数量
     * 并清空子商品的退货批次信息
     */
    private fun recalcSubItems() {
        val info = info ?: return
        // Sub-item counts scale with the parent: sub tradeNum 6, parent tradeNum 3, returnNum 2
        // gives 6*2/3 = 4. The integer division truncates, so 5*1/3 gives 1. A null parent
        // tradeNum counts as 1.
        val payCount = info.tradeNum ?: 1
        info.subItemList?.forEach {
            //根据支付数量计算数量
            it.returnNum = it.tradeNum * (this.info?.returnNum ?: 0) / payCount
            //如果当前商品未被选中 则清空所有的批次信息
            if (this.info?.select != true) {
                // A deselected parent also drops every sub-item's batch selections.
                it.addBatchInfoList.clear()
            }
        }
    }

    /**
     * 计算退款金额
     */
    fun calcReturnAmount(): String {
        if (info == null) return "0"
        // A zero or null tradeNum returns "0" before the divide below is reached.
        if ((info!!.tradeNum ?: 0) == 0) return "0"
        // The refund is proportional to the share returned: tradeTotalPayment × returnNum ÷
        // tradeNum. For example, 30 paid for 3 units with 2 returned gives 20.
        return NotNullBigDecimal(info!!.tradeTotalPayment)
            .multiply(NotNullBigDecimal(info!!.returnNum ?: 0))
            .divide(NotNullBigDecimal(info!!.tradeNum ?: 0), 0, 4).toString()
    }
}
