/*
 * Packs a status code, a message and a byte payload into a Parcel for a Binder call, and rebuilds
 * them on the receiving side through CREATOR.
 */
package cn.zenvavan.service.bizInvoke;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer to a RequestInvoke: code (0 = handled, negative = failed), message and data.
 */
public class RequestResult implements Parcelable {
    public int code;
    public String message;
    public byte[] data;

    public RequestResult(int code, String message, byte[] data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Must read in the order writeToParcel writes: the int code, then message, then data. Swapping
     * two of them would misread every later field.
     */
    protected RequestResult(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestResult> CREATOR = new Creator<RequestResult>() {
        @Override
        public RequestResult createFromParcel(Parcel in) {
            return new RequestResult(in);
        }

        @Override
        public RequestResult[] newArray(int size) {
            return new RequestResult[size];
        }
    };
}
