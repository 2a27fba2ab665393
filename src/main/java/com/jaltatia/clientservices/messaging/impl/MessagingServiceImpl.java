/*
 * Wraps a native messaging object behind the MessagingService interface, using a nonzero handle
 * field as the sign that the native side is attached. Apart from listener registration, each
 * public operation checks that handle first and then either forwards to a matching native method
 * (a service-wide form, or a form that also takes a MessagingProviderType) or takes a fixed
 * failure path. Getters, createConversation and the watcher-based operations throw
 * IllegalStateException. Boolean queries return false, domain lists come back empty, and
 * operations taking a completion handler pass the error to it, or throw when it is null. Private
 * on-methods fan events out to every registered listener over a copy-on-write set. dispose and
 * finalize release the native object only while the handle is nonzero.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.messaging.AddressValidationResponse;
import com.jaltatia.clientservices.messaging.Conversation;
import com.jaltatia.clientservices.messaging.ConversationCompletionHandler;
import com.jaltatia.clientservices.messaging.LeaveConversationResponse;
import com.jaltatia.clientservices.messaging.Message;
import com.jaltatia.clientservices.messaging.MessagingCompletionHandler;
import com.jaltatia.clientservices.messaging.MessagingError;
import com.jaltatia.clientservices.messaging.MessagingException;
import com.jaltatia.clientservices.messaging.MessagingLimits;
import com.jaltatia.clientservices.messaging.MessagingQuery;
import com.jaltatia.clientservices.messaging.MessagingService;
import com.jaltatia.clientservices.messaging.MessagingServiceListener;
import com.jaltatia.clientservices.messaging.SearchConversation;
import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;
import com.jaltatia.clientservices.messaging.enums.RefreshType;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Package-private, so only code in this package can construct it; implementing Disposable lets the
 * owner release the native object explicitly instead of relying on finalization. Its only instance
 * state is the native handle and the listener set.
 */
