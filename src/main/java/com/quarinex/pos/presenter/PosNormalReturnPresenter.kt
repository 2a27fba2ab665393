/*
 * Runs goods lookup and cart editing for a POS cart screen against PosApiService and reports each
 * result to PosNormalReturnContract.View. A typed or scanned key enters at setSaleMan and goes to
 * a stock lookup, a code lookup or a keyword search. It ends in a view callback, a navigation to a
 * selection screen, or an add call: addProduct for normal goods, or selectProduct for gift lines
 * when isZenPin is set. After most edits the cart is re-read through setIdentityCheck(false), and
 * error codes 12311 and 13587 from cart calls route into submitReturn and cancelReturn. Every
 * request reads uid and posId set by setUidAndPosId, and the serial-code branch reads
 * patchCodePrefix loaded by getSysParams, so those two calls must come first.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import pos.api.PosApiService
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.common.model.BaseAppEntity1
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.pos.model.SystemParamsInfo
import com.quarinex.pos.model.AddGiftCarRequest
import com.quarinex.pos.model.AddShopCarRequest
import com.quarinex.pos.model.CashierPaidInfo
import com.quarinex.pos.model.HandDiscountCheckRequest
import com.quarinex.pos.model.LoadCashierRequest
import com.quarinex.pos.model.PosBaseProductModel
import com.quarinex.pos.model.PosGoodsSaleAddItemData
import com.quarinex.pos.model.PosPresetSaveModel
import com.quarinex.pos.model.PresetGoodsAddItemEventBean
import com.quarinex.pos.model.QueryGoodsResponse
import com.quarinex.pos.model.QueryShopCarResponse
import com.quarinex.pos.util.NotNullBigDecimal
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import config.ApiPaths
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import network.ServiceFactory
import app.shared.PrefsUtil
import app.state.AppStatus
import app.input.CacheUtils
import app.input.SignUtils

/**
 * Holds the terminal identity (uid, posId, companyId) and one loaded system value as mutable state
 * that every request below reads. Requests are fire-and-forget subscriptions, so several can be in
 * flight at once and each one reports to whatever view is attached when it completes.
 */
