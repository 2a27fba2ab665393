/*
 * Runs the cart of a point-of-sale sale screen: a scanned or typed key becomes an add-to-cart
 * request, a keyword search, or a jump to a selection page, and the cart is reloaded from the
 * server after each change. Input enters through onWithholdingChanged, which hands off to
 * addGoodsToCart or searchGoodsByKey. A search that finds one plainly addable product ends in
 * onCombinationSelected or onSingleGoodsSelected, and a successful add ends in refreshList, which
 * passes the cart rows to refreshCallback. Request parameters are read fresh on each call from the
 * login model, POS settings, PosAccountInfo and preferences. Server errno values are screened in
 * an Rx filter that throws KidException for codes it does not accept, so those responses reach the
 * error consumer instead of the success one.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.function.BSInternal
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.QueryGoodsResponse
import com.quarinex.pos.model.QueryShopCarResponse
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import app.shared.PrefsUtil
import api.ApiPaths
import account.PosAccountInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Presenter for the sale cart list, typed on the product view and on the shop-cart SKU rows that
 * refreshCallback receives.
 */
class PosGoodsSaleListPresenter : BasePosGoodsListPresenter<PosGoodsListContract.ProductView, QueryShopCarResponse.SkuListBean>() {
    /**
     * Tells the list callback the cart has no rows by passing a new empty list instead of null.
     */
    override fun completeWithEmptyList() {
        refreshCallback.onSuccess(ArrayList<QueryShopCarResponse.SkuListBean>())
    }

