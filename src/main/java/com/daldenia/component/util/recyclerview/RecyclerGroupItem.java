/*
 * Base item for a grouped RecyclerView list: each new item gets a random UUID as its identity, and
 * parentId points to the group it belongs to. Both strings are parceled in a fixed order, uuid
 * then parentId, and read back in that same order.
 */
package com.daldenia.component.util.recyclerview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class RecyclerGroupItem implements Parcelable {
    public String uuid;

    public String parentId;

    public RecyclerGroupItem() {
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.parentId);
    }

    /**
     * Does not chain to the no-arg constructor, so no fresh UUID is drawn; the parceled uuid is
     * restored, and parentId links made before parceling still match.
     */
    public RecyclerGroupItem(Parcel in) {
        this.uuid = in.readString();
        this.parentId = in.readString();
    }

    public static final Creator<RecyclerGroupItem> CREATOR = new Creator<RecyclerGroupItem>() {
        @Override
        public RecyclerGroupItem createFromParcel(Parcel source) {
            return new RecyclerGroupItem(source);
        }

        @Override
        public RecyclerGroupItem[] newArray(int size) {
            return new RecyclerGroupItem[size];
        }
    };
}
