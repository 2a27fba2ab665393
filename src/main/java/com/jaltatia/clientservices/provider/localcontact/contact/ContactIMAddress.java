package com.jaltatia.clientservices.provider.localcontact.contact;

/**
 *  Contact's Instant Messenger core fields(address and protocol)
 *
 */
class ContactIMAddress {

	private String mIMAddress;
	private String mProtocol;

	/**
	 * Format IM data
	 *
	 * @param IMAddress Account name of IM service
	 * @param protocol IM service name.
	 *
	 */
	public ContactIMAddress(String IMAddress, String protocol) {
		// The protocol holds a label string, either the system label or the custom protocol name.
		this.mIMAddress = IMAddress;
		this.mProtocol = protocol;
	}

}
