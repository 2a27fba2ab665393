// Stand-in for SmartRefreshLayout v1 (not served): the classic footer's texts; the stand-in
// layout draws no footer of its own.
package com.scwang.smartrefresh.layout.footer;

public class ClassicsFooter {
    /** Text shown once all data is loaded. */
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";
}
