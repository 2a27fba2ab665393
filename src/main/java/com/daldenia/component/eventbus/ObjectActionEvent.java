/*
 * Event carrying an object plus an action code, one of the OBJECT_ constants 1 to 6; the
 * two-argument constructor passes what 0 to BaseEvent.
 */
package com.daldenia.component.eventbus;

import com.quarinex.component.eventbus.BaseEvent;

public class ObjectActionEvent extends BaseEvent {

    public static final int OBJECT_ADD = 1;

    public static final int OBJECT_DEL = 2;

    public static final int OBJECT_UPDATE = 3;
    
    public static final int OBJECT_FOLLOW = 4;

    public static final int OBJECT_CANCLE_FOLLOW = 5;

    public static final int OBJECT_SELECT = 6;

    /**
     * Not checked against the constants; any int is kept.
     */
    public int code;
    public Object obj;

   public ObjectActionEvent(Object obj, int code) {
        this(0, obj, code);
    }

    public ObjectActionEvent(int what, Object obj, int code) {
        super(what);
        this.code = code;
        this.obj = obj;
    }
}
