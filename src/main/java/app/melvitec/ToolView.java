/*
 * View contract taking an int index and a report click listener.
 */
package app.melvitec;

import report.ReportListener;

public interface ToolView {

    void setIndex(int index);

    void setLSB2BToolsFragmentReportClick(ReportListener listener);
}
