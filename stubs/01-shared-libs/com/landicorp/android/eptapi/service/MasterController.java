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
    public void sendRequest(String packageName, int command, Parcel request, Parcel response) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    /** Binds the terminal service: plain, by service id, by service id and ids, or by ids. */
    public void bindService(Context context) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    public void bindServiceWithId(Context context, String serviceId) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    public void bindServiceWithIdAndIds(Context context, String serviceId, String[] ids) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    public void bindServiceWithIds(Context context, String[] ids) throws RequestException {
        throw new RequestException("terminal service not available");
    }

    /** Unbinds the terminal service; nothing is bound here. */
    public void unbindService() {
    }

    /** Removes a bound service; nothing is bound here. */
    public void removeService(String serviceId) {
    }

    /** Applies firmware updates for a package; no terminal service is present here. */
    public void applyUpdates(String packageName, List<?> updates) throws RequestException {
        throw new RequestException("terminal service not available");
    }
}
