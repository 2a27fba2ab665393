/*
 * Drives the withholding pick-up screen. It loads store parameter flags and registers the device,
 * finds a member or pre-order by code, and lists that member's pick-up orders. It can also verify
 * the member's trade password, then creates work orders and prints a slip for the ones that
 * succeeded. Results are pushed into PosWithholdingViewModel LiveData rather than returned.
 * paramMap and posId are shared state filled by getListByParamCode. loadMemberByCode and
 * queryTradeOrders read paramMap, and checkMemberPassword sends posId, so getListByParamCode is
 * expected to have finished first.
 */
package com.quarinex.pos.ui.withholding.mvvm.request

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.function.BSInternal
import com.quarinex.component.function.net.KidException
import com.quarinex.pos.model.GetSystemParamsRequest
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PosCreateWorkOrderModel
import com.quarinex.pos.model.PosPrintPrepaidCardTextRequest
import com.quarinex.pos.model.SyParamsResponse
import com.quarinex.pos.model.SystemParamsResponse
import com.quarinex.pos.presenter.MemberLoginPresenter
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingViewModel
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.PrintUtil
import crypto.AesHelper
import api.ApiPaths
import network.ServiceFactory
import app.security.Md5Util
import pos.api.PosApiService
import listdata.ListResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class WithholdingRequestPresenter constructor(private val viewModel: PosWithholdingViewModel) :
    MemberLoginPresenter() {

    private val mApi = ServiceFactory.createService(PosApiService::class.java)
    /**
     * Device id taken from registerDevice's macCode. It stays null until that call emits, and is
     * sent as pos_id in the password check.
     */
    private var posId: String? = null
    // System parameter flags loaded by getListByParamCode
    private val paramMap = mutableMapOf<String, Boolean>()


    /**
     * Registers this terminal for the logged-in platform and the configured department, keyed by
     * the device MAC address. The sign is the MD5 of those three values as a query string plus a
     * fixed key, so the field order and spelling in that string are part of the signature. Any
     * failure becomes an empty string, so this can sit inside the zip in getListByParamCode
     * without failing it.
     */
    @SuppressLint("CheckResult")
    private fun registerDevice(): Observable<String> {
        val loginInfo = BSInternal.getInstance().lsLoginInfoModel
        val platformNum = loginInfo.platformNum
        val posSettingModel =
            PrintUtil.getPosSettingModel()
        val deptCode = posSettingModel.deptCode

        val macAddress = MacUtils.getMacAddress(Utils.getApp())
        val sign = Md5Util.md5("_platform_num=" + platformNum + "&deptCode=" + deptCode + "&macAddress=" + macAddress + "&key=SIGN_KEY_PLACEHOLDER")

        return mApi.registerDevice(ApiPaths.REGISTER_DEVICE, platformNum, deptCode, macAddress, sign)
            .compose(handleEverythingResult())
            .map {
                // Stored as a side effect so checkMemberPassword can send it later. The emitted
                // value is "" when macCode is null.
                posId = it.content.result.macCode
                posId ?: ""
            }
            .onErrorReturn { "" }
    }

    /**
     * Fetches five ERP flags and the sy parameters and registers the device, all in parallel via
     * zip. It then merges the flags into paramMap and publishes a copy. Each source falls back to
     * an empty response or "" on error, so one failing request gives default flags instead of
     * failing the whole zip.
     */
    @SuppressLint("CheckResult")
    fun getListByParamCode() {
        val request = GetSystemParamsRequest()
        val loginInfo = BSInternal.getInstance().lsLoginInfoModel
        request.set_platform_num(loginInfo.platformNum)
        // Comma-separated codes. Only these five are read back in the combiner below.
        request.paramCode =
            "LASTSALEMAN,BILLMUSTINPUTSALEMAN,POSSALEMANSTORECONTROL,STASHTAKEAMOUNTDEFAULTONE,GOODSTAKEENABLEPWD"

        val observable1 = mApi.getSystemParams(ApiPaths.GET_SYSTEM_PARAMS, request)
            .compose(handleEverythingResult(false))
            .map { it.content }
            .onErrorReturn { SystemParamsResponse() }
        val observable2 = mApi.getSyParams(ApiPaths.GET_SY_PARAMS)
            .compose(handleEverythingResult(false))
            .map { it.content }
            .onErrorReturn { SyParamsResponse() }

        showLoadingProgress(null)
        // zip waits for all three sources and emits once. The device id is ignored here because
        // registerDevice already stored it in posId.
        Observable.zip(
            observable1, observable2, registerDevice(),
            Function3<SystemParamsResponse, SyParamsResponse, String, Map<String, Boolean>> { erp, sys, _ ->
                val params = mutableMapOf<String, Boolean>()
                // A code counts as true only when its value is exactly "1". For example,
                // GOODSTAKEENABLEPWD with "0" maps to false, and a code missing from the response
                // leaves no key at all, which callers read as not true.
                erp.result?.forEach {
                    when {
                        TextUtils.equals(it.paramCode, "LASTSALEMAN") -> params["LASTSALEMAN"] =
                            TextUtils.equals(it.paramValue, "1")
                        TextUtils.equals(it.paramCode, "BILLMUSTINPUTSALEMAN") -> params["BILLMUSTINPUTSALEMAN"] =
                            TextUtils.equals(it.paramValue, "1")
                        TextUtils.equals(
                            it.paramCode,
                            "POSSALEMANSTORECONTROL"
                        ) -> params["POSSALEMANSTORECONTROL"] = TextUtils.equals(it.paramValue, "1")
                        TextUtils.equals(
                            it.paramCode,
                            "STASHTAKEAMOUNTDEFAULTONE"
                        ) -> params["STASHTAKEAMOUNTDEFAULTONE"] =
                            TextUtils.equals(it.paramValue, "1")
                        TextUtils.equals(
                            it.paramCode,
                            "GOODSTAKEENABLEPWD"
                        ) -> params["GOODSTAKEENABLEPWD"] = TextUtils.equals(it.paramValue, "1")
                    }
                }
                // chkInventory is always present, and is false when sys.result or its value is
                // missing.
                params["chkInventory"] = TextUtils.equals(sys.result?.chkInventory, "1")

                params["XQgoodsxianjinxianchu"] = sys.result?.isXQgoodsxianjinxianchu ?:false
                params
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoadingProgress()
                // putAll merges, so keys from an earlier load survive a later load that lacks
                // them.
                paramMap.putAll(it)
                // Publishes a copy, so observers don't see later writes to paramMap.
                viewModel.paramLiveData.value = paramMap.toMutableMap()
            }, {
                hideLoadingProgress()
                // An empty map tells observers the load failed; paramMap keeps whatever it had.
                viewModel.paramLiveData.value = mutableMapOf()
            })

    }

    /**
     * Verifies the member's trade password in two requests. First it asks for a session key by
     * sending the platform number encrypted with the built-in key and a fresh IV. Then it encrypts
     * the full login payload with the returned key and the same IV. On success it lists the
     * member's orders and closes the dialog.
     */
    @SuppressLint("CheckResult")
    fun checkMemberPassword(
        model: MemberLoginInfo,
        pwd: String,
        closeDialog: () -> Unit
    ) {

        val iv = AesHelper.generateIv()
        val keyHex =
            AesHelper.encrypt(AesHelper.getKey(), iv, "_platform_num=" + BSInternal.getInstance().platformNum+"&crptVersion="+ "0")
        // The same map is reused for the second request and only data is replaced, so crptVersion,
        // the platform number and iv carry over unchanged from the first call.
        val p = mutableMapOf(
            Pair("crptVersion", "0"),
            Pair("_platform_num",BSInternal.getInstance().platformNum),
            Pair("iv", AesHelper.encodeIv(iv)),
            Pair("data",keyHex)
        )
        showLoadingProgress(null)

        mApi.getCryptInfo(ApiPaths.GET_CRYPT_INFO, p)
            .flatMap {
                // No secret key means the first step failed. Throwing inside flatMap routes the
                // response's code and message to the error consumer.
                if (TextUtils.isEmpty(it.secretkey)) {
                    throw KResultException(it.code, it.message)
                }
                // Plain key=value payload including posId from registerDevice and the raw
                // password. It is encrypted below before it is sent.
                var data =
                    "_platform_num=" + BSInternal.getInstance().platformNum + "&authMode=" + "dralezo" + "&crptVersion=" + "0" + "&department_id=" + PrintUtil.getPosSettingModel().deptCode + "&encryptKey=" + it.secretkey + "&mobile_num=" + model.mobile_num + "&pos_id=" + posId + "&pwd=" +pwd + "&uid=" + model.uid

                p.put("data", AesHelper.encrypt(it.secretkey, iv, data.trim()))
                mApi.checkTradePassword(ApiPaths.CHECK_TRADE_PASSWORD, p)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Throwing in the success consumer makes RxJava dispose the chain and hand the
                // exception to the error consumer, which hides the loading view and toasts
                // error_msg.
                if(!it.isSuccess()){
                    throw KidException(it.error_msg)
                }
                hideLoadingProgress()
                // Reloads the order list for this member now that the password is accepted, then
                // closes the password dialog.
                queryTradeOrders(
                    uid = model.uid
                )
                closeDialog()
            }, {
                hideLoadingProgress()
                // Falls back to a fixed message when the error has no text.
                showToast(if (TextUtils.isEmpty(it.message)) "会员密码错误，不能提货" else it.message)
            })
    }

    /**
     * Submits the selected goods as work orders, then prints a pick-up slip for those that
     * succeeded and reports those that failed.
     */
    @SuppressLint("CheckResult")
    fun createWorkOrder(model: PosCreateWorkOrderModel) {
        showLoadingProgress(null)
        mApi.createWorkOrder(ApiPaths.CREATE_WORK_ORDER, model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Posted before the template check, so creation is signalled even when nothing
                // gets printed.
                viewModel.createLiveData.postValue(true)
                // Without a pick-up template code no slip is printed, so the method stops after
                // the toast.
                if (TextUtils.isEmpty(PrintUtil.getPosSettingModel().getWithholdPickTemplateCode())){
                    showToast("请配置预提提货小票模版")
                    hideLoadingProgress()
                    return@subscribe
                }
                val errorBuilder = StringBuilder()
                val request = PosPrintPrepaidCardTextRequest()


                // Each result's msg is a bill number on success and an error text on failure. For
                // example, results [ok "B1", failed "X", ok "B2"] give billNumberList [B1, B2] and
                // error text "X"; two failures are joined with a comma.
                it.content.result?.forEachIndexed { index, result ->
                    if (!result.isSuccess()) {
                        if (errorBuilder.isNotEmpty()) {
                            errorBuilder.append(",")
                        }
                        errorBuilder.append(result.msg)
                    }else{
                        request.billNumberList.add(result.msg?:"")
                    }
                }

                // printBill takes over the loading view when there is something to print;
                // otherwise it is hidden here.
                if (request.billNumberList.isNotEmpty()){
                    printBill(request)
                } else {
                    hideLoadingProgress()
                }

                // Thrown after printing has started, so successful bills still print while the
                // error consumer toasts the joined failure messages.
                if (errorBuilder.isNotEmpty()) {
                    throw KidException(errorBuilder.toString())
                }

            }, {
                hideLoadingProgress()
                showToast(it.message)

            })
    }


    /**
     * Looks up a member by the scanned code. With GOODSTAKEENABLEPWD on, it asks the view for a
     * password check instead of listing orders directly, and checkMemberPassword lists them once
     * the check passes.
     */
    fun loadMemberByCode(code: String) {
        queryMemberByCode(code, {

            // A result without a uid is treated as no member found.
            if(TextUtils.isEmpty(it.uid)){
                viewModel.memberLoginViewLiveData.value = null
                viewModel.emptyViewLiveData.value = "当前会员没有可提货商品"
                return@queryMemberByCode
            }
            viewModel.memberLoginViewLiveData.value = it
            // Comparing with true treats a missing flag, such as when params are not loaded or the
            // load failed, as off.
            if(paramMap["GOODSTAKEENABLEPWD"] ==true){
                viewModel.memberPwdCheck.value = it
                return@queryMemberByCode
            }
            queryTradeOrders(uid = it.uid)
        }, {

            // The message refers to the pre-order number because queryTradeOrders uses this method
            // as its fallback for an unmatched deal code.
            viewModel.emptyViewLiveData.value = "当前预提单号没有可提货商品"
            viewModel.memberLoginViewLiveData.value = null
        })
    }

    /**
     * Asks the server to render slip text for the bill numbers and hands it to the view via
     * printText. Empty text is turned into an error through the same throw-to-error-consumer path
     * used elsewhere.
     */
    @SuppressLint("CheckResult")
    fun printBill(bill: PosPrintPrepaidCardTextRequest) {
        showLoadingProgress(null)
        mApi.getPrepaidCardPrintText(ApiPaths.PRINT_PREPAID_CARD_TEXT, bill)
            .compose(handleEverythingResult())
            .subscribe({
                val printText = it.content.result?.printText
                if (TextUtils.isEmpty(printText)) {
                    throw KidException("打印内容为空")
                }else{
                    hideLoadingProgress()
                    viewModel.printText.value = printText
                }



            }, {
                hideLoadingProgress()
                showToast(it.message)
            })
    }


    /**
     * Loads the first page of pick-up orders for the store, 10 rows per page, filtered by deal
     * code, member uid, or both. Empty arguments are left out of the query.
     */
    @SuppressLint("CheckResult")
    fun queryTradeOrders(dealCode: String = "", uid: String = "") {

        val map = mutableMapOf<String, String>()
        val posSettingModel =
            PrintUtil.getPosSettingModel()
        map["storeCode"] = posSettingModel.deptCode
        map["startidx"] ="1"
        map["pagesz"] ="10"
        if (!TextUtils.isEmpty(dealCode)) {
            map["bdealcode"] = (dealCode)
        }
        if (!TextUtils.isEmpty(uid)) {
            map["uid"] = (uid)
        }
        mApi.queryOrderForCloud(ApiPaths.QUERY_ORDER_FOR_CLOUD, map)
            .compose(handleEverythingResult())
            .map(TradeListMapper)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isEmpty()) {

                    viewModel.emptyViewLiveData.value = if (!TextUtils.isEmpty(uid)) "当前会员没有可提货商品" else "当前预提单号没有可提货商品"

                } else {
                    val info = it[0]
                    // A single order that has stock and is neither a common-batch nor a
                    // combination-batch item is preselected, so the user can take it without
                    // tapping. Its quantity is set from inventoryNum, passing the
                    // STASHTAKEAMOUNTDEFAULTONE flag.
                    if (it.size == 1
                        && info.stockNum > 0
                        && !info.isCommonBatchGoods()
                        && !info.isCombinationBatch()
                    ) {
                        info._select = true
                        info.setCountResult(paramMap["STASHTAKEAMOUNTDEFAULTONE"] == true, info.inventoryNum)
                        viewModel.listData.value = ListResult(it, true)
                        // Selection counter text for the view: 1 here, 0 in the other branch.
                        viewModel.selectSize.set("已选数量：1")
                    } else {
                        if (!it.isEmpty()) {
                            viewModel.listData.value = ListResult(it, true)
                            viewModel.selectSize.set("已选数量：0")
                        }
                    }

                    // When the search was by deal code and the order belongs to a member, that
                    // member is logged in so the member panel is filled too.
                    if (TextUtils.isEmpty(uid) && !TextUtils.isEmpty(info.uid)) {
                        requestMemberLogin(null, info.uid, {
                            viewModel.memberLoginViewLiveData.value = it
                        }, {
                            viewModel.memberLoginViewLiveData.value = null
                        })
                    }

                }
            }, {
                // When a deal-code query fails, the same code is retried as a member code via
                // loadMemberByCode, which may call back here with a uid. A failure on that uid
                // path only shows the empty message, so the retry does not loop.
                if(TextUtils.isEmpty(uid)){
                    loadMemberByCode(dealCode)
                }else{
                    viewModel.emptyViewLiveData.value = "当前会员没有可提货商品"
                }
            })
    }


}
