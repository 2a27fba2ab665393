/*
 * Carries one scan rule, a code type with a minimum and maximum length, between processes by
 * writing its three ints to a Parcel and rebuilding it through CREATOR.
 */
package cn.zenvavan.service.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rule for scanning with rules: which code type to accept and its allowed length.
 */
public class ScanRuleBean implements Parcelable {
    public int codeType;
    public int minLength;
    public int maxLength;

    public ScanRuleBean(int codeType, int minLength, int maxLength) {
        this.codeType = codeType;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing only one of the two
     * orders would silently swap values.
     */
    protected ScanRuleBean(Parcel in) {
        codeType = in.readInt();
        minLength = in.readInt();
        maxLength = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(codeType);
        dest.writeInt(minLength);
        dest.writeInt(maxLength);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ScanRuleBean> CREATOR = new Creator<ScanRuleBean>() {
        @Override
        public ScanRuleBean createFromParcel(Parcel in) {
            return new ScanRuleBean(in);
        }

        @Override
        public ScanRuleBean[] newArray(int size) {
            return new ScanRuleBean[size];
        }
    };
}
