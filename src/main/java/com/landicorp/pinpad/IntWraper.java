/*
 * Holds one int in a public mutable field, reachable directly or through the getter and setter;
 * the no-argument constructor starts it at 0.
 */
package com.landicorp.pinpad;

public class IntWraper {
    public int intValue;

    public IntWraper() {
        this.intValue = 0;
    }

    /**
     * get value
     *
     * @return intValue
     */
    public int getIntValue() {
        return intValue;
    }

    /**
     * set value
     *
     * @param intValue
     */
    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }


    public IntWraper(int intValue) {
        this.intValue = intValue;
    }

}
