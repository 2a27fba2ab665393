package com.jaltatia.clientservices.call.feature;

/**
 * This exception will be thrown in case of a failed personalized label attempt.
 * 
 *
 */
public class UpdateFeatureLabelException extends Exception {

	/**
	 * The serialized form depends on this fixed identifier, so changing it makes streams written
	 * before the change fail to deserialize.
	 */
	private static final long serialVersionUID = -1793505819807591908L;
	
	/**
	 * Stored exactly as passed and never checked, so getError can return null.
	 */
	private final FeatureLabelError mError;
	
	/**
	 * Construct a new UpdateFeatureLabelException.
	 * @param message The exception message detailing the error
	 * @param error The error that triggered this exception
	 */
	public UpdateFeatureLabelException(String message, FeatureLabelError error) {
		super(message);
		mError = error;
	}
	
	/**
	 * Return the error that caused this exception to be thrown.
	 * @return the error.
	 */
	public FeatureLabelError getError() {
		return mError;
	}
}
