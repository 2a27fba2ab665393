/*
 * Carries a PIN dialog's layout settings across binder calls as a Parcelable, writing its six
 * public fields in a fixed order that the Parcel constructor reads back in that same order.
 */
package cn.zenvavan.service.ped;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A PIN dialog drawn from the calling app's own layout: its package, the ids of all key buttons,
 * the OK and cancel buttons and their titles.
 */
public class PwdDlgConfig implements Parcelable {
    public String pkgName;
    public int[] allBtnIds;
    public int btnOkId;
    public int btnCancelId;
    public String titleOk;
    public String titleCancel;

    public PwdDlgConfig() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field has to be added
     * at the same position on both sides.
     */
    protected PwdDlgConfig(Parcel in) {
        pkgName = in.readString();
        allBtnIds = in.createIntArray();
        btnOkId = in.readInt();
        btnCancelId = in.readInt();
        titleOk = in.readString();
        titleCancel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        // A null allBtnIds is written so that createIntArray gives null back.
        dest.writeIntArray(allBtnIds);
        dest.writeInt(btnOkId);
        dest.writeInt(btnCancelId);
        dest.writeString(titleOk);
        dest.writeString(titleCancel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PwdDlgConfig> CREATOR = new Creator<PwdDlgConfig>() {
        @Override
        public PwdDlgConfig createFromParcel(Parcel in) {
            return new PwdDlgConfig(in);
        }

        @Override
        public PwdDlgConfig[] newArray(int size) {
            return new PwdDlgConfig[size];
        }
    };
}
