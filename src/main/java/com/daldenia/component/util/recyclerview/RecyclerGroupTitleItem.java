/*
 * Group header item that owns a list of children and links each child to itself by copying its
 * uuid into the child's parentId. It extends RecyclerGroupItem, so writeToParcel writes the base
 * fields first and the Parcel constructor reads them back through super(in) before its own fields.
 * The two field sequences must stay in exactly the same order, or every later field is read from
 * the wrong place.
 */
package com.daldenia.component.util.recyclerview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecyclerGroupTitleItem<T extends RecyclerGroupItem> extends RecyclerGroupItem {
    public int type;

    public boolean expanded;

    public String title;

    public String subtitle;

    public List<T> children;

    public RecyclerGroupTitleItem() {
        this(true);
    }

    /**
     * The no-arg constructor passes true, so groups start expanded unless they are built with
     * false.
     */
    public RecyclerGroupTitleItem(boolean expand) {
        children = new ArrayList<>();
        expanded = expand;
    }

    /**
     * 添加子项目
     */
    public void addChild(T child) {
        // The child is stored by reference, not copied; a child added to two groups ends up with
        // the second group's uuid as its parentId.
        child.parentId = uuid;
        children.add(child);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        // expanded is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // The list's runtime class name is written just before the list so the reader can look
        // the class up first.
        dest.writeString(this.children.getClass().getName());
        dest.writeList(this.children);
    }

    public RecyclerGroupTitleItem(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.expanded = in.readByte() != 0;
        this.title = in.readString();
        this.subtitle = in.readString();
        // class name of the children list, written before its contents
        String name = in.readString();
        try {
            Class.forName(name);
            this.children = new ArrayList<>();
            // The list is rebuilt as an ArrayList whatever class name was recorded, and each
            // element is created through the CREATOR of its own class, loaded with this class's
            // loader.
            in.readList(this.children, RecyclerGroupTitleItem.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<RecyclerGroupTitleItem> CREATOR = new Creator<RecyclerGroupTitleItem>() {
        @Override
        public RecyclerGroupTitleItem createFromParcel(Parcel source) {
            return new RecyclerGroupTitleItem(source);
        }

        @Override
        public RecyclerGroupTitleItem[] newArray(int size) {
            return new RecyclerGroupTitleItem[size];
        }
    };
}
