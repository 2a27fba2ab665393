package time;

/**
 * Called when the selected position of an options wheel changes.
 */
public interface OnOptionsChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
