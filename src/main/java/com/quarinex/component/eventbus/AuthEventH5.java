/*
 * Carries identity-check data for an H5 page over the event bus. It holds an auth flag, a name, an
 * idcard string and two strings named front and back, along with the event id passed to BaseEvent.
 * Three constructors fill different subsets of the fields, and setters can change any of them
 * afterwards.
 */
package com.quarinex.component.eventbus;

/**
 * 跳转h5界面 特有事件
 */
public class AuthEventH5 extends BaseEvent {

    private boolean auth;
    private String name;
    private String idcard;
    private String front, back;

    public String getBack() {
        return back;
    }

    public String getFront() {
        return front;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getName() {
        return name;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes idcard before name, the reverse of the two-string constructor below; swapped arguments
     * still compile, so check the order at call sites.
     */
    public AuthEventH5(int eventid,boolean auth, String idcard, String name, String front, String back) {
        super(eventid);
        this.auth = auth;
        this.name = name;
        this.idcard = idcard;
        this.front = front;
        this.back = back;
    }
    /**
     * Leaves auth false and leaves front and back null.
     */
    public AuthEventH5(int eventid,String name, String idcard) {
        super(eventid);
        this.name = name;
        this.idcard = idcard;
    }

    /**
     * Sets only the flag; name, idcard, front and back stay null.
     */
    public AuthEventH5(int eventid, boolean auth) {
        super(eventid);
        this.auth = auth;
    }
}
