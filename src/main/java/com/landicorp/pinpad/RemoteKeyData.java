/*
 * Carries a variant array and a key value array, set by either constructor or the setters, and
 * sums them up as bytes in getBytes.
 */
package com.landicorp.pinpad;

import java.util.ArrayList;
import java.util.List;

public class RemoteKeyData {
    public byte[] keyValue;
    public byte[] variant;

    public RemoteKeyData() {
    }

    /**
     * Writes four ints in this order: variant length, variant hash, keyValue length, keyValue
     * hash, with 0 for both of a null array. An array's hashCode is its identity hash, so two
     * arrays with equal contents give different bytes.
     */
    public byte[] getBytes() {
        List<byte[]> l = new ArrayList<byte[]>();
        l.add(Utils.intToBytes(variant != null ? variant.length : 0));
        l.add(Utils.intToBytes(variant != null ? variant.hashCode() : 0));
        l.add(Utils.intToBytes(keyValue != null ? keyValue.length : 0));
        l.add(Utils.intToBytes(keyValue != null ? keyValue.hashCode() : 0));
        return Utils.mergeBytes(l);
    }

    public void setRemoteKeyDataKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public void setRemoteKeyDataVariant(byte[] variant) {
        this.variant = variant;
    }


    public RemoteKeyData(byte[] variant, byte[] keyValue) {
        this.variant = variant;
        this.keyValue = keyValue;
    }

}
