/*
 * Shows the sale items picked for a return in a RecyclerView and lets the user delete rows before
 * the list is read back. Callers push a list through the presenter with deliverList. The adapter's
 * dataList holds the rows, and getList copies them out. Each row's delete button sends its bound
 * model back to the adapter, which removes that row. The four isShow* overrides all return false.
 */
package com.quarinex.pos.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.adapter.adapters.AbsAdapter
import com.quarinex.pos.R
import com.quarinex.pos.model.PosVsReturnSelectSaleModel
import com.quarinex.pos.presenter.PosVSReturnSaleListPresenter
import com.quarinex.pos.presenter.PosVSReturnSaleListView
import pricing.PriceFormatter
import java.math.BigDecimal

class PosVSReturnSaleFragment : PosVSReturnCommonFragment<PosVSReturnSaleListView, PosVSReturnSaleListPresenter, PosVsReturnSelectSaleModel>(), PosVSReturnSaleListView {

    override fun createRecyclerAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return Adapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_vs_return_sale_fragment
    }

    class Adapter : AbsAdapter<PosVsReturnSelectSaleModel>() {
        /**
         * Finds the row by indexOf, which uses equals. It removes that row and sends a precise
         * removal notice. A model that is no longer in the list is ignored.
         */
        private val onDeleteListener: (PosVsReturnSelectSaleModel) -> Unit = {
            val indexOf = dataList.indexOf(it)
            if (indexOf >= 0) {
                dataList.removeAt(indexOf)
                notifyItemRemoved(indexOf)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.pos_vs_return_sale_item, parent, false)
            return Holder(
                itemView,
                onDeleteListener
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as Holder).setData(getItem(position))
        }

    }


    class Holder(itemView: View, var delListener: (PosVsReturnSelectSaleModel) -> Unit) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until the first setData call, so a click before binding does nothing.
         */
        private var model: PosVsReturnSelectSaleModel? = null
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        private val numberView: TextView = itemView.findViewById(R.id.tv_number)
        private val barCodeView: TextView = itemView.findViewById(R.id.tv_bar_code)
        private val salesManView: TextView = itemView.findViewById(R.id.tv_sale_man)
        private val pricePreView: TextView = itemView.findViewById(R.id.tv_price_pre)
        private val amountView: TextView = itemView.findViewById(R.id.tv_amount)
        private val delView: TextView = itemView.findViewById(R.id.tv_del)

        init {
            delView.setOnClickListener {
                model?.run { delListener.invoke(this) }
            }
        }

        fun setData(model: PosVsReturnSelectSaleModel) {
            this.model = model
            titleView.text = model.pkgName
            // The span covers index 0 to 1, so only the leading "x" is drawn at 90% size, not the
            // count.
            numberView.text = SpannableString("x${model.userReturnCount}").apply {
                setSpan(
                    RelativeSizeSpan(0.9f),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A null code or salesperson leaves only the label prefix.
            barCodeView.text = "套餐编码：${model.pkgCode ?: ""}"
            salesManView.text = "营业员：${model.salesPinName ?: ""}"
            pricePreView.text = PriceFormatter.formatPrice(model.returnablePrice)
            // Line total is count times unit price. For example, 3 × 1250 = 3750 is passed to
            // formatAmount. longValueExact throws ArithmeticException if the product has a
            // fractional part or does not fit in a Long.
            amountView.text =
                PriceFormatter.formatAmount(
                    BigDecimal(model.userReturnCount).multiply(
                        BigDecimal(
                            model.returnablePrice
                        )
                    ).longValueExact()
                )
        }
    }

    /**
     * Returns a new list, so callers can change it without affecting the adapter. The cast relies
     * on createRecyclerAdapter having built an Adapter.
     */
    fun getList(): List<PosVsReturnSelectSaleModel> {
        ArrayList<PosVsReturnSelectSaleModel>().apply {
            val pkgList = (recyclerAdapter as Adapter).dataList
            addAll(pkgList)
            return this
        }
    }

    fun getSystemParamResult() {
        // Delivers an empty list, which is the same thing reloadData does.
        presenter?.deliverList(emptyList())
    }

    override fun reloadData() {
        presenter?.deliverList(emptyList())
    }

    fun setSaleList(list: ArrayList<PosVsReturnSelectSaleModel>?) {
        // A null list is passed on to the presenter unchanged. Nothing happens if there is no
        // presenter yet.
        presenter?.deliverList(list)
    }

    override fun createPresenter(): PosVSReturnSaleListPresenter {
        return PosVSReturnSaleListPresenter()
    }

    /**
     * Created lazily by getCachedView and emptied in onDestroyView.
     */
    private var viewCache6: HashMap<Int, View?>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from a destroyed hierarchy from being returned after the
        // view is recreated.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache6?.clear()
    }

    override fun getCachedView(resId: Int): View? {
        // Looks each id up once and stores the result. A null result is looked up again on the
        // next call. Returns null before the fragment has a view.
        val map = viewCache6 ?: HashMap<Int, View?>().also {
            viewCache6 = it
        }
        var innerView = map[resId]
        if (innerView == null) {
            val rootView = view ?: return null
            innerView = rootView.findViewById(resId)
            map[resId] = innerView
        }
        return innerView
    }

    override fun isShowSaleManDialog(): Boolean {
        return false
    }

    override fun isShowGiftDialog(): Boolean {
        return false
    }

    override fun isShowDiaoDan(): Boolean {
        return false
    }

    override fun isShowGuaDan(): Boolean {
        return false
    }
}
