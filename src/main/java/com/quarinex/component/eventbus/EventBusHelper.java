/*
 * Static facade over greenrobot EventBus's process-wide default instance. Every method goes
 * through get(), so all callers share one bus and one sticky-event store. register and
 * registerSticky first unregister an already registered subscriber, which makes repeated
 * registration from the same object replace the old registration instead of failing.
 */
package com.quarinex.component.eventbus;

import de.greenrobot.event.EventBus;

/**
 * @ClassName: EventBusHelper.java
 * @Description: 事件分发工具类
 */

public class EventBusHelper {

    /**
     * Re-registering sticky also delivers the current sticky events to the subscriber again.
     */
    public static void registerSticky(Object subscriber) {
        if (EventBusHelper.isRegistered(subscriber)) {
            unregister(subscriber);
        }
        get().registerSticky(subscriber);
    }

    public static void post(Object object) {
        get().post(object);
    }

    public static void postSticky(Object object) {
        get().postSticky(object);
    }

    public static void removeStickyEvent(Object event) {
        get().removeStickyEvent(event);
    }

    /**
     * Removes the stored sticky event of this class, unlike removeStickyEvent, which removes a
     * matching instance.
     */
    public static void removeStickyEventByClass(Class<?> eventType) {
        //粘性事件先去除之前的事件
        get().removeStickyEvent(eventType);
    }

    /**
     * Returns the latest sticky event posted for this class, or null if none is stored.
     */
    public static <T> T getStickyEvent(Class<T> event) {

        //粘性事件
        return get().getStickyEvent(event);
    }



    /**
     * EventBus refuses to register the same subscriber twice, so an existing registration is
     * dropped first.
     */
    public static void register(Object object) {
        if (EventBusHelper.isRegistered(object)) {
            unregister(object);
        }
        get().register(object);
    }

    public static void unregister(Object object) {
        get().unregister(object);
    }

    public static boolean isRegistered(Object object) {

        return get().isRegistered(object);
    }


    public static EventBus get() {
        return EventBus.getDefault();
    }


}
