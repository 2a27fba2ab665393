package com.quarinex.component.function.statistic;

import java.io.Serializable;

/**
 * Track point handed from page to page in an intent extra.
 */
public class ReportPoint implements Serializable {
}
