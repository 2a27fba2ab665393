package com.jaltatia.clientservices.common;

/**
 * Defines the permitted TLS protocol versions.
 * 
 */
public enum TLSProtocolVersion {
	
	/** TLS1.0. */
	TLS1 ("TLS1_0"),
	/** TLS1.1. */
	TLS1_1 ("TLS1_1"),
	/** TLS1.2. */
	TLS1_2 ("TLS1_2");

	/** The protocol version for this enum instance. */
	private final String mValue;
	
	/**
	 * Constructor.
	 * @param value Programmatic value of this enum instance.
	 */
	private TLSProtocolVersion(String value) {
		mValue = value;
	}

	/**
	 * Converts a string to an instance of this Enum.
	 * @param value String to convert.
	 * @return TLSProtocolVersion corresponding to the passed-in string,
	 *         or null.
	 */
	static public TLSProtocolVersion convert(String value) {
		for (TLSProtocolVersion toCheck : TLSProtocolVersion.values()) {
			// A null argument simply matches nothing and yields null. Matching is exact and
			// case-sensitive against "TLS1_0"-style values, so the constant name "TLS1" does not
			// convert.
			if (toCheck.getValue().equals(value)) {
				return toCheck;
			}
		}
		return null;
	}

	/**
	 * Returns the programmatic value for this enum instance.
	 */
	public String getValue() {
		return mValue;
	}
}
