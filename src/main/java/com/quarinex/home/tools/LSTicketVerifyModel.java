/*
 * Pairs a ticket object with a url string; TicketBean declares no fields, and as a non-static
 * inner class each instance is tied to an enclosing LSTicketVerifyModel.
 */
package com.quarinex.home.tools;

import com.quarinex.component.base.KidProguardBean;

import model.BaseModel;

import java.io.Serializable;

public class LSTicketVerifyModel implements KidProguardBean {
    private TicketBean ticket;
    private String url;

    public TicketBean getTicket() {
        return ticket;
    }

    public String getUrl() {
        return url;
    }

    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public class TicketBean implements BaseModel, Serializable{

    }

}
