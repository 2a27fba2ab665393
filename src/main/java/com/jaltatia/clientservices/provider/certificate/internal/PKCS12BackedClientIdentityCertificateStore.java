package com.jaltatia.clientservices.provider.certificate.internal;

import android.content.Context;
import android.util.Base64;

import com.jaltatia.clientservices.client.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Keeps the client identity (private key and certificate chain) in a PKCS12 key store that is
 * saved in the application's private files, encrypted with an {@link AESEncrypter}.
 */
class PKCS12BackedClientIdentityCertificateStore {

    private static final String TAG = PKCS12BackedClientIdentityCertificateStore.class.getSimpleName();
    private static final String FILE_NAME = "client_identity.p12.enc";
    private static final String ALIAS = "client_identity";
    private static final char[] STORE_PASSWORD = new char[0];

    private final File mFile;
    private final AESEncrypter mEncrypter;
    private PrivateKey mPrivateKey = null;
    private X509Certificate[] mCertificateChain = new X509Certificate[0];

    PKCS12BackedClientIdentityCertificateStore(Context context, AESEncrypter encrypter) {
        mFile = new File(context.getFilesDir(), FILE_NAME);
        mEncrypter = encrypter;
    }

    /** Loads the saved identity, if there is one. */
    synchronized void mayLoad() {
        if (!mFile.exists()) {
            return;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(new ByteArrayInputStream(mEncrypter.decrypt(readFile(mFile))), STORE_PASSWORD);
            Key key = keyStore.getKey(ALIAS, STORE_PASSWORD);
            Certificate[] chain = keyStore.getCertificateChain(ALIAS);
            if (key instanceof PrivateKey && chain != null) {
                mPrivateKey = (PrivateKey) key;
                mCertificateChain = toX509(chain);
            }
        } catch (GeneralSecurityException | IOException e) {
            Log.e(TAG + ".mayLoad(): Unable to load the client identity", e);
        }
    }

    /**
     * Saves the identity given as PEM texts: the certificates of the chain (client certificate
     * first) and the private key, which may be encrypted with {@code privateKeyPassword}.
     */
    synchronized void saveCertificateChainAndKey(String[] pems, char[] privateKeyPassword)
            throws CertificateException, CertificateStoreException {
        List<X509Certificate> chain = new ArrayList<X509Certificate>();
        String keyPem = null;
        for (String pem : pems) {
            if (pem != null && pem.contains("PRIVATE KEY-----")) {
                keyPem = pem;
            } else {
                X509Certificate certificate = CertificateUtils.convertToX509Certificate(pem);
                if (certificate == null) {
                    throw new CertificateException("Invalid certificate in the client identity chain.");
                }
                chain.add(certificate);
            }
        }
        if (keyPem == null || chain.isEmpty()) {
            throw new CertificateException("The client identity needs a certificate and a private key.");
        }
        X509Certificate[] certificates = chain.toArray(new X509Certificate[chain.size()]);
        try {
            PrivateKey key = parsePrivateKey(keyPem, privateKeyPassword, certificates[0].getPublicKey().getAlgorithm());
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, STORE_PASSWORD);
            keyStore.setKeyEntry(ALIAS, key, STORE_PASSWORD, certificates);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            keyStore.store(out, STORE_PASSWORD);
            writeFile(mFile, mEncrypter.encrypt(out.toByteArray()));
            mPrivateKey = key;
            mCertificateChain = certificates;
        } catch (GeneralSecurityException | IOException e) {
            throw new CertificateStoreException(e);
        }
    }

    synchronized String[] getIdentityCertificateChainAsPEMStringArray()
            throws CertificateStoreException, CertificateEncodingException {
        String[] pems = new String[mCertificateChain.length];
        for (int i = 0; i < pems.length; i++) {
            pems[i] = CertificateUtils.convertToPEMString(mCertificateChain[i]);
        }
        return pems;
    }

    /** The private key as PKCS#8 PEM, or null when no identity is stored. */
    synchronized String getPEMEncodedPrivateKeyString() {
        if (mPrivateKey == null) {
            return null;
        }
        return "-----BEGIN PRIVATE KEY-----\n"
                + Base64.encodeToString(mPrivateKey.getEncoded(), Base64.DEFAULT)
                + "-----END PRIVATE KEY-----\n";
    }

    synchronized void deleteCertificateStore() throws CertificateStoreException {
        mPrivateKey = null;
        mCertificateChain = new X509Certificate[0];
        if (mFile.exists() && !mFile.delete()) {
            throw new CertificateStoreException(new IOException("Unable to delete " + mFile));
        }
    }

    private static PrivateKey parsePrivateKey(String pem, char[] password, String algorithm) throws GeneralSecurityException, IOException {
        String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        PKCS8EncodedKeySpec spec;
        if (pem.contains("ENCRYPTED PRIVATE KEY")) {
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(der);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(info.getAlgName());
            Cipher cipher = Cipher.getInstance(info.getAlgName());
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new PBEKeySpec(password)), info.getAlgParameters());
            spec = info.getKeySpec(cipher);
        } else {
            spec = new PKCS8EncodedKeySpec(der);
        }
        return KeyFactory.getInstance(algorithm).generatePrivate(spec);
    }

    private static X509Certificate[] toX509(Certificate[] chain) {
        X509Certificate[] certificates = new X509Certificate[chain.length];
        for (int i = 0; i < chain.length; i++) {
            certificates[i] = (X509Certificate) chain[i];
        }
        return certificates;
    }

    private static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void writeFile(File file, byte[] data) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
