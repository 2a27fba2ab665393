package listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the date the time picker confirms, and the view that confirmed it.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
