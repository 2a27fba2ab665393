/*
 * Shows the products of a return and lets the user set each batch-managed product's batch (expiry)
 * entries before handing the list back. newInstance fills the product list, onViewCreated builds
 * the list view and subscribes to the activity-scoped view model, and onActivityCreated then
 * queries batch data for every product code at once. The query callback attaches each product's
 * first matching batch record and pushes the whole list into the recycler. Row clicks post edit
 * requests through the view model. Save checks every batch product's quantity total, merges chosen
 * sale entries and passes the same product objects to ProductSelector.callback.
 */
package com.quarinex.pos.ui.returnbatch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.view.xlinearlayout.XLinearLayout
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter
import com.quarinex.pos.R
import com.quarinex.pos.model.AddBatchInfo
import com.quarinex.pos.model.PosBaseProductModel
import com.quarinex.pos.model.QueryBatchInfoResponse
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchContract
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchPresenter
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.ui.view.bbsview.DefaultBBSExecuteListener
import batch.ProductSelector

/**
 * Acts as the view for the batch presenter. Its state is the product list, whose objects are
 * mutated in place by the query callback, the save handler and the row views.
 */
class PosBatchInputProductSelectFragment : BSBaseFragment<PosNormalReturnSettingBatchContract.View, PosNormalReturnSettingBatchPresenter>(),PosNormalReturnSettingBatchContract.View {

    /**
     * Activity-scoped and set in onViewCreated, so it is null until then and every use goes
     * through ?.
     */
    private var viewModel: PosBatchInputViewModel? = null

    private val products = arrayListOf<PosBaseProductModel>()

    companion object {


        // The products are added straight into the field before the fragment is attached, and
        // onActivityCreated relies on them being present.
        fun newInstance(list: List<PosBaseProductModel>): PosBatchInputProductSelectFragment {
            val fragment = PosBatchInputProductSelectFragment()
            fragment.products.addAll(list)
            return fragment
        }


    }

    /**
     * goodsCode is the comma-joined code list built in onActivityCreated. For each batch product,
     * only records whose goodsCode equals its localProductCode are kept, and the first becomes
     * _batchControl. Example: with batch product A and non-batch B, a response holding two records
     * for A gives A the first and leaves B untouched.
     */
    private fun loadBatchInfo(goodsCode: String) {
        mPresenter?.queryBatchInfo(goodsCode){
            products.forEach {  product ->
                if(!product.isBatch){
                    return@forEach
                }
                val list = ArrayList<QueryBatchInfoResponse.QueryBatchInfo>()

                (it as ArrayList<QueryBatchInfoResponse.QueryBatchInfo>).forEach {  info ->
                    if(TextUtils.equals(product.localProductCode,info.goodsCode)){
                        list.add(info)
                    }
                }
                list.getOrNull(0)?.let {info ->
                    product._batchControl = info
                } ?: run {
                    ToastUtils.showShort("${product.itemTitle}没有此商品效期数据")
                    // A batch product with no matching batch data keeps its old _batchControl.
                    // The remaining products are still processed and the list is still shown.
                    return@forEach
                }
            }
            // Every product, batch or not, is given to the execute listener and the refresh is
            // then closed with onFinish. requireView throws if the callback arrives after the view
            // is destroyed.
            requireView()
                .findViewById<BBSRecyclerView<PosBaseProductModel>>(R.id.product_recycler_view)
                .bbsExecuteListener
                .onSuccess(products)

            requireView()
                .findViewById<BBSRecyclerView<PosBaseProductModel>>(R.id.product_recycler_view)
                .bbsExecuteListener
                .onFinish()
        }
    }


    /**
     * Shows the presenter's message as a toast.
     */
    override fun showBatchNumber(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_batch_input_product_select_fragment
    }

    override fun createPresenter(): PosNormalReturnSettingBatchPresenter {
        return PosNormalReturnSettingBatchPresenter()
    }

    override fun showBatchList(list: ArrayList<QueryBatchInfoResponse.QueryBatchInfo>?) {

    }



