package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

/**
 * A cloud printer brand of the print service: its producer id and name.
 */
public class EvlaTraBrandModel implements KidProguardBean {
    private long pid;
    private String pname;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
