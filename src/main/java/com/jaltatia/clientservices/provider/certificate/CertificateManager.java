package com.jaltatia.clientservices.provider.certificate;

/**
 * Manager of the certificates the client trusts and presents.
 */
public interface CertificateManager {
}
