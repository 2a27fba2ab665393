package com.jaltatia.clientservices.call.feature;

/**
 * This interface defines the single callback method that the Core SDK will
 * use to notify the application of an operation that was requested. This interface is passed as a parameter to many asynchronous request methods for which the
 * corresponding asynchronous response must be delivered to the Client Application. The <code>onSuccess</code> method that implements this interface is invoked by the Core SDK in order to
 * deliver an operation result to an application once it has finished processing that request. The <code>onError</code> method that implements this interface is invoked by the Core SDK in order
 * to deliver an exception to an application once it has detected a problem during the processing of the request.
 * 
 */
public interface FeatureLabelCompletionHandler {
    /**
     * Called to deliver an exception to the application once a problem has been detected during the processing of the asynchronous request.
     * 
     * <p>
     * The <code>exception</code> value is non-null.
     * 
     * @param exception UpdateFeatureLabelException describing the problem encountered during processing of the request.
     */
    void onError(UpdateFeatureLabelException exception);

    /**
     * Called to notify the application that the asynchronous request has successfully completed.
     */
    void onSuccess();
}
