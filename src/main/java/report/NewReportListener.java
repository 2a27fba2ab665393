package report;

/**
 * Reports a tap on a home menu in the newer form: one JSON text naming the platform, the menu id
 * and the menu name. Listeners that do not track menus keep the default, which drops it.
 */
public interface NewReportListener {

    default void onNewReport(String value) {
    }
}
