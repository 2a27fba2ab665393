/*
 * Shows a count between a minus and a plus icon, and tapping the count opens a number input
 * dialog. Callers configure it through chained with* calls; withMaxCount should come before
 * withCount, because withCount sets button states against the current maximum, which starts at 0
 * and would leave plus disabled. In normal mode each change is checked against 1 and the maximum,
 * written to the label and reported to the callback. In batch mode the new value is only reported,
 * and the label and buttons stay as they were.
 */
package com.quarinex.pos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.util.NotNullBigDecimal

import java.util.HashMap

import callback.CountInputCallback

class PosPlusReduceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var callback: ((Int) -> Unit)? = null
    /**
     * Upper bound for the count; 0 until withMaxCount sets it.
     */
    private var maxCount = 0
    private var batch = false

    init {
        LayoutInflater.from(context).inflate(R.layout.pos_plus_reduce_view, this, true)
        orientation = HORIZONTAL
        // Both icons start disabled and are enabled only through updateButtonStates.
        findCachedViewById<ImageView>(R.id.iv_plus).isEnabled = false
        findCachedViewById<ImageView>(R.id.iv_reduce).isEnabled = false
        findCachedViewById<ImageView>(R.id.iv_reduce).setOnClickListener {
            // The label text is the source of the current count, so it must hold an integer when a
            // button is tapped.
            val currentCount = findCachedViewById<TextView>(R.id.tv_count).text.toString().toInt()
            val nextCount = currentCount - 1
            if (batch) {
                callback?.invoke(nextCount)
            } else {
                // Example: count 2 with max 5; minus gives 1, the label shows 1, the callback gets
                // 1, and the refreshed states are plus on and minus off. A next value of 0 is
                // neither shown nor reported.
                if (nextCount > 0) {
                    findCachedViewById<TextView>(R.id.tv_count).text = nextCount.toString()
                    callback?.invoke(nextCount)
                }
                updateButtonStates(nextCount)
            }
        }

        findCachedViewById<ImageView>(R.id.iv_plus).setOnClickListener {
            val currentCount = findCachedViewById<TextView>(R.id.tv_count).text.toString().toInt()
            val nextNum = currentCount + 1
            if (batch) {
                callback?.invoke(nextNum)
            } else {
                // A value above the maximum is neither shown nor reported, though the buttons are
                // still refreshed with it, which keeps plus disabled.
                if (nextNum <= maxCount) {
                    findCachedViewById<TextView>(R.id.tv_count).text = nextNum.toString()
                    callback?.invoke(nextNum)
                }
                updateButtonStates(nextNum)
            }

        }
        findCachedViewById<TextView>(R.id.tv_count).setOnClickListener {
            showInputDialog()
        }
    }

    /**
     * Plus is enabled below the maximum and minus above 1, so through the buttons the count stays
     * within 1 to maxCount.
     */
    private fun updateButtonStates(currentCount: Int) {
        findCachedViewById<ImageView>(R.id.iv_plus).isEnabled = currentCount < maxCount
        findCachedViewById<ImageView>(R.id.iv_reduce).isEnabled = currentCount > 1
    }

    fun withCallback(callback: (Int) -> Unit): PosPlusReduceView {
        this.callback = callback
        return this
    }

    fun withBatch(isBatch: Boolean): PosPlusReduceView {
        this.batch = isBatch
        return this
    }

    fun withMaxCount(maxCount: Int): PosPlusReduceView {
        this.maxCount = maxCount

        // A zero maximum disables both icons; other values leave the icons as they are until
        // withCount or a click refreshes them.
        if (maxCount == 0){
            findCachedViewById<ImageView>(R.id.iv_plus).isEnabled = false
            findCachedViewById<ImageView>(R.id.iv_reduce).isEnabled = false
        }
        return this
    }

    fun withCount(count: Int): PosPlusReduceView {
        findCachedViewById<TextView>(R.id.tv_count).text = count.toString()
        updateButtonStates(count)
        return this
    }

    fun showInputDialog() {
        // No dialog opens when both icons are disabled, for example with a zero maximum or with
        // count 1 and maximum 1.
        if (!findCachedViewById<ImageView>(R.id.iv_reduce).isEnabled && !findCachedViewById<ImageView>(R.id.iv_plus).isEnabled) {
            return
        }
        PosInputDialog.newInstanceWithContentAndType("提示", "请输入数量", "", "number", object : CountInputCallback {
            override fun onConfirm(content: String) {
                // Input is first compared as decimals, and values at or below 0 or above maxCount
                // are rejected with a toast before the text is parsed as an int.
                if (NotNullBigDecimal(content) <= NotNullBigDecimal("0")) {
                    ToastUtils.showShort("数量不能小于等于0")
                    return
                }
                if (NotNullBigDecimal(content) > NotNullBigDecimal(maxCount)) {
                    ToastUtils.showShort("不能大于最大数量${maxCount}")
                    return
                }
                val count = content.toInt()
                if (batch) {
                    callback?.invoke(count)
                } else {
                    if (count > 0) {
                        findCachedViewById<TextView>(R.id.tv_count).text = count.toString()
                        callback?.invoke(count)
                    }
                    updateButtonStates(count)
                }


            }

            override fun onCancel() {

            }
        }).show(context, null)
    }

    private var viewCache: HashMap<Int, View>? = null

    fun <T : View> findCachedViewById(resourceId: Int): T {
        viewCache = viewCache ?: HashMap()
        var view = viewCache!![resourceId]
        if (view == null) {
            view = findViewById(resourceId)
            viewCache!![resourceId] = view
        }
        return view as T
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
