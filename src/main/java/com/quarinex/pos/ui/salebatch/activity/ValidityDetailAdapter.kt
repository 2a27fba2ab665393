/*
 * Binds each validity-batch row of one combination sub-goods item. It fills labelled LineViews
 * with the batch's barcode, batch number, production and expiry dates, state and stock, then shows
 * the selected count. The choice icon, minus, plus and count text each get a listener built from
 * this adapter and the row's detail. Those listeners therefore change the same detail object the
 * row displays, and a later redraw of this adapter shows the new count.
 */
package com.quarinex.pos.ui.salebatch.activity

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter
import com.quarinex.pos.R
import com.quarinex.pos.model.PosCombinationBatchSubGoods
import com.quarinex.pos.model.SingleValidityPeriodResponse2
import com.quarinex.pos.view.LineView

class ValidityDetailAdapter(
        val subGoodsAdapter: PosCombinationBatchActivity.SubGoodsAdapter,
        val goods: PosCombinationBatchSubGoods,
        val binding: ViewDataBinding,
        context: Context, layoutId: Int,
        lists: ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>) : XLinearLayoutAdapter<SingleValidityPeriodResponse2.ResultBean.DetailListBean>(context, layoutId, lists) {

    override fun getView(position: Int, convertView: View, parent: ViewGroup, flag: Boolean): View {
        // The row layout has a title view that this list hides for every batch row.
        val tv_title: View = convertView.let { it.findViewById(R.id.tv_title) }
        tv_title.visibility = View.GONE
        // The cast assumes every element of items is a DetailListBean.
        val detail = items[position] as SingleValidityPeriodResponse2.ResultBean.DetailListBean

        val tv_tm: LineView = convertView.let { it.findViewById(R.id.val_barcode) }
        tv_tm.setDate(Html.fromHtml("效期条码:"), detail.validityBarCode, 0)

        // "1" is near expiry, "2" is expired, anything else is normal
        val val_state = when {
            detail.validityState == "1" -> {
                "临期"
            }
            detail.validityState == "2" -> {
                "过期"
            }
            else -> {
                "正常"
            }
        }

        val tv_ph: LineView = convertView.let { it.findViewById(R.id.tv_ph) }
        // The two &#12288; entities are full-width spaces, which pad this two-character label to
        // the width of the four-character labels.
        tv_ph.setDate(Html.fromHtml("批&#12288;&#12288;号:"), detail.valiBatchNum, 0)

        val tv_scrq: LineView = convertView.let { it.findViewById(R.id.tv_scrq) }
        tv_scrq.setDate(Html.fromHtml("生产日期:"), detail.productDate, 0)

        val tv_dqri: LineView = convertView.let { it.findViewById(R.id.tv_dqri) }
        tv_dqri.setDate(Html.fromHtml("到期日期:"), detail.expirateDate, 0)

        val tv_val_state: LineView = convertView.let { it.findViewById(R.id.tv_val_state) }
        tv_val_state.setDate(Html.fromHtml("效期状态："), val_state, 0)

        val tv_kc: LineView = convertView.let { it.findViewById(R.id.tv_kc) }
        // Stock is the only line here given the extra 0 argument and the line_color_DE302E colour.
        tv_kc.setDate(Html.fromHtml("库&#12288;&#12288;存:"), detail.amount.toString(), 0, 0, R.color.line_color_DE302E)
        val tvvalue = convertView.let { it.findViewById<TextView>(R.id.tv_value) }
        tvvalue.text = detail.count.toString()

        val iv_choice = convertView.let { it.findViewById<ImageView>(R.id.iv_choice) }
        // The icon follows the count on every bind, so after a minus or plus tap redraws the list,
        // count 1 shows it selected and count 0 clears it.
        if (detail.count > 0) {
            iv_choice.isSelected = true
        } else {
            iv_choice.isSelected = false
        }
        // New listeners are attached on each bind, so a reused convertView always acts on the
        // detail at the current position.
        iv_choice.setOnClickListener(ChoiceToggleListener(this, iv_choice, detail))

        val iv_subtract = convertView.let { it.findViewById<View>(R.id.iv_subtract) }
        iv_subtract.setOnClickListener(DecrementClickListener(this, detail))
        val iv_add = convertView.let { it.findViewById<View>(R.id.iv_add) }
        iv_add.setOnClickListener(IncrementClickListener(this, detail))
        tvvalue.setOnClickListener(DetailClickListener(this, detail))
        return convertView
    }
}
