package com.jaltatia.clientservices.common;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * This class provides SCEP configuration for the Client Services SDK
 */
public class ScepConfiguration {
	
	/**
	 * Certificate identifier for Certificate Authority on SCEP server
	 */
	private String mCAIdentifier;

	/**
	 * Common Name for distinguished name of the certificate
	 */
	private String mCertCN;

	/**
	 * Etc ("CN=foo, OU=eng, o=example, c=US") Distinguished Name for
	 * distinguished name of the certificate
	 */
	private String mCertDN;

	/**
	 * Etc (1024,2048...)
	 */
	private	int	mCertKeyLen;

	/**
	 * Optional challenge password for the certificate
	 */
	private String mChallengePassword;

	/**
	 * Http proxy for connection to the SCEP server
	 */
	private String mHttpProxy;

	/**
	 * SCEP server url
	 */
	private String mServerUrl;

	/**
	 * Pending state - Enrolled and immediately requested for
	 * certificate. Represents the pending state if defined otherwise
	 * enroll and request for certificate.
	 * TRUE: pending certificate to be issued
	 * FALSE: certificate issuance has failed or has been done 
	 */
	private boolean	mCertWait;
	/**
	 * Default constructor to create ScepConfiguration object
	 */
	public ScepConfiguration()
	{
		// Fields are filled from native storage at construction. A field that native code leaves
		// unset keeps the Java default: null, 0 or false.
		initializeWithNativeConfiguration();
	}

	/**
	 * Gets the SCEP certificate authority's indentifier
	 * @return CA identifier will be returned if successful
	 */
	public String getCAIdentifier() {
		return mCAIdentifier;
	}

	/**
	 * Gets the SCEP certificate CN(Common Name)
	 *@return CN will be returned if successful
	 */
	public String getCertificateCommonName() {
		return mCertCN;
	}

	/**
	 * Gets the SCEP certificate DN(Distinguished Name)
	 * @return DN will be returned if successful
	 */
	public String getCertificateDistinguishedName() {
		return mCertDN;
	}

	/**
	 * Gets SCEP certificate key length.
	 * @return Common key lengths are 1024 or 2048
	 */
	public int getCertificateKeyLength() {
		return mCertKeyLen;
	}
	
	/**
	 * Gets the SCEP challange code
	 * @return challenge code
	 */
	public String getChallengePassword() {
		return mChallengePassword;
	}

	/**
	 * Returns configured HTTP Proxy.
	 * @return
	 * 	<ol>
	 * 		<li>HTTP Proxy in {@link java.net.URL} format if the HTTP Proxy has been configured.</li>
	 * 		<li>Null if the HTTP Proxy has not been configured.</li>
	 * 	</ol>
	 */
	public URL getHttpProxy() {
		URL retval = null;
		try {
			// If no proxy is set, or the setter got null and stored "", parsing throws
			// MalformedURLException and null is returned. A new URL is built on each call.
			retval = new URL(mHttpProxy);
		} catch (MalformedURLException e) {
		}
		return retval;
	}


	/**
	 * Gets the SCEP server URL
	 * @return server URL, or null if none is configured or it is malformed
	 */
	public URL getServerUrl() {
		URL retval = null;
		try {
			// Same rule as getHttpProxy: a missing, empty or unparsable server string yields null
			// rather than an exception.
			retval = new URL(mServerUrl);
		} catch (MalformedURLException e) {
		}
		return retval;
	}
	
	/**
	 * Gets Certificate Request Wait Approval state
	 * @return true if yes if false then no
	 */
	public boolean isRequestWaitingApproval() {
		return mCertWait;
	}
	
	/**
	 * Sets the SCEP certificate authority's indentifier
	 * @param caIdentifier
	 */
	public void setCAIdentifier(String caIdentifier) {
		mCAIdentifier = caIdentifier;
	}

	/**
	 * Sets the SCEP certificate Common Name
	 * 
	 * @param certCN 
	 */
	public void setCertificateCommonName(String certCN) {
		mCertCN = certCN;
	}

	/**
	 * Sets the SCEP certificate Distinguished Name (Zone, Organization etc)
	 * 
	 * @param certDN
	 */
	public void setCertificateDistinguishedName(String certDN) {
		mCertDN = certDN;
	}

	/**
	 * Sets the SCEP certificate key length.
	 * 
	 * @param keyLength
	 * 		
	 */
	public void setCertificateKeyLength(int keyLength) {
		// No range check here; any int, including 0 or a negative, is stored as given.
		mCertKeyLen = keyLength;
	}
	
	/**
	 * Sets the SCEP challenge code.
	 * @param challengePassword
	 * 		
	 */
	public void setChallengePassword(String challengePassword) {
		mChallengePassword = challengePassword;
	}

	/**
	 * Sets the HTTP proxy that SCEP server enrollment will use to communicate with the SCEP server.
	 *  
	 * @param httpProxy
	 * 			The new HTTP Proxy in {@link java.net.URL} format.
	 */
	public void setHttpProxy(URL httpProxy) {
		// Null is stored as "" rather than null, so getHttpProxy parses it, fails and returns
		// null. Clearing the proxy round-trips to null.
		mHttpProxy = (httpProxy != null) ? httpProxy.toString() : "";
	}


	/**
	 * Sets the SCEP server URL
	 * 
	 * @param serverUrl
	 * 			 
	 */
	public void setServerUrl(URL serverUrl) {
		// Null is stored as "", which getServerUrl turns back into null.
		mServerUrl = (serverUrl != null) ? serverUrl.toString() : "";
	}
	
	/**
	 * Sets the value to indicate whether or not the certificate request must wait for
	 * approval in the CA.
	 * 
	 * @param certWait
	 * 			
	 */
	public void setRequestWaitingApproval(boolean certWait) {
		mCertWait = certWait;
	}
	
	/**
	 * Initializes the configuration information with values from native storage
	 */
	private native void initializeWithNativeConfiguration();
}
