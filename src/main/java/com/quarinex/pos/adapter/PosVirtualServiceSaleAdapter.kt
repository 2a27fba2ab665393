/*
 * Renders each virtual-service line of a sale as a row showing name, code, salesperson, unit
 * price, count, payable total, discount and package type. Row actions go to the clickOnClick
 * lambda supplied by the owner. The adapter only creates ViewHolders and passes each item plus its
 * isMember flag into bindData, so all display logic lives in the holder. The plus and minus
 * buttons write the new count straight into the model and bindPriceAndDiscount redraws the row.
 * Salesperson, count entry, per-item discount and delete are handed to clickOnClick, whose third
 * argument is a callback the owner calls to refresh the row afterwards.
 */
package com.quarinex.pos.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.input.CacheUtils
import app.shared.PrefsUtil
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.pos.R
import com.quarinex.pos.model.ClickModel
import com.quarinex.pos.model.VirtualServiceSalableListModel
import com.quarinex.pos.util.PrintUtil
import com.quarinex.pos.view.DelView
import com.quarinex.router.Router
import java.math.BigDecimal
import pricing.PriceFormatter
import url.PosServerUrl

/**
 * 虚拟服务销售适配器
 */
class PosVirtualServiceSaleAdapter(
    var mContext: Context,
    private val clickOnClick: (clickType: ClickModel, entity: VirtualServiceSalableListModel, callback: (String) -> Unit) -> Unit
) : AbsAdapter<VirtualServiceSalableListModel>() {
    /**
     * Read at bind time for every row, so a change only shows on rows bound after it is set.
     */
    var isMember = false
    var context: Context = mContext

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindData(mContext, getItem(position), isMember)
    }

    override fun
            onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pos_virtual_service_salable_goods_item, parent, false),
            clickOnClick
        )
    }

    /**
     * Holds the row's views, looked up once per inflated layout. bindData rewrites all text,
     * visibility and listeners, so a recycled row never keeps another item's handlers.
     */
    class ViewHolder(itemView: View, var clickOnClick: (clickType: ClickModel, entity: VirtualServiceSalableListModel, callback: (String) -> Unit) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        private val delView = itemView.findViewById<DelView>(R.id.del_view)
        private val ivIsZp = itemView.findViewById<ImageView>(R.id.iv_is_zp)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvBarCodeSaleMan = itemView.findViewById<TextView>(R.id.tv_bar_code_sale_man)
        private val tvPrice = itemView.findViewById<TextView>(R.id.tv_price_b)
        private val tvDiscount = itemView.findViewById<TextView>(R.id.tv_discount)
        private val tvShouldPay = itemView.findViewById<TextView>(R.id.tv_amount)
        private val tvCount = itemView.findViewById<TextView>(R.id.tv_value)
        private val tvBarCodeSaleMan2 = itemView.findViewById<TextView>(R.id.tv_bar_code_sale_man)
        private val tvDpzk = itemView.findViewById<View>(R.id.tv_dpzk)
        private val ivSubtract = itemView.findViewById<View>(R.id.iv_subtract)
        private val ivAdd = itemView.findViewById<ImageView>(R.id.iv_add)
        private val llTitle = itemView.findViewById<View>(R.id.ll_title)
        private val tvCardType = itemView.findViewById<TextView>(R.id.tv_card_type)
        private val tvDel = itemView.findViewById<TextView>(R.id.tv_del)
        private val cover = itemView.findViewById<View>(R.id.cover)
        /**
         * Read from preferences once when the holder is created, so changing the "dpzk" setting
         * does not affect holders already built.
         */
        private val dpzkEnabled: Boolean = PrefsUtil.getBoolean("dpzk", false)
        private val tvDiscountTitle = itemView.findViewById<TextView>(R.id.tv_discount_title)
        private val tvDiscountPriceLogo = itemView.findViewById<TextView>(R.id.tv_discount_price_logo)
        private val imgSaleMan = itemView.findViewById<ImageView>(R.id.img_sale_man)

        @SuppressLint("SetTextI18n")
        private fun bindPriceAndDiscount(
            context: Context,
            model: VirtualServiceSalableListModel,
            isMember: Boolean
        ) {
            // Line totals are unit values times buyCount; for buyCount 3 and discount "2.5" the
            // discount shown is 7.5.
            val count = BigDecimal(model.buyCount.toString())
            val discount = BigDecimal(model.discount).multiply(count)
            val shouldPayMoney = model.getShouldPayMoneyPre(isMember).multiply(count)
            tvCount.text = "${model.buyCount}"
            tvShouldPay.text = PriceFormatter.formatAmount(shouldPayMoney.toString())

            // A value of "0" or an empty setting shows the discount as an amount, and "1" shows it
            // as a percentage. Any other non-empty value leaves the discount title and value as
            // they were.
            val isDefault = CacheUtils.loadString(context, "GOODSAGIOSHOWMODE")
            if (!TextUtils.isEmpty(isDefault)) {
                if ("0" == isDefault) {
                    tvDiscountTitle.text = "折扣:"
                    tvDiscountPriceLogo.visibility = View.VISIBLE
                    tvDiscount.text = PriceFormatter.formatAmount(discount.toString())
                } else if ("1" == isDefault) {
                    tvDiscountTitle.text = "折扣率:"
                    tvDiscountPriceLogo.visibility = View.GONE
                    val shouldPayMoney1 =
                        BigDecimal(model.getFinalPrice(isMember)).multiply(count).toString()
                    // Rate is (discounted total ÷ list total) × 100, divided at scale 2 with
                    // rounding mode 4 (half-up). Example: 85.00 ÷ 100.00 = 0.85, so 85%. A zero
                    // final price leaves the rate blank.
                    if (BigDecimal(shouldPayMoney1).signum() == 0) {
                        tvDiscount.text = ""
                    } else {
                        val discount1 = (BigDecimal(shouldPayMoney.toString())
                            .divide(BigDecimal(shouldPayMoney1), 2, 4))
                            .multiply(BigDecimal("100"))
                            .toString()
                        // The percentage is truncated, not rounded: a ratio of 0.86 gives 86.00,
                        // shown as "86%".
                        tvDiscount.text =
                            BigDecimal(discount1).setScale(0, BigDecimal.ROUND_DOWN).toString() + "%"
                    }
                }
            } else {
                tvDiscountTitle.text = "折扣:"
                tvDiscountPriceLogo.visibility = View.VISIBLE
                tvDiscount.text = PriceFormatter.formatAmount(discount.toString())
            }
        }

        /**
         * Runs on every bind and rewrites each field and reattaches every listener, so all
         * closures capture the model and isMember of the current position.
         */
        fun bindData(
            context: Context,
            model: VirtualServiceSalableListModel,
            isMember: Boolean
        ) {
            ivIsZp.visibility = (if (model.isGift) View.VISIBLE else View.GONE)
            tvTitle.text = model.stkName
            tvBarCodeSaleMan.text =
                "套餐编码:${model.stkCode}  ·  营业员:${model.saleManName ?: ""}"
            val finalPrice = model.getFinalPrice(isMember)
            // getFinalPrice is a decimal amount here, formatted through formatAmount like the
            // totals below.
            tvPrice.text = PriceFormatter.formatAmount(finalPrice.toString())

            bindPriceAndDiscount(context, model, isMember)

            tvCount.text = model.buyCount.toString()
            // Codes with no label give empty text, and the label is hidden below.
            tvCardType.text = when (model.pkgType) {
                "0" -> "单项服务"
                "1" -> "服务充值卡"
                "2" -> "服务计次卡"
                "4" -> "服务不计次卡"
                "9" -> "通用计次卡"
                else -> ""
            }
            tvDpzk.visibility = (if (!model.isGift && dpzkEnabled) View.VISIBLE else View.GONE)
            tvCardType.visibility =
                if (model.pkgType == "0" || model.pkgType == "1"
                    || model.pkgType == "2" || model.pkgType == "4"
                    || model.pkgType == "9"
                ) View.VISIBLE else View.GONE
            //营业员是否隐藏
            val isEnableBillSaleMan = CacheUtils.loadString(context, "ISENABLEBILLSALEMAN")
            // Only the value "1" hides the salesperson button; an empty or any other value shows
            // it.
            if (!TextUtils.isEmpty(isEnableBillSaleMan)) {
                if ("1" == isEnableBillSaleMan) {
                    imgSaleMan.visibility = View.GONE
                } else {
                    imgSaleMan.visibility = View.VISIBLE
                }
            } else {
                imgSaleMan.visibility = View.VISIBLE
            }
            imgSaleMan.setOnClickListener {
                // The owner picks a salesperson and passes the name to the callback, which
                // rewrites the code and salesperson line in place.
                clickOnClick(ClickModel.CLICK_ON_SALE_MAN, model) {
                    tvBarCodeSaleMan.text =
                        "条形码:${model.stkCode}  ·  营业员:${it}"
                }
            }
            tvDpzk.setOnClickListener(DpzkClickListener(this, model, context, isMember))
            // The count never drops below 1. Only this row's figures are redrawn, and nothing is
            // reported through clickOnClick.
            ivSubtract.setOnClickListener {
                if (model.buyCount <= 1) {
                    return@setOnClickListener
                }
                model.buyCount = model.buyCount - 1
                bindPriceAndDiscount(context, model, isMember)
            }
            ivAdd.setOnClickListener {
                model.buyCount = model.buyCount + 1
                bindPriceAndDiscount(context, model, isMember)
            }
            tvCount.setOnClickListener(BuyCountClickListener(this, model, context, isMember))
            tvDel.setOnClickListener { clickOnClick(ClickModel.CLICK_ON_DEL, model) { delView.close() } }
            // maxWidth is reset first because a recycled row may carry the limit from a previous
            // item, and the post runs after layout so real widths are known. Example: llTitle 400
            // px, card type 120 px and title 350 px give 470 > 400, so the title is capped at 280
            // px.
            tvTitle.maxWidth = Int.MAX_VALUE
            tvCardType.post {
                if (llTitle.width < (tvCardType.width + tvTitle.width)) {
                    tvTitle.maxWidth = llTitle.width - tvCardType.width
                }
            }
            // The route template is filled with stkId, stkCode, the department code from the POS
            // settings and "1" or "0" for member pricing. navigation gets null when the context is
            // not a KidBaseActivity.
            cover.setOnClickListener {
                Router.getInstance()
                    .build(
                        String.format(
                            PosServerUrl.POS_VOMS_SERVICE_DETAIL,
                            model.stkId,
                            model.stkCode,
                            PrintUtil.getPosSettingModel().deptCode,
                            if (isMember) "1" else "0"
                        )
                    )
                    .navigation(itemView.context as? KidBaseActivity)
            }
        }

        // Opens the buy-count editor and refreshes the price once a new count is entered
        private class BuyCountClickListener(
            private val holder: ViewHolder,
            private val model: VirtualServiceSalableListModel,
            private val context: Context,
            private val isMember: Boolean
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // The owner edits buyCount and calls back, after which the price, total and
                // discount are recomputed from the new count.
                holder.clickOnClick(ClickModel.CLICK_ON_BUY_COUNT, model) {
                    holder.bindPriceAndDiscount(context, model, isMember)
                }
            }
        }

        private class DpzkClickListener(
            private val holder: ViewHolder,
            private val model: VirtualServiceSalableListModel,
            private val context: Context,
            private val isMember: Boolean
        ) : View.OnClickListener {
            /**
             * Gift items only report CLICK_ON_DPZK_NOT_GIFT with an empty callback, so their
             * figures are not redrawn. Other items are redrawn once the owner calls back after
             * applying the discount.
             */
            override fun onClick(view: View) {
                if (model.isGift) {
                    return holder.clickOnClick(ClickModel.CLICK_ON_DPZK_NOT_GIFT, model) {}
                }
                holder.clickOnClick(ClickModel.CLICK_ON_DPZK, model) {
                    holder.bindPriceAndDiscount(context, model, isMember)
                }
            }
        }
    }
}
