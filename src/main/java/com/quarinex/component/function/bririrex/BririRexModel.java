/*
 * Parcelable model of an operation description plus a menu code and a menu name. writeToParcel
 * writes the three strings in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must change together.
 */
package com.quarinex.component.function.bririrex;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class BririRexModel implements BaseModel,Parcelable {
    private  String optDesc ;// 操作描述
    private  String menuCode ;
    private  String menuName ;

    public BririRexModel(String optDesc, String menuCode, String menuName) {
        this.optDesc = optDesc;
        this.menuCode = menuCode;
        this.menuName = menuName;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getOptDesc() {
        return optDesc;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setOptDesc(String optDesc) {
        this.optDesc = optDesc;
    }


    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is optDesc, menuCode, menuName; the Parcel constructor reads in exactly this
        // order.
        dest.writeString(this.optDesc);
        dest.writeString(this.menuCode);
        dest.writeString(this.menuName);
    }

    public BririRexModel(Parcel in) {
        this.optDesc = in.readString();
        this.menuCode = in.readString();
        this.menuName = in.readString();
    }

    /**
     * Android's unparceling finds this static field by name to rebuild single instances and
     * arrays.
     */
    public static final Creator<BririRexModel> CREATOR = new Creator<BririRexModel>() {
        @Override
        public BririRexModel createFromParcel(Parcel source) {
            return new BririRexModel(source);
        }

        @Override
        public BririRexModel[] newArray(int size) {
            return new BririRexModel[size];
        }
    };
}
