/*
 * Sells member recharge packages, starting with a keyword search that looks up a member and, on
 * success, opens the selection screen for that uid. The chosen rules come back in onActivityResult
 * and are handed to the presenter's showGoodsList as a whole list; deletions take the same route.
 * Each row binds through RechargeHolder, whose buttons call clickListener. The per-row discount
 * path opens PosDiscountDialog, lets DiscountDialogCallback edit the model in place and then
 * redraws that row. applyPosCode submits the sale through the host activity's presenter.
 */
package com.quarinex.pos.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.input.CacheUtils

import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.pos.R
import com.quarinex.pos.activity.PosProductSaleActivity
import com.quarinex.pos.activity.voms.PosVSRechargeSelectActivity
import com.quarinex.pos.dialog.PosDiscountDialog
import com.quarinex.pos.model.ClickModel
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PosSettingModel
import com.quarinex.pos.model.PosVSRechargeRuleListModel
import com.quarinex.pos.model.QueryShopCarResponse
import com.quarinex.pos.presenter.GoodsQueryHelper
import com.quarinex.pos.presenter.MemberInfoResult
import com.quarinex.pos.presenter.PosGoodsSalePresenter
import com.quarinex.pos.presenter.PosVSRechargePresenter
import com.quarinex.pos.presenter.PosVSRechargeView
import com.quarinex.pos.util.PrintUtil

import pricing.PriceFormatter

import api.ApiPaths

import constants.PosRequestCodes

import java.math.BigDecimal

/**
 *    pos v/s 会员充值
 */
class PosVSRechargeFragment : BasePosSaleFragment<PosVSRechargeView, PosVSRechargePresenter, PosVSRechargeRuleListModel>() {

    /**
     * Created lazily by getCachedView and emptied in onDestroyView, so no lookup returns a view
     * from a destroyed hierarchy.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val searchHelper: GoodsQueryHelper =
        GoodsQueryHelper()
    /**
     * Holds the member from the last successful search; nothing in this class clears it.
     */
    var memberLoginModel: MemberLoginInfo? = null

    override fun getSearchHint(): String {
        return "请刷卡/输入手机号/会员码/卡号"
    }

    override fun showSkuList(
        skuListBeans: MutableList<QueryShopCarResponse.SkuListBean>?,
        xtFlag: String?,
        isPrePick: Boolean
    ) {
    }

    /**
     * The cast holds because createRecyclerAdapter returns an AbsAdapter of this model type.
     */
    val rechargeList: List<PosVSRechargeRuleListModel>
        get() = (getRecyclerAdapter() as AbsAdapter<PosVSRechargeRuleListModel>).dataList

    override fun createPresenter(): PosVSRechargePresenter {
        return PosVSRechargePresenter()
    }

    /**
     * Requires the host activity to be PosProductSaleActivity, otherwise the cast throws. The sale
     * goes out under the VS_RECHARGE path with the template code from the stored POS settings.
     */
    override fun applyPosCode(billNo: String?) {
        val activity: PosProductSaleActivity =
            getActivity() as PosProductSaleActivity
        val presenter: PosGoodsSalePresenter = activity.getPresenter()
        val posSettingModel: PosSettingModel = PrintUtil.getPosSettingModel()
        presenter.submitSale(
            billNo,
            null,
            posSettingModel.packageChargeTemplateCode,
            ApiPaths.VS_RECHARGE
        )
    }

