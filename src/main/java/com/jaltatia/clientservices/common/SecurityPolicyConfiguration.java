package com.jaltatia.clientservices.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class provides Security Policy configuration for the Clientservices SDK
 * 
 */
public class SecurityPolicyConfiguration 
{
	/**
	 * The certificate revocation policy for the SDK.
	 * The policy value represents if the revocation check is enabled
	 * and additionally defines the expected SDK behaviour upon certificate
	 * verification failures.
	 */
	private SecurityPolicy mRevocationCheckPolicy = SecurityPolicy.BEST_EFFORT;

	/** 
	 * If the trustStoreMode is set to TRUSTSTORE_LIST_ENABLE or 
	 * TRUSTSTORE_LIST_ENABLE_SCEP_DISABLE then this variable shall 
	 * determine if the private truststore is used additionally.  
	 */
	private boolean 	mPrivateTrustStoreEnabled;
	
	/** 
	 * Determines the behavior of the SDK when there is no
	 * matching certificate in the private truststore or no certificate
	 * could be verified. This variable shall be used to determine if the
	 *  OS certificate store is additional source of trust. 
	 *  Using this option has security risk.
	 */
	private TrustStoreMode  mTrustStoreMode;

	/**
	 * Minimum RSA key length permitted for certificates.
	 */
	private	int	mMinimumRSAKeyLength;

	/**
	 * Minimum required TLS protocol version for SSL/TLS communications.
	 */
	private TLSProtocolVersion mMinimumPermittedTLSProtcolVersion;

	/**
	 * Security policy and FIPS mode.
	 */
	private	boolean	mFIPSModeEnabled;
	
	/** 
	 * Cipher suites to be excluded from the negotiation
	 */
	private final Set<String> mBlackListedCiphers = new HashSet<String>();

	/**
	 * This flag determines the SDK behavior upon TLS server identity
	 * verification failure. When set to TRUE, SDK will continue TLS communication
	 * upon TLS server identity verification failure. 
	 * Otherwise, SDK will raise TLS_SERVER_IDENTITY_FAILURE
	 *  event to the Phone application. 
	 */
	private boolean mContinueOnTLSServerIdentityFailure;
	
	/**
	 * The initializer runs before the constructor body, so native initialization can replace this
	 * 90-day default.
	 */
	private int mCertRenew = 90; // in days remaining before expiry
	
	/**
	 * Constructor to instantiate a security policy configuration object for the Clientservices SDK.
	 * */
	public SecurityPolicyConfiguration() 
	{
		// Field initializers (BEST_EFFORT, 90, the empty cipher set) run before this call. Native
		// values therefore override them, and fields without initializers stay at Java defaults
		// unless native code sets them.
		initializeWithNativeConfiguration();
	}

	/**
	 * Returns the black listed (excluded from negotiation) cipher suite
	 * 
	 * @return An array of strings representing the cipher suites to be passed to native layer.
	 */
	private Object[] getBlackListedCipherSuitesAsArray() {
		// toArray returns a new array, so the native layer gets a snapshot. Later changes to the
		// set are not reflected in it.
		return mBlackListedCiphers.toArray();
	}
	
	/**
	 * Returns the black listed (excluded from negotiation) cipher suites.
	 * 
	 * @return An unmodifiable set of String values representing the black listed cipher suites 
	 * valid values being {@link com.jaltatia.clientservices.common.Constants.CipherSuite}
	 * 
	 */
	public Set<String> getBlackListedCipherSuites() {
		// This is a read-only view of the live set, not a copy. A later setBlackListedCipherSuites
		// call shows through it, because the same set is cleared and refilled.
		return Collections.unmodifiableSet(mBlackListedCiphers);
	}	
	
	/**
	 *
	 * @return The certificate re-newal criteria in # of days (remaining) relative the expiry date.
	 */
	public int getCertificateRenewalValue()
	{
		return mCertRenew;
	}

	/**
	 * Returns the Minimum required TLS protocol version.
	 * @return {@link #mMinimumPermittedTLSProtcolVersion} Minimum required TLS protocol version
	 */
	public TLSProtocolVersion getMinimumPermittedTLSProtocolVersion() {
		return mMinimumPermittedTLSProtcolVersion;
	}

	/**
	 * Returns minimum min rsa key length
	 * @return {@link #mMinimumRSAKeyLength} minimum RSA key length required in bits
	 */
	public int getMinimumRSAKeyLength() {
		return mMinimumRSAKeyLength;
	}
	/**
	 * Returns revocation check policy.
	 * @return {@link com.jaltatia.clientservices.common.SecurityPolicy} 
	 * 			Security Policy for revocation check
	 */
	public SecurityPolicy getRevocationCheckPolicy()
	{
		return mRevocationCheckPolicy ;
	}
	
	/**
	 * Returns trust mode for private and system truststores.
	 * @return {@link com.jaltatia.clientservices.common.TrustStoreMode} Truststore mode for private and system truststores.
	 */
	public TrustStoreMode getTrustStoreMode() {
		return mTrustStoreMode;
	}

