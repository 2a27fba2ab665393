/*
 * Holds one boolean in a public mutable field, reachable directly or through the getter and
 * setter; the no-argument constructor starts it false.
 */
package com.landicorp.pinpad;

public class BooleanWraper {
    public boolean boolValue;

    public BooleanWraper() {
        this.boolValue = false;
    }

    /**
     * get value
     *
     * @return boolValue
     */
    public boolean getBoolValue() {
        return boolValue;
    }

    /**
     * set value
     *
     * @param boolValue
     */
    public void setBoolValue(boolean boolValue) {
        this.boolValue = boolValue;
    }


    public BooleanWraper(boolean boolValue) {
        this.boolValue = boolValue;
    }

}
