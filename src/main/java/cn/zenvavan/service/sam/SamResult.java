/*
 * Moves a SAM card's status code and response bytes between processes as a Parcelable; the Parcel
 * constructor must read fields in the same order that writeToParcel writes them, status first,
 * then data.
 */
package cn.zenvavan.service.sam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the SAM card to an APDU: status and response data.
 */
public class SamResult implements Parcelable {
    public int status;
    public byte[] data;

    public SamResult(int status, byte[] data) {
        this.status = status;
        this.data = data;
    }

    protected SamResult(Parcel in) {
        status = in.readInt();
        // createByteArray yields null when null data was written, so data may be null after
        // unparceling.
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SamResult> CREATOR = new Creator<SamResult>() {
        @Override
        public SamResult createFromParcel(Parcel in) {
            return new SamResult(in);
        }

        @Override
        public SamResult[] newArray(int size) {
            return new SamResult[size];
        }
    };
}
