/*
 * Integer ids for data-binding variable names, numbered from 0 with _all first.
 */
package com.quarinex.appcashier;

public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int name = 2;
    public static final int vm = 3;
}
