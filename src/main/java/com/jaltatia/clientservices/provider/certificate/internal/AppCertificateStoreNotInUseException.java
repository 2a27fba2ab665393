package com.jaltatia.clientservices.provider.certificate.internal;

public class AppCertificateStoreNotInUseException extends Exception {
}
