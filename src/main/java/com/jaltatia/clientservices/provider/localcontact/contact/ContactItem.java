/*
 * Collects the data for one contact as the retrievers fill it, with single-value fields set
 * through setters and multi-value ones through add methods. The instance is created from a contact
 * id and then handed, inside a map keyed by contact id, to each ContactDataRetriever in turn,
 * which writes the fields for its own kind of Data row.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Temporary class for storing contact's data.
 *
 */
class ContactItem {
	
    /**
     * Set only by the constructor; no method here changes it.
     */
    private String mContactId;
	
    private String mLookUpUri;

    private String mDisplayName;
    
	private String mFirstName;
	private String mSurname;
    
    /**
     * Each setter simply overwrites its field. So when a contact has several rows of one
     * single-value kind, such as two postal addresses, the fields keep the values of the last row
     * the cursor returned.
     */
    private String mStreetAddress;
	private String mCity;
	private String mState;
	private String mCountry;
	private String mPostalCode;
	
	private String mCompany;
	private String mDepartment;
	private String mManager;
	private String mTitle;

	private String mNotes;

	private boolean mIsFavorite;
	private boolean mHasPhoto;

	/**
	 * These lists start empty and only grow. The add methods append without checking for
	 * duplicates, so one entry is kept per Data row.
	 */
	private List<ContactIMAddress> mIMAddresses = new ArrayList<>();
	private List<ContactEmail> mEmailAddresses = new ArrayList<>();
	private List<ContactPhone> mPhoneNumbers = new ArrayList<>();

	private String mAlias;
	
	public ContactItem(String contactId) {
		mContactId = contactId;
	}

	public void setLookUpUri(String lookUpUri) {
		mLookUpUri = lookUpUri;
	}

	public void setDisplayName(String displayName) {
		mDisplayName = displayName;
	}

	public void setFirstName(String firstName) {
		mFirstName = firstName;
	}

	public void setSurname(String surname) {
		this.mSurname = surname;
	}

	public void setStreetAddress(String streetAddress) {
		this.mStreetAddress = streetAddress;
	}

	public void setCity(String city) {
		this.mCity = city;
	}

	public void setState(String state) {
		this.mState = state;
	}

	public void setCountry(String country) {
		this.mCountry = country;
	}

	public void setPostalCode(String postalCode) {
		this.mPostalCode = postalCode;
	}

	public void setCompany(String company) {
		this.mCompany = company;
	}

	public void setDepartment(String department) {
		this.mDepartment = department;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public void setNotes(String notes) {
		this.mNotes = notes;
	}

	public void addEmailAddress(ContactEmail emailItem) {
		this.mEmailAddresses.add(emailItem);
	}

	public void addIMAddress(ContactIMAddress imItem) {
		this.mIMAddresses.add(imItem);
	}
	
	public void setAlias(String alias) {
		this.mAlias = alias;
	}

	public void setHasPhoto(boolean hasPhoto) {
		this.mHasPhoto = hasPhoto;
	}

	public void setManager(String mManager) {
		this.mManager = mManager;
	}

	public void setFavorite(boolean mIsFavorite) {
		this.mIsFavorite = mIsFavorite;
	}

	/**
	 * Adds phone number and type to this ContactItem
	 * @param phoneItem ContactPhone to add
	 */
	public void addPhoneNumber(ContactPhone phoneItem) {
		mPhoneNumbers.add(phoneItem);
	}
}
