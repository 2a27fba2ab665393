/*
 * Base for requests sent through MasterController. invoke writes a timeout and the subclass's
 * request body into a Parcel, sends it with a command code and client package name, then lets the
 * subclass parse the reply. Static and instance helpers move BinaryObject values and strings as
 * count-prefixed byte arrays, so a reader must consume items in the same order and count the
 * writer produced.
 */
package app.pos;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.MasterController;

import util.BinaryObject;
import util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class PosRequest {
    private int command;
    private String clientPackageName;

    /**
     * The client package name comes from the MasterController singleton at construction time.
     */
    public PosRequest(int command) {
        this.command = command;
        this.clientPackageName = MasterController.getInstance().getClientPackageName();
    }

    public PosRequest(String clientPackageName, int command) {
        this.clientPackageName = clientPackageName;
        this.command = command;
    }

    public abstract void readResponse(Parcel response);

    public abstract void writeRequest(Parcel request);

    public void onRequestError(RequestException e) {
    }

    public static <T extends BinaryObject> List<T> readList(Parcel parcel, Class<T> clazz) {
        ArrayList l = new ArrayList();
        readInstances(parcel, clazz, l);
        return l;
    }

    public static void readInstances(Parcel parcel, Class<? extends BinaryObject> clazz, List l) {
        // Reads the count prefix, then one byte array per item; a count of zero or below adds
        // nothing.
        for(int count = parcel.readInt(); count-- > 0; ) {
            Object item = null;

            try {
                // Each item class needs an accessible no-argument constructor.
                item = clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            readBinary(parcel, (BinaryObject)item);
            l.add(item);
        }

    }

    public static void readBinary(Parcel parcel, BinaryObject item) {
        item.fromBinary(parcel.createByteArray());
    }

    public void writeItem(Parcel parcel, BinaryObject item) {
        parcel.writeByteArray(item.toBinary());
    }

    public void writeList(Parcel parcel, List list) {
        parcel.writeInt(list.size());

        for(int i = 0; i < list.size(); ++i) {
            BinaryObject item = (BinaryObject)list.get(i);
            this.writeItem(parcel, item);
        }

    }

    public void writeStrings(Parcel parcel, List<String> info) {
        parcel.writeInt(info.size());

        for(int i = 0; i < info.size(); ++i) {
            parcel.writeByteArray(StatusBarUtil.toBytes(info.get(i)));
        }

    }

    /**
     * Sends the request; returns the error number from the response, 0 if the response is empty,
     * or -1 if the request failed.
     */
    public final int invoke(int timeout) {
        // Both parcels are recycled in the finally block on every exit path.
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();

        int result;
        try {
            // The timeout goes first, ahead of the subclass payload.
            request.writeInt(timeout);
            this.writeRequest(request);
            MasterController.getInstance().sendRequest(this.clientPackageName, this.command, request, response);
            // A non-empty response starts with an error number, returned after readResponse parses
            // the rest; for an empty response readResponse still runs and the result is 0.
            if(response.dataAvail() != 0) {
                int errNo = response.readInt();
                this.readResponse(response);
                result = errNo;
                return result;
            }

            this.readResponse(response);
        } catch (RequestException e) {
            e.printStackTrace();
            this.onRequestError(e);
            result = -1;
            return result;
        } finally {
            request.recycle();
            response.recycle();
        }

        result = 0;
        return result;
    }
}