    /**
     * Runs after onViewCreated, so the recycler's execute listener already exists when the query
     * callback uses it. Codes are joined without a trailing comma: A, B, C becomes "A,B,C".
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val builder = StringBuilder()
        products.forEachIndexed { index, posBaseProductModel ->
            builder.append(posBaseProductModel.localProductCode)
            if(index != products.size - 1){
                builder.append(",")
            }
        }
        loadBatchInfo(builder.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<BBSRecyclerView<PosBaseProductModel>>(R.id.product_recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        // The fragment's editBatchListener is passed as a function reference, so every row's add
        // and change clicks end up in it.
        val adapter = PosBatchProductAdapter(requireView().findViewById<BBSRecyclerView<PosBaseProductModel>>(R.id.product_recycler_view).context,::editBatchListener)
        recyclerView
                .setAdapter(adapter)
                .setLayoutManager(LinearLayoutManager(activity))
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setStartPage(1)
                .setBbsExecuteListener(DefaultBBSExecuteListener(requireView().findViewById<BBSRecyclerView<PosBaseProductModel>>(R.id.product_recycler_view)))
                .setBbsRequestListener(EmptyPageListener())
                .build()

        // Scoped to the activity, so these LiveData objects are shared with the activity and any
        // other fragment that holds the same view model.
        viewModel = ViewModelProvider(requireActivity()).get(PosBatchInputViewModel::class.java)


        // When a product's batches change elsewhere, the activity is sent back to page 0 and only
        // that product's row is rebound. The row is found by indexOf on the shared list.
        viewModel?.refreshProductBatchLiveData?.observe(this, Observer {product ->
            (activity as? PosBatchInputActivity)?.setCurrentPage(0)
            val position = products.indexOf(product)
            adapter.notifyItemChanged(position)
        })

        // The first pass only checks totals. For each batch product, the _batchInfoList numbers
        // plus the itemBatchInfoSale numbers must equal _count. Example: _count 5, list 2 and 1,
        // sale 2 gives 5 and passes, while a sale of 1 gives 4 and blocks the save.
        requireView().findViewById<TextView>(R.id.tv_save).setOnClickListener {
            products.forEach {product ->
                if(!product.isBatch){
                    return@forEach
                }
                var number = 0

                product._batchInfoList.forEach {info ->
                    number += info.number
                }

                product.itemBatchInfoSale.forEach {info ->
                    number += info.number
                }

                // Int.MAX_VALUE marks an unset count. It is replaced by the summed total, so the
                // equality check that follows passes for that product.
                if(product._count == Int.MAX_VALUE){
                    product._count = number
                }

                if(number != product._count){
                    ToastUtils.showShort("${product.itemTitle}效期总数据需要为${product._count}")
                    // Leaves the whole click handler, so nothing is merged and the callback is not
                    // called. Counts already filled in for earlier products stay set.
                    return@setOnClickListener
                }
            }


            // Runs only after every product passed. Sale entries with a positive number are
            // appended to _batchInfoList for every product, including non-batch ones.
            products.forEach {product ->
                val list = arrayListOf<AddBatchInfo>()
                product.itemBatchInfoSale.forEach {info ->
                    if(info.number > 0){
                        list.add(info)
                    }
                }
                if(list.isNotEmpty()){
                    product._batchInfoList.addAll(list)
                }
            }
            // Hands over the same mutated product objects, then closes the activity.
            ProductSelector.callback?.invoke(products)
            activity?.finish()
        }
    }

    /**
     * A null batch means adding a new batch. That request is dropped without a message when the
     * sale entries already sum to at least _count. Example: _count 3 and sale numbers 1 and 2 give
     * 3, so it is ignored. Editing an existing batch is always posted. postValue delivers the pair
     * on the main thread later.
     */
    private fun editBatchListener(product: PosBaseProductModel, batch: AddBatchInfo?) {
        var value = 0
        product.itemBatchInfoSale.forEach {
            value += it.number
        }

        if(batch == null && value  >= product._count){
            return
        }
        viewModel?.editBatchDetailLiveData?.postValue(batch to product)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds each product row and passes the same edit listener to every holder it creates.
     */
    class PosBatchProductAdapter(context: Context,val editBatchListener: (product: PosBaseProductModel, batch: AddBatchInfo?) -> Unit) :
        KWRecyclerLoadMoreAdapter<PosBaseProductModel>(context) {
        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? PosBatchProductViewHolder)?.run {
                setData(data[dataPosition])
            }
        }

