package com.jaltatia.clientservices.provider.certificate.internal;

import android.content.Context;

import com.jaltatia.clientservices.base.App;
import com.jaltatia.clientservices.client.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <p> An implementation for Android specific certificate provider.
 */
class AndroidCertificateProvider {
    private static final String TAG = AndroidCertificateProvider.class.getSimpleName();

    /**
     * File name of the persisted application trust store in the app's internal storage;
     * createStore reads it, persistCertificateStore writes or deletes it.
     */
    private static final String JALTATIA_PRIVATE_KEY_STORE = "JaltatiaTrust";

    /**
     * The keystore file is written and read with this fixed password, so changing it makes an
     * already persisted store unreadable.
     */
    private static final char[] JALTATIA_KEY_STORE_PASSWORD = "password".toCharArray();

    private final AndroidCertificateProviderSecurityPolicy mSecurityPolicy;

    /**
     * Certificate factory used to process certificates.
     */
    private static CertificateFactory mCertificateFactory = null;

    /**
     * Holds reference to Android application context.
     */
    private Context mContext;

    /**
     * Trust managers (Trusted TrustStore in SE terms) for the application.
     */
    private TrustManager[] mTrustManagers;

    /**
     * Lock for managing mTrustManagers keystore.
     */
    private final Lock _mKeyStoreLock = new ReentrantLock();

    /**
     * Identity where EC certificate and keys are stored in AES encrypted PKCS12 format.
     */
    private final PKCS12BackedClientIdentityCertificateStore mIdentitySecureStore;

    /**
     * Flag indicates whether the application cert store is in use.
     */
    private boolean isCertificateStoreInUse = false;

    static {
        try {
            mCertificateFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            Log.w("Unable to get an instance of a certificate factory. ",e);
        }
    }

    private AndroidCertificateProvider() {
        this(new AndroidCertificateProviderSecurityPolicy());
    }

    /**
     * Check for hostname validation on the trust manager if hostname is provided.
     *
     * @param chain
     *            server certificate chains.
     * @param tms
     *            trust managers to perform client certificate validation.
     * @param host
     *            Desired hostname that must appear in the server certificate
     * @throws CertificateException
     *             if none of the trust manager accepts the certificate chain.
     */
    private void checkServerTrusted(X509Certificate[] chain, TrustManager[] tms,
            String host) throws CertificateException {
        // Thrown as is when no trust manager accepts, e.g. for an empty array; otherwise it is
        // replaced by the last failure seen.
        CertificateException ce = new CertificateException(
                "Untrusted certificate chain; unable to find trusted anchors");

        String logPrefix = TAG + ".checkServerTrusted(): ";

        for (TrustManager tm : tms) {
            try {
                // The hostname-aware overload is reached by reflection, and only when a host is
                // given and this trust manager is a RootTrustManager.
                if (host != null && mRootTrustManager != null && mCheckServerTrusted != null && mRootTrustManager.isInstance(tm)) {
                  Log.d(logPrefix + "Validating Certificate using hostname :"+host);
                  // Any reflective failure, including the trust manager rejecting the chain, is
                  // wrapped and the loop moves on to the next trust manager.
                  mCheckServerTrusted.invoke(tm, chain, "RSA", host);
                  // Stop at first trust manager that accepts the chain
                  return;
                }else if (tm instanceof X509TrustManager)   {
                    Log.d(logPrefix + "Host not specified validating without host.");
                    ((X509TrustManager) tm).checkServerTrusted(chain, "RSA");
                    // Stop at first trust manager that accepts the chain
                    return;
                }
            } catch (CertificateException e) {
                ce = new CertificateException(e);
            } catch (IllegalAccessException iae) {
                ce = new CertificateException(iae);
            } catch (InvocationTargetException cte) {
                ce = new CertificateException(cte);
            }
        }

        // Reached only when every trust manager rejected the chain or none was an
        // X509TrustManager.
        throw ce;
    }

    /**
     * Checks the validity of each {@link X509Certificate} in a certificate chain.
     *
     * @param certificateChain a certificate chain on which each {@link X509Certificate} will be checked for validity
     * @throws CertificateException If a certificate has expired or is not yet valid
     */
    private void checkValidity(X509Certificate[] certificateChain) throws CertificateExpiredException, CertificateNotYetValidException {

        if (certificateChain != null) {
            for (X509Certificate certificate : certificateChain) {
                certificate.checkValidity();
            }
            return;
        }

        // A null chain is an argument error rather than a certificate error, so callers catching
        // CertificateException will not catch it.
        throw new IllegalArgumentException("Invalid certificate chain received.");

    }

