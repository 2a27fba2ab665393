/*
 * Summary of one message entry that can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types, because a Parcel holds only values and no field names.
 */
package com.quarinex.im.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class LSMessage implements Parcelable, BaseModel {

    public String iconName;
    public String iconUrl;
    public String id;
    public String jumpUrl;
    public String lastMessage;
    public long msgTime;
    public int msgType;
    public int unread;

    /**
     * Required by the Parcelable contract; the framework uses it to rebuild single instances and
     * arrays when reading a Parcel.
     */
    public static final Creator<LSMessage> CREATOR = new Creator<LSMessage>() {
        @Override
        public LSMessage createFromParcel(Parcel in) {
            return new LSMessage(in);
        }

        @Override
        public LSMessage[] newArray(int size) {
            return new LSMessage[size];
        }
    };

    public LSMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings, then msgTime as a long, then msgType and unread as ints; a new field
     * must be added at the matching position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iconName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.id);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.lastMessage);
        dest.writeLong(this.msgTime);
        dest.writeInt(this.msgType);
        dest.writeInt(this.unread);
    }

    public LSMessage(Parcel in) {
        this.iconName = in.readString();
        this.iconUrl = in.readString();
        this.id = in.readString();
        this.jumpUrl = in.readString();
        this.lastMessage = in.readString();
        this.msgTime = in.readLong();
        this.msgType = in.readInt();
        this.unread = in.readInt();
    }
}