class PosNormalReturnPresenter(context: Context) : BSBasePresenterImpl<PosNormalReturnContract.View>(),
    PosNormalReturnContract.Presenter {

    /**
     * Created once per presenter by ServiceFactory. Every network method below goes through it
     * except getSystemParams, which delegates to commonPresenter.
     */
    private val posApi: PosApiService =
        ServiceFactory.createService(PosApiService::class.java)
    /**
     * Used only by getSystemParams.
     */
    private val commonPresenter = CommonPresenter()
    /**
     * Cart owner id, sent as the uid parameter of nearly every request. The cart read and start
     * methods refuse to send anything while it is empty and show a toast instead.
     */
    var uid: String? = null
    /**
     * Terminal id, sent as posid; a null value is sent as an empty string.
     */
    private var posId: String? = null
    /**
     * Sent only as companyCode in queryMember; set through setCompanyId.
     */
    private var companyId: String? = null
    /**
     * Prefix that setSaleMan checks on serial codes. It stays null until getSysParams succeeds.
     */
    private var patchCodePrefix: String? = null
    private var context: Context = context

    /**
     * Entry point for a typed or scanned key. The checks run in this order: skip while the view
     * reports its sale-man dialog open, reject empty input, and send 13- or 18-character keys that
     * start with patchCodePrefix to queryStockInfo as goods type "2". Other keys go to the code
     * lookup, unless isZenPin is set; then the keyword search runs directly. Example: an
     * 18-character key with the loaded prefix never reaches either goods search.
     */
    @SuppressLint("CheckResult")
    override fun setSaleMan(keyStr: String, isZenPin: Boolean) {
        view?.let {
            if (it.isShowSaleManDialog) {
                return;
            }
        }
        if (TextUtils.isEmpty(keyStr)) {
            view?.showToast("请输入查询信息")
            return
        }
        // The length test runs before the prefix test, so a 12- or 14-character key that has the
        // prefix still goes to the goods searches.
        if (keyStr.length == 13 || keyStr.length == 18) {//串码
            if (keyStr.startsWith(patchCodePrefix ?: "")) {
                queryStockInfo(keyStr, "2")
                return
            }
        }
        if (!isZenPin) {
            queryGoodsByCode(keyStr, isZenPin)
            return
        }
        // Gift mode skips the code lookup. With a single plain result, queryGoodsByKeyword itself
        // hands the row to selectProduct.
        queryGoodsByKeyword(keyStr, isZenPin)
    }

    /**
     * Asks ADD_GOODS to add the code directly with goodstype "0" and branches on the errno it
     * returns. ValidErrnoCheckPredicate drops any errno outside 0, 1, 2, 3, 8 and 9, so onNext
     * never runs for those. A request error falls back to queryGoodsByKeyword with the same code
     * and flag.
     */
    @SuppressLint("CheckResult")
    private fun queryGoodsByCode(code: String, isZenPin: Boolean) {
        view?.showLoadingProgress()
        val params =
            mutableMapOf<String, String>()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        val deptCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["entityid"] = deptCode
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["goodscode"] = code
        params["goodstype"] = "0"
        // trademanid and trademanname are read from the prefs keys sale_code_1 and sale_man_1 on
        // each request, so a change to them takes effect on the next call.
        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")
        // subscribeOn and observeOn are set here rather than through handleEverythingResult. The
        // filter therefore runs on the io thread and the consumer on the main thread.
        posApi.addGoodsSaleItem(ApiPaths.ADD_GOODS, params)
            .subscribeOn(Schedulers.io())
            .filter(ValidErrnoCheckPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Consumer<BApiDataEntity4<PosGoodsSaleAddItemData>> {
                override fun accept(t: BApiDataEntity4<PosGoodsSaleAddItemData>) {
                    view?.hideLoadingProgress()
                    // errno "0" ends with clearCart and builds no list.
                    when (t.errno) {
                        "0" -> view?.clearCart()
                        "1", "8" -> {
                            // For errno 1 and 8, every goodsList entry becomes a RowsBean for the
                            // choice screen, and a null goodsList gives an empty rows list. This
                            // path passes isNewAddCart true; the keyword search's navigation to
                            // the same screen omits that flag.
                            val rowsList =
                                ArrayList<QueryGoodsResponse.ProductsBean.RowsBean>()
                            t.data?.goodsList?.forEach {
                                val rowsBean =
                                    QueryGoodsResponse.ProductsBean.RowsBean()
                                rowsBean.erpCode = it.GoodsCode
                                rowsBean.skuBarCode = it.BaseBarCode
                                rowsBean.skuId = it.SkuId
                                rowsBean.skuTitle = it.GoodsName
                                // A null SalePrice becomes 0.
                                rowsBean.areaPrice = it.SalePrice ?: 0
                                rowsList.add(rowsBean)
                            }
                            val bean = QueryGoodsResponse.ProductsBean()
                            bean.rows = rowsList
                            val bundle = Bundle()
                            bundle.putSerializable("products", bean)
                            bundle.putString("posid", posId)
                            bundle.putString("uid", uid)
                            bundle.putBoolean("isZenPin", isZenPin)
                            bundle.putBoolean("isNewAddCart", true)
                            Router.getInstance().build("normalreturnchoiceproduct")
                                .with(bundle).navigation(view?.provideContext())
                        }
                        "3" -> {
                            // For errno 3, the response's ChildInfo lists the parts of the scanned
                            // code. rowsBean gets erpType "0" and one VecBindPoBean per entry,
                            // with validTypeInt() as the lot flag and Amount as count (0 when
                            // null).
                            val rowsBean =
                                QueryGoodsResponse.ProductsBean.RowsBean()
                            rowsBean.erpCode = code
                            rowsBean.erpType = "0"
                            val bindPo =
                                ArrayList<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean>()
                            t.data?.ChildInfo?.forEach {
                                val vecBindPoBean =
                                    QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean()
                                vecBindPoBean.skuTitleX = it.GoodsName
                                vecBindPoBean.erpCodeX = it.GoodsCode
                                vecBindPoBean.islotcontrolX = it.validTypeInt()
                                vecBindPoBean.count = it.Amount ?: 0
                                bindPo.add(vecBindPoBean);
                            }
                            rowsBean.vecBindPo = bindPo

                            // The models are built from ChildInfo a second time, one per entry.
                            // Each has the scanned code as combinationLocalProductCode and isBatch
                            // from isBatchGoods(), and this list is what showReturnProducts
                            // receives.
                            val models = ArrayList<PosBaseProductModel>()
                            t.data?.ChildInfo?.forEach {
                                val model = PosBaseProductModel()
                                model.localProductCode = it.GoodsCode
                                model.itemTitle = it.GoodsName
                                model._count = it.Amount ?: 0
                                model.combinationLocalProductCode = code
                                model.isBatch = it.isBatchGoods()
                                models.add(model)
                            }
                            view?.showReturnProducts(code, models)
                        }
                        "2", "9" -> {
                            // For errno 2 and 9, rowsBean is filled from the first goodsList entry
                            // with islotcontrol fixed to 1. Every entry becomes a model with count
                            // Int.MAX_VALUE for showProductList.
                            val rowsBean =
                                QueryGoodsResponse.ProductsBean.RowsBean()
                            rowsBean.erpCode = t.data?.goodsList?.getOrNull(
                                0
                            )?.GoodsCode
                            rowsBean.skuId = t.data?.goodsList?.getOrNull(
                                0
                            )?.SkuId
                            rowsBean.skuTitle =
                                t.data?.goodsList?.getOrNull(0)?.GoodsName
                            rowsBean.packRate =
                                t.data?.goodsList?.get(0)?.PackRate!!
                            val baseBarCode =
                                t.data?.goodsList?.getOrNull(0)?.BaseBarCode
                            rowsBean.baseBarCode = baseBarCode
                            rowsBean.islotcontrol = 1
                            val models = ArrayList<PosBaseProductModel>()
                            t.data?.goodsList?.forEach {
                                val model = PosBaseProductModel()
                                model.localProductCode = it.GoodsCode
                                model.itemTitle = it.GoodsName
                                model._count = Int.MAX_VALUE
                                models.add(model)
                            }
                            view?.showProductList(code, models)
                        }
                    }
                }
            }, Consumer<Throwable> { throwable ->
                queryGoodsByKeyword(code, isZenPin)
            })
    }

    /**
     * Runs a keyword search. A fastjson object holding the paging (start "0", rows "20"), a sort
     * on areaSaleCountTemp and the store id from the POS settings is serialised into the single wd
     * form field. The first page decides the path: no rows shows a toast, and more than one row
     * opens the choice screen. A single row is routed by its measureProperty, specification,
     * combination and batch flags to a selection screen, a view list, addProduct or selectProduct.
     */
    @SuppressLint("CheckResult")
    private fun queryGoodsByKeyword(code: String, isZenPin: Boolean) {
        val jsonObject = JSONObject()
        jsonObject["flag"] = true
        jsonObject["sortField"] = "areaSaleCountTemp"
        // sortInfos is a one-element array holding the sort field with flag true.
        val sortinfos = JSONArray()
        sortinfos.add(jsonObject)
        val result = JSONObject()
        result["version"] = "20190916"
        result["start"] = "0"
        result["rows"] = "20"
        result["siteId"] = "1"
        result["userId"] = uid
        result["reqsource"] = "3"
        result["pagesource"] = "宝宝店云POS"
        result["keyStr"] = code
        result["sortInfos"] = sortinfos
        result["address"] = ""
        result["skuCooperatorId"] = 0
        result["priceFilter"] = ""
        result["operationModelFilter"] = ""
        val posSettingModel = PrintUtil.getPosSettingModel()
        result["storeId"] = posSettingModel.deptCode
        result["channelId"] = "2"
        result["couponId"] = ""
        result["stockFilter"] = false
        result["districtId"] = ""
        result["bind"] = true
        result["specReqType"] = "1"
        result["showShield"] = true

        // Only _platform_num and the JSON text go as form fields. uid travels inside wd as userId,
        // and posId is not sent at all.
        val params =
            mutableMapOf<String, String>(
                "_platform_num" to (LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum
                    ?: ""),
                "wd" to result.toJSONString()
            )
        posApi
            .queryGoods(ApiPaths.QUERY_GOODS, params)
            .compose(handleEverythingResult())
            .subscribe({ response: BaseAppEntity1<QueryGoodsResponse> ->
                val responseData = response.content
                val rows = responseData?.products?.rows
                if (rows == null || rows.isEmpty()) {
                    view?.showToast("未搜索到商品信息")
                    return@subscribe
                }
                // Only the first 20 rows are ever returned here. With two or more, the user picks
                // on normalreturnchoiceproduct, which receives the whole products object plus
                // posid, uid and isZenPin.
                if (rows.size > 1) {
                    val data = responseData?.products
                    val bundle = Bundle()
                    bundle.putSerializable("products", data)
                    bundle.putString("posid", posId)
                    bundle.putString("uid", uid)
                    bundle.putBoolean("isZenPin", isZenPin)
                    Router.getInstance().build("normalreturnchoiceproduct")
                        .with(bundle).navigation(view?.provideContext())
                    return@subscribe
                }
                responseData?.products?.rows?.getOrNull(0)?.let { rowsBean ->
                    if (rowsBean.measureProperty == 2) {
                        view?.showToast("称重商品不支持加入购物车")
                        return@subscribe
                    }
                    // Child flags are copied up to the row. Any child with islotcontrolX 1 marks
                    // the row lot-controlled, and any child whose specificationX is "0" sets both
                    // specification and skuNumMatch to "0". Later children never clear a flag that
                    // an earlier child set.
                    rowsBean.vecBindPo?.forEach {
                        if (TextUtils.equals("1", it.islotcontrolX.toString())) {
                            rowsBean.islotcontrol = 1
                        }
                        if (TextUtils.equals("0", it.specificationX)) {
                            rowsBean.specification = "0"
                            rowsBean.skuNumMatch = "0"
                        }
                    }
                    // When both fields are "0", the row opens a selection screen with isTuiHuo
                    // true and index 0: the suit screen when it has bound children, otherwise the
                    // single-goods screen. setMoreOne(false) is applied first to the bean that is
                    // passed along.
                    if (TextUtils.equals("0", rowsBean.specification) &&
                        TextUtils.equals("0", rowsBean.skuNumMatch)
                    ) {
                        rowsBean.setMoreOne(false)
                        if (rowsBean.vecBindPo?.isNotEmpty() == true) {
                            Router.getInstance().build("posproductsuitvariousspecification")
                                .withSerializable("products", rowsBean)
                                .withString("posid", posId)
                                .withString("uid", uid)
                                .withInt("index", 0)
                                .withBoolean("isZenPin", isZenPin)
                                .withBoolean("isTuiHuo", true)
                                .navigation(view!!.provideContext())
                            return@subscribe
                        }
                        Router.getInstance().build("posproductvariousspecification")
                            .withSerializable("products", rowsBean)
                            .withString("posid", posId)
                            .withString("uid", uid)
                            .withInt("index", 0)
                            .withBoolean("isZenPin", isZenPin)
                            .withBoolean("isTuiHuo", true)
                            .navigation(view!!.provideContext())
                        return@subscribe
                    }
                    // Combination rows are expanded into one model per bound child, carrying the
                    // child's count, its lot flag (islotcontrolX 1) and the searched key as
                    // combinationLocalProductCode. In gift mode, count 1 is passed to
                    // showProductListWithCount.
                    if (rowsBean.isCombinationGoods) {
                        val models = ArrayList<PosBaseProductModel>()
                        rowsBean.vecBindPo?.forEach { bindPoBean ->
                            val model = PosBaseProductModel()
                            model.localProductCode = bindPoBean.erpCodeX
                            model.itemTitle = bindPoBean.skuTitleX
                            model._count = bindPoBean.count
                            model.combinationLocalProductCode = code
                            model.isBatch = bindPoBean.islotcontrolX == 1
                            models.add(model)
                        }
                        if (isZenPin) {
                            view?.showProductListWithCount(code, 1, models)
                        } else {
                            view?.showReturnProducts(code, models)
                        }
                        return@subscribe
                    }
                    // Common-batch rows become a single model with count Int.MAX_VALUE, shown
                    // through the gift list or the normal list depending on isZenPin.
                    if (rowsBean.isCommonBatch) {
                        val models = ArrayList<PosBaseProductModel>()
                        val model = PosBaseProductModel()
                        model.localProductCode = rowsBean.erpCode
                        model.itemTitle = rowsBean.skuTitle
                        model._count = Int.MAX_VALUE
                        models.add(model)
                        if (isZenPin) {
                            view?.showGiftProducts(code, models)
                        } else {
                            view?.showProductList(code, models)
                        }
                        return@subscribe
                    }
                    // Plain rows are added at once: through addProduct for normal goods, or
                    // through selectProduct as a gift line when isZenPin is set.
                    if (!isZenPin) {
                        addProduct(rowsBean)
                        return@subscribe
                    }
                    selectProduct(rowsBean)
                }
            }, { throwable: Throwable ->
                throwable.printStackTrace()
                // The same error message is passed to both showToast and showPrice.
                view?.showToast(throwable.message)
                view?.showPrice(throwable.message)
            })
    }

    /**
     * Posts sequence and price to CHANGE_PRICE for an existing cart line. On success it re-reads
     * the cart through setIdentityCheck(false); a failure only shows a toast and leaves the cart
     * unread.
     */
    @SuppressLint("CheckResult")
    override fun queryProduct(sequence: String, price: String) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        val deptCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["entityid"] = deptCode
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["sequence"] = sequence
        params["price"] = price
        posApi.submitForm(ApiPaths.CHANGE_PRICE, params)
            .compose(handleEverythingResult())
            .subscribe({
                setIdentityCheck(false)
            }, { throwable -> view?.showToast(throwable.message) })
    }

    /**
     * Sends a prebuilt gift parameter map, with the keys that buildGiftParams produces, to
     * ADD_GIFT. Success only closes the dialog. On failure the message is shown, and error code
     * 12311 starts a new cart through submitReturn.
     */
    @SuppressLint("CheckResult")
    fun addGiftWithParams(params: Map<String, String>) {
        posApi.queryShoppingCartForm(ApiPaths.ADD_GIFT, params)
            .compose(handleEverythingResult())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideDialog()
            }, {
                view?.showErrorMessage(it.message)
                if (TextUtils.equals("12311", (it as? KResultException)?.code)) {
                    submitReturn()
                }
            })
    }

    /**
     * Adds one unit of a gift by code. giftinfo is "code,quantity", so erpCode A100 gives
     * "A100,1". GiftErrnoPredicate passes only errno 0 and 8: 0 closes the dialog, and 8 opens the
     * choice screen with the returned goods flagged isZenPin and isYpdm. Any other errno is
     * dropped without a callback.
     */
    @SuppressLint("CheckResult")
    fun addGiftByErpCode(erpCode: String) {
        val params = HashMap<String, String>()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["giftinfo"] = "$erpCode,1"
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")
        posApi.addGoodsSaleItem(ApiPaths.ADD_GIFT, params)
            .subscribeOn(Schedulers.io())
            .filter(GiftErrnoPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entity: BApiDataEntity4<PosGoodsSaleAddItemData> ->
                view?.hideLoadingProgress()
                when (entity.errno) {
                    "0" -> view?.hideDialog()
                    "8" -> {
                        val bundle = Bundle()
                        val rowsList =
                            ArrayList<QueryGoodsResponse.ProductsBean.RowsBean>()
                        entity.data?.goodsList?.forEach {
                            val rowsBean =
                                QueryGoodsResponse.ProductsBean.RowsBean()
                            rowsBean.erpCode = it.GoodsCode
                            rowsBean.skuBarCode = it.BaseBarCode
                            rowsBean.skuId = it.SkuId
                            rowsBean.skuTitle = it.GoodsName
                            rowsBean.areaPrice = it.SalePrice ?: 0
                            rowsList.add(rowsBean)
                        }
                        val bean = QueryGoodsResponse.ProductsBean()
                        bean.rows = rowsList
                        bundle.putSerializable("products", bean)
                        bundle.putString("posid", posId)
                        bundle.putString("uid", uid)
                        bundle.putBoolean("isZenPin", true)
                        bundle.putBoolean("isYpdm", true)
                        bundle.putBoolean("isNewAddCart", true)
                        Router.getInstance().build("normalreturnchoiceproduct")
                            .with(bundle).navigation(view?.provideContext())
                    }
                }
            }, {
                view?.showErrorMessage(it.message)
                if (TextUtils.equals("12311", (it as? KResultException)?.code)) {
                    submitReturn()
                }
            })
    }

    /**
     * Adds a chosen row as a normal cart line through ADD_GOODS, with goodstype defaulting to "1"
     * when erpType is empty. spu and skulist are sent only when both spuId and skuId are set, and
     * batchinfo only when the row or any bound child is lot-controlled. Both outcomes drop the
     * first preset entry through removePresetItem. Failures show the message through
     * showBillNumber, and code 12311 starts a new cart.
     */
    @SuppressLint("CheckResult")
    override fun addProduct(bean: QueryGoodsResponse.ProductsBean.RowsBean) {
        var isChid = false
        val params = hashMapOf<String, String>()
        params["renterid"] = LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        val deptCode = PrintUtil.getPosSettingModel().deptCode
        params["entityid"] = deptCode
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["goodscode"] = bean.erpCode
        params["goodstype"] =
            if (TextUtils.isEmpty(bean.erpType)) "1" else bean.erpType
        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")
        if (!TextUtils.isEmpty(bean.spuId) && !TextUtils.isEmpty(
                bean.skuId
            )
        ) {
            // skulist lists "spu,sku|" pairs: one per bound child when there are any, e.g. two
            // children give "S1,K1|S2,K2|", otherwise the row's own pair "S,K|". A non-empty
            // bean.skulist replaces either value.
            var skulists = ""
            if (bean.vecBindPo != null && bean.vecBindPo.size > 0) {
                bean.vecBindPo.forEach {
                    skulists += "${it.spuIdX},${it.skuIdX}|"
                }
            } else {
                skulists = "${bean.spuId},${bean.skuId}|"
            }
            params["spu"] = bean.spuId
            if (!TextUtils.isEmpty(bean.skulist)) {
                skulists = bean.skulist
            }
            params["skulist"] = skulists
        }

        // islotcontrol is compared as text, so only the value 1 counts. Failing that, a single
        // lot-controlled child is enough.
        if (TextUtils.equals("1", bean.islotcontrol.toString())) {
            isChid = true;
        } else if (bean.vecBindPo != null && bean.vecBindPo.size > 0) {
            bean.vecBindPo.forEach {
                if (it.islotcontrolX == 1) {
                    isChid = true;
                }
            }
        }
        // batchinfo is the fastjson text of buildShopCarRequest(bean).
        if (isChid) {
            val batchinfo2 = JSON.toJSONString(
                buildShopCarRequest(
                    bean
                )
            )
            params["batchinfo"] = batchinfo2
        }
        posApi.queryShoppingCartForm(ApiPaths.ADD_GOODS, params)
            .compose(handleEverythingResult())
            .subscribe(object :
                Consumer<BApiDataEntity4<*>?> {
                // On success, clearCart runs before removePresetItem.
                override fun accept(t: BApiDataEntity4<*>?) {
                    view?.clearCart();
                    removePresetItem()
                }
            }, Consumer<Throwable> {
                view?.showBillNumber(it.message)
                removePresetItem()
                if (TextUtils.equals(
                        "12311",
                        (it as? KResultException)?.code
                    )
                ) {
                    submitReturn()
                }
            })
    }

    /**
     * Builds the batch payload for addProduct. With bound children, each child gets its erpCode
     * and a batch list (empty when it has none) under mainSkuInfo.childSkuInfo. Without children,
     * the row's own batches go to mainSkuInfo.batchInfo, which stays unset when addBatchInfoList
     * is null. Each batchNo joins five fields with commas, e.g. B1, s, e, bc, 1 gives
     * "B1,s,e,bc,1".
     */
    fun buildShopCarRequest(bean: QueryGoodsResponse.ProductsBean.RowsBean): AddShopCarRequest {
        val request = AddShopCarRequest()
        val mainSkuInfo = AddShopCarRequest.MainSkuInfo()
        if (bean.vecBindPo != null && bean.vecBindPo.size > 0) {
            val childSkuInfoList = ArrayList<AddShopCarRequest.ChildSkuInfo>();
            bean.vecBindPo.forEach {
                val childSkuInfo = AddShopCarRequest.ChildSkuInfo()
                childSkuInfo.erpCode = it.erpCodeX
                val batchInfoList = ArrayList<AddShopCarRequest.BatchInfo>()
                if (null != it.addBatchInfoList) {
                    it.addBatchInfoList.forEach {
                        val batchInfo = AddShopCarRequest.BatchInfo()
                        batchInfo.batchNo =
                            it.batchNo + "," + it.startTime + "," + it.endTime + "," + it.valBarCode + "," + it.validityState
                        batchInfo.num = it.number
                        batchInfoList.add(batchInfo)
                    }
                }
                childSkuInfo.batchInfo = batchInfoList
                childSkuInfoList.add(childSkuInfo)
            }
            mainSkuInfo.childSkuInfo = childSkuInfoList
        } else {
            if (bean.addBatchInfoList != null) {
                val batchInfoList = ArrayList<AddShopCarRequest.BatchInfo>()
                bean.addBatchInfoList?.forEach {
                    val batchInfo = AddShopCarRequest.BatchInfo()
                    batchInfo.batchNo =
                        it.batchNo + "," + it.startTime + "," + it.endTime + "," + it.valBarCode + "," + it.validityState
                    batchInfo.num = it.number
                    batchInfoList.add(batchInfo)
                }
                mainSkuInfo.batchInfo = batchInfoList
            }
        }
        request.mainSkuInfo = mainSkuInfo
        return request
    }


    /**
     * Sets the quantity of cart line sequence through CHANGE_NUMBER, leaving batchinfo out when it
     * is empty. Success re-reads the cart with setIdentityCheck(false).
     */
    @SuppressLint("CheckResult")
    override fun addProductToCart(sequence: String, num: Int, batchinfo: String) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] = LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        val deptCode = PrintUtil.getPosSettingModel().deptCode
        params["entityid"] = deptCode
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["sequence"] = sequence
        params["number"] = num.toString()
        if (!TextUtils.isEmpty(batchinfo)) {
            params["batchinfo"] = batchinfo
        }
        posApi.submitForm(ApiPaths.CHANGE_NUMBER, params)
            .compose(handleEverythingResult())
            .subscribe({
                setIdentityCheck(false)
            }, { throwable -> view?.showToast(throwable.message) })
    }

    /**
     * Gift counterpart of buildShopCarRequest, used by selectProduct. It builds one GiftInfo with
     * returnNum as num and the row's erpCode, wrapped in a one-element giftInfoList. Unlike the
     * cart version, the row-level batchInfo is always set, and it is empty when addBatchInfoList
     * is null. skuId must parse as an Int in both branches, because toInt() throws
     * NumberFormatException otherwise.
     */
    fun buildGiftCarRequest(bean: QueryGoodsResponse.ProductsBean.RowsBean): AddGiftCarRequest {
        val request = AddGiftCarRequest()
        val giftInfo = AddGiftCarRequest.GiftInfo()
        giftInfo.num = bean.returnNum
        giftInfo.erpCode = bean.erpCode
        if (null != bean.vecBindPo && bean.vecBindPo.size > 0) {
            val childSkuInfoList = ArrayList<AddShopCarRequest.ChildSkuInfo>()
            bean.vecBindPo.forEach {
                val childSkuInfo = AddShopCarRequest.ChildSkuInfo()
                childSkuInfo.erpCode = it.erpCodeX
                val batchInfoList = ArrayList<AddShopCarRequest.BatchInfo>()
                if (null != it.addBatchInfoList) {
                    it.addBatchInfoList.forEach { item ->
                        val batchInfo = AddShopCarRequest.BatchInfo()
                        batchInfo.batchNo =
                            item.batchNo + "," + item.startTime + "," + item.endTime + "," + item.valBarCode + "," + item.validityState
                        batchInfo.num = item.number
                        batchInfoList.add(batchInfo)
                    }
                }
                childSkuInfo.batchInfo = batchInfoList
                childSkuInfoList.add(childSkuInfo)
            }
            giftInfo.childSkuInfo = childSkuInfoList
            giftInfo.skuId = bean.skuId.toInt()
        } else {
            val batchInfoList = ArrayList<AddShopCarRequest.BatchInfo>()
            if (bean.addBatchInfoList != null) {
                bean.addBatchInfoList.forEach {
                    val batchInfo = AddShopCarRequest.BatchInfo()
                    batchInfo.batchNo =
                        it.batchNo + "," + it.startTime + "," + it.endTime + "," + it.valBarCode + "," + it.validityState
                    batchInfo.num = it.number
                    batchInfoList.add(batchInfo)
                }
            }
            giftInfo.batchInfo = batchInfoList
            giftInfo.skuId = bean.skuId.toInt()
        }
        request.giftInfoList = ArrayList()
        request.giftInfoList.add(giftInfo);
        return request
    }


    /**
     * Deletes order code through DELETE_ORDER with flag "1". On success a toast is shown and
     * setIdentityCheck(true) re-reads the cart: a non-empty cart goes to showShopCart, and an
     * empty one is shown and then replaced by a new cart through submitReturn.
     */
    @SuppressLint("CheckResult")
    override fun loadOrder(code: String) {
        posApi.cancelDeal(ApiPaths.DELETE_ORDER, code, "1")
            .compose(handleEverythingResult(true))
            .subscribe({
                view?.showToast("订单删除成功")
                setIdentityCheck(true)
            }, Consumer<Throwable> {
                view?.showToast(it.message)
            })
    }

    /**
     * Recalls order orderid, sent as bdealcode with no uid or posid, through RECALL_ORDER. It then
     * re-reads the cart without starting a new one.
     */
    @SuppressLint("CheckResult")
    override fun removeProduct(orderid: String) {
        val params = HashMap<String, String>()
        params["bdealcode"] = orderid
        posApi.submitFormUpload(ApiPaths.RECALL_ORDER, params)
            .compose(handleEverythingResult(true))
            .subscribe({
                view?.showToast("订单召回成功")
                setIdentityCheck(false)
            }, {
                view?.showToast(it.message)
            })
    }

    /**
     * Reads the cart and routes by its content. For a non-empty cart with showShopCart set, it
     * calls showShopCart and stops; otherwise source 1 shows the detail, and any other source sets
     * AppStatus.status to 0 and opens posproductsale with uid under suspendListBean. An empty cart
     * shows the detail and, with showShopCart set, starts a new cart through submitReturn.
     */
    @SuppressLint("CheckResult")
    fun queryCartWithCheck(
        showShopCart: Boolean,
        skuListBean: QueryShopCarResponse.SkuListBean?
    ) {
        val posSettingModel = PrintUtil.getPosSettingModel()
        // Guard shared by the cart read and start methods: no request is sent unless both a store
        // deptCode and uid are present.
        if (TextUtils.isEmpty(posSettingModel?.deptCode) || TextUtils.isEmpty(uid)) {
            view?.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }
        val params: MutableMap<String, String> =
            java.util.HashMap()
        params["renterid"] = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        posApi.queryShoppingCart(ApiPaths.QUERY_CART, params)
            .compose(handleEverythingResult())
            .map(ResponseDataUnwrapper)
            .subscribe(object :
                Consumer<QueryShopCarResponse> {
                override fun accept(response: QueryShopCarResponse) {
                    if (response.skuList != null && response.skuList.size > 0) {
                        //当前购物车已存在商品
                        if (showShopCart) {
                            view?.showShopCart(response)
                            return
                        }
                        if (response.source == 1) {
                            view?.showCartDetail(response)
                        } else {
                            AppStatus.status = 0
                            val bundle = Bundle()
                            bundle.putString("suspendListBean", uid)
                            bundle.putString("posid", posId)
                            Router.getInstance().build("posproductsale")
                                .with(bundle).navigation(view!!.provideContext())
                        }
                    } else {
                        view?.showCartDetail(response)
                    }
                    // Reached only when the cart was empty, because the non-empty showShopCart
                    // case returns above.
                    if (showShopCart) {
                        submitReturn()
                    }
                }
            }, object :
                Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // Error 13587 looks for an open order through cancelReturn, and 12311 starts a
                    // new cart. Every other error, including ones that are not KResultException,
                    // goes to showSuccessMessage with its message.
                    if (throwable is KResultException) {
                        if (TextUtils.equals("13587", throwable.code)) {
                            cancelReturn()
                            return
                        }
                        if (TextUtils.equals("12311", throwable.code)) {
                            submitReturn()
                            return
                        }
                    }
                    view?.showSuccessMessage(throwable.message)
                }
            })
    }

    /**
     * Times submitReturn has been called again for error 12311 since the last cart start.
     */
    private var initRetryCount = 0

    /**
     * Starts a return cart with source "1" and the cashier's userId. Error 12311 calls this method
     * again once; a second 12311 in a row is shown as a toast.
     */
    @SuppressLint("CheckResult")
    override fun submitReturn() {
        // Uses the same deptCode and uid guard as the cart reads.
        val posSettingModel = PrintUtil.getPosSettingModel()
        if (TextUtils.isEmpty(posSettingModel?.deptCode) || TextUtils.isEmpty(uid)) {
            view?.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }
        val params: MutableMap<String, String> =
            java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        params["entityid"] = PrintUtil.getPosSettingModel().deptCode
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""

        // cashier is the login userId, while cancelReturn filters orders by the login code field.
        // source "1" and version are fixed values.
        params["cashier"] =
            LoginSessionCache.getInstance().lsLoginInfoModel.userId
        params["source"] = "1"
        params["version"] = "20200527"

        // CartInitConsumer ignores the response body. Only the counter reset in doOnNext and the
        // error branch act on the result.
        posApi.submitFormFilter(ApiPaths.INIT_CART, params)
            .compose(handleEverythingResult())
            .doOnNext { initRetryCount = 0 }
            .subscribe(CartInitConsumer, object :
                Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    if (TextUtils.equals(
                            "13587",
                            (throwable as? KResultException)?.code
                        )
                    ) {
                        // 13587 resets the counter and searches for an open order through
                        // cancelReturn instead of retrying.
                        initRetryCount = 0
                        cancelReturn()
                        return
                    }
                    // Example: a first 12311 finds the count at 0, raises it to 1 and calls again.
                    // A second 12311 fails the < 1 test and reaches the toast branch, which sets
                    // the count back to 0.
                    if (TextUtils.equals(
                            "12311",
                            (throwable as? KResultException)?.code
                        ) && initRetryCount < 1
                    ) {
                        initRetryCount++
                        submitReturn()
                        return
                    }
                    // Every other outcome resets the counter, so the next call gets its own retry.
                    initRetryCount = 0
                    view?.showToast(throwable.message)
                }
            })
    }

    /**
     * Looks for an order of this terminal and uid from 48 hours ago to one hour ahead, with state
     * 1, dealSource 1 and cashieredId from the login code. Times are epoch seconds: at now =
     * 1000000000000 ms, startTime is (1000000000000 − 172800000) / 1000 = 999827200 and endTime is
     * 1000003600. The first order found goes to queryMember. With none, setMustInput(true) clears
     * the cart, starts a new one and finishes the screen.
     */
    @SuppressLint("CheckResult")
    override fun cancelReturn() {
        val posSettingModel = PrintUtil.getPosSettingModel()
        if (TextUtils.isEmpty(posSettingModel?.deptCode) || TextUtils.isEmpty(uid)) {
            view!!.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }
        val params: MutableMap<String, String> =
            java.util.HashMap()
        params["uid"] = uid ?: ""
        params["state"] = "1"
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["cashieredId"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.code ?: ""
        params["startTime"] =
            (((System.currentTimeMillis() - 86400000 * 2) / 1000).toString())
        params["endTime"] =
            (((System.currentTimeMillis() + 3600000) / 1000).toString())
        params["dealSource"] = "1"

        posApi.getOrderListForForm(ApiPaths.ORDER_LIST, params)
            .compose(handleEverythingResult(true))
            .subscribe({ response ->
                if (response.data != null) {
                    val data = response.data
                    // Only the first entry of bdealList is used.
                    if (data.bdealList != null && data.bdealList.size > 0) {
                        val bdeals = response.data.bdealList
                        if (bdeals != null && bdeals.size > 0) {
                            bdeals.getOrNull(0)?.run {
                                queryMember(this.bdealCode)
                            }
                        }
                        return@subscribe
                    }
                }
                // Also reached when response.data is null.
                setMustInput(true)
            }, Consumer<Throwable> { throwable ->
                view?.showToast(throwable.message)
            })
    }

    /**
     * Reads the cart for the given uid and posid instead of the presenter's fields; the uid
     * parameter shadows the field, so the guard checks the argument. Routing differs from
     * setIdentityCheck: source 1 shows the detail even when empty, and a non-empty cart of another
     * source opens posproductsale. An empty cart starts a new one through submitReturn, which uses
     * the fields rather than these arguments.
     */
    @SuppressLint("CheckResult")
    override fun updateCartItem(uid: String, posid: String) {
        val posSettingModel = PrintUtil.getPosSettingModel()
        if (TextUtils.isEmpty(posSettingModel?.deptCode) || TextUtils.isEmpty(uid)) {
            view!!.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }
        val params: MutableMap<String, String> =
            java.util.HashMap()
        params["renterid"] = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posid
        params["uid"] = uid
        posApi.queryShoppingCart(ApiPaths.QUERY_CART, params)
            .compose(handleEverythingResult())
            .map(ItemResponseDataExtractor)
            .subscribe(object :
                Consumer<QueryShopCarResponse> {
                override fun accept(response: QueryShopCarResponse) {
                    if (response.source == 1) {
                        view?.showCartDetail(response)
                    } else if (response.skuList?.isNotEmpty() == true) {
                        AppStatus.status = 0
                        //当前购物车已存在商品
                        val bundle = Bundle()
                        bundle.putString("suspendListBean", uid)
                        bundle.putString("posid", posid)
                        Router.getInstance().build("posproductsale")
                            .with(bundle).navigation(view!!.provideContext())
                    } else {
                        submitReturn()
                    }
                }
            }, object :
                Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    if (throwable is KResultException) {
                        if (TextUtils.equals("13587", throwable.code)) {
                            cancelReturn()
                            return
                        }
                        if (TextUtils.equals("12311", throwable.code)) {
                            submitReturn()
                            return
                        }
                    }
                    view?.showSuccessMessage(throwable.message)
                }
            })
    }

    /**
     * Adds goods by code and type through ADD_GOODS without inspecting errno; setSaleMan passes
     * type "2" for serial codes. Success re-reads the cart.
     */
    @SuppressLint("CheckResult")
    override fun queryStockInfo(goodsCode: String, goodsType: String) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        val deptCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["entityid"] = deptCode
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["goodscode"] = goodsCode
        params["goodstype"] = goodsType
        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")
        posApi.queryShoppingCartForm(ApiPaths.ADD_GOODS, params)
            .compose(handleEverythingResult())
            .subscribe(Consumer<BApiDataEntity4<*>?> {
                setIdentityCheck(false)
            }, Consumer<Throwable> { throwable -> view?.showToast(throwable.message) })
    }

    /**
     * Must run before any request, because uid and posId feed every parameter map and the cart
     * guards reject an empty uid.
     */
    fun setUidAndPosId(uid: String?, posid: String?) {
        this.uid = uid
        this.posId = posid
    }

    fun setCompanyId(companyid: String?) {
        companyId = companyid
    }

    /**
     * Loads cashier payment info for bill code. The same values are written twice, into parmas and
     * into LoadCashierRequest, and sign is computed over parmas only. Any field added to or
     * changed on req therefore needs the same value in parmas. A non-empty result.paidList leads
     * to showTip(code); anything else, including null content, leads to showOrderNumber(code).
     */
    @SuppressLint("CheckResult")
    override fun queryMember(code: String) {
        // One timestamp string is shared by the map and the request, so both carry the same value.
        val currentTimeMillis = System.currentTimeMillis().toString()
        val parmas = HashMap<String, String>()
        parmas["_platform_num"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        parmas["nodeCode"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        parmas["billNumber"] = code
        parmas["orderSource"] = "6"
        parmas["orderType"] = "16"
        parmas["owner"] = "ztxx"
        parmas["billMode"] = "3"
        parmas["replacementFlag"] = "0"
        parmas["oldbillNumber"] = ""
        parmas["timestamp"] = currentTimeMillis
        parmas["posid"] = posId ?: ""
        parmas["companyCode"] = companyId ?: ""
        // storeTag is is_outside as text, or "0" when the settings or the field are null.
        val storeTag = (PrintUtil.getPosSettingModel()?.is_outside ?: 0).toString()
        parmas["storeTag"] = storeTag

        val req = LoadCashierRequest()
        req._platform_num = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        req.nodeCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        req.billNumber = code
        req.orderSource = "6"
        req.orderType = "16"
        req.owner = "ztxx"
        req.billMode = "3"
        req.replacementFlag = "0"
        req.oldbillNumber = ""
        req.timestamp = currentTimeMillis
        req.posid = posId
        req.companyCode = companyId
        req.storeTag = storeTag
        req.sign = SignUtils.signBbcashier(parmas)
        posApi.loadCashier(ApiPaths.LOAD_CASHIER, req)
            .compose(handleEverythingResult(true))
            .subscribe(object : Consumer<BaseAppEntity<CashierPaidInfo>> {
                override fun accept(response: BaseAppEntity<CashierPaidInfo>) {
                    if (response.content != null) {
                        val cashierPaidInfo = response.content
                        if (cashierPaidInfo?.result != null && cashierPaidInfo?.result?.paidList != null && cashierPaidInfo?.result?.paidList!!.isNotEmpty()) {
                            view?.showTip(code)
                            return
                        }
                    }
                    view?.showOrderNumber(code)

                }
            }, Consumer<Throwable> { throwable ->
                view?.showToast(throwable.message)
            })
    }


    /**
     * Builds a gift form map: the common identity fields, the trademan fields from prefs, and
     * giftinfonew as the Gson JSON of giftInfo. This is the same giftinfonew key that
     * selectProduct sends.
     */
    fun buildGiftParams(giftInfo: AddGiftCarRequest): Map<String, String> {
        return mutableMapOf<String, String>(
            "renterid" to (LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum
                ?: ""),
            "entityid" to (PrintUtil.getPosSettingModel()?.deptCode ?: ""),
            "posid" to (posId ?: ""),
            "uid" to (uid ?: ""),
            "trademanid" to PrefsUtil.getString("sale_code_1", ""),
            "trademanname" to PrefsUtil.getString("sale_man_1", ""),
            "giftinfonew" to Gson().toJson(giftInfo)
        )
    }

    /**
     * 单个商品提交参数
     */
    fun buildGoodsParams(keyStr: String): Map<String, String> {
        // Carries the same fields that queryGoodsByCode sends, with goodstype "0".
        return mutableMapOf<String, String>(
            "renterid" to (LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum
                ?: ""),
            "entityid" to (PrintUtil.getPosSettingModel()?.deptCode ?: ""),
            "posid" to (posId ?: ""),
            "uid" to (uid ?: ""),
            "goodscode" to keyStr,
            "goodstype" to "0",
            "trademanid" to PrefsUtil.getString("sale_code_1", ""),
            "trademanname" to PrefsUtil.getString("sale_man_1", "")
        )
    }


    /**
     * Drops the first entry of the presetModelList cache object and posts the remaining list as a
     * PresetGoodsAddItemEventBean. Nothing is posted when the cache entry is missing or its list
     * is empty. The view must be attached, since its context is read with !!.
     */
    fun removePresetItem() {
        val models = CacheUtils.loadObjectGson(
            view!!.provideContext(),
            "presetModelList",
            PosPresetSaveModel::class.java
        )
        if (models != null && models.listModels != null && models.listModels.size > 0) {
            models.listModels.removeAt(0)
            EventBusHelper.post(
                PresetGoodsAddItemEventBean(models.listModels)
            )
        }
    }

    /**
     * Posts a prebuilt goods map to ADD_GOODS. ValidErrnoPredicate passes only an empty or "0"
     * errno, so other answers produce no callback, and ErrorIgnoringConsumer discards request
     * errors. The only visible result is clearCart when errno is "0".
     */
    @SuppressLint("CheckResult")
    fun addGoodsWithParams(params: Map<String, String>) {
        posApi
            .addGoodsSaleItem(ApiPaths.ADD_GOODS, params)
            .subscribeOn(Schedulers.io())
            .filter(ValidErrnoPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    view?.hideLoadingProgress()
                    when (data?.errno) {
                        "0" -> {
                            view?.clearCart()
                        }
                    }
                },
                ErrorIgnoringConsumer
            )
    }

    /**
     * Loads patchCodePrefix, which setSaleMan reads. It also caches two preset barcode values
     * under presetBarcodeCount and presetBarcodeFix, using the view's context.
     */
    @SuppressLint("CheckResult")
    override fun getSysParams() {
        posApi
            .getSyParams(ApiPaths.SYS_PARAMS)
            .compose(handleEverythingResult())
            .subscribe({ response ->
                patchCodePrefix =
                    response?.content?.result?.patchCodePerfix
                CacheUtils.saveString(
                    view.provideContext(),
                    "presetBarcodeCount",
                    response?.content?.result?.getPERIODBARCODECOUNT()
                )
                CacheUtils.saveString(
                    view.provideContext(),
                    "presetBarcodeFix",
                    response?.content?.result?.getPERIODBARCODEPREFIX()
                )
            }, { t -> view?.showToast(t.message) })
    }

    /**
     * Asks commonPresenter for nine named parameters in one comma-separated string. A non-empty
     * list is cast to SystemParamsInfo items and shown. An empty or non-list result, or any error,
     * goes to showWarning.
     */
    override fun getSystemParams() {
        commonPresenter.querySystemParams(
            "INTEGRALPROCESSMETHOD," +
                    "MAXBILLAMOUNT," +
                    "MAXBILLMONEY," +
                    "HANDREBATECAUSEINPUTMODE," +
                    "GOODSAGIOSHOWMODE," +
                    "ISENABLEBILLSALEMAN," +
                    "ISCLEARPROM," +
                    "POSCONTROLCOMPULSORYPAY," +
                    "POSCASHIERPAYREMINDTIME",
            object :
                CommonContract.StubResultCallback() {
                override fun onSuccess(bo: Any) {
                    val systemParams = bo as? ArrayList<*>
                    if (systemParams != null && systemParams.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        view?.showSystemParams(systemParams as ArrayList<SystemParamsInfo>)
                    } else {
                        view?.showWarning("")
                    }
                }

                override fun onError(msg: String) {
                    view?.showWarning(msg)
                }
            })
    }


    /**
     * Cart re-read that the edit methods call with show false after each success; its routing
     * matches queryCartWithCheck. With show false, a non-empty cart of a source other than 1 sets
     * AppStatus.status to 0 and opens posproductsale. With show true, a non-empty cart goes to
     * showShopCart and an empty one is shown and then replaced through submitReturn.
     */
    @SuppressLint("CheckResult")
    override fun setIdentityCheck(show: Boolean) {
        val posSettingModel = PrintUtil.getPosSettingModel()
        if (TextUtils.isEmpty(posSettingModel?.deptCode) || TextUtils.isEmpty(uid)) {
            view?.showToast("参数缺少，初始化购物车失败，请重新设置店铺")
            return
        }
        val params: MutableMap<String, String> =
            java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        posApi.queryShoppingCart(ApiPaths.QUERY_CART, params)
            .compose(handleEverythingResult())
            .map(ResponseDataExtractor)
            .subscribe(object :
                Consumer<QueryShopCarResponse> {
                override fun accept(response: QueryShopCarResponse) {
                    if (response.skuList != null && response.skuList.size > 0) {
                        //当前购物车已存在商品
                        if (show) {
                            view?.showShopCart(response)
                            return
                        }
                        if (response.source == 1) {
                            view?.showCartDetail(response)
                        } else {
                            AppStatus.status = 0
                            val bundle = Bundle()
                            bundle.putString("suspendListBean", uid)
                            bundle.putString("posid", posId)
                            Router.getInstance().build("posproductsale")
                                .with(bundle).navigation(view!!.provideContext())
                        }
                    } else {
                        view?.showCartDetail(response)
                    }
                    if (show) {
                        submitReturn()
                    }
                }
            }, object :
                Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    if (throwable is KResultException) {
                        if (TextUtils.equals("13587", throwable.code)) {
                            cancelReturn()
                            return
                        }
                        if (TextUtils.equals("12311", throwable.code)) {
                            submitReturn()
                            return
                        }
                    }
                    // Errors other than 13587 and 12311 go to showSuccessMessage with their
                    // message.
                    view?.showSuccessMessage(throwable.message)
                }
            })
    }

    /**
     * Sends the line's sequence with its trademanId and trademanName to CHANGE_SALE_MAN, then
     * re-reads the cart. No line is deleted by this call.
     */
    @SuppressLint("CheckResult")
    override fun removeSku(skuListBean: QueryShopCarResponse.SkuListBean) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["sequence"] = skuListBean.sequence.toString()
        params["trademanid"] = skuListBean.trademanId
        params["trademanname"] = skuListBean.trademanName
        posApi.submitForm(ApiPaths.CHANGE_SALE_MAN, params)
            .compose(handleEverythingResult())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<BApiDataEntity4<*>?> {
                setIdentityCheck(false)
            }, Consumer<Throwable> { throwable -> view?.showToast(throwable.message) })
    }

    /**
     * Adds a row as a gift line through ADD_GIFT. Lot-controlled rows (their own flag or any
     * child's) send the Gson JSON of buildGiftCarRequest as giftinfonew. Other rows with a skuId
     * send a one-gift GiftInfoList with Num 1 and Weight 0, unless bean.giftinfonew is set, in
     * which case it is sent as is. A row with neither gets no giftinfonew. Errors show the
     * message, and 12311 starts a new cart.
     */
    @SuppressLint("CheckResult")
    override fun selectProduct(bean: QueryGoodsResponse.ProductsBean.RowsBean) {
        val params = hashMapOf<String, String>()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""

        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""

        params["trademanid"] = PrefsUtil.getString("sale_code_1", "")
        params["trademanname"] = PrefsUtil.getString("sale_man_1", "")

        if (!TextUtils.isEmpty(bean.spuId)) {
            params["spu"] = bean.spuId
        }
        if (!TextUtils.isEmpty(bean.skuId)) {
            // Here skulist is a single pair with no trailing bar, e.g. "S1,K1", where addProduct
            // sends "S1,K1|".
            params["skulist"] = "${bean.spuId},${bean.skuId}"
        }
        var isChid = false
        if (TextUtils.equals("1", bean.islotcontrol.toString())) {
            isChid = true
        } else if (bean.vecBindPo != null && bean.vecBindPo.size > 0) {
            bean.vecBindPo.forEach {
                if (it.islotcontrolX == 1) {
                    isChid = true
                }
            }
        }
        if (isChid) {
            val batchinfo2 = Gson().toJson(
                buildGiftCarRequest(
                    bean
                )
            )
            params["giftinfonew"] = batchinfo2
        } else if (!TextUtils.isEmpty(bean.skuId)) {
            val giftInfo = JSONObject()
            if (!TextUtils.isEmpty(bean.spuId)) {
                giftInfo["Spu"] = bean.spuId
            }
            // SkuId and each child's skuIdX are converted with toLong here, whereas
            // buildGiftCarRequest uses toInt. Example result:
            // {"GiftInfoList":[{"Spu":"S","SkuId":7,"ErpCode":"E","Num":1,"Weight":0}]}.
            giftInfo["SkuId"] = bean.skuId.toLong()
            giftInfo["ErpCode"] = bean.erpCode
            giftInfo["Num"] = 1
            giftInfo["Weight"] = 0
            if (bean.vecBindPo != null && bean.vecBindPo.size > 0) {
                val infoList = JSONArray()
                bean.vecBindPo.forEach {
                    val child = JSONObject()
                    child["ErpCode"] = it.erpCodeX
                    child["Spu"] = it.spuIdX
                    child["SkuId"] = it.skuIdX.toLong()
                    infoList.add(child)
                }
                giftInfo["ChildSkuInfo"] = infoList
            }
            val giftInfoList = JSONArray()
            giftInfoList.add(giftInfo)
            val giftInfoList1 = JSONObject()
            giftInfoList1["GiftInfoList"] = giftInfoList

            // A non-empty bean.giftinfonew overrides the JSON built above, including its child
            // list.
            val batchinfo2 =
                if (TextUtils.isEmpty(bean.giftinfonew)) Gson().toJson(giftInfoList1) else bean.giftinfonew
            params["giftinfonew"] = batchinfo2
        }

        posApi.queryShoppingCartForm(ApiPaths.ADD_GIFT, params)
            .compose(handleEverythingResult())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.hideDialog()
            }, {
                view?.showErrorMessage(it.message)
                if (TextUtils.equals("12311", (it as? KResultException)?.code)) {
                    submitReturn()
                }
            })
    }

    /**
     * Applies a manual discount to cart line sequence through HAND_DISCOUNT. state 0 sends koulv
     * as discountratio with an empty discountamount; any other state sends koulv as salemoney.
     * point true gives scoreflag "1", false gives "2". Success re-reads the cart.
     */
    @SuppressLint("CheckResult")
    override fun changeQuantity(
        state: Int,
        point: Boolean,
        skuListBean: QueryShopCarResponse.SkuListBean,
        reasonCode: String,
        reasonName: String
    ) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["sequence"] = skuListBean.sequence.toString()
        if (state == 0) {
            params["discountamount"] = ""
            params["discountratio"] = skuListBean.koulv
        } else {
            params["salemoney"] = skuListBean.koulv
        }
        params["scoreflag"] = if (point) "1" else "2"
        params["reasoncode"] = reasonCode
        params["reasonname"] = reasonName
        posApi.submitForm(ApiPaths.HAND_DISCOUNT, params)
            .compose(handleEverythingResult())
            .subscribe(Consumer<BApiDataEntity4<*>?> {
                setIdentityCheck(false)
            }, Consumer<Throwable> { throwable -> view?.showToast(throwable.message) })
    }

    /**
     * When the handcheck preference is "1", the discount is first checked through
     * HAND_DISCOUNT_CHECK and applied through changeQuantity only if the result reports isSuccess;
     * otherwise its remark is shown. When the preference is anything else, changeQuantity runs at
     * once.
     */
    @SuppressLint("CheckResult")
    override fun changeQuantityWithPrice(
        state: Int,
        point: Boolean,
        skuListBean: QueryShopCarResponse.SkuListBean,
        reasonCode: String,
        reasonName: String
    ) {
        if (!TextUtils.isEmpty(PrefsUtil.getPreference("handcheck")) &&
            TextUtils.equals("1", PrefsUtil.getPreference("handcheck"))
        ) {
            // sign covers only these four map fields, not the whole checkRequest.
            val parmas = HashMap<String, String>()
            parmas["platformNum"] =
                LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
            parmas["deptCode"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
            parmas["empCode"] = LoginSessionCache.getInstance().lsLoginInfoModel?.code ?: ""

            parmas["goodsCode"] = skuListBean.goodsCode
            val checkRequest = HandDiscountCheckRequest()
            checkRequest.platformNum =
                LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""

            checkRequest.discountType = "2"

            checkRequest.deptCode = PrintUtil.getPosSettingModel()?.deptCode ?: ""
            checkRequest.discountMode = state.toString()
            checkRequest.empCode = LoginSessionCache.getInstance().lsLoginInfoModel?.code ?: ""

            // For state 0, discountPrice is salePrice × koulv / 100, rounded half-up to two places
            // and taken as a whole number, e.g. 1990 × 90 / 100 = 1791.00 gives "1791". Other
            // states send koulv unchanged.
            checkRequest.discountPrice = if (state == 0) {
                NotNullBigDecimal(skuListBean.salePrice).multiply(NotNullBigDecimal(skuListBean.koulv))
                    .divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).longValueExact().toString()
            } else {
                skuListBean.koulv
            }
            checkRequest.salePrice = skuListBean.salePrice.toString()
            checkRequest.goodsCode = skuListBean.goodsCode
            checkRequest.goodsName = skuListBean.goodsName
            checkRequest.spuId = skuListBean.spuId
            checkRequest.barCode = skuListBean.baseBarCode
            checkRequest.sign =
                SignUtils.signDralezo(parmas)
            posApi.checkHandDiscount(
                ApiPaths.HAND_DISCOUNT_CHECK,
                checkRequest
            )
                .compose(handleEverythingResult())
                .subscribe({ response ->
                    val content =
                        response.content.result
                    // changeQuantity sends its own HAND_DISCOUNT request, so an approved check
                    // leads to two calls in a row.
                    if (content.isSuccess) {
                        changeQuantity(
                            state,
                            point,
                            skuListBean,
                            reasonCode,
                            reasonName
                        )
                    } else {
                        view?.showToast(content.remark)
                    }
                }, { t -> view?.showToast(t.message) })
        } else {
            changeQuantity(
                state,
                point,
                skuListBean,
                reasonCode,
                reasonName
            )
        }
    }

    /**
     * Clears the cart through CLEAR_CART. On success, submitReturn runs first when shouldOrder is
     * set, and finishReturn follows in either case. Errors go to showSearchResult.
     */
    @SuppressLint("CheckResult")
    override fun setMustInput(shouldOrder: Boolean) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""

        posApi.submitForm(ApiPaths.CLEAR_CART, params)
            .compose(handleEverythingResult())
            .subscribe(Consumer<BApiDataEntity4<*>?> {
                if (shouldOrder) {
                    submitReturn()
                }
                view?.finishReturn()
            }, Consumer<Throwable> {
                view?.showSearchResult(it.message)
            })
    }

    /**
     * Deletes cart line sequence through DELETE_SKU, then re-reads the cart.
     */
    @SuppressLint("CheckResult")
    override fun loadBillDetail(sequence: String) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        params["entityid"] = PrintUtil.getPosSettingModel()?.deptCode ?: ""
        params["posid"] = posId ?: ""
        params["uid"] = uid ?: ""
        params["sequence"] = sequence
        posApi.submitForm(ApiPaths.DELETE_SKU, params)
            .compose(handleEverythingResult())
            .subscribe(Consumer<BApiDataEntity4<*>?> {
                setIdentityCheck(false)
            }, Consumer<Throwable> { throwable -> view?.showToast(throwable.message) })
    }

    /**
     * Stateless filters and consumers shared by every presenter instance.
     */
    companion object {
        // Lets through only the errno values handled by queryGoodsByCode
        private val ValidErrnoCheckPredicate =
            Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> { response ->
                val errno = response.errno
                ((errno == "0") || (errno == "1") || (errno == "2")) || (errno == "3") || (errno == "8") || (errno == "9")
            }

        // Lets through only the errno values handled by addGiftByErpCode
        private val GiftErrnoPredicate =
            Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> { response ->
                TextUtils.equals("0", response.errno) || TextUtils.equals("8", response.errno)
            }

        /**
         * Passes only an empty or "0" errno; used by addGoodsWithParams.
         */
        private val ValidErrnoPredicate =
            Predicate<BApiDataEntity4<PosGoodsSaleAddItemData>> { response ->
                (TextUtils.isEmpty(response.errno) || TextUtils.equals(
                    "0",
                    response.errno
                ))
            }

        /**
         * Success consumer for submitReturn that ignores the response body.
         */
        private val CartInitConsumer =
            Consumer<BApiDataEntity4<*>> { }

        /**
         * Error consumer for addGoodsWithParams that discards the throwable.
         */
        private val ErrorIgnoringConsumer =
            Consumer<Throwable> { }
    }

}
