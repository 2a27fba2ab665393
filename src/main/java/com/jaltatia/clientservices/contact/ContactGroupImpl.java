package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.Disposable;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A group of contacts in the directory. A ContactGroup can represent a local
 * centralized MobileGroup. On desktop these represent a cross-platform
 * concept.
 *
 * @see com.jaltatia.clientservices.call.IMAndPresenceService#searchForGroups(
 * CharSequence, ContactGroupSearchHandler)
 */
class ContactGroupImpl implements ContactGroup, Disposable {
    /**
     * The simple class name is used as the prefix in toString.
     */
    private static final String TAG = ContactGroupImpl.class.getSimpleName();
    /**
     * Zero means no native group is attached. hasNativeContactGroup and dispose depend on this
     * value.
     */
    @SuppressWarnings("unused")
    public long mNativeStorage = 0;
    // The group name, which is used as the display name of the
    // group.
    private String mGroupName;
    // Listeners that are notified of contact group events.
    private final CopyOnWriteArraySet<ContactGroupListener> mContactGroupListeners =
            new CopyOnWriteArraySet<ContactGroupListener>();
    //all access only in JNI thread.
    private int refCount = 0;

    /**
     * The name starts as null so that the first getName call fetches it from native code.
     */
    public ContactGroupImpl() {
        this.mGroupName = null;
    }

    /**
     * Adds a collection of contacts to the group. This is an asynchronous operation.
     * If the operation is successful, ContactGroupListener.onContactsAdded is called and
     * the completion handler parameter is optional.
     *
     * @param contacts The contacts to be added to the group
     * @param listener Delegate for completion callbacks. Optional; can be null.
     * @see {@link ContactGroup#addContacts(java.util.Collection, ContactGroupOperationCompletionHandler)}
     */
    @Override
    public native void addContacts(Collection<Contact> contacts,
                                   ContactGroupOperationCompletionHandler listener);

    /**
     * Gets an array of all capabilities that apply to adding a contact to this group
     *
     * @return Array of all capabilities that apply to adding a contact to this group
     * @see {@link ContactGroup#getAddContactCapability()}
     * @see com.jaltatia.clientservices.common.Capability
     */
    @Override
    public native Capability getAddContactCapability();


    /**
     * Gets an array of all the members currently in the group. Each Object may be a
     * ContactSearchResult, Contact, or ContactGroup depending on the type of
     * group.
     *
     * @return Array of contact that belong to this group. {@link ContactGroup#getGroupMembers()}
     * @see com.jaltatia.clientservices.contact.Contact
     */
    @Override
    public native Collection<Contact> getGroupMembers();

    /**
     * Gets the name of the group.
     *
     * @return name of the group
     * {@link ContactGroup #getName()}
     */
    @Override
    public String getName() {
        // The name is cached once it is non-null and is never refetched, so a later rename is not
        // picked up. A null from native code means the next call asks again.
        if (mGroupName == null) {
            mGroupName = nativeGetName();
        }
        return mGroupName;
    }

    /**
     * Gets an array of all capabilities that apply to removing a contact from this group
     *
     * @return Array of all capabilities that apply to removing a contact from this group
     * {@link ContactGroup#getRemoveContactCapability()}
     * @see com.jaltatia.clientservices.common.Capability
     */
    @Override
    public native Capability getRemoveContactCapability();

    /**
     * "Gets an array of all capabilities that apply to renaming this group.
     *
     * @return Array of all capabilities that apply to renaming this group
     * {@link ContactGroup#getRenameGroupCapability()}
     * @see com.jaltatia.clientservices.common.Capability
     */
    @Override
    public native Capability getRenameGroupCapability();

    /**
     * Removes a Collection of contacts from the group. This is an asynchronous operation.
     * If the operation is successful, ContactGroupListener.onContactsRemoved is be called
     * and the completion handler parameter is optional and can be null. Otherwise the details
     * of the failure is provided in the completion handler parameter.
     *
     * @param contacts The contacts to be removed from the group
     * @param listener Delegate for completion callbacks. Optional; can be null.
     * @see {@link ContactGroup#removeContacts(java.util.Collection, ContactGroupOperationCompletionHandler)}
     */
    @Override
    public native void removeContacts(Collection<Contact> contacts,
                                      ContactGroupOperationCompletionHandler listener);

