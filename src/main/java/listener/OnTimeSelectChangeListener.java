package listener;

import java.util.Date;

/**
 * Called whenever the time picker's wheels come to rest on another date.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