    /**
     * getPresenter()!! throws if no presenter is attached. Only a MemberInfoSuccess result does
     * anything; other results are dropped.
     */
    override fun searchWithKeyword(search: String) {
        searchHelper.query(search, getPresenter()!!) { result ->
            if (result is MemberInfoResult.MemberInfoSuccess) {
                memberLoginModel = result.model
                val intent = Intent(activity, PosVSRechargeSelectActivity::class.java)
                intent.putExtra("uid", result.model.uid)
                // The chosen rules return through onActivityResult under this same request code.
                startActivityForResult(intent, PosRequestCodes.VS_RECHARGE_SELECT)
                searchEdit.setText("")
                // Falls back to the real name when the nick name is null or empty.
                nickName.text = if (TextUtils.isEmpty(result.model.nick_name)) result.model.real_name else result.model.nick_name
            }
        }
    }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        return object : AbsAdapter<PosVSRechargeRuleListModel>() {
            /**
             * The cast holds because onCreateViewHolder only creates RechargeHolder.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as RechargeHolder).bind(
                    mContext,
                    getItem(position)
                )
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return RechargeHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.pos_vs_recharege_item,
                        parent,
                        false
                    ),
                    clickListener
                )
            }
        }
    }

    /**
     * Routes row actions from RechargeHolder; any ClickModel other than delete and the per-item
     * discount is ignored.
     */
    private val clickListener: (ClickModel, PosVSRechargeRuleListModel) -> Unit =
        { clickModel: ClickModel, model: PosVSRechargeRuleListModel ->
            when (clickModel) {
                ClickModel.CLICK_ON_DEL -> {
                    // Copies the adapter's list before removing, so the adapter's own list is left
                    // unchanged here and the presenter receives a new list without the row.
                    val rechargeModels: MutableList<PosVSRechargeRuleListModel> =
                        ArrayList<PosVSRechargeRuleListModel>()
                    rechargeModels.addAll((getRecyclerAdapter() as AbsAdapter<PosVSRechargeRuleListModel>).dataList)
                    // remove drops only the first element equal to model.
                    rechargeModels.remove(model)
                    getPresenter()?.showGoodsList(rechargeModels, null)
                }
                ClickModel.CLICK_ON_DPZK -> {
                    showDiscountDialog(
                        model
                    ) {
                        // This runs after DiscountDialogCallback has changed the model in place,
                        // so redrawing its position is enough to show the new discount.
                        val position = (getRecyclerAdapter() as AbsAdapter<PosVSRechargeRuleListModel>).getItemPosition(model)
                        getRecyclerAdapter().notifyItemChanged(position)
                    }
                }
                else -> {}
            }
        }

    /**
     * Prefills the dialog from the model's current state. For a rate with money 160 and price 200,
     * 16000 / 200 gives "80". With type 1 the prefill is the money itself, and with no discount
     * yet it is empty. BigDecimal(model.userRechargePrice) throws if the price is not a number.
     */
    private fun showDiscountDialog(model: PosVSRechargeRuleListModel, callback: Function1<String, Unit>) {
        val price: BigDecimal = BigDecimal(model.userRechargePrice)
        val discount: String = if ((model.discount ?: "0") > "0" && model.discountType == 0) {
            // An exact rate stays as it was; a non-terminating one, such as 200 over 300, is
            // rounded to two decimals instead of throwing.
            BigDecimal(model.getMoney()).multiply(BigDecimal("100")).let { rate ->
                try { rate.divide(price) } catch (e: ArithmeticException) { rate.divide(price, 2, BigDecimal.ROUND_HALF_UP) }
            }.toString()
        } else if ((model.discount ?: "0") > "0" && model.discountType == 1) {
            BigDecimal(model.getMoney()).toString()
        } else {
            ""
        }
        // Shown on childFragmentManager, so the dialog belongs to this fragment. Submission goes
        // to DiscountDialogCallback with the same model and price used for the prefill.
        PosDiscountDialog.newInstance(
            mContext,
            model.discountType,
            discount,
            0,
            price.toString(),
            -1,
            0,
            DiscountDialogCallback(
                model,
                price,
                callback
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Keeps the last bound model, so the click listeners, set once in init, report the row's
     * current item.
     */
    class RechargeHolder(itemView: View, val listener: (ClickModel, PosVSRechargeRuleListModel) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        private val cardTypeView: TextView = itemView.findViewById(R.id.tv_card_type)
        private val rechargeView: TextView = itemView.findViewById(R.id.tv_recharge)
        private val giftView: TextView = itemView.findViewById(R.id.tv_gift)
        private val moneyView: TextView = itemView.findViewById(R.id.tv_money)
        private val dpzkView: TextView = itemView.findViewById(R.id.tv_dpzk)
        private val delView: TextView = itemView.findViewById(R.id.tv_del)
        private val discountView: TextView = itemView.findViewById(R.id.tv_discount)
        private val discountTitleView: TextView = itemView.findViewById(R.id.tv_discount_title)
        private val discountPriceLogoView: TextView = itemView.findViewById(R.id.tv_discount_price_logo)

        private var model: PosVSRechargeRuleListModel? = null

        init {
            // Before the first bind, model is null and clicks are ignored.
            dpzkView.setOnClickListener {
                model?.let { it1 ->
                    listener(ClickModel.CLICK_ON_DPZK, it1)
                }
            }
            delView.setOnClickListener {
                model?.let { it1 ->
                    listener(ClickModel.CLICK_ON_DEL, it1)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(context: Context, model: PosVSRechargeRuleListModel) {
            this.model = model
            titleView.text = model.pkgName
            cardTypeView.text = model.getGoodsType()
            rechargeView.text = PriceFormatter.format(model.userRechargePrice)
            giftView.text = PriceFormatter.format(model.userGiftPrice)
            moneyView.text = PriceFormatter.format(model.getMoney())
            //添加折扣率显示
            val discountShowMode: String? = CacheUtils.loadString(
                context,
                "GOODSAGIOSHOWMODE"
            )
            if (!TextUtils.isEmpty(discountShowMode)) {
                if (discountShowMode.equals("0")) {
                    //折扣
                    discountTitleView.text = "折扣:"
                    discountPriceLogoView.visibility = View.VISIBLE
                    discountView.text = PriceFormatter.format(model.discount)
                } else if (discountShowMode.equals("1")) {
                    //折扣率
                    discountTitleView.text = "折扣率:"
                    discountPriceLogoView.visibility = View.GONE
                    // Divides first to two decimals, rounding half up, then scales to percent and
                    // truncates. Money 160 over 200 gives 0.80, then 80.00, then "80%"; 160 over
                    // 300 gives 0.53 and "53%".
                    val discount: String = BigDecimal(model.getMoney()).divide(
                        BigDecimal(model.userRechargePrice),
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).multiply(BigDecimal(100)).toString()
                    discountView.text =
                        BigDecimal(discount).setScale(0, BigDecimal.ROUND_DOWN)
                            .toString() + "%"
                }
            } else {
                discountTitleView.text = "折扣:"
                discountPriceLogoView.visibility = View.VISIBLE
                discountView.text = PriceFormatter.format(model.discount)
            }
        }
    }

    /**
     * Only this request code with non-null data is handled. resultCode is not checked, and a
     * missing list extra reaches showGoodsList as null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PosRequestCodes.VS_RECHARGE_SELECT) {
            if (data != null) {
                val rechargeList =
                    data.getParcelableArrayListExtra<PosVSRechargeRuleListModel>("select_recharge_list")
                getPresenter()?.showGoodsList(rechargeList, null)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun getTicketTemplateType(): String {
        return "3"
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the next view hierarchy starts with an empty cache.
        clearViewCache()
    }

    /**
     * Returns null, without caching, while the fragment has no view. A miss looks the id up with
     * findViewById and stores the result. A stored null fails the null check, so it is looked up
     * again on the next call.
     */
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var view: View? = viewCache!![viewId]
        if (view == null) {
            val root = getView()
            if (root == null) {
                return null
            }
            view = root.findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }
}
