/*
 * Lets the user enter or edit one batch record (validation barcode, batch number, production and
 * expiry dates, return quantity) for a product. A shared ViewModel delivers a batch and product
 * pair. The fragment stores the pair, switches the activity page and fills the form, enabling only
 * the fields the product's batch control requires. On confirm, the form is validated against those
 * flags and a quantity cap, written back into the batch (a new batch is created and appended), and
 * the product is posted back through the ViewModel. Scanning goes through a router page and
 * returns via an event-bus callback; one date picker builder serves both date fields.
 */
package com.quarinex.pos.ui.returnbatch

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.ScreenUtil
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.pos.R
import com.quarinex.pos.model.AddBatchInfo
import com.quarinex.pos.model.PosBaseProductModel
import com.quarinex.pos.model.QueryBatchInfoResponse
import com.quarinex.router.Router
import kotlinx.android.synthetic.main.pos_batch_input_fragment.*
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PosBatchInputFragment : BSBaseFragment<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else scoped to
     * the same activity.
     */
    private var viewModel: PosBatchInputViewModel? = null
    /**
     * Null means a new entry: readFormIntoBatch then creates it and appends it to the product's
     * batch list.
     */
    private var batchInfo: AddBatchInfo? = null
    /**
     * Flags deciding which fields are required and editable; validateInput refuses to proceed
     * while this is null.
     */
    private var batchControl: QueryBatchInfoResponse.QueryBatchInfo? = null
    private var productModel: PosBaseProductModel? = null

    // 日期选择器相关状态
    private var pickerTarget = 0              // 0=生产日期, 1=到期日期
    /**
     * Assigned by initPickerBuilder, which runs at the end of initListeners; the date click
     * handlers use it only when tapped.
     */
    private lateinit var builder: TimePickerBuilder
    private var pickerView: TimePickerView? = null

    override fun getLayoutId(): Int = R.layout.pos_batch_input_fragment

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> = BSBasePresenterImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
    }

    /**
     * Only events tagged "queryValCode" are handled, matching the callback name the scan button
     * sends to the router; empty results are ignored.
     */
    fun onEventMainThread(lsScanEvent: LSScanToH5Event) {
        if (TextUtils.equals("queryValCode", lsScanEvent.h5CallBack)) {
            lsScanEvent.scanResult?.let { if (!TextUtils.isEmpty(it)) edt_barcode.setText(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(activity!!)[PosBatchInputViewModel::class.java]
        // If the product has no batch control, a toast is shown and the stored state and current
        // page stay unchanged.
        viewModel?.editBatchDetailLiveData?.observe(this) { pair ->
            if (pair.second._batchControl == null) { ToastUtils.showShort("此商品效期控制信息为空"); return@observe }
            (activity as? PosBatchInputActivity)?.setCurrentPage(1)
            batchInfo = pair.first
            productModel = pair.second
            batchControl = pair.second._batchControl
            fillFormFromBatch()
        }
        initListeners()
    }

    private fun initListeners() {
        iv_scan.setOnClickListener {
            // The old barcode is cleared before scanning, so a scan that returns nothing leaves
            // the field empty.
            edt_barcode.setText("")
            Router.getInstance()
                .build("lsscan")
                .withString("type", "3")
                .withString("callbackName", "queryValCode")
                .navigation(mContext)
        }
        iv_subtract.setOnClickListener {
            try {
                // Text that does not parse is caught and the count is left unchanged; the n > 0
                // check stops the count at zero.
                val n = number.text.toString().trim { it <= ' ' }.toInt()
                if (n > 0) number.text = (n - 1).toString()
            } catch (e: Exception) { e.printStackTrace() }
        }
        iv_add.setOnClickListener {
            try {
                val n = number.text.toString().trim { it <= ' ' }.toInt()
                number.text = (n + 1).toString()
            } catch (e: Exception) { e.printStackTrace() }
        }
        stime.setOnClickListener {
            ScreenUtil.hideKeyboard(stime)
            pickerTarget = 0
            // Resets the picker to year, month and day only before each build, overriding the
            // builder's initial type, which also includes hours and minutes.
            builder.setType(booleanArrayOf(true, true, true, false, false, false))
            pickerView = builder.build()
            pickerView?.show()
        }
        etime.setOnClickListener {
            ScreenUtil.hideKeyboard(stime)
            pickerTarget = 1
            builder.setType(booleanArrayOf(true, true, true, false, false, false))
            pickerView = builder.build()
            pickerView?.show()
        }
        comfirm.setOnClickListener {
            if (validateInput()) {
                readFormIntoBatch()
                viewModel?.refreshProductBatchLiveData?.postValue(productModel)
            }
        }
        initPickerBuilder()
    }

    private fun validateInput(): Boolean {
        val ctrl = batchControl ?: run { showToast("效期录入控制信息不能为空"); return false }
        if (ctrl.isMustInputValidateCode && edt_barcode.text.toString().isEmpty()) { showToast("请输入效期条码"); return false }
        if (ctrl.isMustInputBatchNo && batchno.text.toString().trim { it <= ' ' }.isEmpty()) { showToast("请输入批号"); return false }
        if (ctrl.isMustInputProduceDate && stime.text.toString().isEmpty()) { showToast("请输入生产日期"); return false }
        if (ctrl.isMustInputExpireDate && etime.text.toString().isEmpty()) { showToast("请输入到期日期"); return false }
        // An empty field counts as 0, which the next check rejects.
        val r = if (number.text.toString().isEmpty()) 0 else number.text.toString().trim { it <= ' ' }.toInt()
        if (r == 0) { showToast("请输入退货数量"); return false }
        // Other batches of this product are summed, skipping the one being edited so its old
        // number is not counted twice. Example: _count 10, other batches 3, itemBatchInfoSale 2, r
        // 6 gives 11 > 10, rejected with a maximum of 5.
        val used = productModel?._batchInfoList?.sumOf { if (it != batchInfo) it.number else 0 } ?: 0
        val has = productModel?.itemBatchInfoSale?.sumOf { it.number } ?: 0
        if (used + has + r > (productModel?._count ?: 0)) { showToast("数量最多可输入${(productModel?._count ?: 0) - used - has}"); return false }
        return true
    }

    private fun initPickerBuilder() {
        // Sets year, month and day to their current values, so the picker opens on today.
        val selectedDate = Calendar.getInstance().apply { set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE)) }
        // Calendar months start at zero, so the named months keep the picker range at
        // 2000-01-01 to 2100-12-31.
        val startDate = Calendar.getInstance().apply { set(2000, Calendar.JANUARY, 1) }
        val endDate = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }
        // The selected date is written as eight digits, year then zero-padded month and day, into
        // the field chosen by pickerTarget.
        builder = TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
            when (pickerTarget) {
                0 -> stime.text = TimeUtils.date2String(date, "yyyyMMdd")
                1 -> etime.text = TimeUtils.date2String(date, "yyyyMMdd")
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pos_pickerview_custom_lunar, CustomListener { v ->
                v.findViewById<TextView>(R.id.tv_finish).setOnClickListener { pickerView!!.returnData(); pickerView!!.dismiss() }
            })
            .setType(booleanArrayOf(true, true, true, true, true, false)).isCyclic(false).setDividerColor(resources.getColor(R.color.line_color))
    }

    private fun readFormIntoBatch() {
        // A new batch is appended to the product's list so later validations count it; if that
        // list is null, it is created but not appended.
        if (batchInfo == null) {
            batchInfo = AddBatchInfo()
            productModel?._batchInfoList?.add(batchInfo!!)
        }
        batchInfo!!.batchNo = batchno.text.toString()
        batchInfo!!.valBarCode = edt_barcode.text.toString()
        batchInfo!!.startTime = stime.text.toString()
        batchInfo!!.endTime = etime.text.toString()
        // validateInput has already ensured this text parses to a nonzero number.
        batchInfo!!.number = number.text.toString().toInt()
    }

    private fun fillFormFromBatch() {
        // The empty fallback is used only for display and is not stored in batchInfo.
        val info = batchInfo ?: AddBatchInfo()
        number.text = info.number.toString()
        // Each flag either enables the field and restores the stored value, or disables and clears
        // it, so readFormIntoBatch then saves an empty string for that field.
        if (batchControl!!.isMustInputValidateCode) {
            edt_barcode.setText(info.valBarCode ?: "")
            edt_barcode.isEnabled = true
            iv_scan.visibility = View.VISIBLE
            edt_barcode.hint = "请扫描效期条码"
        } else {
            edt_barcode.setText("")
            edt_barcode.hint = "--  "
            edt_barcode.isEnabled = false
            iv_scan.visibility = View.GONE
        }
        if (batchControl!!.isMustInputBatchNo) {
            batchno.isEnabled = true
            batchno.setText(info.batchNo)
            batchno.hint = "请输入批号"
        } else {
            batchno.isEnabled = false
            batchno.hint = "--  "
            batchno.setText("")
        }
        if (batchControl!!.isMustInputProduceDate) {
            stime.isClickable = true
            stime.text = info.startTime
            stime.isEnabled = true
            stime.hint = "请输入生产日期"
        } else {
            stime.isEnabled = false
            stime.isClickable = false
            stime.hint = "--  "
            stime.text = ""
        }
        if (batchControl!!.isMustInputExpireDate) {
            etime.isEnabled = true
            etime.isClickable = true
            etime.text = info.endTime
            etime.hint = "请输入到期日期"
        } else {
            etime.text = ""
            etime.hint = "--  "
            etime.isClickable = false
            etime.isEnabled = false
        }
    }

    override fun onDestroyView() { super.onDestroyView() }

    override fun onDestroy() {
        // Matches the registration done in onCreate, so events stop arriving once the fragment is
        // destroyed.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
