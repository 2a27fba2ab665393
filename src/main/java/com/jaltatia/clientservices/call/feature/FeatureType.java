/*
 * Names each call feature kind as one constant of a fixed set, which code elsewhere can switch on
 * or store.
 */
package com.jaltatia.clientservices.call.feature;

/**
 * Enumeration defining the possible feature types.
 *
 */
public enum FeatureType {

	/**
	 * Declared first, so its ordinal is 0; reordering constants shifts every later ordinal.
	 */
	UNDEFINED,
	SEND_ALL_CALLS,
	FORWARD_ALL_CALLS,
	FORWARD_BUSY_NO_ANSWER_CALLS,
	EXCLUSION,
	EC500,
	EXTEND_CALL,
	CALL_PARK,
	CALL_UNPARK,
	AUTO_CALLBACK,
	WHISPER_PAGE,
	GROUP_CALL_PICKUP,
	EXTENDED_GROUP_CALL_PICKUP,
	CALLING_PARTY_NUMBER_BLOCK,
	CALLING_PARTY_NUMBER_UNBLOCK,
	ONE_TOUCH_RECORDING,
	DIRECTED_CALL_PICKUP,
	PRIORITY_CALL,
	ENHANCED_CALL_FORWARDING,
	BUSY_INDICATOR,
	AUTODIAL,
	HUNT_GROUP_BUSY_POSITION,
	TEAM_BUTTON,
	MALICIOUS_CALL_TRACE,
	NO_HOLD_CONFERENCE,
}
