package com.daldenia.printer.model;

/**
 * Print priority of a ticket: a reprint asked for by hand (MAX) goes before the queued orders
 * (NORM). The values follow Thread's priorities.
 */
public enum TicketPrintPriority {
    NORM_PRIORITY(5),
    MAX_PRIORITY(10);

    private final int value;

    TicketPrintPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
