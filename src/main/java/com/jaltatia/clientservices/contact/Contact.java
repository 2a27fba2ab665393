package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.fields.ContactBoolField;
import com.jaltatia.clientservices.contact.fields.ContactDoubleField;
import com.jaltatia.clientservices.contact.fields.ContactEmailAddressFieldList;
import com.jaltatia.clientservices.contact.fields.ContactField;
import com.jaltatia.clientservices.contact.fields.ContactIMAddressFieldList;
import com.jaltatia.clientservices.contact.fields.ContactMultiValueField;
import com.jaltatia.clientservices.contact.fields.ContactPhoneFieldList;
import com.jaltatia.clientservices.contact.fields.ContactStringField;
import com.jaltatia.clientservices.presence.Presence;
import com.jaltatia.clientservices.presence.PresenceCompletionHandler;
import com.jaltatia.clientservices.presence.PresenceSubscriptionListener;

import java.util.Map;
import java.util.Set;

/**
 *<p>
 * Represents a Contact for a User in the IM/Presence directory. A 
 * Contact is expected to be created by the ContactClient and that same instance 
 * should be used for the Presence and IM operations. 
 *</p>
 * @see com.jaltatia.clientservices.contact.ContactClient
 */
public interface Contact extends BaseContact
{
    /**
     * Adds a contact listener. For convenience the listener is only held weakly by the contact.
     * So applications must retain their own reference to the listener.
     * @param contactListener
     * 			The contact listener instance that is notified when contact change/updates are received.
     */
    void addContactListener(ContactListener contactListener); 

    /**
	 *  Adds a presence listener. For convenience the listener is only held weakly by the contact.
     * So applications must retain their own reference to the listener.
     * @param presenceListener
     * 			The presence listener instance that is notified when presence change/updates are received.
     */
	void addPresenceListener(PresenceSubscriptionListener presenceListener);

    @Override
    ContactStringField getASCIIAlias();

    @Override
    ContactStringField getASCIIDisplayName();

    @Override
    ContactStringField getASCIIFirstName();

    @Override
    ContactStringField getASCIILastName();

	/**
	 * Gets an array of all capabilities that apply when adding this contact to a group.
	 * 
	 * @see com.jaltatia.clientservices.common.Capability
	 * @see com.jaltatia.clientservices.call.IMAndPresenceService#createGroup(CharSequence, java.util.Collection, 
	 * com.jaltatia.clientservices.contact.ContactGroupOperationCompletionHandler)
	 * @see #startPresence(AccessControlBehavior, com.jaltatia.clientservices.presence.PresenceCompletionHandler)
	 */
	Capability getAddToGroupCapability();

    /**
     * The address and organisation getters are redeclared from BaseContact with a
     * ContactStringField return. Implementations must return that wrapper type.
     */
    @Override
    ContactStringField getCity();

    @Override
    ContactStringField getCompany();

	/**
	 * Returns a set of the ContactSourceTypes for this contact. A ContactSourceType is a combination
	 * of the contact service provider type which provided the contact and the type of contact.
	 * 
	 * @see ContactSourceType, ContactSource, com.jaltatia.clientservices.contact.ContactType
	 */
	Set<ContactSourceType> getContactSources();

    @Override
    ContactStringField getCountry();

	/**
     *  Retrieves an array of custom1 fields. The multivalue custom1 field is modeled in an array of
     *  ContactStringField fields which are non multi-valued. The type for this is 
     *  {@link com.jaltatia.clientservices.contact.ContactSubType#CUSTOM1}
     *  @return
     *  	Returns a type of ContactMultiValueField<ContactStringField> containing handles to
     *  	the custom1 field values 	
     */
    ContactMultiValueField<ContactStringField> getCustom1();

    /**
     *  Retrieves an array of custom2 fields. The multivalue custom2 field is modeled in an array of
     *  ContactStringField fields which are non multi-valued. The type for this is 
     *  ContactSubType#CUSTOM2
     *  @return
     *  	Returns a type of ContactMultiValueField<ContactStringField> containing handles to
     *  	the custom2 field values 	
     */
    ContactMultiValueField<ContactStringField> getCustom2();

    /**
     *  Retrieves an array of custom3 fields. The multivalue custom3 field is modeled in an array of
     *  ContactStringField fields which are non multi-valued. The type for this is 
     *  ContactSubType#CUSTOM3
     *  @return
     *  	Returns a type of ContactMultiValueField<ContactStringField> containing handles to
     *  	the custom3 field values 	
     */
    ContactMultiValueField<ContactStringField> getCustom3();

	/**
	 * Gets an array of capabilities that apply to deleting this contact.
	 * 
	 * @see com.jaltatia.clientservices.common.Capability
	 * @see com.jaltatia.clientservices.contact.ContactSearchResult#getDeleteContactCapability()
	 * 
	 */
    Capability getDeleteContactCapability();

    /**
     *  Gets the contact's department in the organization
     *  @return
     *  	ContactStringField containing the department of this contact
     */
    @Override
    ContactStringField getDepartment();

    /**
     *  Returns the email addresses associated with this contact.
     *  @return
     *  	The contact's email addresses
     */
    ContactEmailAddressFieldList getEmailAddresses();

    /**
     *  Gets any extra contact information fields not mentioned in the base {@link BaseContact} interface
     *  
     *  @return
     *  	The extra names are mapped to ContactFields 
     */
    @Override
    Map<String, ContactField> getExtraFields();

    /**
     *  Returns the IM addresses associated with this contact.
     *  @return
     *  	The contact's IM addresses
     */
    ContactIMAddressFieldList getIMAddresses();

