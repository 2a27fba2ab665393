package com.jaltatia.clientservices.provider.certificate.internal;

/**
 * Security policy for use in Android certificate provider, including controls over trust store mode, behavior in the case
 * of identity certificate failure, and ability to disable the private trust store.
 */
public class AndroidCertificateProviderSecurityPolicy {

    private TrustStoreMode mTrustStoreMode;
    private boolean mPrivateTrustStoreEnabled;
    private boolean mShouldContinueOnIdentityFailure;

    /**
     * Construct an Android certificate provider security policy.
     */
    public AndroidCertificateProviderSecurityPolicy() {
        // Defaults: do not continue on identity failure, private trust store enabled, private and
        // system trust stores combined.
        this(false, true, TrustStoreMode.PRIVATE_AND_SYSTEM);
    }

    /**
     * Enable or disable the private trust store.
     *
     * @param enablePrivateTrustStore boolean to enable or disable the trust store
     */
    public void enablePrivateTrustStore(final boolean enablePrivateTrustStore) {
        mPrivateTrustStoreEnabled = enablePrivateTrustStore;
    }

    /**
     * Set the identity certificate failure behavior.
     *
     * @param continueOnIdentityFailure Boolean to set whether or not connections should
     * connect with a TLS handshake if the CT is unable to send its Identity certificate
     */
    public void setContinueOnIdentityFailure(final boolean continueOnIdentityFailure) {
        mShouldContinueOnIdentityFailure = continueOnIdentityFailure;
    }

    /**
     * Set a Trust Store Mode for SSL connections.
     *
     * @param trustStoreMode {@link TrustStoreMode} to control where trusted CA certificates
     * necessary for validating server identity are stored.
     */
    public void setTrustStoreMode(final TrustStoreMode trustStoreMode) {
        mTrustStoreMode = trustStoreMode;
    }

    /**
     * The trust store mode. If this is {@link TrustStoreMode#PRIVATE_ONLY}, the private trust store
     * must also be enabled and in use for it to take effect.
     *
     * @return The {@link TrustStoreMode} indicating whether the private and/or system stores are used.
     */
    public TrustStoreMode getTrustStoreMode() {return mTrustStoreMode; }

    /**
     * Get the private trust store enabled setting.
     *
     * @return true if private trust store is enabled.
     */
    public boolean isPrivateTrustStoreEnabled() { return mPrivateTrustStoreEnabled; }

    /**
     * Get the identity certificate failure behavior.
     *
     * @return true if a TLS connection should connect with if the Client Identity is unable to send
     * its ID certificate
     */
    public boolean shouldContinueOnIdentityFailure() { return mShouldContinueOnIdentityFailure; }

    /**
     * Construct an Android certificate provider security policy with explicit settings.
     * @param shouldContinueOnIdentityFailure {@link #shouldContinueOnIdentityFailure()}
     * @param enablePrivateTrustStore {@link #isPrivateTrustStoreEnabled()}
     * @param trustStoreMode {@link #getTrustStoreMode()}
     */
    public AndroidCertificateProviderSecurityPolicy(final boolean shouldContinueOnIdentityFailure, final boolean enablePrivateTrustStore, final TrustStoreMode trustStoreMode) {
        setContinueOnIdentityFailure(shouldContinueOnIdentityFailure);
        enablePrivateTrustStore(enablePrivateTrustStore);
        // No null check: a null mode is not PRIVATE_ONLY, so the provider treats it as private and
        // system combined.
        setTrustStoreMode(trustStoreMode);
    }

}
