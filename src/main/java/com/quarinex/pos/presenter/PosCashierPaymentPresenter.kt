/*
 * Drives the cashier payment screen: it loads payment rows into a list that refreshes but does not
 * load more, and it prints, saves and reads two system parameters. getSysParams stores the
 * POSCONTROLCOMPULSORYPAY flag in preferences. onRefresh reads the last stored value of that flag
 * to decide whether a past cashier date that is already settled blocks the rows with a reminder
 * dialog. Each call takes its request from the view and reports back through view methods such as
 * showToast, showPaymentModel or onSaveSuccess.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint

import app.shared.PrefsUtil

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.pos.model.GetSystemParamsRequest
import com.quarinex.pos.model.PosCashierPaymentModel
import com.quarinex.pos.util.PrintUtil
import pos.api.PosApiService
import com.quarinex.router.util.TextUtils
import config.ApiPaths
import network.ServiceFactory
import callback.DataCallback
import listener.ConfirmDialogListener

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Date

class PosCashierPaymentPresenter :
        BaseRecyclerRefreshPresenter<PosCashierPaymentContract.View, PosCashierPaymentModel>(),
        PosCashierPaymentContract.Actions {

    private val posApi = ServiceFactory.createService(PosApiService::class.java)

    override fun isEnableRefresh(): Boolean = true

    override fun isEnableLoadMore(): Boolean = false

    override fun getPrint() {
        posApi.printCashierPayment(ApiPaths.printCashierPaymentPath, getView()?.getPrintParam())
                .compose(handleEverythingResult(true))
                .subscribe(Consumer {
                    // Printing happens only when a result with non-empty printtext came back;
                    // printAsync sends it to the printer and the same text is then shown on the
                    // view.
                    if (it.isSuccess && it.content != null && it.content.result != null && !TextUtils.isEmpty(it.content!!.result!!.printtext)){
                        PrintUtil.printAsync(getView().provideContext(), it.content.result?.printtext)
                        getView()?.showPrintString(it.content!!.result!!.printtext?:"")
                    } else {
                        getView()?.showToast(it.message?:"获取打印内容失败")
                    }
                }, {
                    getView()?.showToast(it.message ?: "获取打印内容失败")
                })
    }

    @SuppressLint("CheckResult")
    fun getSysParams(){
        val request = GetSystemParamsRequest()
        request._platform_num = LoginSessionCache.getInstance().lsLoginInfoModel.platformNum
        // Two codes are requested in one comma-separated value; the subscriber reads result
        // position 0 as the pay mode switch and position 1 as the compulsory pay flag.
        request.paramCode = "CASHIERPAYMENTMODE,POSCONTROLCOMPULSORYPAY"

        posApi.getSystemParams(ApiPaths.systemParamsPath, request)
                .compose(handleEverythingResult())
                .subscribe(Consumer {
                    if (android.text.TextUtils.equals(it.content?.result?.getOrNull(0)?.paramValue, "1")){
                        view?.showCompulsoryPayMode()
                    }
                    // This is written even when position 1 is missing, in which case null is
                    // stored; onRefresh later compares the stored value with "1".
                    PrefsUtil.putString("POSCONTROLCOMPULSORYPAY", it.content?.result?.getOrNull(1)?.paramValue)
                }, CompulsoryPayErrorConsumer.instance)
    }

    @SuppressLint("CheckResult")
    override fun onRefresh(callback: DataCallback<PosCashierPaymentModel>?) {
        posApi.payCashier(ApiPaths.payCashierPath, getView()?.getParam())
                .compose(handleEverythingResult(true))
                .subscribe(Consumer {
                    // The compulsory check runs only when the stored flag is "1" and the view has
                    // a chosen date; otherwise rows are shown as usual.
                    if ("1" == PrefsUtil.getString("POSCONTROLCOMPULSORYPAY") && view?.getChoseDate() != null){
                        val cashierPaymentModel = it.content?.result?.getOrNull(0)
                        val choseDate = view?.getChoseDate()
                        // Blocks when the chosen date is earlier than the current moment, which
                        // includes a date at the start of today, and the first result row has
                        // cashierStatus "1". The message says the chosen cashier date has already
                        // been settled and cannot be paid.
                        if (choseDate != null && choseDate.before(Date(System.currentTimeMillis())) && cashierPaymentModel != null && cashierPaymentModel.cashierStatus == "1"){
                            val msg = "当前选择的收银日期" + SimpleDateFormat("yyyy-MM-dd").format(view?.getChoseDate()) + "已日结缴款，不能缴款"
                            view?.getFragmentManagerForPresenter()?.let { fragmentManager ->
                                BaseConfirmDialog.newInstance("缴款提醒", msg, false, PaymentReminderCallback()).show(fragmentManager, null)
                            }
                            // Returning here skips the callback and showPaymentModel, so the list
                            // is not updated on this refresh.
                            return@Consumer
                        }
                    }

                    val items = ArrayList<PosCashierPaymentModel>()
                    if (it.isSuccess && it.content != null && !it.content.result.isNullOrEmpty()){
                        items.addAll(it.content.result!!)
                    }

                    callback?.onSuccess(addSummaryRows(items))
                    // The first result row, or null if there is none, feeds the view's payment
                    // summary.
                    view?.showPaymentModel(it.content?.result?.getOrNull(0))

                }, {
                    // On an error the list still receives a title and a zero pay-in row, the
                    // payment model is cleared and the error message is shown.
                    callback?.onSuccess(addSummaryRows(mutableListOf()))
                    view?.showPaymentModel(null)
                    view?.showToast(it.message)
                } )
    }

    override fun save() {
        posApi.saveCashierPayment(ApiPaths.saveCashierPaymentPath, getView()?.getSaveParam())
                .compose(handleEverythingResult(true))
                .subscribe(Consumer {
                    if (it.isSuccess){
                        view?.onSaveSuccess()
                    } else {
                        view?.showToast(it.message?:"保存失败")
                    }
                }, {
                    view?.showToast(it.message?:"保存失败")
                })
    }

    override fun onLoadMore(callback: DataCallback<PosCashierPaymentModel>?) {

    }

    /**
     * Changes the rows it is given and returns them framed by a title (viewType 1) and a total row
     * (viewType -1) whose systemmoney holds the sum. Example: isPayin 0, isCheckEdit 0, system 200
     * adds 200; isPayin 0, isCheckEdit 1, cashier 180 adds 180; isPayin 1, system 50, cashier 70
     * sets tempMoney 50 and systemmoney 70 and adds 70, for a total of 450.
     */
    private fun addSummaryRows(list: MutableList<PosCashierPaymentModel>): MutableList<PosCashierPaymentModel>{
        val titleModel = PosCashierPaymentModel().apply {
            viewType = 1
        }

        var payInMoney = 0L
        list.forEach {
            // Only isPayin 0 takes this branch; any other value goes to the pay-in branch.
            if (it.isPayin == 0){
                payInMoney += if (it.isCheckEdit == 0)  it.systemmoney else it.cashiermoney
            } else {
                // pay-in rows show the cashier amount as the system amount; the original is kept in tempMoney
                payInMoney += it.systemmoney.also { _ -> it.tempMoney = it.systemmoney }.also { _ -> it.systemmoney = it.cashiermoney }.let { _ -> it.cashiermoney }
            }
        }

        val payInModel = PosCashierPaymentModel().apply {
            viewType = -1
            systemmoney = payInMoney
        }

        list.add(0, titleModel)
        list.add(payInModel)
        return list
    }

    /**
     * Any error while reading system parameters stores "0", which turns off the compulsory check
     * in onRefresh; one shared instance serves every call.
     */
    private class CompulsoryPayErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            PrefsUtil.putString("POSCONTROLCOMPULSORYPAY", "0")
        }
        companion object {
            val instance = CompulsoryPayErrorConsumer<Any>()
        }
    }

    /**
     * 缴款提醒
     */
    class PaymentReminderCallback(): ConfirmDialogListener {
        /**
         * Neither button triggers any further action.
         */
        override fun onConfirm() {}
        override fun onCancel() {}
    }
}
