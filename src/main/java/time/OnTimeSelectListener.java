package time;

import android.view.View;

import java.util.Date;

/**
 * Called when the picker's confirm button takes the selected date.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
