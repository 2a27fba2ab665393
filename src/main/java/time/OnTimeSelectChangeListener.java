package time;

import java.util.Date;

/**
 * Called whenever the wheels come to rest on another date.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
