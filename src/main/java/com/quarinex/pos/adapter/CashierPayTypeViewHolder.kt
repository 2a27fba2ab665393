/*
 * Shows one selectable payment method: an icon loaded through Glide, the method name, a card count
 * and an optional wallet coupon note. setData stores the model and resets the choice mark. A tap
 * on the row marks it selected at once and passes the stored model to listener together with a
 * callback. The Boolean given to that callback then sets the final selection state.
 */
package com.quarinex.pos.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVSCashierPayTypeModel
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pricing.PriceFormatter

class CashierPayTypeViewHolder(itemView: View, var listener: (payTypeMode: PosVSCashierPayTypeModel.PayTypeMode, onChoiceListener: (Boolean) -> Unit) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null until the first setData, and clicks that arrive before then are ignored.
     */
    private var payTypeMode: PosVSCashierPayTypeModel.PayTypeMode? = null

    private val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
    private val nameView: TextView = itemView.findViewById(R.id.tv_name)
    private val choiceView: ImageView = itemView.findViewById(R.id.iv_choice)
    private val numberView: TextView = itemView.findViewById(R.id.tv_number)
    private val walletCouponView: TextView = itemView.findViewById(R.id.tv_wallet_coupon)

    init {
        itemView.setOnClickListener {
            if (payTypeMode == null) {
                return@setOnClickListener
            }
            // The row is marked selected before the listener runs so the mark shows immediately;
            // if the callback reports false, the mark is cleared again.
            choiceView.isSelected = true
            listener.invoke(payTypeMode!!) { isSupport ->
                choiceView.isSelected = isSupport
            }
        }
    }

    fun setData(cashierModel: PosVSCashierPayTypeModel.PayTypeMode) {
        this.payTypeMode = cashierModel
        Glide.with(itemView.context)
                .load(cashierModel.model.icon)
                .placeholder(R.drawable.ls_empty)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iconView)
        // The mark is reset on every bind because a recycled holder may still show it from an
        // earlier row.
        choiceView.isSelected = false
        nameView.text = cashierModel.model.payment_name
        numberView.text = cashierModel.cardNum.toString()
        // For example, cardNum 0 hides the count and cardNum 3 shows "3".
        numberView.visibility = if (cashierModel.cardNum > 0) View.VISIBLE else View.GONE
        walletCouponView.visibility = if (cashierModel.model.isWalletCoupon) View.VISIBLE else View.GONE
        walletCouponView.text = walletCouponView.context.getString(R.string.pos_wallet_coupon_money).format(PriceFormatter.formatMoney(cashierModel.model.get_walletCouponMoney(), true))
    }

}
