/*
 * Runs the virtual service (package) sale screen: keywords go to the presenter's
 * searchSaleableGoods, and results come back through showSearchResults. A single hit is prepended
 * to the cart with a count of 1. Several hits open a selection screen whose picks return through
 * onActivityResult, and both paths hand the merged list to the presenter's showGoodsList. The cart
 * lives in the adapter's dataList, and row clicks are routed through itemActionHandler to the
 * salesman, quantity, discount and delete dialogs. Member state is read from the host activity's
 * presenter and mirrored into the adapter's isMember flag, which must be kept current before
 * prices are shown or discounts computed.
 */
package com.quarinex.pos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.pos.R
import com.quarinex.pos.activity.PosProductSaleActivity
import com.quarinex.pos.activity.voms.PosVSSaleActivity
import com.quarinex.pos.activity.voms.PosVSSaleAllActivity
import com.quarinex.pos.activity.voms.PosVSSaleSelectActivity
import com.quarinex.pos.adapter.PosVirtualServiceSaleAdapter
import com.quarinex.pos.dialog.PosDiscountDialog
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.dialog.PosSaleManDialog
import com.quarinex.pos.model.ClickModel
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.QueryShopCarResponse
import com.quarinex.pos.model.SalesInfo
import com.quarinex.pos.model.VirtualServiceSalableListModel
import com.quarinex.pos.presenter.PosGoodsSalePresenter
import com.quarinex.pos.presenter.PosVirtualServiceSaleSearchPresenter
import com.quarinex.pos.presenter.PosVirtualServiceSaleSearchView
import com.quarinex.pos.util.PrintUtil

import java.math.BigDecimal

import callback.CountInputCallback
import toast.ToastUtils2
import listener.ConfirmDialogListener
import app.shared.PrefsUtil
import api.ApiPaths