class MessagingServiceImpl
implements MessagingService, Disposable {

    /**
     * Shared message for every failure caused by a zero handle, whether thrown directly as
     * IllegalStateException or wrapped in a MessagingError with ErrorCode.UNKNOWN and handed to a
     * completion handler.
     */
    private static final String INVALID_STATE_OF_SERVICE = "Invalid state of java MessagingService. Native object is destroyed.";

    /**
     * Evaluates to the simple class name and prefixes each IllegalArgumentException message, e.g.
     * "MessagingServiceImpl - watcher argument can't be null."
     */
    private static final String TAG = MessagingServiceImpl.class.getSimpleName();

    static {
        // Runs once when the class is initialized, before any instance exists; if it throws, class
        // initialization fails and later uses of the class fail too.
        nativeInit();
    }

    /**
     * Zero means no native object is attached; every guarded method reads this only through
     * hasNativeMessagingService, so any code that gives it a value changes which branch all of
     * those methods take.
     */
    private long mNativeStorage = 0; // holds pointer to native messaging structure
    /**
     * CopyOnWriteArraySet ignores duplicate registrations and lets each dispatch loop walk a
     * snapshot, so a listener that adds or removes listeners inside a callback causes no
     * ConcurrentModificationException and does not change the loop already running.
     */
    private final Set<MessagingServiceListener> mListeners = new CopyOnWriteArraySet<MessagingServiceListener>();

    /**
     * Starts with a zero handle and no listeners, so until the handle becomes nonzero every
     * guarded method takes its failure path.
     */
    public MessagingServiceImpl() {}

    /**
     * Wraps the error in a fresh MessagingException for the handler; a null handler makes this a
     * no-op rather than a NullPointerException.
     */
    private void handleError(MessagingCompletionHandler handler, MessagingError error) {
        if (handler != null) {
            handler.onError(new MessagingException(error));
        }
    }

    /**
     * Same null tolerance as handleError: with a null handler the success is simply dropped.
     */
    private void handleSuccess(MessagingCompletionHandler handler) {
        if (handler != null) {
            handler.onSuccess();
        }
    }

    /**
     * The single guard used by the public methods; nonzero is the only condition tested, so
     * nothing here checks that the handle still refers to a live native object.
     */
    private boolean hasNativeMessagingService() {
        return mNativeStorage != 0;
    }

    /**
     * Each on-method below follows one pattern: walk the listener snapshot and call the matching
     * listener method with this service as the source. A listener that throws ends the loop, so
     * listeners after it miss that event.
     */
    private void onCapabilitiesChanged() {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingServiceCapabilitiesChanged(this);
        }
    }

    /**
     * Forwards the service-wide limits object unchanged to every listener;
     * onMessagingProviderLimitsChanged is the per-provider form.
     */
    private void onLimitsChanged(MessagingLimits messagingLimits) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingLimitsChanged(this, messagingLimits);
        }
    }

    /**
     * Carries no payload beyond the source service, so listeners learn only that the matched
     * contacts changed.
     */
    private void onMatchedContactsChanged() {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingServiceMatchedContactsChanged(this);
        }
    }

    /**
     * Builds a new MessagingException per listener from the same MessagingError, so each listener
     * gets its own exception object; onMessagingProviderFailed instead passes the raw error
     * together with a provider type.
     */
    private void onMessagingManagerMessagingProviderFailed(MessagingError error) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingServiceFailed(this, new MessagingException(error));
        }

    }

    /**
     * Passes only the provider type that became available; onMessagingProviderUnavailable is the
     * paired notification.
     */
    private void onMessagingProviderAvailable(MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderAvailable(this, providerType);
        }
    }

    /**
     * Per-provider form of onCapabilitiesChanged; no capability values travel with it, only the
     * provider type, and the values are read through the getters that take a
     * MessagingProviderType.
     */
    private void onMessagingProviderCapabilitiesChanged(MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderCapabilitiesChanged(this, providerType);
        }
    }

    /**
     * Passes the MessagingError itself, not a MessagingException, along with the provider type it
     * concerns.
     */
    private void onMessagingProviderFailed(MessagingError error, MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderFailed(this, error, providerType);
        }
    }

    /**
     * Per-provider form of onLimitsChanged; the limits object and its provider type are forwarded
     * as received.
     */
    private void onMessagingProviderLimitsChanged(MessagingLimits messagingLimits, MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderLimitsChanged(this, messagingLimits, providerType);
        }

    }

    /**
     * Forwards the count with no range check, so whatever integer arrives, negative or zero
     * included, reaches every listener as is.
     */
    private void onMessagingProviderNumberOfConversationsWithUnreadContentChanged(
            int numberOfConversationsWithUnreadContent, MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderNumberOfConversationsWithUnreadContentChanged(this, numberOfConversationsWithUnreadContent, providerType);
        }

    }

    /**
     * Per-provider since-last-access counter, forwarded unchanged like the other counters.
     */
    private void onMessagingProviderNumberOfConversationsWithUnreadContentSinceLastAccessChanged(
            int numberOfConversationsWithUnreadContentSinceLastAccess, MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderNumberOfConversationsWithUnreadContentSinceLastAccessChanged(this, numberOfConversationsWithUnreadContentSinceLastAccess, providerType);
        }
    }

    /**
     * Hands each listener the same List instance it received, without copying, so all listeners
     * see the caller's list.
     */
    private void onMessagingProviderRoutableDomainsChanged(List<String> routableDomains, MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderRoutableDomainsChanged(this, routableDomains, providerType);
        }
    }

    /**
     * Paired with onMessagingProviderAvailable; only the provider type is passed.
     */
    private void onMessagingProviderUnavailable(MessagingProviderType providerType) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingProviderUnavailable(this, providerType);
        }
    }

    /**
     * Service-wide availability event; the matching query isServiceAvailable() returns false
     * whenever the handle is zero.
     */
    private void onMessagingServiceAvailable() {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingServiceAvailable(this);
        }
    }

    /**
     * Counterpart of onMessagingServiceAvailable; listeners receive only the source service.
     */
    private void onMessagingServiceUnavailable() {
        for (MessagingServiceListener listener : mListeners) {
            listener.onMessagingServiceUnavailable(this);
        }

    }

    /**
     * Service-wide unread counter event; the per-provider counterpart also passes a
     * MessagingProviderType.
     */
    private void onNumberOfConversationsWithUnreadContentChanged(int numberOfConversationsWithUnreadContent) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onNumberOfConversationsWithUnreadContentChanged(this, numberOfConversationsWithUnreadContent);
        }
    }

    /**
     * Service-wide since-last-access counter, forwarded without a provider type and without any
     * value check.
     */
    private void onNumberOfConversationsWithUnreadContentSinceLastAccessChanged(
            int numberOfConversationsWithUnreadContentSinceLastAccess) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onNumberOfConversationsWithUnreadContentSinceLastAccessChanged(this, numberOfConversationsWithUnreadContentSinceLastAccess);
        }

    }

    /**
     * Like the per-provider variant, passes the received list through uncopied.
     */
    private void onRoutableDomainsChanged(List<String> routableDomains) {
        for (MessagingServiceListener listener : mListeners) {
            listener.onRoutableDomainsChanged(this, routableDomains);
        }
    }

    /**
     * Not guarded by the handle check, so listeners can be registered before a native object is
     * attached; adding the same listener twice has no effect because the set rejects duplicates.
     */
    @Override
    public void addListener(MessagingServiceListener listener) {
        mListeners.add(listener);
    }

    /**
     * Handler-based operations share this shape. With a handle, the handler goes straight to the
     * native call with no Java-side null check; without one, the error goes to the handler, and
     * only a null handler makes the call throw IllegalStateException with the same message.
     */
    @Override
    public void clearAllLocalData(MessagingCompletionHandler completionHandler) {
        if (hasNativeMessagingService()) {
            nativeClearAllLocalData(completionHandler);
        } else {
            // ErrorCode.UNKNOWN is the code every missing-handle error in this class carries.
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                // With no handler to receive the error, throwing is the only way the failure
                // reaches the caller.
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * Throws before any native call when the handle is zero, so a caller never receives a
     * Conversation from a detached service.
     */
    @Override
    public Conversation createConversation() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeCreateConversation();
    }

    /**
     * Releases the native object only while the handle is nonzero; with a zero handle this does
     * nothing, which lets finalize call it unconditionally.
     */
    @Override
    public void dispose() {
        if (this.hasNativeMessagingService()) {
            nativeDelete();
        }
    }

    /**
     * Called only from dispose, after the nonzero check.
     */
    private native void nativeDelete();

    /**
     * Runs on the garbage collector's finalizer thread once the object is unreachable, releasing
     * the native object for an owner that never called dispose; the superclass finalizer runs
     * after the release.
     */
    @Override
    public void finalize() throws Throwable {
        this.dispose();
        super.finalize();
    }

    /**
     * Capability getters have no fallback value: a zero handle makes them throw
     * IllegalStateException instead of returning a Capability.
     */
    @Override
    public Capability getAutomaticallyUpdateLastAccessTimeCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetAutomaticallyUpdateLastAccessTimeCapability();
    }

    /**
     * Service-wide form; the overload that takes a MessagingProviderType asks about one provider.
     */
    @Override
    public Capability getClearLocalDataCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetClearLocalDataCapability();
    }

    /**
     * The result arrives through the handler, not a return value; providerType and providerId go
     * to native code unchecked, so null values are not rejected here.
     */
    @Override
    public void getConversationForProviderId(MessagingProviderType providerType, String providerId,
            ConversationCompletionHandler completionHandler) {
        if (hasNativeMessagingService()) {
            nativeGetConversationForProviderId(providerType, providerId, completionHandler);
        } else {
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * Same guard-then-forward shape as the other capability getters.
     */
    @Override
    public Capability getCreateConversationCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetCreateConversationCapability();
    }

    @Override
    public Capability getHtmlCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetHtmlCapability();
    }

    /**
     * Capability counterpart of isMessageDeliveryReadStateMonitoringSupported, but this one throws
     * on a zero handle where the boolean query returns false.
     */
    @Override
    public Capability getMessageDeliveryReadStateMonitoringCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetMessageDeliveryReadStateMonitoringCapability();
    }

    @Override
    public Capability getMessageReadReportingCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetMessageReadReportingCapability();
    }

    /**
     * Throws on a zero handle rather than returning default limits.
     */
    @Override
    public MessagingLimits getMessagingLimits() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeMessagingLimits();
    }

    /**
     * No value is cached in Java, so each call crosses into native code for the current count.
     */
    @Override
    public int getNumberOfConversationsWithUnreadContent() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNumberOfConversationsWithUnreadContent();
    }

    /**
     * Throws rather than returning 0 on a zero handle, so a detached service cannot be mistaken
     * for one with no unread conversations.
     */
    @Override
    public int getNumberOfConversationsWithUnreadContentSinceLastAccessChanged() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNumberOfConversationsWithUnreadContentSinceLastAccessChanged();
    }

    /**
     * No default mode is supplied for a zero handle; the call throws instead.
     */
    @Override
    public RefreshType getRefreshMode() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetRefreshMode();
    }

    /**
     * The conversation is passed on as given, null included; only the handle is checked first.
     */
    @Override
    public Capability getRemoveConversationCapability(Conversation conversation) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetRemoveConversationCapability(conversation);
    }

    @Override
    public Capability getRetrieveConversationCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetRetrieveConversationCapability();
    }

    /**
     * Unlike the capability getters, a zero handle yields Collections.emptyList(), which is
     * immutable, so a caller that adds to the result gets UnsupportedOperationException in that
     * case.
     */
    @Override
    public List<String> getRoutableDomains() {
        if (hasNativeMessagingService()) {
            return nativeGetRoutableDomains();
        } else {
            return Collections.emptyList();
        }

    }

    @Override
    public Capability getSearchConversationCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetSearchConversationCapability();
    }

    /**
     * Throws on a zero handle rather than returning null or an empty address.
     */
    @Override
    public String getSelfAddress()  {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetSelfAddress();
    }

    @Override
    public Capability getUpdateRefreshModeCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetUpdateRefreshModeCapability();
    }

    @Override
    public Capability getValidateParticipantAddressesCapability() {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetValidateParticipantAddressesCapability();
    }

    /**
     * Boolean queries fall back to false on a zero handle, so "not supported" and "no native
     * object" look the same to callers.
     */
    @Override
    public boolean isMessageDeliveryReadStateMonitoringSupported() {
        if (!hasNativeMessagingService()) {
            return false;
        }
        return nativeIsMessageDeliveryReadStateMonitoringSupported();
    }

    @Override
    public boolean isMessageReadReportingSupported() {
        if (!hasNativeMessagingService()) {
            return false;
        }
        return nativeIsMessageReadReportingSupported();
    }

    /**
     * Never throws for a missing handle, so it can be called before the throwing getters to see
     * whether the service is usable.
     */
    @Override
    public boolean isServiceAvailable() {
        if (!hasNativeMessagingService()) {
            return false;
        }
        return nativeIsServiceAvailable();
    }

    /**
     * The watcher is checked before the handle, so a null watcher gives IllegalArgumentException
     * even on a detached service; results then arrive through the watcher.
     */
    @Override
    public void leaveAllConversations(DataRetrievalWatcher<LeaveConversationResponse> dataRetrievalWatcher) {
        if (dataRetrievalWatcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }

        nativeLeaveAllConversations(dataRetrievalWatcher);
    }

    /**
     * Rejects an empty list as well as null, e.g. an empty ArrayList throws
     * IllegalArgumentException and never reaches native code. Individual elements are not checked,
     * so a null entry is passed through.
     */
    @Override
    public void leaveConversations(DataRetrievalWatcher<LeaveConversationResponse> dataRetrievalWatcher,
            List<Conversation> conversations) {
        if (dataRetrievalWatcher == null || conversations == null || conversations.isEmpty()) {
            throw new IllegalArgumentException(TAG + " - watcher or conversations list arguments can't be empty or null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        // The list itself goes to native code, not an array copy as in validateAddresses.
        nativeLeaveConversations(dataRetrievalWatcher, conversations);
    }

    /**
     * Same argument rules as leaveConversations: a null or empty list is rejected before the
     * handle check. There is no handler or watcher, and the method returns nothing.
     */
    @Override
    public void markMessagesAsRead(List<Message> messages) {
        if (messages == null || messages.isEmpty()) {
            throw new IllegalArgumentException(TAG + " - list of messages argument can't be empty or null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeMarkMessagesAsRead(messages);
    }

    /**
     * Same missing-handle handling as clearAllLocalData: the handler gets the error, or
     * IllegalStateException is thrown when the handler is null.
     */
    @Override
    public void refresh(MessagingCompletionHandler completionHandler) {
        if (hasNativeMessagingService()) {
            nativeRefresh(completionHandler);
        } else {
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * A null conversation always throws, even when a handler was supplied; only the missing handle
     * is routed to the handler.
     */
    @Override
    public void removeConversation(Conversation conversation, MessagingCompletionHandler completionHandler) {
        if (conversation == null) {
            throw new IllegalArgumentException(TAG + " - conversation argument can't be null.");
        }
        if (hasNativeMessagingService()) {
            nativeRemoveConversation(conversation, completionHandler);
        } else {
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * Removing an unregistered listener does nothing; a removal during dispatch takes effect from
     * the next notification, because loops walk a snapshot.
     */
    @Override
    public void removeListener(MessagingServiceListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Watcher checked first, then the handle; both failures throw, and the watcher is not used to
     * report the missing handle.
     */
    @Override
    public void retrieveActiveConversations(DataRetrievalWatcher<Conversation> watcher) {
        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeRetrieveActiveConversations(watcher);
    }

    /**
     * Either null argument gives the same IllegalArgumentException, whose message names both.
     */
    @Override
    public void retrieveActiveConversationsForContact(DataRetrievalWatcher<Conversation> watcher, Contact contact) {
        if (watcher == null || contact == null) {
            throw new IllegalArgumentException(TAG + " - watcher and contact arguments can't be null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeRetrieveActiveConversationsForContact(watcher, contact);
    }

    /**
     * The query object goes to native code as is; only null is rejected.
     */
    @Override
    public void searchConversations(
            DataRetrievalWatcher<SearchConversation> dataRetrievalWatcher, MessagingQuery query) {
        if (dataRetrievalWatcher == null || query == null) {
            throw new IllegalArgumentException(TAG + " - watcher and query arguments can't be null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeSearchConversations(dataRetrievalWatcher, query);
    }

    /**
     * A null refreshType is rejected by exception first; after that the usual handler-or-throw
     * path applies when the handle is zero.
     */
    @Override
    public void setRefreshMode(RefreshType refreshType, MessagingCompletionHandler completionHandler) {
        if (refreshType == null) {
            throw new IllegalArgumentException(TAG + " - refreshType argument can't be null.");
        }
        if (hasNativeMessagingService()) {
            nativeSetRefreshMode(refreshType, completionHandler);
        } else {
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * Rejects null and empty lists before the handle check; individual addresses, including null
     * entries, are not inspected here.
     */
    @Override
    public void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> dataRetrievalWatcher,
            List<String> addresses) {
        if (dataRetrievalWatcher == null || addresses == null || addresses.isEmpty()) {
            throw new IllegalArgumentException(TAG + " - watcher or addresses list arguments can't be empty or null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        // toArray copies into an array sized exactly to the list, e.g. three addresses give a
        // String[3], so later changes to the list do not affect what native code received.
        nativeValidateAddresses(dataRetrievalWatcher, addresses.toArray(new String[addresses.size()]));
    }

    /**
     * Per-provider availability; false on a zero handle, and providerType itself is not checked,
     * so null reaches native code.
     */
    @Override
    public boolean isServiceAvailable(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            return false;
        }
        return nativeIsServiceAvailableForProvider(providerType);
    }

    /**
     * Per-provider form of createConversation; only the handle is checked, not providerType.
     */
    @Override
    public Conversation createConversation(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeCreateConversation2(providerType);
    }

    /**
     * The provider-typed overloads below mirror the service-wide methods, applying the same guard
     * and forwarding providerType unchecked to the numbered or ForProvider-suffixed native method.
     */
    @Override
    public Capability getAutomaticallyUpdateLastAccessTimeCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetAutomaticallyUpdateLastAccessTimeCapability2(providerType);
    }

    @Override
    public Capability getClearLocalDataCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetClearLocalDataCapability2(providerType);
    }

    @Override
    public Capability getCreateConversationCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetCreateConversationCapability2(providerType);
    }

    @Override
    public Capability getHtmlCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetHtmlCapability2(providerType);
    }

    @Override
    public Capability getMessageDeliveryReadStateMonitoringCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }

        // Calls the ForProvider-suffixed native rather than a numbered one, behind the same guard.
        return nativeGetMessageDeliveryReadStateMonitoringCapabilityForProvider(providerType);
    }

    @Override
    public Capability getMessageReadReportingCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }

        return nativeGetMessageReadReportingCapabilityForProvider(providerType);
    }

    @Override
    public MessagingLimits getMessagingLimits(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        // Throws on a zero handle, like the service-wide getMessagingLimits.
        return nativeMessagingLimits2(providerType);
    }

    @Override
    public int getNumberOfConversationsWithUnreadContent(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        // Per-provider unread count; no fallback value, only the IllegalStateException on a zero
        // handle.
        return nativeGetNumberOfConversationsWithUnreadContent2(providerType);
    }

    @Override
    public int getNumberOfConversationsWithUnreadContentSinceLastAccessChanged(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNumberOfConversationsWithUnreadContentSinceLastAccessChanged2(providerType);
    }

    @Override
    public Capability getRemoveConversationCapability(Conversation conversation, MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetRemoveConversationCapability2(conversation, providerType);
    }

    @Override
    public Capability getRetrieveConversationCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetRetrieveConversationCapability2(providerType);
    }

    /**
     * Declared with the raw List type, so the signature gives callers no element type; the
     * zero-handle fallback is the same immutable empty list as getRoutableDomains().
     */
    @Override
    public List getRoutableDomains(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            return Collections.emptyList();
        }
        return nativeGetRoutableDomains2(providerType);
    }

    @Override
    public Capability getSearchConversationCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetSearchConversationCapability2(providerType);
    }

    @Override
    public String getSelfAddress(MessagingProviderType providerType)  {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        // Per-provider self address; throws on a zero handle like the service-wide form.
        return nativeGetSelfAddress2(providerType);
    }

    @Override
    public Capability getUpdateRefreshModeCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetUpdateRefreshModeCapability2(providerType);
    }

    @Override
    public Capability getValidateParticipantAddressesCapability(MessagingProviderType providerType) {
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetValidateParticipantAddressesCapability2(providerType);
    }

    /**
     * Same argument checks and array copy as the provider-free overload; providerType is passed on
     * without a check.
     */
    @Override
    public void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> dataRetrievalWatcher,
            List<String> addresses, MessagingProviderType providerType) {
        if (dataRetrievalWatcher == null || addresses == null || addresses.isEmpty()) {
            throw new IllegalArgumentException(TAG + " - watcher or addresses list arguments can't be empty or null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeValidateAddresses2(dataRetrievalWatcher, addresses.toArray(new String[addresses.size()]), providerType);
    }

    /**
     * Handler-or-throw on a zero handle, exactly as in the provider-free clearAllLocalData.
     */
    @Override
    public void clearAllLocalData(MessagingCompletionHandler completionHandler, MessagingProviderType providerType) {
        if (hasNativeMessagingService()) {
            nativeClearAllLocalData2(completionHandler, providerType);
        } else {
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * Per-provider refresh; missing-handle handling matches refresh(handler).
     */
    @Override
    public void refresh(MessagingCompletionHandler completionHandler, MessagingProviderType providerType) {
        if (hasNativeMessagingService()) {
            nativeRefresh2(completionHandler, providerType);
        } else {
            final MessagingError error = new MessagingError(MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_SERVICE);
            final MessagingException exception = new MessagingException(error);
            if (completionHandler == null) {
                throw new IllegalStateException(error.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }

    }

    /**
     * Works from a Contact instead of an address list, so no array conversion is needed; the
     * contact goes to native code directly.
     */
    @Override
    public void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> dataRetrievalWatcher,
            Contact contact) {
        if (dataRetrievalWatcher == null || contact == null) {
            throw new IllegalArgumentException(TAG + " - watcher or contact arguments can't be null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeValidateAddressesWithContact(dataRetrievalWatcher, contact);
    }

    /**
     * Contact form with a provider type; same checks as the overload above.
     */
    @Override
    public void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> dataRetrievalWatcher,
            Contact contact, MessagingProviderType providerType) {
        if (dataRetrievalWatcher == null || contact == null) {
            throw new IllegalArgumentException(TAG + " - watcher or contact arguments can't be null.");
        }
        if (!hasNativeMessagingService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        nativeValidateAddressesWithContact2(dataRetrievalWatcher, contact, providerType);
    }

    /**
     * Each private native instance method declared below is called only from a wrapper that has
     * already found the handle nonzero.
     */
    private native boolean nativeIsServiceAvailable();

    private native boolean nativeIsServiceAvailableForProvider(MessagingProviderType providerType);

    /**
     * Public, unlike the other instance natives; isMessageDeliveryReadStateMonitoringSupported
     * calls it after the handle check.
     */
    public native boolean nativeIsMessageDeliveryReadStateMonitoringSupported();

    /**
     * Public as well; isMessageReadReportingSupported calls it after the handle check.
     */
    public native boolean nativeIsMessageReadReportingSupported();

    /**
     * Numbered natives take a provider type; their unnumbered counterparts take none.
     */
    private native Conversation nativeCreateConversation();

    private native Conversation nativeCreateConversation2(MessagingProviderType providerType);


    private native RefreshType nativeGetRefreshMode();

    private native Capability nativeGetAutomaticallyUpdateLastAccessTimeCapability();

    private native Capability nativeGetAutomaticallyUpdateLastAccessTimeCapability2(MessagingProviderType type);

    private native Capability nativeGetClearLocalDataCapability();

    private native Capability nativeGetClearLocalDataCapability2(MessagingProviderType type);

    private native Capability nativeGetCreateConversationCapability();

    private native Capability nativeGetCreateConversationCapability2(MessagingProviderType type);

    private native Capability nativeGetHtmlCapability();

    private native Capability nativeGetHtmlCapability2(MessagingProviderType type);

    private native Capability nativeGetSearchConversationCapability();

    private native Capability nativeGetSearchConversationCapability2(MessagingProviderType type);

    private native Capability nativeGetUpdateRefreshModeCapability();

    private native Capability nativeGetUpdateRefreshModeCapability2(MessagingProviderType type);

    private native Capability nativeGetValidateParticipantAddressesCapability();

    private native Capability nativeGetValidateParticipantAddressesCapability2(MessagingProviderType type);

    private native Capability nativeGetRetrieveConversationCapability();

    private native Capability nativeGetRetrieveConversationCapability2(MessagingProviderType type);

    private native Capability nativeGetRemoveConversationCapability(Conversation conversation);

    private native Capability nativeGetRemoveConversationCapability2(Conversation conversation, MessagingProviderType type);

    private native String nativeGetSelfAddress();

    private native String nativeGetSelfAddress2(MessagingProviderType type);

    private native int nativeGetNumberOfConversationsWithUnreadContent();

    private native int nativeGetNumberOfConversationsWithUnreadContent2(MessagingProviderType type);

    private native int nativeGetNumberOfConversationsWithUnreadContentSinceLastAccessChanged();

    private native int nativeGetNumberOfConversationsWithUnreadContentSinceLastAccessChanged2(MessagingProviderType type);

    private native Capability nativeGetMessageDeliveryReadStateMonitoringCapability();

    private native Capability nativeGetMessageDeliveryReadStateMonitoringCapabilityForProvider(MessagingProviderType type);

    private native Capability nativeGetMessageReadReportingCapability();

    private native Capability nativeGetMessageReadReportingCapabilityForProvider(MessagingProviderType type);

    private native MessagingLimits nativeMessagingLimits();

    private native MessagingLimits nativeMessagingLimits2(MessagingProviderType type);

    /**
     * Returns a List that the wrapper passes to its caller without copying.
     */
    private native List<String> nativeGetRoutableDomains();

    private native List<String> nativeGetRoutableDomains2(MessagingProviderType type);

    private native void nativeSearchConversations(
            DataRetrievalWatcher<SearchConversation> watcher,
            MessagingQuery query
            );

    /**
     * Watcher-based natives return void, so results reach the caller only through the watcher.
     */
    private native void nativeRetrieveActiveConversations(
            DataRetrievalWatcher<Conversation> watcher
            );
    private native void nativeRetrieveActiveConversationsForContact(
            DataRetrievalWatcher<Conversation> watcher,
            Contact contact
            );

    /**
     * The one native entry point that reports through a ConversationCompletionHandler.
     */
    private native void nativeGetConversationForProviderId(MessagingProviderType providerType, 
            String providerId, ConversationCompletionHandler completionHandler);

    private native void nativeLeaveAllConversations(
            DataRetrievalWatcher<LeaveConversationResponse> watcher
            );
    private native void nativeLeaveConversations(
            DataRetrievalWatcher<LeaveConversationResponse> watcher, List<Conversation> conversations
            );

    /**
     * Receives the caller's own list, already known to be non-null and non-empty.
     */
    private native void nativeMarkMessagesAsRead(List<Message> messages);

    private native void nativeSetRefreshMode(RefreshType refreshType, MessagingCompletionHandler completionHandler);

    private native void nativeRefresh(MessagingCompletionHandler completionHandler);
    private native void nativeRefresh2(MessagingCompletionHandler completionHandler, MessagingProviderType providerType);

    private native void nativeRemoveConversation(Conversation conversation, MessagingCompletionHandler completionHandler);

    /**
     * Receives the String[] copy made by validateAddresses rather than the List.
     */
    private native void nativeValidateAddresses(
            DataRetrievalWatcher<AddressValidationResponse> watcher, String[] addresses
            );
    private native void nativeValidateAddresses2(
            DataRetrievalWatcher<AddressValidationResponse> watcher, String[] addresses, 
            MessagingProviderType providerType);

    /**
     * The contact is non-null by the time this is called, since validateAddresses checks it first.
     */
    private native void nativeValidateAddressesWithContact(
            DataRetrievalWatcher<AddressValidationResponse> watcher, Contact contact
            );

    private native void nativeValidateAddressesWithContact2(
            DataRetrievalWatcher<AddressValidationResponse> watcher, Contact contact, 
            MessagingProviderType providerType);

    /*
     * Native methods declaration.
     */
    private static native void nativeInit();
    /**
     * Receives the handler as given, possibly null, since the wrapper filters null only on the
     * missing-handle path.
     */
    private native void nativeClearAllLocalData(MessagingCompletionHandler completionHandler);
    /**
     * Per-provider form; the handler may be null here as well.
     */
    private native void nativeClearAllLocalData2(MessagingCompletionHandler completionHandler, MessagingProviderType providerType);
}