	/**
	 * Returns a flag that determines the SDK behavior during TLS server identity verification failure
	 * @return true if communication must continue even on server identity failure, 
	 * 		false otherwise.
	 */
	public boolean isContinueOnTlsServerIdentityFailure() {
		return mContinueOnTLSServerIdentityFailure;
	}

	/**
	 * Returns true if FIPS mode is enabled
	 * @return {@link #mFIPSModeEnabled} true if enabled false otherwise
	 */
	public boolean isFIPSModeEnabled() {
		return mFIPSModeEnabled;
	}

	/**
	 * Returns true if private truststore is enabled.
	 * @return {@link #mPrivateTrustStoreEnabled} If true then private 
	 * 		truststore is enabled
	 */
	public boolean isPrivateTrustStoreEnabled() {
		return mPrivateTrustStoreEnabled;
	}

	/** 
	 * Sets the black listed (excluded from negotiation) cipher suites.
	 * 
	 * @param blackListedCiphers 
	 * 			set of String valued black listed cipher suites valid values being 
	 * {@link com.jaltatia.clientservices.common.Constants.CipherSuite} 
	 */
	public void setBlackListedCipherSuites(Set<String> blackListedCiphers)
	{
		// The final set is refilled in place rather than replaced, so views handed out earlier
		// stay attached. If the argument is null, the set is left empty and addAll throws
		// NullPointerException.
		mBlackListedCiphers.clear();
		// The caller's set is copied, so later changes to it do not affect this object. Duplicate
		// names collapse to one entry.
		mBlackListedCiphers.addAll(blackListedCiphers);
	}
	
	/**
	 * Sets the certificate renewal criteria for privately managed identity certificates relative to 
	 * their expiry dates.
	 * 
	 * @param certRenew  
	 * 			Time in days before expiry to attempt certificate renewal.
	 * Note: Default value set as 90.
	 */
	public void setCertificateRenewalValue(int certRenew)
	{
		// No range check: zero or negative day counts are stored unchanged.
		this.mCertRenew = certRenew;
	}
	/** 
	 * Sets the value that determines the SDK behavior upon TLS server identity
	 * verification failure. 
	 * 
	 * @param continueOnTLSFailure 
	 * 		true if secure connection must be established even 
	 * 		on TLS server identity failure, false otherwise.
	 */
	public void setContinueOnTlsServerIdentityFailure(	boolean continueOnTLSFailure) {
		mContinueOnTLSServerIdentityFailure = continueOnTLSFailure;
	}
	
	/**
	 *  Sets the FIPS Mode state.
	 * @param fipsModeEnabled
	 * 			true if the SDK is operating only in FIPS approved encryption modes
	 */
	public void setFIPSModeEnabled(boolean fipsModeEnabled) {
		mFIPSModeEnabled = fipsModeEnabled;
	}
	
	/**
	 * Sets the Minimum required TLS protocol version for communications 
	 * 
	 * @param minimumProtocolVersion 
	 * 			{@link com.jaltatia.clientservices.common.TLSProtocolVersion}
	 * 			Minimum protocol version required
	 */
	public void setMinimumPermittedTLSProtocolVersion(TLSProtocolVersion minimumProtocolVersion) {
		mMinimumPermittedTLSProtcolVersion = minimumProtocolVersion;
	}

	/**
	 * Sets minimum min required RSA key length
	 * 
	 * @param minRSALength 
	 * 			Minimum RSA key length required in bits
	 */
	public void setMinimumRSAKeyLength(int minRSALength) {
		// Stored as given, with no lower bound enforced here.
		mMinimumRSAKeyLength = minRSALength;
	}
	
	/**
	 * Sets the private truststore state.
	 * 
	 * @param privateTrustStore  
	 *			true if private truststore used additionally
	 */
	public void setPrivateTrustStoreEnabled(boolean privateTrustStore) {
		mPrivateTrustStoreEnabled = privateTrustStore;
	}
	
	/**
	 * Sets the certificate revocation policy for the SDK.
	 * The policy value represents if the revocation check is enabled
	 * and additionally defines the expected SDK behavior upon certificate
	 * verification failures.
	 * 
	 * @param revocationPolicy 
	 * 			State of internal revocation checks
	 */
	public void setRevocationCheckPolicy(SecurityPolicy revocationPolicy) {
		mRevocationCheckPolicy = revocationPolicy;
	}
	
	/**
	 * Sets the trust mode for private and system truststores.
	 * 
	 * @param trustStoreMode 
	 * 		how a specific truststore is used as a source in certificates
	 * 		verification by SDK.
	 */
	public void setTrustStoreMode(TrustStoreMode  trustStoreMode) {
		mTrustStoreMode = trustStoreMode;
	}
	
	/**
	 * Initializes the configuration information with values from native storage
	 */
	private native void initializeWithNativeConfiguration();
}
