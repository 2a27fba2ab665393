/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.service;

import android.content.Context;
import android.os.Parcel;

import java.util.List;

import com.landicorp.android.eptapi.exception.RequestException;

/** Entry to the terminal service; without a Landi terminal every request fails. */
public class MasterController {
    private static final MasterController INSTANCE = new MasterController();

    private String clientPackageName = "";

    public static MasterController getInstance() {
        return INSTANCE;
    }

    public String getClientPackageName() {
        return clientPackageName;
    }

    /** Sends a command request; no terminal service is present here. */
    public void u(String packageName, int command, Parcel request, Parcel response) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    /** Binds the terminal service (g/h/i/j: plain, by service id, by service id and ids, by ids). */
    public void g(Context context) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    public void h(Context context, String serviceId) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    public void i(Context context, String serviceId, String[] ids) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    public void j(Context context, String[] ids) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    /** Unbinds the terminal service; nothing is bound here. */
    public void k() {
    }

    /** Removes a bound service; nothing is bound here. */
    public void l(String serviceId) {
    }

    /** Applies firmware updates for a package; no terminal service is present here. */
    public void H(String packageName, List<?> updates) throws RequestException {
        throw new RequestException("terminal service not available");
    }
}
