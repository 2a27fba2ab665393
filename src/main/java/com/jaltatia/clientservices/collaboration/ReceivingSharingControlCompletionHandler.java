package com.jaltatia.clientservices.collaboration;

/**
 * Callback pair for a sharing-control request: exactly one of onSuccess or onError reports the
 * outcome.
 */
public interface ReceivingSharingControlCompletionHandler {
    
    /**
     * Invoke completion handler callback on operation complete successfully
     */
    public void onSuccess();
    
    /**
     * Invoke completion handler callback on operation complete with error 
     * @param error CollaborationException instance contains information about error happened during operation process
     */
    public void onError(CollaborationException error);

}
