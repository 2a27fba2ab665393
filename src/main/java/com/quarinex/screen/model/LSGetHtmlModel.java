package com.quarinex.screen.model;

/**
 * The HTML page returned by the screen HTML endpoint.
 */
public class LSGetHtmlModel {
    private String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