        override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(viewGroup?.context).inflate(R.layout.pos_batch_input_product_item,viewGroup,false)
            return PosBatchProductViewHolder(itemView,editBatchListener)
        }
    }

    /**
     * Holds the product bound last, because a reused holder must report its current product on
     * click. It shows two lists: _batchInfoList rows with a change button, and itemBatchInfoSale
     * rows with plus and minus buttons.
     */
    class PosBatchProductViewHolder(itemView: View,val editBatchListener: (product: PosBaseProductModel, batch: AddBatchInfo?) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private var model: PosBaseProductModel? = null

        private val tvName = itemView.findViewById<TextView>(R.id.tv_title)

        private val tvNum = itemView.findViewById<TextView>(R.id.tv_number)

        private val tvAdd = itemView.findViewById<TextView>(R.id.tv_add)

        private val listViewSale = itemView.findViewById<XLinearLayout<AddBatchInfo>>(R.id.list_view_sale)

        private val listView = itemView.findViewById<XLinearLayout<AddBatchInfo>>(R.id.list_view)

        /**
         * The bound updateBatchInfo reports the change-button row together with this holder's
         * current model.
         */
        private val changeAdapter = PosBatchChangeAdapter(itemView.context,::updateBatchInfo)

        private val saleAdapter = PosBatchSaleAdapter(itemView.context)

        init {
            // setAdapter, not the public field: it registers each list for its adapter's changes, so the batch rows are built.
            listView.setAdapter(changeAdapter)
            listViewSale.setAdapter(saleAdapter)
            // Adding needs a bound model and a batch total below the count. The null batch then
            // tells the fragment to create a new entry.
            tvAdd.setOnClickListener{
                val product = model
                if(product != null && !isCountReached()){
                    editBatchListener(product,null)
                }
            }
        }

        /**
         * Returns true when nothing is bound. Otherwise it compares the _batchInfoList total, not
         * the sale total, with _count and shows a toast when the count is reached. Example: _count
         * 4 with entries 1 and 3 is reached. So adding must pass both this check and the
         * sale-total check in the fragment.
         */
        private fun isCountReached(): Boolean{
            var number = 0
            var product: PosBaseProductModel? = null
            model?.let {
                product = it
                it._batchInfoList.forEach {info ->
                    number += info.number
                }
            } ?: run {
                return true
            }
            if(number < product!!._count){
                return false
            }
            ToastUtils.showShort("当前效期总数量等于商品数量，不能增加效期")
            return true
        }

        private fun updateBatchInfo(it: AddBatchInfo){
            val product = model
            if(product != null){
                editBatchListener(product,it)
            }
        }

        /**
         * A count of Int.MAX_VALUE shows an empty quantity label. The add button is shown only for
         * batch products.
         */
        fun setData(model: PosBaseProductModel){
            this.model = model
            tvName.text = model.itemTitle

            tvNum.text = if(model._count != Int.MAX_VALUE){
                "数量：${model._count}"
            }else{
                "数量："
            }
            changeAdapter.setData(model._batchInfoList)
            saleAdapter.setData(model.itemBatchInfoSale)
            tvAdd.visibility = if(model.isBatch){
                View.VISIBLE
            }else{
                View.GONE
            }
        }

    }

    /**
     * Renders one row per confirmed batch entry. The change button reports that row's item through
     * the given callback.
     */
    class PosBatchChangeAdapter(context: Context,val editBatchListener: (batch: AddBatchInfo) -> Unit): XLinearLayoutAdapter<AddBatchInfo>(context, R.layout.pos_item_change_batch_item){
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View, parent: ViewGroup, newView: Boolean): View {
            // A null entry in dataList throws here.
            val item = dataList[position]!!
            convertView.findViewById<TextView>(R.id.val_barcode).text = "效期条码:" + item.valBarCode
            convertView.findViewById<TextView>(R.id.name).text = "批        号:" + item.batchNo
            convertView.findViewById<TextView>(R.id.make_date).text = "生产日期:" + item.startTime
            convertView.findViewById<TextView>(R.id.expire_date).text = "到期日期:" + item.endTime

            convertView.findViewById<TextView>(R.id.number).text = "数        量:" + item.number
            convertView.findViewById<TextView>(R.id.change).setOnClickListener {
                editBatchListener(item)
            }
            return convertView
        }
    }

    /**
     * Renders sale batch rows with the current number. The subtract and add buttons get click
     * listeners built from the row's item and its value TextView.
     */
    class PosBatchSaleAdapter(context: Context): XLinearLayoutAdapter<AddBatchInfo>(context, R.layout.pos_item_choice_batch_sale){
        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View, parent: ViewGroup, newView: Boolean): View {
            val item = dataList[position]!!
            convertView.findViewById<TextView>(R.id.val_barcode).text = "效期条码:" + item.valBarCode
            convertView.findViewById<TextView>(R.id.name).text = "批        号:" + item.batchNo
            convertView.findViewById<TextView>(R.id.make_date).text = "生产日期:" + item.startTime
            convertView.findViewById<TextView>(R.id.expire_date).text = "到期日期:" + item.endTime

            val value = convertView.findViewById<TextView>(R.id.tv_value)
            value.text = "${item.number}"
            convertView.findViewById<ImageView>(R.id.iv_subtract).setOnClickListener(DecreaseNumberClickListener(item,value))
            convertView.findViewById<ImageView>(R.id.iv_add).setOnClickListener(IncreaseNumberClickListener(item,value))
            return convertView
        }
    }

}
