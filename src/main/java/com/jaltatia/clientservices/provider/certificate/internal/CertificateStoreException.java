package com.jaltatia.clientservices.provider.certificate.internal;

import java.security.cert.CertificateException;

/**
 * Failure of the application certificate store.
 */
public class CertificateStoreException extends CertificateException {

    public CertificateStoreException(Throwable cause) {
        super(cause);
    }
}
