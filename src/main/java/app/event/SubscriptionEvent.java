/*
 * Immutable pair of a bus and an event, both set once by the constructor.
 */
package app.event;

import de.greenrobot.event.EventBus;

public final class SubscriptionEvent {
    public final EventBus subscription;
    public final Object event;

    public SubscriptionEvent(EventBus subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }
}
