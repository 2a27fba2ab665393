package com.jaltatia.clientservices.provider.certificate.internal;

import java.security.cert.CertificateException;

/**
 * Failure of the application certificate store.
 */
public class AppCertificateStoreException extends CertificateException {

    public AppCertificateStoreException(Throwable cause) {
        super(cause);
    }
}
