/*
 * Dialog for entering or scanning a coupon id, which it checks through two caller-supplied
 * predicates before handing it to confirmCallback and dismissing. The caller chains onConfirm,
 * setCouponCount, setOverCountChecker and setCouponValidator before showing it. Scanning opens the
 * "commonscan" route with a callback name. The result arrives as an LSScanToH5Event on the event
 * bus, which is registered from onCreate to onDestroy. View lookups go through findCachedView,
 * whose cache is emptied in onDestroyView.
 */
package com.quarinex.pos.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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

class PosMarketCouponInputDialog : BaseDialogFragment() {

    private var viewCache: HashMap<Int, View>? = null
    internal var confirmCallback: ((content: String) -> Unit)? = null
    private var overCountChecker: (() -> Boolean)? = null
    private var couponValidator: ((content: String) -> Boolean)? = null
    /**
     * Only used to build the over-count message; it does not decide whether the count is exceeded.
     */
    private var couponCount = 0


    companion object {
        fun getInstance(): PosMarketCouponInputDialog {
            return PosMarketCouponInputDialog()
        }
    }

    fun onConfirm(callback: (content: String) -> Unit): PosMarketCouponInputDialog {
        this.confirmCallback = callback
        return this
    }

    fun setCouponCount(count: Int): PosMarketCouponInputDialog {
        couponCount = count
        return this
    }

    fun setOverCountChecker(listener: () -> Boolean): PosMarketCouponInputDialog {
        overCountChecker = listener
        return this
    }

    fun setCouponValidator(callback: (content: String) -> Boolean): PosMarketCouponInputDialog {
        couponValidator = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.pos_dialog_market_coupon_input, container, false)
        // For example, a 1280 px wide screen gives a minimum width of 1024 px.
        contentView.setMinimumWidth(activity!!.resources.displayMetrics.widthPixels * 4 / 5)
        return contentView
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(lsScanEvent: LSScanToH5Event) {
        // The callback name keeps scan results meant for the money dialog out of this one. An
        // empty result only clears the field, and a non-empty one is confirmed at once if it
        // passes checkCouponId.
        if (TextUtils.equals(lsScanEvent.h5CallBack, "pos_scan_coupon_id")) {
            val result = lsScanEvent.scanResult
            // Returns when the dialog has no view, since findCachedView gives null then.
            val couponIdEdit = findCachedView(R.id.edt_coupon_id) as? EditText ?: return
            couponIdEdit.setText(result)
            if (TextUtils.isEmpty(result)) {
                return
            }

            if (checkCouponId()) {
                confirmCallback?.invoke(result)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is shared with the money dialog, so its amount field and label are hidden
        // here.
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(R.id.edt_coupon_money) as EditText).visibility = View.GONE
        (findCachedView(R.id.tv_coupon_money_name) as TextView).visibility = View.GONE

        (findCachedView(R.id.tv_cancel) as TextView).setOnClickListener {
            dismissAllowingStateLoss()
        }

        (findCachedView(R.id.tv_input) as TextView).setOnClickListener {
            val couponId = (findCachedView(R.id.edt_coupon_id) as EditText).text.toString()
            // An empty id shows a toast and keeps the dialog open; validation runs only for
            // non-empty input.
            if (TextUtils.isEmpty(couponId)) {
                ToastUtils2.show(activity, "请输入商品券号")
                return@setOnClickListener
            }

            if (checkCouponId()) {
                confirmCallback?.invoke(couponId)
                dismissAllowingStateLoss()
            }
        }

        (findCachedView(R.id.edt_coupon_id) as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // While the tip is GONE, edits are not checked. checkCouponId only ever sets it
                // VISIBLE or INVISIBLE, so after the first check every edit re-validates and hides
                // the tip once the input passes.
                if ((findCachedView(R.id.tv_coupon_repeat_tip) as TextView).visibility == View.GONE) {
                    return
                }
                checkCouponId()
            }
        })

        (findCachedView(R.id.iv_coupon_scan) as ImageView).setOnClickListener {
            Router.getInstance()
                .build("commonscan")
                .withString("callbackName", "pos_scan_coupon_id")
                .navigation(activity)
        }
    }

    // Shows the tip and returns false when the id is a duplicate or the coupon count is exceeded
    internal fun checkCouponId(): Boolean {
        // The duplicate check runs first, so a duplicate id shows its own message even when the
        // count is also exceeded.
        couponValidator?.let {
            if (it.invoke((findCachedView(R.id.edt_coupon_id) as EditText).text.toString())) {
                (findCachedView(R.id.tv_coupon_repeat_tip) as TextView).text = "券号已存在，请重新输入"
                (findCachedView(R.id.tv_coupon_repeat_tip) as TextView).visibility = View.VISIBLE
                return false
            }
        }

        overCountChecker?.let {
            // With couponCount 3 the message reads 用券张数4大于可用券张数3.
            if (it.invoke()) {
                (findCachedView(R.id.tv_coupon_repeat_tip) as TextView).text = "用券张数${couponCount + 1}大于可用券张数${couponCount}"
                (findCachedView(R.id.tv_coupon_repeat_tip) as TextView).visibility = View.VISIBLE
                return false
            }
        }

        (findCachedView(R.id.tv_coupon_repeat_tip) as TextView).visibility = View.INVISIBLE
        // Success hides the tip as INVISIBLE, which keeps its space in the layout and keeps the
        // text watcher re-validating.
        return true

    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null before the view exists or after it is destroyed. Otherwise the first
     * findViewById result for an id is stored and reused.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView: View? = viewCache!![viewId]
        if (cachedView == null) {
            val view = view ?: return null
            cachedView = view.findViewById(viewId)
            viewCache!![viewId] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so the cache is emptied and a
        // recreated view gets fresh lookups.
        clearViewCache()
    }
}
