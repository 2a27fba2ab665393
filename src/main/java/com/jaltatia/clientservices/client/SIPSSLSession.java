/*
 * Holds the state of an SSL session assembled by hand for SIP connections: its creation time, a
 * four-byte id, the peer host and port, and the local and peer X.509 certificate chains, all set
 * through the constructor and setters. Getters hand back what was stored, and principals are read
 * from the first certificate of each chain. With no peer chain, or an empty one, the peer
 * certificate and principal getters throw SSLPeerUnverifiedException. Many other SSLSession
 * methods throw UnsupportedOperationException, and the cipher suite is reported as null.
 */
package com.jaltatia.clientservices.client;

import java.nio.ByteBuffer;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.security.cert.CertificateException;

/**
 * An SSL session for SIP connections holding the local and peer certificate chains
 */
class SIPSSLSession implements SSLSession {
    // Class variable to hand out ids
    public static AtomicInteger nextId = new AtomicInteger();

    public long mCreationTime;
    public byte[] mId;
    public String mPeerHost;
    public int mPeerPort;
    public X509Certificate[] mLocalCertificateChain = null;
    public X509Certificate[] mPeerCertificateChain = null;

    public SIPSSLSession() {
        mCreationTime = System.currentTimeMillis();
        // The id is the next value of the counter shared by all sessions, written big-endian into
        // four bytes, so the first session gets {0, 0, 0, 1}. The atomic increment keeps ids
        // distinct when sessions are built on several threads at once.
        mId = ByteBuffer.allocate(4).putInt(nextId.incrementAndGet()).array();
    }

    @Override
    public int getApplicationBufferSize() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCipherSuite() {
        // N/A
        return null;
    }

    @Override
    public long getCreationTime() {
        return mCreationTime;
    }

    @Override
    public byte[] getId() {
        return mId;
    }

    @Override
    public long getLastAccessedTime() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        // Returns the stored array itself, so changes a caller makes to its elements show up in
        // this session.
        return mLocalCertificateChain;
    }

    @Override
    public Principal getLocalPrincipal() {
        // Index 0 is treated as this side's own certificate; null comes back when the chain is
        // null or empty.
        if (mLocalCertificateChain != null && mLocalCertificateChain.length > 0) {
            return mLocalCertificateChain[0].getSubjectX500Principal();
        }

        return null;
    }

    @Override
    public int getPacketBufferSize() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public javax.security.cert.X509Certificate[] getPeerCertificateChain()
            throws SSLPeerUnverifiedException {
        // Convert certs to javax
        if (mPeerCertificateChain != null && mPeerCertificateChain.length > 0 ) {
            // Each certificate is re-encoded and parsed into the older javax type. One that fails
            // either step leaves null at its index, so the result keeps the chain's length but may
            // hold nulls.
            javax.security.cert.X509Certificate[] javaxX509Certs = new javax.security.cert.X509Certificate[mPeerCertificateChain.length];
            for (int i=0; i<mPeerCertificateChain.length; i++) {
                try {
                    javaxX509Certs[i] = javax.security.cert.X509Certificate
                            .getInstance(mPeerCertificateChain[i].getEncoded());
                } catch (CertificateException e) {
                    // Skip
                } catch (CertificateEncodingException e) {
                    // Skip
                }
            }

            return javaxX509Certs;
        }
        
        // Reached only when the peer chain is null or empty.
        throw new SSLPeerUnverifiedException("No peer certificates");
    }

    @Override
    public Certificate[] getPeerCertificates() {
        return mPeerCertificateChain;
    }

    @Override
    public String getPeerHost() {
        return mPeerHost;
    }

    @Override
    public int getPeerPort() {
        return mPeerPort;
    }

    @Override
    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        // Follows the same rule as getLocalPrincipal, except that a missing or empty chain throws
        // instead of returning null.
        if (mPeerCertificateChain != null && mPeerCertificateChain.length > 0) {
            return mPeerCertificateChain[0].getSubjectX500Principal();
        }
        
        throw new SSLPeerUnverifiedException("No peer certificates");
    }

    @Override
    public String getProtocol() {
        // In this case we are specifying the protocol being used encrypted above the "encryption"
        return "SIP";
    }

    @Override
    public SSLSessionContext getSessionContext() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue(String arg0) {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getValueNames() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public void invalidate() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isValid() {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public void putValue(String arg0, Object arg1) {
        // N/A
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeValue(String arg0) {
        // N/A
        throw new UnsupportedOperationException();
    }

    public void setLocalCertificateChain(X509Certificate[] certificateChain) {
        mLocalCertificateChain = certificateChain;
    }

    public void setPeerCertificateChain(X509Certificate[] certificateChain) {
        // Stores the array as given; passing null or an empty array makes the peer certificate and
        // principal getters throw.
        mPeerCertificateChain = certificateChain;
    }

    public void setPeerHost(String peerHost) {
        mPeerHost = peerHost;
    }

    public void setPeerPort(int peerPort) {
        mPeerPort = peerPort;
    }
}
