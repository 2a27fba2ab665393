/*
 * Switches the picker to editing the end date: wheel changes go to endDate, the end icon and text
 * are highlighted, and the wheels jump to the current end date.
 */
package com.telvivio.furniture.dialog

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.telvivio.furniture.R
import java.util.Calendar
import java.util.Date
import comment.api.DateUtils

internal class EndTimeClickListener(
    private val binder: PickerLayoutBinder,
    private val startIcon: ImageView,
    private val endIcon: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.step.element = 2
        // When there is no end yet, it defaults to now and is shown, so the wheels have a date to
        // jump to and a later finish is not stopped for lack of an end.
        if (binder.picker.getEndDate() == null) {
            binder.picker.setEndDate(Date())
            if (binder.endTimeRef.element != null) {
                binder.endTimeRef.element!!.setText(DateUtils.formatDate(binder.picker.getEndDate() ?: Date()))
            }
        }
        // nowDate is the Calendar shared with the binder and the start listener; it is overwritten
        // here and then passed to setDate.
        binder.nowDate.setTime(binder.picker.getEndDate() ?: Date())
        binder.nowDate.set(binder.nowDate.get(Calendar.YEAR), binder.nowDate.get(Calendar.MONTH), binder.nowDate.get(
            Calendar.DAY_OF_MONTH))
        startIcon.setImageResource(R.drawable.icon_start_off)
        endIcon.setImageResource(R.drawable.icon_end_on)
        if (binder.startTimeRef.element != null) {
            binder.startTimeRef.element!!.setTextColor(ContextCompat.getColor(binder.context, R.color._121212))
        }
        if (binder.endTimeRef.element != null) {
            binder.endTimeRef.element!!.setTextColor(ContextCompat.getColor(binder.context, R.color.date_select_5470ff))
        }
        // 设置默认时间
        binder.picker.getPickerView()?.setDate(binder.nowDate)
    }
}
