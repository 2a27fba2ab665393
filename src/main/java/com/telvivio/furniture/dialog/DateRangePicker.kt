/*
 * Builds a dialog with year, month and day wheels for choosing a start and end date, and keeps the
 * chosen pair and the built view in one shared instance. createPicker stores the first dates and
 * then connects three pieces through shared holders. A wheel-change listener writes into startDate
 * or endDate, depending on step. PickerLayoutBinder fills the custom layout and switches step. A
 * select listener checks the stored pair before passing it to the caller. Wheel changes must
 * happen before finish, because the final check reads the stored fields and not the date given to
 * onTimeSelect.
 */
package com.telvivio.furniture.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.view.TimePickerView
import com.telvivio.furniture.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import kotlin.jvm.internal.Ref
import comment.api.DateUtils
import toast.ToastUtils2
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateRangePicker {
    companion object {

        /**
         * Single shared picker: get() creates it on first use, and clearInstance() drops it so the
         * next get() starts again with default dates.
         */
        private var instance: DateRangePicker? = null
        private fun getInstance(): DateRangePicker? {
            return instance
        }

        private fun setInstance(v: DateRangePicker?) {
            instance = v
        }

        fun get(): DateRangePicker {
            var inc = getInstance()
            if (inc == null) {
                inc = DateRangePicker()
                setInstance(inc)
            }
            return inc
        }

        fun clearInstance() {
            setInstance(null)
        }

        @JvmStatic
        fun formatYearMonthDay(date: Date): String {
            val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
            return dateFormat.format(date)
        }
    }

    private var builder: TimePickerBuilder? = null

    private var startDate: Date = Date() // 默认开始时间为当前日期

    private var endDate: Date? = null // 结束时间初始为null

    /**
     * Only createPicker sets this. The click listeners reach the dialog through getPickerView(),
     * so it stays null until a build has run.
     */
    private var pickerView: TimePickerView? = null

    /**
     * Restores the defaults: the start is set to the current moment and there is no end date.
     */
    fun reset() {
        startDate = Date()
        endDate = null
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMonthDay(date: Date): String? {
        val dateFormat = SimpleDateFormat("MM.dd")
        return dateFormat.format(date)
    }

    @SuppressLint("SetTextI18n")
    fun createPicker(
        context: Context,
        startDate: Date,
        endDate: Date,
        callback: (Date, Date) -> Unit,
    ): TimePickerView? {
        // These are stored before building so that the layout binder and the listeners read these
        // fields rather than the parameters.
        this.startDate = startDate
        this.endDate = endDate
        // These are mutable holders shared by reference with the binder and the click listeners,
        // which change step and fill the text views later.
        val step = Ref.IntRef()
        step.element = 1 // 1表示开始时间文本框 2表示结束时间文本框 根据点击设置类型
        val nowDate: Calendar = Calendar.getInstance()
        nowDate.setTime(this.startDate)
        nowDate.set(
            nowDate.get(Calendar.YEAR),
            nowDate.get(Calendar.MONTH),
            nowDate.get(Calendar.DAY_OF_MONTH)
        )

        // 开始日期前后10年范围
        val minDate: Calendar = Calendar.getInstance()
        val maxDate: Calendar = Calendar.getInstance()
        // Months are zero-based, so a start year Y gives a wheel range from January 1 of Y−10 to
        // December 31 of Y+10.
        minDate.set(nowDate.get(Calendar.YEAR) - 10, 0, 1) // 前10年
        maxDate.set(nowDate.get(Calendar.YEAR) + 10, 11, 31) // 后10年

        val startTimeRef = Ref.ObjectRef<TextView?>()
        startTimeRef.element = null
        val endTimeRef = Ref.ObjectRef<TextView?>()
        endTimeRef.element = null
        val listener: OnTimeSelectListener = object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // Runs on finish. It ignores date and checks the stored pair; on a failed check it
                // shows a toast and returns early, leaving the dialog open.
                if (this@DateRangePicker.getEndDate() == null) {
                    ToastUtils2.show(context, "请选择结束时间!")
                    return
                }
                if (this@DateRangePicker.getStartDate().time > this@DateRangePicker.getEndDate()!!.time) {
                    ToastUtils2.show(context, "开始时间不允许大于结束时间!")
                    return
                }
                // The limit is inclusive: a gap of exactly 181 days in milliseconds passes, and
                // one more millisecond is rejected.
                if (this@DateRangePicker.getEndDate()!!.time - this@DateRangePicker.getStartDate().time > TimeUnit.DAYS.toMillis(
                        181.toLong()
                    )
                ) {
                    ToastUtils2.show(context, "时间范围不能超过181天!")
                    return
                }
                callback(this@DateRangePicker.getStartDate(), this@DateRangePicker.getEndDate() ?: Date())
                // The dialog closes only after the callback has received a valid range.
                this@DateRangePicker.getPickerView()?.dismiss()
            }
        }
        val selectListener: OnTimeSelectChangeListener = object : OnTimeSelectChangeListener {
            override fun onTimeSelectChanged(date: Date) {
                // Each wheel movement updates the bound chosen by step and copies it into that
                // bound's text view, which stays null until the layout is bound.
                if (step.element == 1) {
                    this@DateRangePicker.setStartDate(date)
                    if (startTimeRef.element != null) {
                        startTimeRef.element!!.setText(DateUtils.formatDate(this@DateRangePicker.getStartDate()))
                    }
                } else if (step.element == 2) {
                    this@DateRangePicker.setEndDate(date)
                    if (endTimeRef.element != null) {
                        endTimeRef.element!!.setText(DateUtils.formatDate(this@DateRangePicker.getEndDate() ?: Date()))
                    }
                }
            }
        }
        val layoutListener = PickerLayoutBinder(this, startTimeRef, endTimeRef, step, nowDate, context)
        // Only the year, month and day wheels are shown. The custom layout replaces the default
        // header, so its finish and cancel controls drive returnData and dismiss.
        builder = TimePickerBuilder(context, listener)
            .setDate(nowDate)
            .setRangDate(minDate, maxDate)
            .setLayoutRes(R.layout.data_select_dialog, layoutListener)
            .setLineSpacingMultiplier(2.5f)
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 类型
            .isCyclic(false)
            .setDividerColor(ContextCompat.getColor(context, R.color.line_color))
            .setTimeSelectChangeListener(selectListener)
        if (builder != null) {
            pickerView = builder!!.build()
        }
        return pickerView
    }

    fun getStartDate(): Date {
        return startDate
    }

    fun setStartDate(date: Date?) {
        startDate = date!!
    }

    fun getEndDate(): Date? {
        return endDate
    }

    fun setEndDate(date: Date?) {
        endDate = date
    }

    fun getPickerView(): TimePickerView? {
        return pickerView
    }
}
