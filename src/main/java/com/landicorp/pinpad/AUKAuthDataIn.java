/*
 * Carries a variant array and an original data array, set by either constructor or the setters,
 * and sums them up as bytes in getBytes.
 */
package com.landicorp.pinpad;

import java.util.ArrayList;
import java.util.List;

public class AUKAuthDataIn {
    public byte[] originalData;
    public byte[] variant;

    public AUKAuthDataIn() {
    }

    /**
     * Writes four ints in this order: variant length, variant hash, originalData length,
     * originalData hash, with 0 for both of a null array. An array's hashCode is its identity
     * hash, so two arrays with equal contents give different bytes.
     */
    public byte[] getBytes() {
        List<byte[]> l = new ArrayList<byte[]>();
        l.add(Utils.intToBytes(variant != null ? variant.length : 0));
        l.add(Utils.intToBytes(variant != null ? variant.hashCode() : 0));
        l.add(Utils.intToBytes(originalData != null ? originalData.length : 0));
        l.add(Utils.intToBytes(originalData != null ? originalData.hashCode() : 0));
        return Utils.mergeBytes(l);
    }

    public void setAUKAuthDataInOriginalData(byte[] originalData) {
        this.originalData = originalData;
    }

    public void setAUKAuthDataInVariant(byte[] variant) {
        this.variant = variant;
    }


    public AUKAuthDataIn(byte[] variant, byte[] originalData) {
        this.variant = variant;
        this.originalData = originalData;
    }

}
