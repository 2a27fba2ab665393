package time;

/**
 * Called when the year, month or day wheel changes.
 */
public interface OnDateChangeListener {
    void onDateChanged(int year, int month, int day);
}
