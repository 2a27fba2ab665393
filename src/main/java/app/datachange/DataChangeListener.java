/*
 * Callback contract for anything that must react when a data set changes.
 */
package app.datachange;

public interface DataChangeListener {
    void notifyDataSetChanged();
}
