package app.event;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;
import de.greenrobot.event.DefaultEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates EventBus instances with custom parameters and also gives control over the default instance.
 */
public class EventBusBuilder {
    /**
     * One cached pool is shared by every builder unless executorService replaces it. Its threads
     * are created on demand and reused while idle.
     */
    private final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    /**
     * All flags default to true except ignoreGeneratedIndex, which defaults to false.
     */
    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    /**
     * Stays null until addSubscriberClass is first called, so readers must allow for null.
     */
    public List<Class<?>> subscriberClasses;
    public ExecutorService executorService = DEFAULT_EXECUTOR;

    public EventBusBuilder() {
    }

    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * Adds a class to the subscriber class list, creating the list on first use.
     */
    public EventBusBuilder addSubscriberClass(Class<?> subscriberClass) {
        if (subscriberClasses == null) {
            subscriberClasses = new ArrayList<>();
        }
        // Duplicates are not filtered out. A class added twice appears twice.
        subscriberClasses.add(subscriberClass);
        return this;
    }

    public EventBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * Installs the default EventBus using this builders' values. Must be
     * done only once before the first usage of the default EventBus.
     *
     * @throws EventBusException if there's already a default EventBus instance in place
     */
    public EventBus installDefault() {
        // The check and the assignment happen under the EventBus class lock, so two concurrent
        // installs cannot both succeed.
        synchronized (EventBus.class) {
            if (DefaultEventBus.get() != null) {
                throw new EventBusException("Default instance already exists." +
                        " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            // The bus is built inside the lock, so no caller sees the field set before the
            // instance exists.
            DefaultEventBus.set(build());
            return DefaultEventBus.get();
        }
    }

    /**
     * Builds an new EventBus with the given parameters.
     */
    public EventBus build() {
        // Each call creates a separate EventBus from the builder's current values, so the builder
        // can be changed and reused.
        return EventBus.builder()
                .logSubscriberExceptions(logSubscriberExceptions)
                .logNoSubscriberMessages(logNoSubscriberMessages)
                .sendSubscriberExceptionEvent(sendSubscriberExceptionEvent)
                .sendNoSubscriberEvent(sendNoSubscriberEvent)
                .eventInheritance(eventInheritance)
                .executorService(executorService)
                .build();
    }

}
