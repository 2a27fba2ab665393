/*
 * Integer event kind codes; EVENT_METHOD's 0x03 has the same bits as EVENT_ENTER | EVENT_EXIT.
 */
package com.quarinex.monitor.model;

import base.BaseModel;

public class EventType implements BaseModel {
    public static final int EVENT_ENTER = 0x01;
    public static final int EVENT_EXIT = 0x02;
    public static final int EVENT_CLICK = 0x04;
    public static final int EVENT_METHOD = 0x03;
}