class PosVSSaleFragment :
    BasePosSaleFragment<PosVirtualServiceSaleSearchView, PosVirtualServiceSaleSearchPresenter, VirtualServiceSalableListModel>(),
    PosVirtualServiceSaleSearchView {

    override fun createPresenter(): PosVirtualServiceSaleSearchPresenter = PosVirtualServiceSaleSearchPresenter()

    override fun showStatus(uid: String?) {
        // The qualified super call runs the implementation inherited from BasePosSaleFragment.
        super<BasePosSaleFragment>.showStatus(uid)
    }

    override fun refreshCart() {
        super.refreshCart()
    }

    /**
     * Searches only when isZenPin is true, passing "1" as the second argument where a plain
     * keyword search passes null.
     */
    override fun updateCount(keyStr: String, isZenPin: Boolean) {
        if (isZenPin) {
            (presenter as PosVirtualServiceSaleSearchPresenter).searchSaleableGoods(keyStr, "1", isMemberLogin())
        }
    }

    override fun applyPosCode(billNo: String?) {
        // The host must be a PosProductSaleActivity; the !! throws if the fragment is detached.
        // The sale is submitted with the POS settings' service template code and the
        // virtual-service sale path.
        val baseActivity = activity as PosProductSaleActivity?
        val presenter = baseActivity!!.presenter as PosGoodsSalePresenter
        presenter.submitSale(
            billNo,
            null,
            PrintUtil.getPosSettingModel().serviceTemplateCode,
            ApiPaths.VIRTUAL_SERVICE_SALE
        )
    }

    override fun getSearchHint(): String = "请输入套餐编码/名称"

    override fun searchWithKeyword(search: String) {
        (presenter as PosVirtualServiceSaleSearchPresenter).searchSaleableGoods(search, null, isMemberLogin())
    }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        return PosVirtualServiceSaleAdapter(mContext, itemActionHandler)
    }

    /**
     * The base handling runs first. After that, the adapter's previous isMember flag is compared
     * with the new login state, so the cleanup below runs only when the state actually flips.
     */
    override fun applyMemberInfo(resultResponse: MemberLoginInfo?, isUpdate: Boolean) {
        super.applyMemberInfo(resultResponse, isUpdate)
        val wasMember = (recyclerAdapter as PosVirtualServiceSaleAdapter).isMember
        val isMemberLogin = isMemberLogin()
        (recyclerAdapter as PosVirtualServiceSaleAdapter).isMember = isMemberLogin
        if (wasMember != (recyclerAdapter as PosVirtualServiceSaleAdapter).isMember) {
            // Single-item discounts are cleared whenever the member state changes
            var discountCleared = false
            val dataList = (recyclerAdapter as PosVirtualServiceSaleAdapter).dataList
            if (dataList != null) {
                for (model in dataList) {
                    // Both the null check and the comparison work on the discount string, with
                    // null treated as "0".
                    if ((model.discount ?: "0") > "0") {
                        model.discount = null
                        discountCleared = true
                    }
                }
            }
            // The toast appears only if at least one line lost its discount. Its text is built
            // from the login or logout wording so the cashier knows to reapply single-item
            // discounts.
            if (discountCleared) {
                val sb = StringBuilder()
                sb.append("会员登")
                sb.append(if (isMemberLogin) "录" else "出")
                sb.append("后请重新进行单品折扣")
                ToastUtils2.show(context, sb.toString())
            }
            val currentList = (recyclerAdapter as PosVirtualServiceSaleAdapter).dataList
            // Rows are redrawn only when the cart has lines, even though isMember has already
            // changed.
            if (!currentList.isNullOrEmpty()) {
                (recyclerAdapter as PosVirtualServiceSaleAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Exposes the adapter's current cart list as this fragment's sale list.
     */
    val saleList: List<VirtualServiceSalableListModel>
        get() = (recyclerAdapter as PosVirtualServiceSaleAdapter).dataList

    /**
     * Hides the scan icon and adds a white "全部" label to the header; the -1 colour is opaque white
     * in ARGB. Tapping the label opens the full list with the member flag, under request code
     * 1001.
     */
    override fun onInitViews() {
        view!!.findViewById<ImageView>(R.id.iv_scan).visibility = View.GONE
        val textView = TextView(context)
        textView.text = "全部"
        textView.setTextColor(-1)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
        textView.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, PosVSSaleAllActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("is_member", isMemberLogin())
            intent.putExtras(bundle)
            startActivityForResult(intent, 1001)
        })
        view!!.findViewById<LinearLayout>(R.id.ll_add_click).addView(textView)
    }

    /**
     * An empty or null result only shows a toast, and the cart stays as it is. isMember is
     * refreshed before either branch so that prices use the current member state.
     */
    override fun showSearchResults(arrayList: ArrayList<VirtualServiceSalableListModel>?) {
        if (arrayList == null || arrayList.isEmpty()) {
            showToast("查询无结果，请重新输入商品信息")
            return
        }

        val adapter = recyclerAdapter as PosVirtualServiceSaleAdapter
        adapter.isMember = isMemberLogin()

        // Several matches go to the selection screen under the same request code 1001 as the full
        // list, so onActivityResult handles both.
        if (arrayList.size > 1) {
            val intent = Intent(context, PosVSSaleSelectActivity::class.java)
            intent.putParcelableArrayListExtra("vs_salable_beans", arrayList)
            intent.putExtra("is_member", isMemberLogin())
            startActivityForResult(intent, 1001)
        } else {
            // A single match starts with buyCount 1 and is placed ahead of the existing lines, so
            // the newest item shows first.
            val tempList = ArrayList<VirtualServiceSalableListModel>()
            arrayList.forEach {
                it.buyCount = 1
                tempList.add(it)
            }

            val currentList = (recyclerAdapter as PosVirtualServiceSaleAdapter).dataList
            if (currentList.isNotEmpty()) {
                tempList.addAll(currentList)
            }
            presenter?.showGoodsList(tempList, null)
        }
    }

    /**
     * Results from either request-code-1001 screen arrive here. Each selected item is stamped with
     * the salesman saved under "sale_man_1" and "sale_code_1", defaulting to empty strings. The
     * existing cart lines are appended after the new items, and the combined list goes to the
     * presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            (recyclerAdapter as PosVirtualServiceSaleAdapter).isMember = isMemberLogin()
            val list = data.getParcelableArrayListExtra<VirtualServiceSalableListModel>("select_beans")
            if (!list.isNullOrEmpty()) {
                val saleManName = PrefsUtil.getString("sale_man_1", "")
                val saleManCode = PrefsUtil.getString("sale_code_1", "")
                list.forEach { virtualServiceSalableListModel ->
                    virtualServiceSalableListModel?.saleManName = saleManName
                    virtualServiceSalableListModel?.saleManId = saleManCode
                }
                list.addAll((recyclerAdapter as PosVirtualServiceSaleAdapter).dataList)
                presenter?.showGoodsList(list, null)
            }
        }
    }

    /**
     * A member counts as logged in when the host activity's presenter holds a non-null
     * resultResponse; a null presenter counts as logged out. The host must be a PosVSSaleActivity.
     */
    private fun isMemberLogin(): Boolean =
        (activity as PosVSSaleActivity).presenter?.resultResponse != null

    /**
     * This handler is handed to the adapter. The third argument is the row's callback, which the
     * dialogs invoke with text to display once an edit is done. Gift lines only get a toast saying
     * gifts cannot be discounted, and unknown ids are ignored.
     */
    private val itemActionHandler: (ClickModel, VirtualServiceSalableListModel, (String) -> Unit) -> Unit =
        { id, model, click ->
            when (id) {
                ClickModel.CLICK_ON_SALE_MAN -> showSaleManDialog(model, click)
                ClickModel.CLICK_ON_BUY_COUNT -> showBuyCountDialog(model, click)
                ClickModel.CLICK_ON_DPZK -> showDiscountDialog(model, click)
                ClickModel.CLICK_ON_DPZK_NOT_GIFT -> showToast("赠品不可以调整折扣")
                ClickModel.CLICK_ON_DEL -> showDeleteConfirmDialog(model, click)
                else -> {}
            }
        }

    private fun showSaleManDialog(
        model: VirtualServiceSalableListModel,
        click: (String) -> Unit
    ) {
        PosSaleManDialog.create(
            "营业员",
            "请输入营业员工号/手机号",
            "text",
            this,
            this,
            object : PosSaleManDialog.ResultCallback {
                override fun onCancel(dialogFragment: DialogFragment) {
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onResult(
                    dialogFragment: DialogFragment,
                    resultResponse: SalesInfo?,
                    message: String
                ) {
                    // On success the row stores the salesman code and name, the dialog closes, and
                    // the name is reported back. A null result keeps the dialog open and shows its
                    // message.
                    if (resultResponse != null) {
                        model.saleManId = resultResponse.code
                        model.saleManName = resultResponse.name
                        dialogFragment.dismissAllowingStateLoss()
                        click(resultResponse.name)
                    } else {
                        showToast(message)
                    }
                }
            }
        ).show(childFragmentManager, null)
    }

    private fun showBuyCountDialog(
        model: VirtualServiceSalableListModel,
        click: (String) -> Unit
    ) {
        PosInputDialog.newInstanceWithContentAndType(
            "提示",
            "请输入数量",
            "",
            "number",
            object : CountInputCallback {
                override fun onConfirm(content: String) {
                    // Input is accepted only when its first character sorts after '0', which rules
                    // out leading zeros. Text that does not parse as an Int, such as a value too
                    // large for Int, returns without changing buyCount.
                    if (content.compareTo("0") > 0 && content[0] > '0') {
                        model.buyCount = content.toIntOrNull() ?: return
                        click(content)
                    }
                }

                override fun onCancel() {}
            }
        ).show(childFragmentManager, null)
    }

    private fun showDiscountDialog(
        model: VirtualServiceSalableListModel,
        click: (String) -> Unit
    ) {
        // Prices depend on member state, so it is read once and reused for every figure in this
        // method. totalPrice is the line total shown to the dialog: finalPrice 50 with buyCount 3
        // gives 150.
        val isMemberLogin = isMemberLogin()
        val finalPrice = BigDecimal(model.getFinalPrice(isMemberLogin))
        val totalPrice = finalPrice.multiply(BigDecimal(model.buyCount.toString()))
        val shouldPayMoneyPre = model.getShouldPayMoneyPre(isMemberLogin)

        // The dialog is prefilled from any existing discount. For type 0 this is the pay rate:
        // shouldPayMoneyPre 40 over finalPrice 50 gives 80. For type 1 it is the line total: 40
        // times buyCount 3 gives 120. With no discount it starts blank.
        val initValue = when {
            (model.discount ?: "0").compareTo("0") > 0 && model.discountType == 0 ->
                // A non-terminating rate, such as 100 over 120, is rounded to two decimals.
                shouldPayMoneyPre.multiply(BigDecimal("100")).let { rate ->
                    try { rate.divide(finalPrice) } catch (e: ArithmeticException) { rate.divide(finalPrice, 2, BigDecimal.ROUND_HALF_UP) }
                }.toString()

            (model.discount ?: "0").compareTo("0") > 0 && model.discountType == 1 ->
                shouldPayMoneyPre.multiply(BigDecimal(model.buyCount.toString())).toString()

            else -> ""
        }

        PosDiscountDialog.newInstance(
            mContext, model.discountType, initValue, 0, totalPrice.toString(), -1, 0,
            object : PosDiscountDialog.SubmitListener {
                override fun submit(
                    status: Int, price: String?, isRate: Boolean, causeCode: String?, caseName: String?, inputMode: String?
                ) {
                    // The chosen type is saved before the discount is computed, so the next
                    // opening of this dialog prefills the matching form.
                    model.discountType = status
                    // When inputMode equals "0", caseName is kept as a free-text remark. Any other
                    // value, including null, stores causeCode and caseName as the single-item factor
                    // code and name.
                    if (TextUtils.equals(inputMode, "0")) {
                        model.remark = caseName
                    } else {
                        model.singleFactorCode = causeCode
                        model.singleFactorName = caseName
                    }

                    // For type 0, price is a percentage and the stored discount is the per-unit
                    // reduction. Example: finalPrice 50 and price "80" give 50 - 50*80/100 = 10.
                    // For type 1, price is the line total, so it is spread over buyCount: price "120"
                    // with buyCount 3 and finalPrice 50 gives 50 - 40 = 10. A non-terminating type 1
                    // quotient, such as 100 over 3, is rounded to a whole fen instead of throwing.
                    if (status == 0) {
                        model.discount = finalPrice.subtract(
                            finalPrice.multiply(BigDecimal(price))
                                .divide(BigDecimal("100"))
                        ).toString()
                        // Only percentage discounts also keep the entered rate.
                        model.discountRate = price
                    } else {
                        model.discount = finalPrice.subtract(
                            BigDecimal(price).let { total ->
                                val count = BigDecimal(model.buyCount.toString())
                                try { total.divide(count) } catch (e: ArithmeticException) { total.divide(count, 0, BigDecimal.ROUND_HALF_UP) }
                            }
                        ).toString()
                    }
                    // An empty string tells the row to refresh without new text.
                    click("")
                }
            }).show(childFragmentManager, null)
    }

    private fun showDeleteConfirmDialog(
        model: VirtualServiceSalableListModel,
        click: (String) -> Unit
    ) {
        // Cancelling still reports back to the row through click.
        showErrorDialog(
            BaseConfirmDialog.newInstance(
                "删除商品", "确认删除商品", false,
                object : ConfirmDialogListener {
                    override fun onCancel() {
                        click("")
                    }

                    override fun onConfirm() {
                        val adapter = recyclerAdapter as PosVirtualServiceSaleAdapter
                        // The line is removed from the adapter's list and the rows are redrawn. An
                        // emptied cart is also pushed to the presenter as a null list.
                        adapter.dataList.remove(model)
                        recyclerAdapter.notifyDataSetChanged()
                        if ((recyclerAdapter as PosVirtualServiceSaleAdapter).dataList.isEmpty()) {
                            presenter?.showGoodsList(null, null)
                        }
                    }
                })
        )
    }

    override fun getTicketTemplateType(): String = "1"

    /**
     * This screen does not use SKU lists, so the callback does nothing.
     */
    override fun showSkuList(
        skuListBeans: List<QueryShopCarResponse.SkuListBean>?,
        xtFlag: String?,
        isPrePick: Boolean
    ) {
        // No implementation needed
    }
}
