/*
 * Carries a variant array and an encrypted data array, set by either constructor or the setters,
 * and sums them up as bytes in getBytes.
 */
package com.landicorp.pinpad;

import java.util.ArrayList;
import java.util.List;

public class AUKAuthData {
    public byte[] encryptedData;
    public byte[] variant;

    public AUKAuthData() {
    }

    /**
     * Writes four ints in this order: variant length, variant hash, encryptedData length,
     * encryptedData hash, with 0 for both of a null array. An array's hashCode is its identity
     * hash, so two arrays with equal contents give different bytes.
     */
    public byte[] getBytes() {
        List<byte[]> l = new ArrayList<byte[]>();
        l.add(Utils.intToBytes(variant != null ? variant.length : 0));
        l.add(Utils.intToBytes(variant != null ? variant.hashCode() : 0));
        l.add(Utils.intToBytes(encryptedData != null ? encryptedData.length : 0));
        l.add(Utils.intToBytes(encryptedData != null ? encryptedData.hashCode() : 0));
        return Utils.mergeBytes(l);
    }

    public void setAUKAuthDataEncryptedData(byte[] encryptedData) {
        this.encryptedData = encryptedData;
    }

    public void setAUKAuthDataVariant(byte[] variant) {
        this.variant = variant;
    }


    public AUKAuthData(byte[] variant, byte[] encryptedData) {
        this.variant = variant;
        this.encryptedData = encryptedData;
    }

}