    /**
     * Combine two sets of trust managers.
     *
     * @param tms0
     *            First array of trust managers.
     * @param tms1
     *            Second array of trust managers.
     * @return array of combined trust managers.
     */
    private TrustManager[] concatTrustManagers(TrustManager[] tms0, TrustManager[] tms1) {
        // Order is kept: tms0 entries come first, so checkServerTrusted tries them before tms1.
        TrustManager[] result = new TrustManager[tms0.length + tms1.length];
        System.arraycopy(tms0, 0, result, 0, tms0.length);
        System.arraycopy(tms1, 0, result, tms0.length, tms1.length);
        return result;
    }

    /**
     * Create an empty java key store.
     *
     * @return <tt>KeyStore</tt>
     *             newly created keystore.
     * @throws CertificateStoreException
     *             if any of the following exceptions is caught while creating keystore.
     *             <li> KeyStoreException </li>
     *             <li> CertificateException</li>
     *             <li> NoSuchAlgorithmException </li>
     *             <li> IOException </li>
     */
    private KeyStore createJavaKeyStore() throws CertificateStoreException {
        try {
            String javaKeyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(javaKeyStoreType);
            // Loading from a null stream initialises an empty keystore; without a load call the
            // keystore cannot be used.
            keyStore.load(null, null);
            return keyStore;
        } catch (KeyStoreException e) {
            throw new CertificateStoreException(e);
        } catch (CertificateException e) {
            throw new CertificateStoreException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateStoreException(e);
        } catch (IOException e) {
            throw new CertificateStoreException(e);
        }
    }

    /**
     * Generates random alias.
     *
     * @return alias.
     */
    private static String generateCertificateAlias() {
        // Each certificate gets a fresh random alias, so adding the same certificate twice stores
        // two entries.
        return UUID.randomUUID().toString();
    }

    /**
     * get accepted issuer's certificates unique to the application if certificate store is in-use.
     *
     * @return the list of accepted issuer X509 certificates.
     */
    private X509Certificate[] getAcceptedIssuers() {
        String logPrefix = TAG + ".getAcceptedIssuers(): ";
        // Returns null instead of an empty array when the store is not in use or has no trust
        // managers; callers iterating the result must check first.
        if (!isCertificateStoreInUse()) {
            Log.w(logPrefix + "Application certificate store is not in-use");
            return null;
        }
        try {
            _mKeyStoreLock.lock();
            if (mTrustManagers == null) {
                Log.e(logPrefix + "Application certificate store does not contain any issuers.");
                return null;
            }
            List<X509Certificate> allAcceptedIssuers = new ArrayList<>();
            for (TrustManager tm : mTrustManagers) {
                if (tm instanceof X509TrustManager) {
                    X509Certificate[] acceptedIssuers = ((X509TrustManager) tm)
                            .getAcceptedIssuers();
                    // Issuers from all X509 trust managers are appended in order; duplicates
                    // across managers are not removed.
                    for (X509Certificate acceptedIssuer : acceptedIssuers) {
                        allAcceptedIssuers.add(acceptedIssuer);
                    }
                }
            }
            return allAcceptedIssuers
                    .toArray(new X509Certificate[allAcceptedIssuers.size()]);
        } finally {
            _mKeyStoreLock.unlock();
        }
    }

    /**
     * Returns the application trust managers combined with the system trust managers,
     * or only the system trust managers if the application has none.
     *
     * @return <tt>TrustManager</tt>
     */
    private TrustManager[] getCombinedTrustManagers() {
        TrustManager[] tms;
        if (mTrustManagers != null) {
            // Application trust managers are placed ahead of the system ones, so they are tried
            // first.
            tms = concatTrustManagers(mTrustManagers, getSystemTrustManagers());
        } else {
            tms = getSystemTrustManagers();
        }
        return tms;
    }

