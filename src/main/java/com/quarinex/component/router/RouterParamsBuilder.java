/*
 * Bundles five launch values for passing between screens: an event id, a code, an invite string, a
 * login flag and an sid. Each setter returns this so calls can chain. toBundle writes every field
 * under its EventKeys name, and fromBundle reads them back into a new instance.
 */
package com.quarinex.component.router;

import android.os.Bundle;

public class RouterParamsBuilder implements RouterParams2<RouterParamsBuilder> {
    private int     eventId;
    private int     code;
    private String  inviteCode;
    private boolean hasLogin;
    private String  sid;

    public RouterParamsBuilder() {
    }

    public RouterParamsBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public RouterParamsBuilder setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    public RouterParamsBuilder setHasLogin(boolean hasLogin) {
        this.hasLogin = hasLogin;
        return this;
    }

    public RouterParamsBuilder setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public RouterParamsBuilder setSid(String sid) {
        this.sid = sid;
        return this;
    }

    public int getCode() {
        return code;
    }

    public int getEventid() {
        return eventId;
    }

    public String getInvitecode() {
        return inviteCode;
    }

    public String getSid() {
        return sid;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }

    @Override
    public RouterParamsBuilder fromBundle(Bundle bundle) {
        // A new object is returned, so calling this on any instance, even an empty one, gives the
        // same result for a given bundle.
        RouterParamsBuilder builder = new RouterParamsBuilder();
        // Absent keys fall back to Bundle defaults: 0 for the ints, false for the login flag and
        // null for the two strings.
        builder.setEventId(bundle.getInt(EventKeys.KEY_EVENT_ID));
        builder.setCode(bundle.getInt(EventKeys.KEY_CODE));
        builder.setInviteCode(bundle.getString(EventKeys.KEY_INVITE));
        builder.setHasLogin(bundle.getBoolean(EventKeys.KEY_LOGIN));
        builder.setSid(bundle.getString(EventKeys.KEY_SID));
        return builder;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Fields that were never set are still written as 0, false or null, so the bundle always
        // holds all five keys.
        bundle.putInt(EventKeys.KEY_EVENT_ID, eventId);
        bundle.putInt(EventKeys.KEY_CODE, code);
        bundle.putString(EventKeys.KEY_INVITE, inviteCode);
        bundle.putBoolean(EventKeys.KEY_LOGIN, hasLogin);
        bundle.putString(EventKeys.KEY_SID, sid);
        return bundle;
    }


    public interface EventKeys {
        public static final String KEY_EVENT_ID = "eventid";
        public static final String KEY_CODE     = "code";
        public static final String KEY_INVITE   = "invite";
        public static final String KEY_LOGIN    = "login";
        public static final String KEY_SID      = "sid";
    }
}
