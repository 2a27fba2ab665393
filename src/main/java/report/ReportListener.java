package report;

/**
 * Receives the tracking value of a tools view when one of its items is shown or clicked.
 */
public interface ReportListener {

    void onReport(String value);

    default void onReportClick(String value) {
    }
}
