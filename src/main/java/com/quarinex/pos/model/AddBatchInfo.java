/*
 * Holds one product batch entry: a batch number, start and end time strings, a count, a barcode
 * string and a validity state. It can be filled from one comma-separated line by splitBatch2Model,
 * or passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR relies on that constructor to rebuild
 * instances.
 */
package com.quarinex.pos.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import base.BaseModel;

public class AddBatchInfo implements BaseModel, Parcelable {

    /**
     * startTime and endTime start as empty strings and validityState as "0", so a fresh instance,
     * or one whose parse was skipped, returns these instead of null; batchNo and valBarCode stay
     * null until set.
     */
    private String startTime = "";
    private String endTime = "";
    private int number = 0;
    private String batchNo;
    private String valBarCode;
    private String validityState = "0";

    public String getBatchNo() {
        return batchNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getNumber() {
        return number;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getValBarCode() {
        return valBarCode;
    }

    public String getValidityState() {
        return validityState;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setValBarCode(String valBarCode) {
        this.valBarCode = valBarCode;
    }

    public void setValidityState(String validityState) {
        this.validityState = validityState;
    }

    // Expects "batchNo,startTime,endTime,valBarCode,validityState"; other formats are ignored
    public void splitBatch2Model(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // With no limit, String.split drops trailing empty parts: "B1,a,b,c," gives 4 parts and is
        // skipped, while "B1,,b,c,1" gives 5 parts and sets startTime to "".
        String[] ss = content.split(",");
        // number is not part of the line format, so a parse leaves it at its previous value.
        if (ss.length == 5) {
            setBatchNo(ss[0]);
            setStartTime(ss[1]);
            setEndTime(ss[2]);
            setValBarCode(ss[3]);
            setValidityState(ss[4]);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as batchNo, startTime, endTime, number, valBarCode, validityState;
        // the Parcel constructor reads them back in exactly this order, so adding or moving a
        // field here without the same change there shifts values into the wrong fields.
        dest.writeString(this.batchNo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.number);
        dest.writeString(this.valBarCode);
        dest.writeString(this.validityState);
    }

    public AddBatchInfo() {

    }

    public AddBatchInfo(Parcel in) {
        this.batchNo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.number = in.readInt();
        this.valBarCode = in.readString();
        this.validityState = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array whose slots start null.
     */
    public static final Parcelable.Creator<AddBatchInfo> CREATOR = new Parcelable.Creator<AddBatchInfo>() {
        @Override
        public AddBatchInfo createFromParcel(Parcel source) {
            return new AddBatchInfo(source);
        }

        @Override
        public AddBatchInfo[] newArray(int size) {
            return new AddBatchInfo[size];
        }
    };
}
