/*
 * Serializable wrapper holding a cancel flag and a list of LocalCalendarMsg entries. Its fields
 * are public and are also reachable through getters and setters.
 */
package com.quarinex.component.remindmsg.local;

import java.io.Serializable;
import java.util.List;

public class LocalCalendarResponse implements Serializable {
    public boolean cancel;
    public List<LocalCalendarMsg> data;
    public boolean isCancel() {
        return cancel;
    }

    public List<LocalCalendarMsg> getData() {
        return data;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setData(List<LocalCalendarMsg> data) {
        this.data = data;
    }

}