    /**
     * Returns <tt>TrustManager</tt> based on the <tt>trustStoreMode</tt>.
     *
     * @param useSystemTrustStore
     *            Indicates whether system or private certificates to be used.
     *            <tt>true</tt>     uses system trust store.
     *            <tt>false</tt>    based on the {@link TrustStoreMode}.
     * @return <tt>TrustManager</tt>
     */
    private TrustManager[] getDelegates(boolean useSystemTrustStore) {
        String logPrefix = TAG + ".getDelegates(): ";
        TrustManager[] tms;
        // Held for the whole selection so mTrustManagers cannot be replaced by setKeyStore between
        // the check and the read.
        _mKeyStoreLock.lock();
        try {
            if (useSystemTrustStore) {
                Log.d(logPrefix + "Private Trust store override: Using the trusted anchors from system trust store.");
                tms = getSystemTrustManagers();
            } else if (TrustStoreMode.PRIVATE_ONLY == mSecurityPolicy.getTrustStoreMode()) {
                /*
                 * If trust store mode has been set to "private only" we must
                 * check whether the private store has really been enabled and created.
                 */
                if (mSecurityPolicy.isPrivateTrustStoreEnabled() && isCertificateStoreInUse()) {
                    Log.i(logPrefix + "Trust store mode has been set to \"privateOnly\"; using the trusted anchors from private trust store.");
                    // This returns the shared array reference, which setKeyStore may replace
                    // later; callers use the array as it was when taken.
                    tms = mTrustManagers;
                } else {
                    Log.i(logPrefix + "Trust store mode has been set to \"privateOnly\", but the private trust store has not been created; using system trust store for certificate validation");
                    tms = getSystemTrustManagers();
                }
            } else {
                Log.i(logPrefix + "Trust store mode has been set to \"privateAndSystem\" using the trusted anchors from private and system trust store.");
                tms = getCombinedTrustManagers();
            }
        } finally {
            _mKeyStoreLock.unlock();
        }
        return tms;
    }

    /**
     * get the root cause of the exception.
     *
     * @param t
     *            {@code Throwable} exception.
     * @return the root cause as <tt>Throwable</tt>, null otherwise.
     */
    private static Throwable getRootCause(Throwable t) {
      List<Throwable>  list = getThrowableList(t);
      // The last element is the deepest cause; null is returned only for a null argument.
      return ( list.isEmpty() ? null : (Throwable)list.get(list.size() - 1));
    }

    private static TrustManager[] getSystemTrustManagers() {
        // A null keystore makes TrustManagerFactory use the platform's default system CA store.
        return getTrustManagers(null);
    }

    /**
     * Populates the list of exceptions involved.
     * @param throwable the <tt>Throwable</tt>.
     * @return the list of exceptions involved.
     */
    private static List<Throwable> getThrowableList(Throwable throwable) {
      List<Throwable> list = new ArrayList<Throwable>();
      // Stopping on an already seen throwable prevents an endless loop on a cyclic cause chain.
      while ( throwable !=null && !list.contains(throwable) ) {
        list.add(throwable);
        throwable = throwable.getCause();
      }
      return list;
    }

