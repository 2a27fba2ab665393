/*
 * Callback that reports either success or a FeatureException from a feature operation.
 */
package com.jaltatia.clientservices.call.feature;

public interface FeatureCompletionHandler {
    void onError(FeatureException featureException);
    void onSuccess();

}
