/*
 * Holds a topic string and a byte payload and flattens them into a Parcel so the pair can cross a
 * Binder call; CREATOR rebuilds it on the other side.
 */
package cn.zenvavan.service.bizInvoke;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to a business app: topic and payload.
 */
public class RequestInvoke implements Parcelable {
    public String topic;
    public byte[] param;

    public RequestInvoke(String topic, byte[] param) {
        this.topic = topic;
        this.param = param;
    }

    /**
     * Reads fields in the order writeToParcel writes them, topic then param; a null param comes
     * back as null.
     */
    protected RequestInvoke(Parcel in) {
        topic = in.readString();
        param = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topic);
        dest.writeByteArray(param);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestInvoke> CREATOR = new Creator<RequestInvoke>() {
        @Override
        public RequestInvoke createFromParcel(Parcel in) {
            return new RequestInvoke(in);
        }

        @Override
        public RequestInvoke[] newArray(int size) {
            return new RequestInvoke[size];
        }
    };
}