    private static TrustManager[] getTrustManagers(KeyStore keyStore) {
        try {
            String trustManagerFactoryAlgorithm = TrustManagerFactory
                    .getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(trustManagerFactoryAlgorithm);
            tmf.init(keyStore);
            return tmf.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            // The default algorithm should always be available, so failure here is treated as a
            // programming error rather than a recoverable one.
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Persists certificate store. The certificate store will be stored as an application's internal file. If
     * <tt>keyStore</tt> is null, the file will be deleted.
     *
     * @param keyStore
     *            {@code KeyStore} containing certificates.
     * @throws CertificateException if the KeyStore cannot be persisted.
     */
    private void persistCertificateStore(KeyStore keyStore) throws CertificateException {
        final String logPrefix = TAG + ".persistCertificateStore(): ";

        final boolean isDeleteOperation = (keyStore == null);

        OutputStream fileOutputStream = null;
        if (isDeleteOperation) {
            Log.i(logPrefix + "Deleting certificate store.");
            // With a null keystore the file is deleted and setKeyStore(null) below switches back
            // to system trust managers.
            mContext.deleteFile(JALTATIA_PRIVATE_KEY_STORE);
        } else {
            try {
                fileOutputStream = mContext
                        .openFileOutput(JALTATIA_PRIVATE_KEY_STORE,
                                Context.MODE_PRIVATE);
                keyStore.store(fileOutputStream, JALTATIA_KEY_STORE_PASSWORD);
            } catch (IOException e) {
                Log.e(logPrefix + "Error occurred while closing certificate store.", e);
                throw new CertificateException(e);
            } catch (KeyStoreException e) {
                Log.e(logPrefix + "Error occurred while closing certificate store.", e);
                throw new CertificateException(e);
            } catch (NoSuchAlgorithmException e) {
                Log.e(logPrefix + "Error occurred while closing certificate store.", e);
                throw new CertificateException(e);
            } finally {
                try {
                    // If openFileOutput threw, the stream is still null here.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException ioe) { }
            }
        }

        // In-memory trust managers are updated only after the file was written or deleted
        // successfully.
        setKeyStore(keyStore);
    }

    /**
     * Set the trust managers based on the {@code KeyStore} passed and mark whether the application
     * certificate store is in use (it is not if <tt>keyStore</tt> is <tt>null</tt>).
     *
     * @param keyStore
     *            application certificate keystore
     */
    private void setKeyStore(KeyStore keyStore) {
        final String logPrefix = TAG + ".setKeyStore(): ";

        _mKeyStoreLock.lock();
        try {
            mTrustManagers = getTrustManagers(keyStore);
        } finally {
            _mKeyStoreLock.unlock();
        }
        // Set outside the lock; readers of isCertificateStoreInUse are not synchronised with
        // mTrustManagers.
        isCertificateStoreInUse = (keyStore != null);

        Log.i(logPrefix + "Application certificate store is " + (isCertificateStoreInUse ? "in use." : "not in use"));
    }

    /**
     * Load the application certificate store if the private trust store is enabled.
     *
     * @throws CertificateStoreException
     *             if KeyStore cannot be created and loaded.
     */
    public void createStore() throws CertificateStoreException {
        String logPrefix = TAG + ".createStore(): ";

        // Created up front so a keystore type failure is reported even when the private store is
        // disabled.
        KeyStore keyStore = createJavaKeyStore();

        try {
            if (!mSecurityPolicy.isPrivateTrustStoreEnabled()) {
                Log.i(logPrefix + "Private trust store has not been enabled.");
                isCertificateStoreInUse = false;
                // A null keystore makes setKeyStore install the system trust managers and mark the
                // store not in use.
                keyStore = null;
            } else {
                /*
                 * If we arrive here, we first try to load a private key store, if it exists, to use.
                 */
                FileInputStream fileInputStream = null;
                fileInputStream = mContext.openFileInput(JALTATIA_PRIVATE_KEY_STORE);
                try {
                    keyStore.load(fileInputStream, JALTATIA_KEY_STORE_PASSWORD);
                } finally {
                    try {
                        fileInputStream.close();
                    } catch (IOException ioe) { }
                }

                isCertificateStoreInUse = true;
            }
        } catch (FileNotFoundException e) {
            Log.w(logPrefix + "Could not find the KeyStore file to load.");
            // A missing file is not an error: the provider falls back to no application store.
            keyStore = null;
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateStoreException(e);
        } catch (CertificateException e) {
            throw new CertificateStoreException(e);
        } catch (IOException e) {
            throw new CertificateStoreException(e);
        }

        setKeyStore(keyStore);

        Log.i(logPrefix + "Using application's certificate store = " + isCertificateStoreInUse);
    }

    /**
     * Delete application certificate store that is specific to the
     * application.
     *
     * @throws AppCertificateStoreException
     *             if a problem occurred during deleting certificate store.
     * @throws AppCertificateStoreNotInUseException
     *             if the application certificate store is not in use.
     */
    public void deleteCertStore() throws AppCertificateStoreException, AppCertificateStoreNotInUseException {
        String logPrefix = TAG + ".deleteCertStore(): ";
        if (!isCertificateStoreInUse()) {
            Log.w(logPrefix + "Application's certificate store is not in use.");
            throw new AppCertificateStoreNotInUseException();
        }
        try {
            // Cleared before deletion, so the flag stays false even if deleting the file fails.
            isCertificateStoreInUse = false;
            persistCertificateStore(null);
        } catch (CertificateException e) {
            Log.w(logPrefix + "Exception received while deleting certificate store");
            throw new AppCertificateStoreException(e);
        }
    }

    /**
     * Delete the PEM-encoded EC certificate chain from this provider.
     *
     * @throws CertificateStoreException if there was a problem removing the certificates
     * and deleting the secure store.
     */
    public void deleteClientIdentityCertificateChain() throws CertificateStoreException {
        mIdentitySecureStore.deleteCertificateStore();
    }

    /**
     * Return trusted PEM-encoded certificates contained in the trusted anchor store.
     *
     * @return PEM-encoded certificates contained in the application certificate store.
     * @throws AppCertificateStoreNotInUseException if the application certificate store is not in use.
     */
    public String[] getCertificates() throws AppCertificateStoreException, AppCertificateStoreNotInUseException {
        String logPrefix = TAG + ".getCertificates(): ";
        if (!isCertificateStoreInUse()) {
            Log.w(logPrefix + "Application certificate store is not in use");
            throw new AppCertificateStoreNotInUseException();
        }
        List<String> allCertificates = new ArrayList<String>();
        // The in-use check above guarantees getAcceptedIssuers does not return null for that
        // reason, but it still can when mTrustManagers is null.
        for (X509Certificate acceptedIssuer : getAcceptedIssuers()) {
            try {
                allCertificates.add(CertificateUtils.convertToPEMString(acceptedIssuer));
            } catch (CertificateEncodingException e) {
                Log.w(logPrefix + "Encoding error occurred = " + e.getMessage());
                // getRootCause returns at least the exception itself here, so the call on the
                // result cannot see null.
                Log.w(logPrefix + "Root cause:" + AndroidCertificateProvider.getRootCause(e).toString());
            }
        }
        return allCertificates.toArray(new String[allCertificates.size()]);
    }

    /**
     * Return PEM-encoded EC certificates.
     * @return the client identity certificate chain, or an empty array if it cannot be retrieved.
     */
    public String[] getClientIdentityCertificateChain() {
        String logPrefix = TAG + ".getClientIdentityCertificateChain(): ";

        try {
            String[] cert = mIdentitySecureStore.getIdentityCertificateChainAsPEMStringArray();
            if (cert.length != 0) {
                Log.w(logPrefix + "Endpoint certificate = " + cert);
                return cert;
            }
        } catch (CertificateStoreException e) {
            Log.w(logPrefix + "Unable to retrieve endpoint certificate", e);
        } catch (CertificateEncodingException e) {
            Log.w(logPrefix + "Unable to encode endpoint certificate ", e);
        }
        // Both an empty chain and a retrieval failure lead to an empty array, never null.
        return new String[0];
    }

    /**
     * Retrieves PEM-encoded private key.
     * @return private key
     */
    public String getClientPrivateKey() {
        return mIdentitySecureStore.getPEMEncodedPrivateKeyString();
    }

    /**
     * Determine whether or not the application is using own trust anchor store.
     *
     * @return true if application is using own trust trust anchor store or
     *         false, otherwise.
     */
    public boolean isCertificateStoreInUse() {
        return isCertificateStoreInUse;
    }

    /**
     * Set Certificates contained in the trust store.
     *
     * @param certificatesAsPEM
     *            the PEM certificates string.
     * @throws CertificateException
     *             if a problem occurs during creating Certificate instance.
     * @throws CertificateStoreException
     *             is thrown if a problem occurs when creating KeyStore object. It could as well indicate a problem related
     *     to the invalid KeyStore file.
     */
    public void setCertificates(String[] certificatesAsPEM) throws CertificateException {
        String logPrefix = TAG + ".setCertificates(): ";

        KeyStore keyStore = createJavaKeyStore();
        if (keyStore == null) {
            Log.e(logPrefix + "Unable to create a keystore to create an application's certificate store.");
            throw new CertificateException();
        }
        // One unparsable certificate aborts the whole call before anything is installed or
        // persisted.
        for (String certificateAsPEM : certificatesAsPEM) {
            X509Certificate certificate = CertificateUtils.convertToX509Certificate(certificateAsPEM);
            if (certificate == null) {
                Log.e(logPrefix + "Invalid formatted certificate received, cannot add to certificate store");
                throw new CertificateException();
            }

            try {
                Log.d(logPrefix + "Adding certificate = " + certificate.getSubjectDN().getName());
                keyStore.setCertificateEntry(
                        AndroidCertificateProvider.generateCertificateAlias(), certificate);
            } catch (KeyStoreException e) {
                Log.e(logPrefix + "Failed to add a certificate to the store.", e);
                throw new CertificateStoreException(e);
            }
        }

        // The new store is put in use in memory before it is written; if persisting fails it stays
        // in use until the next reload.
        setKeyStore(keyStore);
        isCertificateStoreInUse = true;
        persistCertificateStore(keyStore);

        Log.d(logPrefix + "Certificate store is populated successfully, put it to use.");
    }

    /**
     * Persists a private key and certificate chain to a secure local storage, using the
     * {@link PKCS12BackedClientIdentityCertificateStore} of this provider.
     * @param certificateChainPEMs collection of PEM-encoded certificates for the client
     * @param privateKeyPassword password of the private key
     * @throws CertificateException
     * @throws CertificateStoreException
     */
    public void setClientIdentityCertificateChain(String[] certificateChainPEMs, String privateKeyPassword)
            throws CertificateException, CertificateStoreException {
        mIdentitySecureStore.saveCertificateChainAndKey(certificateChainPEMs, privateKeyPassword.toCharArray());
    }

    /**
     * Validate the peer certificate chain received from the server.
     *
     * @param certificateChain
     *            the certificate chain to validate.
     * @param transportType
     *            the type of transport used for this connection.
     * @param hostname
     *            the desired hostname that needs to be validated.
     * @param port
     *            port that needs to be validated.
     * @param useSystemTrustStore
     *            whether only the system trust store is used for validation.
     * @param requestId
     *            identifier of the request, used for logging.
     * @throws CertificateException
     *            if a problem occurs during certificate validation.
     */
    public void validateCertificates(String[] certificateChain, String transportType, String hostname, int port, boolean useSystemTrustStore, int requestId)
            throws CertificateException {

        String logPrefix = TAG + ".validateCertificates(): ";

        ArrayList<X509Certificate> tempChain = new ArrayList<>();
        // A null chain element or an unparsable string rejects the whole chain with a parse error.
        for (String cert : certificateChain) {
            X509Certificate x509Cert = CertificateUtils.convertToX509Certificate(cert);
            if (x509Cert == null) {
                throw new CertificateParsingException();
            }
            tempChain.add(x509Cert);
        }

        X509Certificate[] x509Certificates = tempChain.toArray(new X509Certificate[tempChain.size()]);

        if (x509Certificates == null) {
            throw new IllegalArgumentException("Invalid certificate chain received.");
        } else {
            try {
                // Throws an exception if the server's certificate is not trusted.
                checkServerTrusted(x509Certificates,  getDelegates(useSystemTrustStore), hostname);
            } catch (CertificateException ce) {
                Log.e(logPrefix + " Certificate exception occurred due to " + ce.getMessage());
                Log.e(logPrefix + " Root cause:" + AndroidCertificateProvider.getRootCause(ce).toString());
                Log.i(logPrefix + " Verifying if this exception is due to expired certificate chain.");
                // On rejection, an expired or not yet valid certificate throws its own more
                // specific exception in place of the trust failure.
                checkValidity(x509Certificates);
                throw ce;
            }
            // Validity is checked even after a trust manager accepted the chain.
            checkValidity(x509Certificates);
        }
        Log.seci(logPrefix + RequestIdLogger.create(requestId) + "The certificate is not revoked.");
        // The first element is taken as the server's leaf certificate; an empty chain fails here
        // with an index error.
        new AndroidHostnameValidator().validateHostname(x509Certificates[0], transportType, hostname, port, requestId);
        Log.seci(logPrefix + RequestIdLogger.create(requestId) + "Certificate hostname is valid.");
    }

    /**
     * Construct an Android certificate provider.
     */
    public AndroidCertificateProvider(AndroidCertificateProviderSecurityPolicy securityPolicy) {
        mContext = App.getContext();
        mSecurityPolicy = securityPolicy;

        mIdentitySecureStore = new PKCS12BackedClientIdentityCertificateStore(
            mContext, new AESEncrypter(mContext));

        // Any previously saved client identity is loaded when the provider is constructed.
        mIdentitySecureStore.mayLoad();

        String logPrefix = TAG + ".AndroidCertificateProvider(): ";
        Log.d(logPrefix);
    try {
        // RootTrustManager is a hidden platform class, so it is looked up by name and may be
        // missing on some Android versions.
        mRootTrustManager = Class.forName("android.security.net.config.RootTrustManager");
        mCheckServerTrusted = mRootTrustManager.getDeclaredMethod("checkServerTrusted",
                                    X509Certificate[].class, String.class, String.class);
     } catch (ClassNotFoundException cnfe) {
       Log.d(logPrefix + "RootTrustManager Class not found.");
     }catch(NoSuchMethodException nsme){
       Log.d(logPrefix + " Method not found.");
     }
    }

    /**
     * Both stay null when the RootTrustManager class or its three-argument checkServerTrusted is
     * not found, and then checkServerTrusted falls back to host-less validation.
     */
    private Method mCheckServerTrusted = null;
    private Class mRootTrustManager = null;
}
