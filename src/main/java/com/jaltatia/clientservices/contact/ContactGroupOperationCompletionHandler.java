package com.jaltatia.clientservices.contact;

/**
 * The result of a group operation will be returned via an implementation
 * of the ContactGroupOperationCompletionHandler. Added and removed contacts are delivered
 * via contact group listener. See {@link ContactGroupListener#onContactsAdded} and
 *{@link ContactGroupListener#onContactsRemoved}.
 *
 * @see com.jaltatia.clientservices.contact.ContactGroup
 */
public interface ContactGroupOperationCompletionHandler
{
    /**
     * This method is invoked when a group operation fails.
     * 
     * @param exp
     * 		The exception that was thrown for the specified parameter.
     */
    public void onError(ContactException exp);
    
    /**
     * This method is invoked when a group operation is successful.
     * It only applies to rename group APIs and does not 
     * have any implications with local group.
     * 
     * @param newGroupName
     * 		The group under its new name.
     */
    public void onSuccess(ContactGroup newGroupName);
}
