/*
 * Bridges a contact service whose work runs in native code through JNI: many operations are
 * declared native and go straight through, while the Java wrappers reject a null watcher, check
 * that the native object still exists (mNativeStorage non-zero), and turn each
 * DataRetrievalWatcher into its DataRetrieval with the native getDataRetrievalFromWatcher before
 * starting a native search or load. Events flow the other way through the private on... methods,
 * which nothing in this class calls; each one forwards the event to every listener in mListeners.
 * Two paths delete the native object: an explicit dispose, or finalize when the object is
 * collected. The static initializer runs nativeInit once per class load, before any instance can
 * call a native method.
 */
package com.jaltatia.clientservices.contact;

import android.util.Pair;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrieval;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class ContactServiceImpl implements ContactService, Disposable {
    /**
     * Message for the IllegalStateException that the guarded wrappers throw when
     * hasNativeContactService is false, meaning the native object is gone or was never attached.
     */
    private static final String INVALID_STATE_OF_SERVICE =
            "Invalid state of java ContactService. Native object is destroyed.";
    /**
     * Built from the ContactService interface, not this class, so a null watcher produces the
     * message "ContactService - watcher argument can't be null.".
     */
    private static final String TAG = ContactService.class.getSimpleName();

    // Holds address of external ContactService.
    @SuppressWarnings("unused")
    private long mNativeStorage = 0;

    /**
     * A copy-on-write set: each dispatch loop iterates a snapshot, so a listener may add or remove
     * listeners during a callback without a ConcurrentModificationException, and adding an equal
     * listener twice keeps only one entry.
     */
    private final CopyOnWriteArraySet<ContactServiceListener> mListeners = new CopyOnWriteArraySet<>();

    static {
        // Runs when the class is initialized, so native setup is done before the constructor or
        // any native instance method can run.
        nativeInit();
    }

    /**
     * Does nothing in Java; Java code here never assigns mNativeStorage beyond its initial 0, so
     * the guarded methods throw until that field holds a non-zero handle.
     */
    public ContactServiceImpl() {
    }

    private native static void nativeInit();

    @Override
    public native boolean isServiceAvailable();

    @Override
    public native MatchedContactsWithMatchLevel searchCachedContacts(String filter,
                                                                     ContactSearchScopeType searchType);

    @Override
    public void searchTerminals(DataRetrievalWatcher<Terminal> watcher, SearchTerminalsRequest searchTerminalsRequest) {
        // The native-state check comes before the watcher check, so a dead service reports
        // IllegalStateException even when the watcher is also null.
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }
        DataRetrieval<?> dataRetrival =
                getDataRetrievalFromWatcher(watcher);
        // The retrieval is reinitialized before the new search starts; a null
        // searchTerminalsRequest fails with NullPointerException on its getters only after this
        // step has run.
        dataRetrival.reInitialize();
        // The request object is unpacked into its search string and two limits, and those scalars
        // are passed to native code.
        nativeSearchTerminals((DataRetrieval<Terminal>) dataRetrival, searchTerminalsRequest.getSearchString(), searchTerminalsRequest.getMaxResults(), searchTerminalsRequest.getMaxChunkSize());
    }

    @Override
    public void resolveContacts(ResolveContactsRequest request) {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        // Pairs each watcher's retrieval with its string, in the request's order; unlike the
        // search methods, this path does not null-check the watchers or reinitialize the
        // retrievals, and an empty search list still reaches native code as an empty list.
        List<Pair<DataRetrieval<Contact>, String>> dataRetrieves = new ArrayList<Pair<DataRetrieval<Contact>, String>>();
        for (Pair<DataRetrievalWatcher<Contact>, String> pair: request.getSearches()) {
            dataRetrieves.add(new Pair(getDataRetrievalFromWatcher(pair.first), pair.second));

        }
        nativeResolveContacts(dataRetrieves, request.getScopeType(), request.getLocationType());
    }

    @Override
    public native void getSelfContact(final GetSelfContactCompletionHandler completionHandler);

    @Override
    public void searchContacts(DataRetrievalWatcher<Contact> watcher,
                               String searchString,
                               ContactSearchScopeType contactSearchScopeType,
                               ContactSearchLocationType contactSearchLocationType,
                               int maxResults,
                               int maxChunkSize) {

        // This overload checks only the watcher, not the native state.
        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }

        DataRetrieval<?> dataRetrival =
                getDataRetrievalFromWatcher(watcher);
        dataRetrival.reInitialize();
        // Because the first argument is a DataRetrieval and not a watcher, this call resolves to
        // the private native searchContacts overload, not back to this public method.
        searchContacts((DataRetrieval<Contact>) dataRetrival, searchString, contactSearchScopeType, contactSearchLocationType, maxResults, maxChunkSize);
    }

    @Override
    public void searchContacts(DataRetrievalWatcher<Contact> watcher,
                               ContactSearchRequest contactSearchRequest) {

        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }


        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }

        DataRetrieval<?> dataRetrival =
                getDataRetrievalFromWatcher(watcher);
        dataRetrival.reInitialize();
        // The whole request object goes to native code unchanged, unlike searchTerminals, which
        // unpacks its request.
        nativeSearchContactsExtended((DataRetrieval<Contact>) dataRetrival, contactSearchRequest);
    }

    @Override
    public void changeSearchContactsRequest(DataRetrievalWatcher<Contact> watcher, String searchString) {
        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }

        // No reInitialize here: the retrieval already bound to the watcher is reused and only
        // given the new search string, which distinguishes this from starting a fresh search.
        changeSearchContactsRequest((DataRetrieval<Contact>) getDataRetrievalFromWatcher(watcher), searchString);
    }

    @Override
    public void getContacts(DataRetrievalWatcher<Contact> watcher, ContactSourceType contactSourceType) {
        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }

        DataRetrieval<?> dataRetrival = getDataRetrievalFromWatcher(watcher);
        dataRetrival.reInitialize();
        // Resolves to the private native getContacts overload, because the first argument is a
        // DataRetrieval.
        getContacts((DataRetrieval<Contact>) dataRetrival, contactSourceType);
    }

    @Override
    public void addListener(ContactServiceListener listener) {
        // Registration only; listeners receive events through the private callback methods below.
        mListeners.add(listener);
    }

    @Override
    public void removeListener(ContactServiceListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Nothing in this class calls these private callbacks; each one iterates the listener snapshot
     * and passes this instance where the listener method takes a service.
     */
    @SuppressWarnings("unused")
    private void onContactServiceAvailable() {
        for (ContactServiceListener listener : mListeners) {
            listener.onContactServiceAvailable(this);
        }
    }

    @SuppressWarnings("unused")
    private void onContactServiceUnavailable() {
        for (ContactServiceListener listener : mListeners) {
            listener.onContactServiceUnavailable(this);
        }
    }

    @Override
    public native List<ContactSourceType> getOnlineContactProviderSourceTypes();

    @SuppressWarnings("unused")
    private void onContactServiceOnlineProviderListChanged() {
        for (ContactServiceListener listener : mListeners) {
            // This callback and the capabilities callback pass no service reference to the
            // listener.
            listener.onContactServiceAvailableProviderListChanged();
        }
    }

    @SuppressWarnings("unused")
    private void onContactServiceCapabilitiesChanged() {
        for (ContactServiceListener listener : mListeners) {
            listener.onContactServiceCapabilitiesChanged();
        }
    }

    @SuppressWarnings("unused")
    private void onContactServiceLoadingComplete(ContactSourceType contactSourceType, boolean hasDownloadedChanges) {
        // The source type and the changes flag are forwarded to each listener unchanged.
        for (ContactServiceListener listener : mListeners) {
            listener.onContactServiceLoadingComplete(this, contactSourceType, hasDownloadedChanges);
        }
    }

    @SuppressWarnings("unused")
    private void onContactServiceLoadingFailed(ContactSourceType contactSourceType, boolean hasDownloadedChanges,
                                               ContactError contactError) {
        for (ContactServiceListener listener : mListeners) {
            listener.onContactServiceLoadingFailed(this, contactSourceType, hasDownloadedChanges, contactError);
        }
    }

    @SuppressWarnings("unused")
    private void onContactServiceProviderFailed(ContactSourceType contactSourceType, ContactError error) {
        for (ContactServiceListener listener : mListeners) {
            listener.onContactServiceProviderFailed(this, contactSourceType, error);
        }
    }

    @Override
    public void dispose() {
        // Calls nativeDelete only while the handle is non-zero, so disposing a service with no
        // native object does nothing.
        if (hasNativeContactService()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Collection releases the native object through dispose when no one called dispose
        // explicitly; super.finalize then runs as usual.
        dispose();
        super.finalize();
    }

    @Override
    public ContactLimits getContactLimits() {
        // The limits accessor and most capability accessors below throw IllegalStateException
        // without a native object, whereas the availability queries return false and
        // getSupportedPhoneNumberTypes returns an empty set.
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetContactLimits();
    }

    @Override
    public void getContactGroups(DataRetrievalWatcher<ContactGroup> watcher) {

        if (watcher == null) {
            throw new IllegalArgumentException(TAG + " - watcher argument can't be null.");
        }
        // The wildcard retrieval from native code is cast, unchecked, to a ContactGroup retrieval
        // before it is reinitialized and loaded.
        DataRetrieval<ContactGroup> dataRetrieval =
                (DataRetrieval<ContactGroup>) getDataRetrievalFromWatcher(watcher);
        dataRetrieval.reInitialize();
        nativeGetContactGroups(dataRetrieval);
    }

    @SuppressWarnings("unused")
    private void onContactGroupsLoadingFailed(ContactSourceType source, ContactError error) {
        for (ContactServiceListener listener : mListeners) {
            listener.onContactGroupsLoadingFailed(this, source, error);
        }
    }

    @Override
    public boolean isContactGroupsSupported() {
        // Returns false rather than throwing when the native object is absent.
        if (!hasNativeContactService()) {
            return false;
        }
        return nativeIsContactGroupsSupported();
    }

    public native boolean nativeIsContactGroupsSupported();

    @Override
    public native EditableContact createEditableContactFromContact(Contact contact);

    @Override
    public native EditableContact createEditableContact();

    @Override
    public native void addContact(EditableContact editableContact, AddContactCompletionHandler addContactCompletionHandler);

    @Override
    public native void updateContact(EditableContact editableContact, UpdateContactCompletionHandler updateContactCompletionHandler);

    @Override
    public native void deleteContact(Contact contact, ContactCompletionHandler contactCompletionHandler);

    @Override
    public native void createContactGroup(String groupName, Collection<Contact> contacts, CreateContactGroupCompletionHandler completionHandler);

    @Override
    public native void deleteContactGroup(final ContactGroup contactGroup, ContactCompletionHandler completionHandler);

    @Override
    public native Capability getNetworkSearchContactCapability();

    @Override
    public Capability getNetworkSearchTerminalCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNetworkSearchTerminalCapability();
    }

    @Override
    public Capability getNetworkContactSearchByNameCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNetworkContactSearchByNameCapability();
    }

    @Override
    public Capability getNetworkContactSearchByDepartmentCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNetworkContactSearchByDepartmentCapability();
    }

    @Override
    public Capability getNetworkContactSearchByLocationCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetNetworkContactSearchByLocationCapability();
    }

    @Override
    public native Capability getAddContactCapability();

    @Override
    public Capability getDeleteContactGroupCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetDeleteContactGroupCapability();
    }

    @Override
    public Capability getCreateContactGroupCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetCreateContactGroupCapability();
    }

    @Override
    public Capability getResolveEnterpriseContactsCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetResolveEnterpriseContactCapability();
    }

    @Override
    public boolean isExtendedContactDetailsAvailable() {
        // Unavailable native state reads as "no extended details" rather than as an error; the
        // per-contact variant below does the same.
        if (hasNativeContactService()) {
            return nativeIsExtendedContactDetailsAvailable();
        } else return false;
    }

    @Override
    public boolean isExtendedContactDetailsAvailableForContact(BaseContact contact) {
        if (hasNativeContactService()) {
            return nativeIsExtendedContactDetailsAvailableForContact(contact);
        } else return false;
    }

    @Override
    public Set<ContactPhoneNumberType> getSupportedPhoneNumberTypes() {
        // A fresh empty EnumSet is built on each call and returned only when there is no native
        // object; otherwise the set built by native code is returned.
        Set<ContactPhoneNumberType> phoneNumberTypes = EnumSet.noneOf(ContactPhoneNumberType.class);
        if (!hasNativeContactService()) {
            return phoneNumberTypes;
        }
        else return nativeGetSupportedPhoneNumberTypes();
    }

    @Override
    public Contact getMatchingContactForDirectoryContact(Contact directoryContact) {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetMatchingContactForDirectoryContact(directoryContact);
    }

    @Override
    public long getMaxNumberOfContactGroups() {
        // These three limit getters call native code directly, with no hasNativeContactService
        // check.
        return nativeGetMaxNumberOfContactGroups();
    }

    @Override
    public long getMaxNumberOfContactsPerGroup() {
        return nativeGetMaxNumberOfContactsPerGroup();
    }

    @Override
    public long getMaxContactGroupNameLength() {
        return nativeGetMaxContactGroupNameLength();
    }

    /**
     * Zero means no native object; any non-zero value is taken as live, and the handle itself is
     * not validated.
     */
    private boolean hasNativeContactService() {
        return mNativeStorage != 0;
    }

    private native DataRetrieval<Contact> createDataRetrieval();

    private native void searchContacts(DataRetrieval<Contact> dataRetrieval,
                                       String searchString,
                                       ContactSearchScopeType scopeType,
                                       ContactSearchLocationType locationType,
                                       int maxResults,
                                       int maxChunkSize);

    private native void nativeSearchTerminals(DataRetrieval<Terminal> retrieval, String searchString,
                                              int maxResults,
                                              int maxChunkSize);

    @SuppressWarnings("unused")
    private native DataRetrieval<?> getDataRetrievalFromWatcher(DataRetrievalWatcher dataRetrievalWatcher);

    private native void changeSearchContactsRequest(DataRetrieval<Contact> dataRetrieval, String searchString);

    private native void getContacts(DataRetrieval<Contact> dataRetrieval, ContactSourceType contactSourceType);

    private native ContactLimits nativeGetContactLimits();

    private native void nativeGetContactGroups(DataRetrieval<ContactGroup> dataRetrieval);

    private native void nativeDelete();

    /**
     * Native counterpart of the request-based searchContacts, which runs it after the state check,
     * the watcher check and reInitialize.
     */
    private native void nativeSearchContactsExtended(DataRetrieval<Contact> dataRetrieval, ContactSearchRequest searchRequest);

    /**
     * Receives the ordered list of (retrieval, string) pairs that resolveContacts builds.
     */
    private native void nativeResolveContacts(List<Pair<DataRetrieval<Contact>, String>> dataRetrieves, ResolveContactsScopeType scopeType, ContactSearchLocationType locationType);

    private native Capability nativeGetNetworkSearchTerminalCapability();

    private native Capability nativeGetNetworkContactSearchByNameCapability();

    private native Capability nativeGetNetworkContactSearchByDepartmentCapability();

    private native Capability nativeGetNetworkContactSearchByLocationCapability();

    private native Capability nativeGetDeleteContactGroupCapability();

    private native Capability nativeGetCreateContactGroupCapability();

    /**
     * Backs getFavoriteContactsCapability, which adds the same native-state guard as the other
     * capability getters.
     */
    private native Capability nativeGetFavoriteContactsCapability();

    @Override
    public Capability getFavoriteContactsCapability() {
        if (!hasNativeContactService()) {
            throw new IllegalStateException(INVALID_STATE_OF_SERVICE);
        }
        return nativeGetFavoriteContactsCapability();
    }

    private native Capability nativeGetResolveEnterpriseContactCapability();

    private native boolean nativeIsExtendedContactDetailsAvailable();

    private native boolean nativeIsExtendedContactDetailsAvailableForContact(BaseContact contact);

    /**
     * Its result is returned directly by getSupportedPhoneNumberTypes when the native object
     * exists.
     */
    private native Set<ContactPhoneNumberType> nativeGetSupportedPhoneNumberTypes();

    private native Contact nativeGetMatchingContactForDirectoryContact(Contact directoryContact);

    /**
     * The three limit natives below each back one of the unguarded getMax... methods above.
     */
    private native long nativeGetMaxNumberOfContactGroups();

    private native long nativeGetMaxNumberOfContactsPerGroup();

    private native long nativeGetMaxContactGroupNameLength();
}
