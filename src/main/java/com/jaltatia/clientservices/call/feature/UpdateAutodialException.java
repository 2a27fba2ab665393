/*
 * Checked exception that pairs a message with an AutodialError, which the constructor stores and
 * getError returns unchanged.
 */
package com.jaltatia.clientservices.call.feature;

public class UpdateAutodialException extends Exception {

	private final AutodialError mError;

	public UpdateAutodialException(String message, AutodialError error) {
		super(message);
		mError = error;
	}

	public AutodialError getError() {
		return mError;
	}
}
