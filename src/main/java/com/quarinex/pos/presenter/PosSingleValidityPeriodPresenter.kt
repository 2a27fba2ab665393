/*
 * Lets a cashier split one product's sale quantity across its validity batches, then sends or
 * returns that split. addProduct stores the product and flags, and onRefresh stores the list
 * callback and calls confirmSelect, which fetches the batch rows and, when editing, pre-fills
 * their counts from the product's batchInfo. clearSelection is the confirm path: it returns the
 * split through printLabel, or, after validateSaleCount passes, posts it through cancelEdit,
 * refreshList or queryGoods depending on isUpdate and isZenPin. Each builder reads the adapter's
 * current rows, and every path that passes validation closes the screen, most of them with index
 * raised by one.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.input.SignUtils
import app.input.CacheUtils
import app.state.AppStatus
import app.shared.PrefsUtil
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.common.function.BSInternal
import com.quarinex.component.eventbus.EventBusHelper
import pos.api.PosApiService
import com.quarinex.pos.event.InitShopCarEvent
import com.quarinex.pos.event.QueryShopEvent
import com.quarinex.pos.model.PosPresetSaveModel
import com.quarinex.pos.model.PresetGoodsAddItemEventBean
import com.quarinex.pos.model.QueryGoodsResponse
import com.quarinex.pos.model.QueryShopCarResponse
import com.quarinex.pos.model.SingleValidityPeriodRequest
import com.quarinex.pos.model.SingleValidityPeriodResponse2
import com.quarinex.pos.ui.salebatch.adapter.PosSingleValidityPeriodAdapter
import com.quarinex.pos.util.PrintUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import callback.DataCallback
import network.ServiceFactory
import java.util.ArrayList
import java.util.HashMap
import api.ApiPaths

class PosSingleValidityPeriodPresenter : BaseRecyclerRefreshPresenter<PosSingleValidityPeriodContract.View, SingleValidityPeriodResponse2.ResultBean.DetailListBean>(), PosSingleValidityPeriodContract.ValidityPeriodPresenter {

    /**
     * Captured in onRefresh; confirmSelect feeds rows through it into the base refresh list, so
     * confirmSelect must run after onRefresh has set it.
     */
    private var callback: DataCallback<SingleValidityPeriodResponse2.ResultBean.DetailListBean>? = null
    /**
     * Set by addProduct and read for barcode, sequence, erpCode, skuId and batchInfo; printLabel
     * overwrites its batchInfo before handing it back.
     */
    private var product: QueryGoodsResponse.ProductsBean.RowsBean? = null
    /**
     * Returned to the caller as the "index" extra; it is raised by one just before each close that
     * carries it, starting from the value addProduct copied in.
     */
    var index = 0
    var isUpdate = false
    var isZenPin = false
    var isGzZenPin = false
    /**
     * Filled by confirmSelect from product.skuId, or 0 when that is null; refreshList sends it as
     * SkuId.
     */
    var skuId = 0
    /**
     * Stays -1 until addProduct copies the product's packRate; validateSaleCount checks totals
     * only when it is above 0.
     */
    var packRate = -1
    private val api = ServiceFactory.createService(PosApiService::class.java)
    /**
     * Filled by confirmSelect from erpCode, or "" when that is null, so cancelEdit and refreshList
     * send the right code only after confirmSelect has run.
     */
    var goodsCode = ""
    var posid = ""
    var uid = ""

    /**
     * Sums every row's count, with a null count taken as 0, and requires the total to equal
     * packRate. Example: packRate 6 with rows 2 and 3 gives 5, so it shows a toast and returns
     * false. If the adapter is another type, the sum stays 0 and any positive packRate fails.
     */
    private fun validateSaleCount(): Boolean {
        if (packRate > 0) {
            var batchNum: Int? = 0
            if (getView()?.getRecyclerAdapter() is PosSingleValidityPeriodAdapter) {
                for (datum in (getView()?.getRecyclerAdapter() as PosSingleValidityPeriodAdapter).getDataList().orEmpty()) {
                    batchNum = (datum.count ?: 0).plus(batchNum!!)
                }
            }
            if (batchNum != packRate) {
                getView().showToast("\u591a\u5305\u88c5\u5546\u54c1[" + product?.baseBarCode + "]\u7684\u6548\u671f\u9500\u552e\u6570\u91cf[" + batchNum + "]\u4e0d\u7b49\u4e8e\u5546\u54c1\u9500\u552e\u6570\u91cf[" + packRate + "],\u4e0d\u80fd\u9500\u552e")
                return false
            }
        }
        return true
    }

    /**
     * Must be called before onRefresh, because confirmSelect and every submit path read the fields
     * stored here.
     */
    override fun addProduct(rowsBeans: QueryGoodsResponse.ProductsBean.RowsBean, posid: String, uid: String, index: Int, update: Boolean, zengpin: Boolean, gzZengPin: Boolean) {
        this.product = rowsBeans
        this.posid = posid
        this.uid = uid
        this.index = index
        this.isUpdate = update
        this.isZenPin = zengpin
        this.isGzZenPin = gzZengPin
        this.packRate = rowsBeans.packRate
    }

    @SuppressLint("CheckResult")
    override fun queryGoods() {
        // Only rows with a positive count are sent. Each BatchNo joins five fields with commas in
        // this order: valiBatchNum, productDate, expirateDate, validityBarCode, validityState.
        // confirmSelect reads fields 1 and 3 of the same order back.
        val wrapInfo = JSONArray()
        var mainCount = 0
        if (getView()?.getRecyclerAdapter() is PosSingleValidityPeriodAdapter) {
            for (validityPeriod in (getView()?.getRecyclerAdapter() as PosSingleValidityPeriodAdapter).getDataList().orEmpty()) {
                if (validityPeriod.count > 0) {
                    val validityMap = JSONObject()
                    validityMap["BatchNo"] = validityPeriod.valiBatchNum + "," + validityPeriod.productDate + "," + validityPeriod.expirateDate + "," + validityPeriod.validityBarCode + "," + validityPeriod.validityState
                    validityMap["Num"] = validityPeriod.count
                    mainCount += validityPeriod.count
                    wrapInfo.add(validityMap)
                }
            }
        }
        // With no positive counts nothing is sent; the screen just closes with index raised by
        // one.
        if (wrapInfo.size == 0) {
            index++
            val i = Intent()
            i.putExtra("index", index)
            getView()?.finishActivityForResult(Activity.RESULT_OK, i)
            return
        }

        val childInfo = JSONArray()
        val mainMap = JSONObject()
        mainMap["BatchInfo"] = wrapInfo
        mainMap["ChildSkuInfo"] = childInfo
        val skuInfo = JSONObject()
        skuInfo["MainSkuInfo"] = mainMap
        val params = HashMap<String, String>()
        params["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum
                ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posid
        params["uid"] = uid
        params["sequence"] = product?.sequence ?: ""
        // The total of the positive counts; for example, rows of 2 and 3 give "5".
        params["number"] = "" + mainCount
        params["batchinfo"] = skuInfo.toJSONString()
        // The request runs on the io scheduler and results arrive on the main thread. Success
        // posts QueryShopEvent so listeners can reload the cart. Failure shows the message but
        // still returns RESULT_OK with the raised index, so the caller moves on either way.
        api.submitForm(ApiPaths.URL_ADD_SHOPPINGCART_ITEM_20200923001, params)
                .compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    EventBusHelper.post(QueryShopEvent(uid, posid))
                    getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                }, Consumer {
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    getView()?.showToast(it.message)
                    getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                })
    }

    /**
     * Loads the cached preset list, drops its first entry and posts the remaining entries in an
     * event. cancelEdit and refreshList call it on both success and failure.
     */
    fun removeFirstPresetGoods() {
        val savePresetModel = CacheUtils.loadObject(getView().provideContext(), "presetModelList", PosPresetSaveModel::class.java)
        if (null != savePresetModel) {
            val listModels = savePresetModel.listModels
            if (null != listModels && listModels.isNotEmpty()) {
                listModels.removeAt(0)
                EventBusHelper.post(PresetGoodsAddItemEventBean(listModels))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun confirmSelect() {
        // Hands the list an empty page first, so old rows are cleared while the request runs.
        callback?.onSuccess(ArrayList())
        goodsCode = product?.erpCode ?: ""
        skuId = if (product?.skuId != null) product?.skuId!!.toInt() else 0
        val sign = SignUtils.signGoodsCode(goodsCode)
        // The request carries the platform number, department code, goodsCode and a signature
        // built from goodsCode by SignUtils.
        api.getSingleValidityPeriod(ApiPaths.URL_OF_PRODUCT_DETAIL_LIST_SINGLE_VALIDITY_30015, SingleValidityPeriodRequest(BSInternal.getInstance().platformNum, PrintUtil.getPosSettingModel().deptCode, goodsCode, sign, "20"))
                .compose(handleEverythingResult(true))
                .subscribe(Consumer {
                    // Only the first result's detailList is used. When it is null or empty, a
                    // caller without isGzZenPin gets a toast and a close with index raised; with
                    // isGzZenPin the product comes back with ValidType "2" and index is left
                    // unchanged.
                    if (it.content?.result?.get(0)?.detailList.isNullOrEmpty()) {
                        if (!isGzZenPin) {
                            index++
                            val i = Intent()
                            i.putExtra("index", index)
                            getView()?.showToast("\u6548\u671f\u5546\u54c1\u5e93\u5b58\u4e0d\u8db3\u4e0d\u80fd\u552e\u5356!")
                            getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                        } else {
                            val i = Intent()
                            i.putExtra("ValidType", "2")
                            i.putExtra("products", product)
                            getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                        }
                        return@Consumer
                    }
                    val detailList = it.content?.result?.get(0)?.detailList
                    // For a new selection the rows are shown exactly as returned.
                    if (!isUpdate) {
                        callback?.onSuccess(detailList)
                        getView()?.showDetailList(detailList)
                    } else {
                        // When editing, each row takes num from a batchInfo entry whose BatchNo
                        // field 3 matches validityBarCode and field 1 matches productDate.
                        // Example: BatchNo "A,P,E,X,S" sets the count of the row with productDate
                        // P and barcode X. Rows are changed in place, so showDetailList below gets
                        // the same objects with their counts filled, and if several entries match,
                        // the last one wins.
                        val newDetailList = ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>()
                        for (detailListBean in detailList!!) {
                            for (bean in product?.batchInfo.orEmpty()) {
                                if (TextUtils.equals(detailListBean?.validityBarCode, bean?.batchNo?.split(",".toRegex())?.get(3))) {
                                    if (TextUtils.equals(detailListBean?.productDate, bean?.batchNo?.split(",".toRegex())?.get(1))) {
                                        detailListBean.count = bean.num
                                    }
                                }
                            }
                            newDetailList.add(detailListBean)
                        }
                        callback?.onSuccess(newDetailList)
                        getView()?.showDetailList(detailList)
                        // Called after the filled rows are shown.
                        getView()?.resetSelection()
                    }
                }, Consumer {
                    // A failed lookup shows the message and closes with RESULT_OK and index
                    // raised, like an empty result.
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    getView()?.showToast(it.message)
                    getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                })
    }

    /**
     * Copies rows with a positive count into product.batchInfo, using the same five-field BatchNo
     * format, and returns the product with ValidType "1". Nothing is sent over the network and
     * index is not changed.
     */
    override fun printLabel() {
        val batchInfos = ArrayList<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean>()
        if (getView()?.getRecyclerAdapter() is PosSingleValidityPeriodAdapter) {
            for (validityPeriod in (getView()?.getRecyclerAdapter() as PosSingleValidityPeriodAdapter).getDataList().orEmpty()) {
                if (validityPeriod.count > 0) {
                    var batchInfo = QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean()
                    batchInfo.batchNo = validityPeriod.valiBatchNum + "," + validityPeriod.productDate + "," + validityPeriod.expirateDate + "," + validityPeriod.validityBarCode + "," + validityPeriod.validityState
                    batchInfo.num = validityPeriod.count
                    batchInfos.add(batchInfo)
                }
            }
        }
        product?.batchInfo = batchInfos
        val intent = Intent()
        intent.putExtra("ValidType", "1")
        intent.putExtra("products", product)
        getView()?.finishActivityForResult(Activity.RESULT_OK, intent)
    }

    /**
     * With isGzZenPin the split goes straight back through printLabel and is not checked against
     * packRate. Otherwise validation must pass first. Then, without isUpdate, isZenPin chooses
     * refreshList and its absence chooses cancelEdit; with isUpdate the choice is queryGoods.
     */
    override fun clearSelection() {
        if (isGzZenPin) {
            printLabel()
        } else {
            if (!validateSaleCount()) {
                return
            }
            if (!isUpdate) {
                if (!isZenPin) {
                    cancelEdit()
                } else {
                    refreshList()
                }
            } else {
                queryGoods()
            }
        }
    }

    /**
     * Pull-to-refresh and load-more are turned off, so the list is filled once. The callback is
     * saved before confirmSelect reads it.
     */
    override fun onRefresh(callback: DataCallback<SingleValidityPeriodResponse2.ResultBean.DetailListBean>) {
        getView()?.getRefreshLayout()?.setEnableRefresh(false)
        getView()?.getRefreshLayout()?.setEnableLoadMore(false)
        this.callback = callback
        confirmSelect()
    }

    /**
     * Left empty because loading is single-page and load-more is turned off in onRefresh.
     */
    override fun onLoadMore(callback: DataCallback<SingleValidityPeriodResponse2.ResultBean.DetailListBean>) {

    }

    @SuppressLint("CheckResult")
    override fun refreshList() {
        // Unlike queryGoods and cancelEdit, this sends even when no row has a positive count, in
        // which case BatchInfo is empty and Num is 0.
        val wrapInfo = JSONArray()
        var mainCount = 0
        if (getView()?.getRecyclerAdapter() is PosSingleValidityPeriodAdapter) {
            for (validityPeriod in (getView()?.getRecyclerAdapter() as PosSingleValidityPeriodAdapter).getDataList().orEmpty()) {
                if (validityPeriod.count > 0) {
                    mainCount += validityPeriod.count
                    val validityMap = JSONObject()
                    validityMap["BatchNo"] = validityPeriod.valiBatchNum + "," + validityPeriod.productDate + "," + validityPeriod.expirateDate + "," + validityPeriod.validityBarCode + "," + validityPeriod.validityState
                    validityMap["Num"] = validityPeriod.count
                    wrapInfo.add(validityMap)
                }
            }
        }
        val childInfo = JSONArray()
        val mainMap = JSONObject()
        mainMap["BatchInfo"] = wrapInfo
        mainMap["ChildSkuInfo"] = childInfo
        // ErpCode and SkuId come from confirmSelect, so they hold the codes fetched there.
        mainMap["ErpCode"] = goodsCode
        mainMap["Num"] = mainCount
        mainMap["SkuId"] = skuId
        // The single main entry is wrapped in GiftInfoList, which is then serialized into the
        // giftinfonew parameter.
        val giftinfoList = JSONArray()
        giftinfoList.add(mainMap)
        val skuInfo = JSONObject()
        skuInfo["GiftInfoList"] = giftinfoList
        val params = HashMap<String, String>()
        params["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum
                ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posid
        params["uid"] = uid
        // The salesperson code and name come from preferences and are empty strings when unset.
        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")
        params["giftinfonew"] = skuInfo.toJSONString()
        api.queryShoppingCartForm(ApiPaths.URL_ADD_SHOPPINGCART_ITEM_20200724001,
                params).compose(handleEverythingResult())
                .subscribe(Consumer {
                    // The preset entry is removed before the close whether or not the request
                    // succeeded.
                    removeFirstPresetGoods()
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    EventBusHelper.post(QueryShopEvent(uid, posid))
                    getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                }, Consumer {
                    removeFirstPresetGoods()
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    getView()?.showToast(it.message)
                    // An error whose KResultException code is "12311" sets AppStatus.status to -1,
                    // posts InitShopCarEvent("1") and closes without a result Intent. Any other
                    // error returns RESULT_OK with index raised.
                    if (TextUtils.equals("12311", (it as? KResultException)?.code)) {
                        AppStatus.status = -1
                        EventBusHelper.post(InitShopCarEvent("1"))
                        getView()?.finishActivity()
                    } else {
                        getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun cancelEdit() {
        // Unlike validateSaleCount, this total treats count as non-null and includes every row.
        var mainCount: Int? = 0
        val wrapInfo = JSONArray()
        if (getView()?.getRecyclerAdapter() is PosSingleValidityPeriodAdapter) {
            for (validityPeriod in (getView()?.getRecyclerAdapter() as PosSingleValidityPeriodAdapter).getDataList().orEmpty()) {
                mainCount = validityPeriod.count.plus(mainCount!!)
                if (validityPeriod.count > 0) {
                    val validityMap = JSONObject()
                    validityMap["BatchNo"] = validityPeriod.valiBatchNum + "," + validityPeriod.productDate + "," + validityPeriod.expirateDate + "," + validityPeriod.validityBarCode + "," + validityPeriod.validityState
                    validityMap["Num"] = validityPeriod.count
                    wrapInfo.add(validityMap)
                }
            }
        }
        // With no positive counts nothing is sent; the screen just closes with index raised, as in
        // queryGoods.
        if (wrapInfo.size == 0) {
            index++
            val i = Intent()
            i.putExtra("index", index)
            getView()?.finishActivityForResult(Activity.RESULT_OK, i)
            return
        }

        val childInfo = JSONArray()
        val mainMap = JSONObject()
        mainMap["BatchInfo"] = wrapInfo
        mainMap["ChildSkuInfo"] = childInfo
        val skuInfo = JSONObject()
        skuInfo["MainSkuInfo"] = mainMap
        val params = HashMap<String, String>()
        // Here a missing login platformNum or POS setting throws, where the other builders fall
        // back to an empty string.
        params["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum!!
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode!!
        params["posid"] = posid
        params["uid"] = uid
        params["goodscode"] = goodsCode
        params["goodstype"] = "1"
        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")
        params["batchinfo"] = skuInfo.toJSONString()
        // This request uses the modify endpoint. Its success and failure handling matches
        // refreshList, including the "12311" check.
        api.queryShoppingCartForm(ApiPaths.URL_OF_MODIFY_SHOPPINGCART_ITEM_10503,
                params).compose(handleEverythingResult())
                .subscribe(Consumer {
                    removeFirstPresetGoods()
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    EventBusHelper.post(QueryShopEvent(uid, posid))
                    getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                }, Consumer {
                    removeFirstPresetGoods()
                    index++
                    val i = Intent()
                    i.putExtra("index", index)
                    getView()?.showToast(it.message)
                    if (TextUtils.equals("12311", (it as? KResultException)?.code)) {
                        AppStatus.status = -1
                        EventBusHelper.post(InitShopCarEvent("1"))
                        getView()?.finishActivity()
                    } else {
                        getView()?.finishActivityForResult(Activity.RESULT_OK, i)
                    }
                })
    }

}
