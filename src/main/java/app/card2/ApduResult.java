/*
 * Holds one APDU outcome: an integer result plus both status bytes packed into one int, written to
 * a Parcel in that order.
 */
package app.card2;

import android.os.Parcel;

public class ApduResult {

    public Integer result;
    public int sw1Sw2;

    public void setSw1Sw2(int sw1,int sw2){
        // Masks each byte to 0..255 first, so sw1 0x90 and sw2 0x00 pack to 0x9000 even when
        // passed sign-extended.
        sw1Sw2 = (sw1&0xff)<<8 | (sw2&0xff);
    }

    public void writeToParcel(Parcel dest){
        if (result == null){
            throw new IllegalStateException("result show be seted!");
        }
        dest.writeInt(result);
        dest.writeInt(sw1Sw2);
    }


    public int getResult() {
        return result;
    }

    public int getSw1Sw2() {
        return sw1Sw2;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSW(int sw1Sw2) {
        this.sw1Sw2 = sw1Sw2;
    }
}
