/*
 * Switches the picker back to editing the start date: wheel changes go to startDate, the start
 * icon and text are highlighted, and the end ones are dimmed.
 */
package com.telvivio.furniture.dialog

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.telvivio.furniture.R
import java.util.Calendar

internal class StartTimeClickListener(
    private val binder: PickerLayoutBinder,
    private val startIcon: ImageView,
    private val endIcon: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.step.element = 1
        // Unlike the end listener, no default is needed here because startDate is a non-null Date.
        // The wheels jump to it through the shared nowDate.
        binder.nowDate.setTime(binder.picker.getStartDate())
        binder.nowDate.set(binder.nowDate.get(Calendar.YEAR), binder.nowDate.get(Calendar.MONTH), binder.nowDate.get(
            Calendar.DAY_OF_MONTH))
        startIcon.setImageResource(R.drawable.icon_time_on)
        endIcon.setImageResource(R.drawable.icon_end_off)
        if (binder.startTimeRef.element != null) {
            binder.startTimeRef.element!!.setTextColor(ContextCompat.getColor(binder.context, R.color.date_select_5470ff))
        }
        if (binder.endTimeRef.element != null) {
            binder.endTimeRef.element!!.setTextColor(ContextCompat.getColor(binder.context, R.color._121212))
        }
        // 设置默认时间
        binder.picker.getPickerView()?.setDate(binder.nowDate)
    }
}
