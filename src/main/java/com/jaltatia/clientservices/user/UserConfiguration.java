/*
 * Plain get and set pairs over six settings, with no validation and no copying. Each field starts
 * null, and a setter stores exactly the value passed, so an unset or empty value reaches whatever
 * reads the configuration. Nothing is synchronized, so fill it on one thread before handing it on.
 */
package com.jaltatia.clientservices.user;

import com.jaltatia.clientservices.common.SignalingServer;
import com.jaltatia.clientservices.credentials.CredentialProvider;

/**
 * Settings of a user to create: the SIP signaling server, the account and the credential
 * provider asked when the server challenges.
 */
public class UserConfiguration {

    private SignalingServer mSignalingServer;
    private String mUserId;
    private String mDomain;
    /**
     * Kept as a plain String for the life of the object.
     */
    private String mPassword;
    private String mProductName;
    /**
     * Stored by reference; getCredentialProvider returns the same instance that was set.
     */
    private CredentialProvider mCredentialProvider;

    public SignalingServer getSignalingServer() {
        return mSignalingServer;
    }

    public void setSignalingServer(SignalingServer signalingServer) {
        mSignalingServer = signalingServer;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getDomain() {
        return mDomain;
    }

    public void setDomain(String domain) {
        mDomain = domain;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public CredentialProvider getCredentialProvider() {
        return mCredentialProvider;
    }

    public void setCredentialProvider(CredentialProvider credentialProvider) {
        mCredentialProvider = credentialProvider;
    }
}
