/*
 * Queue entry: an int type code paired with one MethodInfo.
 */
package com.quarinex.monitor.model;

import base.BaseModel;

public class MessageInfo implements BaseModel {
    public int type;
    public MethodInfo methodInfo;
}
