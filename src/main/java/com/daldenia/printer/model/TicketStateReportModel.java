package com.daldenia.printer.model;

import com.quarinex.component.base.KidProguardBean;

/**
 * Content of the answer to a printed-state report; the report only checks that it succeeded.
 */
public class TicketStateReportModel implements KidProguardBean {
}
