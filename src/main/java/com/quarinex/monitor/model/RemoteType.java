/*
 * Integer codes telling remote method messages apart from remote catch messages.
 */
package com.quarinex.monitor.model;

import base.BaseModel;

public class RemoteType implements BaseModel {
    public static final int REMOTE_METHOD = 0x01;
    public static final int REMOTE_CATCH = 0x02;
}