    /**
     *  This API returns the IMAttributeValue field for the given contact. The user Data attribute for IMP
     *  stitching is modeled via this field 
     *  
     *  @return
     *  	The contact's IMAttributeValue field 
     */
    ContactStringField getIMAttributeValue();

    /**
     * These profile getters keep the BaseContact signature. Changing the return type here alone is
     * allowed only toward a subtype.
     */
    @Override
    ContactStringField getLanguage();

    @Override
    ContactStringField getLocation();

    @Override
    ContactStringField getManager();

    /**
     * These are the native-form counterparts of the ASCII name getters above, with the same
     * ContactStringField return type.
     */
    @Override
    ContactStringField getNativeAlias();

    @Override
    ContactStringField getNativeDisplayName();

    @Override
    ContactStringField getNativeFirstName();

    @Override
    ContactStringField getNativeLastName();

    /**
     * Notes come back as a single ContactStringField, not a multi-value field like the custom
     * fields above.
     */
    @Override
    ContactStringField getNotes();

    /**
     *  Returns the phone numbers associated with this contact.
     *  @return
     *  	The contact's phone numbers
     */
    ContactPhoneFieldList getPhoneNumbers();

    /**
     * Gets the contact picture.
     * Some contacts do not have pictures and a return value of 
     * null indicates no picture. An empty byte array indicates the contact 
     * has a picture, but it is not currently available.
     * @return
     * 	An byte array of type byte[] containing information about 
     * 	the contact picture. If the contact's picture is available, it may be 
     * 	retrieved with the {@link #retrievePicture(com.jaltatia.clientservices.contact.ContactCompletionHandler)}
     * 	API.
     * @see #retrievePicture(com.jaltatia.clientservices.contact.ContactCompletionHandler)
     */
    byte[] getPictureData();

    /**
     * Postal code is part of the address group redeclared from BaseContact, alongside city, state
     * and street address.
     */
    @Override
    ContactStringField getPostalCode();

    /**
     * Gets the Presence interface for this contact. A {@link com.jaltatia.clientservices.contact.Contact} instance
     * should be made by the ContactClient for this API to return valid information.
     * 
     * @see com.jaltatia.clientservices.presence.Presence
     * @see #startPresence(AccessControlBehavior, 
     * com.jaltatia.clientservices.presence.PresenceCompletionHandler)
     * @return
     * 		The Presence model containing user availability, contact methods and aliases. It is 
     * 		only available when startPresence API called on this instance or another contact instance
     * 		with same xmppId.
     * 		
     */
    Presence getPresence();

    /**
     * Rank is the only numeric field and is typed ContactDoubleField, not ContactStringField.
     */
    @Override
    ContactDoubleField getRank();

    @Override
    ContactStringField getState();

    @Override
    ContactStringField getStreetAddress();

    @Override
    ContactStringField getTitle();

    /**
     *  Returns a flag indicating a picture is available for this contact.
     *  @return
     *  	The contact's picture availability status
     */
    boolean hasPicture();

    /**
     *  This method is reserved for internal usage only.
     *  @return
     *  Returns the user's ID for the contact. Its value is null till 
     *  it is set via Presence updates
     */
    @Override
    String getUniqueAddressForMatching();

    /**
     * Gets an array of capabilities that apply to updating this contact information.
	 * 
	 * @return
	 * 		Array of capabilities that apply to updating this contact.
     * @see com.jaltatia.clientservices.common.Capability
     * @see com.jaltatia.clientservices.contact.ContactSearchResult#getUpdateContactCapability()
     */
    Capability getUpdateContactCapability();

    /**
     * These flags return ContactBoolField wrappers, not primitive booleans. hasPicture, by
     * contrast, returns a plain boolean.
     */
    @Override
    ContactBoolField isBuddy();

    @Override
    ContactBoolField isFavorite();

    @Override
    ContactBoolField isVIP();

    /**
     *  Removes the listener
     */
    void removeContactListener(ContactListener contactListener);

    /**
     *  Removes the in-memory cached picture data, if it exists
     */
    void removePictureFromCache();

    /**
     *  Removes a presence listener
     */
    void removePresenceListener(PresenceSubscriptionListener presenceListener);

    /**
     * Downloads the contact's picture from the contact source. This is an asynchronous
     * operation. ContactListener.onContactPictureUpdated is called if the method completes
     * successfully and the completion handler parameter is null.
     * 
     * @param listener
     *            Delegate for completion callbacks. Parameter is optional and can be null.
     */
    void retrievePicture(ContactCompletionHandler listener);

    /**
     * This method starts presence on a contact based on the specified parameters.
     * This is an asynchronous operation.
     * presenceAccessControlBehavior is used for callback, you get same value in callback also.
     * PresenceCompletionHandler holds presence state change.
     * contact instance. 
     * <p>
     * If the contact asset used to instantiate this contact does not have a connected source
     * this operation will fail. If no active contact source, an invalid parameter is raised.
     * </p>
     * <p>
     * if contact is becoming buddy than error PROVIDER_DATABASE_NOT_ACCESSIBLE will be received.
     * </p> 
	 * 
     * @param resubscribeOnComplete
     * 			Indicates whether the presence initiative notifies the domain or not when the operation completes.
     * @param listener
     * 			Application implementation of PresenceCompletionHandler, a callback for presence operation.
     * @see #getPresence()
     */
    void startPresence(AccessControlBehavior resubscribeOnComplete, PresenceCompletionHandler listener);

    /**
     * Stops the Presence operations for a contact. This initiative is lost when shutdown is called
     *
     * @see #startPresence(AccessControlBehavior, com.jaltatia.clientservices.presence.PresenceCompletionHandler)
     */
    void stopPresence(PresenceCompletionHandler listener);
}
