/*
 * Immutable record, filled once by its constructor, holding a bus, a throwable, the event being
 * handled and the subscriber involved.
 */
package app.event;

import de.greenrobot.event.EventBus;

public final class FailureEvent {
    /**
     * Every field is public and final, so readers use the fields directly.
     */
    public final EventBus subscription;
    public final Throwable throwable;
    public final Object event;
    public final Object subscriber;

    public FailureEvent(EventBus subscription, Throwable throwable,
                        Object event, Object subscriber) {
        this.subscription = subscription;
        this.throwable = throwable;
        this.event = event;
        this.subscriber = subscriber;
    }
}
