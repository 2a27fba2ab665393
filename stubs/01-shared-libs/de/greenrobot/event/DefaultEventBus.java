/* Adapter beside the served EventBus 2.4 jar (de.greenrobot:eventbus): the code wrote EventBus.q, the
   obfuscated name of the package-private static EventBus.defaultInstance; this class reads and sets it. */
package de.greenrobot.event;

public final class DefaultEventBus {
    private DefaultEventBus() {
    }

    public static EventBus get() {
        return EventBus.defaultInstance;
    }

    public static void set(EventBus eventBus) {
        EventBus.defaultInstance = eventBus;
    }
}
