/*
 * Dialog for a coupon amount and id that reuses the coupon input layout with its amount field
 * shown. Both fields are prefilled from the two values given to createInstance. Scanning works
 * through the "commonscan" route and the event bus, registered from onCreate to onDestroy, with
 * callback name "pos_scan_coupon_money", and a scan only fills the id field. Confirming requires a
 * non-empty amount and passes the raw amount and id text to overMaxCouponMoneyListener before
 * dismissing.
 */
package com.quarinex.pos.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quarinex.common.dialog.BaseDialogFragment
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.pos.R
import com.quarinex.router.Router
import java.util.HashMap
import toast.ToastUtils2

class PosMarketCouponMoneyInputDialog : BaseDialogFragment() {

    private var viewCache: HashMap<Int, View>? = null

    companion object {
        /**
         * The values go into the fragment arguments, which onViewCreated reads back into the two
         * fields; a missing value becomes empty text.
         */
        fun createInstance(money: String, couponId: String): PosMarketCouponMoneyInputDialog {
            val args = Bundle()
            args.putString("coupon_money", money)
            args.putString("coupon_id", couponId)
            val fragment = PosMarketCouponMoneyInputDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.pos_dialog_market_coupon_input, container, false)
        contentView.setMinimumWidth(activity!!.resources.displayMetrics.widthPixels * 4 / 5)
        return contentView
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(lsScanEvent: LSScanToH5Event) {
        // Only scans started from this dialog match. The result replaces the id field, and nothing
        // is confirmed automatically.
        if (TextUtils.equals(lsScanEvent.h5CallBack, "pos_scan_coupon_money")) {
            val scanResult = lsScanEvent.scanResult
            (findCachedView(R.id.edt_coupon_id) as? EditText)?.setText(scanResult)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(R.id.edt_coupon_money) as EditText).visibility = View.VISIBLE
        (findCachedView(R.id.tv_coupon_money_name) as TextView).visibility = View.VISIBLE
        (findCachedView(R.id.edt_coupon_money) as EditText).setText(arguments?.getString("coupon_money") ?: "")
        (findCachedView(R.id.edt_coupon_id) as EditText).setText(arguments?.getString("coupon_id") ?: "")

        (findCachedView(R.id.tv_cancel) as TextView).setOnClickListener {
            dismissAllowingStateLoss()
        }

        (findCachedView(R.id.iv_coupon_scan) as ImageView).setOnClickListener {
            Router.getInstance()
                .build("commonscan")
                .withString("callbackName", "pos_scan_coupon_money")
                .navigation(activity)
        }

        (findCachedView(R.id.tv_input) as TextView).setOnClickListener {
            val couponMoney = (findCachedView(R.id.edt_coupon_money) as EditText).text.toString()
            if (TextUtils.isEmpty(couponMoney)) {
                ToastUtils2.show(activity, "请输入券金额")
                return@setOnClickListener
            }

            // Both values are passed as typed text, so an empty id or a non-numeric amount reaches
            // the listener unchanged. With no listener set, the dialog just dismisses.
            overMaxCouponMoneyListener?.invoke(couponMoney, (findCachedView(R.id.edt_coupon_id) as EditText).text.toString())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set directly or through listenOverMaxCouponMoney, which returns the dialog for chaining; it
     * is not stored in the arguments.
     */
    var overMaxCouponMoneyListener: ((moneyInput: String, couponId: String) -> Unit)? = null

    fun listenOverMaxCouponMoney(listener: ((moneyInput: String, couponId: String) -> Unit)): PosMarketCouponMoneyInputDialog {
        overMaxCouponMoneyListener = listener
        return this
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null when there is no view; otherwise each id is looked up once and reused until
     * onDestroyView clears the cache.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView: View? = viewCache!![viewId]
        if (cachedView == null) {
            val view =view ?: return null
            cachedView = view.findViewById(viewId)
            viewCache!![viewId] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
