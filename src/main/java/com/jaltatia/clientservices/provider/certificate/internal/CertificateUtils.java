package com.jaltatia.clientservices.provider.certificate.internal;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Conversions between X.509 certificates and their PEM text.
 */
final class CertificateUtils {

    private static final String BEGIN_CERTIFICATE = "-----BEGIN CERTIFICATE-----\n";
    private static final String END_CERTIFICATE = "-----END CERTIFICATE-----\n";

    private CertificateUtils() {
    }

    static String convertToPEMString(X509Certificate certificate) throws CertificateEncodingException {
        return BEGIN_CERTIFICATE
                + Base64.encodeToString(certificate.getEncoded(), Base64.DEFAULT)
                + END_CERTIFICATE;
    }

    /** Parses a PEM (or DER in Base64) certificate; null when the text is not a certificate. */
    static X509Certificate convertToX509Certificate(String certificateAsPEM) {
        if (certificateAsPEM == null) {
            return null;
        }
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) factory.generateCertificate(
                    new ByteArrayInputStream(certificateAsPEM.trim().getBytes(StandardCharsets.US_ASCII)));
        } catch (CertificateException | ClassCastException e) {
            return null;
        }
    }
}