    /**
     * Renames a group. This is an asynchronous operation.
     * If the operation is successful, ContactGroupListener.onRenameGroupSuccess is called
     * and the completion handler parameter is optional and can be null. Otherwise the details
     * of the failure is provided in the completion handler parameter.
     * Local group does not support this.
     *
     * @param newName  The new name for the contact group
     * @param listener Delegate for completion callbacks. Optional; can be null.
     * @see {@link ContactGroup#renameGroup(String, ContactGroupOperationCompletionHandler)}
     */
    @Override
    public native void renameGroup(String newName, ContactGroupOperationCompletionHandler listener);

    private native void nativeDelete();

    private native void nativeFinalize();

    private native String nativeGetName();

    @Override
    public void finalize() throws Throwable {
        // Releases the native group before the superclass finalizer runs. dispose does nothing
        // when mNativeStorage is 0.
        dispose();
        super.finalize();
    }

    /**
     * Initializes the native side of this class.
     */
    private static native void nativeInit();

    static {
        // Runs once when the class is initialized, before any instance can call a native method.
        nativeInit();
    }

    /**
     * Decrements the reference count and returns the new value.
     */
    private int decRef() {
        // Prefix decrement returns the updated count, so a count of 1 returns 0. It is not
        // synchronized, so it must stay on the JNI thread, like incRef.
        return --refCount;
    }

    /**
     * Indicates if an underlying native contact group exists. It may be possible for a native
     * group to be deleted, but this object still be in memory. The state should be checked
     * prior to invoking any of the instance's native methods to ensure they will complete
     * successfully.
     *
     * @return true if the native contact group exists, otherwise false
     */
    @SuppressWarnings("unused")
    private boolean hasNativeContactGroup() {
        return mNativeStorage != 0;
    }

    //called in JNI thread.
    private void incRef() {
        ++refCount;
    }

    /**
     * Notifies all the contact group listeners that this contact group has had contacts
     * added with the list of contacts added.
     *
     * @param addedContacts list of added contacts
     * @see ContactGroupListener
     */
    private void onContactsAdded(Contact[] addedContacts) {
        // CopyOnWriteArraySet iterates over a snapshot. Listeners added or removed during a
        // callback do not cause ConcurrentModificationException and are not seen in this pass.
        for (ContactGroupListener contactGroupListener : mContactGroupListeners) {
            // Each listener gets a fixed-size list view backed by the same array, so add and
            // remove on it throw.
            contactGroupListener.onContactsAdded(this, Arrays.asList(addedContacts));
        }
    }

    /**
     * Notifies all the contact group listeners  that this contact group has had contacts
     * removed with the list of contacts removed.
     *
     * @param removedContacts list of removed contacts
     * @see ContactGroupListener
     */
    private void onContactsRemoved(Contact[] removedContacts) {
        for (ContactGroupListener contactGroupListener : mContactGroupListeners) {
            contactGroupListener.onContactsRemoved(this, Arrays.asList(removedContacts));
        }
    }

    /**
     * Adds a contact group listener so that contact group event notifications may be received.
     *
     * @param groupListener The group listener instance that is notified when contact changes are received.
     */
    @Override
    public void addContactGroupListener(ContactGroupListener groupListener) {
        // The set ignores a listener that is already present and holds listeners strongly until
        // they are removed.
        mContactGroupListeners.add(groupListener);
    }

    /**
     * Deletes the native contact group if one exists.
     */
    @Override
    public void dispose() {
        // Native deletion happens only while a native group is attached, as indicated by
        // mNativeStorage being non-zero.
        if (hasNativeContactGroup()) {
            nativeDelete();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof admits subclasses. Equality rests on the name alone, so two groups with the
        // same name are equal, and the comparison may trigger native name lookups.
        if (!(o instanceof ContactGroupImpl)) return false;

        ContactGroupImpl that = (ContactGroupImpl) o;

        // This is a null-safe name comparison: two unnamed groups are equal, and a named group
        // never equals an unnamed one.
        return !(getName() != null ? !getName().equals(that.getName()) : that.getName() != null);
    }

    /**
     * Removes a contact group listener.
     *
     * @param groupListener The group listener instance that is notified when contact changes are received.
     */
    @Override
    public void removeContactGroupListener(ContactGroupListener groupListener) {
        mContactGroupListeners.remove(groupListener);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals because both use getName. A null name hashes to 0.
        return (getName() != null ? getName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return TAG + "{" + " mName=" + getName() + "}";
    }
}
