/*
 * Runs the setup chain for the POS return screen and two standalone actions. getShopList checks
 * that the logged-in employee's departments include a 门店 entry whose deptCode matches the
 * configured POS setting, then calls registerDevice. A successful registration calls getOperation,
 * which stores three permission flags and then calls getSystemParams; that step stores parameter
 * values and ends with view.getSystemParamResult. Later code reads these values through PrefsUtil
 * keys, for example isUseLastSaleMan. printPrepaidCardText and updateMemberUid run independently:
 * one sends a signed request and prints the returned text, the other sends a UID change and shows
 * the member.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import app.input.SignUtils
import app.shared.PrefsUtil
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BApiDataEntity4
import com.quarinex.common.model.BaseAppEntity
import com.quarinex.pos.model.EmployeePosOperationResponse
import com.quarinex.pos.model.EmployeeResponse
import com.quarinex.pos.model.GetPrintTextRequest
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.PosPrintPrepaidCardText
import com.quarinex.pos.model.RegisterDeviceModel
import com.quarinex.pos.model.SystemParamsInfo
import com.quarinex.pos.model.UpdateUidModel
import com.quarinex.pos.util.MacUtils
import com.quarinex.pos.util.PrintUtil
import io.reactivex.functions.Consumer
import network.ServiceFactory
import config.ApiPaths
import pos.api.PosApiService

open class PosReturnCommonPresenter<V : PosReturnCommonView> : BSBasePresenterImpl<V>() {

    /**
     * Created once per presenter and shared by getShopList, printPrepaidCardText and
     * updateMemberUid.
     */
    val posApi: PosApiService = ServiceFactory.createService(PosApiService::class.java)
    /**
     * Handles device registration, permission lookup and the system-parameter query; this
     * presenter's callbacks on it move the chain forward.
     */
    val commonPresenter: CommonPresenter = CommonPresenter()

    /**
     * 注册设备
     */
    fun registerDevice() {
        // Registers the device by the MAC address read through the view's context. Success passes
        // the model to the view and continues with getOperation. Failure only shows a toast, so
        // the chain stops there and getSystemParamResult is not called.
        commonPresenter.registerDevice(MacUtils.getMacAddress(view.provideContext()),
            object : CommonContract.StubResultCallback() {
                override fun onSuccess(bo: Any) {
                    // The cast expects a RegisterDeviceModel; any other type throws
                    // ClassCastException.
                    val model = bo as RegisterDeviceModel
                    view.showRegisterDevice(model)
                    getOperation()
                }

                override fun onError(msg: String) {
                    view.showToast(msg)
                }
            })
    }

    /**
     * 查询权限列表
     */
    fun getOperation() {

        // Permission lookup; on success it hands off to getSystemParams once the flags are
        // written.
        commonPresenter.queryEmployeePermissions(

            object : CommonContract.StubCallback() {
                override fun onSuccess(`object`: Any) {
                    val operation = `object` as EmployeePosOperationResponse
                    // All three flags are reset to false before the loop, so a permission missing
                    // from this response cannot keep a true value from an earlier run. Example:
                    // yjfzp was true, the new list lacks YJFZP, so yjfzp ends false.
                    PrefsUtil.putBoolean(
                        "yjfzp",
                        false
                    )
                    PrefsUtil.putBoolean(
                        "dpzk",
                        false
                    )
                    PrefsUtil.putBoolean(
                        "zdzk",
                        false
                    )
                    // A null or empty list leaves all three flags false. Matching is exact and
                    // case-sensitive: operKey must equal "YJFZP", "dpzk" or "ZDZK" as written.
                    if (operation.result != null && operation.result.opertion != null && operation.result.opertion.isNotEmpty()) {
                        for (bean in operation.result.opertion) {
                            if (TextUtils.equals("YJFZP", bean.operKey)) {
                                PrefsUtil.putBoolean(
                                    "yjfzp",
                                    true
                                )
                            } else if (TextUtils.equals(
                                    "dpzk",
                                    bean.operKey
                                )
                            ) {
                                PrefsUtil.putBoolean(
                                    "dpzk",
                                    true
                                )
                            } else if (TextUtils.equals(
                                    "ZDZK",
                                    bean.operKey
                                )
                            ) {
                                PrefsUtil.putBoolean(
                                    "zdzk",
                                    true
                                )
                            }
                        }
                    }

                    // Runs after the flags are stored, so they are in place before the view
                    // receives getSystemParamResult.
                    getSystemParams()
                }

                // The reset above runs only on success, so after an error the flags keep their
                // earlier values. The view still gets the same completion call as the success
                // path.
                override fun onError(msg: String?) {
                    view.showToast(msg)
                    view.getSystemParamResult()
                }
            }
        )

    }

    /**
     * 登录返回数据里边有门店，注册得到机构号匹配
     */
    @SuppressLint("CheckResult")
    fun getShopList() {

        // Only platformNum and mobile go into the request. A missing login model gives empty
        // strings, not null.
        val sign = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        val code = LoginSessionCache.getInstance().lsLoginInfoModel?.code ?: ""
        val userid = LoginSessionCache.getInstance().lsLoginInfoModel?.userId ?: ""
        val storeId = LoginSessionCache.getInstance().lsLoginInfoModel?.empId ?: ""
        val tel = LoginSessionCache.getInstance().lsLoginInfoModel?.mobile ?: ""
        val map = HashMap<String, String>()
        map["_platform_num"] = sign
        map["mobile"] = tel

        posApi.getEmployee(ApiPaths.EMPLOYEE_LIST_URL, map)
            .compose(this.handleEverythingResult(true))
            .subscribe(Consumer<BaseAppEntity<EmployeeResponse>> { entity ->
                if (entity?.content?.result?.deptList?.isEmpty() == true) {
                    // An empty deptList stops here without registering. A null deptList falls
                    // through to the filter check below.
                    view?.getStoreInfoFail()
                    return@Consumer
                }
                val deptList = entity.content?.result?.deptList
                // Keeps departments typed 门店 whose deptCode equals the POS setting's deptCode.
                // Example: the list holds 门店 A001 but the POS is set to A002, so filterList is
                // empty and the store lookup fails.
                val filterList = deptList?.filter {
                    it.typeFlag == "门店" && PrintUtil.getPosSettingModel().deptCode == it.deptCode
                }
                if (filterList == null || filterList.isEmpty()) {
                    view?.getStoreInfoFail()
                    return@Consumer
                }
                // At least one store matched, so the registration, permission and parameter chain
                // starts.
                registerDevice()

            }, Consumer { throwable ->
                view.showToast(throwable.message)
                // On a request error the view gets a toast and the same completion call that ends
                // the parameter step.
                view.getSystemParamResult()
            })
    }

    /**
     * 系统参数
     */
    fun getSystemParams() {
        // Requests eleven codes in one comma-separated string, and each code has exactly one
        // branch below.
        commonPresenter.querySystemParams("LASTSALEMAN,ISNOORDERRETURN,BILLMUSTINPUTSALEMAN,MANUALDISQUOTACHECK,IDENTITYCHECKOFINTEGRAL,IDENTITYCHECKOFCOUPONS,POSSALEMANSTORECONTROL,MEMBERSMUSTSCANCODE,HANDREBATECAUSEINPUTMODE,POSCONTROLCOMPULSORYPAY,POSCASHIERPAYREMINDTIME",
            object : CommonContract.StubResultCallback() {
                override fun onSuccess(bo: Any) {
                    // Unchecked cast; a result that is not an ArrayList throws here.
                    val resultInfo = bo as ArrayList<SystemParamsInfo>
                    // Stored keys differ from the codes for some entries: ISNOORDERRETURN is
                    // stored as "isOpen", BILLMUSTINPUTSALEMAN as "mustInput" and
                    // MANUALDISQUOTACHECK as "handcheck". Codes missing from the response leave
                    // their stored values unchanged, and unknown codes are ignored.
                    for (info in resultInfo) {
                        if (TextUtils.equals(
                                "LASTSALEMAN",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "lastsaleman",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "ISNOORDERRETURN",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "isOpen",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "BILLMUSTINPUTSALEMAN",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "mustInput",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "MANUALDISQUOTACHECK",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "handcheck",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "POSSALEMANSTORECONTROL",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "possalemanstorecontrol",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "MEMBERSMUSTSCANCODE",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "membersmustscancode",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "HANDREBATECAUSEINPUTMODE",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "handrebatecauseinputmode",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "POSCONTROLCOMPULSORYPAY",
                                info.paramCode
                            )
                        ) {
                            // This value and POSCASHIERPAYREMINDTIME keep upper-case keys, the
                            // same keys the error path writes defaults to.
                            PrefsUtil.putString(
                                "POSCONTROLCOMPULSORYPAY",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "POSCASHIERPAYREMINDTIME",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "POSCASHIERPAYREMINDTIME",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "IDENTITYCHECKOFINTEGRAL",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "identitycheckofintegral",
                                info.paramValue
                            )
                        } else if (TextUtils.equals(
                                "IDENTITYCHECKOFCOUPONS",
                                info.paramCode
                            )
                        ) {
                            PrefsUtil.putString(
                                "identitycheckofcoupons",
                                info.paramValue
                            )
                        }
                    }
                    // Called once, after every returned value has been stored.
                    view.getSystemParamResult()
                }

                // Only these two keys get defaults here: POSCONTROLCOMPULSORYPAY becomes "0" and
                // POSCASHIERPAYREMINDTIME becomes empty. All other parameter keys keep their
                // earlier values.
                override fun onError(msg: String) {
                    view.getSystemParamResult()
                    view.showToast(msg)
                    PrefsUtil.putString(
                        "POSCONTROLCOMPULSORYPAY",
                        "0"
                    )
                    PrefsUtil.putString(
                        "POSCASHIERPAYREMINDTIME",
                        ""
                    )
                }
            })
    }


    /**
     * True only when the stored lastsaleman value is exactly "1". A missing value or any other
     * string gives false.
     */
    fun isUseLastSaleMan(): Boolean {
        return TextUtils.equals(
            "1",
            PrefsUtil.getString("lastsaleman")
        )
    }


    @SuppressLint("CheckResult")
    fun printPrepaidCardText(billnumber: String) {
        // A single timestamp is used, so the signed map and the request carry the same value.
        var timestamp = "" + System.currentTimeMillis().toString()
        // The signature is computed from this map, not from the request object. Any field changed
        // on the request must be changed here too, so both describe the same values. Here saleTag
        // and overType are the string "1", while the request holds the integer 1.
        val sign = HashMap<String, String>()
        sign["billNumber"] = billnumber
        sign["platformNum"] = LoginSessionCache.getInstance().lsLoginInfoModel?.platformNum ?: ""
        sign["saleTag"] = "1"
        sign["deptCode"] = PrintUtil.getPosSettingModel().deptCode
        sign["overType"] = "1"
        sign["owner"] = "ztxx"
        sign["billMode"] = "3"
        sign["timestamp"] = timestamp
        sign["vomsDealType"] = "1"

        val request = GetPrintTextRequest()
        request.platformNum =
            LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        request.billNumber = billnumber
        request.saleTag = 1
        request.deptCode = PrintUtil.getPosSettingModel().deptCode
        request.overType = 1
        request.owner = "ztxx"
        request.billMode = "3"
        request.timestamp = timestamp
        request.vomsDealType = "1"
        // Computed after every map entry is set, so all of them are covered.
        request.sign = SignUtils.signBbcashier(sign)
        posApi.getPrintText(ApiPaths.PREPAID_CARD_PRINT_TEXT_URL, request)
            .compose(this.handleEverythingResult(true))
            .subscribe(Consumer<BaseAppEntity<PosPrintPrepaidCardText>> { it ->
                if (!TextUtils.isEmpty(it.content.result?.printText)) {
                    // Prints only when printText is non-empty. A null result or blank text falls
                    // to the toast below.
                    PrintUtil.printAsync(view.provideContext(),
                        it.content.result?.printText ?: null
                    )
                } else {
                    view.showToast("获取打印内容失败")
                }
            }, Consumer<Throwable> { throwable ->
                view.showToast(throwable.message)
            })
    }

    /**
     * 更新会员UID
     * @param posid POS设备号
     * @param oldid 原UID
     * @param info 新UID，会员信息
     */
    @SuppressLint("CheckResult")
    fun updateMemberUid(posid: String, oldid: String, info: MemberLoginInfo) {
        // Builds the UID-change request: the tenant is platformNum, the entity is the POS
        // deptCode, and the cashier is the logged-in userId.
        val map = HashMap<String, String>()
        map["renterid"] =
            LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        map["entityid"] = PrintUtil.getPosSettingModel().deptCode
        map["posid"] = posid
        map["olduid"] = oldid
        map["newuid"] = info.uid
        map["source"] = "1"
        map["cashier"] =
            LoginSessionCache.getInstance().lsLoginInfoModel.userId
        map["version"] = "20200527"

        // The response body is ignored. On success the view shows the MemberLoginInfo that was
        // passed in; on error it only shows a toast and the member info is not shown.
        posApi.updateUid(ApiPaths.UPDATE_UID_URL, map)
            .compose(this.handleEverythingResult())
            .subscribe(Consumer<BApiDataEntity4<UpdateUidModel>> { _ ->
                view.showMemberInfo(info)
            }, Consumer<Throwable> { throwable ->
                view.showToast(throwable.message)
            })
    }
}
