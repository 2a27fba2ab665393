/*
 * Plain bean pairing a print id with a content string; PrintRequest carries a list of these. Both
 * fields stay null until set.
 */
package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

public class EvlaTraContent implements KidProguardBean {

    private String printId;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }
}
