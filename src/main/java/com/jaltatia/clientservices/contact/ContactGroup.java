package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.common.Capability;

import java.util.Collection;

/**
 * A group in the directory. A ContactGroup can be retrieved from a ContactGroupSet obtained
 * from the {@link com.jaltatia.clientservices.call.IMAndPresenceService#searchForGroups(CharSequence,
 * ContactGroupSearchHandler)} method.
 * <p>
 * Contact groups are cross-platform methodology for IM conversations. A local group cannot be retrieved 
 * for WebRTC.
 * </p>
 * 
 * 
 * @see com.jaltatia.clientservices.call.IMAndPresenceService#searchForGroups(CharSequence, ContactGroupSearchHandler)
 */
public interface ContactGroup
{
    /**
     * Adds a contact group listener so that contact group event notifications may be received.
     * 
     * @param groupListener
     * 			The group listener instance that is notified when group member addition or deletion is received.
     */
    void addContactGroupListener(ContactGroupListener groupListener);
    
    /**
     * Adds a collection of contacts to the group. This is an asynchronous operation.
     * If the operation is successful, ContactGroupListener.onContactsAdded is called and 
     * the completion handler parameter is optional.
     * 
     * @param contacts The contacts to be added to the group
     * @param listener Delegate for completion callbacks. Optional; can be null.
     */
    void addContacts(Collection<Contact> contacts, ContactGroupOperationCompletionHandler listener);
    
    /**
     * Gets an array of capabilities that apply to adding a contact to this group
     * @return
     * 		Array of capabilities that apply to adding a contact to this group
     * @see com.jaltatia.clientservices.common.Capability
     */
    Capability getAddContactCapability();
    
    /**
     * Gets an array of all the current members of the group.
     * @return
     * 		Array of contacts that belong to group.
     * @see com.jaltatia.clientservices.contact.Contact
     */
    Collection<Contact> getGroupMembers();
    
    /**
     * Gets the name of the group.
     * @return
     * 		name of the contact group.
     */
    String getName();
    
    /**
     * Gets an array of capabilities that apply to removing a contact from this group
     * @return
     * 		Array of capabilities that apply to removing a contact from this group.
     * @see com.jaltatia.clientservices.common.Capability
     */
    Capability getRemoveContactCapability();
    
    /**
     * Gets an array of capabilities that apply to renaming this group.
     * @return
     * 		Array of capabilities that apply to renaming this group.
     * @see com.jaltatia.clientservices.common.Capability
     */
    Capability getRenameGroupCapability();
    
    /**
     * Removes a contact group listener.
     * 
     * @param groupListener
     * 			The group listener instance that is notified when group member addition or deletion is received.
     */
    void removeContactGroupListener(ContactGroupListener groupListener);
    
    /**
     * Removes a Collection of contacts from the group. This is an asynchronous operation.
     * If the operation is successful, ContactGroupListener.onContactsRemoved is be called 
     * and the completion handler parameter is optional and can be null. Otherwise the details
     * of the failure is provided in the completion handler parameter.
     * 
     * @param contacts The contacts to be removed from contact group
     * @param listener Delegate for completion callbacks. Optional; can be null.
     */
    void removeContacts(Collection<Contact> contacts, ContactGroupOperationCompletionHandler listener);
    
    /**
     * Renames a group. This is an asynchronous operation.
     * If the operation is successful, ContactGroupListener.onRenameGroupSuccess is called 
     * and the completion handler parameter is optional and can be null. Otherwise the details
     * of the failure is provided in the completion handler parameter.
     * This is not supported.
     * 
     * @param newName The new name for the contact group
     * @param listener Delegate for completion callbacks. Optional; can be null.
     */
    void renameGroup(String newName, ContactGroupOperationCompletionHandler listener);

}
