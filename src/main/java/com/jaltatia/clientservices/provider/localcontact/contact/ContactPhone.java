package com.jaltatia.clientservices.provider.localcontact.contact;

/** Contact phone item type
 *
 */
class ContactPhone {

	private String mNumber;
	private String mLabel;
	private ContactPhoneNumberType mContactPhoneNumberType;
	private boolean mIsDefault;

	/**
	 * Create new entity
	 *
	 * @param number Phone number
	 * @param label Phone label
	 * @param contactPhoneNumberType Phone type
	 * @param isDefault Whether this is the default phone
	 */
	public ContactPhone(
			String number,
			String label,
			ContactPhoneNumberType contactPhoneNumberType,
			boolean isDefault) {

		// Values are stored as given; a null number or label is not rejected.
		this.mNumber = number;
		this.mLabel = label;
		this.mContactPhoneNumberType = contactPhoneNumberType;
		this.mIsDefault = isDefault;
	}
}
