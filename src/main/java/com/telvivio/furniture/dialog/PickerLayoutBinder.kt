/*
 * Binds the custom picker layout once the library inflates it. It puts both date text views into
 * the shared holders, shows the stored dates, returns to start-date mode and attaches the four
 * click listeners. Each listener gets this binder to reach the picker, step, nowDate and context,
 * so they all act on the same state.
 */
package com.telvivio.furniture.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telvivio.furniture.R
import kotlin.jvm.internal.Ref
import comment.api.DateUtils
import com.bigkoo.pickerview.listener.CustomListener
import java.util.Calendar
import java.util.Date

internal class PickerLayoutBinder(
    val picker: DateRangePicker,
    val startTimeRef: Ref.ObjectRef<TextView?>,
    val endTimeRef: Ref.ObjectRef<TextView?>,
    val step: Ref.IntRef,
    val nowDate: Calendar,
    val context: Context,
) : CustomListener {
    override fun customLayout(v: View) {
        val startTimeCheck: LinearLayout = v.findViewById(R.id.start_time_check)
        val endTimeCheck: LinearLayout = v.findViewById(R.id.end_time_check)
        val startImg: ImageView = v.findViewById(R.id.iv_start_img)
        val endImg: ImageView = v.findViewById(R.id.iv_end_img)
        // Filling these holders lets the wheel-change listener in DateRangePicker update the texts
        // from this point on.
        startTimeRef.element = v.findViewById<TextView>(R.id.tv_time_start) as TextView
        endTimeRef.element = v.findViewById<TextView>(R.id.tv_time_end) as TextView
        val finish: TextView = v.findViewById(R.id.tv_finish)
        val cancel: TextView = v.findViewById(R.id.tv_cancel)
        // When there is no end, reset() also replaces the start with the current time, so the
        // start text shows now rather than the start that was passed in.
        if (picker.getEndDate() != null) {
            if (endTimeRef.element != null) {
                endTimeRef.element!!.setText(DateUtils.formatDate(picker.getEndDate() ?: Date()))
            }
        } else {
            picker.reset()
        }
        if (startTimeRef.element != null) {
            startTimeRef.element!!.setText(DateUtils.formatDate(picker.getStartDate()))
        }
        // Editing always begins on the start date, matching the first step value in createPicker.
        step.element = 1
        nowDate.setTime(picker.getStartDate())
        nowDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DAY_OF_MONTH))
        // 设置默认时间
        picker.getPickerView()?.setDate(nowDate)
        startTimeCheck.setOnClickListener(StartTimeClickListener(this, startImg, endImg))

        endTimeCheck.setOnClickListener(
            EndTimeClickListener(this, startImg, endImg),
        )

        finish.setOnClickListener(FinishClickListener(this))

        cancel.setOnClickListener(CancelClickListener(this))
    }

}
