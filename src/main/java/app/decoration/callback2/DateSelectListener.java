/*
 * Single-method callback receiving the selected moment as a java.util.Date.
 */
package app.decoration.callback2;

public interface DateSelectListener {

    void onDateSelected(java.util.Date time);
}
