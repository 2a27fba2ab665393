/*
 * Mutable bean pairing a receive time with a JSON text, both kept as strings and null after the
 * no-argument constructor.
 */
package report;

/**
 * One queued track record: the time it was received and its JSON text.
 */
public class ReportRecord {
    private String receiceReportTime;
    private String reportData;

    public ReportRecord() {
    }

    /**
     * Stores both values as given, with no parsing, format check or null check.
     */
    public ReportRecord(String receiceReportTime, String reportData) {
        this.receiceReportTime = receiceReportTime;
        this.reportData = reportData;
    }

    public String getReceiceReportTime() {
        return receiceReportTime;
    }

    public void setReceiceReportTime(String receiceReportTime) {
        this.receiceReportTime = receiceReportTime;
    }

    public String getReportData() {
        return reportData;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }
}