    /**
     * Adds one item to the cart through the gift endpoint (ADD_GIFT). The code and type are always
     * sent as "giftinfo". When a row with both spu and sku ids is given, a JSON "giftinfonew" is
     * also sent. With errno "0" the cart is reloaded, with "8" the returned goods list opens the
     * goods selection page with isZenPin set to true, and with "13568" a stock hint toast is
     * shown. With errno "2" in withholding mode the response passes the filter but matches no
     * branch, so only the progress is hidden. Any other errno becomes an error.
     */
    @SuppressLint("CheckResult")
    override fun onSingleGoodsSelected(
        goodsCode: String,
        goodsType: String,
        rowsBean: QueryGoodsResponse.ProductsBean.RowsBean?
    ) {
        view?.let {
            it.showLoadingProgress()
        }
        // Shared request fields: renter from the login model, entity from the POS setting dept
        // code (empty when either is missing), then pos and uid, and the salesperson code and name
        // saved in preferences under the "_1" keys.
        var map = hashMapOf<String, String>()
        map["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        map["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        map["posid"] = PosAccountInfo.posId
        map["uid"] = PosAccountInfo.uid
        // The legacy gift field is "code,type", for example "A100,1" for goodsCode "A100" and
        // goodsType "1".
        map["giftinfo"] = "$goodsCode,$goodsType"
        map["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        map["trademanname"] = PrefsUtil.getString("sale_man_1", "")

        if (rowsBean != null) {
            var spuId = rowsBean.spuId
            var skuId = rowsBean.skuId

            // The structured gift payload is built only when both ids are non-empty. Otherwise
            // only giftinfo is sent.
            if (!TextUtils.isEmpty(spuId) && !TextUtils.isEmpty(skuId)) {
                // One entry always has quantity 1 and weight 0. skuId is sent as a number, so it
                // must parse as a Long.
                val data = JSONObject()
                data["Spu"] = spuId
                data["SkuId"] = skuId.toLong()
                data["ErpCode"] = goodsCode
                data["Num"] = 1
                data["Weight"] = 0

                // Bound child items, if any, go into ChildSkuInfo with the same ErpCode, Spu and
                // numeric SkuId keys as the parent.
                val vecBindPos = rowsBean.vecBindPo
                if (vecBindPos != null && vecBindPos.isNotEmpty()) {
                    val childArray = JSONArray()
                    for (vecBindPoBean in vecBindPos) {
                        val childInfo = JSONObject()
                        childInfo["ErpCode"] = vecBindPoBean.erpCodeX
                        childInfo["Spu"] = vecBindPoBean.spuIdX
                        childInfo["SkuId"] = vecBindPoBean.skuIdX.toLong()
                        childArray.add(childInfo)
                    }
                    data["ChildSkuInfo"] = childArray
                }

                // The final shape is {"GiftInfoList":[entry]}, serialized to a string because the
                // request map only holds strings.
                val giftInfoList = JSONArray()
                giftInfoList.add(data)
                val giftInfoListMap = JSONObject()
                giftInfoListMap["GiftInfoList"] = giftInfoList
                map["giftinfonew"] = giftInfoListMap.toJSONString()
            }
        }

        // The filter runs on the io thread. Throwing there stops the chain and routes to the error
        // consumer below, which also hides the progress.
        apiService.addGoodsSaleItem(ApiPaths.ADD_GIFT, map)
            .subscribeOn(Schedulers.io())
            .filter { addToCartResponse ->
                when (addToCartResponse.errno) {
                    "0", "8", "13568" -> true
                    "2" -> if (ismIsWithholdingMode()) true else throw KidException()
                    else -> throw KidException()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.let {
                    it.hideLoadingProgress()
                }

                when (it.errno) {
                    "8" -> {
                        val bundle = Bundle()
                        // errno "8" means the code matched several goods. Each one is mapped to a
                        // row carrying code, barcode, sku id, title and price (SalePrice via
                        // toInt(), 0 when absent) so the selection page can list them.
                        val products = it.data?.goodsList ?: ArrayList()
                        val rows = ArrayList<QueryGoodsResponse.ProductsBean.RowsBean>()
                        products.let {
                            for (product in products) {
                                var rowsBean = QueryGoodsResponse.ProductsBean.RowsBean()
                                rowsBean.erpCode = product.GoodsCode
                                rowsBean.skuBarCode = product.BaseBarCode
                                rowsBean.skuId = product.SkuId
                                rowsBean.skuTitle = product.GoodsName
                                rowsBean.areaPrice = product.SalePrice?.toInt() ?: 0
                                rows.add(rowsBean)
                            }
                        }
                        var currentProducts = QueryGoodsResponse.ProductsBean()
                        currentProducts.rows = rows
                        bundle.putSerializable("products", currentProducts)
                        bundle.putString("posid", PosAccountInfo.posId)
                        bundle.putString("uid", PosAccountInfo.uid)
                        bundle.putBoolean("isZenPin", true)
                        bundle.putBoolean("isNewAddCart", true)
                        // The withholding and cash-display flags are passed on so the selection
                        // page follows the same mode as this presenter.
                        bundle.putBoolean("is_withholding_mode", this.ismIsWithholdingMode())
                        bundle.putBoolean(
                            "is_XQgoodsxianjinxianchu",
                            cashDisplayFlag
                        )
                        //路由跳转到指定页面
                        Router.getInstance().build("goodsselect")
                            .with(bundle).navigation(view?.provideContext())
                    }
                    "0" -> refreshList(false)
                    "13568" -> view?.showToast(it.errMsg + ",请到“店铺通-商品库存”模块查询商品库存。")
                    else -> {

                    }
                }

            }, {
                // The error path hides progress and shows the message. A KResultException with
                // code "12311" also triggers initCartSession.
                view?.hideLoadingProgress()
                view?.showToast(it.message)
                if ((it as? KResultException)?.code == "12311") {
                    initCartSession()
                }
            })

    }

    /**
     * Adds goods through the ADD_GOODS endpoint by code and type, with an optional "spu" and
     * "skulist" taken from the row. Unlike onSingleGoodsSelected it never shows a loading progress
     * itself. Only errno "0" and "13568" are accepted, and an empty errno is treated as a failure.
     */
    @SuppressLint("CheckResult")
    override fun onCombinationSelected(
        goodsCode: String,
        goodsType: String,
        rowsBean: QueryGoodsResponse.ProductsBean.RowsBean?
    ) {
        val map = hashMapOf<String, String>()
        map["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        map["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        map["posid"] = PosAccountInfo.posId
        map["uid"] = PosAccountInfo.uid
        map["goodscode"] = goodsCode
        map["goodstype"] = goodsType
        map["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        map["trademanname"] = PrefsUtil.getString("sale_man_1", "")

        if (rowsBean != null) {
            val spuList = rowsBean.spuId
            val skuList = rowsBean.skuId
            // skulist is built only when the row has both ids. It is a "|"-joined list of
            // "spu,sku" pairs from the bound children, or the row's own pair when it has no
            // children.
            if (!TextUtils.isEmpty(spuList) && !TextUtils.isEmpty(skuList)) {
                var skuListStr = ""
                val vecBindPos = rowsBean.vecBindPo

                if (vecBindPos != null && !vecBindPos.isEmpty()) {
                    for (vecBindPo in vecBindPos) {
                        skuListStr += "${vecBindPo.spuIdX},${vecBindPo.skuIdX}|"
                    }
                } else {
                    skuListStr = "$spuList,$skuList|"
                }

                map["spu"] = spuList
                // Removes the trailing "|". For children (A,1) and (B,2) the loop gives
                // "A,1|B,2|", which becomes "A,1|B,2". The string is never empty here, because one
                // of the two branches always appends at least one pair.
                skuListStr = skuListStr.substring(0, skuListStr.length - 1)
                map["skulist"] = skuListStr
            }
        }


        apiService.queryShoppingCartForm(ApiPaths.ADD_GOODS, map)
            .subscribeOn(Schedulers.io())
            .filter { shopCarResponse ->
                when {
                    !TextUtils.isEmpty(shopCarResponse.errno) -> {
                        when (shopCarResponse.errno) {
                            "0", "13568" -> true
                            else -> throw KidException()
                        }
                    }
                    else -> throw KidException()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.let {
                    it.hideLoadingProgress()
                }
                when (it.errno) {
                    "0" -> {
                        // On success the first cart SKU's batch price note, if any, is shown as a
                        // toast and the dialog is closed. The cart list is reloaded in every "0"
                        // case.
                        val skuBeans = it.data?.skuList
                        if (skuBeans != null && skuBeans.isNotEmpty()) {
                            val batchPricePoint = skuBeans.getOrNull(0)?.batchPricePoint
                            if (!TextUtils.isEmpty(batchPricePoint)) {
                                view?.showToast(it.data!!.skuList[0].batchPricePoint)
                            }
                            view?.hideDialog()
                        }
                        refreshList(false)
                    }
                    "13568" -> {
                        view?.showToast(it.errMsg + ",请到“店铺通-商品库存”模块查询商品库存。")
                    }
                    else -> {

                    }
                }

            }, {
                // Errors show the message, and code "12311" restarts the cart session. The loading
                // progress is not hidden on this path.
                view?.showToast(it.message)
                if ((it as? KResultException)?.code == "12311") {
                    initCartSession()
                }
            })

    }

    /**
     * Handles a typed or scanned key. After the checks in the existing comments, a non-zero-pin
     * key is first tried as a direct cart add, which falls back to keyword search on failure. A
     * zero-pin key goes straight to keyword search.
     */
    @SuppressLint("CheckResult")
    override fun onWithholdingChanged(keyStr: String, isZenPin: Boolean, handGift: String) {
        // An empty key stops here after the toast is shown.
        if (TextUtils.isEmpty(keyStr)) {
            view?.showToast("请输入查询信息")
            return
        }

        // A key of 13 or 18 characters that starts with patchCodePrefix is sent straight to the
        // combination endpoint with goods type "2" and no row. Keyword search is skipped for it.
        if ((keyStr.length == 13 || keyStr.length == 18) && keyStr.startsWith(patchCodePrefix)) {
            onCombinationSelected(keyStr, "2", null)
            return
        }

        if (!isZenPin) {
            addGoodsToCart(keyStr, isZenPin, handGift)
        } else {
            searchGoodsByKey(keyStr, isZenPin, handGift)
        }
    }

    /**
     * Loads the cart for an explicit uid, with the same result handling as refreshList except that
     * input enabling is not updated. When showSkuList is true and the cart has rows, the rows go
     * to view.showSkuList and the method returns.
     */
    @SuppressLint("CheckResult")
    override fun onSkuStateChanged(uid: String, showSkuList: Boolean, skuListBean: QueryShopCarResponse.SkuListBean?) {
        val deptCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        // Fails early with a toast when no store dept code is set or the uid is empty, so no
        // request is sent without those fields.
        if (TextUtils.isEmpty(deptCode) || TextUtils.isEmpty(uid)) {
            view?.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }

        var map = hashMapOf<String, String>()
        map["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        map["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        map["posid"] = PosAccountInfo.posId
        map["uid"] = uid
        apiService.queryShoppingCart(ApiPaths.QUERY_SHOP_CART, map)
            .compose(handleEverythingResult(true))
            .subscribe({
                view?.let {
                    it.hideDialog()
                }
                // A missing data block, a null list and an empty list are all treated as an empty
                // cart.
                if (it.data == null || (it.data?.skuList == null) || it.data?.skuList!!.isEmpty()) {
                    refreshCallback.onSuccess(ArrayList<QueryShopCarResponse.SkuListBean>())
                } else {
                    if (showSkuList) {
                        view?.showSkuList(it.data!!.skuList, it.data!!.source.toString(), TextUtils.equals(it.data!!.prePick, "1"))
                        return@subscribe
                    } else {
                        // Only source 0 feeds the list. The server list is reversed in place
                        // before being passed on, so the row order shown is the reverse of the
                        // response. Any other source only hides loading.
                        if (it.data?.source == 0) {
                            val showSkuList = it.data!!.skuList
                            Collections.reverse(showSkuList)
                            refreshCallback.onSuccess(showSkuList)
                        } else {
                            view?.let {
                                it.hideLoading()
                            }
                        }

                    }
                }

                // Because the non-empty showSkuList branch returns above, this runs only when
                // showSkuList is true and the cart came back empty. For example, an empty cart
                // with showSkuList true first clears the list and then calls initCartSession.
                if (showSkuList) {
                    initCartSession()
                }

            }, {
                // Every failure first clears the shown list. Code "13587" then asks the view to
                // refresh the cart, "12311" restarts the session, and other KResultExceptions show
                // their message. Non-KResultException errors show nothing.
                refreshCallback.onSuccess(ArrayList<QueryShopCarResponse.SkuListBean>())
                if ((it as? KResultException) != null && it is KResultException) {
                    if (TextUtils.equals(it.code, "13587")) {
                        view?.refreshCart()
                        return@subscribe
                    }
                    if (TextUtils.equals(it.code, "12311")) {
                        initCartSession()
                        return@subscribe
                    }
                    view?.showToast(it.message)
                }
            })
    }

    /**
     * Pushes the given rows straight to the list callback. xtFlag is not used.
     */
    override fun showGoodsList(skuListBeans: List<QueryShopCarResponse.SkuListBean>, xtFlag: String) {
        refreshCallback.onSuccess(skuListBeans)
    }

    /**
     * Cancels the order with the given code through DELETE_ORDER, passing the fixed argument "1".
     * On success it shows a toast and reloads with isRefresh true, which opens the SKU list if the
     * cart still has rows.
     */
    @SuppressLint("CheckResult")
    override fun deleteOrder(code: String) {
        apiService.cancelDeal(ApiPaths.DELETE_ORDER, code, "1")
            .compose(handleEverythingResult(true))
            .subscribe({
                view?.let {
                    it.showToast("订单删除成功")
                }
                refreshList(true)
            }, {
                view?.showToast(it.message)
            })
    }

    /**
     * Recalls an order by sending its id as "bdealcode". On success it reloads the cart without
     * opening the SKU list.
     */
    @SuppressLint("CheckResult")
    override fun recallOrder(orderid: String) {
        var map = HashMap<String, String>()
        map["bdealcode"] = orderid
        apiService.submitFormUpload(ApiPaths.RECALL_ORDER, map)
            .compose(handleEverythingResult(true))
            .subscribe({
                view?.let {
                    it.showToast("订单召回成功")
                }
                refreshList(false)
            }, {
                view?.showToast(it.message)
            })
    }

    /**
     * Reloads the current cashier's cart (PosAccountInfo.uid) and routes the rows. With isRefresh
     * true and rows present they go to view.showSkuList and the method returns. Otherwise, source
     * 0 rows are reversed into the list callback. An empty cart clears the list.
     */
    @SuppressLint("CheckResult")
    override fun refreshList(isRefresh: Boolean) {
        val deptCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        // A missing store dept code or an empty cashier uid stops the reload with a toast, so this
        // must run after both are set.
        if (TextUtils.isEmpty(deptCode) || TextUtils.isEmpty(PosAccountInfo.uid)) {
            view?.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }

        var map = hashMapOf<String, String>()
        map["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        map["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        map["posid"] = PosAccountInfo.posId
        map["uid"] = PosAccountInfo.uid
        apiService.queryShoppingCart(ApiPaths.QUERY_SHOP_CART, map)
            .compose(handleEverythingResult(true))
            .subscribe({
                view?.let {
                    it.hideDialog()
                }
                if (it.data == null || (it.data?.skuList == null) || it.data?.skuList!!.isEmpty()) {
                    // The input's enabled state follows prePick: "1" enables it. This is set on
                    // the empty path and on the source 0 path only.
                    view?.setInputEnabled(TextUtils.equals(it.data?.prePick, "1"))
                    refreshCallback.onSuccess(ArrayList<QueryShopCarResponse.SkuListBean>())
                } else {
                    if (isRefresh) {
                        view?.showSkuList(it.data!!.skuList, it.data!!.source.toString(), TextUtils.equals(it.data!!.prePick, "1"))
                        return@subscribe
                    } else {
                        if (it.data?.source == 0) {
                            view?.setInputEnabled(TextUtils.equals(it.data!!.prePick, "1"))
                            val showSkuList = it.data!!.skuList
                            // Collections.reverse changes the response's own list in place. The
                            // newest rows seem to come last from the server, but this code only
                            // shows that the order is flipped.
                            Collections.reverse(showSkuList)
                            refreshCallback.onSuccess(showSkuList)
                        } else {
                            view?.let {
                                it.hideLoading()
                            }
                        }

                    }
                }

                // As in onSkuStateChanged, this is reached with isRefresh true only when the cart
                // is empty, because the non-empty refresh branch returns earlier.
                if (isRefresh) {
                    initCartSession()
                }

            }, {
                // Same failure handling as onSkuStateChanged: the list is cleared, then code 13587
                // refreshes the cart, 12311 restarts the session, and other KResultExceptions show
                // their message.
                refreshCallback.onSuccess(ArrayList<QueryShopCarResponse.SkuListBean>())
                if ((it as? KResultException) != null && it is KResultException) {
                    if (TextUtils.equals(it.code, "13587")) {
                        view?.refreshCart()
                        return@subscribe
                    }
                    if (TextUtils.equals(it.code, "12311")) {
                        initCartSession()
                        return@subscribe
                    }
                    view?.showToast(it.message)
                }
            })
    }

    /**
     * The shared uid is set before the reload because refreshList reads PosAccountInfo.uid for
     * both its check and its request.
     */
    override fun updateCashierUid(uid: String) {
        PosAccountInfo.uid = uid
        refreshList(false)
    }

    /**
     * Posts the current cart identifiers to CLEAR_SHOP_CART. Only when clearCartAfter is true does
     * a successful response also clear the view's cart. Failures show the message.
     */
    @SuppressLint("CheckResult")
    override fun loadOrderStatus(clearCartAfter: Boolean) {
        var map = HashMap<String, String>()
        map["renterid"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        map["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        map["posid"] = PosAccountInfo.posId
        map["uid"] = PosAccountInfo.uid
        apiService.submitForm(ApiPaths.CLEAR_SHOP_CART, map)
            .compose(handleEverythingResult())
            .subscribe({
                if (clearCartAfter) {
                    view?.let {
                        it.clearCart()
                    }
                }
            }, {
                view?.showToast(it.message)
            })
    }


    /**
     * Tries to add a scanned code directly through ADD_GOODS, with goodsType "0" unless a retry
     * passes "1". The errno then decides the next step: add and reload, store a discount, open a
     * selection page, or retry. Any failure, including an errno the filter rejects, falls back to
     * searchGoodsByKey with the same code.
     */
    private fun addGoodsToCart(goodsCode: String, isZenPin: Boolean, handGift: String, goodsType : String= "0") {
        view?.showLoadingProgress()
        var map = mutableMapOf<String, String>()
        val renterId = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        val entityId = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        val posId = PosAccountInfo.posId
        val uid = PosAccountInfo.uid
        map["renterid"] = renterId
        map["entityid"] = entityId
        map["posid"] = posId
        map["uid"] = uid
        map["goodscode"] = goodsCode
        map["goodstype"] = goodsType
        map["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        map["trademanname"] = PrefsUtil.getString("sale_man_1", "")

        // A category discount code saved by an earlier errno "6" response is sent with this add.
        // The success paths below then clear it, except for "6" and the withholding retry.
        if (!TextUtils.isEmpty(PrefsUtil.getString("DisBarCodeInfo"))) {
            map["disbarcodeinfo"] = PrefsUtil.getString("DisBarCodeInfo")!!
        }

        apiService.addGoodsSaleItem(ApiPaths.ADD_GOODS, map)
            .subscribeOn(Schedulers.io())
            .filter { addItemResponse ->
                when (addItemResponse.errno) {
                    "0", "1", "2", "3", "6", "8", "9", "13568" -> true
                    else -> throw KidException()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideLoadingProgress()
                when (it.errno) {
                    "0" -> {
                        // On a plain success the batch price note of the first cart SKU is shown
                        // if present. The stored discount is cleared, then the cart is reloaded.
                        val skuList = it.data?.SkuList
                        if (skuList != null && skuList.isNotEmpty()) {
                            val batchPricePoint = skuList.getOrNull(0)?.batchPricePoint
                            if (!TextUtils.isEmpty(batchPricePoint)) {
                                view?.showToast(it.data!!.SkuList!![0].batchPricePoint)
                            }
                            view?.hideDialog()
                        }
                        //清除折扣信息
                        PrefsUtil.putString("DisBarCodeInfo", "")
                        refreshList(false)
                    }
                    "6" -> {
                        // errno "6" returns a category discount code. It is saved for the next add
                        // and the cart is not reloaded. A response without the code is turned into
                        // an error.
                        if (TextUtils.isEmpty(it.DisBarCodeInfo)) {
                            throw KidException()
                        }
                        view?.showToast("获取品类折扣成功，请继续添加商品")
                        PrefsUtil.putString("DisBarCodeInfo", it.DisBarCodeInfo)
                        view?.hideDialog()
                    }
                    "3" -> {
                        //清除折扣信息
                        PrefsUtil.putString("DisBarCodeInfo", "")
                        // errno "3" opens the combination selection page for this code. The page
                        // is built from the returned child goods, each carrying its name, code,
                        // amount (0 when absent) and lot-control flag.
                        val bundle = Bundle()
                        val rowsBean = QueryGoodsResponse.ProductsBean.RowsBean()
                        rowsBean.erpCode = goodsCode
                        rowsBean.erpType = "0"

                        val vecBindPos = ArrayList<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean>()
                        it.data?.ChildInfo?.let {
                            for (child in it) {
                                val vecBindPo = QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean()
                                vecBindPo.skuTitleX = child.GoodsName
                                vecBindPo.erpCodeX = child.GoodsCode
                                vecBindPo.count = child.Amount?.toInt() ?: 0
                                vecBindPo.islotcontrolX = child.validTypeInt()
                                vecBindPos.add(vecBindPo)
                            }
                        }

                        rowsBean.vecBindPo = vecBindPos
                        bundle.putSerializable("products", rowsBean)
                        bundle.putString("posid", PosAccountInfo.posId)
                        bundle.putString("uid", PosAccountInfo.uid)
                        bundle.putInt("index", 0)
                        bundle.putBoolean("isUpdate", false)
                        bundle.putBoolean("isZenPin", isZenPin)
                        Router.getInstance().build("goodcombinationsselect")
                            .with(bundle).navigation(view?.provideContext())
                    }
                    "1", "8" -> {
                        //清除折扣信息
                        PrefsUtil.putString("DisBarCodeInfo", "")

                        // errno "1" and "8" list several matching goods on the goods selection
                        // page, mapped the same way as in onSingleGoodsSelected. Here isZenPin is
                        // passed through rather than fixed to true.
                        val products = it.data?.goodsList ?: ArrayList()
                        val bundle = Bundle()
                        val rows = ArrayList<QueryGoodsResponse.ProductsBean.RowsBean>()
                        products.let {
                            for (product in products) {
                                var rowsBean = QueryGoodsResponse.ProductsBean.RowsBean()
                                rowsBean.erpCode = product.GoodsCode
                                rowsBean.skuBarCode = product.BaseBarCode
                                rowsBean.skuId = product.SkuId
                                rowsBean.skuTitle = product.GoodsName
                                rowsBean.areaPrice = product.SalePrice?.toInt() ?: 0
                                rows.add(rowsBean)
                            }
                        }
                        var currentProducts = QueryGoodsResponse.ProductsBean()
                        currentProducts.rows = rows
                        bundle.putSerializable("products", currentProducts)
                        bundle.putString("posid", PosAccountInfo.posId)
                        bundle.putString("uid", PosAccountInfo.uid)
                        bundle.putBoolean("isZenPin", isZenPin)
                        bundle.putBoolean("isNewAddCart", true)
                        bundle.putBoolean("is_withholding_mode", this.ismIsWithholdingMode())
                        bundle.putBoolean(
                            "is_XQgoodsxianjinxianchu",
                            cashDisplayFlag
                        )
                        //路由跳转到指定页面
                        Router.getInstance().build("goodsselect")
                            .with(bundle).navigation(view?.provideContext())
                    }
                    "2", "9" -> {
                        // In withholding mode errno "2" or "9" triggers one more add with the
                        // first returned goods code and goodsType "1". An empty list sends an
                        // empty code. Outside withholding mode the single-goods selection page
                        // opens for the first returned item, with its pack rate.
                        if (ismIsWithholdingMode()) {
                            val products = it.data?.goodsList
                            val goodsCode = products?.getOrNull(0)?.GoodsCode ?: ""
                            addGoodsToCart(goodsCode, isZenPin, handGift, "1");
                        } else {
                            //清除折扣信息
                            PrefsUtil.putString("DisBarCodeInfo", "")
                            val rowsBean = QueryGoodsResponse.ProductsBean.RowsBean()
                            rowsBean.erpCode = it.data?.goodsList?.getOrNull(0)?.GoodsCode
                            rowsBean.skuId = it.data?.goodsList?.getOrNull(0)?.SkuId
                            rowsBean.packRate = it.data?.goodsList?.get(0)?.PackRate!!
                            rowsBean.baseBarCode = it.data?.goodsList?.getOrNull(0)?.BaseBarCode

                            val bundle = Bundle()
                            bundle.putSerializable("products", rowsBean)
                            bundle.putString("posid", PosAccountInfo.posId)
                            bundle.putString("uid", PosAccountInfo.uid)
                            bundle.putInt("index", 0)
                            bundle.putBoolean("isUpdate", false)
                            bundle.putBoolean("isZenPin", isZenPin)
                            Router.getInstance().build("goodsinglesselect")
                                .with(bundle).navigation(view?.provideContext())
                        }
                    }
                    "13568" -> view?.showToast(it.errMsg + ",请到“店铺通-商品库存”模块查询商品库存。")
                    else -> {

                    }
                }
            }, { searchGoodsByKey(goodsCode, isZenPin, handGift) })
    }

    /**
     * Runs a keyword product search and decides from the result which page opens, or whether the
     * product is added at once. No match shows a toast. Several matches open the goods selection
     * page with the whole result. A single match goes through the checks below.
     */
    @SuppressLint("CheckResult")
    private fun searchGoodsByKey(goodsCode: String, isZenPin: Boolean, handGift: String) {
        // Sorts by the field areaSaleCountTemp, with flag set to true.
        val pageIndexObject = JSONObject()
        pageIndexObject["flag"] = true
        pageIndexObject["sortField"] = "areaSaleCountTemp"
        val sortArray = JSONArray()
        sortArray.add(pageIndexObject)

        // The search request asks for the first 20 rows from offset 0 for the current uid and
        // store dept code, with stock filtering off and bound items included. It is sent as the
        // JSON string "wd" along with the platform number.
        val keyStrJSONWD = JSONObject()
        keyStrJSONWD["version"] = "20190916"
        keyStrJSONWD["start"] = "0"
        keyStrJSONWD["rows"] = "20"
        keyStrJSONWD["siteId"] = "1"
        keyStrJSONWD["userId"] = PosAccountInfo.uid
        keyStrJSONWD["reqsource"] = "3"
        keyStrJSONWD["pagesource"] = "宝宝店云POS"
        keyStrJSONWD["keyStr"] = goodsCode
        keyStrJSONWD["sortInfos"] = sortArray
        keyStrJSONWD["address"] = ""
        keyStrJSONWD["skuCooperatorId"] = 0
        keyStrJSONWD["priceFilter"] = ""
        keyStrJSONWD["operationModelFilter"] = ""
        keyStrJSONWD["storeId"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        keyStrJSONWD["channelId"] = "2"
        keyStrJSONWD["couponId"] = ""
        keyStrJSONWD["stockFilter"] = false
        keyStrJSONWD["districtId"] = ""
        keyStrJSONWD["bind"] = true
        keyStrJSONWD["specReqType"] = "1"
        keyStrJSONWD["showShield"] = true

        var map = mutableMapOf<String, String>()
        map["_platform_num"] = BSInternal.getInstance().lsLoginInfoModel?.platformNum ?: ""
        map["wd"] = keyStrJSONWD.toJSONString()

        apiService.queryGoods(ApiPaths.SEARCH_GOODS, map)
            .compose(handleEverythingResult())
            .subscribe({
                view?.let {
                    it.hideDialog()
                }
                if (it.content?.products?.rows == null || it.content?.products?.rows!!.isEmpty()) {
                    view?.let {
                        it.showToast("未搜索到商品")
                    }
                } else {
                    if (it.content?.products?.rows!!.size > 1) {
                        val bundle = Bundle()
                        bundle.putSerializable("products", it.content!!.products)
                        bundle.putString("posid", PosAccountInfo.posId)
                        bundle.putString("uid", PosAccountInfo.uid)
                        bundle.putBoolean("isZenPin", isZenPin)
                        bundle.putBoolean("is_withholding_mode", this.ismIsWithholdingMode())
                        bundle.putBoolean(
                            "is_XQgoodsxianjinxianchu",
                            cashDisplayFlag
                        )
                        //路由跳转到指定页面
                        Router.getInstance()
                            .build("goodsselect").with(bundle)
                            .navigation(view?.provideContext())
                    } else {
                        val product = it.content?.products?.rows!![0]
                        // A single product with measureProperty 2 is rejected with a toast and is
                        // never added.
                        if (product.measureProperty == 2) {
                            view?.showToast("秤重商品不支持加入购物车")
                            return@subscribe
                        }

                        // Outside withholding and cash-display modes the product is checked for
                        // specification and lot-control pages first. In those modes it is always
                        // added directly.
                        if (!this.ismIsWithholdingMode() && !this.cashDisplayFlag) {
                            // The set's flags are raised from its children. If any child has lot
                            // control 1, the product gets lot control 1. If any child has
                            // specificationX "0", the product gets specification "0" and
                            // skuNumMatch "0". These changes are made on the result object itself.
                            product.vecBindPo?.forEach {
                                //只要有一件商品开启批号管控，套件商品就显示批号管控
                                if (it.islotcontrolX == 1) {
                                    product.islotcontrol = 1
                                }
                                //只要有一件商品不参与规格图展示，套件商品就不参与规格图展示
                                if (TextUtils.equals("0", it.specificationX)) {
                                    product.specification = "0"
                                    product.skuNumMatch = "0"
                                }
                            }

                            // Products with specification and skuNumMatch both "0" open a
                            // specification page: the suit version when the product has bound
                            // children, the single version when it has none.
                            if (TextUtils.equals("0", product.specification) && TextUtils.equals(
                                    "0",
                                    product.skuNumMatch
                                )
                            ) {
                                if (product.vecBindPo != null && product.vecBindPo!!.isNotEmpty()) { //套件
                                    val postcard = Router.getInstance()
                                        .build("posproductsuitvariousspecification")
                                        .withSerializable("products", product)
                                    postcard.withString("posid", PosAccountInfo.posId)
                                        .withString(
                                            "uid",
                                            PosAccountInfo.uid
                                        )
                                        .withInt("index", 0)
                                        .withBoolean("isZenPin", isZenPin)
                                        .navigation(view!!.provideContext())
                                } else {
                                    val postcard = Router.getInstance()
                                        .build("posproductvariousspecification")
                                        .withSerializable("products", product)
                                    postcard.withString("posid", PosAccountInfo.posId)
                                        .withString(
                                            "uid",
                                            PosAccountInfo.uid
                                        )
                                        .withInt("index", 0)
                                        .withBoolean("isZenPin", isZenPin)
                                        .navigation(view!!.provideContext())
                                }
                            } else if (product.islotcontrol == 1) {
                                if (product.vecBindPo != null && product.vecBindPo!!.isNotEmpty()) {
                                    val bundle = Bundle()
                                    bundle.putSerializable("products", product)
                                    bundle.putString("posid", PosAccountInfo.posId)
                                    bundle.putString("uid", PosAccountInfo.uid)
                                    bundle.putInt("index", 0)
                                    bundle.putBoolean("isUpdate", false)
                                    bundle.putBoolean("isZenPin", isZenPin)
                                    Router.getInstance()
                                        .build("goodcombinationsselect")
                                        .with(bundle)
                                        .navigation(view?.provideContext())
                                } else {
                                    val bundle = Bundle()
                                    bundle.putSerializable("products", product)
                                    bundle.putString("posid", PosAccountInfo.posId)
                                    bundle.putString("uid", PosAccountInfo.uid)
                                    bundle.putInt("index", 0)
                                    bundle.putBoolean("isUpdate", false)
                                    bundle.putBoolean("isZenPin", isZenPin)
                                    Router.getInstance()
                                        .build("goodsinglesselect")
                                        .with(bundle)
                                        .navigation(view?.provideContext())
                                }

                            } else {
                                // Otherwise the product is added at once with goodsType "1".
                                // Without zero-pin it goes through the ADD_GOODS path, and with
                                // zero-pin through the gift path.
                                if (!isZenPin) {
                                    this.onCombinationSelected(product.erpCode, "1", product)
                                } else {
                                    this.onSingleGoodsSelected(product.erpCode, "1", product)
                                }
                            }
                        } else {
                            if (!isZenPin) {
                                this.onCombinationSelected(product.erpCode, "1", product)
                            } else {
                                this.onSingleGoodsSelected(product.erpCode, "1", product)
                            }
                        }

                    }
                }
            }, {
                // Search failures print the stack trace and show the message. Unlike
                // addGoodsToCart, there is no further fallback.
                it.printStackTrace()
                view?.showToast(it.message)
            })
    }

}
