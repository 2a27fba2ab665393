package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Handles contact information. 
 */
public interface ContactService
{
    /** 
     * Adds a contact feature listener.
     * @param listener A contact service listener
     */
    public void addListener(ContactServiceListener listener);

    /**
     * Removes a contact feature listener.
     * @param listener The listener to remove
     */   
    public void removeListener(ContactServiceListener listener);
    
	/**
	 * Get a list of contact providers.
	 * @return A list of contact providers.
	 */
    public List<ContactSourceType> getOnlineContactProviderSourceTypes();
    
    /** 
     * Checks if contact service is available.
     * @return Whether the service is available
     */
    public boolean isServiceAvailable();
    
    /**
     * Checks if contact groups is supported.
     * @return Whether contact groups are supported
     */
    public boolean isContactGroupsSupported();
    
    /**
     * Gets the maximum number of contacts allowed in a group.
     * @return The maximum number of contacts per group
     */
    public long getMaxNumberOfContactsPerGroup();
    
    /**
     * Gets the maximum length for the group name.
     * @return The maximum length for group name
     */
    public long getMaxContactGroupNameLength();
    
    /**
     * Gets the maximum number of contact groups supported.
     * @return The maximum number of contact groups supported
     */
    public long getMaxNumberOfContactGroups();
    
    /**
     * Gets the status of adding a contact.
     * @return The status of adding a contact
     */
    public Capability getAddContactCapability();
    
    
    /**
     * Gets contact group capability.
     * @return The contact group capability
     */
    public Capability getCreateContactGroupCapability();
    
    /**
     * Gets the group delete capability.
     * @return The group delete capability
     */
    public Capability getDeleteContactGroupCapability();
    
    /**
     * Checks whether network contact search by name is allowed.
     * @return The network contact search by name capability
     */
    public Capability getNetworkContactSearchByNameCapability();
    
    /**
     * Checks whether network contact search by location is allowed
     * @return The network contact search by location capability
     */
    public Capability getNetworkContactSearchByLocationCapability();
    
    /**
     * Checks whether network contact search by department is allowed
     * @return The network contact search by department capability
     */
    public Capability getNetworkContactSearchByDepartmentCapability();
    
    /**
     * Checks if network contact search is allowed.
     * @return The network contact search capability 
     */
    public Capability getNetworkSearchContactCapability();
    
    /**
     * Checks if terminal search is allowed.
     * @return The terminal search capability
     */
    public Capability getNetworkSearchTerminalCapability();
    
    /**
     * Checks if the service resolves enterprise contacts.
     * @return The enterprise contact service capability
     */
    public Capability getResolveEnterpriseContactsCapability();
    
    /**
     * Checks if favorited Contacts is supported.
     * @return Whether favorited Contacts is supported
     */
    public Capability getFavoriteContactsCapability();
    
    /**
     * Checks if extended contact details are available.
     * @return Whether extended contact details are available
     */
    public boolean isExtendedContactDetailsAvailable();

    /**
     * Gets the limits of the contact service.
     * @return The contact limits
     */
    public ContactLimits getContactLimits();
    
    /**
     * Retrieves the contacts of a given Source type. 
     * @param watcher The data retrieval watcher
     * @param contactSourceType The contact source type.
     */
    public void getContacts(DataRetrievalWatcher<Contact> watcher, ContactSourceType contactSourceType);

    /**
     * Get the current contact groups
     *
     * @param watcher A data watcher implementation
     */
    public void getContactGroups(DataRetrievalWatcher<ContactGroup> watcher);

    /**
     * Cancels previously submitted contact search request and then issues a new contact search request.
     * @param searchChangeWatcher The data retrieval watcher
     * @param matchString The search string to be matched
     */
    @Deprecated
    public void changeSearchContactsRequest(DataRetrievalWatcher<Contact> searchChangeWatcher, String matchString );
    
    /** 
     * Asynchronously adds a contact.
     * 
     * @param aContact A contact instance which need to be added.
     * @param completionHandler Indicates when the asynchronous work is done.
     */
    public void addContact(EditableContact aContact, AddContactCompletionHandler completionHandler);
    
    /** 
     * Asynchronously updates a contact.
     * @param aContact A contact instance which need to be updated.
     * @param completionHandler Indicates when the asynchronous work is done.
     */
    public void updateContact(EditableContact aContact, UpdateContactCompletionHandler completionHandler);


