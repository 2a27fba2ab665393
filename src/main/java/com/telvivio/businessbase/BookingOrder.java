/*
 * Holds one reservation record as public mutable fields: who booked and who runs the shop, the
 * store, employee and service involved, the booked date and period, a remark, times for booking,
 * cancellation and write-off, and a state code. It implements Parcelable so a record can be passed
 * between Android components. writeToParcel and the Parcel constructor must keep exactly the same
 * field order, because a Parcel stores only values and no field names. CREATOR is the entry point
 * the platform uses to rebuild instances, and toString prints every field for logging.
 */
package com.telvivio.businessbase;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

/**
 * 预约实体对象
 */


public class BookingOrder implements Parcelable, BaseModel {

    /**
     * Written first and read first, as an int; a new instance holds 0 until a caller sets it.
     */
    public int id;
    public String reservationNumber;
    public String shopKeeperTel;
    public String shopKeeperName;
    public String reservationTel;
    public String reservationName;
    public String reservationUid;
    public String storeCode;
    public String storeName;
    public String employeeCode;
    public String employeeName;
    public String serviceId;
    public String serviceCode;
    public String serviceName;
    public String reservationDate;
    public String reservationPeriod;
    public String reservationRemark;
    /**
     * The three times are plain longs that the code never converts or checks; an unset time stays
     * 0.
     */
    public long reservationTime;
    public long cancelTime;
    public String cancelRemark;
    public long writeoffTime;
    /**
     * State is kept as a raw int, with no mapping to named states in this class.
     */
    public int reservationState;
    /**
     * Serialized through the API-level branch in writeToParcel and read back through the matching
     * branch in the Parcel constructor.
     */
    public boolean useItemDisplayEnabled;
    public String reservationExtraInfo;//预留扩展信息
    public String createPin;

    public String createPinName;

    public String petName;//宠物姓名

    /**
     * Fields are listed in a different order than in the parcel, which is harmless because this
     * text is never parsed back.
     */
    @Override
    public String toString() {
        return "BookingOrder{" +
                "id=" + id +
                ", reservationNumber='" + reservationNumber + '\'' +
                ", shopKeeperTel='" + shopKeeperTel + '\'' +
                ", shopKeeperName='" + shopKeeperName + '\'' +
                ", reservationTel='" + reservationTel + '\'' +
                ", reservationName='" + reservationName + '\'' +
                ", reservationUid='" + reservationUid + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", employeeCode='" + employeeCode + '\'' +
                ", employeeName='" + employeeName + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", reservationDate='" + reservationDate + '\'' +
                ", reservationPeriod='" + reservationPeriod + '\'' +
                ", reservationRemark='" + reservationRemark + '\'' +
                ", reservationTime=" + reservationTime +
                ", cancelTime=" + cancelTime +
                ", cancelRemark='" + cancelRemark + '\'' +
                ", writeoffTime=" + writeoffTime +
                ", reservationState=" + reservationState +
                ", useItemDisplayEnabled=" + useItemDisplayEnabled +
                ", createPin='" + createPin + '\'' +
                ", createPinName='" + createPinName + '\'' +
                ", reservationExtraInfo='" + reservationExtraInfo + '\'' +
                ", petName='" + petName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a primitive or a String, so no file descriptors are
        // carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in declaration order and must be read back in that same order. A new
        // field has to be appended at the same position in both methods; otherwise every later
        // value shifts, and for example a long slot would be read from string data.
        dest.writeInt(this.id);
        dest.writeString(this.reservationNumber);
        dest.writeString(this.shopKeeperTel);
        dest.writeString(this.shopKeeperName);
        dest.writeString(this.reservationTel);
        dest.writeString(this.reservationName);
        dest.writeString(this.reservationUid);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.employeeCode);
        dest.writeString(this.employeeName);
        dest.writeString(this.serviceId);
        dest.writeString(this.serviceCode);
        dest.writeString(this.serviceName);
        dest.writeString(this.reservationDate);
        dest.writeString(this.reservationPeriod);
        dest.writeString(this.reservationRemark);
        // writeLong must pair with readLong at the same position; swapping in writeInt would
        // misalign every later field.
        dest.writeLong(this.reservationTime);
        dest.writeLong(this.cancelTime);
        dest.writeString(this.cancelRemark);
        dest.writeLong(this.writeoffTime);
        dest.writeInt(this.reservationState);
        // On API 29 and above Parcel.writeBoolean is used; below it the same int value is written
        // directly, so the layout is identical on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(this.useItemDisplayEnabled);
        } else {
            dest.writeInt(this.useItemDisplayEnabled ? 1 : 0);
        }
        // The last four strings follow the boolean slot, so their position depends on that slot
        // being written on every API level.
        dest.writeString(this.reservationExtraInfo);
        dest.writeString(this.createPin);
        dest.writeString(this.createPinName);
        dest.writeString(this.petName);
    }

    /**
     * Leaves strings null, numbers 0 and the flag false, so callers fill in the fields directly.
     */
    public BookingOrder() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them; a null string written by writeString
     * comes back as null, so unset fields survive the round trip.
     */
    public BookingOrder(Parcel in) {
        this.id = in.readInt();
        this.reservationNumber = in.readString();
        this.shopKeeperTel = in.readString();
        this.shopKeeperName = in.readString();
        this.reservationTel = in.readString();
        this.reservationName = in.readString();
        this.reservationUid = in.readString();
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.employeeCode = in.readString();
        this.employeeName = in.readString();
        this.serviceId = in.readString();
        this.serviceCode = in.readString();
        this.serviceName = in.readString();
        this.reservationDate = in.readString();
        this.reservationPeriod = in.readString();
        this.reservationRemark = in.readString();
        this.reservationTime = in.readLong();
        this.cancelTime = in.readLong();
        this.cancelRemark = in.readString();
        this.writeoffTime = in.readLong();
        this.reservationState = in.readInt();
        // Below API 29 the flag was written as an int, so it is read back as one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.useItemDisplayEnabled = in.readBoolean();
        } else {
            this.useItemDisplayEnabled = in.readInt() != 0;
        }
        this.reservationExtraInfo = in.readString();
        this.createPin = in.readString();
        this.createPinName = in.readString();
        this.petName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by reflection when unparcelling; newArray lets
     * Parcel build typed arrays of this class.
     */
    public static final Creator<BookingOrder> CREATOR = new Creator<BookingOrder>() {
        @Override
        public BookingOrder createFromParcel(Parcel source) {
            return new BookingOrder(source);
        }

        @Override
        public BookingOrder[] newArray(int size) {
            return new BookingOrder[size];
        }
    };
}
