package com.quarinex.component.eventbus;

/**
 * Text of a scanned code, for the page (event id) that asked for the scan.
 */
public class QRCodeEvent extends BaseEvent {
    private final String content;

    public QRCodeEvent(int eventid, String content) {
        super(eventid);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