    /**
     * Asynchronously creates a contact group. 
     * @param contactGroupName The contact group name to be created
     * @param partiesToBeAdded set of Contact instances need to be added to group.
     * @param completionHandler Indicates when the asynchronous work is done.
     */
    public void createContactGroup(String contactGroupName, Collection<Contact> partiesToBeAdded, CreateContactGroupCompletionHandler completionHandler);
    
    /** 
     * Asynchronously deletes a contact group.
     * @param contactGroup The contact group that need to delete.
     * @param completionHandler Indicates when the asynchronous work is done.
     */
    public void deleteContactGroup(ContactGroup contactGroup, ContactCompletionHandler completionHandler);
    
    /**
     * Asynchronously resolves contact groups contact by retrieving basic contact information for one ore more affected contacts 
     * in a contact group.
     * @param resolveContactsRequest A object represent the contact set which need to resolve
     */
    public void resolveContacts(ResolveContactsRequest resolveContactsRequest);


    /**
     * Get the supported phone number types 
     * @return A set of supported phone number types
     */
    @Deprecated
    public Set<ContactPhoneNumberType> getSupportedPhoneNumberTypes();
    
    /**
     * Search for contacts in the local contact list.
     * 
     * @param searchString contains what a user try to search.
     * @param searchScopeType Scopes in which to search for contacts.
     * @return The matched contacts with their match level
     */
    @Deprecated
    public MatchedContactsWithMatchLevel searchCachedContacts(String searchString, ContactSearchScopeType searchScopeType);
    
    /** 
     * Get the matching contact for the directory contact given as the argument. A directory contact has
     * the property "DIRECTORY" set for the ContactSourceType.
     * 
     * @param directoryContact the contact in the directory to match against the local contacts
     * @return The Contact associated with the given directory contact
     */
    public Contact getMatchingContactForDirectoryContact(Contact directoryContact);
    
    /**
     * Searches a trusted server to obtain corresponding contact resources for remote contacts provided as input.
     * @param request Has search criteria for the server search
     * @param watcher The data retrieval watcher
     */
    public void searchContacts(DataRetrievalWatcher<Contact> watcher, ContactSearchRequest request);

    /**
     * Searches a trusted server to obtain corresponding contact resources for remote contacts provided as input.
     * @param watcher The data retrieval watcher
     * @param nameSearchString Corresponding first name or last name of contact
     * @param searchScopeType The scope of the type to search
     * @param contactSearchLocationType Corresponding location type of contact
     * @param maxResults The maximum number of results to return
     * @param maxChunkSize The maximum number of chunks to return in a result set
     */
    public void searchContacts(DataRetrievalWatcher<Contact> watcher, String nameSearchString,
            ContactSearchScopeType searchScopeType,
            ContactSearchLocationType contactSearchLocationType, int maxResults,
            int maxChunkSize);

    /**
     * Searches a trusted server to obtain corresponding terminal resources for remote terminals provided as input.
     * @param watcher The data retrieval watcher
     * @param request Has search criteria for the server search
     */
    public void searchTerminals(DataRetrievalWatcher<Terminal> watcher, final SearchTerminalsRequest request);

    /**
     * Retrieve Self Contact
     * @param completionHandler Indicates when the asynchronous work is done.
     */
    public void getSelfContact(final GetSelfContactCompletionHandler completionHandler);

	/**
     * Checks if Extended Contact Details are available for the specified contact.
     * @param contact Represents a contact that has a display name and a preferred address.
     * @return Whether the given contact is supported
     */
    public boolean isExtendedContactDetailsAvailableForContact(BaseContact contact);

    /**
     * Creates a new editable contact.
     * @return The contact instance
     */
    public EditableContact createEditableContact();
    
    /**
     * Gets a contact that can be added, updated or deleted.
     * @param contact A regular contact
     * @return A contact that can be updated
     */
    public EditableContact createEditableContactFromContact(Contact contact);
    
    /** 
     * Asynchronously deletes a contact.
     * 
     * @param contact A contact instance which need to be deleted.
     * @param completionHandler Indicates when the asynchronous work is done.
     */
    public void deleteContact(Contact contact, ContactCompletionHandler completionHandler);
}
